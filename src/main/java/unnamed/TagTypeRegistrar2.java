/*
 * Singleton b57 whose static initializer makes seven uva.t and uva.x calls, pairing jqc with fpc
 * descriptors numbered 1 to 7.
 */
package unnamed;

public final class TagTypeRegistrar2 implements b57 {
    public static final TagTypeRegistrar2 INSTANCE = new TagTypeRegistrar2();

    // Registers the field tags 1 to 7 with default encoding.
    static {
        Class<jqc> cls = jqc.class;
        uva.x(uva.t(cls, new fpc(1, dqc.DEFAULT)));
        uva.x(uva.t(cls, new fpc(2, dqc.DEFAULT)));
        uva.x(uva.t(cls, new fpc(3, dqc.DEFAULT)));
        uva.x(uva.t(cls, new fpc(4, dqc.DEFAULT)));
        uva.x(uva.t(cls, new fpc(5, dqc.DEFAULT)));
        uva.x(uva.t(cls, new fpc(6, dqc.DEFAULT)));
        uva.x(uva.t(cls, new fpc(7, dqc.DEFAULT)));
    }

    @Override
    public final void a(Object item, Object guard) {
        // a never returns normally: a null item reaches throw null after guard is cast to c57, and
        // any other item gets ClassCastException.
        if (item == null) {
            c57 writer = (c57) guard;
            throw null;
        }
        throw new ClassCastException();
    }
}
