/*
 * Class loading runs uva.r then uva.x on dac.class with n9c values 3, 4 and 5; a() always throws:
 * NullPointerException when obj is null, ClassCastException otherwise.
 */
package unnamed;

public final class DefaultTypeRegistrar implements b57 {
    public static final DefaultTypeRegistrar INSTANCE = new DefaultTypeRegistrar();

    static {
        uva.x(uva.r(dac.class, new n9c(3, x9c.DEFAULT)));
        uva.x(uva.r(dac.class, new n9c(4, x9c.DEFAULT)));
        uva.x(uva.r(dac.class, new n9c(5, x9c.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            c57 context = (c57) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
