/*
 * Clock picks a time source from the mode fixed at construction, and also hosts a static Compose
 * function that shows a dialog from a view model. VisibilityDialog collects the view model's
 * dialogVisible and dialogContent flows as state. It shows a Dialog only while the visible flag is
 * true and registers a restart block so recomposition re-invokes it with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

public final class Clock {
    public final int mode;

    public Clock(int mode) {
        this.mode = mode;
    }

    /**
     * Shows a dialog while the view model's visibility state is true.
     */
    public static final void VisibilityDialog(ScreenViewModel viewModel, Function0 onClose, Composer composer, int changedFlags) {
        // Calling getClass throws a NullPointerException at once if onClose is null.
        onClose.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(324241200);
        // The changed bits are 4 when viewModel differs from the last composition and 2 otherwise,
        // merged with the caller's flags.
        int dirty = (composerImpl.changed(viewModel) ? 4 : 2) | changedFlags;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals.LocalContext);
            State visibleState = SnapshotStateKt.collectAsState(viewModel.dialogVisible, composerImpl);
            StateHolder contentState = SnapshotStateKt.collectAsState(viewModel.dialogContent, composerImpl);
            if ((Boolean) visibleState.getValue()) {
                composerImpl.startReplaceGroup(88456078);
                boolean modelChanged = composerImpl.changed(viewModel);
                Object value = composerImpl.rememberedValue();
                // The dismiss action is cached across recompositions and rebuilt only when the
                // view model changed or nothing is remembered yet.
                if (modelChanged || value == ComposerCompanion.Empty) {
                    value = new ViewModelAction(viewModel, 10);
                    composerImpl.updateRememberedValue(value);
                }
                DialogKt.Dialog((Function0) value, null, ComposableLambdaKt.rememberComposableLambda(1880719714, new ScreenLambda(viewModel, 22, contentState), composerImpl), composerImpl, 384, 2);
                composerImpl.end(false);
            } else {
                // An empty replace group keeps the group structure the same shape as the visible
                // branch.
                composerImpl.startReplaceGroup(90182034);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda(viewModel, onClose, changedFlags, 23);
        }
    }

    /**
     * Mode 0 reads the nanosecond clock; other modes convert the millisecond clock.
     */
    public final long elapsedRealtimeNanos() {
        switch (mode) {
            case 0:
                return SystemClock.elapsedRealtimeNanos();
            default:
                // Millisecond resolution only: for example 1500 ms becomes 1,500,000,000 ns.
                return SystemClock.elapsedRealtime() * 1000000L;
        }
    }
}
