// Stand-in for Kotlin's Function1 as the UI files name it (result callbacks, draw blocks, effect bodies).
package unnamed;

public interface StateFlowLike extends ApiProvider {
}
