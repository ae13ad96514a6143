/*
 * Declares no members, so it only gives permission states a common type.
 */
package unnamed;

public interface PermissionStatus {
}
