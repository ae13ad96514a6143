/*
 * Composes the home screen from the tunnel view model's UI state and its session summary. One of
 * three branches is chosen: an ended session, a running session with marker notes and a disconnect
 * sheet, or the app and target choice with Connect. The button helpers forward to
 * ContentGroupMerge, and action adapts a Runnable to the Clock click type that every handler here
 * uses.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import java.util.List;
import kotlin.Unit;

/**
 * The app's buttons and card shape, as the screens call them.
 */
public final class Widgets {
    public static final CornerShape CARD_SHAPE = new CornerShape(14.0F);

    /**
     * Each button helper forwards its arguments unchanged to the ContentGroupMerge method of the
     * same name.
     */
    public static void primaryButton(String label, Clock onClick, sr1 modifier, boolean enabled, ComposerScope composer, int changed, int defaults) {
        ContentGroupMerge.primaryButton(label, onClick, modifier, enabled, composer, changed, defaults);
    }

    public static void outlinedButton(String label, Clock onClick, sr1 modifier, boolean enabled, ComposerScope composer, int changed, int defaults) {
        ContentGroupMerge.outlinedButton(label, onClick, modifier, enabled, composer, changed, defaults);
    }

    public static void textButton(String label, Clock onClick, sr1 modifier, boolean enabled, boolean emphasis, ComposerScope composer, int changed,
            int defaults) {
        ContentGroupMerge.textButton(label, onClick, modifier, enabled, emphasis, composer, changed, defaults);
    }

