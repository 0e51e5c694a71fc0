/*
 * A shared resolver that returns null for any scope and rejects a null scope.
 */
package unnamed;

public final class NullResolver extends Resolver {
    public static final NullResolver INSTANCE = new NullResolver();

    @Override
    public final Object resolve(ResolveScope scope) {
        scope.getClass();
        return null;
    }
}
