// Stand-in for the keyed store behind StoreController.
package unnamed;

public class Store {
    public Object key;
}
