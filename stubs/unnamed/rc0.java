// Stand-in for kotlin.coroutines' CoroutineContext (fold G, get B, minusKey K, plus u).
package unnamed;

public interface rc0 {
    Object G(kx0 operation, Object initial);

    pc0 B(qc0 key);

    rc0 K(qc0 key);

    rc0 u(rc0 context);
}
