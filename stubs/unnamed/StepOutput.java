// Stand-in for Compose runtime's SlotWriter (emit as ensureStarted).
package unnamed;

public class StepOutput {
    public void emit(int index) {
    }
}
