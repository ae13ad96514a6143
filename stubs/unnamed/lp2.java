// Stand-in for a Wire codegen enum adapter (lp2): the real EnumAdapter, constants found by their WireEnum value.
package unnamed;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import java.io.IOException;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class lp2<E extends WireEnum> extends EnumAdapter<E> {
  private final KClass<E> type;

  public lp2(KClass<E> type, Syntax syntax, E identity) {
    super(type, syntax, identity);
    this.type = type;
  }

  @Override
  protected E fromValue(int value) {
    for (E e : JvmClassMappingKt.getJavaClass(type).getEnumConstants()) {
      if (e.getValue() == value) {
        return e;
      }
    }
    return null;
  }

  public final void writeWithTag(ReverseProtoWriter writer, int tag, E value) throws IOException {
    encodeWithTag(writer, tag, value);
  }
}
