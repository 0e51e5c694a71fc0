/*
 * Holds a list of ug listeners and reports how a layout node's autofill-related properties have
 * changed to each one. applyChanges takes the previous property set as childAutofillTypes and the
 * node's current set from layoutNode.w(). For each listener it compares the type, text, toggle
 * state and value entries between the two sets. Each difference becomes a call to the listener's
 * dg7 callback: either w with a true/false flag, or notifyValueChanged with an AutofillValue. A
 * separate key decides whether the node id is added to or removed from the listener's id set B.
 * createSession independently builds a gi9 from the stored root and layout info.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillTreeUpdater {
    public final vx5 rootView;
    public final fi3 layoutInfo;
    /**
     * Listeners visited by applyChanges; its backing array a and count b are read directly, so
     * only the first b slots are live.
     */
    public final dw6 pendingChanges = new dw6(2);
    public final yh5 autofillManager;

    public AutofillTreeUpdater(vx5 layoutNode, fi3 isInTouchMode, ov6 autofillManager) {
        this.rootView = layoutNode;
        this.layoutInfo = isInTouchMode;
        this.autofillManager = autofillManager;
    }

    /**
     * Builds a new gi9 on every call with the flag false and a new empty bi9, so no session state
     * is shared between calls.
     */
    public final gi9 createSession() {
        bi9 hashCode = new bi9();
        return new gi9(this.layoutInfo, false, this.rootView, hashCode);
    }

    // Compares the previous configuration with the node's current one and reports the differences to every listener.
    public final void applyChanges(vx5 layoutNode, bi9 childAutofillTypes) {
        dw6 nodeOffset = this.pendingChanges;
        Object[] items = nodeOffset.a;
        int count = nodeOffset.b;
        // count is read once before the loop, so entries added beyond it while callbacks run are
        // not visited in this pass.
        for (int index = 0; index < count; index++) {
            ug listener = (ug) items[index];
            dg7 autofillCallback = listener.a;
            zh c = listener.c;
            int nodeId = layoutNode.b;
            // The node id and current property set are the same for every listener; a null result
            // is treated like a set missing every key.
            bi9 parentAutofillTypes = layoutNode.w();

            wi previousType = null;
            // A null previous set counts as having no entries, so each lookup below yields null
            // for it.
            if (childAutofillTypes != null) {
                ni9 autofill = li9.s;
                Object obj = childAutofillTypes.a.g(autofill);
                previousType = (wi) (obj == null ? null : obj);
            }

            wi parentType = null;
            if (parentAutofillTypes != null) {
                ni9 autofill = li9.s;
                Object obj = parentAutofillTypes.a.g(autofill);
                parentType = (wi) (obj == null ? null : obj);
            }

            // When the current type equals ir6.d, only entering that type is reported (w with
            // false); the text, toggle and value comparisons are skipped, but the li9.r check at
            // the end still runs.
            if (vj5.g(parentType, ir6.d)) {
                if (!vj5.g(previousType, ir6.d)) {
                    autofillCallback.w(c, nodeId, false);
                }
            } else {
                // Leaving ir6.d for any other type reports w with true before the per-property
                // comparisons.
                if (vj5.g(previousType, ir6.d) && !vj5.g(parentType, ir6.d)) {
                    autofillCallback.w(c, nodeId, true);
                }
                String childText;
                if (childAutofillTypes != null) {
                    ni9 prop = li9.F;
                    Object obj = childAutofillTypes.a.g(prop);
                    yq childContentDataType = (yq) (obj == null ? null : obj);
                    childText = childContentDataType != null ? childContentDataType.b : null;
                } else {
                    childText = null;
                }

                String parentText;
                if (parentAutofillTypes != null) {
                    ni9 prop = li9.F;
                    Object obj = parentAutofillTypes.a.g(prop);
                    yq parentContentDataType = (yq) (obj == null ? null : obj);
                    parentText = parentContentDataType != null ? parentContentDataType.b : null;
                } else {
                    parentText = null;
                }

                // Previous text absent means w with true, current absent means w with false; with
                // both present a new text is sent only if the current type equals ir6.e.
                if (childText != parentText) {
                    if (childText == null) {
                        autofillCallback.w(c, nodeId, true);
                    }
                    else if (parentText == null) {
                        autofillCallback.w(c, nodeId, false);
                    } else {
                        boolean childIsText = vj5.g(parentType, ir6.e);
                        if (childIsText) {
                            AutofillValue forText = AutofillValue.forText(cwd.b(parentText));
                            autofillCallback.v().notifyValueChanged(c, nodeId, forText);
                        }
                    }
                }

                k0b childToggleState;
                if (childAutofillTypes != null) {
                    ni9 prop = li9.L;
                    Object obj = childAutofillTypes.a.g(prop);
                    childToggleState = (k0b) (obj == null ? null : obj);
                } else {
                    childToggleState = null;
                }

                k0b parentToggleState;
                if (parentAutofillTypes != null) {
                    ni9 prop = li9.L;
                    Object obj = parentAutofillTypes.a.g(prop);
                    parentToggleState = (k0b) (obj == null ? null : obj);
                } else {
                    parentToggleState = null;
                }

                // Same rules as for text, but the toggle is sent only for type ir6.f; for example
                // previous Off and current On sends forToggle(true).
                if (childToggleState != parentToggleState) {
                    if (childToggleState == null) {
                        autofillCallback.w(c, nodeId, true);
                    } else if (parentToggleState == null) {
                        autofillCallback.w(c, nodeId, false);
                    } else {
                        boolean childIsCheckbox = vj5.g(parentType, ir6.f);
                        if (childIsCheckbox) {
                            Boolean isChecked;
                            // Only On and Off map to a boolean; any other state leaves isChecked
                            // null and nothing is sent.
                            switch (parentToggleState) {
                                case On:
                                    isChecked = Boolean.TRUE;
                                    break;
                                case Off:
                                    isChecked = Boolean.FALSE;
                                    break;
                                default:
                                    isChecked = null;
                                    break;
                            }

                            if (isChecked != null) {
                                boolean checked = isChecked.booleanValue();
                                AutofillValue forToggle = AutofillValue.forToggle(checked);
                                autofillCallback.v().notifyValueChanged(c, nodeId, forToggle);
                            }
                        }
                    }
                }

                vj value;
                if (childAutofillTypes != null) {
                    ni9 prop = li9.t;
                    Object obj = childAutofillTypes.a.g(prop);
                    value = (vj) (obj == null ? null : obj);
                } else {
                    value = null;
                }

                vj newValue;
                if (parentAutofillTypes != null) {
                    ni9 prop = li9.t;
                    Object obj = parentAutofillTypes.a.g(prop);
                    newValue = (vj) (obj == null ? null : obj);
                } else {
                    newValue = null;
                }

                // Values are compared with vj5.g; when both exist, the current vj's wrapped
                // AutofillValue is sent as it is, with no type check.
                if (!vj5.g(value, newValue)) {
                    if (value == null) {
                        autofillCallback.w(c, nodeId, true);
                    } else if (newValue == null) {
                        autofillCallback.w(c, nodeId, false);
                    } else {
                        AutofillValue value2 = newValue.a;
                        autofillCallback.v().notifyValueChanged(c, nodeId, value2);
                    }
                }
            }

            // parentChecked reflects whether the previous set has key li9.r and childChecked
            // whether the current set has it.
            boolean parentChecked = (childAutofillTypes != null && childAutofillTypes.a.b(li9.r));
            boolean childChecked = (parentAutofillTypes != null && parentAutofillTypes.a.b(li9.r));

            // Only a change in presence matters: gaining the key adds nodeId to listener.B, losing
            // it calls f(nodeId), and no change leaves B untouched.
            if (parentChecked != childChecked) {
                pv6 pendingIds = listener.B;
                if (childChecked) {
                    pendingIds.a(nodeId);
                } else {
                    pendingIds.f(nodeId);
                }
            }
        }
    }
}
