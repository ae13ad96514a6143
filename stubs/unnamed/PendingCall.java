// Stand-in for a compiled continuation's spilled local of unknown library type; nothing reads it.
package unnamed;

public final class PendingCall {
}
