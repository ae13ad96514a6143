// Stand-in for the sheet's dismiss-action lambda (kind 2 runs the rule).
package unnamed;

public final class ApplyCombination implements ActionCallback {
    public final ActionCallback rule;
    public final byte kind;

    public ApplyCombination(ActionCallback rule, byte kind) {
        this.rule = rule;
        this.kind = kind;
    }

    @Override
    public Object run() {
        rule.invoke();
        return Boolean.TRUE;
    }
}
