/*
 * Callbacks for a parent taking part in nested scrolling. It accepts a scroll start, receives
 * pre-scroll and scroll amounts, and is told when scrolling stops. Each call carries a type.
 */
package unnamed;

import android.view.View;

public interface NestedScrollHandler {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
}
