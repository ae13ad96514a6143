package unnamed

/**
 * The home screen's state (TunnelViewModel.uiState): the chosen app's catalog and target, the
 * session and tunnel, the selected marker and its saved note, and what the screen shows. Java
 * copies it through copy$default, where a set mask bit keeps the old value of that slot.
 */
data class SessionUiState(
    @JvmField val app: AppCatalog? = null,
    @JvmField val bundles: BundleCatalog? = null,
    @JvmField val target: String? = null,
    @JvmField val session: ActiveSession? = null,
    @JvmField val tunnel: Any? = StoppedState,
    @JvmField val busy: Boolean = false,
    @JvmField val count: ViTime = ViTime(),
    @JvmField val vpnPrompt: Boolean = false,
    @JvmField val markerNote: String? = null,
    @JvmField val message: String? = null,
    @JvmField val feedReconnecting: Boolean = false,
    @JvmField val askingConsent: Boolean = false,
    @JvmField val markerSaving: Boolean = false,
    @JvmField val ending: Boolean = false,
    @JvmField val lastMarker: SessionMarker? = null,
    @JvmField val ended: EndedSession? = null,
    @JvmField val failure: BackendError? = null,
) {
    /** A new session can start once an app is chosen and nothing is running or pending. */
    fun canStart(): Boolean = app != null && !HttpUtils.isActiveState(this)

    companion object {
        @JvmStatic
        fun `copy$default`(
            s: SessionUiState, app: AppCatalog?, bundles: BundleCatalog?, target: String?, session: ActiveSession?,
            tunnel: Any?, busy: Boolean, count: ViTime?, vpnPrompt: Boolean, markerNote: String?,
            message: String?, feedReconnecting: Boolean, askingConsent: Boolean, markerSaving: Boolean,
            ending: Boolean, lastMarker: SessionMarker?, ended: EndedSession?, failure: BackendError?, mask: Int,
        ): SessionUiState {
            fun keep(slot: Int) = mask and (1 shl slot) != 0
            return SessionUiState(
                if (keep(0)) s.app else app, if (keep(1)) s.bundles else bundles,
                if (keep(2)) s.target else target, if (keep(3)) s.session else session,
                if (keep(4)) s.tunnel else tunnel, if (keep(5)) s.busy else busy,
                if (keep(6)) s.count else count!!, if (keep(7)) s.vpnPrompt else vpnPrompt,
                if (keep(8)) s.markerNote else markerNote, if (keep(9)) s.message else message,
                if (keep(10)) s.feedReconnecting else feedReconnecting,
                if (keep(11)) s.askingConsent else askingConsent,
                if (keep(12)) s.markerSaving else markerSaving, if (keep(13)) s.ending else ending,
                if (keep(14)) s.lastMarker else lastMarker, if (keep(15)) s.ended else ended,
                if (keep(16)) s.failure else failure,
            )
        }
    }
}
