/*
 * Content lambda that draws an optional 20-size progress indicator and a 12-size spacer, then a
 * text label picked from two string resources by the progress and countdown state.
 */
package unnamed;

import com.ourbooth.app.R;

public final class GracePrintingLabel implements ThreeArgFunction {
    public final boolean isFinished;
    public final int remainingSeconds;
    public final boolean showProgress;

    public GracePrintingLabel(int remainingSeconds, boolean showProgress, boolean isFinished) {
        this.showProgress = showProgress;
        this.isFinished = isFinished;
        this.remainingSeconds = remainingSeconds;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body runs unless the flag bits under mask 17 equal exactly 16, and otherwise
        // composerImpl.Z is called.
        if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
            boolean z = this.showProgress;
            if (z) {
                composerImpl.f0(486004444);
                Modifier n = BorderColors.n(ModifierCompanion.a, 20.0f);
                float f = 2;
                ProgressIndicators.a(n, 0L, f, 0L, 0, 0.0f, composerImpl, 390, 58);
                ContentLayoutUtils.b(composerImpl, BorderColors.n(ModifierCompanion.a, 12.0f));
                composerImpl.r(false);
            } else {
                composerImpl.f0(486153399);
                composerImpl.r(false);
            }
            // grace_printing is shown while progress is showing, or once finished with 0 seconds
            // left. Finished with 3 seconds left, the label still shows grace_print.
            TextComposables.b(LogUtil.getStringRes(composerImpl, (z || (this.isFinished && this.remainingSeconds == 0)) ? R.string.grace_printing : R.string.grace_print), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composerImpl.k(ThemeLocals.a)).b.h, composerImpl, 0, 0, 131070);
        } else {
            composerImpl.Z();
        }
        return UnitValue.a;
    }
}
