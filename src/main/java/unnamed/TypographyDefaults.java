/*
 * Builds a typography scale of fifteen text styles once, when the class is initialised. Each style
 * copies DefaultTextStyles.base, taking size, weight, font, letter spacing and line height from
 * the matching TypeScaleValues entries. Every copy passes the same 0L, null and integer arguments.
 * A second set of alt-prefixed entries runs through the same copy and the results are dropped, so
 * only the fifteen public fields carry styles. Callers read the static fields directly.
 */
package unnamed;

public abstract class TypographyDefaults {
    /**
     * The display, headline, title, body and label groups each come in large, medium and small.
     * All fifteen fields are final and must each be assigned exactly once in the static block, or
     * the class does not compile.
     */
    public static final TextStyleSpec displayLarge;
    public static final TextStyleSpec displayMedium;
    public static final TextStyleSpec displaySmall;
    /**
     * The headline fields read only headline entries of TypeScaleValues, just as every other group
     * reads only its own entries.
     */
    public static final TextStyleSpec headlineLarge;
    public static final TextStyleSpec headlineMedium;
    public static final TextStyleSpec headlineSmall;
    public static final TextStyleSpec titleLarge;
    public static final TextStyleSpec titleMedium;
    public static final TextStyleSpec titleSmall;
    public static final TextStyleSpec bodyLarge;
    public static final TextStyleSpec bodyMedium;
    public static final TextStyleSpec bodySmall;
    public static final TextStyleSpec labelLarge;
    public static final TextStyleSpec labelMedium;
    public static final TextStyleSpec labelSmall;

