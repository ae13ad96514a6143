// Stand-in for foundation's text context-menu state; plain.
package unnamed;

public final class MenuState {
    public final boolean flag;

    public MenuState(boolean flag) {
        this.flag = flag;
    }
}
