// Stand-in for Compose runtime's RememberManager; only used as a type here.
package unnamed;

public class StepEntry {
}
