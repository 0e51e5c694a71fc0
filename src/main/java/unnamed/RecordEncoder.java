/*
 * Holds one shared instance; the static initializer passes two n9c values, numbered 1 and 2 with
 * x9c.DEFAULT, for class dac through uva.r and uva.x.
 */
package unnamed;

public final class RecordEncoder implements b57 {
    public static final RecordEncoder INSTANCE = new RecordEncoder();

    static {
        Class<dac> clazz = dac.class;
        uva.x(uva.r(clazz, new n9c(1, x9c.DEFAULT)));
        uva.x(uva.r(dac.class, new n9c(2, x9c.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object out) {
        // Throws on both paths: null obj reaches throw null, a NullPointerException.
        if (obj == null) {
            c57 context = (c57) out;
            throw null;
        }
        throw new ClassCastException();
    }
}
