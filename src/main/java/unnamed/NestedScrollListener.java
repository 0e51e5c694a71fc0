/*
 * Extends the nested-scroll handler with a callback that reports consumed and unconsumed scroll
 * distances and fills an output array.
 */
package unnamed;

import android.view.View;

public interface NestedScrollListener extends NestedScrollHandler {

    void onNestedScroll(View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
