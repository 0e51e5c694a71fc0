/*
 * Singleton b57 whose class initializer runs uva.t and then uva.x on jqc.class three times, with
 * fpc values numbered 1, 2 and 3, each built with dqc.DEFAULT.
 */
package unnamed;

public final class TaggedFieldRegistrar implements b57 {
    public static final TaggedFieldRegistrar INSTANCE;

    static {
        TaggedFieldRegistrar registrar = new TaggedFieldRegistrar();
        INSTANCE = registrar;
        uva.x(uva.t(jqc.class, new fpc(1, dqc.DEFAULT)));
        uva.x(uva.t(jqc.class, new fpc(2, dqc.DEFAULT)));
        uva.x(uva.t(jqc.class, new fpc(3, dqc.DEFAULT)));
    }

    @Override
    public final void a(Object object, Object object2) {
        if (object == null) {
            c57 context = (c57) object2;
            throw null;
        }

        throw new ClassCastException();
    }
}
