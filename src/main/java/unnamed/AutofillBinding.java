/*
 * Pairs an autofill target with a listener holder and captures the target's autofill id once, at
 * construction time.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillBinding implements AutofillCallback {
    public final AutofillTarget view;
    public final LinkedMapHolder listener;
    public final AutofillId autofillId;

    public AutofillBinding(AutofillTarget fillTarget, LinkedMapHolder linkedMapHolder) {
        this.view = fillTarget;
        this.listener = linkedMapHolder;
        // The target is switched on for autofill before its id is read. A null id ends
        // construction with an error, so every instance holds a non-null id.
        fillTarget.setImportantForAutofill(1);
        AutofillId autofillId = fillTarget.getAutofillId();
        if (autofillId != null) {
            this.autofillId = autofillId;
            return;
        }
        throw StringFormatter.error("Required value was null.");
    }
}
