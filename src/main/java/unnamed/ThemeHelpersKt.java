/*
 * Theme helpers for composables. LOCAL_SETTINGS is a value holder whose default comes from
 * DefaultValueLambda(24), and withDefaultSemantics attaches a DefaultSemanticsElement to a
 * modifier. rememberThemeState reads OverscrollSettings from that holder and keeps an
 * OverscrollState built from the settings' four edges.
 */
package unnamed;

public abstract class ThemeHelpersKt {
    public static final ValueHolderBuilder LOCAL_SETTINGS;

    static {
        DefaultValueLambda defaultValueLambda = new DefaultValueLambda(24);
        LOCAL_SETTINGS = new ValueHolderBuilder(defaultValueLambda);
    }

    public static final MergeableVisitor withDefaultSemantics(MergeableVisitor modifier) {
        return modifier.B(new DefaultSemanticsElement());
    }

    public static final OverscrollState rememberThemeState(m52 composer) {
        ActiveComposer activeComposer = (ActiveComposer) composer;
        activeComposer.f0(282942128);
        OverscrollSettings settings = (OverscrollSettings) activeComposer.k(LOCAL_SETTINGS);
        // With no settings it returns null, calling r(false) first, just as the normal path does
        // before returning.
        if (settings == null) {
            activeComposer.r(false);
            return null;
        }
        boolean z = activeComposer.g(settings);
        Object objRememberedValue = activeComposer.R();
        // A new state is built only when g(settings) is true or R() gives ComposerEmpty.MARKER;
        // otherwise the remembered state is reused.
        if (z || objRememberedValue == ComposerEmpty.MARKER) {
            objRememberedValue = new OverscrollState(settings.left, settings.top, settings.right, settings.bottom);
            activeComposer.p0(objRememberedValue);
        }
        OverscrollState overscrollState = (OverscrollState) objRememberedValue;
        activeComposer.r(false);
        return overscrollState;
    }
}
