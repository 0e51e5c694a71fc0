/*
 * Adapts ScrollListener callbacks to a platform ScrollFeedbackProvider bound to one
 * NestedScrollView, forwarding scroll-limit and scroll-progress events with their arguments
 * unchanged.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackWrapper implements ScrollListener {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackWrapper(NestedScrollView nestedScrollView) {
        // One provider is created per wrapper and stays tied to the given view for the wrapper's
        // lifetime.
        this.provider = ScrollFeedbackProvider.createProvider(nestedScrollView);
    }

    @Override // unnamed.ScrollListener
    public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
        // isStart tells the provider which end of the axis was reached.
        this.provider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }

    @Override // unnamed.ScrollListener
    public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        this.provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
