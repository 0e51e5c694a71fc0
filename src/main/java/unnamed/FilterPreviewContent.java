/*
 * A Compose content lambda for the filter preview controls. It passes the change bits to
 * composerImpl.W, and when that returns false it calls composerImpl.Z and Content is not called.
 * Otherwise it normalises the counts and reuses a remembered PreviewSelectAction unless one of its
 * compared inputs changed. It then hands everything to FilterPreviewControls.Content.
 */
package unnamed;

public final class FilterPreviewContent implements op4 {
    public final int currentIndex;
    public final int itemCount;
    public final int selectedIndex;
    public final boolean selected;
    public final boolean enabled;
    public final int extraCount;
    public final yo4 onDismiss;
    public final ap4 onSelect;
    public final tw6 selectionState;
    public final tw6 previewState;
    public final tw6 resultState;

    public FilterPreviewContent(int currentIndex, int itemCount, int selectedIndex, boolean selected, boolean enabled, int extraCount, yo4 onDismiss, ap4 onSelect, tw6 selectionState, tw6 previewState, tw6 resultState) {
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
        m52 composer = (m52) obj;
        int changed = (Integer) obj2;
        // When the low two bits equal 2, shouldCompose is false. W receives that flag together
        // with bit 0.
        boolean shouldCompose = (changed & 3) != 2;
        int force = changed & 1;
        es4 composerImpl = (es4) composer;
        if (composerImpl.W(force, shouldCompose)) {
            int count = this.itemCount;
            // Clamps the count to at least 1, so a count of 0 or below becomes 1.
            int safeCount = count < 1 ? 1 : count;
            boolean hasExtra = this.extraCount > 0;
            int selectedIndex = this.selectedIndex;
            boolean indexChanged = composerImpl.e(selectedIndex);
            boolean selected = this.selected;
            // The non-short-circuit | makes every composer comparison run, even after one has
            // reported a change.
            boolean invalid = indexChanged | composerImpl.h(selected);
            ap4 onSelect = this.onSelect;
            invalid = invalid | composerImpl.g(onSelect);
            tw6 selectionState = this.selectionState;
            invalid = invalid | composerImpl.g(selectionState);
            Object remembered = composerImpl.R();
            // Builds a new action only when selectedIndex, selected, onSelect or selectionState
            // changed, or when the remembered slot still holds l52.a. p0 stores the new action for
            // later passes.
            if (invalid || remembered == l52.a) {
                PreviewSelectAction action = new PreviewSelectAction(selectedIndex, selected, this.previewState, onSelect, this.resultState, selectionState);
                composerImpl.p0(action);
                remembered = action;
            }
            yo4 onItemSelected = (yo4) remembered;
            FilterPreviewControls.Content(this.currentIndex, safeCount, selectedIndex, selected, this.enabled, hasExtra, this.onDismiss, onItemSelected, composerImpl, 0);
        } else {
            composerImpl.Z();
        }
        return iab.a;
    }
}
