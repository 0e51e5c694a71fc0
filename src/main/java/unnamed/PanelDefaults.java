/*
 * Supplies a default configuration object built once at class load. Also provides a
 * composable-style helper that remembers a panel state keyed on the initial panel index.
 */
package unnamed;

public abstract class PanelDefaults {
    public static final iz5 DEFAULT_CONFIG;

    static {
        tz5 layoutResult = new tz5(0);
        gb7 orientation = gb7.Vertical;
        sw2 sizing = pdc.a();
        la2 scope = gy7.d(yh3.a);
        DEFAULT_CONFIG = new iz5(null, 0, false, 0.0F, layoutResult, 0.0F, false, scope, sizing, 0, new sq5(14),
                new sq5(15), 0, bi3.a, 0, 0, 0, orientation, 0, 0);
    }

    public static final rz5 rememberPanelState(int initialPanel, int defaultsMask, m52 composer) {
        // Bit 0 of defaultsMask means the caller omitted initialPanel, so it falls back to 0.
        if ((defaultsMask & 1) != 0) {
            initialPanel = 0;
        }
        Object[] inputs = new Object[0];
        dg7 saver = rz5.w;
        boolean changed = ((es4) composer).e(initialPanel) | ((es4) composer).e(0);
        es4 composerImpl = (es4) composer;
        Object state = composerImpl.R();
        // A new sz5 is built and stored only when the initial panel changed or the slot still
        // holds l52.a; otherwise the remembered one is reused.
        if (changed || state == l52.a) {
            state = new sz5(initialPanel, 0);
            composerImpl.p0(state);
        }
        return (rz5) jbc.g(inputs, saver, (yo4) state, composerImpl, 0);
    }
}
