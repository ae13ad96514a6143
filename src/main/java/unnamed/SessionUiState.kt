package unnamed

/**
 * The connect screen's state (TunnelViewModel.uiState). So far only what the session checks read
 * (HttpUtils.isActiveState); the view model adds the rest of its slots.
 */
data class SessionUiState(
    @JvmField val session: Any? = null,
    @JvmField val tunnel: Any? = StoppedState,
    @JvmField val busy: Boolean = false,
    @JvmField val vpnPrompt: Boolean = false,
    @JvmField val ending: Boolean = false,
)
