// Stand-in for okhttp's internal RealConnection as a connect result; never built.
package unnamed;

public final class CallResponse {
}
