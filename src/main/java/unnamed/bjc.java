/*
 * A singleton b57. Its static block builds four w5c entries through uva.q with v4c indices 1 to 4,
 * each using s5c.DEFAULT, and passes each entry to uva.x.
 */
package unnamed;

public final class bjc implements b57 {
    public static final bjc a = new bjc();

    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            c57 encoderContext = (c57) context;
            throw null;
        }
        // Any non-null value ends here with a ClassCastException.
        throw new ClassCastException();
    }

    static {
        // Runs once when the class is initialised, for example on first access to a.
        s5c encoding = s5c.DEFAULT;
        uva.x(uva.q(w5c.class, new v4c(1, encoding)));
        s5c encoding2 = s5c.DEFAULT;
        uva.x(uva.q(w5c.class, new v4c(2, encoding2)));
        s5c encoding3 = s5c.DEFAULT;
        uva.x(uva.q(w5c.class, new v4c(3, encoding3)));
        s5c encoding4 = s5c.DEFAULT;
        uva.x(uva.q(w5c.class, new v4c(4, encoding4)));
    }
}
