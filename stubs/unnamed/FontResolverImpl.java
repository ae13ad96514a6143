// Stand-in for Compose's FontFamilyResolverImpl: every family resolves to the default typeface here.
package unnamed;

import android.graphics.Typeface;

public class FontResolverImpl implements FontResolver {
    public TypefaceResultState resolve(TextFontFamily family, TextFontWeight weight, int style, int synthesis) {
        return new ImmutableTypefaceResult(Typeface.DEFAULT);
    }
}
