/*
 * A singleton TypeAdapter. Loading the class binds DacType to three TypeConfig entries, numbered 1
 * to 3, each with DefaultMode.DEFAULT, and passes each binding to Hash.register.
 */
package unnamed;

public final class PartialDacRegistration implements TypeAdapter {
    public static final PartialDacRegistration INSTANCE;

    static {
        PartialDacRegistration partialDacRegistration = new PartialDacRegistration();
        INSTANCE = partialDacRegistration;
        Hash.register(Hash.bind(DacType.class, new TypeConfig(1, DefaultMode.DEFAULT)));
        Hash.register(Hash.bind(DacType.class, new TypeConfig(2, DefaultMode.DEFAULT)));
        Hash.register(Hash.bind(DacType.class, new TypeConfig(3, DefaultMode.DEFAULT)));
    }

    @Override // unnamed.TypeAdapter
    public final void accept(Object obj, Object obj2) {
        // accept never returns normally. A null first argument throws NullPointerException after
        // the second argument is cast, and any non-null first argument throws ClassCastException.
        if (obj == null) {
            TypeAdapterWriter writer = (TypeAdapterWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
