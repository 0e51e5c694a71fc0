/*
 * Configures all-caps behaviour for a TextView. The constructor wires an AllCapsDelegate with an
 * AllCapsTransformation, and loadAttributes reads the all-caps style attribute and applies it
 * through the delegate's handler.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewAttributeHelper {
    public final TextView view;
    public final AllCapsDelegate delegate;

    public TextViewAttributeHelper(TextView view) {
        this.view = view;
        AllCapsDelegate delegate = new AllCapsDelegate();
        delegate.transformation = new AllCapsTransformation(view);
        this.delegate = delegate;
    }

    /**
     * Reads attribute index 14 of StyleableAttributes.ATTRS, defaulting to true when absent, and
     * passes the result to setAllCapsForced.
     */
    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = this.view.getContext();
        int[] attributes = StyleableAttributes.ATTRS;
        TypedArray arr = context.obtainStyledAttributes(
                attrs, attributes, defStyleAttr, 0
        );

        boolean allCaps;
        try {
            allCaps = true;
            final int ALL_CAPS = 14;
            if (arr.hasValue(14)) {
                allCaps = arr.getBoolean(ALL_CAPS, true);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading throws.
            arr.recycle();
        }

        setAllCapsForced(allCaps);
    }

    public final void setAllCapsEnabled(boolean enabled) {
        AllCapsDelegate delegate = this.delegate;
        // Both setters cast the delegate's transformation to AllCapsHandler, so any other type
        // throws ClassCastException.
        AllCapsHandler handler = (AllCapsHandler) delegate.transformation;
        handler.setEnabled(enabled);
    }

    public final void setAllCapsForced(boolean forced) {
        AllCapsDelegate delegate = this.delegate;
        AllCapsHandler handler = (AllCapsHandler) delegate.transformation;
        handler.setForced(forced);
    }
}
