package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sign-in screen's effect: a finished sign-in or pairing hands over to the shell, a temporary password to its
 * notice; single sign-on opens its browser page through the screen's launcher.
 */
class LoginEffect(
    @JvmField val viewModel: PairingViewModel,
    @JvmField val launcher: AsyncHolder,
    @JvmField val onSignedIn: Clock,
    @JvmField val onPasswordChange: StateFlowLike?,
    completion: Any?
) : ContentModifier {
    override fun invoke(first: Any?, second: Any?): Any? {
        (first as CoroutineScope).launch {
            viewModel.events.collect { event ->
                if (event is PairedEvent) onSignedIn.invoke()
                if (event is PasswordChangeEvent) onPasswordChange?.invoke(event.server)
                if (event is LaunchSignIn) launcher.launch(event.intent)
            }
        }
        return Unit
    }
}
