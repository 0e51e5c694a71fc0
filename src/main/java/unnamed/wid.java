/*
 * Singleton b57 whose static block builds three n9c entries for dac, numbered 1 to 3 with
 * x9c.DEFAULT. a never returns normally: every value ends in a throw.
 */
package unnamed;

public final class wid implements b57 {
    public static final wid a = new wid();

    static {
        uva.x(uva.r(dac.class, new n9c(1, x9c.DEFAULT)));
        uva.x(uva.r(dac.class, new n9c(2, x9c.DEFAULT)));
        uva.x(uva.r(dac.class, new n9c(3, x9c.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            c57 writer = (c57) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
