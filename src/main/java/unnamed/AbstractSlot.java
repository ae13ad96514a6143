/*
 * Abstract subclass of pa3 that declares nothing of its own.
 */
package unnamed;

public abstract class AbstractSlot extends pa3 {
}
