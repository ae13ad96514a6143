// Stand-in for kotlin's (internal) Result.Failure: a captured exception.
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
