// Stand-in for Compose's PersistentCompositionLocalMap (alias); an inert value here.
package unnamed;

public final class LocalValuesMap extends LocalsMap {
    public static final LocalValuesMap INSTANCE = new LocalValuesMap();
}
