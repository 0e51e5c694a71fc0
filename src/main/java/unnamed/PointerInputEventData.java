/*
 * An immutable value record for one pointer sample: id, uptime, positions, pressure, type, hover
 * and down flags, earlier samples, and scroll, scale and pan gesture data. Offsets and the id are
 * packed into longs and compared, hashed and printed through their own helpers, not as raw
 * numbers. equals and hashCode cover the same thirteen fields in the same order, so equal records
 * always hash alike. toString lists every field with readable offset, id and type text.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final boolean activeHover;
    public final boolean down;
    /**
     * Must not be null: equals, hashCode and toString all call methods on it.
     */
    public final ArrayList historical;
    /**
     * The packed offset values in this and the other position fields are compared with
     * Offset.equalsImpl.
     */
    public final long originalEventPosition;
    public final long panGestureOffset;
    public final long pointerId;
    public final long position;
    public final long positionOnScreen;
    public final float pressure;
    public final float scaleGestureFactor;
    public final long scrollDelta;
    /**
     * Printed through PointerType.toStringImpl and compared as a plain int.
     */
    public final int type;
    public final long uptimeMillis;

    public PointerInputEventData(long pointerId, long uptimeMillis, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.pointerId = pointerId;
        this.uptimeMillis = uptimeMillis;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same instance is equal without comparing fields.
        if (this == obj) {
            return true;
        }
        if (obj instanceof PointerInputEventData) {
            PointerInputEventData pointerInputEventData = (PointerInputEventData) obj;
            // Fields are compared from pointerId onward, and the first mismatch returns false.
            if (PointerId.equalsImpl(this.pointerId, pointerInputEventData.pointerId)) {
                if (this.uptimeMillis == pointerInputEventData.uptimeMillis && Offset.equalsImpl(this.positionOnScreen, pointerInputEventData.positionOnScreen)) {
                    if (Offset.equalsImpl(this.position, pointerInputEventData.position)) {
                        if (this.down == pointerInputEventData.down) {
                            // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0,
                            // unlike ==.
                            if (Float.compare(this.pressure, pointerInputEventData.pressure) == 0) {
                                if (this.type == pointerInputEventData.type) {
                                    if (this.activeHover == pointerInputEventData.activeHover) {
                                        // List equality compares the earlier samples one by one,
                                        // in order.
                                        if (this.historical.equals(pointerInputEventData.historical)) {
                                            if (Offset.equalsImpl(this.scrollDelta, pointerInputEventData.scrollDelta)) {
                                                if (Float.compare(this.scaleGestureFactor, pointerInputEventData.scaleGestureFactor) == 0) {
                                                    if (Offset.equalsImpl(this.panGestureOffset, pointerInputEventData.panGestureOffset)) {
                                                        return Offset.equalsImpl(this.originalEventPosition, pointerInputEventData.originalEventPosition);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value multiplied by 31, in the same order as equals.
        // Example: pointerId 1 gives Long.hashCode(1) * 31 = 31 before the uptime is folded in.
        int result = BuilderOutlines.hashBoolean(CommonOutlines.hashLong(CommonOutlines.hashLong(CommonOutlines.hashLong(Long.hashCode(this.pointerId) * 31, 31, this.uptimeMillis), 31, this.positionOnScreen), 31, this.position), 31, this.down);
        // Floats are hashed through a helper, in line with Float.compare in equals.
        result = HashCombiner.hashFloat(this.pressure, result, 31);
        result = BuilderOutlines.hashBoolean(IntOutlines.hashInt(this.type, result, 31), 31, this.activeHover);
        // The list's own hash is added before the next multiply, so earlier samples affect every
        // later step.
        result = CommonOutlines.hashLong((this.historical.hashCode() + result) * 31, 31, this.scrollDelta);
        result = CommonOutlines.hashLong(HashCombiner.hashFloat(this.scaleGestureFactor, result, 31), 31, this.panGestureOffset);
        // The last field is added without a further multiply.
        return Long.hashCode(this.originalEventPosition) + result;
    }

    @Override
    public final String toString() {
        String idText = PointerId.toStringImpl(this.pointerId);
        String positionOnScreenText = Offset.toStringImpl(this.positionOnScreen);
        String positionText = Offset.toStringImpl(this.position);
        String typeText = PointerType.toStringImpl(this.type);
        String scrollDeltaText = Offset.toStringImpl(this.scrollDelta);
        String panGestureOffsetText = Offset.toStringImpl(this.panGestureOffset);
        String originalEventPositionText = Offset.toStringImpl(this.originalEventPosition);
        // Starts the text with the type name, id and uptime; the remaining fields are appended in
        // declaration order.
        StringBuilder sb = BuilderOutlines.startBuilder(this.uptimeMillis, "PointerInputEventData(id=", idText, ", uptime=");
        AppendOutlines.appendPairs(sb, ", positionOnScreen=", positionOnScreenText, ", position=", positionText);
        sb.append(", down=");
        sb.append(this.down);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", type=");
        sb.append(typeText);
        sb.append(", activeHover=");
        sb.append(this.activeHover);
        sb.append(", historical=");
        sb.append(this.historical);
        sb.append(", scrollDelta=");
        sb.append(scrollDeltaText);
        sb.append(", scaleGestureFactor=");
        sb.append(this.scaleGestureFactor);
        sb.append(", panGestureOffset=");
        sb.append(panGestureOffsetText);
        return CommonOutlines.appendEnd(sb, ", originalEventPosition=", originalEventPositionText, ")");
    }
}
