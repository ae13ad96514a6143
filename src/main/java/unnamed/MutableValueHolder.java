/*
 * Value holder whose value can also be replaced through setValue.
 */
package unnamed;

public interface MutableValueHolder extends ValueHolder {
   void setValue(Object value);
}
