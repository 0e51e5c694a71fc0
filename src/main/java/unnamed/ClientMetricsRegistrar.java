/*
 * Shared value encoder that registers the clientMetrics field descriptor when the class
 * initializes; writeTo never returns normally, whatever value it gets.
 */
package unnamed;

/**
 * Encoder for the {@code clientMetrics} field.
 */
public final class ClientMetricsRegistrar implements ValueEncoder {
    public static final ClientMetricsRegistrar INSTANCE = new ClientMetricsRegistrar();

    static {
        FieldDescriptors.of("clientMetrics");
    }

    @Override
    public final void writeTo(Object value, Object writer) {
        // A null value throws NullPointerException through throw null; any other value gets
        // ClassCastException.
        if (value == null) {
            EncoderContext context = (EncoderContext) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
