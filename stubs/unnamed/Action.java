// Stand-in for a library action value; only used as a type here.
package unnamed;

public class Action {
}
