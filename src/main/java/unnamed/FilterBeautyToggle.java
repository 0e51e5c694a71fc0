/*
 * Handles a beauty on/off toggle for a filter, and both variant branches run identical code. When
 * a filter is present, it works out whether beauty is currently active. If that differs from the
 * requested value, it sets resetState to false and calls onReset. The new value is then passed on
 * to onToggle in every case.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.domain.filters.FilterEnvelope;

import kotlinx.serialization.json.Json;

public final class FilterBeautyToggle implements ap4 {
    public final int variant;
    public final FilterEntity filter;
    public final ap4 onReset;
    public final ap4 onToggle;
    public final tw6 resetState;

    public FilterBeautyToggle(FilterEntity filter, ap4 onReset, ap4 onToggle, tw6 resetState, int variant) {
        this.variant = variant;
        this.filter = filter;
        this.onReset = onReset;
        this.onToggle = onToggle;
        this.resetState = resetState;
    }

    @Override
    public final Object invoke(Object obj) {
        iab unit = iab.a;
        // Beauty counts as active unless the beautyAdjustments check below finds otherwise. A
        // filter with non-null beautyAdjustments for which bca.R is false keeps this true.
        boolean active = true;
        Boolean enabled = (Boolean) obj;
        switch (this.variant) {
            case 0: {
                // Unboxing here throws NullPointerException if the emitted Boolean is null.
                boolean booleanValue = enabled;
                FilterEntity filterEntity = this.filter;
                if (filterEntity != null) {
                    String beautyAdjustments = filterEntity.getBeautyAdjustments();
                    if (beautyAdjustments == null || bca.R(beautyAdjustments)) {
                        Object parsed;
                        // Falls back to the HSL adjustments JSON. Any throwable from parsing is
                        // wrapped in o19, which then becomes a null envelope and so an inactive
                        // state.
                        try {
                            Json json = FilterCodec.json;
                            parsed = FilterCodec.parseFilterEnvelope(filterEntity.getHslAdjustments());
                        } catch (Throwable error) {
                            parsed = new o19(error);
                        }
                        FilterEnvelope filterEnvelope = (FilterEnvelope) (parsed instanceof o19 ? null : parsed);
                        active = filterEnvelope != null ? filterEnvelope.getRecipe().getBeauty().isActive() : false;
                    }
                    // Example: the HSL envelope says beauty is active and the user turns it off.
                    // Active is true and booleanValue is false, so the reset runs before onToggle
                    // receives false.
                    if (active != booleanValue) {
                        this.resetState.setValue(Boolean.FALSE);
                        this.onReset.invoke(null);
                    }
                }
                // Runs whether or not a filter is set, and after any reset.
                this.onToggle.invoke(enabled);
                return unit;
            }
            default: {
                boolean booleanValue2 = enabled;
                FilterEntity filterEntity2 = this.filter;
                if (filterEntity2 != null) {
                    String beautyAdjustments2 = filterEntity2.getBeautyAdjustments();
                    if (beautyAdjustments2 == null || bca.R(beautyAdjustments2)) {
                        Object parsed2;
                        try {
                            Json json = FilterCodec.json;
                            parsed2 = FilterCodec.parseFilterEnvelope(filterEntity2.getHslAdjustments());
                        } catch (Throwable error) {
                            parsed2 = new o19(error);
                        }
                        FilterEnvelope filterEnvelope2 = (FilterEnvelope) (parsed2 instanceof o19 ? null : parsed2);
                        active = filterEnvelope2 != null ? filterEnvelope2.getRecipe().getBeauty().isActive() : false;
                    }
                    if (active != booleanValue2) {
                        this.resetState.setValue(Boolean.FALSE);
                        this.onReset.invoke(null);
                    }
                }
                this.onToggle.invoke(enabled);
                return unit;
            }
        }
    }
}
