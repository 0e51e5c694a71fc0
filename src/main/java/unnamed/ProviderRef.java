/*
 * Wraps one ProviderSpec as a ProviderBase, holding it in a final field.
 */
package unnamed;

public final class ProviderRef extends ProviderBase {
    public final ProviderSpec provider;

    public ProviderRef(ProviderSpec provider2) {
        this.provider = provider2;
    }
}
