/*
 * Singleton b57 for dac whose static block registers descriptors for tags 1 to 6 at class load.
 * Its method a never returns normally.
 */
package unnamed;

public final class DacFormatRegistry implements b57 {
    public static final DacFormatRegistry INSTANCE = new DacFormatRegistry();

    // Field descriptors for protobuf tags 1 to 6
    static {
        uva.x(uva.r(dac.class, new n9c(1, x9c.DEFAULT)));
        uva.x(uva.r(dac.class, new n9c(2, x9c.DEFAULT)));
        uva.x(uva.r(dac.class, new n9c(3, x9c.DEFAULT)));
        uva.x(uva.r(dac.class, new n9c(4, x9c.DEFAULT)));
        uva.x(uva.r(dac.class, new n9c(5, x9c.DEFAULT)));
        uva.x(uva.r(dac.class, new n9c(6, x9c.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        // A null value throws NullPointerException through throw null, and any non-null value
        // throws ClassCastException.
        if (value == null) {
            c57 encoderContext = (c57) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
