// Stand-in for a composition-local key (Entry.INFO).
package unnamed;

public final class Entry {
    public static final Object INFO = new Object();
}
