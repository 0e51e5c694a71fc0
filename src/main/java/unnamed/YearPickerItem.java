/*
 * Draws one year cell of a year picker list. The index is offset by yearRange.start to get the
 * year, which is formatted for the locale and shown in a 72 by 36 cell. The cell gets semantics
 * built from the two actions, a border when it is the current year, and selected and selectable
 * states. Its click handler passes the year to onYearSelected, and both lambdas are remembered and
 * rebuilt only when their inputs change.
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.Arrays;

public final class YearPickerItem implements Function4 {
    public final YearRange yearRange;
    public final DateFormatSpec dateFormat;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int currentYear;
    public final BorderSpec border;
    public final int selectedYear;
    public final Function1 onYearSelected;
    public final YearSelectionState selectionState;
    public final PickerColors colors;

    public YearPickerItem(YearRange yearRange, DateFormatSpec dateFormat, Function0 firstAction, Function0 secondAction, int currentYear, BorderSpec border, int selectedYear, Function1 onYearSelected, YearSelectionState selectionState, PickerColors colors) {
        this.yearRange = yearRange;
        this.dateFormat = dateFormat;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.currentYear = currentYear;
        this.border = border;
        this.selectedYear = selectedYear;
        this.onYearSelected = onYearSelected;
        this.selectionState = selectionState;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int index = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int changedFlags = (Integer) obj4;
        // If the caller left the index bits under mask 48 unset, they become 32 when the index
        // changed and 16 when it did not.
        if ((changedFlags & 48) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // The body is skipped only when the bits under mask 145 equal 144. For example, flags 144
        // skip, while flags 32 (index changed) give 0 and run.
        boolean shouldRun = (changedFlags & 145) != 144;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changedFlags & 1, shouldRun)) {
            // Example: with a start of 1900, index 0 is 1900 and index 5 is 1905.
            int year = index + this.yearRange.start;
            String yearText = DateFormatHelper.format(year, this.dateFormat.locale);
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier sizedModifier = SizeModifiers.requiredSize(modifier, 72.0F, 36.0F);
            Function0 firstAction = this.firstAction;
            boolean changed = composerImpl.changed(firstAction);
            Function0 secondAction = this.secondAction;
            changed = changed | composerImpl.changed(secondAction);
            // The two remembered slots are read in a fixed order, the semantics block first and
            // then the click handler. Reordering them, or making either one conditional, would mix
            // them up.
            Object semanticsBlock = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.INSTANCE;
            if (changed || semanticsBlock == empty) {
                semanticsBlock = new BrandItemKeyLambda(firstAction, 13, secondAction);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = ModifierHelper.semantics(sizedModifier, (Function1) semanticsBlock);
            int currentYear = this.currentYear;
            // Only the current year gets a border
            Modifier itemModifier = semanticsModifier.then(year == currentYear ? BorderModifiers.border(modifier, this.border) : modifier);
            boolean isCurrentYear = year == currentYear;
            boolean isSelected = year == this.selectedYear;
            Function1 onYearSelected = this.onYearSelected;
            // The click handler captures year, so it is rebuilt when either the year or
            // onYearSelected changes.
            boolean changedClick = composerImpl.changed(onYearSelected) | composerImpl.changed(year);
            Object onClick = composerImpl.rememberedValue();
            if (changedClick || onClick == empty) {
                onClick = new YearClickLambda(year, 0, onYearSelected);
                composerImpl.updateRememberedValue(onClick);
            }
            // The description text fills the resource's format with yearText as its only argument,
            // and whether the year can be chosen comes from selectionState.isSelectable.
            YearPicker.item(yearText, itemModifier, isCurrentYear, isSelected, (Function0) onClick, this.selectionState.isSelectable(year),
                    String.format(ThemeOverlayUtils.getStringResource(composerImpl, R.string.m3c_date_picker_navigate_to_year_description),
                    Arrays.copyOf(new Object[]{yearText}, 1)), this.colors, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
