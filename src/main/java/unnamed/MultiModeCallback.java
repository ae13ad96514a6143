/*
 * Serves two unrelated four-argument callbacks, chosen by a mode byte. Mode 0 resolves a Typeface
 * from font family, weight, style and synthesis through the ParagraphTextIntrinsics' font
 * resolver. Any other mode draws the QR scan screen from a SessionRepository and a Scanning state
 * inside a composer scope. That path turns the state's error into a message and remembers the
 * screen's callbacks across recompositions.
 */
package unnamed;

import android.graphics.Typeface;
import kotlin.Unit;

public final class MultiModeCallback implements QuadFunction {
    public final byte mode;
    /**
     * Holds the ParagraphTextIntrinsics in mode 0 and the SessionRepository in every other mode.
     */
    public final Object payload;

    public MultiModeCallback(Object payload, byte mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        byte currentMode = this.mode;
        Object target = this.payload;
        switch (currentMode) {
            case 0:
                ParagraphTextIntrinsics intrinsics = (ParagraphTextIntrinsics) target;
                TextFontFamily fontFamily = (TextFontFamily) first;
                TextFontWeight fontWeight = (TextFontWeight) second;
                TextFontStyle fontStyle = (TextFontStyle) third;
                TextFontSynthesis fontSynthesis = (TextFontSynthesis) fourth;
                FontResolver fontResolver = intrinsics.fontResolver;
                int styleValue = fontStyle.value;
                int synthesisValue = fontSynthesis.value;
                // Only the integer values of style and synthesis reach resolve; family and weight
                // are passed as objects.
                TypefaceResultState result = ((FontResolverImpl) fontResolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue);
                if (result instanceof ImmutableTypefaceResult) {
                    Object immutableTypeface = ((ImmutableTypefaceResult) result).value;
                    // getClass throws NullPointerException on a null resolved value, so a null
                    // never reaches the Typeface cast.
                    immutableTypeface.getClass();
                    return (Typeface) immutableTypeface;
                }
                // Mutable results are tracked so later changes can be detected
                Object trackedTypeface = (intrinsics.typefaceTracker = new TypefaceTracker(result, intrinsics.typefaceTracker)).typeface;
                // The tracker just stored in intrinsics.typefaceTracker links to the previous one,
                // so each mutable result chains onto earlier ones. getClass again rejects a null
                // typeface.
                trackedTypeface.getClass();
                return (Typeface) trackedTypeface;
            default:
                SessionRepository session = (SessionRepository) target;
                ContentScope scope = (ContentScope) first;
                Scanning state = (Scanning) second;
                ComposerScope composerScope = (ComposerScope) third;
                // The composer's change bits. fourth must be an Integer or the unboxing throws.
                int changed = (Integer) fourth;
                // Fill in the change bits for the scan state if the caller left them unset
                if ((changed & 0x30) == 0) {
                    // Bits 0x30 record whether the scan state changed: 32 means changed, 16 means
                    // unchanged. With bit 0x40 clear the state goes through changed, otherwise
                    // through changedInstance. Example: changed 0 has both clear, so
                    // changed(state) decides, and a true result sets 32.
                    changed |= ((changed & 0x40) == 0 ? composerScope.changed(state) : composerScope.changedInstance(state)) ? 32 : 16;
                }
                // The second argument is false only when the bits under mask 0x91 equal exactly
                // 144. Example: changed 0x90 gives 144 and passes false, while changed 0xA0 gives
                // 0x80 and passes true.
                if (!composerScope.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                    composerScope.skipToGroupEnd();
                } else {
                    String message = null;
                    LinkError error = state.error;
                    if (error != null) {
                        // Only ordinals 0, 1 and 2 have messages. Any other ordinal reports and
                        // returns null instead of Unit, while a null error renders with no
                        // message.
                        int ordinal = error.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    UnreachableBranch.report();
                                    return null;
                                }
                                message = "This code's server address isn't valid. Make a new code on your computer.";
                            } else {
                                message = "This code points to a server without https. The app signs in to https servers only.";
                            }
                        } else {
                            message = "This isn't an Example Console sign-in code. Scan the code Example Console shows on your computer.";
                        }
                    }
                    boolean processing = session.processing;
                    boolean sessionChanged = composerScope.changedInstance(session);
                    Object remembered = composerScope.rememberedValue();
                    Sentinel empty = NullMarker.EMPTY;
                    // The ScanScreenAction in mode 4 is rebuilt only when the session instance
                    // changes or nothing is remembered yet. Recompositions with the same session
                    // reuse it.
                    if (sessionChanged || remembered == empty) {
                        remembered = new ScanScreenAction(session, (byte) 4);
                        composerScope.updateRememberedValue(remembered);
                    }
                    ActionCallback actionCallback = (ActionCallback) remembered;
                    ExclusiveRunner exclusiveRunner = session.runner;
                    boolean runnerChanged = composerScope.changedInstance(exclusiveRunner);
                    Object rememberedDeliver = composerScope.rememberedValue();
                    if (runnerChanged || rememberedDeliver == empty) {
                        // A bound reference to ExclusiveRunner.deliver, which takes a
                        // QrScanResult. It is recreated only when the runner instance changes or
                        // the slot is empty.
                        rememberedDeliver = new BoundMethodRef(1, exclusiveRunner, ExclusiveRunner.class, "deliver", "deliver(Lio/prilanor/connect/auth/QrScanResult;)V", 0, (byte) 6);
                        composerScope.updateRememberedValue(rememberedDeliver);
                    }
                    // message stays null when the state has no error, and the trailing 0 is passed
                    // as the screen's own change bits.
                    QrScanScreen.render(message, processing, actionCallback, (StateFlowLike) ((ReferencedFunction) rememberedDeliver), composerScope, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
