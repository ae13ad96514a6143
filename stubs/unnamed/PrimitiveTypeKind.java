// Stand-in for kotlinx.serialization's PrimitiveKind constants under a renamed name.
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class PrimitiveTypeKind {
    public static final PrimitiveKind FLOAT = PrimitiveKind.FLOAT.INSTANCE;
}
