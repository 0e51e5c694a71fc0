/*
 * Two-argument lambda that captures a row's items, index range, direction, line limit and overflow
 * visitor. When invoked with a Composer, it renders them through PhotoBoothComposables.PhotoRow.
 */
package unnamed;

import java.util.List;

public final class TextLayoutLambda implements BinaryLambda {
    public final List items;
    public final int startIndex;
    public final int endIndex;
    public final boolean reversed;
    public final int maxLines;
    public final MergeableVisitor overflow;

    public TextLayoutLambda(List items, int startIndex, int endIndex, boolean reversed, int maxLines, MergeableVisitor overflow, int flags) {
        this.items = items;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.reversed = reversed;
        this.maxLines = maxLines;
        this.overflow = overflow;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The second argument is only checked to be an Integer. The change flags passed on come
        // from BitFlags.f with a fixed constant, not from that argument.
        int changed = BitFlags.f(1769473);
        PhotoBoothComposables.PhotoRow(this.items, this.startIndex, this.endIndex, this.reversed, this.maxLines, this.overflow, composer, changed);
        return UnitValue.INSTANCE;
    }
}
