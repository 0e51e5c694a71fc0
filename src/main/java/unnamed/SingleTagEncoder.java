package unnamed;

public final class SingleTagEncoder implements b57 {

    public static final SingleTagEncoder INSTANCE = new SingleTagEncoder();

    static {
        Class<w5c> keyType = w5c.class;
        s5c encoding = s5c.DEFAULT;
        // Built once when the class loads, with index 1 and the default encoding. The result is
        // not stored.
        uva.x(uva.q(keyType, new v4c(1, encoding)));
    }

    // No value can be encoded: null fails with a NullPointerException, anything else with a cast error.
    @Override
    public final void a(Object obj, Object context) {
        if (obj == null) {
            c57 encoderContext = (c57) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
