// Stand-in for arch-core SafeIterableMap key; only used as a type here.
package unnamed;

public class EntryKey {
}
