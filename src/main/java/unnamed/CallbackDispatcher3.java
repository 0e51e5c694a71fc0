/*
 * Routes Drawable callbacks in one of two ways chosen by kind. Kind 0 forwards invalidate and
 * scheduling requests to a DrawableHost. Any other kind drives an AnimatedDrawableState: each
 * invalidation bumps its frame counter and refreshes its size, and frames are scheduled on a
 * shared Handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class CallbackDispatcher3 implements Drawable.Callback {
    /**
     * 0 selects forwarding to a DrawableHost, and every other value selects the
     * AnimatedDrawableState path. target must match the chosen type, or the casts below throw
     * ClassCastException.
     */
    public final int kind;

    public final Object target;

    public CallbackDispatcher3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.kind) {
            case 0:
                ((DrawableHost) this.target).invalidateSelf();
                return;
            default:
                // getClass() is called only to force a NullPointerException on a null drawable.
                drawable.getClass();
                AnimatedDrawableState animatedDrawableState = (AnimatedDrawableState) this.target;

                MutableStateHolder mutableStateHolder = animatedDrawableState.frameCounter;
                Drawable image = animatedDrawableState.image;

                // Incrementing the counter changes its value on every invalidation, even when the
                // drawable's size stays the same.
                int count = ((Number) mutableStateHolder.getValue()).intValue();
                mutableStateHolder.setValue(count + 1);

                ry5 lazy = HandlerHolder.handler;
                // a drawable without an intrinsic size reports the packed NaN size
                long size = (image.getIntrinsicWidth() < 0 || image.getIntrinsicHeight() < 0)
                        ? 9205357640488583168L
                        : DrawableSizes.a(image.getIntrinsicWidth(), image.getIntrinsicHeight());

                animatedDrawableState.sizeState.setValue(new PackedVector2(size));
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        switch (this.kind) {
            case 0:
                ((DrawableHost) this.target).scheduleSelf(runnable, j);
                return;
            default:
                // Both arguments are null-checked before posting. j is then handed straight to
                // postAtTime, so it is an absolute uptime-based time, not a delay.
                drawable.getClass();
                runnable.getClass();
                ((Handler) HandlerHolder.handler.getValue()).postAtTime(runnable, j);
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((DrawableHost) this.target).unscheduleSelf(runnable);
                return;
            default:
                drawable.getClass();
                runnable.getClass();
                ((Handler) HandlerHolder.handler.getValue()).removeCallbacks(runnable);
                return;
        }
    }
}
