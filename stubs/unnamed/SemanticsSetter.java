// Stand-in for a semantics-properties lambda; plain default.
package unnamed;

import kotlin.Unit;

public final class SemanticsSetter implements ApiProvider {
    public final byte kind;

    public SemanticsSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return Unit.INSTANCE;
    }
}
