// Stand-in for a library holder of a match rule.
package unnamed;

public class RuleHolder {
    public MatchRule rule;
}
