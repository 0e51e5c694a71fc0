package unnamed;

/**
 * Adds nothing to BaseContext. INSTANCE is the shared instance.
 */
public final class NoOpContext extends BaseContext {
    public static final NoOpContext INSTANCE = new NoOpContext();
}
