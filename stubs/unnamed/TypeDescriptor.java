// Stand-in for kotlinx.serialization's SerialDescriptor under another renamed name (TypeDescriptor).
package unnamed;

public interface TypeDescriptor extends Descriptor {
}
