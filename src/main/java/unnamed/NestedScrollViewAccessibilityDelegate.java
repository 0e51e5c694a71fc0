/*
 * Accessibility delegate that reports a NestedScrollView as a ScrollView and turns scroll actions
 * into page-sized moves. c fills scroll state into events, d sets the class name and adds scroll
 * actions that fit the current position, and g carries out forward and backward page scrolls.
 * Every method casts the host, so the host must be a NestedScrollView.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollViewAccessibilityDelegate extends d4 {
    @Override
    public final void c(View host, AccessibilityEvent event) {
        super.c(host, event);
        NestedScrollView nsv = (NestedScrollView) host;
        event.setClassName(ScrollView.class.getName());
        event.setScrollable(nsv.getScrollRange() > 0);
        event.setScrollX(nsv.getScrollX());
        event.setScrollY(nsv.getScrollY());
        event.setMaxScrollX(nsv.getScrollX());
        event.setMaxScrollY(nsv.getScrollRange());
    }

    @Override
    public final void d(View host, p4 info) {
        AccessibilityNodeInfo nodeInfo = info.a;
        this.a.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        NestedScrollView nsv = (NestedScrollView) host;
        info.g("android.widget.ScrollView");
        // A disabled view keeps the ScrollView class name but gets neither the scrollable flag nor
        // any action.
        if (!nsv.isEnabled()) {
            return;
        }
        int scrollRange = nsv.getScrollRange();
        if (scrollRange > 0) {
            nodeInfo.setScrollable(true);
            // k4.h and k4.k are added only when the view is scrolled below the top, and k4.g and
            // k4.m only while scrollY is below scrollRange, so at either end only one pair
            // appears.
            if (nsv.getScrollY() > 0) {
                info.b(k4.h);
                info.b(k4.k);
            }
            if (nsv.getScrollY() < scrollRange) {
                info.b(k4.g);
                info.b(k4.m);
            }
        }
    }

    @Override
    public final boolean g(View host, int action, Bundle args) {
        // Any action the base delegate handles returns true before this code scrolls anything.
        if (super.g(host, action, args)) {
            return true;
        }
        NestedScrollView nsv = (NestedScrollView) host;
        if (!nsv.isEnabled()) {
            return false;
        }
        int height = nsv.getHeight();
        Rect rect = new Rect();
        // The visible rect height replaces getHeight only when the view has no transform and part
        // of it is on screen, so a page matches the visible height.
        if (nsv.getMatrix().isIdentity() && nsv.getGlobalVisibleRect(rect)) {
            height = rect.height();
        }
        // 4096 is ACTION_SCROLL_FORWARD, 8192 is ACTION_SCROLL_BACKWARD.
        if (action != 4096) {
            // Backward page: target = max(scrollY - page, 0); with height 1000 and padding 20 top
            // and bottom the page is 960, so scrollY 500 gives target 0 and nsv.v gets a y delta
            // of -500. At the top, target equals scrollY and false is returned.
            if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                int pageHeight = (height - nsv.getPaddingBottom()) - nsv.getPaddingTop();
                int target = Math.max(nsv.getScrollY() - pageHeight, 0);
                if (target != nsv.getScrollY()) {
                    nsv.v(0 - nsv.getScrollX(), target - nsv.getScrollY(), true);
                    return true;
                }
                return false;
            }
            // Any action other than forward, backward, scroll-up or scroll-down returns false
            // here.
            if (action != android.R.id.accessibilityActionScrollDown) {
                return false;
            }
        }
        // ACTION_SCROLL_FORWARD and the scroll-down id both reach here: target = min(scrollY +
        // page, scrollRange), so 500 + 960 capped at a range of 1200 gives a y delta of 700, and
        // at the bottom nothing moves and false is returned.
        int pageHeight2 = (height - nsv.getPaddingBottom()) - nsv.getPaddingTop();
        int target2 = Math.min(nsv.getScrollY() + pageHeight2, nsv.getScrollRange());
        if (target2 != nsv.getScrollY()) {
            nsv.v(0 - nsv.getScrollX(), target2 - nsv.getScrollY(), true);
            return true;
        }
        return false;
    }
}
