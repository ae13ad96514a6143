// Stand-in for a Compose callback that runs a block.
package unnamed;

public interface RunnableCallback extends Callback {
    void run();
}
