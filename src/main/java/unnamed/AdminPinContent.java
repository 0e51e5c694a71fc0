/*
 * Renders the admin PIN settings screen inside a box. It always shows a header card first and a
 * footer card last. Between them it shows a spinner while loading, an error with a retry button if
 * loading failed, or the PIN form once hasPin is known. The form reads four shared state holders
 * (current, new and confirm PIN text, and a submitted flag) and three validity flags computed by
 * the caller. Current and new field errors appear only after a submit attempt. The save button
 * fires a remembered SavePinAction built from those flags, onSave and the states. Every
 * conditional branch opens and closes its own group, empty ones included, so the composer sees the
 * same group structure on each pass.
 */
package unnamed;

import com.ourbooth.app.R;

/**
 * A three-argument composable body: invoke receives the box scope, the composer and the change
 * bitmask for the scope; all other inputs are captured fields.
 */
public final class AdminPinContent implements ThreeArgFunction {
    public final AdminPinSettingsUiState uiState;
    public final Callback0 onRetry;
    public final boolean inputEnabled;
    /**
     * The validity flags are only read here: they decide which fields show errors and they key the
     * remembered save action.
     */
    public final boolean currentPinValid;
    public final boolean newPinValid;
    public final boolean confirmMatches;
    public final BinaryLambda onSave;
    public final Callback0 onRemovePin;
    public final MutableValueState currentPin;
    /**
     * Boolean holder meaning a save was attempted; field errors depend on it, and it is handed to
     * SavePinAction.
     */
    public final MutableValueState submitted;
    public final MutableValueState newPin;
    public final MutableValueState confirmPin;

