/*
 * Holds DEFAULT, an fe3 built once from 1 and a SerializerFactory of 16.
 */
package unnamed;

public abstract class SharedDefaults {

    public static final fe3 DEFAULT;

    static {
        SerializerFactory factory = new SerializerFactory(16);
        DEFAULT = new fe3(1, factory);
    }
}
