/*
 * Immutable description of a fixed print layout. It holds the paper preset, slot layout preset,
 * slot list, outer margin and gutter in pixels, a strip flag, the strip seam X coordinate and a
 * contract version. equals compares the two presets by identity, the slots by list equality and
 * the rest by value; hashCode and toString cover the same eight fields.
 */
package unnamed;

import java.util.List;

public final class LockedFrameLayout {
    public final CanvasPreset paperPreset;
    public final int contractVersion;
    public final int gutterPx;
    public final boolean isStrip;
    public final SlotLayout layoutPreset;
    public final int outerMarginPx;
    public final List slots;
    public final int stripSeamX;

    /**
     * In the constructor the slots come third, followed by margin, gutter, strip flag and seam,
     * with the contract version last.
     */
    public LockedFrameLayout(CanvasPreset canvasPreset, SlotLayout slotLayout, List list, int i, int i2, boolean z, int i3, int i4) {
        this.paperPreset = canvasPreset;
        this.layoutPreset = slotLayout;
        this.slots = list;
        this.outerMarginPx = i;
        this.gutterPx = i2;
        this.isStrip = z;
        this.stripSeamX = i3;
        this.contractVersion = i4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockedFrameLayout)) {
            return false;
        }
        LockedFrameLayout lockedFrameLayout = (LockedFrameLayout) obj;
        // Presets are compared with != rather than equals, so matching layouts must share the same
        // preset instances.
        if (this.paperPreset != lockedFrameLayout.paperPreset || this.layoutPreset != lockedFrameLayout.layoutPreset || !ObjectsUtil.areEqual(this.slots, lockedFrameLayout.slots) || this.outerMarginPx != lockedFrameLayout.outerMarginPx || this.gutterPx != lockedFrameLayout.gutterPx || this.isStrip != lockedFrameLayout.isStrip || this.stripSeamX != lockedFrameLayout.stripSeamX || this.contractVersion != lockedFrameLayout.contractVersion) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts with the presets (paper times 31 plus layout), then folds in slots,
        // margin, gutter, strip flag and seam, and adds the version hash last. Both presets are
        // dereferenced, so they must be non-null.
        return Integer.hashCode(this.contractVersion) + StringBuilderHelper.combine(this.stripSeamX, StringFormatter2.mixBoolean(StringBuilderHelper.combine(this.gutterPx, StringBuilderHelper.combine(this.outerMarginPx, StringBuilderFactory.combineList(this.slots, (this.layoutPreset.hashCode() + (this.paperPreset.hashCode() * 31)) * 31, 31), 31), 31), 31, this.isStrip), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LockedFrameLayout(paperPreset=");
        sb.append(this.paperPreset);
        sb.append(", layoutPreset=");
        sb.append(this.layoutPreset);
        sb.append(", slots=");
        sb.append(this.slots);
        sb.append(", outerMarginPx=");
        sb.append(this.outerMarginPx);
        sb.append(", gutterPx=");
        sb.append(this.gutterPx);
        sb.append(", isStrip=");
        sb.append(this.isStrip);
        sb.append(", stripSeamX=");
        // The helper appends the seam value, the version label and value, and the closing
        // parenthesis.
        return StringBuilderAppender.appendIntPair(this.stripSeamX, this.contractVersion, ", contractVersion=", ")", sb);
    }
}
