// Stand-in for kotlinx.serialization.json's JsonElementSerializer as a marker (the real one is used inside LinkedMapSerializer).
package unnamed;

public final class ElementSerializer {
    public static final ElementSerializer INSTANCE = new ElementSerializer();
}
