// Stand-in for the scope receiver of Compose's menu item content; only used as a type here.
package unnamed;

public class ItemReceiver {
}
