// Stand-in for Kotlin's list builder (buildList); an ArrayList here.
package unnamed;

import java.util.ArrayList;

public final class BuildableList extends ArrayList {
    public BuildableList(int capacity) {
        super(capacity);
    }
}
