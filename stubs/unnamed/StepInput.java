// Stand-in for Compose runtime's Applier as an operation sees it; only used as a type here.
package unnamed;

public class StepInput {
}
