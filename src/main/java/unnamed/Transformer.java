package unnamed;

public interface Transformer {

   /**
    * Shared default operation, created once when the interface initialises.
    */
   ByteOp DEFAULT = new ByteOp((byte)9);
   ApplyResult apply(Receiver receiver, Argument argument);
}
