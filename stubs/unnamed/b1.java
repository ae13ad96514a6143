// Stand-in for kotlinx.coroutines' AbstractSharedFlowSlot (allocateLocked a, freeLocked b).
package unnamed;

public abstract class b1 {
    public abstract boolean a(ObjectPool pool);

    public abstract jb0[] b(ObjectPool pool);
}
