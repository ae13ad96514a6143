// Stand-in for kotlinx.serialization's KSerializer under another renamed name (TypeSerializer).
package unnamed;

import kotlinx.serialization.KSerializer;

public interface TypeSerializer extends KSerializer {
}
