// Stand-in for kotlinx.coroutines' SharedFlowSlot (a is the slot index, -1 when free).
package unnamed;

public final class zs2 extends b1 {
    public long a = -1L;

    @Override
    public boolean a(ObjectPool pool) {
        if (this.a >= 0L) {
            return false;
        }
        this.a = 0L;
        return true;
    }

    @Override
    public jb0[] b(ObjectPool pool) {
        this.a = -1L;
        return new jb0[0];
    }
}
