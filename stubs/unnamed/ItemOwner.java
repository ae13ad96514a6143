// Stand-in for the owner the menu-item lambda (kind 6) keeps in its second slot; only used as a type here.
package unnamed;

public class ItemOwner {
}
