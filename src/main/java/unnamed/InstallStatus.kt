/*
 * Result of a console certificate check, which GearMenuView turns into its status text.
 */
package unnamed

enum class InstallStatus {
    INSTALLED,
    NOT_INSTALLED,
    NETWORK_ERROR,
    FAILED,
}
