/*
 * Singleton type adapter whose write never returns normally: a null value ends in a
 * NullPointerException and any other value in a ClassCastException. The static block registers a
 * field annotation entry with the default converter mode.
 */
package unnamed;

public final class EmptyCodec implements TypeAdapter {
    public static final EmptyCodec INSTANCE = new EmptyCodec();

    @Override
    public final void write(Object value, Object receiver) {
        if (value == null) {
            TypeAdapterWriter writer = (TypeAdapterWriter) receiver;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<FieldAnnotation> ct = FieldAnnotation.class;
        ConverterMode om = ConverterMode.DEFAULT;
        Hash.build(Hash.annotate(ct, new ClassSerializerEntry(1, om)));
    }
}
