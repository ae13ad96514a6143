/*
 * Draws the apps sheet. It loads the console's apps once, then shows a status indicator, an error
 * line or the choices. A pick saves that app, refreshes the catalog and closes the sheet.
 */
package unnamed

import kotlinx.coroutines.launch

/** The apps sheet (ShellSettings' AppsSheet): the console's apps; the one picked is home's catalog ("app.ref"). */
object AppsSheetView {
    @JvmStatic
    fun draw(container: AppContainer, shell: ShellSettings, sheet: AppsSheet, composer: ComposerScope) {
        val colors = composer.consume(ThemeLocals.colorScheme) as AppColors
        var loaded = composer.rememberedValue()
        // The load starts only when the remembered slot is empty, so recompositions reuse the
        // state and do not fetch again.
        if (loaded === ComposerMarkers.empty) {
            val state = StateFactory.mutableStateOf(null)
            composer.updateRememberedValue(state)
            // runCatching turns a failed call into a failed Result; null means the call has not
            // finished yet.
            composer.scope.launch { state.setValue(runCatching { container.console.apps() }) }
            loaded = state
        }
        @Suppress("UNCHECKED_CAST")
        val apps = (loaded as LazyStateSource).getValue() as Result<List<AppRef>>?
        Texts.text("Choose the app to audit", null, colors.title, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.TITLE, composer, 0, 0, 131066)
        // One group key for each of the three states, so moving between them replaces the group's
        // content.
        composer.startReplaceGroup(if (apps == null) 1 else if (apps.isFailure) 2 else 3)
        when {
            apps == null -> UiKit.statusIndicator(0, 7, composer, null, null, false)
            apps.isFailure -> Texts.text("Couldn't load the apps: ${apps.exceptionOrNull()?.message}", null, colors.errorText, 0L, 0L, null, 0L,
                0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 131066)
            else -> {
                val refs = apps.getOrThrow()
                val pick = object : ApiProvider {
                    override fun invoke(value: Any?): Any? {
                        // first throws when no app has the chosen id.
                        container.preferences.setAppRef(refs.first { it.id == value })
                        // Runs after setAppRef so the catalog reads the newly saved app.
                        container.catalog.refresh()
                        // Clearing the sheet makes ActivityContent draw home again on its next
                        // composition.
                        shell.setSheet(null)
                        return Unit
                    }
                }
                AuthScreenLambda(refs.map { Choice(it.id, it.name, true) }, colors, sheet.appId, pick, 5.toByte()).invoke(null, composer, 0)
            }
        }
        composer.endGroup(false)
        Widgets.textButton("Close", Widgets.action { shell.setSheet(null) }, null, true, false, composer, 0, 0)
    }
}
