// Stand-in for an unidentified value saved across a suspension; only used as a type here.
package unnamed;

public class nu1 {
}
