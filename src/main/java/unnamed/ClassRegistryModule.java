/*
 * Singleton whose static initializer also hands four v4c entries, numbered 1 to 4 and each using
 * s5c.DEFAULT, for w5c through uva.q and then uva.x.
 */
package unnamed;

public final class ClassRegistryModule implements b57 {
    public static final ClassRegistryModule INSTANCE;

    static {
        ClassRegistryModule classRegistryModule = new ClassRegistryModule();
        INSTANCE = classRegistryModule;
        Class<w5c> cls = w5c.class;
        s5c intEncoding = s5c.DEFAULT;
        uva.x(uva.q(cls, new v4c(1, intEncoding)));
        uva.x(uva.q(w5c.class, new v4c(2, intEncoding)));
        uva.x(uva.q(w5c.class, new v4c(3, intEncoding)));
        uva.x(uva.q(w5c.class, new v4c(4, intEncoding)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // Every path throws
        if (obj == null) {
            c57 context = (c57) obj2;
            throw null;
        }
        // A non-null first argument always raises ClassCastException, while a null one reaches
        // throw null, which raises NullPointerException.
        throw new ClassCastException();
    }
}
