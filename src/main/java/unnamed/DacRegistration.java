/*
 * A singleton TypeAdapter. Loading the class binds DacType to four TypeConfig entries, numbered 1
 * to 4, each with DefaultMode.DEFAULT, and passes each binding to Hash.register.
 */
package unnamed;

public final class DacRegistration implements TypeAdapter {
    public static final DacRegistration INSTANCE;

    static {
        DacRegistration dacRegistration = new DacRegistration();
        INSTANCE = dacRegistration;
        Hash.register(Hash.bind(DacType.class, new TypeConfig(1, DefaultMode.DEFAULT)));
        Hash.register(Hash.bind(DacType.class, new TypeConfig(2, DefaultMode.DEFAULT)));
        Hash.register(Hash.bind(DacType.class, new TypeConfig(3, DefaultMode.DEFAULT)));
        Hash.register(Hash.bind(DacType.class, new TypeConfig(4, DefaultMode.DEFAULT)));
    }

    @Override // unnamed.TypeAdapter
    public final void accept(Object obj, Object obj2) {
        // accept never returns normally. A null first argument throws NullPointerException through
        // throw null, after the second argument is cast to TypeAdapterWriter. A non-null first
        // argument throws ClassCastException.
        if (obj == null) {
            TypeAdapterWriter writer = (TypeAdapterWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
