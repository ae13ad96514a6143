// Stand-in for kotlinx.serialization's StringSerializer as a marker (the real one is used inside LinkedMapSerializer).
package unnamed;

public final class StringValueSerializer {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();
}
