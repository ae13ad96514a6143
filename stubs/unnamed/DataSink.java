// Stand-in for the unidentified sink that receives StreamData in SuspendWrapper's tag 2; no job reaches it.
package unnamed;

public interface DataSink {
    void accept(Object data);
}
