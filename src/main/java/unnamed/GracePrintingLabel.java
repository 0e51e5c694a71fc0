package unnamed;

import com.ourbooth.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Content lambda that shows an optional progress spinner followed by a print label. The scope
 * argument is only null-checked and otherwise unused.
 */
public final class GracePrintingLabel implements Function3 {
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
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            boolean z = this.showProgress;
            // The spinner and the 12-wide gap after it appear only while showProgress is set.
            if (z) {
                composerImpl.startReplaceGroup(486004444);
                Modifier n = BorderColors.n(ModifierCompanion.a, 20.0f);
                float f = 2;
                ProgressIndicators.a(n, 0L, f, 0L, 0, 0.0f, composerImpl, 390, 58);
                ContentLayoutUtils.b(composerImpl, BorderColors.n(ModifierCompanion.a, 12.0f));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(486153399);
                composerImpl.endReplaceGroup();
            }
            // The label reads grace_printing while progress shows, or once finished with zero
            // seconds left. Every other state reads grace_print.
            TextComposables.b(LogUtil.getStringRes(composerImpl, (z || (this.isFinished && this.remainingSeconds == 0)) ? R.string.grace_printing : R.string.grace_print), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composerImpl.consume(ThemeLocals.a)).b.h, composerImpl, 0, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
