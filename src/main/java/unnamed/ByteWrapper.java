/*
 * ByteTag subclass with one shared instance whose byte value is 7.
 */
package unnamed;

public final class ByteWrapper extends ByteTag {
  public static final ByteWrapper INSTANCE = new ByteWrapper((byte) 7);

  public ByteWrapper(byte b) {
    super(b);
  }
}
