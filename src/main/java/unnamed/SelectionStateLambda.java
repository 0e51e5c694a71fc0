/*
 * One of two callbacks, selected by which constructor was used. Variant 0 reports a selection
 * handle from a SelectionProvider to an ElementWriter. Variant 1 passes a StringBuilder, the two
 * flags and a Byte argument to CodecsKt.d and returns its result. The flags are named for their
 * role in variant 0; variant 1 only forwards them.
 */
package unnamed;

import io.ktor.http.CodecsKt;

public final class SelectionStateLambda implements UnaryLambda {
    public final int variant;
    public final Object selectionInfo;
    public final boolean selectionActive;
    public final boolean leftVisible;

    public SelectionStateLambda(boolean selectionActive, StringBuilder selectionInfo, boolean leftVisible) {
        this.variant = 1;
        this.selectionActive = selectionActive;
        this.selectionInfo = selectionInfo;
        this.leftVisible = leftVisible;
    }

    public SelectionStateLambda(SelectionProvider selectionInfo, boolean selectionActive, boolean leftVisible) {
        this.variant = 0;
        this.selectionInfo = selectionInfo;
        this.selectionActive = selectionActive;
        this.leftVisible = leftVisible;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                SelectionProvider selectionInfo = (SelectionProvider) this.selectionInfo;
                ElementWriter withChildren = (ElementWriter) obj;
                // The offset is read once, so the same value is both reported and tested for
                // visibility. selectionActive picks start or end, and leftVisible picks the left
                // or right handle side.
                long selectionOffset = selectionInfo.getSelectionOffset();
                // The handle is visible unless the offset equals the packed "unspecified" value
                withChildren.write(SensitiveTextModifier.SELECTION_KEY,
                        new SelectionEvent(this.selectionActive ? SelectionMarker.SelectionStart : SelectionMarker.SelectionEnd,
                                selectionOffset, this.leftVisible ? HandleSide.Left : HandleSide.Right,
                                (0x7fffffff7fffffffL & selectionOffset) != 9205357640488583168L));
                return UnitValue.INSTANCE;
            }
            default:
                return CodecsKt.d(this.selectionActive, (StringBuilder) this.selectionInfo, this.leftVisible, (Byte) obj);
        }
    }
}
