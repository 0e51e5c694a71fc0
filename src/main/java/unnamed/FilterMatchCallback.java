/*
 * Wraps a filter-selection callback. Picking a filter whose key differs from the currently
 * selected one first sets a shared boolean state to false, then hands the picked filter to the
 * wrapped callback. Both switch branches run the same steps, so the variant number does not change
 * what happens.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FilterEntity;

public final class FilterMatchCallback implements UnaryFunction {

    public final int variant;

    public final FilterEntity selectedFilter;

    public final UnaryFunction onFilterSelected;

    public final MutableState flagState;

    public FilterMatchCallback(FilterEntity filterEntity, UnaryFunction callback, MutableState mutableState, int i) {
        this.variant = i;
        this.selectedFilter = filterEntity;
        this.onFilterSelected = callback;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState mutableState = this.flagState;
        UnaryFunction callback = this.onFilterSelected;
        FilterEntity filterEntity = this.selectedFilter;
        switch (i) {
            case 0:
                FilterEntity filter = (FilterEntity) obj;
                String key = filter != null ? CommonUtils.filterKey(filter) : null;
                FilterEntity filterEntity2 = filterEntity;
                if (!ObjectsUtil.equal(key, filterEntity2 != null ? CommonUtils.filterKey(filterEntity2) : null)) {
                    mutableState.setValue(Boolean.FALSE);
                }
                callback.invoke(filter);
                return unitValue;
            default:
                FilterEntity filter2 = (FilterEntity) obj;
                String key2 = filter2 != null ? CommonUtils.filterKey(filter2) : null;
                FilterEntity filterEntity3 = filterEntity;
                if (!ObjectsUtil.equal(key2, filterEntity3 != null ? CommonUtils.filterKey(filterEntity3) : null)) {
                    mutableState.setValue(Boolean.FALSE);
                }
                callback.invoke(filter2);
                return unitValue;
        }
    }
}
