// Stand-in for the toggle's click callback (Kotlin Function0).
package unnamed;

public interface ToggleListener extends Clock {
}
