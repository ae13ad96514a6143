/*
 * Draws home's settings section: a theme picker built from every ThemeMode, the console
 * certificate's install status, and a button that checks the certificate again. The server host
 * comes from the saved server URL, read directly on each draw. The theme and the certificate
 * status are collected as state, so a change to either draws the section again.
 */
package unnamed

import kotlinx.coroutines.launch

/** Home's settings (GearMenuState): the theme, and whether the console's CA certificate is installed on the device. */
object GearMenuView {
    @JvmStatic
    fun draw(container: AppContainer, shell: ShellSettings, sessionActive: Boolean, composer: ComposerScope) {
        val colors = composer.consume(ThemeLocals.colorScheme) as AppColors
        val menu = GearMenuState(true, Urls.normalize(container.preferences.serverUrlFlow.value as String?),
            FlowCompose.collectAsState(container.preferences.themeFlow, composer).value as ThemeMode, sessionActive)
        // Each choice uses the enum name as both id and label, which is what lets pick turn the
        // chosen id back into a ThemeMode with valueOf.
        val themes = ThemeMode.ENTRIES.map { Choice(it.name, it.name, true) }
        val pick = object : ApiProvider {
            override fun invoke(value: Any?): Any? {
                shell.setTheme(ThemeMode.valueOf(value as String))
                return Unit
            }
        }
        AuthScreenLambda("Theme", null, null, UiKit.rememberLambda(1, AuthScreenLambda(themes, colors, menu.themeMode.name, pick, 5.toByte()), composer),
            9.toByte()).invoke(null, composer, 0)
        val status = FlowCompose.collectAsState(container.certificates.statusFlow, composer).value as InstallStatus?
        Texts.text("Console certificate on ${menu.serverHost}: " + when (status) {
            InstallStatus.INSTALLED -> "installed"
            InstallStatus.NOT_INSTALLED -> "not installed; install it under Settings › Security to see HTTPS requests"
            InstallStatus.NETWORK_ERROR -> "couldn't be downloaded"
            InstallStatus.FAILED -> "check failed"
            null -> "not checked"
        }, null, colors.body, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.SMALL, composer, 0, 0, 131066)
        // The check is launched on the composer's coroutine scope, so the click returns at once.
        // The status text changes when statusFlow emits a new value.
        Widgets.textButton("Check certificate", Widgets.action {
            composer.scope.launch { container.certificates.installIfChanged() }
        }, null, true, false, composer, 0, 0)
    }
}
