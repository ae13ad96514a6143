/*
 * Roles a dialog button can take; Components.dialogButton passes whether the role is Destructive.
 */
package unnamed;

public enum ButtonRole {
    Default,
    Cancel,
    Destructive
}
