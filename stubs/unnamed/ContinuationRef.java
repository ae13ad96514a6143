// Stand-in for kotlin's Continuation as ActionHandler's emit names it; only a type here.
package unnamed;

public interface ContinuationRef {
}
