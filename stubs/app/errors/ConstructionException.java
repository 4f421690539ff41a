// Stand-in for the Gson JsonIOException raised when an instance cannot be built.
package app.errors;

public class ConstructionException extends RuntimeException {
    public ConstructionException(String message) {
        super(message);
    }
}
