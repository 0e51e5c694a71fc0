package unnamed;

public final class ThrowingAdapter implements b57 {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    static {
        // Runs once at class load, after INSTANCE is created. It passes w5c with tags 1 and 2,
        // both using s5c.DEFAULT, through uva.q and uva.x.
        Class<w5c> firstTagType = w5c.class;
        s5c firstEncoding = s5c.DEFAULT;
        uva.x(uva.q(firstTagType, new v4c(1, firstEncoding)));
        Class<w5c> secondTagType = w5c.class;
        s5c secondEncoding = s5c.DEFAULT;
        uva.x(uva.q(secondTagType, new v4c(2, secondEncoding)));
    }

    // Never encodes anything: a null value ends in a NullPointerException,
    // any other value in a ClassCastException.
    @Override
    public void a(Object value, Object target) {
        if (value == null) {
            // A non-null target that is not a c57 fails here with ClassCastException before the
            // throw below.
            c57 encoderContext = (c57) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
