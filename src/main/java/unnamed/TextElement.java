/*
 * Stores the arguments of a text render call and replays them through ScopeUtils.renderText when
 * applied to a composer.
 */
package unnamed;

import kotlin.Unit;

public final class TextElement implements ContentModifier {
  public final String text;
  public final sr1 modifier;
  public final TextAttributes fontFamily;
  public final byte overflow;
  public final boolean softWrap;
  public final int minLines;
  public final boolean includeFontPadding;
  public final int lineHeight;
  public final short maxLines;

  public TextElement(
      String text,
      sr1 modifier,
      TextAttributes fontFamily,
      int overflow,
      boolean softWrap,
      int minLines,
      int includeFontPadding,
      int lineHeight,
      int maxLines) {
    this.text = text;
    this.modifier = modifier;
    this.fontFamily = fontFamily;
    // Narrowed to a byte, so values outside -128..127 wrap; for example, 300 would be stored as
    // 44.
    this.overflow = (byte) overflow;
    this.softWrap = softWrap;
    this.minLines = minLines;
    // Any nonzero int counts as true, and apply hands the value back as 1 or 0.
    this.includeFontPadding = includeFontPadding != 0;
    this.lineHeight = lineHeight;
    // Narrowed to a short; for example, 70000 would be stored as 4464.
    this.maxLines = (short) maxLines;
  }

  @Override
  public final Object apply(Object composer, Object changedArgument) {
    ComposerScope composerScope = (ComposerScope) composer;
    // lineHeight only seeds the flags, with its lowest bit forced on; it is not passed to
    // renderText itself.
    int changed = lineHeight | 1;
    int flags = ChangedFlags.update(changed);
    ScopeUtils.renderText(
        text,
        modifier,
        fontFamily,
        overflow,
        softWrap,
        minLines,
        includeFontPadding ? 1 : 0,
        composerScope,
        flags,
        maxLines);
    return Unit.INSTANCE;
  }
}
