// Stand-in for Kotlin's Function1 as Compose passes it; only used as a type here.
package unnamed;

public interface ApiProvider {
}
