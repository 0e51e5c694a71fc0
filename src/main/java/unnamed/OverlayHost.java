/*
 * Creates a hidden overlay view for a ViewGroup and tracks a current and a target overlay state,
 * both starting at NONE. The constructor wires an insets listener and an insets-animation callback
 * to the overlay. It then either inserts the overlay as the first child at once or, if some
 * child's attach state differs from the parent's, registers an AttachStateListener on that child
 * instead.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class OverlayHost {
    public OverlayState currentState;
    public final ArrayList listeners;
    public final OverlayView overlay;
    public OverlayState targetState;
    public int backgroundColor;

    public OverlayHost(ViewGroup viewGroup) {
        this.listeners = new ArrayList();
        OverlayState overlayState = OverlayState.NONE;
        this.currentState = overlayState;
        this.targetState = overlayState;
        Drawable background = viewGroup.getBackground();
        // Only a ColorDrawable background yields a color; any other or missing background gives 0.
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        OverlayView overlayView = new OverlayView(this, viewGroup.getContext(), viewGroup);
        this.overlay = overlayView;
        // 8 is View.GONE, so the overlay takes no space; with willNotDraw it also skips its own
        // drawing.
        overlayView.setVisibility(8);
        this.overlay.setWillNotDraw(true);
        OverlayListener listener = new OverlayListener(this, 15);
        WeakHashMap viewMap = ViewCompatRegistry.viewMap;
        InsetsCompat.setListener(this.overlay, listener);
        InsetsAnimationCompat.setCallback(this.overlay, new OverlayInsetsCallback(this));
        // Find the topmost child whose attach state differs from the parent's.
        int index = viewGroup.getChildCount();
        View child;
        while (true) {
            index--;
            if (index < 0) {
                child = null;
                break;
            }
            child = viewGroup.getChildAt(index);
            if (child.isAttachedToWindow() != viewGroup.isAttachedToWindow()) {
                break;
            }
        }
        if (child == null) {
            // Index 0 places the overlay behind every existing child in drawing order.
            viewGroup.addView(this.overlay, 0);
        } else {
            child.addOnAttachStateChangeListener(new AttachStateListener(viewGroup, this.overlay, 1));
        }
    }
}
