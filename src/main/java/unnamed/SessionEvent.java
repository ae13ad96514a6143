package unnamed;

/** A session event; target() is the target package of the session it belongs to. */
public interface SessionEvent {
    String target();
}
