// Stand-in for an input dispatcher link (owner queue, scheduler, register); no job reaches it.
package unnamed;

public class DispatcherLink {
    public Object owner;
    public Object scheduler;

    public void register(DispatcherToken token, Object value) {
    }
}
