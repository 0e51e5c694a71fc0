package unnamed;

import com.norvilor.photobooth.data.database.FilterEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Stores every argument of one call so it can be replayed later. Kind 0 calls FilterStudioSection,
 * and any other kind calls FilterStudioLayout, both with the same thirteen values.
 */
public final class FilterItemLambda implements Function2 {
    public final int kind;
    public final Object filterState;
    public final FilterEntity filter;
    public final boolean isEnabled;
    public final Function0 onClick;
    public final boolean isSelected;
    public final String label;
    public final Function1 onSelect;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function1 onLongPress;
    public final cea shape;
    public final Function1 onDismiss;
    public final FilterStudioViewModel colors;

    public FilterItemLambda(Object filterState, FilterEntity filter, boolean isEnabled, Function0 onClick, boolean isSelected, String label, Function1 onSelect, Function0 leadingIcon, Function0 trailingIcon, Function1 onLongPress, cea shape, Function1 onDismiss, FilterStudioViewModel colors, int i, int kind) {
        this.kind = kind;
        this.filterState = filterState;
        this.filter = filter;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.isSelected = isSelected;
        this.label = label;
        this.onSelect = onSelect;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onLongPress = onLongPress;
        this.shape = shape;
        this.onDismiss = onDismiss;
        this.colors = colors;
    }

    /**
     * arg0 must be an m52 and arg1 a non-null Number, or the cast or unboxing throws.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) arg0;
                ((Number) arg1).intValue();
                // The same a9c.f(12582913) value is passed on every call, whatever arg1 holds.
                FilterStudioComposables.FilterStudioSection(this.filterState, this.filter, this.isEnabled, this.onClick, this.isSelected, this.label, this.onSelect, this.leadingIcon, this.trailingIcon, this.onLongPress, this.shape, this.onDismiss, this.colors, composer, a9c.f(12582913));
                return unitValue;
            default:
                Composer composer2 = (Composer) arg0;
                ((Number) arg1).intValue();
                FilterStudioComposables.FilterStudioLayout(this.filterState, this.filter, this.isEnabled, this.onClick, this.isSelected, this.label, this.onSelect, this.leadingIcon, this.trailingIcon, this.onLongPress, this.shape, this.onDismiss, this.colors, composer2, a9c.f(12582913));
                return unitValue;
        }
    }
}
