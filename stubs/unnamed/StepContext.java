// Stand-in for Compose runtime's operation arguments; only used as a type here.
package unnamed;

public class StepContext {
}
