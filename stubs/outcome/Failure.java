// Stand-in for the Kotlin Result.Failure: a result that holds the exception.
package outcome;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
