package unnamed;

/**
 * What the QR scan screen shows of the pairing flow: whether a scanned code is being checked, and
 * the runner that hands a scan result to the one caller waiting in scan().
 */
public final class SessionRepository {
    public final ExclusiveRunner runner;
    public boolean processing;

    public SessionRepository(ExclusiveRunner runner) {
        this.runner = runner;
    }
}
