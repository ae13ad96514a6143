package unnamed;

/**
 * One button of a dialog or action sheet. Bit 2 of defaults leaves enabled at its default, true.
 */
public final class DialogButton {
    public final String label;
    public final ButtonRole role;
    public final boolean enabled;
    public final Clock onClick;

    public DialogButton(String label, ButtonRole role, boolean enabled, Clock onClick, int defaults) {
        this.label = label;
        this.role = role;
        this.enabled = (defaults & 4) != 0 || enabled;
        this.onClick = onClick;
    }

    public DialogButton(String label, ButtonRole role, boolean enabled, Clock onClick) {
        this(label, role, enabled, onClick, 0);
    }
}
