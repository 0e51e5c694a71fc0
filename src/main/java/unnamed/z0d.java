/*
 * Singleton b57 handler. Its static block builds two dac annotation entries with indexes 1 and 2
 * and DEFAULT encoding. Both branches of a() throw: a null o raises NullPointerException from
 * throw null, and any other value raises ClassCastException.
 */
package unnamed;

public final class z0d implements b57 {
    public static final z0d a = new z0d();

    static {
        Class<dac> annotationType = dac.class;
        x9c encoding = x9c.DEFAULT;
        uva.x(uva.r(annotationType, new n9c(1, encoding)));
        Class<dac> annotationType2 = dac.class;
        x9c encoding2 = x9c.DEFAULT;
        uva.x(uva.r(annotationType2, new n9c(2, encoding2)));
    }

    @Override
    public final void a(final Object o, final Object o2) {
        if (o == null) {
            c57 context = (c57) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
