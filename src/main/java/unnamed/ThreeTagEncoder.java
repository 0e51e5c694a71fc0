/*
 * Singleton b57 whose class initializer builds three jqc descriptors once, while its a method
 * rejects every value by throwing.
 */
package unnamed;

public final class ThreeTagEncoder implements b57 {

    public static final ThreeTagEncoder INSTANCE = new ThreeTagEncoder();

    static {
        // Tags 1, 2 and 3 each use dqc.DEFAULT; the values returned by uva.x are not kept.
        Class<jqc> firstKeyType = jqc.class;
        dqc firstEncoding = dqc.DEFAULT;
        uva.x(uva.t(firstKeyType, new fpc(1, firstEncoding)));
        Class<jqc> secondKeyType = jqc.class;
        dqc secondEncoding = dqc.DEFAULT;
        uva.x(uva.t(secondKeyType, new fpc(2, secondEncoding)));
        Class<jqc> thirdKeyType = jqc.class;
        dqc thirdEncoding = dqc.DEFAULT;
        uva.x(uva.t(thirdKeyType, new fpc(3, thirdEncoding)));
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
