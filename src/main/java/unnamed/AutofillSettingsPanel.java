/*
 * The fields hold the panel's current text state (location), its display text (event) and its
 * options (mode and choice items), plus the active and suggestions flags. writeTo reads these
 * fields and publishes them as semantic entries on a writer. It then registers handler objects
 * that are each built with this instance and a distinct integer. Which handlers are registered
 * depends on suggestionsEnabled, active and whether the current range is empty. The static
 * sendAutofillValue is independent of the instance: it replaces an input's whole text, going
 * through the input's session when one is open.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

/**
 * Element that writes an editable text value, its autofill value and its editing
 * actions to an {@link ElementWriter}.
 */
public final class AutofillSettingsPanel extends FragmentBase implements AutofillElement {
    public OffsetMap offsetMap;
    public SelectionController selectionController;
    public FocusAnchor focusAnchor;
    public DisplayText event;
    public ExposureSettings location;

    public EditorState legacyOffer;
    public boolean active;
    public boolean suggestionsEnabled;
    public ProjectStore options;

    /**
     * Replaces the input's text with {@code newText}, through its open session if it has one.
     */
    public static void sendAutofillValue(EditorState inputField, String newText, boolean enabled) {
        // When autofill is disabled the call is a no-op and the input keeps its text.
        if (!enabled) { return; }
        InputSession session = inputField.session;
        StateUpdateLambda updateFn = inputField.onValueChange;
        // Without an open session, the new value goes straight to onValueChange with the cursor
        // collapsed at the end of the text. For "abc" both packed ends are 3.
        if (session == null) {
            updateFn.invoke(new ExposureSettings(newText, ScreenHelpers.packRange(newText.length(), newText.length()), 4));
            return;
        }
        // With a session, a reset followed by a commit of the full text is mapped by the processor
        // into one value. That value is committed to the session first and then reported to
        // onValueChange, so both see the same result.
        List<ResultCallback3> commands = CollectionUtilsKt.listOfOrEmpty(new ResultCallback3[]{new ResetCommand(), new CommitTextCommand(newText, 1)});
        ExposureSettings mapped = inputField.processor.mapCommands(commands);
        session.commit(null, mapped);
        updateFn.invoke(mapped);
    }

    @Override
    public final void writeTo(ElementWriter writer) {
        // active and mode are read once, so the checks further down use one consistent snapshot of
        // them.
        final boolean isActive = this.active;
        final int mode = this.options.mode;
        writer.write(SemanticKeys.TEXT, this.location.frame);
        writer.write(SemanticKeys.DISPLAY_TEXT, this.event.frame);
        writer.write(SemanticKeys.RANGE, new CameraStatus2(this.location.range));
        ElementWrites.setRole(writer, Owner.PLATFORM_LEGACY_ROLE_FOR_TEXT_FIELDS);
        CameraFrame frame = this.location.frame;
        String text = FrameText.describe(frame);
        AutofillValue value = AutofillValue.forText(text);
        ElementWrites.setValue(writer, new AutofillValueHolder(value));
        ElementWrites.setAction(writer, new StateAction(this, 0));
        // Mode 6 writes ROLE_FIRST, 7 or 8 write ROLE_SECOND and 4 writes ROLE_THIRD. Any other
        // mode writes no state entry.
        if (mode == 0x6) {
            ElementWrites.setState(writer, AutofillRoles.ROLE_FIRST);
        } else if (mode == 0x7 || mode == 0x8) {
            ElementWrites.setState(writer, AutofillRoles.ROLE_SECOND);
        } else if (mode == 0x4) {
            ElementWrites.setState(writer, AutofillRoles.ROLE_THIRD);
        }
        // With suggestions disabled, reset is applied to the writer before the remaining entries
        // are written.
        if (!this.suggestionsEnabled) {
            ElementWrites.reset(writer);
        }
        // ACTIVE is written only as a marker value, and only when the panel is active.
        if (isActive) {
            writer.write(SemanticKeys.ACTIVE, UnitValue.INSTANCE);
        }
        boolean suggestionsEnabledBox = this.suggestionsEnabled;
        ElementKey key = SemanticKeys.SUGGESTIONS_ENABLED;
        writer.write(key, suggestionsEnabledBox);
        ElementWrites.setCallback(writer, new StateAction(this, 1));
        // Fill and cancel handlers exist only while suggestions are enabled. The cancel handler
        // also captures the writer itself.
        if (suggestionsEnabledBox) {
            StateAction lambda = new StateAction(this, 2);
            ElementKey fillKey = EventKeys.ON_FILL;
            writer.write(fillKey, new ActionHandler(null, lambda));
            StateAction lambda2 = new StateAction(this, writer);
            ElementKey cancelKey = EventKeys.ON_CANCEL;
            writer.write(cancelKey, new ActionHandler(null, lambda2));
        }
        SwitchedLambda lambda3 = new SwitchedLambda(this, 10);
        ElementKey commitKey = EventKeys.ON_COMMIT;
        writer.write(commitKey, new ActionHandler(null, lambda3));
        ElementWrites.setChoices(writer, this.options.items, new ActionLambda(this, 6));
        ActionLambda lambda4 = new ActionLambda(this, 7);
        ElementKey clearKey = EventKeys.ON_CLEAR;
        writer.write(clearKey, new ActionHandler(null, lambda4));
        ActionLambda lambda5 = new ActionLambda(this, 1);
        ElementKey selectKey = EventKeys.ON_SELECT;
        writer.write(selectKey, new ActionHandler(null, lambda5));
        // This condition is simply "the range is not empty", since XOR with 0L leaves the range
        // unchanged. Save is offered only for a non-empty range while the panel is inactive, and
        // next additionally needs suggestions enabled.
        if (true ^ CameraStatus2.isEmpty(this.location.range ^ 0L)) {
            if (!isActive) {
                ActionLambda lambda6 = new ActionLambda(this, 2);
                ElementKey saveKey = EventKeys.ON_SAVE;
                writer.write(saveKey, new ActionHandler(null, lambda6));
                if (this.suggestionsEnabled) {
                    ActionLambda lambda7 = new ActionLambda(this, 3);
                    ElementKey nextKey = EventKeys.ON_NEXT;
                    writer.write(nextKey, new ActionHandler(null, lambda7));
                }
            }
        }
        // Dismiss is registered whenever suggestions are enabled, whatever the range or active
        // state.
        if (this.suggestionsEnabled) {
            ActionLambda lambda8 = new ActionLambda(this, 5);
            ElementKey dismissKey = EventKeys.ON_DISMISS;
            writer.write(dismissKey, new ActionHandler(null, lambda8));
        }
    }

    /**
     * Autofill is reported as supported unconditionally.
     */
    @Override
    public final boolean isAutofillSupported() {
        return true;
    }
}
