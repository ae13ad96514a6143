// Stand-in for Kotlin's Function0 under its compiled name (a no-argument callback).
package unnamed;

public interface ActionCallback extends Clock {
}
