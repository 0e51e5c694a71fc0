package unnamed;

public final class ProtoSerializerRegistry implements b57 {
    public static final ProtoSerializerRegistry INSTANCE = new ProtoSerializerRegistry();

    static {
        // Registers tags 1 to 4 for jqc, all with dqc.DEFAULT.
        uva.x(uva.t(jqc.class, new fpc(1, dqc.DEFAULT)));
        uva.x(uva.t(jqc.class, new fpc(2, dqc.DEFAULT)));
        uva.x(uva.t(jqc.class, new fpc(3, dqc.DEFAULT)));
        uva.x(uva.t(jqc.class, new fpc(4, dqc.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Every call throws. A null value throws NullPointerException after the context cast, and
        // any other value throws ClassCastException.
        if (value == null) {
            // No value can be encoded here; a null value fails after the context cast.
            c57 encoderContext = (c57) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
