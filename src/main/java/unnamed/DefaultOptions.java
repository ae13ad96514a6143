/*
 * Holds a single shared Key2 built from OptionsFactory.DEFAULT with mode 0.
 */
package unnamed;

public abstract class DefaultOptions {
    public static final Key2 defaultOptions = new Key2(OptionsFactory.DEFAULT, (byte) 0);
}
