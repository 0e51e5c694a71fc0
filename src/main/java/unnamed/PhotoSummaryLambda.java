package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PhotoSummaryLambda implements Function3 {
    public final float contentWidth;
    public final ColorStyle colors;
    public final EventConfig navigator;
    public final Function1 onCancel;
    public final Context context;
    public final SimpleDateFormat dateFormat;
    public final Function0 onConfirm;
    public final Function1 onRetry;

    public PhotoSummaryLambda(float contentWidth, ColorStyle colors, EventConfig navigator, Function1 onCancel, Context context, SimpleDateFormat dateFormat, Function0 onConfirm, Function1 onRetry) {
        this.contentWidth = contentWidth;
        this.colors = colors;
        this.navigator = navigator;
        this.onCancel = onCancel;
        this.context = context;
        this.dateFormat = dateFormat;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        xv0 scope = (xv0) o;
        Composer composerBase = (Composer) o1;
        int cond = (Integer) o2;
        scope.getClass();
        if ((cond & 6) == 0) {
            cond |= ((Composer) composerBase).changed(scope) ? 4 : 2;
        }

        boolean needsUpdate = (cond & 0x13) != 18;
        int groupKey = cond & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(needsUpdate, groupKey)) {
            float horizontalPadding;
            if (Dimension.a(scope.c(), 900.0F) >= 0) {
                horizontalPadding = (scope.c() - 760.0F) / 2.0F;
            } else {
                horizontalPadding = 0.0F;
            }

            Modifier shape = BorderColors.c;
            float padding = ((Dimension) j7e.e(new Dimension(20.0F), new Dimension(this.contentWidth))).a;
            mf7 paddings = new mf7(horizontalPadding, 20.0F, horizontalPadding, padding);
            EventConfig config = this.navigator;

            // Rebuild the cached content callback when any captured value changes
            boolean configChanged = composer.changedInstance(config);
            Function1 cancelCallback = this.onCancel;
            boolean changedCancel = configChanged | composer.changed(cancelCallback);
            Context ctx = this.context;
            boolean changedContext = changedCancel | composer.changedInstance(ctx);
            SimpleDateFormat formatter = this.dateFormat;
            boolean changedFormat = changedContext | composer.changedInstance(formatter);
            Function0 confirmCallback = this.onConfirm;
            boolean changedConfirm = changedFormat | composer.changed(confirmCallback);
            Function1 retryCallback = this.onRetry;
            boolean changedRetry = changedConfirm | composer.changed(retryCallback);

            Object cached = composer.rememberedValue();
            if (changedRetry || cached == ComposerEmpty.a) {
                BoothActionHandler lambda = new BoothActionHandler(config, cancelCallback, ctx, formatter, confirmCallback, retryCallback, 5);
                composer.updateRememberedValue(lambda);
                cached = lambda;
            }
            Function1 content = (Function1) cached;

            rsd.b(shape, colors, paddings, null, null, null, false, null, content, composer, 6, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
