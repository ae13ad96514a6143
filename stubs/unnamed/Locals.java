// Stand-in for the CompositionLocals the text-selection modifier reads (a boolean flag local and LocalWindowInfo).
package unnamed;

public final class Locals {
    public static final Object FLAG = new Object();
    public static final Object WINDOW_INFO = new Object();
}
