/*
 * Singleton that, when the class loads, registers six descriptors for DacType, one for each
 * TypeConfig id from 1 to 6, all with DefaultMode.DEFAULT.
 */
package unnamed;

public final class DacTypeRegistrar5 implements b57 {
    public static final DacTypeRegistrar5 INSTANCE = new DacTypeRegistrar5();

    static {
        Hash.register(Hash.descriptor(DacType.class, new TypeConfig(1, DefaultMode.DEFAULT)));
        Hash.register(Hash.descriptor(DacType.class, new TypeConfig(2, DefaultMode.DEFAULT)));
        Hash.register(Hash.descriptor(DacType.class, new TypeConfig(3, DefaultMode.DEFAULT)));
        Hash.register(Hash.descriptor(DacType.class, new TypeConfig(4, DefaultMode.DEFAULT)));
        Hash.register(Hash.descriptor(DacType.class, new TypeConfig(5, DefaultMode.DEFAULT)));
        Hash.register(Hash.descriptor(DacType.class, new TypeConfig(6, DefaultMode.DEFAULT)));
    }
    /**
     * A null value casts context to TypeAdapterWriter and then throw null raises
     * NullPointerException; a non-null value raises ClassCastException.
     */
    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            TypeAdapterWriter typeAdapterWriter = (TypeAdapterWriter) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