    static {
        // Read once into a local, so every copy below, kept or dropped, starts from the same base
        // object.
        TextStyleSpec base = DefaultTextStyles.base;
        // After base, the arguments are 0L, then size, weight, font, letter spacing and line
        // height, then null and the integer 16645977. Every call in this block shares the
        // non-scale arguments.
        bodyLarge = TextStyleSpec.copyWith(base, 0L, TypeScaleValues.bodyLargeSize, TypeScaleValues.bodyLargeWeight, TypeScaleValues.bodyLargeFont, TypeScaleValues.bodyLargeLetterSpacing, TypeScaleValues.bodyLargeLineHeight, null, 16645977);
        displayMedium = TextStyleSpec.copyWith(base, 0L, TypeScaleValues.displayMediumSize, TypeScaleValues.displayMediumWeight, TypeScaleValues.displayMediumFont, TypeScaleValues.displayMediumLetterSpacing, TypeScaleValues.displayMediumLineHeight, null, 16645977);
        displaySmall = TextStyleSpec.copyWith(base, 0L, TypeScaleValues.displaySmallSize, TypeScaleValues.displaySmallWeight, TypeScaleValues.displaySmallFont, TypeScaleValues.displaySmallLetterSpacing, TypeScaleValues.displaySmallLineHeight, null, 16645977);
        // displayLarge is assigned after displayMedium and displaySmall, unlike the declaration
        // order. No style reads another field of this class, so the assignment order has no effect
        // on the values.
        displayLarge = TextStyleSpec.copyWith(base, 0L, TypeScaleValues.displayLargeSize, TypeScaleValues.displayLargeWeight, TypeScaleValues.displayLargeFont, TypeScaleValues.displayLargeLetterSpacing, TypeScaleValues.displayLargeLineHeight, null, 16645977);
        // Each call must take all five scale values from one name's entries. Within a group the
        // three styles differ only in which entries they read.
        headlineLarge = TextStyleSpec.copyWith(base, 0L, TypeScaleValues.headlineLargeSize, TypeScaleValues.headlineLargeWeight, TypeScaleValues.headlineLargeFont, TypeScaleValues.headlineLargeLetterSpacing, TypeScaleValues.headlineLargeLineHeight, null, 16645977);
        headlineMedium = TextStyleSpec.copyWith(base, 0L, TypeScaleValues.headlineMediumSize, TypeScaleValues.headlineMediumWeight, TypeScaleValues.headlineMediumFont, TypeScaleValues.headlineMediumLetterSpacing, TypeScaleValues.headlineMediumLineHeight, null, 16645977);
        headlineSmall = TextStyleSpec.copyWith(base, 0L, TypeScaleValues.headlineSmallSize, TypeScaleValues.headlineSmallWeight, TypeScaleValues.headlineSmallFont, TypeScaleValues.headlineSmallLetterSpacing, TypeScaleValues.headlineSmallLineHeight, null, 16645977);
        // The title styles follow the same pattern with the title entries, large to small.
        titleLarge = TextStyleSpec.copyWith(base, 0L, TypeScaleValues.titleLargeSize, TypeScaleValues.titleLargeWeight, TypeScaleValues.titleLargeFont, TypeScaleValues.titleLargeLetterSpacing, TypeScaleValues.titleLargeLineHeight, null, 16645977);
        titleMedium = TextStyleSpec.copyWith(base, 0L, TypeScaleValues.titleMediumSize, TypeScaleValues.titleMediumWeight, TypeScaleValues.titleMediumFont, TypeScaleValues.titleMediumLetterSpacing, TypeScaleValues.titleMediumLineHeight, null, 16645977);
        titleSmall = TextStyleSpec.copyWith(base, 0L, TypeScaleValues.titleSmallSize, TypeScaleValues.titleSmallWeight, TypeScaleValues.titleSmallFont, TypeScaleValues.titleSmallLetterSpacing, TypeScaleValues.titleSmallLineHeight, null, 16645977);
        // bodyMedium and bodySmall come here, well after bodyLarge. This is harmless for the same
        // reason: each depends only on base and its own entries.
        bodyMedium = TextStyleSpec.copyWith(base, 0L, TypeScaleValues.bodyMediumSize, TypeScaleValues.bodyMediumWeight, TypeScaleValues.bodyMediumFont, TypeScaleValues.bodyMediumLetterSpacing, TypeScaleValues.bodyMediumLineHeight, null, 16645977);
        bodySmall = TextStyleSpec.copyWith(base, 0L, TypeScaleValues.bodySmallSize, TypeScaleValues.bodySmallWeight, TypeScaleValues.bodySmallFont, TypeScaleValues.bodySmallLetterSpacing, TypeScaleValues.bodySmallLineHeight, null, 16645977);
        // The label styles are the last kept assignments. After this point every public field is
        // set.
        labelLarge = TextStyleSpec.copyWith(base, 0L, TypeScaleValues.labelLargeSize, TypeScaleValues.labelLargeWeight, TypeScaleValues.labelLargeFont, TypeScaleValues.labelLargeLetterSpacing, TypeScaleValues.labelLargeLineHeight, null, 16645977);
        labelMedium = TextStyleSpec.copyWith(base, 0L, TypeScaleValues.labelMediumSize, TypeScaleValues.labelMediumWeight, TypeScaleValues.labelMediumFont, TypeScaleValues.labelMediumLetterSpacing, TypeScaleValues.labelMediumLineHeight, null, 16645977);
        labelSmall = TextStyleSpec.copyWith(base, 0L, TypeScaleValues.labelSmallSize, TypeScaleValues.labelSmallWeight, TypeScaleValues.labelSmallFont, TypeScaleValues.labelSmallLetterSpacing, TypeScaleValues.labelSmallLineHeight, null, 16645977);
        // The alternate styles are built but not kept
        TextStyleSpec.copyWith(base, 0L, TypeScaleValues.altBodyLargeSize, TypeScaleValues.altBodyLargeWeight, TypeScaleValues.altBodyLargeFont, TypeScaleValues.altBodyLargeLetterSpacing, TypeScaleValues.altBodyLargeLineHeight, null, 16645977);
        // The alternate calls follow the same order as the kept assignments: body large first,
        // then display, headline, title, the remaining body and label entries. Because they run in
        // the static initializer, an exception from any of them still fails class initialisation
        // with ExceptionInInitializerError, even though their results are unused.
        TextStyleSpec.copyWith(base, 0L, TypeScaleValues.altDisplayMediumSize, TypeScaleValues.altDisplayMediumWeight, TypeScaleValues.altDisplayMediumFont, TypeScaleValues.altDisplayMediumLetterSpacing, TypeScaleValues.altDisplayMediumLineHeight, null, 16645977);
        TextStyleSpec.copyWith(base, 0L, TypeScaleValues.altDisplaySmallSize, TypeScaleValues.altDisplaySmallWeight, TypeScaleValues.altDisplaySmallFont, TypeScaleValues.altDisplaySmallLetterSpacing, TypeScaleValues.altDisplaySmallLineHeight, null, 16645977);
        TextStyleSpec.copyWith(base, 0L, TypeScaleValues.altDisplayLargeSize, TypeScaleValues.altDisplayLargeWeight, TypeScaleValues.altDisplayLargeFont, TypeScaleValues.altDisplayLargeLetterSpacing, TypeScaleValues.altDisplayLargeLineHeight, null, 16645977);
        TextStyleSpec.copyWith(base, 0L, TypeScaleValues.altHeadlineLargeSize, TypeScaleValues.altHeadlineLargeWeight, TypeScaleValues.altHeadlineLargeFont, TypeScaleValues.altHeadlineLargeLetterSpacing, TypeScaleValues.altHeadlineLargeLineHeight, null, 16645977);
        TextStyleSpec.copyWith(base, 0L, TypeScaleValues.altHeadlineMediumSize, TypeScaleValues.altHeadlineMediumWeight, TypeScaleValues.altHeadlineMediumFont, TypeScaleValues.altHeadlineMediumLetterSpacing, TypeScaleValues.altHeadlineMediumLineHeight, null, 16645977);
        TextStyleSpec.copyWith(base, 0L, TypeScaleValues.altHeadlineSmallSize, TypeScaleValues.altHeadlineSmallWeight, TypeScaleValues.altHeadlineSmallFont, TypeScaleValues.altHeadlineSmallLetterSpacing, TypeScaleValues.altHeadlineSmallLineHeight, null, 16645977);
        TextStyleSpec.copyWith(base, 0L, TypeScaleValues.altTitleLargeSize, TypeScaleValues.altTitleLargeWeight, TypeScaleValues.altTitleLargeFont, TypeScaleValues.altTitleLargeLetterSpacing, TypeScaleValues.altTitleLargeLineHeight, null, 16645977);
        TextStyleSpec.copyWith(base, 0L, TypeScaleValues.altTitleMediumSize, TypeScaleValues.altTitleMediumWeight, TypeScaleValues.altTitleMediumFont, TypeScaleValues.altTitleMediumLetterSpacing, TypeScaleValues.altTitleMediumLineHeight, null, 16645977);
        TextStyleSpec.copyWith(base, 0L, TypeScaleValues.altTitleSmallSize, TypeScaleValues.altTitleSmallWeight, TypeScaleValues.altTitleSmallFont, TypeScaleValues.altTitleSmallLetterSpacing, TypeScaleValues.altTitleSmallLineHeight, null, 16645977);
        TextStyleSpec.copyWith(base, 0L, TypeScaleValues.altBodyMediumSize, TypeScaleValues.altBodyMediumWeight, TypeScaleValues.altBodyMediumFont, TypeScaleValues.altBodyMediumLetterSpacing, TypeScaleValues.altBodyMediumLineHeight, null, 16645977);
        TextStyleSpec.copyWith(base, 0L, TypeScaleValues.altBodySmallSize, TypeScaleValues.altBodySmallWeight, TypeScaleValues.altBodySmallFont, TypeScaleValues.altBodySmallLetterSpacing, TypeScaleValues.altBodySmallLineHeight, null, 16645977);
        TextStyleSpec.copyWith(base, 0L, TypeScaleValues.altLabelLargeSize, TypeScaleValues.altLabelLargeWeight, TypeScaleValues.altLabelLargeFont, TypeScaleValues.altLabelLargeLetterSpacing, TypeScaleValues.altLabelLargeLineHeight, null, 16645977);
        TextStyleSpec.copyWith(base, 0L, TypeScaleValues.altLabelMediumSize, TypeScaleValues.altLabelMediumWeight, TypeScaleValues.altLabelMediumFont, TypeScaleValues.altLabelMediumLetterSpacing, TypeScaleValues.altLabelMediumLineHeight, null, 16645977);
        // The last of fifteen alternate calls, one per public style. None reads or writes the
        // public fields, so removing any of them changes no stored style.
        TextStyleSpec.copyWith(base, 0L, TypeScaleValues.altLabelSmallSize, TypeScaleValues.altLabelSmallWeight, TypeScaleValues.altLabelSmallFont, TypeScaleValues.altLabelSmallLetterSpacing, TypeScaleValues.altLabelSmallLineHeight, null, 16645977);
    }
}
