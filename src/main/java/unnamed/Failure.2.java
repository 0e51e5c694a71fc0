package unnamed;

public final class Failure {
    public final Throwable cause;

    public Failure(final Throwable _cause) {
        this.cause = _cause;
    }

    @Override
    public String toString() {
        // Throws NullPointerException when cause is null.
        return this.cause.toString();
    }
}
