/*
 * One-method contract mapping a frame to a result, both typed only as Object.
 */
package unnamed;

public interface Transform {
    Object apply(Object frame);
}
