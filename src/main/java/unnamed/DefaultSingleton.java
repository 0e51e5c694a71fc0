/*
 * Exposes INSTANCE, a DefaultSingleton created once when this class is initialized.
 */
package unnamed;

public final class DefaultSingleton extends AbstractIdentity {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
