/*
 * Builds the payment gate layout inside a constraints scope and picks compact sizes from the
 * available width and height. invoke first decides from the changed bits whether to compose or
 * skip. If it composes, it emits a full-width column holding a header row and a weighted body box.
 * Each node is emitted by the same sequence: start a reusable node, create or reuse it, then set
 * policy, locals, key hash and modifier. The body branches on paymentState. Reservation-done,
 * preparing and QRIS-created states show a network error, loading, unavailable, or the method
 * picker with ticket or code entry; every other handled state shows a banner or an action sheet.
 */
package unnamed;

import com.ourbooth.app.R;

/**
 * Content of the payment gate screen: a header row with the back button and the session title,
 * followed by a body that renders the current {@link PaymentState}.
 */
public final class PaymentGateContent implements ThreeArgFunction {

    public final Callback onBack;
    /**
     * isLoggedIn is inverted into backEnabled, which enables the back button and is also passed to
     * the method picker.
     */
    public final boolean isLoggedIn;
    public final PaymentState paymentState;
    public final boolean hasNetworkError;
    /**
     * activeQrisAction is the retry action of the network-error sheet shown in the
     * reservation-done, preparing and QRIS-created states.
     */
    public final Callback activeQrisAction;
    /**
     * When false, and with no network error, those states show the preparing banner instead of
     * payment options.
     */
    public final boolean isReady;
    /**
     * Together with hasQrisOption this decides the options area: neither shows the unavailable
     * banner, both add the method picker, and hasQrisOption also gates the ticket input.
     */
    public final boolean hasPaymentOptions;
    public final boolean hasQrisOption;
    /**
     * onClose is the button action of the review, unknown and expired sheets and of a retryable
     * failure sheet, and is captured by the method-select handler.
     */
    public final Callback onClose;
    /**
     * Holds the selected PaymentMethod; the picker shows it and its value chooses between ticket
     * input and code entry.
     */
    public final MutableValue paymentMethod;
    public final Callback onSelectPaymentMethod;
    /**
     * codeFormat and ticketCodeLength are only forwarded to showCodeEntry.
     */
    public final CodeFormat codeFormat;
    public final int ticketCodeLength;
    /**
     * codeInput and ticketInput hold the text of the two entry fields; each gets a remembered
     * setter lambda that is rebuilt when its state object changes.
     */
    public final MutableValue codeInput;
    public final Callback onCodeSubmit;
    /**
     * onCodeInputChange and onTicketChange are forwarded as separate callbacks next to those
     * setters.
     */
    public final ValueCallback onCodeInputChange;
    public final MutableValue ticketInput;
    public final ValueCallback onTicketChange;

