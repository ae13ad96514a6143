package unnamed;

import kotlin.Unit;

/**
 * The content the auth shell hands the pairing sheet (AuthScreenLambda kind 7): while the sheet scans, the QR scan
 * screen (MultiModeCallback's scan mode) over the container's scanner; as a plain content slot it draws nothing.
 */
public final class ShellContent implements ContentModifier, SuspendFunction3 {
    public final AppContainer container;
    public final byte kind;

    public ShellContent(AppContainer container, byte kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scanning, Object composerArg, Object changed) {
        ComposerScope composer = (ComposerScope) composerArg;
        Object session = composer.rememberedValue();
        if (session == ComposerMarkers.empty) {
            session = new SessionRepository(container.scanner);
            composer.updateRememberedValue(session);
        }
        return new MultiModeCallback(session, kind).invoke(null, scanning, composer, changed);
    }
}
