// Stand-in for Compose's Composer.Empty: the one "no value yet" marker that rememberedValue returns.
package unnamed;

public final class ComposerMarkers {
    public static final ByteStrings empty = new ByteStrings();
}
