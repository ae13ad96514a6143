// Stand-in for Compose ui's SemanticsConfiguration: the semantics values a node's block set.
package unnamed;

public class SemanticsValues implements Session2 {
    public final java.util.Map<String, Object> values = new java.util.HashMap<>();
}
