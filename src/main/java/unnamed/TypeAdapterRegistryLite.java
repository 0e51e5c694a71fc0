/*
 * Singleton Encoder2 whose class setup runs the same describe-then-finish step as
 * TypeAdapterRegistry4 for LoggedEvent, but only for EncoderFactory2 tags 1 to 5. Each tag uses
 * SignatureMode.DEFAULT, and nothing returned by HashCombiner is kept.
 */
package unnamed;

public final class TypeAdapterRegistryLite implements Encoder2
{
    public static final TypeAdapterRegistryLite INSTANCE;
    
    static {
        INSTANCE = new TypeAdapterRegistryLite();
        HashCombiner.finish(HashCombiner.describe(LoggedEvent.class, new EncoderFactory2(1, SignatureMode.DEFAULT)));
        HashCombiner.finish(HashCombiner.describe(LoggedEvent.class, new EncoderFactory2(2, SignatureMode.DEFAULT)));
        HashCombiner.finish(HashCombiner.describe(LoggedEvent.class, new EncoderFactory2(3, SignatureMode.DEFAULT)));
        HashCombiner.finish(HashCombiner.describe(LoggedEvent.class, new EncoderFactory2(4, SignatureMode.DEFAULT)));
        HashCombiner.finish(HashCombiner.describe(LoggedEvent.class, new EncoderFactory2(5, SignatureMode.DEFAULT)));
    }
    
    @Override
    public void onRegister(final Object instance, final Object o) {
        if (instance == null) {
            final EncoderContext context = (EncoderContext)o;
            throw null;
        }
        throw new ClassCastException();
    }
}
