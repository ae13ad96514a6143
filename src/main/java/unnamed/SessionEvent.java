package unnamed;

/** A session event; a() is the target package of the session it belongs to. */
public interface oe3 {
    String a();
}
