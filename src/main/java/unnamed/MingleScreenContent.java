/*
 * Fills a LayoutScope with the screen's sections in a fixed order: a settings section, then an
 * optional category row, then either an empty placeholder or the item list. Each section gets a
 * string key, a ConfigurationLambda and a ComposableContent that wraps the lambda drawing it. The
 * constructor captures all the state that invoke reads, and nothing here changes it.
 */
package unnamed;

import java.util.List;

public final class MingleScreenContent implements OneArgFunction {
    public final List categories;
    public final boolean showFilters;
    public final List items;
    public final StateCell titleStyle;
    public final ColorHolder colors;
    public final ListStateHolder listState;
    public final StateCell header;
    public final NoArgFunction emptyContent;
    public final OneArgFunction itemContent;
    public final StateCell footer;

    public MingleScreenContent(List categories, boolean showFilters, List items, StateCell titleStyle, ColorHolder colors, ListStateHolder listState, StateCell header, NoArgFunction emptyContent, OneArgFunction itemContent, StateCell footer) {
        this.categories = categories;
        this.showFilters = showFilters;
        this.items = items;
        this.titleStyle = titleStyle;
        this.colors = colors;
        this.listState = listState;
        this.header = header;
        this.emptyContent = emptyContent;
        this.itemContent = itemContent;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutScope layoutScope = (LayoutScope) obj;
        ConfigurationLambda settingsKey = new ConfigurationLambda(3);
        BoothPanelContent boothPanelContent = new BoothPanelContent(this.titleStyle, 5);
        // The settings section is added on every call, before anything else.
        LayoutScope.section(layoutScope, "mingle_settings", settingsKey, new ComposableContent(1852885029, true, boothPanelContent), 4);
        List list = this.categories;
        int size = list.size();
        ListStateHolder state = this.listState;
        // One category or none shows no category row; e.g. a categories list of size 1 goes
        // straight to the item part.
        if (size > 1) {
            ConfigurationLambda categoriesKey = new ConfigurationLambda(4);
            CategoryRowContent categoryRowContent = new CategoryRowContent(list, this.colors, state, this.header, 14);
            LayoutScope.section(layoutScope, "mingle_categories", categoriesKey, new ComposableContent(930582378, true, categoryRowContent), 4);
        }
        boolean showFilters = this.showFilters;
        List list2 = this.items;
        // When showFilters is true and there are no items, the built-in empty state is shown; the
        // custom emptyContent is used only when showFilters is false.
        if (showFilters && list2.isEmpty()) {
            LayoutScope.emptyState(layoutScope, 6, ParcelWriter.DEFAULT);
        } else if (list2.isEmpty()) {
            ConfigurationLambda configurationLambda = new ConfigurationLambda(5);
            // The placeholder receives the categories list and the list state, not the items.
            BoothComposableLambda boothComposableLambda = new BoothComposableLambda(list, this.emptyContent, state, 18);
            LayoutScope.section(layoutScope, "mingle_empty", configurationLambda, new ComposableContent(367733412, true, boothComposableLambda), 4);
        } else {
            ConfigurationLambda itemKey = new ConfigurationLambda(6);
            ConfigurationLambda itemType = new ConfigurationLambda(7);
            // With items present, the count and two BrandItemKeyLambda instances over the same
            // items list (one built from itemKey, one from itemType) go to layoutScope.items next
            // to the content lambda.
            int size2 = list2.size();
            BrandItemKeyLambda brandItemKeyLambda2 = new BrandItemKeyLambda(itemKey, 28, list2);
            BrandItemKeyLambda brandItemKeyLambda3 = new BrandItemKeyLambda(itemType, 29, list2);
            ItemsLambda itemsLambda = new ItemsLambda(list2, this.itemContent, this.footer, 1);
            layoutScope.items(size2, brandItemKeyLambda2, null, brandItemKeyLambda3, new ComposableContent(-1117249557, true, itemsLambda));
        }
        return UnitValue.INSTANCE;
    }
}
