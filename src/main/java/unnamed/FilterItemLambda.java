/*
 * Packs thirteen values captured at construction into a two-argument callback and, when it is
 * invoked with a composer and an int, hands them unchanged to one of two FilterStudioComposables
 * functions. The kind field picks the target, so the same captured set can render either
 * FilterStudioSection or FilterStudioLayout. Both paths return iab.a.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FilterEntity;

public final class FilterItemLambda implements op4 {
    public final int kind;
    public final Object filterState;
    public final FilterEntity filter;
    public final boolean isEnabled;
    public final yo4 onClick;
    public final boolean isSelected;
    public final String label;
    public final ap4 onSelect;
    public final yo4 leadingIcon;
    public final yo4 trailingIcon;
    public final ap4 onLongPress;
    public final cea shape;
    public final ap4 onDismiss;
    public final FilterStudioViewModel colors;

    /**
     * Fields are stored as given, with no null checks, so a null value reaches the composable as
     * it is.
     */
    public FilterItemLambda(Object filterState, FilterEntity filter, boolean isEnabled, yo4 onClick, boolean isSelected, String label, ap4 onSelect, yo4 leadingIcon, yo4 trailingIcon, ap4 onLongPress, cea shape, ap4 onDismiss, FilterStudioViewModel colors, int i, int kind) {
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

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Kind 0 renders FilterStudioSection; every other value, not only 1, falls through to
        // FilterStudioLayout.
        int i = this.kind;
        iab unitValue = iab.a;
        switch (i) {
            case 0:
                // arg0 must be the composer and arg1 a Number, or the casts throw
                // ClassCastException; the int read from arg1 is not forwarded.
                m52 composer = (m52) arg0;
                ((Number) arg1).intValue();
                // The final argument is always a9c.f(12582913), whatever int the caller passed in
                // arg1.
                FilterStudioComposables.FilterStudioSection(this.filterState, this.filter, this.isEnabled, this.onClick, this.isSelected, this.label, this.onSelect, this.leadingIcon, this.trailingIcon, this.onLongPress, this.shape, this.onDismiss, this.colors, composer, a9c.f(12582913));
                return unitValue;
            default:
                m52 composer2 = (m52) arg0;
                ((Number) arg1).intValue();
                FilterStudioComposables.FilterStudioLayout(this.filterState, this.filter, this.isEnabled, this.onClick, this.isSelected, this.label, this.onSelect, this.leadingIcon, this.trailingIcon, this.onLongPress, this.shape, this.onDismiss, this.colors, composer2, a9c.f(12582913));
                return unitValue;
        }
    }
}
