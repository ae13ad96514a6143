// Stand-in for Compose ui's SemanticsConfiguration (active = is merging/has semantics).
package unnamed;

public class NodeConfig {
    public boolean active;
}
