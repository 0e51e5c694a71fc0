/*
 * Captures every argument of a section list call and replays them on each invoke. The call goes to
 * BoothSectionsKt.f with the supplied composer, so the fields are fixed for the lifetime of the
 * instance. The trailing constructor int is not stored.
 */
package unnamed;

import java.util.List;

public final class ScrollListContent implements BinaryLambda {
    public final List items;
    public final ap4 leadingContent;
    public final yo4 listState;
    public final ap4 topContent;
    public final ap4 centerContent;
    public final ap4 trailingContent;
    public final ap4 bottomContent;
    public final boolean reverse;
    public final ap4 onPlaced;
    public final ap4 onScrolled;
    public final boolean isVertical;
    public final boolean isActive;
    public final yo4 scrollState;
    public final float spacing;

    /**
     * The final int parameter is accepted but not kept in any field.
     */
    public ScrollListContent(List items, ap4 leadingContent, yo4 listState, ap4 topContent, ap4 centerContent, ap4 trailingContent, ap4 bottomContent, boolean reverse, ap4 onPlaced, ap4 onScrolled, boolean isVertical, boolean isActive, yo4 scrollState, float spacing, int i) {
        this.items = items;
        this.leadingContent = leadingContent;
        this.listState = listState;
        this.topContent = topContent;
        this.centerContent = centerContent;
        this.trailingContent = trailingContent;
        this.bottomContent = bottomContent;
        this.reverse = reverse;
        this.onPlaced = onPlaced;
        this.onScrolled = onScrolled;
        this.isVertical = isVertical;
        this.isActive = isActive;
        this.scrollState = scrollState;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        m52 composer = (m52) p0;
        ((Integer) p1).getClass();
        // The flags come from BitFlags.f(1) on every call, independent of the incoming integer.
        int flags = BitFlags.f(1);
        BoothSectionsKt.f(this.items, this.leadingContent, this.listState, this.topContent, this.centerContent, this.trailingContent, this.bottomContent, this.reverse, this.onPlaced, this.onScrolled, this.isVertical, this.isActive, this.scrollState, this.spacing, composer, flags);
        return UnitValue.INSTANCE;
    }
}
