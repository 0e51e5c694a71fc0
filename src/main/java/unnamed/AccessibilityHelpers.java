/*
 * Static bridges to Android platform calls: one reads a text attribute's suggestion-selected flag,
 * two zero the emphasis and style hints on a notification action builder, and one merges
 * semantics-derived flags into an accessibility event's text change types.
 */
package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.TextAttribute;

public abstract class AccessibilityHelpers {
    public static boolean isSuggestionSelected(TextAttribute textAttribute) {
        return textAttribute.isTextSuggestionSelected();
    }

    public static void clearEmphasisHint(Notification.Action.Builder builder) {
        builder.setEmphasisHint(0);
    }

    public static final void updateTextChangeTypes(EditableState editableState, AccessibilityEvent accessibilityEvent) {
        int i;
        SemanticsData semanticsData = editableState.d;
        TextStateInfo textStateInfo = null;
        Object objG = semanticsData.a.g(SemanticsProperties.M);
        if (objG != null) {
            textStateInfo = (TextStateInfo) objG;
        }
        SemanticsKey key = SemanticsProperties.I;
        if ((SemanticsValue) semanticsData.a.g(key) != null) {
            i = 1;
        } else {
            i = 0;
        }
        if (textStateInfo == null ? false : textStateInfo.b) {
            i |= 4;
        }
        if (textStateInfo == null ? false : textStateInfo.a) {
            i |= 2;
        }
        // ORing with the current types keeps any flags the event already carries.
        accessibilityEvent.setTextChangeTypes(i | accessibilityEvent.getTextChangeTypes());
    }

    public static void clearStyleHint(Notification.Action.Builder builder) {
        builder.setStyleHint(0);
    }
}
