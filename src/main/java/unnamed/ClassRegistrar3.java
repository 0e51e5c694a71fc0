/*
 * Registers eleven FieldTag type configurations with the shared Hash registry when the class is
 * first initialized. It also exposes one shared INSTANCE as a TypeAdapter whose write method never
 * returns normally.
 */
package unnamed;

public final class ClassRegistrar3 implements TypeAdapter {

    public static final ClassRegistrar3 INSTANCE = new ClassRegistrar3();

    @Override
    public final void write(final Object target, final Object writer) {
        if(target == null) {
            final TypeAdapterWriter writer2 = (TypeAdapterWriter)writer;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once during class initialization. Ids 1 through 11, all with DefaultMode.DEFAULT,
        // are each wrapped with FieldTag.class by Hash.create and passed to Hash.register in
        // ascending order. Nothing is registered until ClassRegistrar3 is first loaded, for
        // example by reading INSTANCE.
        final TypeConfig jsonToListHandler = new TypeConfig(1, DefaultMode.DEFAULT);
        Hash.register(Hash.create(FieldTag.class, jsonToListHandler));
        final TypeConfig jsonToListHandler2 = new TypeConfig(2, DefaultMode.DEFAULT);
        Hash.register(Hash.create(FieldTag.class, jsonToListHandler2));
        final TypeConfig jsonToListHandler3 = new TypeConfig(3, DefaultMode.DEFAULT);
        Hash.register(Hash.create(FieldTag.class, jsonToListHandler3));
        final TypeConfig jsonToListHandler4 = new TypeConfig(4, DefaultMode.DEFAULT);
        Hash.register(Hash.create(FieldTag.class, jsonToListHandler4));
        final TypeConfig jsonToListHandler5 = new TypeConfig(5, DefaultMode.DEFAULT);
        Hash.register(Hash.create(FieldTag.class, jsonToListHandler5));
        final TypeConfig jsonToListHandler6 = new TypeConfig(6, DefaultMode.DEFAULT);
        Hash.register(Hash.create(FieldTag.class, jsonToListHandler6));
        final TypeConfig jsonToListHandler7 = new TypeConfig(7, DefaultMode.DEFAULT);
        Hash.register(Hash.create(FieldTag.class, jsonToListHandler7));
        final TypeConfig jsonToListHandler8 = new TypeConfig(8, DefaultMode.DEFAULT);
        Hash.register(Hash.create(FieldTag.class, jsonToListHandler8));
        final TypeConfig jsonToListHandler9 = new TypeConfig(9, DefaultMode.DEFAULT);
        Hash.register(Hash.create(FieldTag.class, jsonToListHandler9));
        final TypeConfig jsonToListHandler10 = new TypeConfig(10, DefaultMode.DEFAULT);
        Hash.register(Hash.create(FieldTag.class, jsonToListHandler10));
        final TypeConfig jsonToListHandler11 = new TypeConfig(11, DefaultMode.DEFAULT);
        Hash.register(Hash.create(FieldTag.class, jsonToListHandler11));
    }
}
