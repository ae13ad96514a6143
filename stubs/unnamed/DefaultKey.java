// Stand-in for lifecycle's CreationExtras default key type; only a class literal here.
package unnamed;

public final class DefaultKey {
}
