// Stand-in for a running service with a stoppable helper (Decoder case 7).
package unnamed;

public class Service {
    public Helper helper;
    private boolean running;

    public boolean isRunning() {
        return running;
    }

    public interface Helper {
        void stop();
    }
}
