/*
 * Renders one of several UI fragments, chosen by the kind byte, from four captured values whose
 * meaning depends on that kind. The fragments are a sign-in options column, a temporary-password
 * notice, a disconnect dialog, a session-ended summary, lists of selectable rows, a labelled item,
 * the auth shell and home screen wiring, a titled section, and a selection-highlight modifier.
 * Each constructor fixes kind and fills first to fourth, and invoke later casts them back to the
 * types that kind expects. Most branches share three steps: a gate that calls skipGroup when work
 * can be skipped, layout nodes opened with startNode and closed with endGroup(true), and callbacks
 * cached in composer slots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Composable lambda bodies for several screens; {@link #kind} selects which one runs. */
public final class AuthScreenLambda implements SuspendFunction3 {
    /**
     * Chooses the branch of invoke. The numbered cases run from 0 to 9, and any other value, which
     * only the five-argument constructor can supply, falls to the default branch and reads the
     * fields as text-selection inputs.
     */
    public final byte kind;
    /**
     * The four captured values are stored untyped. Each branch of invoke casts them to its own
     * types, so pairing a kind with values of other types fails with ClassCastException the first
     * time that branch runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds a kind 1 instance. The arguments are placed so that the casts in case 1 line up:
     * dashboardUrl goes to first, colors to second, actions to third and serverUrl to fourth.
     */
    public AuthScreenLambda(AppColors colors, String dashboardUrl, String serverUrl, SignInActions actions) {
        kind = 1;
        second = colors;
        first = dashboardUrl;
        this.fourth = serverUrl;
        third = actions;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte which = kind;
        // Only case 6 uses this: it is the value ORed into the changed bits when the composer
        // reports the item as unchanged.
        int sameFlag = 2;
        // Passed to createNode in every branch that emits layout nodes, and used only while the
        // composer is inserting.
        NodeFactories nodeFactory = NodeFactories.DEFAULT;
        // Stays null unless case 3 reaches its Unit assignment, so the default arm of the reason
        // switch returns null.
        Unit result = null;
        // Each cached-value block compares the slot read from nextSlotForCache against this marker
        // by reference. A match, or any changed key, makes the block build a fresh value and store
        // it with updateCachedValue, so the first pass always creates the value.
        SlotMarker empty = LazyValueHolder.NoUpdate;
        Unit unit = Unit.INSTANCE;
        // Local to each call and initially false. Only case 7 sets it, from the derived state.
        // Cases 3, 8 and 9 read it while it is still false, so their "? true : flag" reduces to
        // the plain comparison.
        boolean flag = false;
        Object fourthValue = this.fourth;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        boolean alwaysTrue = true;
        switch (which) {
            case 0:
                {
                    ViewState viewState = (ViewState) firstValue;
                    AppColors colors = (AppColors) secondValue;
                    SignInActions actions = (SignInActions) thirdValue;
                    MutableValueHolder mutableValueHolder = (MutableValueHolder) fourthValue;
                    ComposerScope composer = (ComposerScope) composerArg;
                    int intValue = (Integer) changedArg;
                    // shouldExecute gets bit 0 of changedArg and whether the bits under 0x11
                    // differ from exactly 16. For example, changedArg 16 gives (0, false), which
                    // lets the composer take the skipGroup path at the end of the case, while 0 or
                    // 17 passes true as the second argument.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        EmptyUiModifier emptyModifier = Common.EMPTY_MODIFIER;
                        AlignmentFunction alignment = new AlignmentFunction((byte) 1);
                        // The outer column spaces its children 16 apart, aligned to START. It
                        // holds the option area and then the Server settings button, which appears
                        // whatever the option outcome is.
                        ColumnPolicy policy = ColumnLayouts.columnPolicy(new SpacedArrangement(16.0F, true, alignment),
                                LayoutConstants.START, composer, 0);
                        // Long.hashCode folds the composer's 64-bit compound key to an int, which
                        // is later stored on the node through SET_KEY_HASH.
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier modifier = Materializer.materialize(composer, emptyModifier);
                        // createNode runs only while the composer is inserting. On later passes
                        // useNode reuses the existing node, and the four setters below still run
                        // to refresh its policy, locals, key hash and modifier. The node stays
                        // open until the endGroup(true) after the Server settings button.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = LayoutConstants.SET_POLICY;
                        UiHelpers.set(setPolicy, composer, policy);
                        NodeSetter setLocals = LayoutConstants.SET_LOCALS;
                        UiHelpers.set(setLocals, composer, locals);
                        Integer integer = keyHash;
                        NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
                        UiHelpers.set(setKeyHash, composer, integer);
                        // After the key hash is set, updateKeyHash runs. The nested columns in
                        // this method do that step through CompositeKeys.setHash instead.
                        UiHelpers.updateKeyHash(composer);
                        NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                        UiHelpers.set(setModifier, composer, modifier);
                        LoginConfig authConfig = viewState.config;
                        NoSupportedOptions noOptions = NoSupportedOptions.INSTANCE;
                        OptionsUnavailable unavailable = OptionsUnavailable.INSTANCE;
                        Object options;
                        // This derivation has exactly three outcomes. A missing config gives
                        // unavailable. A config that supports neither single sign-on nor password
                        // gives noOptions. Anything else gives AvailableOptions. For example,
                        // single sign-on true and password false yields
                        // AvailableOptions(providerName, true, false), so only the sign-on button
                        // is drawn below.
                        if (authConfig == null) {
                            options = unavailable;
                        } else if (!viewState.supportsSingleSignOn() && !viewState.supportsPassword()) {
                            options = noOptions;
                        } else {
                            boolean singleSignOn = viewState.supportsSingleSignOn();
                            String providerName = viewState.providerName();
                            boolean password = viewState.supportsPassword();
                            options = new AvailableOptions(providerName, singleSignOn, password);
                        }
                        // Both marker outcomes are singletons compared with equals. When the
                        // config is missing, a centered inner column spaced 12 apart shows a
                        // status indicator and a Retry button wired to actions.onRetry.
                        // endGroup(true) closes that inner node and endGroup(false) closes the
                        // surrounding group.
                        if (options.equals(unavailable)) {
                            composer.startGroup(-1582962185);
                            AlignmentFunction innerAlignment = new AlignmentFunction((byte) 1);
                            ColumnPolicy innerPolicy = ColumnLayouts.columnPolicy(
                                    new SpacedArrangement(12.0F, true, innerAlignment),
                                    LayoutConstants.CENTER_HORIZONTALLY, composer, 48);
                            int innerKeyHash = Long.hashCode(composer.compoundKey);
                            LocalsMap innerLocals = composer.currentLocals();
                            UiModifier innerModifier = Materializer.materialize(composer, emptyModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.set(setPolicy, composer, innerPolicy);
                            UiHelpers.set(setLocals, composer, innerLocals);
                            CompositeKeys.setHash(innerKeyHash, composer, setKeyHash, composer);
                            UiHelpers.set(setModifier, composer, innerModifier);
                            UiKit.statusIndicator(0, 7, composer, null, null, false);
                            Widgets.textButton("Retry", actions.onRetry, null, false, false, composer, 6, 28);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else if (options.equals(noOptions)) {
                            composer.startGroup(-1826788817);
                            TextStyleSpec bodyStyle = TextStyles.BODY;
                            Texts.text("This server offers no other sign-in method the app supports.", null, colors.body,
                                    0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            // The assignments above give only three values, so this arm cannot be
                            // reached from them. It guards the cast to AvailableOptions on the
                            // following lines.
                            if (!(options instanceof AvailableOptions)) {
                                composer.startGroup(-1582966055);
                                composer.endGroup(false);
                                Errors.unreachable();
                                return null;
                            }
                            composer.startGroup(-1826634344);
                            AvailableOptions available = (AvailableOptions) options;
                            // Each optional piece opens a group with its own key in both arms,
                            // even when an arm draws nothing, so every outcome leaves a distinct
                            // group in the composer.
                            if (available.showSingleSignOn) {
                                composer.startGroup(-1826622688);
                                String providerName = available.providerName;
                                // The label falls back when the provider name is null, giving
                                // "Sign in with single sign-on". The button is enabled only while
                                // viewState.inFlight is false.
                                Widgets.outlinedButton(
                                        "Sign in with ".concat(providerName == null ? "single sign-on" : providerName),
                                        actions.onSingleSignOn, null, !viewState.inFlight, composer, 0, 4);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-1826351686);
                                composer.endGroup(false);
                            }
                            if (available.showPassword) {
                                composer.startGroup(-1826286183);
                                // The reset link starts from the formatted server URL. It is
                                // dropped when that URL is null, when password sign-in is
                                // unsupported, when the config is null, or when
                                // passwordResetEnabled is false. Otherwise "/forgot-password" is
                                // appended to it.
                                String baseUrl = SharedHelpers.formatLabel(viewState.serverUrl);
                                String resetUrl;
                                if (baseUrl != null) {
                                    LoginConfig resetConfig;
                                    if (!viewState.supportsPassword() || (resetConfig = viewState.config) == null
                                            || !resetConfig.passwordResetEnabled) {
                                        baseUrl = null;
                                    }
                                    if (baseUrl != null) {
                                        resetUrl = baseUrl.concat("/forgot-password");
                                    } else {
                                        resetUrl = null;
                                    }
                                } else {
                                    resetUrl = null;
                                }
                                // The field text is read from the holder on every pass. The
                                // StateSetter callback is rebuilt only when composer.changed
                                // reports a different holder or the slot is still empty, so the
                                // form receives the same callback object across passes.
                                String value = (String) mutableValueHolder.getValue();
                                boolean holderChanged = composer.changed(mutableValueHolder);
                                Object setter = composer.nextSlotForCache();
                                if (holderChanged || setter == empty) {
                                    setter = new StateSetter(mutableValueHolder, (byte) 3);
                                    composer.updateCachedValue(setter);
                                }
                                ApiProvider onValueChange = (ApiProvider) setter;
                                boolean busy = viewState.inFlight;
                                // viewState.attempt is passed through unchanged as the form's
                                // fourth argument.
                                int formKey = viewState.attempt;
                                ContentModifier onSubmit = actions.onPasswordSignIn;
                                Clock onForgotPassword;
                                // With no reset URL, the forgot-password callback is null, and an
                                // empty group keeps this arm distinct from the one below.
                                if (resetUrl == null) {
                                    composer.startGroup(-1825616181);
                                    composer.endGroup(false);
                                    onForgotPassword = null;
                                } else {
                                    composer.startGroup(-1825616180);
                                    // The non-short-circuit "|" makes both changed calls run on
                                    // every pass. The composer therefore sees the same sequence of
                                    // calls whatever the first result is, and the LinkClick is
                                    // rebuilt when either actions or resetUrl changes.
                                    boolean linkChanged = composer.changed(actions) | composer.changed(resetUrl);
                                    Object link = composer.nextSlotForCache();
                                    if (linkChanged || link == empty) {
                                        link = new LinkClick(actions, resetUrl);
                                        composer.updateCachedValue(link);
                                    }
                                    onForgotPassword = (Clock) link;
                                    composer.endGroup(false);
                                }
                                // The password form receives the current text, the cached setter,
                                // the busy flag, the attempt number, the submit action and the
                                // nullable forgot-password callback.
                                Screens.passwordForm(value, onValueChange, busy, formKey, onSubmit, onForgotPassword,
                                        composer, 0);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-1825516422);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        }
                        // Emitted after the option area in every rendered outcome, including the
                        // unavailable and no-options cases.
                        Widgets.outlinedButton("Server settings", actions.onServerSettings, null, false, composer, 6,
                                12);
                        // Closes the outer column node opened at the start of this case.
                        composer.endGroup(true);
                    } else {
                        // Taken when shouldExecute returns false; the previously rendered content
                        // stays as it was.
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 1:
                {
                    AppColors colors = (AppColors) secondValue;
                    String dashboardUrl = (String) firstValue;
                    String serverUrl = (String) fourthValue;
                    SignInActions actions = (SignInActions) thirdValue;
                    ComposerScope composer = (ComposerScope) composerArg;
                    int intValue = (Integer) changedArg;
                    // This uses the same gate as case 0: changedArg 16 skips, 0 or 17 renders.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        EmptyUiModifier emptyModifier = Common.EMPTY_MODIFIER;
                        AlignmentFunction alignment = new AlignmentFunction((byte) 1);
                        // The column for the temporary-password notice spaces its children 12
                        // apart, aligned to START.
                        ColumnPolicy policy = ColumnLayouts.columnPolicy(new SpacedArrangement(12.0F, true, alignment),
                                LayoutConstants.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier modifier = Materializer.materialize(composer, emptyModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.set(LayoutConstants.SET_POLICY, composer, policy);
                        UiHelpers.set(LayoutConstants.SET_LOCALS, composer, locals);
                        Integer integer = keyHash;
                        UiHelpers.set(LayoutConstants.SET_KEY_HASH, composer, integer);
                        UiHelpers.updateKeyHash(composer);
                        UiHelpers.set(LayoutConstants.SET_MODIFIER, composer, modifier);
                        TextStyleSpec titleStyle = TextStyles.TITLE;
                        Texts.text("Set a new password first", null, colors.title, 0L, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 6, 0, 131066);
                        Set hosts = Urls.HOSTS;
                        // The address shown is dashboardUrl when it is present, otherwise
                        // serverUrl, passed through Urls.normalize. For example, a null
                        // dashboardUrl puts the normalized server URL between the two fixed
                        // sentences.
                        String message = TextJoin.concat(
                                "Your account has a temporary password. Set a new one on the dashboard at ",
                                Urls.normalize(dashboardUrl != null ? dashboardUrl : serverUrl),
                                ", then sign in here with it.");
                        TextStyleSpec bodyStyle = TextStyles.BODY;
                        Texts.text(message, null, colors.body, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0,
                                0, 131066);
                        // The click handler is cached with dashboardUrl and actions as keys, and
                        // "|" makes both changed checks run on every pass. The Open dashboard
                        // button is enabled only when dashboardUrl is non-null, so the serverUrl
                        // fallback changes the message but never the link.
                        boolean linkChanged = composer.changed(dashboardUrl) | composer.changed(actions);
                        Object link = composer.nextSlotForCache();
                        if (linkChanged || link == empty) {
                            link = new LinkClick(dashboardUrl, actions);
                            composer.updateCachedValue(link);
                        }
                        Widgets.primaryButton("Open dashboard", (Clock) link, emptyModifier, dashboardUrl != null,
                                composer, 390, 0);
                        // The Back to sign-in button fills the width and calls
                        // actions.onBackToSignIn.
                        Widgets.textButton("Back to sign-in", actions.onBackToSignIn, new FillWidthModifier(), false,
                                false, composer, 6, 24);
                        // Closes the column node opened at the start of this case.
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 2:
                {
                    TouchBlocker touchBlocker = TouchBlocker.INSTANCE;
                    CornerShape cardShape = Widgets.CARD_SHAPE;
                    NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                    NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
                    NodeSetter setLocals = LayoutConstants.SET_LOCALS;
                    NodeSetter setPolicy = LayoutConstants.SET_POLICY;
                    EmptyUiModifier emptyModifier = Common.EMPTY_MODIFIER;
                    // For this kind the fields hold spacing, colors, the list of dialog buttons
                    // and the confirm button, in that order.
                    Spacing spacing = (Spacing) firstValue;
                    AppColors colors = (AppColors) secondValue;
                    Iterable buttons = (List) thirdValue;
                    DialogButton confirm = (DialogButton) fourthValue;
                    ComposerScope composer = (ComposerScope) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // Padding of 8, 8, 8 and 24 is applied around the whole dialog before its
                        // semantics are attached.
                        UiModifier padded = Layouts.padding(emptyModifier, 8.0F, 8.0F, 8.0F, 24.0F);
                        // The semantics block is keyed on the constant title string, so after the
                        // first pass it is rebuilt only if the slot reads back as the empty
                        // marker.
                        boolean titleChanged = composer.changed("Disconnect and end this session?");
                        Object semanticsBlock = composer.nextSlotForCache();
                        if (titleChanged || semanticsBlock == empty) {
                            semanticsBlock = new SemanticsSetter((byte) 10);
                            composer.updateCachedValue(semanticsBlock);
                        }
                        UiModifier described = Semantics.semantics(padded, false, (ApiProvider) semanticsBlock);
                        AlignmentFunction alignment = new AlignmentFunction((byte) 1);
                        SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, alignment);
                        HorizontalAlignment start = LayoutConstants.START;
                        // The outer column spaces the card and the footer 8 apart, aligned to
                        // START.
                        ColumnPolicy policy = ColumnLayouts.columnPolicy(arrangement, start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier modifier = Materializer.materialize(composer, described);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.set(setPolicy, composer, policy);
                        UiHelpers.set(setLocals, composer, locals);
                        CompositeKeys.setHash(keyHash, composer, setKeyHash, composer);
                        UiHelpers.set(setModifier, composer, modifier);
                        // The card modifier applies the spacing, then a background in
                        // colors.background clipped to the card shape, and is wrapped by
                        // Gestures.consumeTouches with Unit as key and TouchBlocker.INSTANCE.
                        UiModifier card = Gestures.consumeTouches(
                                Backgrounds.background(UiKit.withSpacing(emptyModifier, spacing), colors.background,
                                        cardShape),
                                unit, touchBlocker);
                        VerticalArrangement defaultArrangement = Layouts.DEFAULT_ARRANGEMENT;
                        ColumnPolicy cardPolicy = ColumnLayouts.columnPolicy(defaultArrangement, start, composer, 0);
                        int cardKeyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap cardLocals = composer.currentLocals();
                        UiModifier cardModifier = Materializer.materialize(composer, card);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.set(setPolicy, composer, cardPolicy);
                        UiHelpers.set(setLocals, composer, cardLocals);
                        CompositeKeys.setHash(cardKeyHash, composer, setKeyHash, composer);
                        UiHelpers.set(setModifier, composer, cardModifier);
                        // The header is padded 16 and 12 and holds two centered texts. The title
                        // reuses the SMALL style copied with an emphasized font weight, and the
                        // explanation uses SMALL as is.
                        UiModifier headerPadding = Layouts.paddingSymmetric(emptyModifier, 16.0F, 12.0F);
                        ColumnPolicy headerPolicy = ColumnLayouts.columnPolicy(defaultArrangement,
                                LayoutConstants.CENTER_HORIZONTALLY, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap headerLocals = composer.currentLocals();
                        UiModifier headerModifier = Materializer.materialize(composer, headerPadding);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.set(setPolicy, composer, headerPolicy);
                        UiHelpers.set(setLocals, composer, headerLocals);
                        CompositeKeys.setHash(headerKeyHash, composer, setKeyHash, composer);
                        UiHelpers.set(setModifier, composer, headerModifier);
                        TextStyleSpec smallStyle = TextStyles.SMALL;
                        TextStyleSpec titleStyle = TextStyleSpec.copy(smallStyle, 0L, 0L, FontWeights.EMPHASIZED, null,
                                0L, 0L, null, 16777211);
                        Texts.text("Disconnect and end this session?", null, colors.body, 0L, 0L, new TextAlignValue(3),
                                0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130042);
                        Texts.text(
                                "The tunnel stops and the proxy is released. The captured events stay in the dashboard.",
                                null, colors.body, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, smallStyle,
                                composer, 0, 0, 130042);
                        // Closes the header node; the card node stays open for the divider and the
                        // buttons.
                        composer.endGroup(true);
                        Screens.divider(null, 1.0F, colors.divider, composer, 48);
                        // The button loop runs inside its own group, so lists of different
                        // lengths, including an empty one, stay within a single group. Each button
                        // is drawn by Components.dialogButton in list order.
                        composer.startGroup(-639059464);
                        for (DialogButton button : (Iterable<DialogButton>) buttons) {
                            Components.dialogButton(button, composer, 0);
                        }
                        composer.endGroup(false);
                        // Closes the card node, leaving only the outer column open.
                        composer.endGroup(true);
                        // The footer is a separate box with the same card styling, centered. It
                        // holds the confirm button, rebuilt with the same label, enabled flag and
                        // click action but always with ButtonRole.Cancel.
                        UiModifier footer = Gestures.consumeTouches(
                                Backgrounds.background(UiKit.withSpacing(emptyModifier, spacing), colors.background,
                                        cardShape),
                                unit, touchBlocker);
                        BoxPolicy boxPolicy = BoxLayouts.boxPolicy(LayoutConstants.CENTER, false);
                        int footerKeyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap footerLocals = composer.currentLocals();
                        UiModifier footerModifier = Materializer.materialize(composer, footer);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.set(setPolicy, composer, boxPolicy);
                        UiHelpers.set(setLocals, composer, footerLocals);
                        CompositeKeys.setHash(footerKeyHash, composer, setKeyHash, composer);
                        UiHelpers.set(setModifier, composer, footerModifier);
                        String label = confirm.label;
                        boolean enabled = confirm.enabled;
                        Clock onClick = confirm.onClick;
                        ButtonRole role = ButtonRole.Cancel;
                        Components.dialogButton(new DialogButton(label, role, enabled, onClick), composer, 0);
                        composer.endGroup(true);
                        // This second endGroup(true) closes the outer column. The first closes the
                        // footer box, giving four node closes to match the four startNode calls in
                        // this case.
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 3:
                {
                    EndedSession session = (EndedSession) firstValue;
                    AppColors colors = (AppColors) secondValue;
                    SessionSummary summary = (SessionSummary) thirdValue;
                    Clock onNewSession = (Clock) fourthValue;
                    ComposerScope composer = (ComposerScope) composerArg;
                    int intValue = (Integer) changedArg;
                    // flag is still false here, so the expression equals the plain 0x11
                    // comparison.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : flag)) {
                        EmptyUiModifier emptyModifier = Common.EMPTY_MODIFIER;
                        AlignmentFunction alignment = new AlignmentFunction((byte) 1);
                        ColumnPolicy policy = ColumnLayouts.columnPolicy(new SpacedArrangement(16.0F, true, alignment),
                                LayoutConstants.CENTER_HORIZONTALLY, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier modifier = Materializer.materialize(composer, emptyModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.set(LayoutConstants.SET_POLICY, composer, policy);
                        UiHelpers.set(LayoutConstants.SET_LOCALS, composer, locals);
                        Integer integer = keyHash;
                        UiHelpers.set(LayoutConstants.SET_KEY_HASH, composer, integer);
                        UiHelpers.updateKeyHash(composer);
                        UiHelpers.set(LayoutConstants.SET_MODIFIER, composer, modifier);
                        String sessionId = session.id;
                        // For example, a session id of 42 gives the title "Session 42 ended".
                        String title = "Session " + sessionId + " ended";
                        TextStyleSpec titleStyle = TextStyles.TITLE;
                        Texts.text(title, null, colors.title, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0,
                                titleStyle, composer, 0, 0, 130042);
                        String reasonText;
                        // Maps the reason ordinals 0 to 6 to fixed sentences. Any other ordinal
                        // leaves through the default arm and returns result, which is still null
                        // at that point.
                        switch (session.reason.ordinal()) {
                            case 0:
                                reasonText = "Ended from this device or the dashboard.";
                                break;
                            case 1:
                                reasonText = "Ended after no traffic for the idle timeout.";
                                break;
                            case 2:
                                reasonText = "Ended at its time limit.";
                                break;
                            case 3:
                                reasonText = "Ended by a server error.";
                                break;
                            case 4:
                                reasonText = "Ended because the server shut down.";
                                break;
                            case 5:
                                reasonText = "Ended because a platform admin suspended this org. No new sessions until it's resumed; ask your org admin.";
                                break;
                            case 6:
                                reasonText = "Ended.";
                                break;
                            default:
                                Errors.unreachable();
                                return result;
                        }
                        TextStyleSpec bodyStyle = TextStyles.BODY;
                        Texts.text(reasonText, null, colors.body, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0,
                                bodyStyle, composer, 0, 0, 130042);
                        // The caption is built by Formats.summaryLine from the session's event
                        // count, request count and elapsed value.
                        String summaryText = Formats.summaryLine(summary.eventCount, summary.requestCount,
                                summary.elapsed());
                        TextStyleSpec captionStyle = TextStyles.CAPTION;
                        Texts.text(summaryText, null, colors.body, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0,
                                captionStyle, composer, 0, 0, 130042);
                        // The New session button calls the onNewSession captured in the fourth
                        // field.
                        Widgets.primaryButton("New session", onNewSession, null, false, composer, 6, 12);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    // result is only set on this normal path, so the function returns Unit here.
                    result = unit;
                    return result;
                }
            case 4:
                {
                    ServerGroup group = (ServerGroup) firstValue;
                    AppColors colors = (AppColors) secondValue;
                    SelectionState selection = (SelectionState) thirdValue;
                    ApiProvider onSelect = (ApiProvider) fourthValue;
                    ComposerScope composer = (ComposerScope) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // Walks the group's entries with a manual index. No layout node is opened
                        // in this case, so the rows are emitted straight into the caller's
                        // content.
                        Iterator iterator = group.entries.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index only goes negative after index + 1 wraps past
                            // Integer.MAX_VALUE. The entry at that position is then rejected
                            // through throwIndexOverflow before it is drawn.
                            if (index < 0) {
                                Layouts.throwIndexOverflow();
                                throw null;
                            }
                            ServerEntry entry = (ServerEntry) next;
                            // Every entry except the first gets a divider above it, so three
                            // entries produce two dividers. The first entry opens an empty group
                            // with a different key.
                            if (index > 0) {
                                composer.startGroup(187404181);
                                Screens.divider(null, 1.0F, colors.divider, composer, 48);
                            } else {
                                composer.startGroup(1514616133);
                            }
                            composer.endGroup(false);
                            List details = Rows.detailsFor(entry, selection);
                            // The result of detailsFor is cast to ArrayList to read its size.
                            // hasSeveral is true only for two or more details.
                            boolean hasSeveral = ((ArrayList) details).size() > 1;
                            // selected compares the entry id with selection.selectedId using
                            // Intrinsics.areEqual, not a reference check.
                            boolean selected = Intrinsics.areEqual(entry.id, selection.selectedId);
                            // Each entry has its own cached SelectAction, keyed on onSelect and on
                            // the entry instance. "|" makes both checks run, so every iteration
                            // uses the same number of composer calls.
                            boolean clickChanged = composer.changed(onSelect) | composer.changedInstance(entry);
                            Object onClick = composer.nextSlotForCache();
                            if (clickChanged || onClick == empty) {
                                onClick = new SelectAction(onSelect, entry, (byte) 5);
                                composer.updateCachedValue(onClick);
                            }
                            // The row content is remembered under a fixed key and captures
                            // selection, entry, the selected flag, colors, hasSeveral and the
                            // details list. This case passes false as the second argument, where
                            // case 5 passes availability.
                            Rows.selectableRow((Clock) onClick, false, selected,
                                    UiKit.rememberLambda(6450467,
                                            new ServerRowContent(selection, entry, selected, colors, hasSeveral, details),
                                            composer),
                                    composer, 3072, 2);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 5:
                {
                    // For this kind the fields hold the list of choices, colors, the selected id
                    // and the choose callback.
                    Iterable choices = (List) firstValue;
                    AppColors colors = (AppColors) secondValue;
                    String selectedId = (String) thirdValue;
                    ApiProvider onChoose = (ApiProvider) fourthValue;
                    ComposerScope composer = (ComposerScope) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        int index = 0;
                        // This follows the same index-overflow guard and
                        // divider-before-all-but-first pattern as the server list above.
                        for (Object item : choices) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                Layouts.throwIndexOverflow();
                                throw null;
                            }
                            Choice choice = (Choice) item;
                            if (index > 0) {
                                composer.startGroup(163485849);
                                Screens.divider(null, 1.0F, colors.divider, composer, 48);
                            } else {
                                composer.startGroup(773147841);
                            }
                            composer.endGroup(false);
                            boolean selected;
                            // A choice counts as selected only if it is available and its id
                            // equals selectedId. An unavailable choice with a matching id is drawn
                            // unselected.
                            if (choice.available && Intrinsics.areEqual(choice.id, selectedId)) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            // The SelectAction for each choice is cached under onChoose and the
                            // choice instance, and rebuilt when either changes.
                            boolean clickChanged = composer.changed(onChoose) | composer.changedInstance(choice);
                            Object onClick = composer.nextSlotForCache();
                            if (clickChanged || onClick == empty) {
                                onClick = new SelectAction(onChoose, choice, (byte) 6);
                                composer.updateCachedValue(onClick);
                            }
                            // The choice's availability is passed as the row's second argument,
                            // and the remembered content captures the choice, its selected flag
                            // and colors.
                            Rows.selectableRow((Clock) onClick, choice.available, selected,
                                    UiKit.rememberLambda(982454491, new ChoiceRowContent(choice, selected, colors),
                                            composer),
                                    composer, 3072, 0);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 6:
                {
                    // first is invoked as the label producer, third is the content passed on, and
                    // fourth is the click action. The receiver is the item being rendered.
                    ContentModifier label = (ContentModifier) firstValue;
                    SuspendFunction3 content = (SuspendFunction3) thirdValue;
                    Clock onClick = (Clock) fourthValue;
                    ItemReceiver item = (ItemReceiver) receiver;
                    ComposerScope composer = (ComposerScope) composerArg;
                    int intValue = (Integer) changedArg;
                    // When the bits under mask 6 are clear, they are filled from the composer: 4
                    // if the item is reported changed, otherwise 2. For example, changedArg 0 with
                    // an unchanged item becomes 2.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(item) ? 4 : sameFlag;
                    }
                    // The second argument is false only when the bits under 0x13 equal exactly 18.
                    // A value of 2 gives 2 and passes true; 18 passes false.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) == 18 ? false : alwaysTrue)) {
                        // The label is produced freshly on each rendered pass. A blank result
                        // makes Checks.fail raise with the given message before anything is drawn.
                        String text = (String) label.invoke(composer, 0);
                        if (TextChecks.isBlank(text)) {
                            Checks.fail("Label must not be blank");
                        }
                        // Shifting left by 9 and masking with 0x1c00 moves bits 1 to 3 of the
                        // changed value into bits 10 to 12. For example, 4 becomes 0x800.
                        Materializer.itemRenderer.render(text, Boolean.TRUE, item, content, onClick, composer,
                                intValue << 9 & 0x1c00);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 7:
                {
                    SignInModel model = (SignInModel) firstValue;
                    ShellSettings shellSettings = (ShellSettings) secondValue;
                    DerivedStateRef derivedStateRef = (DerivedStateRef) thirdValue;
                    AppContainer appContainer = (AppContainer) fourthValue;
                    ComposerScope composer = (ComposerScope) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // Each of the four shell callbacks has its own cache slot keyed on the
                        // shellSettings instance, so all four are rebuilt together only when a
                        // different ShellSettings arrives.
                        boolean signedInChanged = composer.changedInstance(shellSettings);
                        Object signedInRef = composer.nextSlotForCache();
                        if (signedInChanged || signedInRef == empty) {
                            signedInRef = new ReferenceAction(0, shellSettings, ShellSettings.class, "onSignedIn",
                                    "onSignedIn()V", 0, (byte) 26);
                            composer.updateCachedValue(signedInRef);
                        }
                        Clock onSignedIn = (Clock) signedInRef;
                        boolean openServerChanged = composer.changedInstance(shellSettings);
                        Object openServerRef = composer.nextSlotForCache();
                        if (openServerChanged || openServerRef == empty) {
                            openServerRef = new ReferenceAction(0, shellSettings, ShellSettings.class, "openServer",
                                    "openServer()V", 0, (byte) 27);
                            composer.updateCachedValue(openServerRef);
                        }
                        Clock onOpenServer = (Clock) openServerRef;
                        // flag becomes true only when the derived state holds a non-null string.
                        // It is passed to authShell as its fourth argument.
                        if ((String) derivedStateRef.getValue() != null) {
                            flag = true;
                        }
                        boolean passwordChangeChanged = composer.changedInstance(shellSettings);
                        Object passwordChangeRef = composer.nextSlotForCache();
                        if (passwordChangeChanged || passwordChangeRef == empty) {
                            // The password-change callback takes one String argument, unlike the
                            // three no-argument references around it.
                            passwordChangeRef = new OneArgMethodRef(1, shellSettings, ShellSettings.class,
                                    "passwordChangeRequired", "passwordChangeRequired(Ljava/lang/String;)V", 0,
                                    (byte) 5);
                            composer.updateCachedValue(passwordChangeRef);
                        }
                        ApiProvider onPasswordChangeRequired = (ApiProvider) passwordChangeRef;
                        boolean dismissChanged = composer.changedInstance(shellSettings);
                        Object dismissRef = composer.nextSlotForCache();
                        if (dismissChanged || dismissRef == empty) {
                            dismissRef = new ReferenceAction(0, shellSettings, ShellSettings.class,
                                    "dismissPasswordChange", "dismissPasswordChange()Ljava/lang/String;", 0, (byte) 28);
                            composer.updateCachedValue(dismissRef);
                        }
                        Clock onDismissPasswordChange = (Clock) dismissRef;
                        // The shell content lambda is remembered under a fixed key and captures
                        // appContainer.
                        ContentLambda shellContent = UiKit.rememberLambda(1283291520,
                                new ShellContent(appContainer, (byte) 1), composer);
                        StateKey savedState = SignInModel.SAVED_STATE;
                        // Passes the model, the four cached callbacks, flag and the remembered
                        // content to Screens.authShell.
                        Screens.authShell(model, onSignedIn, onOpenServer, flag, onPasswordChangeRequired,
                                onDismissPasswordChange, shellContent, composer, 1572872);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 8:
                {
                    HomeModel home = (HomeModel) firstValue;
                    UserSession session = (UserSession) secondValue;
                    ShellSettings shellSettings = (ShellSettings) thirdValue;
                    DerivedStateRef derivedStateRef = (DerivedStateRef) fourthValue;
                    ComposerScope composer = (ComposerScope) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(1 & intValue, (intValue & 0x11) != 16 ? true : flag)) {
                        Set hosts = Urls.HOSTS;
                        // The address comes from the derived state's current string, passed
                        // through Urls.normalize, and is read fresh on every rendered pass.
                        String address = Urls.normalize((String) derivedStateRef.getValue());
                        boolean openAppsChanged = composer.changedInstance(shellSettings);
                        Object openAppsRef = composer.nextSlotForCache();
                        // The openApps reference is cached under the shellSettings instance and
                        // assigned back to openAppsRef, so the cast below sees the new value.
                        if (openAppsChanged || openAppsRef == empty) {
                            OneArgMethodRef reference = new OneArgMethodRef(1, shellSettings, ShellSettings.class,
                                    "openApps", "openApps(Ljava/lang/String;)V", 0, (byte) 8);
                            composer.updateCachedValue(reference);
                            openAppsRef = reference;
                        }
                        ApiProvider onOpenApps = (ApiProvider) openAppsRef;
                        boolean actionChanged = composer.changedInstance(shellSettings);
                        Object action = composer.nextSlotForCache();
                        if (actionChanged || action == empty) {
                            // The ShellAction shares the same key, so it is rebuilt only when
                            // shellSettings changes.
                            action = new ShellAction(shellSettings, (byte) 2);
                            composer.updateCachedValue(action);
                        }
                        Widgets.homeScreen(home, session, address, onOpenApps, (Clock) action, composer, 72);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 9:
                {
                    String title = (String) firstValue;
                    SuspendFunction3 header = (SuspendFunction3) secondValue;
                    SuspendFunction3 trailing = (SuspendFunction3) thirdValue;
                    ContentLambda body = (ContentLambda) fourthValue;
                    ComposerScope composer = (ComposerScope) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : flag)) {
                        // All four fields are passed straight to Components.titledSection: the
                        // title, the header and trailing slots, and the body.
                        Components.titledSection(title, header, trailing, body, composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            default:
                {
                    // For this kind the receiver is the incoming modifier. The fields hold the
                    // highlight style, the selection manager, the text value whose packed range is
                    // read as a long, and clipboard access.
                    HighlightStyle style = (HighlightStyle) firstValue;
                    SelectionManager manager = (SelectionManager) secondValue;
                    TextValue textValue = (TextValue) thirdValue;
                    long range = textValue.range;
                    ClipboardAccess clipboard = (ClipboardAccess) fourthValue;
                    UiModifier modifier = (UiModifier) receiver;
                    ComposerScope composer = (ComposerScope) composerArg;
                    // This branch has no shouldExecute gate. It always opens this group and closes
                    // it at the end, so it runs its checks on every call.
                    composer.startGroup(-84507373);
                    // The MenuState is rebuilt only when the boolean read from Locals.FLAG differs
                    // from the last pass, or when the slot is empty.
                    boolean booleanValue = (Boolean) composer.current(Locals.FLAG);
                    boolean flagChanged = composer.changedBoolean(booleanValue);
                    Object menu = composer.nextSlotForCache();
                    if (flagChanged || menu == empty) {
                        menu = new MenuState(booleanValue);
                        composer.updateCachedValue(menu);
                    }
                    MenuState menuState = (MenuState) menu;
                    // hasColor is false only when the style's color equals 16L.
                    boolean hasColor = style.color == 16L ? false : alwaysTrue;
                    UiModifier resultModifier;
                    // The highlight modifier is added only when the window is focused, the manager
                    // has a selection, the range is collapsed and hasColor holds. Any failed
                    // condition takes the empty-group arm below.
                    if (((WindowInfoImpl) composer.current(Locals.WINDOW_INFO)).isWindowFocused()
                            && manager.hasSelection() && SelectionRange.isCollapsed(range) && hasColor) {
                        composer.startGroup(-707487962);
                        RichText text = textValue.text;
                        SelectionRange rangeKey = new SelectionRange(range);
                        boolean menuChanged = composer.changedInstance(menuState);
                        Object task = composer.nextSlotForCache();
                        if (menuChanged || task == empty) {
                            task = new LaunchedTask(menuState, null, (byte) 17);
                            composer.updateCachedValue(task);
                        }
                        // The launched task is keyed on the text and the range, so it restarts
                        // when either changes. Its body is cached per menuState instance.
                        Effects.launched(text, rangeKey, (ContentModifier) task, composer);
                        // The modifier block is rebuilt when any of the five inputs changes, and
                        // "|" makes every check run on every pass.
                        boolean blockChanged = composer.changedInstance(menuState) | composer.changedInstance(clipboard)
                                | composer.changed(textValue) | composer.changedInstance(manager)
                                | composer.changed(style);
                        Object block = composer.nextSlotForCache();
                        if (blockChanged || block == empty) {
                            block = new ModifierBlock(menuState, clipboard, textValue, manager, style, (byte) 4);
                            composer.updateCachedValue(block);
                        }
                        // The block is chained after the receiver modifier through
                        // ModifierOps.then.
                        resultModifier = ModifierOps.then(modifier, (ApiProvider) block);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-705473241);
                        composer.endGroup(false);
                        // When the conditions fail, NoModifier.INSTANCE is returned instead of the
                        // receiver.
                        resultModifier = NoModifier.INSTANCE;
                    }
                    composer.endGroup(false);
                    return resultModifier;
                }
        }
    }

    /**
     * Builds a kind 6 instance. case 6 reads first, third and fourth, casting them to the label
     * producer, the content and the click action.
     */
    public AuthScreenLambda(ContentModifier label, ItemOwner owner, SuspendFunction3 content, Clock onClick) {
        kind = 6;
        first = label;
        second = owner;
        third = content;
        this.fourth = onClick;
    }

    /**
     * Accepts any kind together with four untyped values. The caller must supply values whose
     * types match the casts in that kind's branch of invoke.
     */
    public AuthScreenLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
