/*
 * Base inset implementation whose getters report nothing: empty rect lists, InsetsValue.NONE, no
 * cutout, not consumed, not round, and every type visible. Its setters, attach, detach, copyFrom
 * and reset have empty bodies. The wrapped WindowInsetsCompat is returned from getConsumedInsets,
 * getSourceInsets and getInsetsImpl. Equality and hashing compare only the consumed, round,
 * system, tappable and cutout values.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsCompatImpl {
    public static final WindowInsetsCompat CONSUMED;
    public final WindowInsetsCompat impl;

    static {
        // Picks the builder for the highest supported SDK level, tried from 36 down to 29, with
        // BaseImpl for older devices. The built insets are unwrapped through the consumed insets
        // and then the source insets to reach the inner object that inset() returns.
        int n = Build.VERSION.SDK_INT;
        CONSUMED = (n >= 36 ? new Api36Impl()
                : n >= 35 ? new Api35Impl()
                : n >= 34 ? new Api34Impl() : n >= 31 ? new Api31Impl() : n >= 30 ? new Api30Impl() : n >= 29 ? new Api29Impl() : new BaseImpl()).build().impl
                .getConsumedInsets().impl.getSourceInsets().impl.getInsetsImpl();
    }

    public InsetsCompatImpl(WindowInsetsCompat windowInsetsCompat) {
        this.impl = windowInsetsCompat;
    }

    public void attachView(View view) {
    }

    public void copyFrom(WindowInsetsCompat windowInsetsCompat) {
    }

    public List<Rect> getBoundingRects(int n) {
        return Collections.EMPTY_LIST;
    }

    public List<Rect> getCutoutRects(int n) {
        return Collections.EMPTY_LIST;
    }

    public WindowInsetsCompat getConsumedInsets() {
        return this.impl;
    }

    public InsetsValue getInsetsForType(int n) {
        return InsetsValue.NONE;
    }

    /**
     * Mandatory, stable and system-gesture insets all defer to getSystemInsets, so overriding that
     * one method changes all three.
     */
    public InsetsValue getMandatorySystemInsets() {
        return this.getSystemInsets();
    }

    public InsetsValue getMaxImeInsets(int n) {
        // When bit 8 is set in the type mask, the call fails as unsupported instead of returning;
        // any other mask yields NONE.
        if ((n & 8) != 0) {
            Preconditions.unsupported("Unable to query the maximum insets for IME");
            return null;
        }
        return InsetsValue.NONE;
    }

    public WindowInsetsCompat getSourceInsets() {
        return this.impl;
    }

    public InsetsValue getStableInsets() {
        return this.getSystemInsets();
    }

    public InsetsValue getSystemGestureInsets() {
        return this.getSystemInsets();
    }

    public InsetsValue getSystemInsets() {
        return InsetsValue.NONE;
    }

    public InsetsValue getTappableElementInsets() {
        return InsetsValue.NONE;
    }

    public void reset() {
    }

    public void setCutoutRects(Rect[][] rectArray) {
    }

    public void setDisplayCutout(DisplayCutoutInfo displayCutoutInfo) {
    }

    public void setFrameFlags(int n) {
    }

    public void setImeInsets(InsetsValue insetsValue) {
    }

    public void setInsetsArray(InsetsValue[] insetsValueArray) {
    }

    public void setRootWindowInsets(WindowInsetsCompat windowInsetsCompat) {
    }

    public void setSystemInsets(InsetsValue insetsValue) {
    }

    public void setTouchableRects(Rect[][] rectArray) {
    }

    public CutoutHolder getDisplayCutout() {
        return null;
    }

    public void detachView(View view) {
    }

    /**
     * Compares through the getters rather than the fields, so subclasses that override them take
     * part in equality.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InsetsCompatImpl)) {
            return false;
        }
        object = (InsetsCompatImpl)object;
        return this.isConsumed() == ((InsetsCompatImpl)object).isConsumed() && this.isRound() == ((InsetsCompatImpl)object).isRound() && Objects.equals(this.getSystemInsets(), ((InsetsCompatImpl)object).getSystemInsets()) && Objects.equals(this.getTappableElementInsets(), ((InsetsCompatImpl)object).getTappableElementInsets()) && Objects.equals(this.getDisplayCutout(), ((InsetsCompatImpl)object).getDisplayCutout());
    }

    public WindowInsetsCompat getInsetsImpl() {
        return this.impl;
    }

    /**
     * Hashes the same five values that equals compares, keeping equal objects' hashes equal.
     */
    public int hashCode() {
        return Objects.hash(this.isConsumed(), this.isRound(), this.getSystemInsets(), this.getTappableElementInsets(), this.getDisplayCutout());
    }

    /**
     * Ignores the four amounts and returns the shared CONSUMED instance built in the static block.
     */
    public WindowInsetsCompat inset(int n, int n2, int n3, int n4) {
        return CONSUMED;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int n) {
        return true;
    }
}
