/*
 * A singleton b57 whose class initialization builds fourteen uva.t entries for jqc and hands each
 * to uva.x. There is one entry per fpc index from 1 through 14, each with the DEFAULT dqc binding.
 */
package unnamed;

public final class PropertyRegistrar implements b57 {
    /**
     * Shared instance; the class keeps no state of its own.
     */
    public static final PropertyRegistrar INSTANCE = new PropertyRegistrar();

    @Override
    public final void a(Object event, Object token) {
        if (event == null) {
            c57 context = (c57) token;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once, when the class is first initialized, for example on first access to INSTANCE;
        // the fourteen entries differ only by their fpc index.
        dqc binding = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(1, binding)));
        dqc binding2 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(2, binding2)));
        dqc binding3 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(3, binding3)));
        dqc binding4 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(4, binding4)));
        dqc binding5 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(5, binding5)));
        dqc binding6 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(6, binding6)));

        dqc binding7 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(7, binding7)));
        dqc binding8 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(8, binding8)));
        dqc binding9 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(9, binding9)));
        dqc binding10 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(10, binding10)));
        dqc binding11 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(11, binding11)));
        dqc binding12 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(12, binding12)));
        dqc binding13 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(13, binding13)));
        dqc binding14 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(14, binding14)));
    }
}
