package unnamed;

public final class EmptyStateHolder extends AbstractIdentity {
    /**
     * Shared single instance with no state of its own.
     */
    public static final EmptyStateHolder INSTANCE = new EmptyStateHolder();
}