    /**
     * Home: while no session runs, the target app and Connect (with the tunnel consent once, then the VPN prompt);
     * while one runs, its state and Disconnect with its sheet; after it ends, "Session X ended". The server, the
     * message and Sign out below.
     */
    public static void homeScreen(HomeModel home, UserSession session, String address, ApiProvider onOpenApps, Clock onSignOut,
            ComposerScope composer, int changed) {
        // The home model is cast to TunnelViewModel, so any other HomeModel implementation fails
        // here with ClassCastException.
        TunnelViewModel model = (TunnelViewModel) home;
        AppColors colors = (AppColors) composer.consume(ThemeLocals.colorScheme);
        SessionUiState state = (SessionUiState) FlowCompose.collectAsState(model.getUiState(), composer).getValue();
        SessionSummary summary = (SessionSummary) FlowCompose.collectAsState(model.getSummary(), composer).getValue();
        // The result of the VPN consent activity is handed back to the model through a
        // TaggedFunction.
        AsyncHolder vpnLauncher = GeneralUtils.rememberActivityResultLauncher(new ScanContract((byte) 0), new TaggedFunction(model, (byte) 23),
                composer, 0);
        Context context = (Context) composer.consume(Resolver.localContext);
        // The VPN prompt shows once per request; Android asks only while the app has no VPN consent.
        Effects.disposable(state.vpnPrompt, () -> {
            // The effect is keyed on vpnPrompt, so it reruns whenever the flag changes, but it
            // acts only when the flag is true.
            if (state.vpnPrompt) {
                Intent prompt = VpnService.prepare(context);
                // VpnService.prepare returns null when consent is already held; the tunnel then
                // starts at once with true instead of showing the system dialog.
                if (prompt == null) {
                    model.startTunnel(true);
                } else {
                    vpnLauncher.launch(prompt);
                }
            }
            return null;
        }, composer);
        // Two remembered slots are read in a fixed order on every composition: the sheet's
        // visibility first, then the marker note text. The empty marker means first composition,
        // so each slot is created only once.
        Object sheetRef = composer.rememberedValue();
        if (sheetRef == ComposerMarkers.empty) {
            sheetRef = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(sheetRef);
        }
        LazyStateSource sheet = (LazyStateSource) sheetRef;
        Object titleRef = composer.rememberedValue();
        if (titleRef == ComposerMarkers.empty) {
            titleRef = StateFactory.mutableStateOf("");
            composer.updateRememberedValue(titleRef);
        }
        LazyStateSource title = (LazyStateSource) titleRef;
        // A revoked or expired sign-in signs out.
        Effects.launchedKeys(model.handleEvents(onSignOut), composer, model);
        Texts.text("App Audit", null, colors.title, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.TITLE, composer, 0, 0, 131066);
        Texts.text(address, null, colors.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.SMALL, composer, 0, 0, 131066);
        // Branch order matters: an ended session wins over a running one, and the selection form
        // shows only when neither is set. Each branch opens its own replace group.
        if (state.ended != null) {
            composer.startReplaceGroup(1);
            // Until the console's summary arrives, a zero-count summary is shown that runs from
            // state.count.millis to now. For example, a start at 1000 ms shown at 61000 ms gives
            // one minute and 0 events.
            SessionSummary shown = summary != null ? summary : new SessionSummary(0L, 0L, state.count.millis, System.currentTimeMillis());
            new AuthScreenLambda(state.ended, colors, shown, action(model::newSession), (byte) 3).invoke(null, composer, 0);
        } else if (state.session != null) {
            composer.startReplaceGroup(2);
            // Ending takes precedence, and ActiveState shows Connected. StoppedState reads as off
            // only when no VPN prompt is pending, because a stop during the prompt is still a
            // connect in progress. Every other case shows Connecting.
            String status = state.ending ? "Ending the session…" : state.tunnel instanceof ActiveState ? "Connected"
                    : state.tunnel == StoppedState.INSTANCE && !state.vpnPrompt ? "The tunnel is off." : "Connecting…";
            Texts.text("Session " + state.session.id + " · " + state.session.target, null, colors.title, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TextStyles.BODY, composer, 0, 0, 131066);
            Texts.text(status, null, colors.body, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 131066);
            // Disconnect only opens the confirmation sheet, and it is disabled while the session
            // is ending.
            primaryButton("Disconnect", action(() -> sheet.setValue(Boolean.TRUE)), null, !state.ending, composer, 0, 0);
            if (state.lastMarker != null) {
                // The console set a marker: the user notes what happened there and whether consent was given.
                Texts.text("Marker " + state.lastMarker.id + ": what happened here?", null, colors.title, 0L, 0L, null, 0L, 0, false, 0, 0,
                        TextStyles.BODY, composer, 0, 0, 131066);
                TextFields.field("Marker note", (String) title.getValue(), new StateSetter(title, (byte) 3), false, true, composer);
                // The note is trimmed, so both consent buttons stay disabled for blank input, and
                // saveMarker receives the trimmed text.
                String typed = ((String) title.getValue()).trim();
                textButton("Consent granted", action(() -> model.saveMarker(ConsentMode.GRANTED, typed)), null, !typed.isEmpty(), false, composer, 0, 0);
                textButton("Consent denied", action(() -> model.saveMarker(ConsentMode.DENIED, typed)), null, !typed.isEmpty(), false, composer, 0, 0);
                if (state.markerNote != null) {
                    Texts.text("Saved: " + state.markerNote, null, colors.body, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0,
                            131066);
                }
            }
            if ((Boolean) sheet.getValue()) {
                // Confirming hides the sheet first and then asks the model to end the session.
                List buttons = List.of(new DialogButton("Disconnect and end", ButtonRole.Destructive, true, action(() -> {
                    sheet.setValue(Boolean.FALSE);
                    model.endSession();
                })));
                new AuthScreenLambda(new Spacing(), colors, buttons, new DialogButton("Cancel", ButtonRole.Cancel, true, action(() -> sheet.setValue(Boolean.FALSE))), (byte) 2).invoke(null, composer, 0);
            }
        } else {
            composer.startReplaceGroup(3);
            Texts.text("App to audit", null, colors.title, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.SMALL, composer, 0, 0, 131066);
            textButton(state.app != null ? "Console app: " + state.app.name : "Choose the console app",
                    action(() -> onOpenApps.invoke(state.app != null ? state.app.id : null)), null, true, false, composer, 0, 0);
            // Before any bundles are loaded, the target list is empty.
            List choices = state.bundles != null ? state.bundles.targets : List.of();
            ApiProvider onChoose = new ApiProvider() {
                @Override
                public Object invoke(Object id) {
                    model.selectTarget((String) id);
                    return Unit.INSTANCE;
                }
            };
            new AuthScreenLambda(choices, colors, state.target, onChoose, (byte) 5).invoke(null, composer, 0);
            // Until the tunnel consent is accepted, Allow and connect takes the place of Connect.
            if (state.askingConsent) {
                Texts.text("The tunnel sends the chosen app's traffic through the console so its requests show in the dashboard.", null,
                        colors.body, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 131066);
                primaryButton("Allow and connect", action(model::acceptConsent), null, true, composer, 0, 0);
            } else {
                // Connect needs canStart, a chosen target, and no work in progress.
                primaryButton("Connect", action(model::onConnectRequested), null, state.canStart() && state.target != null && !state.busy, composer, 0, 0);
            }
        }
        // This closes whichever replace group the chosen branch opened.
        composer.endGroup(false);
        if (state.message != null) {
            Texts.text(state.message, null, colors.errorText, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 131066);
        }
        // Sign out is disabled while HttpUtils.isActiveState reports the state as active.
        textButton("Sign out", onSignOut, null, !HttpUtils.isActiveState(state), false, composer, 0, 0);
    }

    /** A click handler that runs body. */
    public static Clock action(Runnable body) {
        // The handler returns Unit to fit Clock's invoke, and each click runs body again.
        return new Clock() {
            @Override
            public Object invoke() {
                body.run();
                return Unit.INSTANCE;
            }
        };
    }
}
