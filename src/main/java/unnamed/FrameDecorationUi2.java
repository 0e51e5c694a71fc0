/*
 * Immutable state holder for a frame-decoration editor: canvas width and height, a decoration
 * list, layers, an optional selected id, a busy flag and four callbacks. It only carries and
 * compares values. equals, hashCode and toString all cover the same ten fields, so two instances
 * match exactly when every field matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FrameDecorationUi2 {
    public final int canvasWidth;
    public final int canvasHeight;
    public final List decorations;
    public final ArrayList layers;
    public final String selectedId;
    public final boolean busy;
    public final Function0 onImport;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onDelete;

    /**
     * The getClass calls throw NullPointerException for a null decoration list or a null callback.
     * arrayList and str are not checked, and selectedId may be null, which equals and hashCode
     * both handle.
     */
    public FrameDecorationUi2(int i, int i2, ReadOnlyList list, ArrayList arrayList, String str, boolean z, Function0 function0, Function1 function1, Function1 function12, Function0 function02) {
        list.getClass();
        function0.getClass();
        function1.getClass();
        function12.getClass();
        function02.getClass();
        this.canvasWidth = i;
        this.canvasHeight = i2;
        this.decorations = list;
        this.layers = arrayList;
        this.selectedId = str;
        this.busy = z;
        this.onImport = function0;
        this.onSelect = function1;
        this.onChange = function12;
        this.onDelete = function02;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameDecorationUi2)) {
            return false;
        }
        FrameDecorationUi2 frameDecorationUi2 = (FrameDecorationUi2) obj;
        // Callbacks compare through their own equals. Two states built with separate function
        // objects therefore compare unequal unless those objects override equals.
        return this.canvasWidth == frameDecorationUi2.canvasWidth && this.canvasHeight == frameDecorationUi2.canvasHeight && this.decorations.equals(frameDecorationUi2.decorations) && this.layers.equals(frameDecorationUi2.layers) && ObjectsUtil.areEqual(this.selectedId, frameDecorationUi2.selectedId) && this.busy == frameDecorationUi2.busy && ObjectsUtil.areEqual(this.onImport, frameDecorationUi2.onImport) && ObjectsUtil.areEqual(this.onSelect, frameDecorationUi2.onSelect) && ObjectsUtil.areEqual(this.onChange, frameDecorationUi2.onChange) && ObjectsUtil.areEqual(this.onDelete, frameDecorationUi2.onDelete);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the usual multiply-by-31 chain, in the same order that
        // equals compares them.
        int iHashCode = Integer.hashCode(this.canvasWidth) * 31;
        int iHashCode1 = StringBuilderHelper.mixIntHash(this.canvasHeight, iHashCode, 31);
        int iHashCode2 = StringBuilderFactory.mixHash(this.decorations, iHashCode1, 31);
        int iHashCode3 = (this.layers.hashCode() + iHashCode2) * 31;
        String str = this.selectedId;
        // A null selectedId contributes 0 before the multiply by 31, which keeps the hash
        // consistent with the null-tolerant comparison in equals.
        int iHashCode4 = StringFormatter2.hashMix((iHashCode3 + (str == null ? 0 : str.hashCode())) * 31, 31, this.busy);
        int iHashCode5 = (this.onImport.hashCode() + iHashCode4) * 31;
        int iHashCode6 = (this.onSelect.hashCode() + iHashCode5) * 31;
        int iHashCode7 = (this.onChange.hashCode() + iHashCode6) * 31;
        return this.onDelete.hashCode() + iHashCode7;
    }

    @Override
    public final String toString() {
        // The builder is seeded with the label and both canvas dimensions; the remaining fields
        // are appended in declaration order.
        StringBuilder sb = StringBuilderFactory.newBuilder(this.canvasWidth, "FrameDecorationUi(canvasWidth=", this.canvasHeight, ", canvasHeight=", ", decorations=");
        sb.append(this.decorations);
        sb.append(", layers=");
        sb.append(this.layers);
        sb.append(", selectedId=");
        StringBuilderFactory.appendFields(this.selectedId, ", busy=", ", onImport=", sb, this.busy);
        sb.append(this.onImport);
        sb.append(", onSelect=");
        sb.append(this.onSelect);
        sb.append(", onChange=");
        sb.append(this.onChange);
        sb.append(", onDelete=");
        sb.append(this.onDelete);
        sb.append(")");
        return sb.toString();
    }
}
