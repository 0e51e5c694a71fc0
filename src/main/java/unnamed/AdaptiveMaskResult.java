/*
 * Immutable value holder that bundles a rendered mask bitmap, its layout, the detected slots, a
 * window detection result, a punch result and a flag saying whether the transparent area matches
 * the windows. equals, hashCode and toString all cover the same six fields in the same order. Two
 * results are therefore equal exactly when every field is equal. bitmap and layout are
 * dereferenced directly in equals and hashCode, so both must be non-null. The other three
 * references are handled as possibly null.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public final class AdaptiveMaskResult {
    public final Bitmap bitmap;
    public final LockedFrameLayout layout;
    public final List detectedSlots;
    public final DetectionResult windowResolution;
    public final PunchResult punchResult;
    public final boolean transparentAreaMatchesWindows;

    public AdaptiveMaskResult(Bitmap bitmap, LockedFrameLayout layout, List detectedSlots, DetectionResult windowResolution, PunchResult punchResult, boolean transparentAreaMatchesWindows) {
        this.bitmap = bitmap;
        this.layout = layout;
        this.detectedSlots = detectedSlots;
        this.windowResolution = windowResolution;
        this.punchResult = punchResult;
        this.transparentAreaMatchesWindows = transparentAreaMatchesWindows;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdaptiveMaskResult)) {
            return false;
        }
        final AdaptiveMaskResult adaptiveMaskResult = (AdaptiveMaskResult) other;
        // bitmap and layout are compared with their own equals, so a null in this object throws.
        // The three nullable references go through ObjectsUtil.areEqual, matching the null checks
        // that hashCode makes for them.
        if (!this.bitmap.equals(adaptiveMaskResult.bitmap)) {
            return false;
        }
        if (!this.layout.equals(adaptiveMaskResult.layout)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.detectedSlots, adaptiveMaskResult.detectedSlots)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.windowResolution, adaptiveMaskResult.windowResolution)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.punchResult, adaptiveMaskResult.punchResult)) {
            return false;
        }
        return this.transparentAreaMatchesWindows == adaptiveMaskResult.transparentAreaMatchesWindows;
    }

    @Override
    public final int hashCode() {
        int bitmapHash = this.bitmap.hashCode();
        int layoutHash = this.layout.hashCode();
        final List list = this.detectedSlots;
        int punchHash = 0;
        // The fields are folded with the multiplier 31 in declaration order. For example, take a
        // bitmap hash of 1 and a layout hash of 2, with the three nullable fields null and the
        // flag false. The steps give 1023, then 31713, then 983103, then 983103*31+1237 =
        // 30477430. Overflow simply wraps.
        int withLayout = (layoutHash + bitmapHash * 31) * 31;
        int slotsHash;
        // A null slot list contributes 0, as do a null resolution and a null punch result below.
        if (list == null) {
            slotsHash = 0;
        } else {
            slotsHash = list.hashCode();
        }
        int withSlots = (withLayout + slotsHash) * 31;
        final DetectionResult windowResolution = this.windowResolution;
        int resolutionHash;
        if (windowResolution == null) {
            resolutionHash = 0;
        } else {
            resolutionHash = windowResolution.hashCode();
        }
        int withResolution = (withSlots + resolutionHash) * 31;
        final PunchResult punchResult = this.punchResult;
        if (punchResult != null) {
            punchHash = punchResult.hashCode();
        }
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.transparentAreaMatchesWindows) + (withResolution + punchHash) * 31;
    }

    @Override
    public final String toString() {
        return "AdaptiveMaskResult(bitmap=" + this.bitmap + ", layout=" + this.layout + ", detectedSlots=" + this.detectedSlots + ", windowResolution=" + this.windowResolution + ", punchResult=" + this.punchResult + ", transparentAreaMatchesWindows=" + this.transparentAreaMatchesWindows + ")";
    }
}
