package unnamed;

/**
 * One shell generation: its number, whether signed in, and the work scope closed when the next
 * generation replaces it.
 */
public final class ShellState {
    public final int generation;
    public final boolean ready;
    public final UserSession session = new UserSession();

    public ShellState(int generation, boolean ready) {
        this.generation = generation;
        this.ready = ready;
    }

    @Override
    public final String toString() {
        return "ShellState(generation=" + this.generation + ", ready=" + this.ready + ")";
    }
}
