/*
 * Layout node for a lazy list. Measuring passes the incoming constraints straight to the single
 * child and lays it out at the child's own width and height. The node also answers whether list
 * items exist beyond the current window in a given direction code. It does this by combining the
 * list orientation, the item count from itemProvider and, for codes 3 and 4, the owner's layout
 * direction.
 */
package unnamed;

public final class LazyListBeyondBoundsModifierNode extends ModifierNode2 implements IntrinsicMeasurePolicy {
    public static final EmptyScope EMPTY_SCOPE = new EmptyScope();

    public ControllerInfo state;

    public ListItemProvider itemProvider;

    public ListOrientation orientation;

    @Override
    public final LayoutResult measure(LazyScope measure, Density2 measurable, long constraints) {
        MeasuredChild child = measurable.measure(constraints);
        // The node's size is exactly the measured child's size, with the child placed through a
        // LayoutOperation.
        return measure.layout(child.width, child.height, DefaultFrameAsset.DEFAULT_ALIGNMENT, new LayoutOperation(child, 10));
    }

    /**
     * Direction codes are 1 to 6. Toward the end of the list the test is last < itemCount - 1;
     * toward the start it is first > 0. For example, with 20 items and a window of first=0,
     * last=7, code 2 gives true (7 < 19) and code 1 gives false.
     */
    public final boolean hasMoreItemsBeyond(ItemWindow ctrlInfo, int direction) {
        // Directions across the list's orientation never have more items
        if (direction == 5 || direction == 6) {
            if (this.orientation == ListOrientation.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (this.orientation == ListOrientation.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            // Codes outside 1 to 6 are reported through Requirements.checkSupported; if that
            // returns, the answer is false.
            Requirements.checkSupported("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }

        boolean result;
        if (isReverseDirection(direction)) {
            result = ctrlInfo.last < this.itemProvider.getItemCount() - 1;
        } else {
            result = ctrlInfo.first > 0;
        }

        if (!result) {
            return false;
        }
        return true;
    }

    /**
     * Decides which end of the list a code points to. Codes 1, 2, 5 and 6 are fixed. Codes 3 and 4
     * flip with the layout direction read from NodeKt.requireOwner(this).
     */
    public final boolean isReverseDirection(int type) {
        // 2 and 6 point towards the end of the list, 1 and 5 towards its start;
        // 3 and 4 depend on the layout direction
        if (type == 1) {
            return false;
        } else if (type == 2) {
            return true;
        } else if (type == 5) {
            return false;
        } else if (type == 6) {
            return true;
        } else if (type == 3) {
            switch (NodeKt.requireOwner(this).layoutDirection) {
                case Ltr:
                    return false;
                case Rtl:
                    return true;
                default:
                    // For any layout direction other than Ltr or Rtl, ExtractorFactory.fail is
                    // called; if it returns, control falls through to the final false.
                    ExtractorFactory.fail();
                    break;
            }
        } else if (type == 4) {
            switch (NodeKt.requireOwner(this).layoutDirection) {
                case Ltr:
                    return true;
                case Rtl:
                    return false;
                default:
                    ExtractorFactory.fail();
                    break;
            }
        } else {
            Requirements.checkSupported("Lazy list does not support beyond bounds layout for the specified direction");
        }
        return false;
    }
}
