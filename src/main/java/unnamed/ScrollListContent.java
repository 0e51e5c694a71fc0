package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Captures every argument so the same BoothSectionsKt.f call can be replayed each time the
 * composer invokes this.
 */
public final class ScrollListContent implements Function2 {
    public final List items;
    public final Function1 leadingContent;
    public final Function0 listState;
    public final Function1 topContent;
    public final Function1 centerContent;
    public final Function1 trailingContent;
    public final Function1 bottomContent;
    public final boolean reverse;
    public final Function1 onPlaced;
    public final Function1 onScrolled;
    public final boolean isVertical;
    public final boolean isActive;
    public final Function0 scrollState;
    public final float spacing;

    /**
     * The trailing int parameter is not stored.
     */
    public ScrollListContent(List items, Function1 leadingContent, Function0 listState, Function1 topContent, Function1 centerContent, Function1 trailingContent, Function1 bottomContent, boolean reverse, Function1 onPlaced, Function1 onScrolled, boolean isVertical, boolean isActive, Function0 scrollState, float spacing, int i) {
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
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int flags = BitFlags.f(1);
        BoothSectionsKt.f(this.items, this.leadingContent, this.listState, this.topContent, this.centerContent, this.trailingContent, this.bottomContent, this.reverse, this.onPlaced, this.onScrolled, this.isVertical, this.isActive, this.scrollState, this.spacing, composer, flags);
        return Unit.INSTANCE;
    }
}