    /**
     * Only stores the given references; nothing is checked here.
     */
    public PaymentGateContent(Callback onBack, boolean isLoggedIn, PaymentState paymentState,
                              boolean hasNetworkError, Callback activeQrisAction, boolean isReady,
                              boolean hasPaymentOptions, boolean hasQrisOption, Callback onClose,
                              MutableValue paymentMethod, Callback onSelectPaymentMethod,
                              CodeFormat codeFormat, int ticketCodeLength, MutableValue codeInput,
                              Callback onCodeSubmit, ValueCallback onCodeInputChange, MutableValue ticketInput,
                              ValueCallback onTicketChange) {
        this.onBack = onBack;
        this.isLoggedIn = isLoggedIn;
        this.paymentState = paymentState;
        this.hasNetworkError = hasNetworkError;
        this.activeQrisAction = activeQrisAction;
        this.isReady = isReady;
        this.hasPaymentOptions = hasPaymentOptions;
        this.hasQrisOption = hasQrisOption;
        this.onClose = onClose;
        this.paymentMethod = paymentMethod;
        this.onSelectPaymentMethod = onSelectPaymentMethod;
        this.codeFormat = codeFormat;
        this.ticketCodeLength = ticketCodeLength;
        this.codeInput = codeInput;
        this.onCodeSubmit = onCodeSubmit;
        this.onCodeInputChange = onCodeInputChange;
        this.ticketInput = ticketInput;
        this.onTicketChange = onTicketChange;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        UiComposer composerParam = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // When neither bit 2 nor bit 4 is set, the scope's change state is not yet known, so the
        // composer is asked: 4 if it changed, 2 if not. Example: changed 0 with an unchanged scope
        // becomes 2.
        if ((changed & 6) == 0) {
            changed |= ((UiComposerImpl) composerParam).changed(scope) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 1, 2 and 16, and the result equals 18 only when bit 1 is
        // clear and bits 2 and 16 are set. So changed 18 gives false, while 19 or 20 gives true.
        boolean shouldCompose = (changed & 0x13) != 18;
        // Bit 1 is passed separately, so shouldExecute gets both the force bit and the computed
        // decision.
        int forceFlag = changed & 1;
        UiComposerImpl composer = (UiComposerImpl) composerParam;
        if (composer.shouldExecute(forceFlag, shouldCompose)) {
            // Narrow layouts use tighter spacing and a smaller title.
            boolean isCompact = DpMath.compare(scope.maxWidth(), 520.0F) < 0;
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            // The first padding argument depends on height, not width: 16 below 600 and 28
            // otherwise. For example, maxHeight 640 with maxWidth 480 gets 28 padding yet still a
            // compact title.
            UiModifier outerModifier = PaddingModifiers.padding(fillWidth,
                    DpMath.compare(scope.maxHeight(), 600.0F) < 0 ? 16.0F : 28.0F, 0.0F, 2);
            HorizontalAlign startAlign = Alignments.START;
            VerticalArrangement topArrangement = Arrangements.TOP;
            // The outer column stacks its children from the top, aligned to start.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlign, composer, 0);
            // Each node captures the composer's current key hash, local map and materialized
            // modifier before it is started; those values are then set on it.
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, outerModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
            // While the composer is inserting, a new layout node is created; otherwise the node
            // already in this slot is reused.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            // Policy, locals, key hash and modifier are written in this order; the header, body,
            // options and entry nodes reuse these same setter references.
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Integer columnKey = columnKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, columnKey);
            // Only this column flushes pending updates here before its modifier is set; the later
            // nodes use CompositeKeyHashes.setCompositeKeyHash for the key step instead.
            NodeUpdater.flushUpdates(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnModifier);

            // Header row: back button and title.
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            // The header's padding argument is 4 when compact and 12 otherwise, so maxWidth 480
            // gives 4 and maxWidth 600 gives 12.
            UiModifier headerModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 0.0F,
                    isCompact ? 4.0F : 12.0F, 1);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            // Header children are placed from the start and centered vertically.
            RowPolicy headerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap headerLocals = composer.currentLocalMap();
            UiModifier headerNodeModifier = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, headerPolicy);
            NodeUpdater.set(composer, setLocals, headerLocals);
            CompositeKeyHashes.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, headerNodeModifier);
            // The back button is enabled only when not logged in; the same flag is later handed to
            // the method picker.
            boolean backEnabled = !this.isLoggedIn;
            Callback onBack = this.onBack;
            IconButtons.iconButton(1572864, 58, composer, onBack, NavIcons.BACK, null, null, null, backEnabled);
            // The title comes from a string resource and takes the remaining row width through a
            // weight of 1 with fill set to true.
            String title = LogUtil.string(composer, R.string.pay_gate_title_session);
            LayoutWeight titleWeight = new LayoutWeight(1.0F, true);
            TypographyStyle titleStyle;
            // The two replace-group keys keep the compact and regular branches apart, and the
            // endGroup(false) below closes whichever one ran. Both read typography from the THEME
            // local.
            if (isCompact) {
                composer.startReplaceGroup(-1017191824);
                titleStyle = ((SettingsHolder) composer.consume(ThemeLocals.THEME)).typography.compactTitle;
            } else {
                composer.startReplaceGroup(-1017190481);
                titleStyle = ((SettingsHolder) composer.consume(ThemeLocals.THEME)).typography.title;
            }
            composer.endGroup(false);
            TextComposables.text(title, titleWeight, 0L, 0L, FontWeights.HEADING, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 1572864, 0, 131004);
            // Closes the header row node before the body box is emitted as the column's next
            // child.
            composer.endGroup(true);

            // Body box holding the content for the current payment state.
            UiModifier bodyModifier = SizeModifiers.fillMaxWidth(ColumnWeights.weight(modifierRoot, 1.0F), 1.0F);
            // The body fills the width and takes weight 1 in the column, so it gets the height
            // left after the header; its content is centered.
            BoxPolicy bodyPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false);
            int bodyKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap bodyLocals = composer.currentLocalMap();
            UiModifier bodyNodeModifier = ModifierMaterializer.materialize(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, bodyPolicy);
            NodeUpdater.set(composer, setLocals, bodyLocals);
            CompositeKeyHashes.setCompositeKeyHash(bodyKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, bodyNodeModifier);
            ReservationDoneState reservationDone = ReservationDoneState.INSTANCE;
            PaymentState paymentState = this.paymentState;
            // Reservation-done, compared by equality, and preparing or QRIS-created states,
            // matched by type, share the setup branch in the else part. All other states are
            // matched one by one.
            boolean isReservationDone = ObjectsUtil.areEqual(paymentState, reservationDone);
            Callback onClose = this.onClose;
            // The network message also serves as the default message of a failure sheet.
            int networkErrorResId = R.string.pay_gate_error_network;
            if (!isReservationDone && !(paymentState instanceof PreparingState) && !(paymentState instanceof QrisCreatedState)) {
                // Checking-ticket is a singleton and is compared by equality rather than by type.
                if (ObjectsUtil.areEqual(paymentState, CheckingTicketState.INSTANCE)) {
                    composer.startReplaceGroup(1997923415);
                    PaymentComposables.showInfoBanner(CheckingIcons.icon(),
                            LogUtil.string(composer, R.string.pay_gate_checking_ticket), null, true, composer, 3072, 4);
                    composer.endGroup(false);
                } else if (paymentState instanceof PaidState) {
                    composer.startReplaceGroup(1997928586);
                    // A paid state picks its message by method: QRIS uses pay_gate_paid_qris, any
                    // other method the ticket message, and the session-starting text is passed as
                    // a further string.
                    PaymentComposables.showInfoBanner(IconResources.icon(),
                            LogUtil.string(composer,
                                    ((PaidState) paymentState).method == PaymentMethod.QRIS
                                            ? R.string.pay_gate_paid_qris : R.string.pay_gate_paid_ticket),
                            LogUtil.string(composer, R.string.pay_gate_session_starting), false, composer, 0, 8);
                    composer.endGroup(false);
                } else if (paymentState instanceof CancellingState) {
                    composer.startReplaceGroup(1997938343);
                    PaymentComposables.showInfoBanner(CancelIcons.icon(),
                            LogUtil.string(composer, R.string.pay_gate_cancelling), null, true, composer, 3072, 4);
                    composer.endGroup(false);
                } else if (paymentState instanceof ReviewState) {
                    composer.startReplaceGroup(1997943238);
                    // Review, unknown and expired states show an action sheet whose button runs
                    // onClose. Only the unknown state passes its own isChecking flag; the others
                    // pass false.
                    PaymentComposables.showActionSheet(LogUtil.string(composer, R.string.pay_gate_review_title),
                            LogUtil.string(composer, R.string.pay_gate_review_body),
                            LogUtil.string(composer, R.string.pay_gate_recheck), onClose, false, composer, 0, 16);
                    composer.endGroup(false);
                } else if (paymentState instanceof StatusUnknown) {
                    composer.startReplaceGroup(1997950096);
                    PaymentComposables.showActionSheet(LogUtil.string(composer, R.string.pay_gate_unknown_title),
                            LogUtil.string(composer, R.string.pay_gate_unknown_body),
                            LogUtil.string(composer, R.string.pay_gate_recheck), onClose,
                            ((StatusUnknown) paymentState).isChecking, composer, 0, 0);
                    composer.endGroup(false);
                } else if (paymentState instanceof ExpiredState) {
                    composer.startReplaceGroup(1997958031);
                    PaymentComposables.showActionSheet(LogUtil.string(composer, R.string.pay_gate_expired_title),
                            LogUtil.string(composer, R.string.pay_gate_expired_body),
                            LogUtil.string(composer, R.string.pay_gate_expired_action), onClose, false, composer, 0, 16);
                    composer.endGroup(false);
                } else {
                    // Any state not matched above must be ErrorState3; anything else makes invoke
                    // throw what unexpectedState returns.
                    if (!(paymentState instanceof ErrorState3)) {
                        throw ComposeHelpers.unexpectedState(composer, 1997861205, false);
                    }
                    composer.startReplaceGroup(1997965006);
                    String failedTitle = LogUtil.string(composer, R.string.pay_gate_failed_title);
                    ErrorState3 failure = (ErrorState3) paymentState;
                    boolean canRetry = failure.canRetry;
                    boolean needsRecheck = failure.needsRecheck;
                    // needsRecheck overrides errorType and uses the unknown-status body. Otherwise
                    // errorType picks the resource, and NETWORK keeps the network default.
                    int messageResId = networkErrorResId;
                    if (needsRecheck) {
                        messageResId = R.string.pay_gate_unknown_body;
                    } else {
                        switch (failure.errorType) {
                            case QRIS_UNAVAILABLE:
                                messageResId = R.string.pay_gate_error_qris_unavailable;
                                break;
                            case NETWORK:
                                break;
                            case TICKET_CODE_MISSING:
                                messageResId = R.string.pay_gate_error_ticket_missing;
                                break;
                            case VOUCHER:
                                // Maps the server's voucher error text to a localized message.
                                switch (Strings.trim(failure.message).toString()) {
                                    // The message is trimmed before matching, so surrounding
                                    // whitespace still matches, but the comparison is otherwise
                                    // exact. Several texts share a resource; for example, both
                                    // voucher texts map to the wrong-session message, like the
                                    // merchant text.
                                    case "Kode tidak ditemukan.":
                                        messageResId = R.string.pay_gate_ticket_not_found;
                                        break;
                                    case "Kode tidak berlaku untuk merchant ini.":
                                        messageResId = R.string.pay_gate_ticket_wrong_session;
                                        break;
                                    case "Kode sudah mencapai batas penggunaan.":
                                    case "Kode sudah digunakan atau tidak aktif.":
                                        messageResId = R.string.pay_gate_ticket_used;
                                        break;
                                    case "Sesi login sudah berakhir.":
                                    case "Akses merchant ditolak.":
                                        messageResId = R.string.pay_gate_ask_staff;
                                        break;
                                    case "Terlalu banyak percobaan. Coba lagi dalam beberapa menit.":
                                        messageResId = R.string.pay_gate_code_too_many;
                                        break;
                                    case "Voucher tidak berlaku untuk event ini.":
                                    case "Voucher tidak berlaku untuk produk ini.":
                                        messageResId = R.string.pay_gate_ticket_wrong_session;
                                        break;
                                    case "Sesi login tidak ditemukan.":
                                        messageResId = R.string.pay_gate_ask_staff;
                                        break;
                                    case "Kode sudah kedaluwarsa.":
                                        messageResId = R.string.pay_gate_ticket_expired;
                                        break;
                                    // Any server text not listed, including reworded text, yields
                                    // the generic refused-ticket message.
                                    default:
                                        messageResId = R.string.pay_gate_error_ticket_refused;
                                        break;
                                }
                                break;
                            case GENERIC:
                                messageResId = R.string.pay_gate_error_generic;
                                break;
                            // Error types other than the five listed go to noBranchMatched.
                            default:
                                WhenErrors.noBranchMatched();
                                return null;
                        }
                    }
                    // The button label and action are chosen separately. The label is recheck when
                    // needsRecheck, else retry when canRetry, else back. The action is onClose
                    // when canRetry and onBack otherwise, so needsRecheck true with canRetry false
                    // shows the recheck label wired to onBack.
                    PaymentComposables.showActionSheet(failedTitle, LogUtil.string(composer, messageResId),
                            LogUtil.string(composer,
                                    needsRecheck ? R.string.pay_gate_recheck
                                            : canRetry ? R.string.pay_gate_retry : R.string.pay_gate_back),
                            !canRetry ? onBack : onClose, false, composer, 0, 16);
                    composer.endGroup(false);
                }
            } else {
                // In the setup states, a network error takes priority over readiness, and
                // readiness over the available options.
                composer.startReplaceGroup(1997863645);
                if (this.hasNetworkError) {
                    composer.startReplaceGroup(1997863464);
                    // Retry here calls activeQrisAction, not onClose.
                    PaymentComposables.showActionSheet(LogUtil.string(composer, R.string.pay_gate_failed_title),
                            LogUtil.string(composer, R.string.pay_gate_error_network),
                            LogUtil.string(composer, R.string.pay_gate_retry), this.activeQrisAction, false, composer, 0, 16);
                    composer.endGroup(false);
                } else if (!this.isReady) {
                    composer.startReplaceGroup(1997870663);
                    PaymentComposables.showInfoBanner(LoadingIcons.icon(),
                            LogUtil.string(composer, R.string.pay_gate_preparing), null, true, composer, 3072, 4);
                    composer.endGroup(false);
                } else {
                    boolean hasPaymentOptions = this.hasPaymentOptions;
                    boolean hasQrisOption = this.hasQrisOption;
                    // With neither option available, a banner built from the unavailable title and
                    // body resources is shown.
                    if (!hasPaymentOptions && !hasQrisOption) {
                        composer.startReplaceGroup(1997875699);
                        PaymentComposables.showInfoBanner(LoadingIcons.icon(),
                                LogUtil.string(composer, R.string.pay_gate_unavailable_title),
                                LogUtil.string(composer, R.string.pay_gate_unavailable_body), false, composer, 0, 8);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1997882347);
                        // The options column centers its children horizontally and stacks them
                        // from the top; it uses fillWidth directly, without a weight.
                        ColumnPolicy optionsPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement,
                                Alignments.CENTER_HORIZONTALLY, composer, 48);
                        int optionsKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap optionsLocals = composer.currentLocalMap();
                        UiModifier optionsModifier = ModifierMaterializer.materialize(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, optionsPolicy);
                        NodeUpdater.set(composer, setLocals, optionsLocals);
                        CompositeKeyHashes.setCompositeKeyHash(optionsKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, optionsModifier);
                        ObservableValue methodState = this.paymentMethod;
                        Callback onSelectPaymentMethod = this.onSelectPaymentMethod;
                        EmptyMarker empty = ComposerMarkers.EMPTY;
                        if (hasPaymentOptions && hasQrisOption) {
                            composer.startReplaceGroup(-87245023);
                            PaymentMethod selectedMethod = (PaymentMethod) methodState.getValue();
                            // The handler is rebuilt when the method state, payment state, onClose
                            // or onSelectPaymentMethod changed, or when nothing is remembered yet
                            // (the EMPTY marker). The bitwise | evaluates all four changed() calls
                            // instead of stopping at the first true one.
                            boolean invalid = composer.changed(methodState) | composer.changed(paymentState)
                                    | composer.changed(onClose) | composer.changed(onSelectPaymentMethod);
                            Object onMethodSelected = composer.rememberedValue();
                            if (invalid || onMethodSelected == empty) {
                                MethodSelectHandler handler = new MethodSelectHandler(paymentState, onClose,
                                        onSelectPaymentMethod, methodState, 27);
                                composer.updateRememberedValue(handler);
                                onMethodSelected = handler;
                            }
                            PaymentComposables.showMethodPicker(selectedMethod, backEnabled, (ValueCallback) onMethodSelected,
                                    composer, 0);
                            // A spacer of 8 when compact or 16 otherwise separates the picker from
                            // the entry area.
                            ComposeHelpers.verticalSpacer(modifierRoot, isCompact ? 8.0F : 16.0F, composer, false);
                        } else {
                            // When only one option exists, the picker is skipped and an empty
                            // group is left under its own key.
                            composer.startReplaceGroup(-86650164);
                            composer.endGroup(false);
                        }
                        // The entry box fills the width, takes weight 1 of the options column and
                        // aligns its content to the top center.
                        UiModifier entryModifier = SizeModifiers.fillMaxWidth(ColumnWeights.weight(modifierRoot, 1.0F), 1.0F);
                        BoxPolicy entryPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_CENTER, false);
                        int entryKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap entryLocals = composer.currentLocalMap();
                        UiModifier entryNodeModifier = ModifierMaterializer.materialize(composer, entryModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, entryPolicy);
                        NodeUpdater.set(composer, setLocals, entryLocals);
                        CompositeKeyHashes.setCompositeKeyHash(entryKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, entryNodeModifier);
                        // Ticket input is shown only when QRIS is an option and the selected
                        // method is not QRIS; otherwise code entry is shown. For example,
                        // hasPaymentOptions true and hasQrisOption false gives code entry whatever
                        // method is selected.
                        if ((PaymentMethod) methodState.getValue() != PaymentMethod.QRIS && hasQrisOption) {
                            composer.startReplaceGroup(1043860994);
                            MutableValue ticketInput = this.ticketInput;
                            String ticketValue = (String) ticketInput.getValue();
                            // As with the handler above, the setter lambda is remembered and is
                            // rebuilt only when the ticket state object changes or none is stored.
                            boolean ticketChanged = composer.changed(ticketInput);
                            Object onTicketValue = composer.rememberedValue();
                            if (ticketChanged || onTicketValue == empty) {
                                onTicketValue = new StateSetterLambda(ticketInput, 27);
                                composer.updateRememberedValue(onTicketValue);
                            }
                            PaymentComposables.showTicketInput(ticketValue, (ValueCallback) onTicketValue, this.onTicketChange,
                                    composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-2000244991);
                            MutableValue codeInput = this.codeInput;
                            String codeValue = (String) codeInput.getValue();
                            boolean codeChanged = composer.changed(codeInput);
                            Object onCodeValue = composer.rememberedValue();
                            if (codeChanged || onCodeValue == empty) {
                                onCodeValue = new StateSetterLambda(codeInput, 26);
                                composer.updateRememberedValue(onCodeValue);
                            }
                            ValueCallback onCodeValueChange = (ValueCallback) onCodeValue;
                            // Code entry also receives paymentState and onSelectPaymentMethod,
                            // besides the code value, its setter and the submit and input-change
                            // callbacks.
                            PaymentComposables.showCodeEntry(paymentState, this.codeFormat, this.ticketCodeLength, codeValue,
                                    onCodeValueChange, this.onCodeSubmit, this.onCodeInputChange, onSelectPaymentMethod,
                                    composer, 0);
                            composer.endGroup(false);
                        }
                        GroupHelpers.endNodes(composer, true, true, false);
                    }
                }
                // Ends the setup-state replace group opened at the start of this branch.
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // A trailing spacer after the body, 8 when compact and 16 otherwise.
            ComposeHelpers.verticalSpacer(modifierRoot, isCompact ? 8.0F : 16.0F, composer, true);
        } else {
            // When composing is not needed, the whole group is skipped and the existing content
            // stays as it is.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
