// Stand-in for an unidentified library's policy result.
package unnamed;

public enum PolicyDecision {
    MATCHED,
    UNMATCHED
}
