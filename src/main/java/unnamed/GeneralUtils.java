/*
 * Static helpers shared across the program, in four groups. JSON readers and writers turn absent
 * fields into null or a JSONException, and convert nested JSON into maps and lists. Column-major
 * 3x3 float matrix math feeds white-point adaptation of RGB color spaces, and URL percent encoding
 * and decoding run over ByteBuf. The rest are Compose composables for sign-in: signInContent binds
 * PairingViewModel methods to remembered callbacks and passes them in a SignInSpec to
 * signInScreen, which shows qrCodeSection, pairingSection or the scan options, while alerts go
 * through showAlertDialog. Every composable must pair each start*Group call with its end call, in
 * order, on the one ComposerScope it receives.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.util.Range;
import android.util.TypedValue;
import android.view.View;


import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.coroutines.Continuation;

public abstract class GeneralUtils {

    public static Adapter2 lastResult;
    public static final DefaultHolder defaultInstance = new DefaultHolder((byte) 0);
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;
    public static final ColorRole inverseSurfaceRole;
    public static final CornerSize cornerExtraSmallShape;
    public static final ColorRole inverseOnSurfaceRole;
    public static final TypeStyle bodySmallType;
    public static final Pattern2[] emptyItems;
    public static final AndroidCompatHelper defaultConfig;
    /**
     * Uppercase hexadecimal digits indexed by nibble value 0 to 15. urlEncode writes each escaped
     * byte as '%' followed by two entries from this table, high nibble first.
     */
    public static final char[] hexDigits;

    static {
        // The two styles differ only in the byte handed to ContentLambda and the integer key
        // passed to ComposableLambda; both pass false as the second argument.
        ContentLambda body = new ContentLambda((byte) 1);
        primaryStyle = new ComposableLambda(-640162535, false, body);
        ContentLambda body3 = new ContentLambda((byte) 2);
        secondaryStyle = new ComposableLambda(-1824793031, false, body3);
        inverseSurfaceRole = ColorRole.InverseSurface;
        cornerExtraSmallShape = CornerSize.CornerExtraSmall;
        inverseOnSurfaceRole = ColorRole.InverseOnSurface;
        bodySmallType = TypeStyle.BodySmall;
        // A zero-length array has no elements to change, so this one instance can be handed out
        // wherever an empty Pattern2 array is needed.
        emptyItems = new Pattern2[0];
        defaultConfig = new AndroidCompatHelper((byte) 29);
        hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }


    /**
     * Reads a field that must be present. An absent key fails the has() check with a "not found"
     * message, and a null result from getString fails with a "mapped to a null value" message, so
     * a caller never receives null from this method.
     */
    public static String getRequiredString(JSONObject json, String name) throws JSONException {
        SharedHelpers.checkNotNull(json, "json must not be null");
        if (!json.has(name)) {
            throw new JSONException(Strings.concat("field \"", name, "\" not found in json object"));
        }
        String value = json.getString(name);
        if (value == null) {
            throw new JSONException(Strings.concat("field \"", name, "\" is mapped to a null value"));
        }
        return value;
    }


    /**
     * Differs from getRequiredString only for an absent key, which yields null. A present key
     * whose getString result is null still throws, so a null return here always means the key was
     * absent.
     */
    public static String getOptionalString(JSONObject json, String name) throws JSONException {
        SharedHelpers.checkNotNull(json, "json must not be null");
        if (!json.has(name)) {
            return null;
        }
        String value = json.getString(name);
        if (value == null) {
            throw new JSONException(Strings.concat("field \"", name, "\" is mapped to a null value"));
        }
        return value;
    }


    /**
     * Flattens the object stored under name into a string-to-string map. The LinkedHashMap keeps
     * the order in which nested.keys() yields the keys. An absent field gives an empty map, never
     * null; a present field that is not an object makes getJSONObject throw JSONException.
     */
    public static LinkedHashMap getStringMap(JSONObject json, String name) throws JSONException {
        LinkedHashMap map = new LinkedHashMap();
        SharedHelpers.checkNotNull(json, "json must not be null");
        if (json.has(name)) {
            JSONObject nested = json.getJSONObject(name);
            Iterator<String> keys = nested.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Each value goes through getString, so every entry is stored as a String, and a
                // null result is rejected by checkNotNull before the put.
                String value = nested.getString(key);
                SharedHelpers.checkNotNull(value, "additional parameter values must not be null");
                map.put(key, value);
            }
        }
        return map;
    }


    /**
     * Unlike getOptionalUri there is no has() check first, so an absent field is reported by
     * getString's own JSONException rather than by a "not found" message. The text is handed to
     * Uri.parse as is.
     */
    public static Uri getRequiredUri(JSONObject json, String name) throws JSONException {
        SharedHelpers.checkNotNull(json, "json must not be null");
        String value = json.getString(name);
        if (value == null) {
            throw new JSONException(Strings.concat("field \"", name, "\" is mapped to a null value"));
        }
        return Uri.parse(value);
    }


    /**
     * Same contract as getOptionalString: absent gives null, a null value throws, and any other
     * text is wrapped by Uri.parse. putUri writes the matching form by storing uri.toString() or
     * leaving the key out.
     */
    public static Uri getOptionalUri(JSONObject json, String name) throws JSONException {
        SharedHelpers.checkNotNull(json, "json must not be null");
        if (!json.has(name)) {
            return null;
        }
        String value = json.getString(name);
        if (value == null) {
            throw new JSONException(Strings.concat("field \"", name, "\" is mapped to a null value"));
        }
        return Uri.parse(value);
    }


    /**
     * then appends the LambdaModifierElement after every element already in modifier, so it sits
     * at the end of the chain.
     */
    public static final Alignment withOnClick(Alignment modifier, StateFlowLike onClick) {
        return modifier.then(new LambdaModifierElement(onClick));
    }


    /**
     * Each set bit in mask replaces one parameter with its default: 1 scaleX to 1, 2 scaleY to 1,
     * 4 alpha to 1, 0x20 translationX to 0, 0x100 translationY to 0, 0x400 transformOrigin to
     * TransformOriginDefaults.center, 0x800 shape to the rectangle shape, 0x1000 clip to false,
     * and 0x4000 and 0x8000 each shadow color to ShadowDefaults.shadowColor. For example mask 0x5
     * yields scale 1 on X and alpha 1 while scaleY and the rest keep their arguments.
     */
    public static Alignment graphicsLayerModifier(
            Alignment modifier,
            float scaleX,
            float scaleY,
            float alpha,
            float translationX,
            float translationY,
            long transformOrigin,
            ColorSpec shape,
            boolean clip,
            long ambientShadowColor,
            long spotShadowColor,
            int mask) {
        float sx = (mask & 1) != 0 ? 1.0F : scaleX;
        float sy = (mask & 2) != 0 ? 1.0F : scaleY;
        float a = (mask & 4) != 0 ? 1.0F : alpha;
        float tx = (mask & 0x20) != 0 ? 0.0F : translationX;
        float ty = (mask & 0x100) != 0 ? 0.0F : translationY;
        long origin = (mask & 0x400) != 0 ? TransformOriginDefaults.center : transformOrigin;
        ColorSpec spec = (mask & 0x800) != 0 ? ContentGroupMerge.rectangleShape : shape;
        boolean doClip = (mask & 0x1000) != 0 ? false : clip;
        long ambient = (mask & 0x4000) != 0 ? ShadowDefaults.shadowColor : ambientShadowColor;
        long spot = (mask & 0x8000) != 0 ? ShadowDefaults.shadowColor : spotShadowColor;
        LayerStrategy defaultValue = LayerStrategy.standard;
        // GraphicsLayerElement takes its values in a different order from this method's
        // parameters: tx is the sixth float and ty the ninth, with zeros in between. The slots
        // this overload does not expose get fixed constants.
        return modifier.then(new GraphicsLayerElement(sx, sy, a, 0.0F, 0.0F, tx, 0.0F, 0.0F, ty, 8.0F, origin, spec, doClip, ambient, spot, 0, 3, null, defaultValue));
    }

    /**
     * Applies the same low mask bits as graphicsLayerModifier (1, 2, 4, 0x20, 0x800), then fixes
     * translationY at 0, the origin at center, clip at false and both shadows at the default
     * color. The forwarded mask 524288 (0x80000) matches none of the bits graphicsLayerModifier
     * tests, so every value computed here passes through unchanged.
     */
    public static Alignment graphicsLayerDefaults(Alignment modifier, float scaleX, float scaleY, float alpha, float translationX, ColorSpec shape, int mask) {
        long shadow;
        // shadow is assigned inside the argument list and read again by the next argument, so both
        // shadow colors get the same default.
        return graphicsLayerModifier(
                modifier,
                (mask & 1) != 0 ? 1.0F : scaleX,
                (mask & 2) != 0 ? 1.0F : scaleY,
                (mask & 4) != 0 ? 1.0F : alpha,
                (mask & 0x20) != 0 ? 0.0F : translationX,
                0.0F,
                TransformOriginDefaults.center,
                (mask & 0x800) != 0 ? ContentGroupMerge.rectangleShape : shape,
                false,
                shadow = ShadowDefaults.shadowColor,
                shadow,
                524288);
    }

    // Column-major 3x3 inverse via cofactors; no check for a zero determinant.
    public static final float[] invertMatrix3x3(float[] m) {
        float m0 = m[0];
        float m3 = m[3];
        float m6 = m[6];
        float m1 = m[1];
        float m4 = m[4];
        float m7 = m[7];
        float m2 = m[2];
        float m5 = m[5];
        float m8 = m[8];
        // cof0, cof1 and cof2 are the cofactors of m0, m3 and m6, the first row in this
        // column-major layout. The determinant is their weighted sum, an expansion along that row,
        // and the result is the adjugate divided by det in the same layout.
        float cof0 = m4 * m8 - m7 * m5;
        float cof1 = m7 * m2 - m1 * m8;
        float cof2 = m1 * m5 - m4 * m2;
        float det = m6 * cof2 + (m3 * cof1 + m0 * cof0);
        // result has m.length entries; with a longer input, every entry past index 8 stays 0.
        // Float division by a zero det produces infinities or NaN, not an exception. Example: a
        // diagonal input 2, 4, 5 gives cof0 = 20 and det = 40, so result[0] = 0.5, and likewise
        // 0.25 and 0.2 on the diagonal.
        float[] result = new float[m.length];
        result[0] = cof0 / det;
        result[1] = cof1 / det;
        result[2] = cof2 / det;
        result[3] = (m6 * m5 - m3 * m8) / det;
        result[4] = (m8 * m0 - m6 * m2) / det;
        result[5] = (m2 * m3 - m5 * m0) / det;
        result[6] = (m3 * m7 - m6 * m4) / det;
        result[7] = (m6 * m1 - m7 * m0) / det;
        result[8] = (m0 * m4 - m3 * m1) / det;
        return result;
    }

    /**
     * True only when node has an owner and its parent is null or has no owner, i.e. node is the
     * topmost attached node of its chain. A node without an owner always gives false.
     */
    public static final boolean isOutermostAttached(LayoutNode node) {
        if (node.owner != null) {
            LayoutNode parent = node.getParent();
            if ((parent != null ? parent.owner : null) == null) {
                return true;
            }
            // getClass serves as a null check: a null delegate throws NullPointerException here
            // instead of returning false.
            node.delegate.getClass();
        }
        return false;
    }

    /**
     * Checks for a complete escape: '%' at pos followed by two characters for which
     * HexUtils.digitValue does not return -1. Both digits must lie before limit. With limit equal
     * to pos + 2 the answer is false even when both characters are digits, because the test is
     * last < limit.
     */
    public static final boolean isPercentEncodedAt(String str, int pos, int limit) {
        str.getClass();
        int last = pos + 2;
        return last < limit && str.charAt(pos) == '%' && HexUtils.digitValue(str.charAt(pos + 1)) != -1 && HexUtils.digitValue(str.charAt(last)) != -1;
    }

    /**
     * Matches only when Build.MANUFACTURER or Build.BRAND equals one fixed name ignoring case, and
     * the upper-cased Build.MODEL is a key of ExtraCroppingQuirk.a. The model is upper-cased with
     * Locale.ROOT so the lookup does not depend on the device's language.
     */
    public static boolean isSamsungCroppingQuirk() {
        String str = Build.MANUFACTURER;
        str.getClass();
        if (!str.equalsIgnoreCase("Samsung")) {
            String str2 = Build.BRAND;
            str2.getClass();
            if (!str2.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        LinkedHashMap linkedHashMap = ExtraCroppingQuirk.a;
        String str3 = Build.MODEL;
        str3.getClass();
        Locale locale = Locale.ROOT;
        String upperCase = str3.toUpperCase(locale);
        upperCase.getClass();
        if (!linkedHashMap.containsKey(upperCase)) {
            return false;
        }
        String upperCase2 = str3.toUpperCase(locale);
        upperCase2.getClass();
        Range range = (Range) linkedHashMap.get(upperCase2);
        // A model mapped to a null Range matches on every SDK level; otherwise
        // Build.VERSION.SDK_INT must fall inside the stored range.
        return range == null || range.contains(Integer.valueOf(Build.VERSION.SDK_INT));
    }

    /**
     * Loads the font resource spec.resId through FontResources with a fresh TypedValue. A
     * restricted context skips loading, and the getClass call below then throws
     * NullPointerException for the null typeface, so this method never returns null.
     */
    public static final Typeface loadFont(FontSpec spec, Context context) {
        int id = spec.resId;
        int flag = FontResources.stableFlag;
        Typeface typeface;
        if (context.isRestricted()) {
            typeface = null;
        } else {
            typeface = FontResources.loadFont(context, id, new TypedValue(), 0, null, false);
        }
        typeface.getClass();
        return typeface;
    }

    /**
     * Copies every entry into a new JSONObject through putString. The String casts run before
     * checkNotNull, so a non-String key or value fails with ClassCastException, while a null one
     * is rejected by checkNotNull.
     */
    public static JSONObject toJsonObject(Map map) {
        map.getClass();
        JSONObject json = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            SharedHelpers.checkNotNull((String) entry.getKey(), "map entries must not have null keys");
            SharedHelpers.checkNotNull((String) entry.getValue(), "map entries must not have null values");
            putString(json, (String) entry.getKey(), (String) entry.getValue());
        }
        return json;
    }

    /**
     * Returns a times b for column-major 3x3 matrices: result column j is a applied to column j of
     * b. If either input is shorter than 9, the result is all zeros rather than an exception.
     * Example: a scaling by 2 (entries 0, 4 and 8 equal to 2) times the identity gives the same
     * scaling.
     */
    public static final float[] multiplyMatrix3x3(float[] a, float[] b) {
        float[] result = new float[9];
        if (a.length < 9 || b.length < 9) {
            return result;
        }
        result[0] = (a[0] * b[0]) + (a[3] * b[1]) + (a[6] * b[2]);
        result[1] = (a[1] * b[0]) + (a[4] * b[1]) + (a[7] * b[2]);
        result[2] = (a[2] * b[0]) + (a[5] * b[1]) + (a[8] * b[2]);
        result[3] = (a[0] * b[3]) + (a[3] * b[4]) + (a[6] * b[5]);
        result[4] = (a[1] * b[3]) + (a[4] * b[4]) + (a[7] * b[5]);
        result[5] = (a[2] * b[3]) + (a[5] * b[4]) + (a[8] * b[5]);
        result[6] = (a[0] * b[6]) + (a[3] * b[7]) + (a[6] * b[8]);
        result[7] = (a[1] * b[6]) + (a[4] * b[7]) + (a[7] * b[8]);
        result[8] = (a[2] * b[6]) + (a[5] * b[7]) + (a[8] * b[8]);
        return result;
    }

    /**
     * Multiplies vec in place by the column-major matrix and returns the same array. If matrix has
     * fewer than 9 entries or vec fewer than 3, vec comes back unchanged.
     */
    public static final float[] transformVector3(float[] matrix, float[] vec) {
        if (matrix.length < 9 || vec.length < 3) {
            return vec;
        }
        // x, y and z are copied first because vec[0] and vec[1] are overwritten before the later
        // rows read them.
        float x = vec[0];
        float y = vec[1];
        float z = vec[2];
        vec[0] = (matrix[0] * x) + (matrix[3] * y) + (matrix[6] * z);
        vec[1] = (matrix[1] * x) + (matrix[4] * y) + (matrix[7] * z);
        vec[2] = (matrix[2] * x) + (matrix[5] * y) + (matrix[8] * z);
        return vec;
    }

    /**
     * Tries the Intent and options Bundle built by ActivityNavigator3 with the parsed URI set as
     * data. If no activity handles it, a plain ACTION_VIEW intent follows, and if that also finds
     * no activity the failure is dropped, so ActivityNotFoundException never leaves this method.
     * Other exceptions still propagate.
     */
    public static final void openUrl(Context context, String rawUrl) {
        Uri uri = Uri.parse(rawUrl);
        try {
            Pair built = new ActivityNavigator3((byte) 2).build();
            Intent customTabIntent = (Intent) built.first;
            customTabIntent.setData(uri);
            context.startActivity(customTabIntent, (Bundle) built.second);
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (ActivityNotFoundException e2) {
            }
        }
    }

    /**
     * Decodes the range from start up to end of str. Mask bits act as default flags: bit 1 resets
     * start to 0, bit 2 sets end to str.length(), and a clear bit 4 makes '+' decode to a space.
     */
    public static String urlDecode(int start, int end, int mask, String str) {
        boolean plusIsSpace = false;
        if ((mask & 1) != 0) {
            start = 0;
        }
        if ((mask & 2) != 0) {
            end = str.length();
        }
        if ((mask & 4) == 0) {
            plusIsSpace = true;
        }
        str.getClass();
        int pos = start;
        // This first pass only looks for a '%' or a '+' that must become a space. If none is
        // found, the substring is returned directly and no buffer is allocated.
        while (pos < end) {
            char c = str.charAt(pos);
            if (c != '%' && (c != '+' || !plusIsSpace)) {
                pos++;
                continue;
            }
            // The untouched prefix is copied first; the rest is decoded byte by byte, so escapes
            // that together form one multi-byte UTF-8 sequence, such as %C3%A9, come back as a
            // single character from readUtf8.
            ByteBuf result = new ByteBuf();
            result.writeUtf8Range(str, start, pos);
            while (pos < end) {
                int cp = str.codePointAt(pos);
                int loPos;
                // 37 is '%'. The escape is taken only when both digit positions lie before end and
                // both are digits; otherwise the '%' falls through and is written as an ordinary
                // code point.
                if (cp == 37 && (loPos = pos + 2) < end) {
                    int hi = HexUtils.digitValue(str.charAt(pos + 1));
                    int lo = HexUtils.digitValue(str.charAt(loPos));
                    if (hi != -1 && lo != -1) {
                        result.writeByte((hi << 4) + lo);
                        // charCount of '%' is 1, so pos moves to just past the second digit, three
                        // characters after the '%'.
                        pos = Character.charCount(cp) + loPos;
                        continue;
                    }
                } else if (cp == 43 && plusIsSpace) {
                    result.writeByte(32);
                    pos++;
                    continue;
                }
                result.writeUtf8CodePoint(cp);
                pos += Character.charCount(cp);
            }
            return result.readUtf8();
        }
        // Reached only when the scan found nothing to decode; start and end already reflect the
        // mask defaults.
        return str.substring(start, end);
    }

    /**
     * Builds a pin of the form "sha256/" plus the base64 of the SHA-256 hash of the certificate's
     * encoded public key. Only the key bytes are hashed, so two certificates carrying the same
     * public key produce the same pin.
     */
    public static String computeSha256Pin(X509Certificate cert) throws NoSuchAlgorithmException {
        ByteString empty = ByteString.EMPTY;
        byte[] publicKeyEncoded = cert.getPublicKey().getEncoded();
        publicKeyEncoded.getClass();
        ByteString byteString = ByteStrings.of(publicKeyEncoded);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(byteString.data, 0, byteString.size());
        byte[] hash = digest.digest();
        return "sha256/".concat(new ByteString(Objects.requireNonNull(hash)).base64());
    }

    /**
     * Null-checks both arguments, then enqueues an AttachTask holding them. The cast requires
     * target to be an AttachHost; any other type fails with ClassCastException.
     */
    public static final void attachListener(AttachTarget target, AsyncOperation callback) {
        target.getClass();
        callback.getClass();
        AttachTask task = new AttachTask(target, callback, (byte) 12);
        ((AttachHost) target).enqueue(task);
    }

    /**
     * Both field and value must be non-null. The checked JSONException from put is rethrown as
     * IllegalStateException, so callers need no throws clause.
     */
    public static void putString(JSONObject json, String field, String value) {
        SharedHelpers.checkNotNull(field, "field must not be null");
        SharedHelpers.checkNotNull(value, "value must not be null");
        try {
            json.put(field, value);
        } catch (JSONException jsonexc) {
            throw new IllegalStateException("JSONException thrown in violation of contract", jsonexc);
        }
    }

    /**
     * Only value is null-checked here; field goes straight to JSONObject.put.
     */
    public static void putJsonObject(JSONObject json, String field, JSONObject value) {
        SharedHelpers.checkNotNull(value, "value must not be null");
        try {
            json.put(field, value);
        } catch (JSONException jsonexc) {
            throw new IllegalStateException("JSONException thrown in violation of contract", jsonexc);
        }
    }


    /**
     * A null uri leaves the key absent, which getOptionalUri reads back as null; otherwise the URI
     * is stored as its toString form.
     */
    public static void putUri(JSONObject json, String field, Uri uri) {
        if (uri == null) {
            return;
        }
        try {
            json.put(field, uri.toString());
        } catch (JSONException jsonexc) {
            throw new IllegalStateException("JSONException thrown in violation of contract", jsonexc);
        }
    }


    /**
     * A null value leaves the key absent, which getOptionalString reads back as null.
     */
    public static void putOptionalString(JSONObject json, String field, String value) {
        if (value == null) {
            return;
        }
        try {
            json.put(field, value);
        } catch (JSONException jsonexc) {
            throw new IllegalStateException("JSONException thrown in violation of contract", jsonexc);
        }
    }


    /**
     * Remembers an activity-result launcher across recompositions. A random key is created once
     * and saved with rememberSaveable so it survives recreation. The registry owner comes from the
     * composition local or from the context chain, and a Launcher3 registration is rebuilt
     * whenever the holder, registry, key, contract or latest callback changes. The returned
     * AsyncHolder wraps one Holder3 for the life of the composition, so callers can keep it while
     * registrations change underneath.
     */
    public static final AsyncHolder rememberActivityResultLauncher(Delay contract, StateFlowLike onResult, ComposerScope composer, int changed) {
        StateFactory.rememberUpdatedState(contract, composer);
        LazyStateSource currentOnResult = StateFactory.rememberUpdatedState(onResult, composer);
        Object[] inputs = new Object[0];
        // rememberedValue returns ComposerMarkers.empty only when nothing was stored in this slot
        // yet, which is when the key factory is created and saved.
        Object keyFactory = composer.rememberedValue();
        ByteStrings empty = ComposerMarkers.empty;
        if (keyFactory == empty) {
            keyFactory = new RandomKeyFactory((byte) 2);
            composer.updateRememberedValue(keyFactory);
        }
        String launcherKey = (String) SaveableState.rememberSaveable(inputs, (ActionCallback) keyFactory, composer, 48);

        // The composition local takes priority; only a null from it starts the context walk below.
        ActivityHost registryOwner = (ActivityHost) composer.consume(ActivityResultLocals.registryOwner);
        if (registryOwner == null) {
            // The two branches open replace groups with different keys so their slot contents
            // never mix when the owner source switches.
            composer.startReplaceGroup(1213380307);
            Context context = (Context) composer.consume(Resolver.localContext);
            // Walk the ContextWrapper chain until a registry owner is found.
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof ActivityHost)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    // A context that is not a ContextWrapper ends the walk with null; only a
                    // ContextWrapper that is also an ActivityHost is accepted.
                    context = null;
                }
                registryOwner = (ActivityHost) context;
                break;
            }
        } else {
            composer.startReplaceGroup(1213379439);
        }
        composer.endGroup(false);

        if (registryOwner != null) {
            Abort registry = registryOwner.getRegistry();
            Object memoizedAny = composer.rememberedValue();
            if (memoizedAny == empty) {
                memoizedAny = new Holder3();
                composer.updateRememberedValue(memoizedAny);
            }
            Holder3 activityResultLauncherHolder = (Holder3) memoizedAny;
            Object memoizedAny2 = composer.rememberedValue();
            if (memoizedAny2 == empty) {
                memoizedAny2 = new AsyncHolder(activityResultLauncherHolder);
                composer.updateRememberedValue(memoizedAny2);
            }
            AsyncHolder resultLauncher = (AsyncHolder) memoizedAny2;
            // The checks are joined with | rather than || so every changed call runs and updates
            // its stored comparison on each composition, even after an earlier one reports a
            // change.
            boolean changedVal = composer.changedInstance(activityResultLauncherHolder) | composer.changedInstance(registry) | composer.changed(launcherKey) | composer.changedInstance(contract) | composer.changed(currentOnResult);
            Object memoizedAny3 = composer.rememberedValue();
            if (changedVal || memoizedAny3 == empty) {
                memoizedAny3 = new Launcher3(activityResultLauncherHolder, registry, launcherKey, contract, currentOnResult, (byte) 0);
                composer.updateRememberedValue(memoizedAny3);
            }
            StateFlowLike registerEffect = (StateFlowLike) memoizedAny3;
            // This holder is rebuilt only when the registry, key or contract changes. A new
            // onResult alone does not rebuild it, because the callback is read through the
            // remembered currentOnResult state.
            boolean changedKeys = composer.changed(registry) | composer.changed(launcherKey) | composer.changed(contract);
            Object memoizedAny4 = composer.rememberedValue();
            if (changedKeys || memoizedAny4 == empty) {
                memoizedAny4 = new LauncherHolder(registerEffect);
                composer.updateRememberedValue(memoizedAny4);
            }
            LauncherHolder launcherHolder = (LauncherHolder) memoizedAny4;
            // The same AsyncHolder instance is returned on every composition once created.
            return resultLauncher;
        }
        // Reached only when no registry owner was found by either route; null is returned if fail
        // does not throw.
        ComposeLayoutLog.fail("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        return null;
    }

    /**
     * An unattached node is logged as an error, but resolution still goes ahead through
     * requireLayoutNode, and the result is cast to View.
     */
    public static final View getViewOfNode(NodeRef nodeRef) {
        if (!((DelegatableNodeRef) nodeRef).node.isAttached) {
            Logger.error("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) ViewResolver.resolve(UiSupport.requireLayoutNode(nodeRef));
    }

    /**
     * Bit 2 of i replaces width with 0. The Stroke starts from 0.0F with a FloatVector holding
     * that value, and both long arguments are Long.MIN_VALUE.
     */
    public static Stroke createDefaultStroke(int i, float width) {
        float initialVelocity = (i & 2) != 0 ? 0.0F : width;
        return new Stroke(ComposeSupport.floatConverter, Float.valueOf(0.0F), new FloatVector(initialVelocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }


    public static final Alignment wrapWithSource(ModifierSource source) {
        return new SourceModifier(source);
    }

    /**
     * Restartable composable for a full-width small text. When (mask & 6) is zero,
     * composer.changed(label) adds 4 for changed or 2 for unchanged, and color always adds 32 or
     * 16 the same way.
     */
    public static final void smallLabel(String label, long color, ComposerScope composerScope, int mask) {
        composerScope.startRestartGroup(1433137647);
        int restartFlag = ((mask & 6) == 0 ? mask | (composerScope.changed(label) ? 4 : 2) : mask) | (composerScope.changedLong(color) ? 32 : 16);
        // (restartFlag & 0x13) equals 18 only when label reported 2, color reported 16 and bit 1
        // is clear; just that case may skip and reuse the previous output through skipToGroupEnd.
        if (composerScope.shouldExecute(restartFlag & 1, (restartFlag & 0x13) != 18)) {
            TextStyle style = TextStyles.smallText;
            // The label bits (0xe) pass through, 0x30 is fixed for the second argument, and the
            // color bits move from 0x70 to 0x380 by the shift of 3 to match the callee's third
            // parameter.
            TextComposables.text(label, Layouts.fillMaxWidth, color, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, style, composerScope,
                    restartFlag & 0xe | 0x30 | restartFlag << 3 & 0x380, 0, 130040);
        } else {
            composerScope.skipToGroupEnd();
        }

        RecomposeScope scopeData = composerScope.endRestartGroup();
        if (scopeData != null) {
            // Storing a SmallLabelRestart with the same arguments lets the composer call
            // smallLabel again when only this scope is invalidated.
            scopeData.block = new SmallLabelRestart(label, color, mask);
        }
    }

    /**
     * Converts recursively: nested arrays become ArrayLists, nested objects become HashMaps
     * through jsonObjectToMap, and every other value, JSONObject.NULL included, is added as is.
     * Recursion depth equals the nesting depth of the input.
     */
    public static ArrayList jsonArrayToList(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList();
        int i = 0;
        while (i < array.length()) {
            Object value = array.get(i);

            if (value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = jsonObjectToMap((JSONObject) value);
            }
            list.add(value);
            i++;
        }
        return list;
    }


    /**
     * Provides one CompositionLocal value to block. The previous ValueHolder is read from the slot
     * table, or null on first composition, updatedStateOf derives the new one, and the composer
     * stores it only when it is not equal to the old one.
     */
    public static final void styledContent(ProvidedValue content, ComposableLambda block, ComposerScope composer, int mask) {
        composer.startRestartGroup(-149765515);
        IntStack invalidStack = composer.providersInvalidStack;
        Request currentCompositionLocalMap = composer.currentCompositionLocalScope();
        composer.startGroup(201, GroupKeys.providerKey);
        Object memoizedVal = composer.rememberedValue();
        ValueHolder elem;
        if (Layouts.areEqual(memoizedVal, ComposerMarkers.empty)) {
            elem = null;
        } else {
            memoizedVal.getClass();
            elem = (ValueHolder) memoizedVal;
        }
        CompositionLocal compositionCtxKey = content.local;
        ValueHolder newElem = compositionCtxKey.updatedStateOf(content, elem);
        boolean isSameFlag = newElem.equals(elem);
        if (!isSameFlag) {
            composer.updateRememberedValue(newElem);
        }
        boolean pendingInsertedFlag = composer.inserting;
        boolean restoredInvalid = false;
        boolean shouldUpdateMap;
        // While inserting, the value is added unless the local already exists and canOverride is
        // false, so an existing non-overridable value wins.
        if (pendingInsertedFlag) {
            if (content.canOverride || !currentCompositionLocalMap.containsKey(compositionCtxKey)) {
                currentCompositionLocalMap = currentCompositionLocalMap.putValue(compositionCtxKey, newElem);
            }
            composer.writerHasProvider = true;
            shouldUpdateMap = false;
        } else {
            // On recomposition the auxiliary slot of the current group holds the scope recorded
            // last time; it is reused when nothing relevant changed.
            SlotReader recordedReader = composer.reader;
            int group = recordedReader.currentGroup;
            Object recorded = recordedReader.auxAt(recordedReader.groups, group);
            recorded.getClass();
            Request prevHashMap = (Request) recorded;
            if (composer.isSkipping() && isSameFlag || !content.canOverride && currentCompositionLocalMap.containsKey(compositionCtxKey)) {
                // The condition comes down to !providersInvalid: the recorded scope is reused only
                // when no outer provider has invalidated the locals.
                if (isSameFlag && !composer.providersInvalid || !composer.providersInvalid) {
                    currentCompositionLocalMap = prevHashMap;
                }
            } else {
                currentCompositionLocalMap = currentCompositionLocalMap.putValue(compositionCtxKey, newElem);
            }
            // shouldUpdateMap is true when reusing or when a different scope resulted; it then
            // marks providers invalid for the block's descendants.
            if (composer.reusing || prevHashMap != currentCompositionLocalMap) {
                shouldUpdateMap = true;
            } else {
                shouldUpdateMap = false;
            }
        }
        if (shouldUpdateMap && !composer.inserting) {
            composer.recordProviderUpdate(currentCompositionLocalMap);
        }
        // The outer providersInvalid flag is pushed before being overwritten and popped after
        // block, so nested providers restore their parent's state in order.
        invalidStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = shouldUpdateMap;
        composer.providerCache = currentCompositionLocalMap;
        composer.start(202, 0, GroupKeys.providerValuesKey, currentCompositionLocalMap);
        // mask >> 3 & 0xe moves the bits for block (the second parameter) down into the first slot
        // for the callee.
        block.invoke(composer, mask >> 3 & 0xe);
        composer.endGroup(false);
        composer.endGroup(false);
        // restoredInvalid is always false here, so the popped value alone decides the restored
        // flag.
        composer.providersInvalid = invalidStack.pop() != 0 ? true : restoredInvalid;
        // providerCache is cleared so later reads recompute the local scope instead of using this
        // group's map.
        composer.providerCache = null;
        RecomposeScope scopeData = composer.endRestartGroup();
        if (scopeData != null) {
            scopeData.block = new ProviderRestart((byte) 1, mask, content, block);
        }
    }

    /**
     * Same conversion as jsonArrayToList but for objects; a HashMap does not keep key order,
     * unlike the LinkedHashMap in getStringMap.
     */
    public static HashMap jsonObjectToMap(JSONObject json) throws JSONException {
        HashMap map = new HashMap();
        Iterator<String> keys = json.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);

            if (value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = jsonObjectToMap((JSONObject) value);
            }

            map.put(key, value);
        }

        return map;
    }


    /**
     * Array version of styledContent: all contents are merged with the parent scope through
     * ContentGroupMerge.merge. The same push, invoke, pop sequence then scopes providersInvalid
     * and providerCache around block.
     */
    public static final void styledContentGroup(ProvidedValue[] contents, ComposableLambda block, ComposerScope composer, int mask) {
        composer.startRestartGroup(415205898);
        IntStack contextSnapshot = composer.providersInvalidStack;
        Request parentMap = composer.currentCompositionLocalScope();
        composer.startGroup(201, GroupKeys.providerKey);
        boolean inserting = composer.inserting;
        boolean restoredInvalid = true;
        Request currentCtx;
        boolean postRecomposeSkipCheck;
        if (inserting) {
            // On insert the merge starts from Request.EMPTY since no earlier values exist.
            currentCtx = composer.updateProviderMapGroup(parentMap, ContentGroupMerge.merge(contents, parentMap, Request.EMPTY));
            composer.writerHasProvider = true;
            postRecomposeSkipCheck = false;
        } else {
            SlotReader reusableBlock = composer.reader;
            // Slot 0 of the group holds the scope provided last time and slot 1 the merged values
            // it was built from.
            Object newMap = reusableBlock.slotAt(reusableBlock.currentGroup, 0);
            newMap.getClass();
            Request lastMap = (Request) newMap;
            SlotReader valuesReader = composer.reader;
            Object existing = valuesReader.slotAt(valuesReader.currentGroup, 1);
            existing.getClass();
            Request existingMap = (Request) existing;
            Request merged = ContentGroupMerge.merge(contents, parentMap, existingMap);
            // When skipping, not reusing, and the merge equals the stored values, the whole group
            // is skipped; skipGroup returns the node count, which is added to groupNodeCount to
            // keep it consistent.
            if (composer.isSkipping() && !composer.reusing && existingMap.equals(merged)) {
                int targetGroupModifiers = composer.groupNodeCount;
                composer.groupNodeCount = composer.reader.skipGroup() + targetGroupModifiers;
                currentCtx = lastMap;
                postRecomposeSkipCheck = false;
            } else {
                currentCtx = composer.updateProviderMapGroup(parentMap, merged);
                if (composer.reusing || !Layouts.areEqual(currentCtx, lastMap)) {
                    postRecomposeSkipCheck = true;
                } else {
                    postRecomposeSkipCheck = false;
                }
            }
        }
        if (postRecomposeSkipCheck && !composer.inserting) {
            composer.recordProviderUpdate(currentCtx);
        }
        contextSnapshot.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = postRecomposeSkipCheck;
        composer.providerCache = currentCtx;
        composer.start(202, 0, GroupKeys.providerValuesKey, currentCtx);
        block.invoke(composer, mask >> 3 & 0xe);
        composer.endGroup(false);
        composer.endGroup(false);
        // restoredInvalid is true, so the flag popped from the stack is restored exactly.
        composer.providersInvalid = contextSnapshot.pop() == 0 ? false : restoredInvalid;
        composer.providerCache = null;
        RecomposeScope optionalAnnotation = composer.endRestartGroup();
        if (optionalAnnotation != null) {
            optionalAnnotation.block = new RestartBlock((byte) 2, mask, contents, block);
        }
    }

    /**
     * Both counts must be positive, and minLines must not exceed maxLines. Example: (3, 3) passes,
     * (0, 5) fails the first check, and (4, 2) fails the second.
     */
    public static final void checkLineRange(int minLines, int maxLines) {
        int range = maxLines;
        if (minLines <= 0 || range <= 0) {
            ArgumentChecks.fail("both minLines " + minLines + " and maxLines " + range + " must be greater than zero");
        }
        if (minLines <= range) {
            return;
        }
        ArgumentChecks.fail("minLines " + minLines + " must be less than or equal to maxLines " + range);
    }


    /**
     * Email and password form. The password lives in a remembered mutableStateOf(""). The submit
     * action is enabled only for a non-empty email, a password of at least 8 characters and busy
     * false.
     */
    public static final void emailForm(
            String email,
            StateFlowLike onSubmit,
            boolean busy,
            int resetKey,
            ContentModifier onLogin,
            ActionCallback onChange,
            ComposerScope composer,
            int mask) {

        composer.startRestartGroup(-1110892397);
        // Each parameter adds its "changed" bit or the one below it, in slots 0xe, 0x70, 0x380,
        // 0x1c00, 0xe000 and 0x70000.
        int changedVal = mask | (composer.changed(email) ? 4 : 2) | (composer.changedInstance(onSubmit) ? 32 : 16)
                | (composer.changedBoolean(busy) ? 256 : 128) | (composer.changedInt(resetKey) ? 2048 : 1024)
                | (composer.changedInstance(onLogin) ? 16384 : 8192) | (composer.changedInstance(onChange) ? 131072 : 65536);

        // 0x12493 selects bit 1 plus one bit of each of the six slots, and 74898 is 0x12492, the
        // pattern where all six report unchanged; only then may the body be skipped.
        if (composer.shouldExecute(changedVal & 1, (0x12493 & changedVal) != 74898)) {
            int resetChanged = (changedVal & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            ByteStrings emptyMarker = ComposerMarkers.empty;
            // The password field is reset whenever the reset key changes.
            if (resetChanged != 0 || rememberedValue == emptyMarker) {
                rememberedValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue);
            }
            LazyStateSource password = (LazyStateSource) rememberedValue;
            // Example: email "a@b" with a 7-character password gives en false, and an 8th
            // character makes it true unless busy is set.
            String pwText = (String) password.getValue();
            email.getClass();
            pwText.getClass();
            boolean en;
            if (email.length() > 0 && pwText.length() >= 8 && !busy) {
                en = true;
            } else {
                en = false;
            }
            // The LoginAction is rebuilt when onLogin or email changed, en flips, or the password
            // state object changes; | keeps every changed check running.
            boolean actionChanged = (changedVal & 0xe000) == 16384 | composer.changedBoolean(en) | (changedVal & 0xe) == 4 | composer.changed(password);
            Object rememberedAction = composer.rememberedValue();
            if (actionChanged || rememberedAction == emptyMarker) {
                rememberedAction = new LoginAction(en, onLogin, email, password);
                composer.updateRememberedValue(rememberedAction);
            }
            ActionCallback onSubmitAction = (ActionCallback) rememberedAction;
            // EmailFormContent gets both the enabled flag and the prepared submit action, so the
            // button state and the action come from the same en value.
            ComposeSupport.screenContainer(null, false, ComposeSupport.rememberComposableLambda(-1167621139, new EmailFormContent(email, onSubmit, password, onSubmitAction, en, onChange), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope annotation = composer.endRestartGroup();
        if (annotation != null) {
            annotation.block = new EmailFormRestart(email, onSubmit, busy, resetKey, onLogin, onChange, mask);
        }
    }


    public static FontSpec createFontWrapper(int resourceId, FontWeight source) {
        return new FontSpec(resourceId, source, new FontSettings());
    }


    /**
     * Draws a horizontal line: the modifier fills the width with height equal to width, and a
     * remembered LineDrawer paints it in color.
     */
    public static final void drawBorder(Alignment modifier, float width, long color, ComposerScope composerScope, int mask) {
        composerScope.startRestartGroup(75144485);
        // | 6 marks the first slot as known, so only the color comparison is computed here, giving
        // 256 for changed or 128 for unchanged.
        int resMaskedVal = mask | 6 | (composerScope.changedLong(color) ? 256 : 128);
        Alignment updatedModifier;
        if (composerScope.shouldExecute(resMaskedVal & 1, (resMaskedVal & 0x93) != 146)) {
            composerScope.startDefaults();
            // The defaults block keeps the caller's modifier only when bit 1 is set and defaults
            // are still valid; every other path takes ModifierCompanion.instance.
            if ((mask & 1) != 0 && !composerScope.isDefaultsInvalid()) {
                composerScope.skipToGroupEnd();
                updatedModifier = modifier;
            } else {
                updatedModifier = ModifierCompanion.instance;
            }
            composerScope.endDefaults();
            Alignment clip = Layouts.height(updatedModifier.then(Layouts.fillMaxWidth), width);
            // The drawer is rebuilt when the color bits say changed, or when they are uncertain
            // and changedLong reports a change.
            int validObj = (resMaskedVal & 0x380 ^ 0x180) > 256 && composerScope.changedLong(color) || (resMaskedVal & 0x180) == 256 ? 1 : 0;
            Object candidateVal = composerScope.rememberedValue();
            if (validObj != 0 || candidateVal == ComposerMarkers.empty) {
                candidateVal = new LineDrawer(width, color, (byte) 1);
                composerScope.updateRememberedValue(candidateVal);
            }
            UiComposables.canvas(clip, (StateFlowLike) candidateVal, composerScope, 0);
        } else {
            composerScope.skipToGroupEnd();
            updatedModifier = modifier;
        }

        RecomposeScope captor = composerScope.endRestartGroup();
        if (captor != null) {
            // The restart keeps updatedModifier, which is what the defaults logic chose, so a
            // re-run uses the same modifier.
            captor.block = new LineRestart(updatedModifier, width, color, mask, (byte) 1);
        }
    }

    public static final NamedValue createNamedHolder(ValueSource delegate, String name) {
        return new NamedValue(name, new ValueDelegate(delegate));
    }

    /**
     * Shows a dialog with message, a title and one OK button, all wired to onDismiss.
     */
    public static final void showAlertDialog(
            String message,
            String title,
            ActionCallback onDismiss,
            ComposerScope composer,
            int mask,
            int mask2) {

        onDismiss.getClass();
        composer.startRestartGroup(-740885219);
        int maskHandled;
        if ((mask & 6) == 0) {
            maskHandled = (composer.changed(message) ? 4 : 2) | mask;
        } else {
            maskHandled = mask;
        }
        // Bit 2 of mask2 means the title argument was omitted; the slot is then marked static
        // (0x30) and the app's own name is shown instead.
        int defaultTitle = mask2 & 2;
        int handledLevel = (defaultTitle != 0 ? maskHandled | 0x30 : maskHandled | (composer.changed(title) ? 32 : 16)) | (composer.changedInstance(onDismiss) ? 256 : 128);
        String shownTitle;
        if (composer.shouldExecute(handledLevel & 1, (handledLevel & 0x93) != 146)) {
            shownTitle = defaultTitle != 0 ? "App Audit" : title;
            UiComposables.alertDialog(shownTitle, MiscUtils.listOf(new DialogButton("OK", ButtonRole.Cancel, false, onDismiss, 4)), onDismiss, message, null, composer,
                    handledLevel >> 3 & 0xe | handledLevel & 0x380 | handledLevel << 9 & 0x1c00, 16);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the raw title argument is stored. mask2 still carries bit 2 into the
            // restart, so a re-run applies the default again.
            shownTitle = title;
        }

        RecomposeScope slots = composer.endRestartGroup();
        if (slots != null) {
            slots.block = new AlertRestart(message, shownTitle, onDismiss, mask, mask2);
        }
    }


    /**
     * Lays out the sign-in screen as a scrollable, inset-padded root column with 24.0F spacing and
     * 16.0F padding, starting with a centered header of logo, app name and server description.
     * Below it comes qrCodeSection when devOtherSignIn is set, pairingSection when state.codeInput
     * is non-null, or otherwise the scan controls followed by a collapsible section of other
     * sign-in methods.
     */
    public static final void signInScreen(
            ViewState state,
            SignInSpec spec,
            boolean devOtherSignIn,
            ComposerScope composer,
            int mask) {

        state.getClass();
        CameraPermission cameraAccess = state.cameraPermission;
        composer.startRestartGroup(-322844062);
        int changeState;
        // With bit 8 set the state is compared by instance (changedInstance) rather than by
        // equals; signInContent always passes bit 8.
        if ((mask & 6) == 0) {
            changeState = (((mask & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | mask;
        } else {
            changeState = mask;
        }
        if ((mask & 0x30) == 0) {
            changeState |= composer.changed(spec) ? 32 : 16;
        }
        if ((mask & 0x180) == 0) {
            changeState |= composer.changedBoolean(devOtherSignIn) ? 256 : 128;
        }
        if (composer.shouldExecute(changeState & 1, (changeState & 0x93) != 146)) {
            ColorPalette colors = (ColorPalette) composer.consume(ThemeLocals.colorScheme);
            Object[] inputs = {state.attempt};
            // The field factory is rebuilt when the state changed, so the saved value below draws
            // on the current state.
            int stateChanged = (changeState & 0xe) != 4 && ((changeState & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
            Object fieldFactory = composer.rememberedValue();
            if (stateChanged != 0 || fieldFactory == ComposerMarkers.empty) {
                fieldFactory = new SavedFieldFactory(state, (byte) 27);
                composer.updateRememberedValue(fieldFactory);
            }
            // The saved field is keyed on state.attempt, so a new key discards the restored
            // value.
            LazyStateSource savedField = (LazyStateSource) SaveableState.rememberSaveable(inputs, (ActionCallback) fieldFactory, composer, 0);
            FillModifier fillSize = Layouts.fillMaxSize;
            WeakHashMap insetsCache = InsetsHolder.cache;
            WindowInsetsValue insets = SharedHelpers.currentInsets(composer).systemInsets;
            // Insets are applied before scrolling and the 16.0F padding goes innermost, so the
            // padding scrolls with the content.
            Alignment rootModifier = MiscUtils.padding(Scrolling.verticalScroll(Delay.windowInsetsPadding(fillSize, new SideInsets(insets, 0x20 | 0xf)), Scrolling.rememberScrollState(composer)), 16.0F);
            MeasurePolicy rootPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(24.0F, true, new ComposeLayoutLog((byte) 1)), LayoutConstants.startAlignment, composer, 0);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            Request rootScope = composer.currentCompositionLocalScope();
            Alignment rootMaterialized = Delay.materialize(composer, rootModifier);
            ComposeUiNodes.companion.getClass();
            // Each layout node follows the same order: startNode, createNode when inserting or
            // useNode when recomposing, then the measure policy, local scope, compound key hash
            // and modifier setters, and finally endGroup(true).
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            SharedHelpers.setValue(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocalScope = LayoutConstants.setLocalScope;
            SharedHelpers.setValue(setLocalScope, composer, rootScope);
            Integer boxedHash = rootHash;
            NodeSetter setCompositeKeyHash = LayoutConstants.setCompositeKeyHash;
            SharedHelpers.setValue(setCompositeKeyHash, composer, boxedHash);
            SharedHelpers.finishCompoundHash(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            SharedHelpers.setValue(setModifier, composer, rootMaterialized);
            composer.startReplaceGroup(50755900);
            FillModifier fillWidth = Layouts.fillMaxWidth;
            Alignment headerModifier = MiscUtils.paddingDefaults(fillWidth, 0.0F, 32.0F, 0.0F, 0.0F, 13);
            SpacedArrangement headerSpacing = new SpacedArrangement(12.0F, true, new ComposeLayoutLog((byte) 1));
            HorizontalAlignment centerAlignment = LayoutConstants.centerAlignment;
            MeasurePolicy headerPolicy = ColumnLayout.measurePolicy(headerSpacing, centerAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            Request headerScope = composer.currentCompositionLocalScope();
            Alignment headerMaterialized = Delay.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SharedHelpers.setValue(setMeasurePolicy, composer, headerPolicy);
            SharedHelpers.setValue(setLocalScope, composer, headerScope);
            ComposeNodeHelpers.setCompositeHash(headerHash, composer, setCompositeKeyHash, composer);
            SharedHelpers.setValue(setModifier, composer, headerMaterialized);
            BrandMark.logo(null, 64.0F, composer, 48);
            TextStyle headline = TextStyles.headline;
            long primaryText = colors.primaryText;
            long secondaryText = colors.secondaryText;
            TextComposables.text("App Audit", null, primaryText, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, headline, composer, 6, 0, 130042);
            String serverLabel = state.describe();
            TextStyle subtitle = TextStyles.subtitle;
            TextComposables.text(serverLabel, null, colors.secondaryText, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, subtitle, composer, 0, 0, 130042);
            // Closes the header node opened at the second startNode.
            composer.endGroup(true);
            if (devOtherSignIn) {
                composer.startReplaceGroup(51151831);
                qrCodeSection(state.serverUrl, spec, composer, changeState & 0x70);
                composer.endGroup(false);
                // The second endGroup closes the replace group opened with key 50755900; the else
                // branch closes it further down instead.
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(51243126);
                composer.endGroup(false);
                // A non-null codeInput means a code entry is in progress, and it replaces the
                // whole scan-and-other-methods body.
                CodeInput pairing = state.codeInput;
                if (pairing == null) {
                    composer.startReplaceGroup(51269971);
                    composer.endGroup(false);
                    MeasurePolicy bodyPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(12.0F, true, new ComposeLayoutLog((byte) 1)), centerAlignment, composer, 48);
                    int bodyHash = Long.hashCode(composer.compoundKeyHash);
                    Request bodyScope = composer.currentCompositionLocalScope();
                    Alignment bodyMaterialized = Delay.materialize(composer, fillWidth);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SharedHelpers.setValue(setMeasurePolicy, composer, bodyPolicy);
                    SharedHelpers.setValue(setLocalScope, composer, bodyScope);
                    ComposeNodeHelpers.setCompositeHash(bodyHash, composer, setCompositeKeyHash, composer);
                    SharedHelpers.setValue(setModifier, composer, bodyMaterialized);
                    // canScan picks between the scan button with its hints and a single label
                    // saying scanning is unavailable here.
                    if (state.canScan()) {
                        composer.startReplaceGroup(1273516664);
                        ContentGroupMerge.primaryButton("Scan QR code", spec.onScanQr, fillWidth, false, composer, 390, 8);
                        smallLabel("Open App Audit on your computer \u203a Connect a device, then scan.", secondaryText, composer, 6);
                        if (cameraAccess == null) {
                            composer.startReplaceGroup(1273715683);
                        } else {
                            composer.startReplaceGroup(1273715684);
                            // Ordinal 0 shows the retry hint and ordinal 1 the turned-off hint; no
                            // other ordinal is handled.
                            int ordinal = cameraAccess.ordinal();
                            String hint;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    Failures.noWhenBranchMatched();
                                    return;
                                }
                                hint = "Camera access is off for App Audit. Turn it on in Settings, or sign in another way below.";
                            } else {
                                hint = "Camera access is needed to scan. Tap Scan QR code to try again.";
                            }
                            // The hint uses the palette's error color; the explanatory line above
                            // it uses the secondary color.
                            smallLabel(hint, colors.errorText, composer, 0);
                        }
                        composer.endGroup(false);
                        // The settings button appears only for CameraPermission.OFF, in addition to
                        // the hint above.
                        if (cameraAccess == CameraPermission.OFF) {
                            composer.startReplaceGroup(1273834321);
                            ContentGroupMerge.textButton("Open settings", spec.onOpenSettings, null, false, false, composer, 6, 28);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1273943875);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1273966598);
                        smallLabel("This device can't scan codes here (no camera access, or not supported). Use one of the other ways to sign in.",
                                secondaryText, composer, 6);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                    // state.revealed decides whether the other sign-in methods are expanded.
                    // onToggleOthers flips it in the view model, and the next state emission
                    // redraws.
                    boolean showOthers = state.revealed;
                    ActionCallback onToggleOthers = spec.onToggleOthers;
                    ComposeSupport.collapsibleSection(24582, ComposeSupport.rememberComposableLambda(1662186974, new AuthScreenLambda(state, colors, spec, savedField, (byte) 0), composer), onToggleOthers, composer, null, showOthers);
                } else {
                    composer.startReplaceGroup(51269972);
                    // changeState << 3 & 0x380 moves the spec bits from slot 0x70 into
                    // pairingSection's third slot.
                    pairingSection(pairing, state.inFlight, spec, composer, changeState << 3 & 0x380);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope screenCallback = composer.endRestartGroup();
        if (screenCallback != null) {
            screenCallback.block = new SignInRestart(state, spec, devOtherSignIn, mask);
        }
    }

    /**
     * Connects a PairingViewModel to the sign-in UI. It collects the view model's state and
     * remembers one callback per view-model method, each rebuilt only when the view-model instance
     * changes. It also sets up a scan launcher whose results go to ScanResultHandler and launches
     * a LoginEffect keyed on the view model. It then renders signInScreen, a pairing sheet when
     * state.step is set and an alert dialog when state.alert is set.
     */
    public static final void signInContent(
            PairingViewModel pairingViewModel,
            ActionCallback onSwitchToOrg,
            ActionCallback onSignOut,
            boolean shouldShowQr,
            StateFlowLike onOidcSuccess,
            ActionCallback onFinish,
            ComposableLambda success,
            ComposerScope composer,
            int changedMask) {

        pairingViewModel.getClass();
        onSwitchToOrg.getClass();
        onSignOut.getClass();

        composer.startRestartGroup(437412462);

        int changedState = changedMask | (composer.changedInstance(pairingViewModel) ? 4 : 2) | (composer.changedInstance(onSwitchToOrg) ? 32 : 16)
                | (composer.changedInstance(onSignOut) ? 256 : 128) | (composer.changedBoolean(shouldShowQr) ? 2048 : 1024)
                | (composer.changedInstance(onOidcSuccess) ? 16384 : 8192) | (composer.changedInstance(onFinish) ? 131072 : 65536);

        // 0x92493 picks bit 1 plus one bit from each of six parameter slots, and 599186 is
        // 0x92492, the all-unchanged pattern; success is not part of this check.
        if (composer.shouldExecute(changedState & 1, (changedState & 0x92493) != 599186)) {
            StateValue uiState = FlowCompose.collectAsState(pairingViewModel.getState(), composer);
            ScanContract scanContract = new ScanContract((byte) 3);
            int vmBits = changedState & 0xe;
            // vmBits equal to 4 means the caller already reported the view model changed;
            // otherwise changedInstance asks the composer. The same test guards every view-model
            // action below.
            int vmChanged = vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1;
            Object scanHandler = composer.rememberedValue();
            ByteStrings empty = ComposerMarkers.empty;
            if (vmChanged != 0 || scanHandler == empty) {
                scanHandler = new ScanResultHandler(pairingViewModel, (byte) 28);
                composer.updateRememberedValue(scanHandler);
            }
            // The launcher is remembered inside rememberActivityResultLauncher, so the same
            // AsyncHolder is returned across recompositions.
            AsyncHolder scanLauncher = rememberActivityResultLauncher(scanContract, (StateFlowLike) scanHandler, composer, 0);
            // The effect is rebuilt when the view model, launcher, onSwitchToOrg or onOidcSuccess
            // changes; launchedEffect is keyed only on the view model.
            boolean effectChanged = (vmBits == 4 || composer.changedInstance(pairingViewModel)) | composer.changedInstance(scanLauncher)
                    | (changedState & 0x70) == 32 | (changedState & 0xe000) == 16384;
            Object effectRef = composer.rememberedValue();
            if (effectChanged || effectRef == empty) {
                LoginEffect effect = new LoginEffect(pairingViewModel, scanLauncher, onSwitchToOrg, onOidcSuccess, null);
                composer.updateRememberedValue(effect);
                effectRef = effect;
            }
            ContentModifier effectBlock = (ContentModifier) effectRef;
            FlowCompose.launchedEffect(effectBlock, composer, pairingViewModel);
            Context context = (Context) composer.consume(Resolver.localContext);
            ViewState value = (ViewState) uiState.getValue();

            int scanChanged = vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1;
            Object scanQrRef = composer.rememberedValue();
            if (scanChanged != 0 || scanQrRef == empty) {
                // Each ReferenceAction stores the view model, its class, a method name with its
                // descriptor and a distinct byte, and is kept in its own remembered slot.
                ReferenceAction action = new ReferenceAction(0, pairingViewModel, PairingViewModel.class, "scanQr", "scanQr()V", 0, (byte) 22);
                composer.updateRememberedValue(action);
                scanQrRef = action;
            }
            ActionCallback onScanQr = (ActionCallback) (BoundCallable) scanQrRef;

            boolean contextChanged = composer.changedInstance(context);
            Object settingsRef = composer.rememberedValue();
            if (contextChanged || settingsRef == empty) {
                settingsRef = new SettingsOpener(context, (byte) 2);
                composer.updateRememberedValue(settingsRef);
            }
            ActionCallback onOpenSettings = (ActionCallback) settingsRef;

            int toggleChanged = vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1;
            Object toggleRef = composer.rememberedValue();
            if (toggleChanged != 0 || toggleRef == empty) {
                toggleRef = new ReferenceAction(0, pairingViewModel, PairingViewModel.class, "toggleOthers", "toggleOthers()V", 0, (byte) 23);
                composer.updateRememberedValue(toggleRef);
            }
            ActionCallback onToggleOthers = (ActionCallback) (BoundCallable) toggleRef;

            int loadChanged = vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1;
            Object loadRef = composer.rememberedValue();
            if (loadChanged != 0 || loadRef == empty) {
                loadRef = new ReferenceAction(0, pairingViewModel, PairingViewModel.class, "load", "load()V", 0, (byte) 24);
                composer.updateRememberedValue(loadRef);
            }
            ActionCallback onLoad = (ActionCallback) (BoundCallable) loadRef;

            int oidcChanged = vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1;
            Object oidcRef = composer.rememberedValue();
            if (oidcChanged != 0 || oidcRef == empty) {
                oidcRef = new ReferenceAction(0, pairingViewModel, PairingViewModel.class, "startOidc", "startOidc()V", 0, (byte) 25);
                composer.updateRememberedValue(oidcRef);
            }
            ActionCallback onStartOidc = (ActionCallback) (BoundCallable) oidcRef;

            int loginChanged = vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1;
            Object loginRef = composer.rememberedValue();
            if (loginChanged != 0 || loginRef == empty) {
                // loginLocal takes two strings, so it is wrapped as a two-argument action,
                // matching the ContentModifier type emailForm's onLogin uses.
                loginRef = new BinaryViewModelAction(2, pairingViewModel, PairingViewModel.class, "loginLocal", "loginLocal(Ljava/lang/String;Ljava/lang/String;)V", 0,
                        (byte) 4);
                composer.updateRememberedValue(loginRef);
            }
            ContentModifier onLoginLocal = (ContentModifier) (BoundCallable) loginRef;

            boolean contextChanged1 = composer.changedInstance(context);
            Object contextActionRef = composer.rememberedValue();
            if (contextChanged1 || contextActionRef == empty) {
                contextActionRef = new ContextAction(context, (byte) 0);
                composer.updateRememberedValue(contextActionRef);
            }
            StateFlowLike firstContextAction = (StateFlowLike) contextActionRef;

            // The finish action depends on both onFinish and the view model, so a change in either
            // rebuilds it.
            int finishChanged = ((changedState & 0x70000) == 131072 ? 1 : 0) | (vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1);
            Object finishRef = composer.rememberedValue();
            if (finishChanged != 0 || finishRef == empty) {
                finishRef = new FinishAction(pairingViewModel, onFinish, (byte) 0);
                composer.updateRememberedValue(finishRef);
            }
            ActionCallback onFinishAction = (ActionCallback) finishRef;

            boolean contextChanged2 = composer.changedInstance(context);
            Object contextActionRef2 = composer.rememberedValue();
            if (contextChanged2 || contextActionRef2 == empty) {
                contextActionRef2 = new ContextAction(context, (byte) 1);
                composer.updateRememberedValue(contextActionRef2);
            }
            StateFlowLike secondContextAction = (StateFlowLike) contextActionRef2;

            int codeChanged = vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1;
            Object codeRef = composer.rememberedValue();
            if (codeChanged != 0 || codeRef == empty) {
                UnaryViewModelAction action = new UnaryViewModelAction(1, pairingViewModel, PairingViewModel.class, "onCodeChange", "onCodeChange(Ljava/lang/String;)V", 0, (byte) 4);
                composer.updateRememberedValue(action);
                codeRef = action;
            }
            StateFlowLike onCodeChange = (StateFlowLike) (BoundCallable) codeRef;

            int recoveryChanged = vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1;
            Object recoveryRef = composer.rememberedValue();
            if (recoveryChanged != 0 || recoveryRef == empty) {
                recoveryRef = new ReferenceAction(0, pairingViewModel, PairingViewModel.class, "toggleRecovery", "toggleRecovery()V", 0, (byte) 10);
                composer.updateRememberedValue(recoveryRef);
            }
            ActionCallback onToggleRecovery = (ActionCallback) (BoundCallable) recoveryRef;

            int submitChanged = vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1;
            Object submitRef = composer.rememberedValue();
            if (submitChanged != 0 || submitRef == empty) {
                submitRef = new ReferenceAction(0, pairingViewModel, PairingViewModel.class, "submitCode", "submitCode()V", 0, (byte) 11);
                composer.updateRememberedValue(submitRef);
            }
            ActionCallback onSubmitCode = (ActionCallback) (BoundCallable) submitRef;

            int leaveChanged = vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1;
            Object leaveRef = composer.rememberedValue();
            if (leaveChanged != 0 || leaveRef == empty) {
                leaveRef = new ReferenceAction(0, pairingViewModel, PairingViewModel.class, "leaveTwoStep", "leaveTwoStep()V", 0, (byte) 12);
                composer.updateRememberedValue(leaveRef);
            }
            ActionCallback onLeaveTwoStep = (ActionCallback) (BoundCallable) leaveRef;

            // changedState >> 3 & 0x380 moves the shouldShowQr bits from 0x1c00 into
            // signInScreen's third slot, and 8 makes it compare state by instance.
            signInScreen(value, new SignInSpec(onScanQr, onOpenSettings, onToggleOthers, onLoad, onStartOidc, onLoginLocal, onSignOut, firstContextAction,
                    onFinishAction, secondContextAction, onCodeChange, onToggleRecovery, onSubmitCode, onLeaveTwoStep), shouldShowQr, composer,
                    changedState >> 3 & 0x380 | 8);

            // The state is read again here rather than reusing value; both reads come from the
            // same collected StateValue.
            PairingStep sheet = ((ViewState) uiState.getValue()).step;
            if (sheet == null) {
                composer.startReplaceGroup(25962300);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(25962301);
                int closeChanged = vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1;
                Object closeRef = composer.rememberedValue();
                if (closeChanged != 0 || closeRef == empty) {
                    ReferenceAction action = new ReferenceAction(0, pairingViewModel, PairingViewModel.class, "closePairing", "closePairing()V", 0, (byte) 13);
                    composer.updateRememberedValue(action);
                    closeRef = action;
                }
                ActionCallback onClosePairing = (ActionCallback) (BoundCallable) closeRef;
                int confirmServerChanged = vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1;
                Object confirmServerRef = composer.rememberedValue();
                if (confirmServerChanged != 0 || confirmServerRef == empty) {
                    ReferenceAction action = new ReferenceAction(0, pairingViewModel, PairingViewModel.class, "confirmServer", "confirmServer()V", 0, (byte) 14);
                    composer.updateRememberedValue(action);
                    confirmServerRef = action;
                }
                ActionCallback onConfirmServer = (ActionCallback) (BoundCallable) confirmServerRef;
                int cancelChanged = vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1;
                Object cancelRef = composer.rememberedValue();
                if (cancelChanged != 0 || cancelRef == empty) {
                    ReferenceAction action = new ReferenceAction(0, pairingViewModel, PairingViewModel.class, "cancelPairing", "cancelPairing()V", 0, (byte) 15);
                    composer.updateRememberedValue(action);
                    cancelRef = action;
                }
                ActionCallback onCancelPairing = (ActionCallback) (BoundCallable) cancelRef;
                int confirmAccountChanged = vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1;
                Object confirmAccountRef = composer.rememberedValue();
                if (confirmAccountChanged != 0 || confirmAccountRef == empty) {
                    ReferenceAction action = new ReferenceAction(0, pairingViewModel, PairingViewModel.class, "confirmAccount", "confirmAccount()V", 0, (byte) 16);
                    composer.updateRememberedValue(action);
                    confirmAccountRef = action;
                }
                ActionCallback onConfirmAccount = (ActionCallback) (BoundCallable) confirmAccountRef;
                int loadAccountChanged = vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1;
                Object loadAccountRef = composer.rememberedValue();
                if (loadAccountChanged != 0 || loadAccountRef == empty) {
                    ReferenceAction action = new ReferenceAction(0, pairingViewModel, PairingViewModel.class, "loadAccount", "loadAccount()V", 0, (byte) 17);
                    composer.updateRememberedValue(action);
                    loadAccountRef = action;
                }
                ActionCallback onLoadAccount = (ActionCallback) (BoundCallable) loadAccountRef;
                int signOutChanged = vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1;
                Object signOutRef = composer.rememberedValue();
                if (signOutChanged != 0 || signOutRef == empty) {
                    ReferenceAction action = new ReferenceAction(0, pairingViewModel, PairingViewModel.class, "signOutAfterPairing", "signOutAfterPairing()V", 0, (byte) 18);
                    composer.updateRememberedValue(action);
                    signOutRef = action;
                }
                ActionCallback onSignOutAfterPairing = (ActionCallback) (BoundCallable) signOutRef;
                int finishPairingChanged = vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1;
                Object finishPairingRef = composer.rememberedValue();
                if (finishPairingChanged != 0 || finishPairingRef == empty) {
                    ReferenceAction action = new ReferenceAction(0, pairingViewModel, PairingViewModel.class, "finishPairing", "finishPairing()V", 0, (byte) 19);
                    composer.updateRememberedValue(action);
                    finishPairingRef = action;
                }
                ActionCallback onFinishPairing = (ActionCallback) (BoundCallable) finishPairingRef;
                int rescanChanged = vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1;
                Object rescanRef = composer.rememberedValue();
                if (rescanChanged != 0 || rescanRef == empty) {
                    // The rescan action calls scanQr like onScanQr, but it is a separate instance
                    // in its own slot inside this group.
                    ReferenceAction action = new ReferenceAction(0, pairingViewModel, PairingViewModel.class, "scanQr", "scanQr()V", 0, (byte) 20);
                    composer.updateRememberedValue(action);
                    rescanRef = action;
                }
                ActionCallback onRescan = (ActionCallback) (BoundCallable) rescanRef;
                // PairingActions gathers the eight sheet callbacks in a fixed order that the sheet
                // depends on.
                UiSupport.pairingSheet(sheet, new PairingActions(onClosePairing, onConfirmServer, onCancelPairing, onConfirmAccount, onLoadAccount, onSignOutAfterPairing, onFinishPairing, onRescan), success, composer, 384);
                composer.endGroup(false);
            }

            SignInAlert alert = ((ViewState) uiState.getValue()).alert;
            if (alert == null) {
                composer.startReplaceGroup(26467290);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(26467291);
                String subject;
                String prefix;
                String suffix;
                String message;
                // Each alert type maps to one message. The server-specific types put the server
                // name between a fixed prefix and suffix.
                if (alert instanceof OptionsLoadFailed) {
                    subject = ((OptionsLoadFailed) alert).server;
                    prefix = "Couldn't load sign-in options from ";
                    suffix = ".";
                    message = Strings.concat(prefix, subject, suffix);
                } else if (alert instanceof ServerUnreachable) {
                    subject = ((ServerUnreachable) alert).server;
                    prefix = "Couldn't reach ";
                    suffix = ". Check the connection.";
                    message = Strings.concat(prefix, subject, suffix);
                } else if (alert instanceof AccountRejected) {
                    message = ((AccountRejected) alert).server.concat(" didn't accept this account. Ask an org admin to add you.");
                } else if (!(alert instanceof SsoFailed)) {
                    if (alert.equals(WrongCredentials.INSTANCE)) {
                        message = "Email or password is wrong.";
                    } else if (alert.equals(EmailSignInUnavailable.INSTANCE)) {
                        message = "This server doesn't offer email sign-in.";
                    } else if (alert.equals(InvalidEmail.INSTANCE)) {
                        message = "Enter a valid email address.";
                    } else if (alert.equals(SignInFailed.INSTANCE)) {
                        message = "Sign-in failed. Check the server address and try again.";
                    } else {
                        if (!(alert instanceof TwoStepRequired)) {
                            Failures.noWhenBranchMatched();
                            return;
                        }
                        TwoStepRequired twoStep = (TwoStepRequired) alert;
                        // When a link was sent, the message names the stored email address, and
                        // getClass above rejects a null one.
                        if (twoStep.linkSent) {
                            String email = twoStep.email;
                            email.getClass();
                            message = "Every App Audit login now needs two-step sign-in. We sent a link to " + email
                                    + " to set it up. It works for 30 minutes from when we sent it.";
                        } else {
                            message = "Every App Audit login now needs two-step sign-in. Ask your admin to send you a setup link.";
                        }
                    }
                } else {
                    subject = ((SsoFailed) alert).provider;
                    if (subject == null) {
                        subject = "single sign-on";
                    }
                    prefix = "Sign-in with ";
                    suffix = " failed. Try again.";
                    message = Strings.concat(prefix, subject, suffix);
                }
                // TwoStepRequired titles depend on linkSent; every other alert uses the app's
                // name.
                String title = !(alert instanceof TwoStepRequired) ? "App Audit" : ((TwoStepRequired) alert).linkSent ? "Check your mail" : "Ask your admin";
                int dismissChanged = vmBits != 4 && !composer.changedInstance(pairingViewModel) ? 0 : 1;
                Object dismissRef = composer.rememberedValue();
                if (dismissChanged != 0 || dismissRef == empty) {
                    dismissRef = new ReferenceAction(0, pairingViewModel, PairingViewModel.class, "dismissAlert", "dismissAlert()V", 0, (byte) 21);
                    composer.updateRememberedValue(dismissRef);
                }
                // mask 0 and mask2 0 mean the title is passed explicitly and showAlertDialog
                // compares every argument itself.
                showAlertDialog(message, title, (ActionCallback) (BoundCallable) dismissRef, composer, 0, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope captor = composer.endRestartGroup();
        if (captor != null) {
            captor.block = new SignInContentRestart(pairingViewModel, onSwitchToOrg, onSignOut, shouldShowQr, onOidcSuccess, onFinish, success, changedMask);
        }
    }


    /**
     * Renders the QR sign-in block for serverUrl inside a screen container, with a label derived
     * by formatLabel. The restart reuses RestartBlock with selector 3 and the same arguments.
     */
    public static final void qrCodeSection(String serverUrl, SignInSpec signInSpec, ComposerScope composer, int changed) {
        composer.startRestartGroup(-1559744394);
        int changeState;
        if ((changed & 6) == 0) {
            changeState = (composer.changed(serverUrl) ? 4 : 2) | changed;
        } else {
            changeState = changed;
        }
        if ((changed & 0x30) == 0) {
            changeState |= composer.changed(signInSpec) ? 32 : 16;
        }
        if (composer.shouldExecute(changeState & 1, (changeState & 0x13) != 18)) {
            ColorPalette colors = (ColorPalette) composer.consume(ThemeLocals.colorScheme);
            // The label is derived from serverUrl on every run; AuthScreenLambda receives both the
            // label and the raw URL.
            String label = SharedHelpers.formatLabel(serverUrl);
            ComposeSupport.screenContainer(null, false, ComposeSupport.rememberComposableLambda(1291659484, new AuthScreenLambda(colors, label, serverUrl, signInSpec), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeData = composer.endRestartGroup();
        if (scopeData != null) {
            scopeData.block = new RestartBlock((byte) 3, changed, serverUrl, signInSpec);
        }
    }


    /**
     * Renders the code-entry block for pairingData inside a screen container; isLoading and
     * signInSpec are handed on to PairingContent.
     */
    public static final void pairingSection(CodeInput pairingData, boolean isLoading, SignInSpec signInSpec, ComposerScope composer, int regenMask) {
        composer.startRestartGroup(-1959916898);
        int newCounter;
        // As in signInScreen, bit 8 switches the pairingData comparison to changedInstance.
        // signInContent's path leaves the isLoading slot empty, so it is computed here.
        if ((regenMask & 6) == 0) {
            newCounter = (((regenMask & 8) == 0 ? composer.changed(pairingData) : composer.changedInstance(pairingData)) ? 4 : 2) | regenMask;
        } else {
            newCounter = regenMask;
        }
        if ((regenMask & 0x30) == 0) {
            newCounter |= composer.changedBoolean(isLoading) ? 32 : 16;
        }
        if ((regenMask & 0x180) == 0) {
            newCounter |= composer.changed(signInSpec) ? 256 : 128;
        }
        if (composer.shouldExecute(newCounter & 1, (newCounter & 0x93) != 146)) {
            ColorPalette colors = (ColorPalette) composer.consume(ThemeLocals.colorScheme);
            ComposeSupport.screenContainer(null, false, ComposeSupport.rememberComposableLambda(-1949924988, new PairingContent(colors, pairingData, signInSpec, isLoading), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeData = composer.endRestartGroup();
        if (scopeData != null) {
            scopeData.block = new SignInRestart(pairingData, isLoading, signInSpec, regenMask, (byte) 1);
        }
    }

    /**
     * Vertical counterpart of drawBorder: the modifier fills the height with width equal to
     * borderWidth, and LineDrawer and LineRestart use selector 0 instead of 1.
     */
    public static final void drawFrame(Alignment modifier, float borderWidth, long color, ComposerScope composer, int changed) {
        composer.startRestartGroup(-1534852205);
        int changed1 = changed | 6 | (composer.changedLong(color) ? 256 : 128);
        Alignment defaultModifier;
        if (composer.shouldExecute(changed1 & 1, (changed1 & 0x93) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultModifier = modifier;
            } else {
                defaultModifier = ModifierCompanion.instance;
            }
            composer.endDefaults();
            // The same defaults rule as drawBorder decides between the caller's modifier and
            // ModifierCompanion.instance.
            Alignment line = Layouts.width(defaultModifier.then(Layouts.fillMaxHeight), borderWidth);
            // The same rebuild test as drawBorder, written with the conditions negated.
            int invalid = ((changed1 & 0x380 ^ 0x180) <= 256 || !composer.changedLong(color)) && (changed1 & 0x180) != 256 ? 0 : 1;
            Object drawer = composer.rememberedValue();
            if (invalid != 0 || drawer == ComposerMarkers.empty) {
                drawer = new LineDrawer(borderWidth, color, (byte) 0);
                composer.updateRememberedValue(drawer);
            }
            UiComposables.canvas(line, (StateFlowLike) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
            defaultModifier = modifier;
        }
        RecomposeScope annotation = composer.endRestartGroup();
        if (annotation != null) {
            annotation.block = new LineRestart(defaultModifier, borderWidth, color, changed, (byte) 0);
        }
    }

    /**
     * Only color spaces whose model matches the packed RGB value tested below, and whose white
     * point differs from the reference white, are rebuilt. Any other input is returned unchanged,
     * the same instance.
     */
    public static ColorSpace convertToSrgb(ColorSpace color) {
        WhitePoint target = Illuminants.referenceWhite;
        if (UiSupport.equalsPacked(color.model, 12884901888L)) {
            RgbColorSpace sourceColor = (RgbColorSpace) color;
            WhitePoint sourceSpace = sourceColor.whitePoint;
            // A difference below 0.001 in both x and y counts as the same white point, so
            // near-matches are returned without rebuilding.
            if (!isNearlyEqualPoint(sourceSpace, target)) {
                float[] whitePoint = target.toXyz();
                // The adaptation from the source white to the target white is applied after
                // sourceColor.transform, so colors first go through the source's own transform.
                // The new space keeps the name, primaries and transfer functions and takes the
                // target white point.
                float[] combinedTransform = multiplyMatrix3x3(transformMatrix((float[]) Adaptation.defaultAdaptation.transform, sourceSpace.toXyz(), whitePoint), sourceColor.transform);
                return new RgbColorSpace(sourceColor.name, sourceColor.primaries, target, combinedTransform, sourceColor.oetf, sourceColor.eotf, sourceColor.min, sourceColor.max, sourceColor.transferParameters, -1);
            }
        }
        return color;
    }


    /**
     * Creates an AsyncResult and lets operation complete it through an AttachTask that wraps the
     * builder. The result is always returned: a synchronous exception from execute is stored with
     * setException instead of propagating.
     */
    public static final AsyncResult createAsyncResult(AsyncOperation operation, String tag) {
        ResultBuilder builder = new ResultBuilder();
        builder.cancellationFuture = new LatchHolder();
        AsyncResult result = new AsyncResult(builder);
        builder.future = result;
        // While execute runs, the tag is a class object; it becomes the caller's tag string only
        // if execute returns normally.
        builder.tag = ComposeNodeHelpers.class;
        try {
            operation.execute(new AttachTask(builder, operation, (byte) 13));
            builder.tag = tag;
            return result;
        } catch (Exception thrown) {
            result.setException(thrown);
            return result;
        }
    }


    /**
     * Walks up from startNode, through the rest of its modifier chain and then each ancestor
     * layout node's chain from its tail, to find the nearest node with kind bit 0x80000 that is an
     * IntoViewParent. It asks that node to bringIntoView the start node's coordinates.
     * COROUTINE_SUSPENDED is returned if the request suspends, and Unit otherwise, including when
     * nothing is found or startNode is unattached.
     */
    public static final Object dispatchToAncestor(NodeRef startNode, ActionCallback callback, Continuation continuation) {
        if (((DelegatableNodeRef) startNode).node.isAttached) {
            DelegatableNodeRef ref = (DelegatableNodeRef) startNode;
            if (!ref.node.isAttached) {
                Logger.error("visitAncestors called on an unattached node");
            }
            // The search starts at the parent of startNode's node, so startNode itself is never a
            // candidate.
            DelegatableNodeRef current = ref.node.parent;
            LayoutNode layoutNode = UiSupport.requireLayoutNode(startNode);
            while (true) {
                DelegatableNodeRef found = null;
                search: {
                    if (layoutNode != null) {
                        // aggregateChildKindSet on the chain head tells whether any node in this
                        // layout node's chain carries the bit; if none does, the whole chain is
                        // skipped.
                        if ((((DelegatableNodeRef) layoutNode.nodes.head).aggregateChildKindSet & 0x80000) != 0) {
                            for (; current != null; current = current.parent) {
                                if ((current.kindSet & 0x80000) != 0) {
                                    found = current;
                                    NodeVector pending = null;
                                    while (found != null) {
                                        if (found instanceof IntoViewParent) {
                                            break search;
                                        }
                                        // A DelegatingNode is searched through its delegates
                                        // rather than accepted itself, since the match must be an
                                        // IntoViewParent.
                                        if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingNode) {
                                            DelegatableNodeRef child = ((DelegatingNode) found).delegate;
                                            int count = 0;
                                            for (; child != null; child = child.child) {
                                                if ((child.kindSet & 0x80000) != 0) {
                                                    // The first matching delegate replaces found
                                                    // directly. Once a second one appears, both it and
                                                    // the held one move onto the pending stack so each
                                                    // is examined in turn.
                                                    if (++count == 1) {
                                                        found = child;
                                                    } else {
                                                        if (pending == null) {
                                                            pending = new NodeVector(new DelegatableNodeRef[16]);
                                                        }
                                                        if (found != null) {
                                                            pending.add(found);
                                                            found = null;
                                                        }
                                                        pending.add(child);
                                                    }
                                                }
                                            }
                                            // With exactly one match, the loop continues straight
                                            // into that delegate without touching the stack.
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        // pop yields the next pending node, or null when the stack
                                        // is empty or was never created, which ends this branch.
                                        found = UiSupport.pop(pending);
                                    }
                                }
                            }
                        }
                        // Moving to the parent layout node restarts the search at the tail of its
                        // chain, so its nodes are visited from tail toward head.
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            NodeChain chain = layoutNode.nodes;
                            if (chain != null) {
                                current = (TailNode) chain.tail;
                                continue;
                            }
                        }
                        // With no parent left, current becomes null, and the next pass ends the
                        // search with found still null.
                        current = null;
                        continue;
                    }
                }
                IntoViewParent parent = (IntoViewParent) found;
                if (parent == null) {
                    break;
                }
                LayoutCoordinates coordinates = UiSupport.requireCoordinates(startNode);
                // BoundsProvider carries callback and the start node's coordinates, so the
                // ancestor can ask for the area to reveal.
                Object result = parent.bringIntoView(coordinates, new BoundsProvider(callback, coordinates, (byte) 11), continuation);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Percent-encodes the range from start up to end of in. Flag bits act as defaults: 1 resets
     * start, 2 sets end to the length, 8 clears alreadyEncoded, 0x10 clears strict, 0x20 clears
     * plusIsSpace and 0x40 clears unicodeAllowed. Without a bit, strict, plusIsSpace and
     * unicodeAllowed default to true.
     */
    public static String urlEncode(int start, int end, int flags, String in, String encodeSet, boolean alreadyEncoded) {
        boolean unicodeAllowed = false;
        if ((flags & 1) != 0) {
            start = 0;
        }
        if ((flags & 2) != 0) {
            end = in.length();
        }
        if ((flags & 8) != 0) {
            alreadyEncoded = false;
        }
        boolean strict;
        if ((flags & 0x10) != 0) {
            strict = false;
        } else {
            strict = true;
        }
        boolean plusIsSpace;
        if ((flags & 0x20) != 0) {
            plusIsSpace = false;
        } else {
            plusIsSpace = true;
        }
        if ((flags & 0x40) == 0) {
            unicodeAllowed = true;
        }
        in.getClass();
        int i = start;
        // A code point passes unchanged when it is not a control character (below 32) or 127 and
        // not in encodeSet, when it is ASCII or unicodeAllowed is set, when it is not '%' unless
        // alreadyEncoded allows it, and when it is not a '+' while plusIsSpace. If every code
        // point passes, the substring is returned with no buffer.
        while (i < end) {
            int codePoint = in.codePointAt(i);
            // With strict, an existing '%' is kept only when isPercentEncodedAt sees a full
            // escape; otherwise even valid-looking text is re-encoded as %25.
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed)
                    && !StringSearch.containsChar(encodeSet, (char) codePoint) && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(in, i, end)))
                    && (codePoint != 43 || !plusIsSpace)) {
                i += Character.charCount(codePoint);
                continue;
            }
            // The passing prefix is copied once; the loop then continues from the first code point
            // needing work.
            ByteBuf out = new ByteBuf();
            out.writeUtf8Range(in, start, i);
            ByteBuf byteBuf = null;
            int codePoint2;
            for (; i < end; i += Character.charCount(codePoint2)) {
                codePoint2 = in.codePointAt(i);
                // When alreadyEncoded, tab (9), line feed (10), form feed (12) and carriage return
                // (13) are dropped rather than encoded.
                if (!alreadyEncoded || codePoint2 != 9 && codePoint2 != 10 && codePoint2 != 12 && codePoint2 != 13) {
                    String plus = "+";
                    // Identity check against the form encode set, as in the original encoder.
                    if (codePoint2 == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        out.writeUtf8("+");
                    } else if (codePoint2 == 43 && plusIsSpace) {
                        if (!alreadyEncoded) {
                            plus = "%2B";
                        }
                        out.writeUtf8(plus);
                    } else if (codePoint2 >= 32 && codePoint2 != 127 && (codePoint2 < 128 || unicodeAllowed)
                            && !StringSearch.containsChar(encodeSet, (char) codePoint2) && (codePoint2 != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(in, i, end)))) {
                        out.writeUtf8CodePoint(codePoint2);
                    } else {
                        // The scratch buffer is created on first use and reused; it is always
                        // drained before the next code point.
                        if (byteBuf == null) {
                            byteBuf = new ByteBuf();
                        }
                        byteBuf.writeUtf8CodePoint(codePoint2);
                        while (!byteBuf.exhausted()) {
                            byte b = byteBuf.readByte();
                            out.writeByte(37);
                            // Each UTF-8 byte is written as '%' plus two hex digits. Example: é is
                            // bytes C3 A9, and byte 0xC3 (stored as -61) gives (b & 0xff) >> 4 =
                            // 12, which is 'C', and b & 0xf = 3, so the output is %C3%A9.
                            out.writeByte(hexDigits[(b & 0xff) >> 4 & 0xf]);
                            out.writeByte(hexDigits[b & 0xf]);
                        }
                    }
                }
            }
            return out.readUtf8();
        }
        return in.substring(start, end);
    }

    /**
     * Builds a white-point adaptation: both white points are mapped by transformMatrix, the ratios
     * dest/src form a diagonal scale, and the result is the inverse of the matrix times the scale
     * times the matrix. transformVector3 overwrites srcWhitePoint and destWhitePoint in place, so
     * callers must pass arrays they do not need afterwards.
     */
    public static final float[] transformMatrix(float[] transformMatrix, float[] srcWhitePoint, float[] destWhitePoint) {
        transformVector3(transformMatrix, srcWhitePoint);
        transformVector3(transformMatrix, destWhitePoint);
        // A zero component in the mapped source white point makes its ratio infinite or NaN, since
        // these are float divisions.
        float[] diag = {destWhitePoint[0] / srcWhitePoint[0], destWhitePoint[1] / srcWhitePoint[1], destWhitePoint[2] / srcWhitePoint[2]};
        float[] inverse = invertMatrix3x3(transformMatrix);

        // Multiplying entries 0, 3 and 6 by diag[0], 1, 4 and 7 by diag[1], and 2, 5 and 8 by
        // diag[2] scales each row of the column-major matrix, which is the diagonal matrix applied
        // on the left.
        return multiplyMatrix3x3(inverse, new float[]{transformMatrix[0] * diag[0], transformMatrix[1] * diag[1], transformMatrix[2] * diag[2], transformMatrix[3] * diag[0], transformMatrix[4] * diag[1], transformMatrix[5] * diag[2], transformMatrix[6] * diag[0], transformMatrix[7] * diag[1], transformMatrix[8] * diag[2]});
    }

    /**
     * Closes closeable on behalf of a block that may have failed. With a cause, a close failure is
     * added to cause as suppressed and nothing more is thrown; without a cause, any Throwable is
     * rethrown unchecked through sneakyThrow. A null closeable does nothing.
     */
    public static final void closeResource(AutoCloseable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // Closing while an exception is already in flight must not replace it, hence the
                // separate path that only attaches the close failure.
                if (cause != null) {
                    try {
                        Strings.close(closeable);
                        return;
                    } catch (Throwable closeException) {
                        MiscUtils.addSuppressed(cause, closeException);
                        return;
                    }
                }
                if (closeable instanceof AutoCloseable) {
                    closeable.close();
                } else if (closeable instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) closeable;
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean terminated = executorService.isTerminated();
                        if (!terminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            // Waits in one-day slices until the executor terminates. The first
                            // interrupt triggers shutdownNow, and the thread's interrupt status is
                            // set again once termination is seen.
                            while (!terminated) {
                                try {
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (closeable instanceof TypedArray) {
                    ((TypedArray) closeable).recycle();
                } else if (closeable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) closeable).release();
                } else {
                    if (!(closeable instanceof MediaDrm)) {
                        Failures.unsupported();
                        return;
                    }
                    ((MediaDrm) closeable).release();
                }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw keyword here only tells the compiler this path
            // ends.
            throw sneakyThrow(th);
        }
    }


    /**
     * Same instance is equal without arithmetic; otherwise both coordinate differences must be
     * under 0.001. Example: (0.3, 0.3) and (0.3005, 0.3) are equal, while (0.3, 0.3) and (0.302,
     * 0.3) are not.
     */
    public static final boolean isNearlyEqualPoint(WhitePoint a, WhitePoint b) {
        if (a == b) {
            return true;
        }

        return Math.abs(a.x - b.x) < 0.001f && Math.abs(a.y - b.y) < 0.001f;
    }

    /**
     * Returns -1 when index equals last; otherwise rounds left + containerWidth * max(index - 2,
     * 0) + segmentWidth * min(index - 1, 1).
     */
    public static final int computeSegmentIndex(float left, float containerWidth, float segmentWidth, int index, int last) {
        if (index == last) {
            return -1;
        }
        int fullSegments = index - 2;
        int partialSegments = index - 1;
        // Example with left 10, containerWidth 100 and segmentWidth 40: index 1 gives 10, index 3
        // gives 10 + 100 + 40 = 150, and index 0 gives 10 - 40 = -30, because the min keeps
        // negative values.
        return Rounding.roundToInt(segmentWidth * (partialSegments <= 1 ? partialSegments : 1) + (containerWidth * (fullSegments < 0 ? 0 : fullSegments) + left));
    }


    /**
     * Converts duration from the unit with the given ordinal to milliseconds. Ordinals 2 to 6
     * multiply by 1, 1000, 60000, 3600000 and 86400000; any other ordinal is reported through
     * failWithValue and gives 0.
     */
    public static final long scaleByTimeUnit(long duration, TimeUnitKind sourceUnit) {
        int ordinal = sourceUnit.ordinal();
        long productValue;
        switch (ordinal) {
            case 2:
                productValue = 1L;
                break;
            case 3:
                productValue = 1000L;
                break;
            case 4:
                productValue = 60000L;
                break;
            case 5:
                productValue = 3600000L;
                break;
            case 6:
                productValue = 86400000L;
                break;
            default:
                ComposeLayoutLog.failWithValue(sourceUnit, "Wrong unit for millisMultiplier: ");
                return 0L;
        }

        // Zero and one are handled first so that no multiplication is needed for them.
        if (duration == 0L) {
            return 0L;
        }
        // Saturates at Long.MAX_VALUE / 2 instead of overflowing.
        if (duration == 1L) {
            if (productValue <= 4611686018427387903L) {
                return productValue;
            }
        } else if (productValue == 1L) {
            if (duration <= 4611686018427387903L) {
                return duration;
            }
        } else {
            // The bit lengths of the factors add up to at most the bit length of the product plus
            // one, so a sum below 63 guarantees the product is under 2^62. Example: 5 days is 3
            // bits plus 27 bits, 30 in total, so the product 432000000 is returned directly. A
            // negative duration has no leading zeros, so the sum is at least 64 and the result
            // saturates.
            int totalBits = 128 - Long.numberOfLeadingZeros(duration) - Long.numberOfLeadingZeros(productValue);
            if (totalBits < 63) {
                return duration * productValue;
            }
            // At exactly 63 bits the product might still fit, so it is computed and compared
            // against the cap.
            if (totalBits <= 63) {
                long product = duration * productValue;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        return 4611686018427387903L;
    }

    /**
     * The same instance gets an identity connector. Two color spaces that both match the packed
     * RGB model get the RGB-specific connector, and any other pair the general ColorConnector.
     */
    public static final ColorConnector createConnector(ColorSpace source, ColorSpace destination) {
        if (source == destination) {
            return new IdentityConnector(source, source, 1);
        }
        // Both models must match; a single RGB side still takes the general connector.
        if (UiSupport.equalsPacked(source.model, 12884901888L) && UiSupport.equalsPacked(destination.model, 12884901888L)) {
            return new RgbConnector((RgbColorSpace) source, (RgbColorSpace) destination);
        }
        return new ColorConnector(source, destination, 0);
    }

    /**
     * Maps a camera exception to an internal integer code. CameraAccessException reasons
     * CAMERA_DISABLED (1), CAMERA_DISCONNECTED (2), CAMERA_ERROR (3), CAMERA_IN_USE (4) and
     * MAX_CAMERAS_IN_USE (5) map to 3, 6, 0, 1 and 2. IllegalArgumentException maps to 7 and
     * SecurityException to 8, and anything unrecognized is logged and mapped to 11.
     */
    public static int mapCameraException(Exception throwable) {
        boolean isAccessException = throwable instanceof CameraAccessException;
        boolean shutterSoundFailure = false;
        if (isAccessException) {
            CameraAccessException accessException = (CameraAccessException) throwable;
            int reason = accessException.getReason();
            // Any other reason, for example a newer platform constant, is logged and treated as
            // unknown.
            switch (reason) {
                case 1:
                    return 3;
                case 2:
                    return 6;
                case 3:
                    return 0;
                case 4:
                    return 1;
                case 5:
                    return 2;
                default:
                    Log.w("CXCP", "Unexpected CameraAccessException: " + accessException);
                    return 11;
            }
        }
        if (throwable instanceof IllegalArgumentException) {
            return 7;
        }
        if (throwable instanceof SecurityException) {
            return 8;
        }
        // Only on API 28: a RuntimeException whose top stack frame is the method
        // _enableShutterSound gets its own code, 10. An empty stack trace gives a null name and so
        // no match.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            if (throwable instanceof RuntimeException) {
                StackTraceElement[] methodElements = ((RuntimeException) throwable).getStackTrace();
                methodElements.getClass();
                shutterSoundFailure = Layouts.areEqual(methodElements.length == 0 ? null : methodElements[0].getMethodName(), "_enableShutterSound");
            }
            if (shutterSoundFailure) {
                return 10;
            }
        }
        Log.w("CXCP", "Unexpected throwable: " + throwable);
        return 11;
    }

    /**
     * Returns the "expires_at" value as a Long. An absent key, an explicit JSON null, or a value
     * getLong cannot convert all give null instead of an exception.
     */
    public static Long getExpiresAt(JSONObject json) {
        if (json.has("expires_at") && !json.isNull("expires_at")) {
            try {
                return json.getLong("expires_at");
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type parameters are erased at runtime, so the cast does no check and the original
        // throwable propagates unchanged. The RuntimeException return type lets callers write
        // throw sneakyThrow(th).
        throw (T) thrown;
    }
}
