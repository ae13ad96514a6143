package unnamed;

/**
 * Base for context elements identified by a fixed key. Lookup, removal and combination
 * delegate to the oe0 helpers; folding applies the operation to this element.
 */
public abstract class AbstractContextElement
        implements pc0 {

    public final qc0 key;

    public AbstractContextElement(qc0 key) {
        this.key = key;
    }

    @Override
    public final qc0 getKey() {
        return this.key;
    }

    @Override
    public rc0 K(qc0 otherKey) {
        return oe0.J(this, otherKey);
    }

    @Override
    public final Object G(kx0 operation, Object initial) {
        // A single element folds in one step, as operation(initial, this).
        return operation.h(initial, this);
    }

    @Override
    public pc0 B(qc0 otherKey) {
        return oe0.F(this, otherKey);
    }

    @Override
    public final rc0 u(rc0 context) {
        return oe0.L(this, context);
    }
}
