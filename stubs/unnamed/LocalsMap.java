// Stand-in for Compose's PersistentCompositionLocalMap (alias); an inert value here.
package unnamed;

public class LocalsMap extends Request {
}
