/*
 * Emits one piece of text for a single filter. Each instance holds a FilterEntity and an index,
 * both fixed at construction. invoke is called with a Compose Composer and an Integer of change
 * flags. Index 0 shows the filter's category, index 1 shows a delete confirmation built from its
 * display name, and index 2 or any other value shows the display name alone. Each branch first
 * calls shouldExecute; when that returns false, it calls skipToGroupEnd and returns Unit.INSTANCE
 * without emitting text.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.FilterEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class FilterTextContent implements Function2 {
    public final int index;
    /**
     * Shared by every branch. Its getters run only after shouldExecute allows the branch, so a
     * null filter fails on the first composed run, not at construction.
     */
    public final FilterEntity filter;

    public FilterTextContent(FilterEntity filterEntity, int index) {
        this.index = index;
        this.filter = filterEntity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unitValue = Unit.INSTANCE;
        FilterEntity entity = this.filter;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                Composer composer2 = (Composer) composer;
                // (flags & 3) != 2 is the changed argument: flags 2 gives false, while 0, 1 and 3
                // give true. flags & 1 is passed alongside it.
                if (!composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer2.skipToGroupEnd();
                    return unitValue;
                }
                // The category is shown with TextUnitUtils.fromInt(11) in the fourth position,
                // unlike the name branches, which leave it at 0L.
                TextComposables.Text(entity.getCategory(), null, 0L, TextUnitUtils.fromInt(11), null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer2, 24576, 24960, 241646);
                return unitValue;
            case 1:
                Composer composer3 = (Composer) first;
                int flags2 = ((Integer) second).intValue();
                Composer composer4 = (Composer) composer3;
                if (!composer4.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    composer4.skipToGroupEnd();
                    return unitValue;
                }
                // The display name is the single format argument of filters_delete_confirm,
                // resolved through LogUtil.getStringWithArgs with this composer.
                TextComposables.Text(LogUtil.getStringWithArgs(R.string.filters_delete_confirm, new Object[]{entity.getDisplayName()}, composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                return unitValue;
            case 2:
                Composer composer5 = (Composer) first;
                int flags3 = ((Integer) second).intValue();
                Composer composer6 = (Composer) composer5;
                if (!composer6.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    composer6.skipToGroupEnd();
                    return unitValue;
                }
                TextComposables.Text(entity.getDisplayName(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                return unitValue;
            // Any index other than 0, 1 or 2 ends here and produces the same display-name text as
            // index 2.
            default:
                Composer composer7 = (Composer) first;
                int flags4 = ((Integer) second).intValue();
                Composer composer8 = (Composer) composer7;
                if (!composer8.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    composer8.skipToGroupEnd();
                    return unitValue;
                }
                TextComposables.Text(entity.getDisplayName(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                return unitValue;
        }
    }
}
