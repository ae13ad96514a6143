// Stand-in for Compose ui-text's AndroidParagraphIntrinsics (font resolver and the tracked typeface results).
package unnamed;

public class ParagraphTextIntrinsics {
    public FontResolver fontResolver = new FontResolverImpl();
    public TypefaceTracker typefaceTracker;
}
