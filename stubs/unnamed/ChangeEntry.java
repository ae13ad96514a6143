// Stand-in for a library change entry; only used as a type here.
package unnamed;

public class ChangeEntry {
}
