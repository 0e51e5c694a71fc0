/*
 * Pushes text-field selection and composition changes to the InputMethodManager for the host view,
 * either by restarting input or by sending the new ranges.
 */
package unnamed;

import android.view.View;

public final class SelectionSyncListener implements SelectionListener {

    public final TaskScheduler inputConnectionHost;

    public SelectionSyncListener(TaskScheduler inputConnectionHost) {
        this.inputConnectionHost = inputConnectionHost;
    }

    @Override
    public final void notifyStateChanged(TextFieldValue2 oldValue, TextFieldValue2 newValue, boolean isAffected) {
        long existingSelectionPacked = oldValue.packedSelection;
        PackedRange existingComposition = oldValue.composition;
        long newSelectionPacked = newValue.packedSelection;
        PackedRange newComposition = newValue.composition;

        TaskScheduler host = this.inputConnectionHost;

        // isAffected takes priority: input is restarted and the ranges are not compared.
        if (isAffected) {
            host.getInputMethodManager().restartInput((View) host.view);
        } else if (PackedRange.isSameRange(existingSelectionPacked, newSelectionPacked) &&
                ObjectsUtil.equal(existingComposition, newComposition)) {
        } else {
            int selectionStart = PackedRange.startOf(newSelectionPacked);
            int selectionEnd = PackedRange.endOf(newSelectionPacked);
            // A missing composition is sent as -1 for both ends, the value updateSelection takes
            // for no composing region. Only the new value's ranges are sent; the old ones serve
            // only for the unchanged check.
            int compositionStart = newComposition != null ? PackedRange.startOf(newComposition.packed) : -1;
            int compositionEnd = newComposition != null ? PackedRange.endOf(newComposition.packed) : -1;

            host.getInputMethodManager().updateSelection((View) host.view, selectionStart, selectionEnd,
                    compositionStart, compositionEnd);
        }
    }
}
