package unnamed

/** What the sign-in options section shows: the server's ways to sign in, none, or a retry while unknown. */
data class AvailableOptions(
    @JvmField val providerName: String?,
    @JvmField val showSingleSignOn: Boolean,
    @JvmField val showPassword: Boolean
)

object NoSupportedOptions

object OptionsUnavailable
