// Stand-in for Compose's ReusableGraphicsLayerScope under its R8 name; no job reaches it.
package unnamed;

public class hh2 {
    public Shape k0;
    public boolean l0;
    public long n0;
    public Object q0;
    public Object p0;
    public yn1 t0;

    public interface Shape {
        yn1 a(long size, Object layoutDirection, Object density);
    }
}
