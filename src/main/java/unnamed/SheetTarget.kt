/*
 * A sealed marker interface; its implementors must share its module and package.
 */
package unnamed

sealed interface SheetTarget
