// Stand-in for Kotlin's Continuation under an R8 name; only a type here.
package unnamed;

public interface os1 {
}
