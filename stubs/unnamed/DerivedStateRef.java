// Stand-in for Compose's derivedStateOf: the value is computed from the block on each read.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedStateRef implements StateValue {
    public final Function0 calculation;

    public DerivedStateRef(Function0 calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
