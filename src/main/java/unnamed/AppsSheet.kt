/*
 * Apps-sheet target, matched by type in ActivityContent whatever its appId.
 */
package unnamed

data class AppsSheet(@JvmField val appId: String?) : SheetTarget
