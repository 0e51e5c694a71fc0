/*
 * Shared adapter instance whose class initialiser describes three fields of Message3, built with
 * indexes 1, 2 and 3, each paired with the default key mode. Each description goes to Hash.keep in
 * that order.
 */
package unnamed;

public final class WebSerializerRegistry implements TypeAdapter {
    public static final WebSerializerRegistry INSTANCE = new WebSerializerRegistry();

    @Override
    public final void write(Object value, Object target) {
        if (value == null) {
            TypeAdapterWriter writer = (TypeAdapterWriter) target;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        KeyMode keyMode1 = KeyMode.DEFAULT;
        Hash.keep(Hash.describeField(Message3.class, new EncoderFactory(1, keyMode1)));

        KeyMode keyMode2 = KeyMode.DEFAULT;
        Hash.keep(Hash.describeField(Message3.class, new EncoderFactory(2, keyMode2)));

        KeyMode keyMode3 = KeyMode.DEFAULT;
        Hash.keep(Hash.describeField(Message3.class, new EncoderFactory(3, keyMode3)));
    }
}
