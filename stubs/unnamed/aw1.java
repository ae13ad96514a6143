// Stand-in for Compose's NodeCoordinator layer fields under its R8 name; no job reaches it.
package unnamed;

public class aw1 {
    public static final hh2 S0 = new hh2();
    public hh2.Shape F0;
    public boolean I0;
    public be2 H0;
    public be2 G0;
    public boolean J0;
    public Layer q0;

    public interface Layer {
        void E();
    }
}
