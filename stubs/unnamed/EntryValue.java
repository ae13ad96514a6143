// Stand-in for arch-core SafeIterableMap value; only used as a type here.
package unnamed;

public class EntryValue {
}
