// Stand-in for Compose's SecureFlagPolicy constants; no job reaches it.
package unnamed;

public enum im2 {
    Inherit
}
