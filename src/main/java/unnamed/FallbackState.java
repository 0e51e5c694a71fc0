package unnamed;

/**
 * Singleton AbstractIdentity subclass adding no members; use INSTANCE.
 */
public final class FallbackState extends AbstractIdentity {

    public static final FallbackState INSTANCE = new FallbackState();
}
