// Stand-in for Compose runtime's Applier (insertTopDown a, down b, clear c, insertBottomUp d, move e, current f, remove g, apply h, up k).
package unnamed;

public interface mh {
    void a(int index, Object instance);

    void b(Object node);

    void c();

    void d(int index, Object instance);

    void e(int from, int to, int count);

    Object f();

    void g(int index, int count);

    void h(ContentModifier block, Object value);

    void k();
}
