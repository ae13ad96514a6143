package unnamed;

/** The sign-in screen's view model as the auth shell (AuthScreenLambda kind 7) takes it: PairingViewModel. */
public interface SignInModel {
    /** The key the sign-in screen's saved state is kept under. */
    StateKey SAVED_STATE = new StateKey();
}
