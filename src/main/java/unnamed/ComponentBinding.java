/*
 * Builds a CallbackHub from an owner, a factory and an extras producer.
 */
package unnamed;

public final class ComponentBinding {

    public static final CodecFactory SHARED_SPEC = new CodecFactory(9);
    public final CallbackHub delegate;

    public ComponentBinding(ProviderStoreOwner owner, ViewModelFactory factory, Resolver extrasProducer) {
        // getClass() throws NullPointerException on a null argument, so the hub is never built
        // from a null.
        owner.getClass();
        factory.getClass();
        extrasProducer.getClass();
        this.delegate = new CallbackHub(owner, factory, extrasProducer);
    }
}
