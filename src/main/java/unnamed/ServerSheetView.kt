package unnamed

import java.net.URI

/** The server address rules whose messages DispatchTask kind 12 shows; null when the address can be used. */
object AddressValidator : ww0 {
    override fun j(value: Any?): Any? {
        val text = (value as String?)?.trim().orEmpty()
        if (text.isEmpty()) return AddressEmpty.INSTANCE
        if ('?' in text || '#' in text) return AddressHasQueryOrFragment.INSTANCE
        val uri = runCatching { URI(withScheme(text)) }.getOrNull() ?: return AddressInvalid.INSTANCE
        val host = uri.host ?: return AddressInvalid.INSTANCE
        return when (uri.scheme.lowercase()) {
            "https" -> null
            // Local addresses may use plain http.
            "http" -> if (host == "localhost" || host.startsWith("127.") || host.startsWith("10.") || host.startsWith("192.168.")) null
                else AddressInsecure.INSTANCE
            else -> AddressUnsupportedScheme(uri.scheme)
        }
    }

    /** A valid address as it is saved: https unless given, without a trailing slash. */
    @JvmStatic
    fun normalize(text: String): String = Urls.normalize(withScheme(text.trim()))

    /** An address without a scheme is taken as https. */
    private fun withScheme(text: String) = if ("://" in text) text else "https://$text"
}

/** The server sheet (ShellSettings' ServerSheet): the servers signed in to before, and another address to use. */
object ServerSheetView {
    @JvmStatic
    fun draw(container: AppContainer, shell: ShellSettings, model: PairingViewModel, composer: ComposerScope) {
        val colors = composer.consume(ThemeLocals.colorScheme) as AppColors
        val prefs = container.preferences
        var stateRef = composer.rememberedValue()
        if (stateRef === ComposerMarkers.empty) {
            stateRef = arrayOf(StateFactory.mutableStateOf(""), StateFactory.mutableStateOf(null))
            composer.updateRememberedValue(stateRef)
        }
        val (address, error) = stateRef as Array<LazyStateSource>
        val current = prefs.serverUrlFlow.value as String?
        val use = { url: String ->
            prefs.setServerUrl(url)
            shell.setSheet(null)
            // The sign-in screen starts over on that server.
            model.beginPairing()
        }
        Texts.text("Server", null, colors.title, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.TITLE, composer, 0, 0, 131066)
        val trusted = (prefs.preferences.getStringSet("server.trusted", emptySet()).orEmpty() + listOfNotNull(current)).distinct().sorted()
        AuthScreenLambda(ServerGroup(trusted.map { ServerEntry(it) }), colors, SelectionState(current), object : ApiProvider {
            override fun invoke(value: Any?): Any? = use(value as String)
        }, 4.toByte()).invoke(null, composer, 0)
        TextFields.field("Server address", address.value as String, StateSetter(address, 3.toByte()), false, true, composer)
        // The typed address is checked as it changes (DispatchTask kind 12) once something is typed.
        if ((address.value as String).isNotEmpty()) DispatchTask(AddressValidator, address, error, 12.toByte()).a()
        (error.value as String?)?.let {
            Texts.text(it, null, colors.errorText, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 131066)
        }
        Widgets.primaryButton("Use this server", Widgets.action {
            DispatchTask(AddressValidator, address, error, 12.toByte()).a()
            if (error.value == null) use(AddressValidator.normalize(address.value as String))
        }, null, true, composer, 0, 0)
        Widgets.textButton("Close", Widgets.action { shell.setSheet(null) }, null, true, false, composer, 0, 0)
    }
}
