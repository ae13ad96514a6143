// Stand-in for a library match rule.
package unnamed;

public interface MatchRule {
    boolean matches(Object value);
}
