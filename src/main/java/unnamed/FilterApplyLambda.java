/*
 * Dispatches one filter-studio section per instance. invoke casts its first argument to a
 * Composer, calls one of six section functions with the stored filter and view model, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FilterEntity;

public final class FilterApplyLambda implements BinaryLambda {
    public final int type;
    public final FilterEntity filter;
    public final FilterStudioViewModel settings;

    /**
     * The section is chosen by the last int, i2. Values 0 to 4 select BasicSection, ToneSection,
     * DetailSection, EffectsSection and drawBeautySection, and any other value draws the curves
     * section.
     */
    public FilterApplyLambda(FilterEntity filterEntity, FilterStudioViewModel filterStudioViewModel, int i, int i2) {
        this.type = i2;
        this.filter = filterEntity;
        this.settings = filterStudioViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                ((Integer) obj2).intValue();
                // The unboxed obj2 value above is discarded, but a null or non-Integer obj2 still
                // throws before the section is drawn. The flags passed on are always
                // updateChangedFlags(1).
                FilterStudioComposables.BasicSection(this.filter, this.settings, (Composer) obj, ComposerKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                FilterStudioComposables.ToneSection(this.filter, this.settings, (Composer) obj, ComposerKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                FilterStudioComposables.DetailSection(this.filter, this.settings, (Composer) obj, ComposerKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                FilterStudioComposables.EffectsSection(this.filter, this.settings, (Composer) obj, ComposerKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                FilterPanels.drawBeautySection(this.filter, this.settings, (Composer) obj, ComposerKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                FilterPanels.drawCurvesSection(this.filter, this.settings, (Composer) obj, ComposerKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
        }
    }
}
