/*
 * Compose content lambda that lays out a panel and hands it a remembered BoothActionHandler as its
 * content. The horizontal padding centers a 760-wide column once the scope is at least 900 wide;
 * the other values are 20 and the j7e.e result of 20 and contentWidth. The handler captures the
 * navigator, the cancel, confirm and retry callbacks, the context and the date format. It is
 * rebuilt whenever any of them is reported changed.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

public final class PhotoSummaryLambda implements ThreeArgFunction {
    public final float contentWidth;
    public final ColorStyle colors;
    public final EventConfig navigator;
    public final ap4 onCancel;
    public final Context context;
    public final SimpleDateFormat dateFormat;
    public final yo4 onConfirm;
    public final ap4 onRetry;

    public PhotoSummaryLambda(float contentWidth, ColorStyle colors, EventConfig navigator, ap4 onCancel, Context context, SimpleDateFormat dateFormat, yo4 onConfirm, ap4 onRetry) {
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
        m52 composerBase = (m52) o1;
        int cond = (Integer) o2;
        scope.getClass();
        // When bits 1–2 are empty, the caller gave no change information for scope, so composer.g
        // sets 4 or 2.
        if ((cond & 6) == 0) {
            cond |= ((es4) composerBase).g(scope) ? 4 : 2;
        }

        boolean needsUpdate = (cond & 0x13) != 18;
        int groupKey = cond & 1;
        es4 composer = (es4) composerBase;
        if (composer.W(groupKey, needsUpdate)) {
            float horizontalPadding;
            // A scope 1000 wide gives (1000 − 760) / 2 = 120 per side; below 900, no side padding
            // is added.
            if (Dimension.a(scope.c(), 900.0F) >= 0) {
                horizontalPadding = (scope.c() - 760.0F) / 2.0F;
            } else {
                horizontalPadding = 0.0F;
            }

            ShapeElement shape = BorderColors.c;
            float padding = ((Dimension) j7e.e(new Dimension(20.0F), new Dimension(this.contentWidth))).a;
            mf7 paddings = new mf7(horizontalPadding, 20.0F, horizontalPadding, padding);
            EventConfig config = this.navigator;

            // Rebuild the cached content callback when any captured value changes
            boolean configChanged = composer.i(config);
            ap4 cancelCallback = this.onCancel;
            // Every change test is joined with |, not ||, so all six composer checks run on each
            // pass.
            boolean changedCancel = configChanged | composer.g(cancelCallback);
            Context ctx = this.context;
            boolean changedContext = changedCancel | composer.i(ctx);
            SimpleDateFormat formatter = this.dateFormat;
            boolean changedFormat = changedContext | composer.i(formatter);
            yo4 confirmCallback = this.onConfirm;
            boolean changedConfirm = changedFormat | composer.g(confirmCallback);
            ap4 retryCallback = this.onRetry;
            boolean changedRetry = changedConfirm | composer.g(retryCallback);

            Object cached = composer.R();
            // A stale handler would keep old callbacks, so it is replaced whenever any check fired
            // or the slot holds the ComposerEmpty.a sentinel.
            if (changedRetry || cached == ComposerEmpty.a) {
                BoothActionHandler lambda = new BoothActionHandler(config, cancelCallback, ctx, formatter, confirmCallback, retryCallback, 5);
                composer.p0(lambda);
                cached = lambda;
            }
            ap4 content = (ap4) cached;

            rsd.b(shape, colors, paddings, null, null, null, false, null, content, composer, 6, 504);
        } else {
            composer.Z();
        }
        return UnitValue.INSTANCE;
    }
}
