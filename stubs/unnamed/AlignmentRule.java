// Stand-in for Compose's Alignment; only a type here.
package unnamed;

public class AlignmentRule {
}
