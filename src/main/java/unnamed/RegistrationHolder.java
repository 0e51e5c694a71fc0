/*
 * Loading the class registers two fpc entries under jqc.class. The a method never returns
 * normally: it throws NullPointerException on null and ClassCastException otherwise.
 */
package unnamed;

public final class RegistrationHolder implements b57 {
    public static final RegistrationHolder INSTANCE = new RegistrationHolder();

    static {
        uva.x(uva.t(jqc.class, new fpc(1, dqc.DEFAULT)));
        uva.x(uva.t(jqc.class, new fpc(2, dqc.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            c57 encoderContext = (c57) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
