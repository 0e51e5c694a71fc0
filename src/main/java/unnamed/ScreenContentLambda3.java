/*
 * Composable content block that, when invoked, hands a remembered NavRouteAction and a
 * ScreenContent lambda to EffectHost.runEffect. The first argument supplies the receiver passed to
 * ScreenContent together with the captured states, and the third argument is the composer. The
 * NavRouteAction is built from appState with code 17 and kept in the composer's slot, so
 * recomposition reuses it unless it has to be rebuilt.
 */
package unnamed;

import android.content.Context;

public final class ScreenContentLambda3 implements ComposableContent {
    public final AppState appState;
    public final AppViewModel viewModel;
    public final StateValue cameraState;
    public final Context context;
    public final StateHolder5 scopeHolder;
    public final StateValue galleryState;
    public final StateValue navigationState;
    public final PromoState promoState;
    public final StateValue contentState;
    public final tw6 printState;

    /**
     * Constructor parameters follow a different order from the fields, with promoState first and
     * context last, so callers must match this positional order.
     */
    public ScreenContentLambda3(PromoState promoState, AppViewModel viewModel, StateHolder5 scopeHolder, tw6 printState, AppState appState, StateValue cameraState, StateValue galleryState, StateValue navigationState, StateValue contentState, Context context) {
        this.appState = appState;
        this.viewModel = viewModel;
        this.cameraState = cameraState;
        this.context = context;
        this.scopeHolder = scopeHolder;
        this.galleryState = galleryState;
        this.navigationState = navigationState;
        this.promoState = promoState;
        this.contentState = contentState;
        this.printState = printState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        bp receiver = (bp) p0;
        m52 composer = (m52) p2;
        es4 composerImpl = (es4) composer;
        AppState appState = this.appState;
        boolean changed = composerImpl.i(appState);
        Object remembered = composerImpl.R();
        // A new action is built when the first composer call on appState returns true or the slot
        // still holds ComposerEmpty.Empty; otherwise the stored one is reused.
        if (changed || remembered == ComposerEmpty.Empty) {
            remembered = new NavRouteAction(appState, 17);
            composerImpl.p0(remembered);
        }
        EffectHost.runEffect((yo4) remembered, true, LambdaCache.composableLambda(-1487234396, new ScreenContent(receiver, viewModel, this.cameraState, appState, context, scopeHolder, galleryState, navigationState, promoState, contentState, printState), composerImpl), composerImpl, 432);
        return UnitValue.INSTANCE;
    }
}
