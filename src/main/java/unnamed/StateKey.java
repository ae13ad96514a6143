package unnamed;

/** A key for a view model's saved state (SignInModel.SAVED_STATE). */
public final class StateKey {
}
