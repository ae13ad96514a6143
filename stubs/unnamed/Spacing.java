// Stand-in for the size/inset value the disconnect sheet's card is laid out with; only used as a type here.
package unnamed;

public class Spacing {
}
