// Stand-in for Compose UI's Modifier (alias used by AuthScreenLambda and ScreenContent); inert.
package unnamed;

public interface UiModifier extends Alignment {
}
