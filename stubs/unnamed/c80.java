// Stand-in for an R8-renamed trace line (a text, b key).
package unnamed;

public class c80 {
    public final Object a;
    public final Object extra;
    public final Integer b;

    public c80(Object a, Object extra, Integer b) {
        this.a = a;
        this.extra = extra;
        this.b = b;
    }
}
