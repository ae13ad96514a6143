// Stand-in for an unidentified Transformer result; only used as a type here.
package unnamed;

public class ApplyResult {
}
