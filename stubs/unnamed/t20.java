// Stand-in for Compose's frame clock under its R8 name; only a type here.
package unnamed;

public class t20 {
}
