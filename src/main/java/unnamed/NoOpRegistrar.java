/*
 * Registers jqc through uva at class load. Its a() never returns normally: null ends in throw
 * null, anything else in ClassCastException.
 */
package unnamed;

public final class NoOpRegistrar implements b57 {
    public static final NoOpRegistrar INSTANCE = new NoOpRegistrar();

    static {
        uva.x(uva.t(jqc.class, new fpc(1, dqc.DEFAULT)));
    }

    @Override
    public final void a(Object message, Object context) {
        if (message == null) {
            c57 encoderContext = (c57) context;
            throw null;
        }

        throw new ClassCastException();
    }

}
