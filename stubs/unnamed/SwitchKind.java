// Stand-in for a 4-constant library enum read through a javac switch map; no job reaches it.
package unnamed;

public enum SwitchKind {
    FIRST, SECOND, THIRD, FOURTH
}
