package unnamed;

/**
 * Every call to a ends in an exception. Nothing is ever written.
 */
public final class ReflectionRegistrar implements b57 {
    public static final ReflectionRegistrar INSTANCE = new ReflectionRegistrar();

    static {
        uva.x(uva.q(w5c.class, new v4c(1, s5c.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object writer) {
        // A null value fails with a NullPointerException, any other value with a ClassCastException.
        if (value == null) {
            c57 context = (c57) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
