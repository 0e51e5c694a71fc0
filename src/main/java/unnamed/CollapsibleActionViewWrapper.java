/*
 * A `FrameLayout` that hosts the given view as a child and keeps a typed reference to it;
 * construction throws `ClassCastException` if the view does not implement `CollapsibleActionView`.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionViewWrapper extends FrameLayout implements mz1 {
    public final CollapsibleActionView collapsibleView;

    public CollapsibleActionViewWrapper(View view) {
        super(view.getContext());
        this.collapsibleView = (CollapsibleActionView) view;
        addView(view);
    }
}
