// Stand-in for Compose UI's Clipboard; only used as a type here.
package unnamed;

public class ClipboardAccess {
}
