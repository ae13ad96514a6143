// Stand-in for the sign-in restart lambdas (signInScreen, pairingSection); inert, since the stand-in composer
// recomposes the whole root.
package unnamed;

public final class SignInRestart {
    public SignInRestart(Object state, Object spec, boolean flag, int mask) {
    }

    public SignInRestart(Object pairing, boolean loading, Object spec, int mask, byte kind) {
    }
}
