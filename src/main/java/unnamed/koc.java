/*
 * Keeps one shared instance in a. Loading the class runs uva.q on w5c.class with a v4c built from
 * 1 and then from 2, each using s5c.DEFAULT, and passes each result to uva.x without keeping it.
 */
package unnamed;

public final class koc implements b57 {
    public static final koc a = new koc();

    static {
        Class<w5c> firstType = w5c.class;
        s5c firstEncoding = s5c.DEFAULT;
        uva.x(uva.q(firstType, new v4c(1, firstEncoding)));
        Class<w5c> secondType = w5c.class;
        s5c secondEncoding = s5c.DEFAULT;
        uva.x(uva.q(secondType, new v4c(2, secondEncoding)));
    }

    @Override
    public final void a(Object value, Object target) {
        if (value == null) {
            c57 context = (c57) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
