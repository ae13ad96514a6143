// Stand-in for Compose runtime's change-list Operation (ints, objects, execute as a).
package unnamed;

public abstract class k02 {
    public final int ints;
    public final int objects;
    public final int mask;

    public k02(int ints, int objects, int mask) {
        this.ints = ints;
        this.objects = objects;
        this.mask = mask;
    }

    public abstract void a(hy0 values, mh applier, su2 slots, tw rememberManager, l02 errorContext);
}
