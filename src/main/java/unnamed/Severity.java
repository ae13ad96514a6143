/*
 * Proto3 enum of four severity levels, each with its wire number, plus ADAPTER and an EnumAdapter
 * built from SEVERITY_UNSPECIFIED.
 */
package unnamed;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.jvm.internal.Reflection;

public enum Severity implements WireEnum {
   SEVERITY_UNSPECIFIED(0),
   SEVERITY_INFO(1),
   SEVERITY_WARNING(2),
   SEVERITY_VIOLATION(3);

   public static final AdapterCompanion ADAPTER = new AdapterCompanion((byte)2);
   public static final EnumAdapter ENUM_ADAPTER;
   public final byte value;

   private Severity(int value) {
      // Numbers are stored as a byte and widened back to int in getValue, so they must fit in -128
      // to 127.
      this.value = (byte)value;
   }

   static {
      ENUM_ADAPTER = new lp2(Reflection.getOrCreateKotlinClass(Severity.class), Syntax.PROTO_3, SEVERITY_UNSPECIFIED);
   }

   @Override
   public int getValue() {
      return this.value;
   }
}
