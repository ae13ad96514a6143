// Stand-in for kotlinx.coroutines' suspended emitter continuation; only used as a type here.
package unnamed;

public class WaitingContinuation {
}
