/*
 * Singleton b57. Its static block builds two uva.t results from jqc.class, with dqc.DEFAULT and
 * fpc index 1 and then index 2, and passes each one to uva.x.
 */
package unnamed;

public final class ThrowingVerifier implements b57 {
    public static final ThrowingVerifier INSTANCE = new ThrowingVerifier();

    static {
        Class<jqc> fieldAnnotation = jqc.class;
        dqc firstEncoding = dqc.DEFAULT;
        uva.x(uva.t(fieldAnnotation, new fpc(1, firstEncoding)));
        Class<jqc> secondFieldAnnotation = jqc.class;
        dqc secondEncoding = dqc.DEFAULT;
        uva.x(uva.t(secondFieldAnnotation, new fpc(2, secondEncoding)));
    }

    // Rejects every value: null throws NullPointerException, anything else ClassCastException.
    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            // The cast runs before the throw, so a context that is not a c57 turns a null value
            // into ClassCastException instead.
            c57 encoderContext = (c57) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
