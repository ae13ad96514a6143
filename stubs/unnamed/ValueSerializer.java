// Stand-in for kotlinx.serialization's KSerializer under its renamed name: the real interface.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface ValueSerializer extends KSerializer {
}
