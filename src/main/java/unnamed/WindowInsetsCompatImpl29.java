/*
 * Window-insets wrapper that reads system gesture, mandatory system gesture and tappable element
 * insets from the platform WindowInsets held in c. Each value is converted through wg5.d on first
 * request and then cached. r insets that platform object and wraps the result in a new owb, and z
 * ignores the insets it is given. The platform getters it calls exist from Android API level 29.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatImpl29 extends WindowInsetsCompatBase {
    public wg5 systemGestureInsets;
    public wg5 mandatorySystemGestureInsets;
    public wg5 tappableElementInsets;

    public WindowInsetsCompatImpl29(owb windowInsetsCompat, WindowInsetsCompatImpl29 windowInsetsCompatImpl29) {
        super(windowInsetsCompat, windowInsetsCompatImpl29);
        // The caches start empty in both constructors, so an instance built from another computes
        // its own values.
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    public WindowInsetsCompatImpl29(owb windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override // unnamed.WindowInsetsCompatBase
    public void z(wg5 insets) {
    }

    @Override // unnamed.WindowInsetsCompatBase
    public wg5 k() {
        // Null means not yet computed: the first call converts and stores the value, and later
        // calls return the same wg5.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = wg5.d(c.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override // unnamed.WindowInsetsCompatBase
    public wg5 m() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = wg5.d(c.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override // unnamed.WindowInsetsCompatBase
    public wg5 o() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = wg5.d(c.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override // unnamed.WindowInsetsCompatBase
    public owb r(int i, int i2, int i3, int i4) {
        // The four offsets go to WindowInsets.inset in the order left, top, right, bottom.
        return owb.g(c.inset(i, i2, i3, i4), null);
    }
}
