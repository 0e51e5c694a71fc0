/*
 * A singleton b57. Its static block builds nine jqc entries through uva.t with fpc indices 1 to 9,
 * each paired with dqc.DEFAULT, and hands each entry to uva.x.
 */
package unnamed;

public final class bjd implements b57 {
    public static final bjd a = new bjd();

    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            c57 encoderContext = (c57) context;
            throw null;
        }
        // Any non-null value ends here with a ClassCastException.
        throw new ClassCastException();
    }

    static {
        // The nine statements differ only in the fpc index. All of them run once during class
        // initialisation, which happens before a can first be read.
        dqc encoding = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(1, encoding)));
        dqc encoding2 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(2, encoding2)));
        dqc encoding3 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(3, encoding3)));
        dqc encoding4 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(4, encoding4)));
        dqc encoding5 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(5, encoding5)));
        dqc encoding6 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(6, encoding6)));
        dqc encoding7 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(7, encoding7)));
        dqc encoding8 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(8, encoding8)));
        dqc encoding9 = dqc.DEFAULT;
        uva.x(uva.t(jqc.class, new fpc(9, encoding9)));
    }
}
