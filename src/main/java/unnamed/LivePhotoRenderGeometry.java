/*
 * Holds nine immutable numbers: encode, design and content dimensions, a content offset, and a
 * scale between design space and the content area. mapSlotToRect is the only behavior and reads
 * just contentScale, contentLeft and contentTop. The other six fields take part only in equals,
 * hashCode and toString, which cover all nine fields.
 */
package unnamed;

import android.graphics.Rect;

import com.norvilor.photobooth.data.database.PhotoSlot;

public final class LivePhotoRenderGeometry {

    public final int encodeHeight;
    public final int encodeWidth;
    public final int contentHeight;
    /**
     * Multiplies PhotoSlot coordinates in mapSlotToRect; the content offsets are added after
     * scaling and are not themselves scaled.
     */
    public final float contentScale;
    public final int contentLeft;
    public final int contentTop;
    public final int contentWidth;
    public final int designHeight;
    public final int designWidth;

    public LivePhotoRenderGeometry(int encodeWidth, int encodeHeight, int designWidth, int designHeight, float contentScale, int contentLeft, int contentTop, int contentWidth, int contentHeight) {
        this.encodeWidth = encodeWidth;
        this.encodeHeight = encodeHeight;
        this.designWidth = designWidth;
        this.designHeight = designHeight;
        this.contentScale = contentScale;
        this.contentLeft = contentLeft;
        this.contentTop = contentTop;
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
    }

    // Scales a slot from design coordinates and offsets it into the content area.
    public final Rect mapSlotToRect(PhotoSlot slot) {
        // A null slot throws NullPointerException here, before any arithmetic.
        slot.getClass();
        float scale = this.contentScale;
        int left = li6.g(slot.getX() * scale);
        int top = li6.g(slot.getY() * scale);
        // Right and bottom come from scaling x + w and y + h, not from adding a scaled width to
        // the scaled left, so two slots sharing a design edge map to the same pixel edge. Example:
        // contentLeft 100, x 10, w 20 and scale 1.5 give left 100 + li6.g(15) and right 100 +
        // li6.g(45).
        return new Rect(
                this.contentLeft + left,
                this.contentTop + top,
                this.contentLeft + li6.g((slot.getW() + slot.getX()) * scale),
                this.contentTop + li6.g((slot.getH() + slot.getY()) * scale)
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LivePhotoRenderGeometry)) {
            return false;
        }
        LivePhotoRenderGeometry other = (LivePhotoRenderGeometry) obj;
        if (this.encodeWidth != other.encodeWidth) {
            return false;
        }
        if (this.encodeHeight != other.encodeHeight) {
            return false;
        }
        if (this.designWidth != other.designWidth) {
            return false;
        }
        if (this.designHeight != other.designHeight) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.contentScale, other.contentScale) != 0) {
            return false;
        }
        if (this.contentLeft != other.contentLeft) {
            return false;
        }
        if (this.contentTop != other.contentTop) {
            return false;
        }
        if (this.contentWidth != other.contentWidth) {
            return false;
        }
        return this.contentHeight == other.contentHeight;
    }

    @Override
    public final int hashCode() {
        // Folds the same nine fields as equals in constructor parameter order, each step passing
        // the next field, the running value and 31 to a combine helper. contentScale goes through
        // HashCombiner.combine, and contentHeight is added last.
        int result = Integer.hashCode(this.encodeWidth);
        int result2 = result * 31;
        return Integer.hashCode(this.contentHeight) + StringBuilderHelper.combine(this.contentWidth, StringBuilderHelper.combine(this.contentTop, StringBuilderHelper.combine(this.contentLeft, HashCombiner.combine(this.contentScale, StringBuilderHelper.combine(this.designHeight, StringBuilderHelper.combine(this.designWidth, StringBuilderHelper.combine(this.encodeHeight, result2, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces name=value pairs for all nine fields in constructor parameter order, closing
        // with a parenthesis.
        StringBuilder builder = StringBuilderFactory.startBuilder(this.encodeWidth, "LivePhotoRenderGeometry(encodeWidth=", this.encodeHeight, ", encodeHeight=", ", designWidth=");
        StringBuilderFactory.appendPair(this.designWidth, this.designHeight, ", designHeight=", ", contentScale=", builder);
        builder.append(this.contentScale);
        builder.append(", contentLeft=");
        builder.append(this.contentLeft);
        builder.append(", contentTop=");
        StringBuilderFactory.appendPair(this.contentTop, this.contentWidth, ", contentWidth=", ", contentHeight=", builder);
        return StringBuilderFactory.finish(builder, this.contentHeight, ")");
    }
}
