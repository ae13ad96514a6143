// Stand-in for an unidentified library's response policy; only TimedStrategy implements it.
package unnamed;

public interface ResponsePolicy {
    long getTimeoutMillis();

    PolicyDecision evaluate(ResponseInfo response);
}
