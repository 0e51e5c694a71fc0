/*
 * Reads with b and writes with f one float property of a target cast to View, chosen by kind: 0
 * alpha, 1 scaleX, 2 scaleY, 3 rotation, 4 rotationX, and any other value rotationY.
 */
package unnamed;

import android.view.View;

public final class ViewFloatProperty extends ebd {
    public final int kind;

    public ViewFloatProperty(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final float b(ViewTarget target) {
        switch (kind) {
            case 0:
                // The target is cast through Object to View, so a target that is not a View throws
                // ClassCastException.
                return ((View) (Object) target).getAlpha();
            case 1:
                return ((View) (Object) target).getScaleX();
            case 2:
                return ((View) (Object) target).getScaleY();
            case 3:
                return ((View) (Object) target).getRotation();
            case 4:
                return ((View) (Object) target).getRotationX();
            // The default covers 5 and any other value, including negatives, so no kind is
            // rejected.
            default:
                return ((View) (Object) target).getRotationY();
        }
    }

    @Override
    public final void f(ViewTarget target, float value) {
        // The setter's cases mirror the getter's, so b and f with the same kind read and write the
        // same property.
        switch (kind) {
            case 0:
                ((View) (Object) target).setAlpha(value);
                return;
            case 1:
                ((View) (Object) target).setScaleX(value);
                return;
            case 2:
                ((View) (Object) target).setScaleY(value);
                return;
            case 3:
                ((View) (Object) target).setRotation(value);
                return;
            case 4:
                ((View) (Object) target).setRotationX(value);
                return;
            default:
                ((View) (Object) target).setRotationY(value);
                return;
        }
    }
}
