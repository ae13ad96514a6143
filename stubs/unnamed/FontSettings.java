// Stand-in for Compose's FontVariation.Settings; inert.
package unnamed;

public final class FontSettings {
}
