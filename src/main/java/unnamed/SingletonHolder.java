/*
 * Exposes a single shared instance of an AbstractIdentity subclass that declares nothing else.
 */
package unnamed;

public final class SingletonHolder extends AbstractIdentity {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
