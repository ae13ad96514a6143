/*
 * Holds one StateCell, made once at class load by CollectionHelpers.create(0) and shared by every
 * user of the class.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final StateCell initialState = CollectionHelpers.create(0);
}
