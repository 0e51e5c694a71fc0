/*
 * Acts as a no-argument function that starts a capture session. The constructor captures the
 * coroutine scope, two mutable capture states, the view model, the photo list, an enabled flag,
 * the navigator and a state holder. invoke forwards them unchanged to CaptureFlow.startSessionOnce
 * and returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class CommitCaptureAction extends FunctionReferenceBase implements Function0 {
    public CommitCaptureAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, AppViewModel appViewModel, List list, boolean captureEnabled, AppState navigator, MutableState adminStateHolder) {
        // The super call describes the referenced function: arity 0, owner BoothScreenHelper, name
        // "commitCapture", plus a JVM signature string. These describe the target but do not take
        // part in the call made by invoke.
        super(0, BoothScreenHelper.class, "commitCapture", "AppNavigation$lambda$38$0$2$4$0$40$1$15$0$commitCapture(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/norvilor/photobooth/presentation/viewmodel/AppViewModel;Ljava/util/List;ZLandroidx/navigation/NavHostController;Landroidx/compose/runtime/State;)V", 0);
        this.scope = coroutineScope;
        this.isCapturing = mutableState;
        this.captureState = mutableState2;
        this.viewModel = appViewModel;
        this.photos = list;
        this.captureEnabled = captureEnabled;
        this.navigator = navigator;
        this.stateHolder = adminStateHolder;
    }

    @Override
    public final Object invoke() {
        // The arguments follow startSessionOnce's parameter order. Reordering the fields or the
        // parameters must keep both sides matched.
        CaptureFlow.startSessionOnce(this.scope, this.isCapturing, this.captureState, this.viewModel, this.photos, this.captureEnabled, this.navigator, this.stateHolder);
        return UnitValue.INSTANCE;
    }

    public final CoroutineScope scope;
    public final MutableState isCapturing;
    public final MutableState captureState;
    public final AppViewModel viewModel;
    public final List photos;
    public final boolean captureEnabled;
    public final AppState navigator;
    public final MutableState stateHolder;
}
