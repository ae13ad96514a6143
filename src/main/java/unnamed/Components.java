package unnamed;

/** Dialog buttons and titled sections, as the sheets and settings call them. */
public final class Components {
    public static void dialogButton(DialogButton button, ComposerScope composer, int changed) {
        Widgets.textButton(button.label, button.onClick, null, button.enabled, button.role == ButtonRole.Destructive, composer, 0, 0);
    }

    /** The title, then the header and trailing slots when given, then the body. */
    public static void titledSection(String title, SuspendFunction3 header, SuspendFunction3 trailing, ContentLambda body, ComposerScope composer,
            int changed) {
        Texts.text(title, null, ((AppColors) composer.consume(ThemeLocals.colorScheme)).title, 0L, 0L, null, 0L, 0, false, 0, 0,
                TextStyles.SMALL, composer, 0, 0, 131066);
        if (header != null) {
            header.invoke(null, composer, 0);
        }
        if (trailing != null) {
            trailing.invoke(null, composer, 0);
        }
        body.invoke(null, composer, 6);
    }
}