    public AdminPinContent(AdminPinSettingsUiState uiState, Callback0 onRetry, boolean inputEnabled, boolean currentPinValid, boolean newPinValid, boolean confirmMatches, BinaryLambda onSave, Callback0 onRemovePin, MutableValueState currentPin, MutableValueState submitted, MutableValueState newPin, MutableValueState confirmPin) {
        this.uiState = uiState;
        this.onRetry = onRetry;
        this.inputEnabled = inputEnabled;
        this.currentPinValid = currentPinValid;
        this.newPinValid = newPinValid;
        this.confirmMatches = confirmMatches;
        this.onSave = onSave;
        this.onRemovePin = onRemovePin;
        this.currentPin = currentPin;
        this.submitted = submitted;
        this.newPin = newPin;
        this.confirmPin = confirmPin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxLayoutScope boxScope = (BoxLayoutScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        HorizontalAlignment centerAlignment = ComposeDefaults.VERTICAL_BIAS_CENTER;
        boxScope.getClass();
        // A value of 0 in bits 2 and 4 means the caller did not say whether boxScope changed, so
        // the composer is asked: 4 marks changed, 2 marks unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((UiComposerImpl) composer).changed(boxScope) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 1, 2 and 16. The result equals 18 only when bits 2 and 16
        // are set and bit 1 is clear, and only then is the content reported unchanged. Bit 1 is
        // passed separately to shouldRun as forceFlag.
        boolean argsChanged = (intValue & 0x13) != 18;
        int forceFlag = intValue & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // When this is false, the whole body is replaced by skipGroup in the else branch, and the
        // previous output stands.
        if (composerImpl.shouldRun(forceFlag, argsChanged)) {
            // The box fills its scope via scopePadding and aligns its child to top center.
            AndroidList boxModifier = ModifierHelpers.combine(PaddingModifiers.scopePadding(BorderColors.FILL, boxScope), ModifierHelpers.BASE);
            LayoutPolicy boxPolicy = BoxPolicies.forAlignment(ComposeDefaults.ALIGN_TOP_CENTER, false);
            int keyHash = Long.hashCode(composerImpl.groupKeyHash);
            CompositionRef locals = composerImpl.currentLocals();
            AndroidList boxMaterialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            UiNodeFactory.Companion.getClass();
            composerImpl.beginNode();
            boolean inserting = composerImpl.isInserting;
            NodeConstructor nodeConstructor = NodeConstructors.LAYOUT_NODE;
            // On the first composition at this position a new layout node is inserted. Otherwise
            // the existing node is reused, and the four setters below only update its policy,
            // locals, key hash and modifier.
            if (inserting) {
                composerImpl.insertNode(nodeConstructor);
            } else {
                composerImpl.reuseNode();
            }
            Intercept setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setPolicy, boxPolicy);
            Intercept setLocals = ComposeNodeSetters.SET_LOCALS;
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Intercept setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            NodeUpdater.finishKeyHash(composerImpl);
            Intercept setModifier = ComposeNodeSetters.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, boxMaterialized);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Column modifier, applied in this order: width limited to the 0 to 640 range, fill
            // the available width, scroll with a remembered scroll state, then pad by 20 on every
            // side.
            AndroidList columnModifier = PaddingModifiers.padding(CameraFrameFactory.scrollable(BorderColors.fillWidth(BorderColors.widthRange(modifierCompanion, 0.0f, 640.0f, 1), 1.0f), CameraFrameFactory.rememberScroll(composerImpl), true), 20.0f);
            MappingList columnPolicy = ColumnPolicies.forArrangement(new ButtonDefaultsParams(20.0f, true, new ColorParams(26)), ComposeDefaults.VERTICAL_BIAS_START, composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.groupKeyHash);
            CompositionRef columnLocals = composerImpl.currentLocals();
            AndroidList columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            // The column node nests inside the box node. The two endGroup(true) calls at the end
            // close them innermost first.
            composerImpl.beginNode();
            if (composerImpl.isInserting) {
                composerImpl.insertNode(nodeConstructor);
            } else {
                composerImpl.reuseNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            KeyHashUpdater.update(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            // The header card renders before any state check, so it appears while loading, after a
            // failure and with the form.
            SurfaceCard.render(null, BadgeColors.shapes(composerImpl).large, BadgeColors.colors(composerImpl).cardContainer, BadgeColors.colors(composerImpl).cardContent, 0.0f, 0.0f, null, AdminPinSlots.HEADER, composerImpl, 12582912, 113);
            AdminPinSettingsUiState state = this.uiState;
            boolean isLoading = state.isLoading;
            boolean isSaving = state.isSaving;
            Boolean hasPin = state.hasPin;
            // Loading is checked first, so it hides a load failure or the form even when those
            // fields are also set.
            if (isLoading) {
                composerImpl.beginGroup(736590378);
                CoroutineBuilders.showProgress(new Align(centerAlignment), 0L, null, composerImpl, 0, 6);
                composerImpl.endGroup(false);
            } else {
                boolean loadFailed = state.loadFailed;
                Callback0 retry = this.onRetry;
                // On a load failure the screen shows only the error text and a full-width retry
                // button wired to onRetry.
                if (loadFailed) {
                    composerImpl.beginGroup(1359576189);
                    TextComposables.text(LogUtil.getStringRes(composerImpl, R.string.admin_pin_load_failed), null, BadgeColors.colors(composerImpl).errorText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                    SwitchComponent.filledButton(retry, BorderColors.fillWidth(modifierCompanion, 1.0f), false, null, null, null, null, null, AdminPinSlots.RETRY_LABEL, composerImpl, 805306416, 508);
                    composerImpl.endGroup(false);
                } else if (hasPin != null) {
                    composerImpl.beginGroup(1360100895);
                    TextComposables.text(LogUtil.getStringRes(composerImpl, hasPin.booleanValue() ? R.string.admin_pin_status_set : R.string.admin_pin_status_unset), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, BadgeColors.typography(composerImpl).title, composerImpl, 0, 0, 131070);
                    String sharedAccount = LogUtil.getStringRes(composerImpl, R.string.admin_pin_shared_account);
                    TextStyleSpec captionStyle = BadgeColors.typography(composerImpl).caption;
                    TextComposables.text(sharedAccount, null, BadgeColors.colors(composerImpl).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 0, 0, 131066);
                    boolean pinSet = hasPin;
                    boolean enabled = this.inputEnabled;
                    boolean currentValid = this.currentPinValid;
                    MutableValueState currentPinState = currentPin;
                    MutableValueState submittedState = submitted;
                    EmptyMarker empty = ComposerConstants.EMPTY;
                    // The current-PIN field exists only when a PIN is already set. The else branch
                    // opens an empty group to keep group positions stable.
                    if (pinSet) {
                        composerImpl.beginGroup(1360469547);
                        String currentValue = (String) currentPinState.getValue();
                        // readRemembered returns EMPTY on the first composition. The updater is
                        // created once and cached, so later passes reuse the same callback
                        // instance.
                        Object currentUpdater = composerImpl.readRemembered();
                        if (currentUpdater == empty) {
                            currentUpdater = new MutableStateUpdater(currentPinState, 1);
                            composerImpl.writeRemembered(currentUpdater);
                        }
                        Callback1 onCurrentChange = (Callback1) currentUpdater;
                        String currentLabel = LogUtil.getStringRes(composerImpl, R.string.admin_pin_current);
                        boolean currentError;
                        // The current-PIN error shows only after a submit attempt and only if the
                        // caller marked the value invalid, so typing alone never shows it.
                        if ((Boolean) submittedState.getValue() && !currentValid) {
                            currentError = true;
                        } else {
                            currentError = false;
                        }
                        ByteArrayCopier.pinField(currentValue, onCurrentChange, currentLabel, enabled, currentError, null, composerImpl, 48, 32);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.beginGroup(1360879894);
                        composerImpl.endGroup(false);
                    }
                    MutableValueState newPinState = newPin;
                    String newValue = (String) newPinState.getValue();
                    Object newUpdater = composerImpl.readRemembered();
                    if (newUpdater == empty) {
                        newUpdater = new MutableStateUpdater(newPinState, 2);
                        composerImpl.writeRemembered(newUpdater);
                    }
                    Callback1 onNewChange = (Callback1) newUpdater;
                    String newLabel = LogUtil.getStringRes(composerImpl, R.string.admin_pin_new);
                    boolean wasSubmitted = (Boolean) submittedState.getValue();
                    boolean newValid = this.newPinValid;
                    boolean newError;
                    // The new-PIN field follows the same rule: an error only after submitting, and
                    // only when newPinValid is false.
                    if (wasSubmitted && !newValid) {
                        newError = true;
                    } else {
                        newError = false;
                    }
                    ByteArrayCopier.pinField(newValue, onNewChange, newLabel, enabled, newError, null, composerImpl, 48, 32);
                    MutableValueState confirmPinState = confirmPin;
                    String confirmValue = (String) confirmPinState.getValue();
                    Object confirmUpdater = composerImpl.readRemembered();
                    if (confirmUpdater == empty) {
                        confirmUpdater = new MutableStateUpdater(confirmPinState, 3);
                        composerImpl.writeRemembered(confirmUpdater);
                    }
                    Callback1 onConfirmChange = (Callback1) confirmUpdater;
                    String confirmLabel = LogUtil.getStringRes(composerImpl, R.string.admin_pin_confirm);
                    int confirmLength = ((String) confirmPinState.getValue()).length();
                    boolean matches = this.confirmMatches;
                    // Unlike the other fields, the mismatch error shows as soon as the confirm
                    // field has text. Example: new is 1234 and confirm is 12. The length is 2 > 0
                    // and matches is false, so the error and its message appear before any submit.
                    boolean confirmError = (confirmLength > 0 || (Boolean) submittedState.getValue()) && !matches;
                    String confirmMessage;
                    // This is the same condition recomputed to pick the message. The mismatch
                    // string is read inside its own group; otherwise an empty group is opened and
                    // no message is passed.
                    if ((((String) confirmPinState.getValue()).length() > 0 || (Boolean) submittedState.getValue()) && !matches) {
                        confirmMessage = ComposeGroupHelpers.groupedString(composerImpl, 736663415, R.string.admin_pin_mismatch, composerImpl, false);
                    } else {
                        composerImpl.beginGroup(1361776785);
                        composerImpl.endGroup(false);
                        confirmMessage = null;
                    }
                    // Kept as a readable alias of the confirm state so canSave below can re-read
                    // its current text.
                    ReadableState confirmReadable = confirmPinState;
                    ByteArrayCopier.pinField(confirmValue, onConfirmChange, confirmLabel, enabled, confirmError, confirmMessage, composerImpl, 48, 0);
                    // When there is no error, an empty group is opened. Otherwise one message is
                    // chosen per error kind, inside the outer group 1361887177.
                    AdminPinError error = state.error;
                    if (error == null) {
                        composerImpl.beginGroup(1361887176);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.beginGroup(1361887177);
                        int groupKey;
                        int messageRes;
                        String message;
                        switch (error) {
                            case CURRENT_PIN:
                                groupKey = 1933051899;
                                messageRes = R.string.admin_pin_current_wrong;
                                message = ComposeGroupHelpers.groupedString(composerImpl, groupKey, messageRes, composerImpl, false);
                                break;
                            case LOCKED:
                                {
                                    composerImpl.beginGroup(1933055530);
                                    Integer lockoutSeconds = state.lockoutSeconds;
                                    int seconds;
                                    if (lockoutSeconds != null) {
                                        seconds = lockoutSeconds;
                                    } else {
                                        // With no lockout duration in the state, 900 seconds is
                                        // used, which displays as 15 minutes.
                                        seconds = 900;
                                    }
                                    Object[] formatArgs = new Object[1];
                                    // Worked values: 61 s becomes 120, giving 2; 60 s becomes 119,
                                    // giving 1; 0 s becomes 59, giving 0.
                                    seconds += 59;
                                    // Remaining lockout rounded up to whole minutes.
                                    formatArgs[0] = seconds / 60;
                                    message = LogUtil.formatStringRes(R.string.admin_pin_locked, formatArgs, composerImpl);
                                    composerImpl.endGroup(false);
                                    break;
                                }
                            case NOT_CONFIRMED:
                                groupKey = 1933061755;
                                messageRes = R.string.admin_pin_not_confirmed;
                                message = ComposeGroupHelpers.groupedString(composerImpl, groupKey, messageRes, composerImpl, false);
                                break;
                            case SAVE_FAILED:
                                groupKey = 1933065465;
                                messageRes = R.string.admin_pin_save_failed;
                                message = ComposeGroupHelpers.groupedString(composerImpl, groupKey, messageRes, composerImpl, false);
                                break;
                            default:
                                // Any error value not listed above ends composition with the
                                // exception built by unexpectedBranch.
                                throw ComposeGroupHelpers.unexpectedBranch(composerImpl, 1933049751, false);
                        }
                        TextComposables.text(message, null, BadgeColors.colors(composerImpl).errorText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, BadgeColors.typography(composerImpl).errorStyle, composerImpl, 0, 0, 131066);
                        // For NOT_CONFIRMED a resend text button is added under the message. It
                        // calls the same onRetry callback that the load-failure retry uses.
                        if (error == AdminPinError.NOT_CONFIRMED) {
                            composerImpl.beginGroup(-204174269);
                            SwitchComponent.textButton(retry, null, false, null, null, null, AdminPinSlots.RESEND_LABEL, composerImpl, 805306368, 510);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.beginGroup(-203970537);
                            composerImpl.endGroup(false);
                        }
                        composerImpl.endGroup(false);
                    }
                    // The optional notice card is drawn between the error area and the save
                    // button.
                    if (state.showNotice) {
                        composerImpl.beginGroup(1363092798);
                        long noticeColor = BadgeColors.colors(composerImpl).noticeContainer;
                        SurfaceCard.render(null, BadgeColors.shapes(composerImpl).medium, noticeColor, 0L, 0.0f, 0.0f, null, AdminPinSlots.NOTICE, composerImpl, 12582912, 121);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.beginGroup(1363572182);
                        composerImpl.endGroup(false);
                    }
                    // Save is enabled when input is enabled and both new and confirm text are
                    // non-empty. Validity is not checked here, so a tap with invalid values still
                    // runs the save action, which receives the flags.
                    boolean canSave = enabled && ((String) newPinState.getValue()).length() > 0 && ((String) confirmReadable.getValue()).length() > 0;
                    // The save button fills the width and is at least 56 tall.
                    AndroidList buttonModifier = BorderColors.heightRange(BorderColors.fillWidth(modifierCompanion, 1.0f), 56.0f, 0.0f, 2);
                    // The non-short-circuit | makes every change check run on every pass. The
                    // action is rebuilt when the composer reports a change in any of the three
                    // flags or in onSave.
                    boolean flagsChanged = composerImpl.changedFlag(newValid) | composerImpl.changedFlag(currentValid) | composerImpl.changedFlag(matches);
                    BinaryLambda save = onSave;
                    boolean keysChanged = flagsChanged | composerImpl.changed(save);
                    Object saveAction = composerImpl.readRemembered();
                    // Rebuilding on key changes keeps the captured flags current. Without it, the
                    // action would keep the flag values from when it was first created.
                    if (keysChanged || saveAction == empty) {
                        saveAction = new SavePinAction(newValid, currentValid, matches, save, submittedState, currentPinState, newPinState);
                        composerImpl.writeRemembered(saveAction);
                    }
                    SwitchComponent.primaryButton((Callback0) saveAction, buttonModifier, canSave, null, null, null, null, null, null, LambdaCache.composableLambda(-2145878820, new SwitchedLambda(state, 2), composerImpl), composerImpl, 805306416, 504);
                    // Both branches open a group and share the one endGroup below. The spinner
                    // under the button appears only while saving.
                    if (isSaving) {
                        composerImpl.beginGroup(736746122);
                        CoroutineBuilders.showProgress(new Align(centerAlignment), 0L, null, composerImpl, 0, 6);
                    } else {
                        composerImpl.beginGroup(1364352886);
                    }
                    composerImpl.endGroup(false);
                    // hasPin is known non-null in this branch. The remove button appears only when
                    // a PIN exists and is disabled while saving.
                    if (hasPin) {
                        composerImpl.beginGroup(1364432556);
                        AndroidList removeModifier = BorderColors.fillWidth(modifierCompanion, 1.0f);
                        SwitchComponent.textButton(onRemovePin, removeModifier, !isSaving, null, null, null, AdminPinSlots.REMOVE_LABEL, composerImpl, 805306416, 504);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.beginGroup(1364683222);
                        composerImpl.endGroup(false);
                    }
                    // Closes group 1360100895, opened when the form branch began.
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.beginGroup(1364722902);
                    composerImpl.endGroup(false);
                }
            }
            // The footer card renders in every state.
            SurfaceCard.render(null, BadgeColors.shapes(composerImpl).large, BadgeColors.colors(composerImpl).footerContainer, 0L, 0.0f, 0.0f, null, AdminPinSlots.FOOTER, composerImpl, 12582912, 121);
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            // Skipping keeps the output of the last composition when nothing changed and nothing
            // forces a run.
            composerImpl.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
