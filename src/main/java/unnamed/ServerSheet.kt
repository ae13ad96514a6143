/*
 * The server sheet as a single SheetTarget value; data object gives it type-based equality.
 */
package unnamed

data object ServerSheet : SheetTarget
