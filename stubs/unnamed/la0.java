// Stand-in for foundation's BringIntoView request (a = area, b = continuation) under its R8 name.
package unnamed;

public class la0 {
    public uw0 a;
    public Resumer b;

    public interface Resumer {
        void g(Object value);
    }
}
