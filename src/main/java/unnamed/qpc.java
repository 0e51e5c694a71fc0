/*
 * Singleton b57 whose static block passes dac with an n9c(1, DEFAULT) to uva.r and then uva.x; its
 * a method always throws, NullPointerException for a null first argument, ClassCastException
 * otherwise.
 */
package unnamed;

public final class qpc implements b57 {
    public static final qpc a = new qpc();

    static {
        Class<dac> annotationClass = dac.class;
        x9c encoding = x9c.DEFAULT;
        uva.x(uva.r(annotationClass, new n9c(1, encoding)));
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
