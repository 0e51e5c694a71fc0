package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class FilterPreviewContent implements Function2 {
    public final int currentIndex;
    public final int itemCount;
    public final int selectedIndex;
    public final boolean selected;
    public final boolean enabled;
    public final int extraCount;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final tw6 selectionState;
    public final tw6 previewState;
    public final tw6 resultState;

    public FilterPreviewContent(int currentIndex, int itemCount, int selectedIndex, boolean selected, boolean enabled, int extraCount, Function0 onDismiss, Function1 onSelect, tw6 selectionState, tw6 previewState, tw6 resultState) {
        this.currentIndex = currentIndex;
        this.itemCount = itemCount;
        this.selectedIndex = selectedIndex;
        this.selected = selected;
        this.enabled = enabled;
        this.extraCount = extraCount;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.selectionState = selectionState;
        this.previewState = previewState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the low two bits of changed equal 2, composerImpl.W may let the body be skipped
        // through Z.
        boolean shouldCompose = (changed & 3) != 2;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldCompose, force)) {
            int count = this.itemCount;
            // The count is floored at 1, so 0 or a negative itemCount is passed on as 1.
            int safeCount = count < 1 ? 1 : count;
            boolean hasExtra = this.extraCount > 0;
            int selectedIndex = this.selectedIndex;
            // The remembered action is rebuilt only when selectedIndex, selected, onSelect or
            // selectionState change. A new previewState or resultState alone keeps the old action.
            boolean indexChanged = composerImpl.changed(selectedIndex);
            boolean selected = this.selected;
            boolean invalid = indexChanged | composerImpl.changed(selected);
            Function1 onSelect = this.onSelect;
            invalid = invalid | composerImpl.changed(onSelect);
            tw6 selectionState = this.selectionState;
            invalid = invalid | composerImpl.changed(selectionState);
            Object remembered = composerImpl.rememberedValue();
            // l52.a marks an empty slot, which is the case on first composition.
            if (invalid || remembered == l52.a) {
                PreviewSelectAction action = new PreviewSelectAction(selectedIndex, selected, this.previewState, onSelect, this.resultState, selectionState);
                composerImpl.updateRememberedValue(action);
                remembered = action;
            }
            Function0 onItemSelected = (Function0) remembered;
            FilterPreviewControls.Content(this.currentIndex, safeCount, selectedIndex, selected, this.enabled, hasExtra, this.onDismiss, onItemSelected, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
