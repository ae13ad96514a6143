// Stand-in for Compose's PersistentCompositionLocalMap (currentCompositionLocalMap); an inert value here.
package unnamed;

public class Request {
}
