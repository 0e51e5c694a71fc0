/*
 * Runs one of two reset actions for a filter editor, chosen by kind. Kind 0 resets the current
 * filter's adjustments and saves the result as a draft, but does nothing when the state flag is
 * true or the view model reports processing. Any other kind sets the three HSL values of the band
 * held in the state to zero.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FilterEntity;

public final class FilterResetAction implements Function0 {

    public final int kind;
    public final FilterStudioViewModel viewModel;
    public final StateHolder5 valueState;

    public FilterResetAction(FilterStudioViewModel filterStudioViewModel, StateHolder5 stateHolder5, int i) {
        this.kind = i;
        this.viewModel = filterStudioViewModel;
        this.valueState = stateHolder5;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A true flag ends the action at once, with no change and no save.
                if (((Boolean) this.valueState.getValue()).booleanValue()) {
                    return UnitValue.INSTANCE;
                }
                FilterStudioViewModel filterStudioViewModel = this.viewModel;
                if (((Boolean) filterStudioViewModel.processingState.getValue()).booleanValue() || ((Boolean) filterStudioViewModel.processingState.getValue()).booleanValue()) {
                    return UnitValue.INSTANCE;
                }
                FilterEntity filterEntity = (FilterEntity) filterStudioViewModel.currentFilter.getValue();
                // The reset copy is built from the current filter and compared with it below, so a
                // filter already at its defaults triggers no save.
                FilterEntity entity = FilterEntity.Companion.resetAdjustments(filterEntity);

                // Only save when the reset actually changes something
                if (!ObjectsUtil.areEqual(entity, filterEntity)) {
                    FilterEntity filterEntity2 = entity;
                    filterStudioViewModel.saveDraft(filterEntity2);
                }
                return UnitValue.INSTANCE;
            default:
                // For this kind the state must hold an HslBand; its id picks the band, and the
                // same boxed 0.0 is passed for all three values.
                String str = ((HslBand) this.valueState.getValue()).id;
                Float valueOf = Float.valueOf(0.0f);
                this.viewModel.adjustHsl(str, valueOf, valueOf, valueOf);
                return UnitValue.INSTANCE;
        }
    }
}
