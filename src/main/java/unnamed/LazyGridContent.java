/*
 * Fills a lazy vertical grid with one cell per list item, in one of two variants chosen by kind.
 * Each call builds a key lambda, an item-type lambda and a composable item body from the same
 * list, then registers all three through items with the list size. The enabled flag, selected id
 * and click callback pass unchanged into the item body. Kind 0 uses config 3, lambda variants 12
 * and 26 and item body variant 1; any other kind uses 2, 9, 23 and 0.
 */
package unnamed;

import java.util.List;

public final class LazyGridContent implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final Function1 onItemClick;
    public final List items;
    /**
     * Handed as is to every cell, and may be null.
     */
    public final Long selectedId;

    public LazyGridContent(List list, boolean z, Long l, Function1 arg, int i) {
        this.kind = i;
        this.items = list;
        this.enabled = z;
        this.selectedId = l;
        this.onItemClick = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be the grid scope; the size is read once, so the number of
                // cells is fixed when items is called.
                LazyListScope lazyVerticalGrid = (LazyListScope) obj;
                ConfigFunctions configFunctions = new ConfigFunctions(3);
                List list = this.items;
                int size = list.size();
                ItemKeyLambda keyLambda = new ItemKeyLambda(configFunctions, 12, list);
                BrandItemTypeLambda brandItemTypeLambda = new BrandItemTypeLambda(26, list);
                GridItemContent itemContent = new GridItemContent(list, this.enabled, this.selectedId, this.onItemClick, 1);
                // Both branches wrap their item body under the same key, 802480018.
                ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(802480018, true, itemContent);
                lazyVerticalGrid.items(size, keyLambda, brandItemTypeLambda, composableLambdaImpl);
                return UnitValue.INSTANCE;
            default:
                LazyListScope lazyVerticalGrid2 = (LazyListScope) obj;
                ConfigFunctions configFunctions2 = new ConfigFunctions(2);
                List list2 = this.items;
                int size2 = list2.size();
                ItemKeyLambda keyLambda2 = new ItemKeyLambda(configFunctions2, 9, list2);
                BrandItemTypeLambda brandItemTypeLambda2 = new BrandItemTypeLambda(23, list2);
                GridItemContent itemContent2 = new GridItemContent(list2, this.enabled, this.selectedId, this.onItemClick, 0);
                ComposableLambdaImpl composableLambdaImpl2 = new ComposableLambdaImpl(802480018, true, itemContent2);
                lazyVerticalGrid2.items(size2, keyLambda2, brandItemTypeLambda2, composableLambdaImpl2);
                return UnitValue.INSTANCE;
        }
    }
}
