/*
 * A singleton b57 whose class initialization builds three uva.q entries for w5c, keyed by v4c
 * indices 1, 2 and 3 in DEFAULT s5c mode, and passes each to uva.x.
 */
package unnamed;

public final class DefaultExtensionRegistrar implements b57 {

    public static final DefaultExtensionRegistrar INSTANCE = new DefaultExtensionRegistrar();

    @Override
    public final void a(Object e, Object token) {
        if (e == null) {
            c57 context = (c57) token;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once, on class initialization; the three calls differ only by index.
        Class<w5c> type = w5c.class;
        s5c keyMode = s5c.DEFAULT;
        uva.x(uva.q(type, new v4c(1, keyMode)));
        Class<w5c> type2 = w5c.class;
        s5c keyMode2 = s5c.DEFAULT;
        uva.x(uva.q(type2, new v4c(2, keyMode2)));
        Class<w5c> type3 = w5c.class;
        s5c keyMode3 = s5c.DEFAULT;
        uva.x(uva.q(type3, new v4c(3, keyMode3)));
    }

}
