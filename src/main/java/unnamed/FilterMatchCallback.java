package unnamed;

import com.norvilor.photobooth.data.database.FilterEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Forwards a filter pick and clears a flag when the pick's key differs from the current filter's
 * key.
 */
public final class FilterMatchCallback implements Function1 {

    public final int variant;

    public final FilterEntity selectedFilter;

    public final Function1 onFilterSelected;

    public final MutableState flagState;

    public FilterMatchCallback(FilterEntity filterEntity, Function1 callback, MutableState mutableState, int i) {
        this.variant = i;
        this.selectedFilter = filterEntity;
        this.onFilterSelected = callback;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unitValue = Unit.INSTANCE;
        MutableState mutableState = this.flagState;
        Function1 callback = this.onFilterSelected;
        FilterEntity filterEntity = this.selectedFilter;
        // Both branches behave the same, so any variant value gives this result.
        switch (i) {
            case 0:
                FilterEntity filter = (FilterEntity) obj;
                String key = filter != null ? CommonUtils.filterKey(filter) : null;
                FilterEntity filterEntity2 = filterEntity;
                // Keys are compared rather than the entities themselves. Two null filters count as
                // equal and leave the flag untouched.
                if (!ObjectsUtil.areEqual(key, filterEntity2 != null ? CommonUtils.filterKey(filterEntity2) : null)) {
                    mutableState.setValue(Boolean.FALSE);
                }
                // The callback always runs, and always after any flag change, even when the pick
                // repeats the current filter.
                callback.invoke(filter);
                return unitValue;
            default:
                FilterEntity filter2 = (FilterEntity) obj;
                String key2 = filter2 != null ? CommonUtils.filterKey(filter2) : null;
                FilterEntity filterEntity3 = filterEntity;
                if (!ObjectsUtil.areEqual(key2, filterEntity3 != null ? CommonUtils.filterKey(filterEntity3) : null)) {
                    mutableState.setValue(Boolean.FALSE);
                }
                callback.invoke(filter2);
                return unitValue;
        }
    }
}
