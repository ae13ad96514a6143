// Stand-in for a Compose layout placeholder policy; inert.
package unnamed;

public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();
}
