/*
 * Holds the arguments of an event overview screen and renders one of three Compose layouts from
 * them, chosen by variant. Variant 0 wraps the content in a full-width hero box and passes a new
 * variant 1 instance, built from the same fields, as that content. Variant 1 lays out the hero,
 * the title text, an optional payment badge, the readiness checks and the action card inside a
 * column that adapts to the width. Any other variant, as set by the first constructor, hands the
 * fields to a shared renderer. invoke receives a scope or content lambda, the Composer and the
 * change bits, and each branch either composes or skips its group.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.EventEntity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Fields are typed as Object or AnyFunction because each variant stores different types in them.
 * invoke casts them back per branch, so a field set with the wrong type fails with
 * ClassCastException only when that branch runs.
 */
public final class EventOverviewContent implements ThreeArgFunction {
    public final int variant;
    public final Object event;
    public final Object presenter;
    public final AnyFunction onBack;
    public final boolean showPrice;
    public final boolean isCompact;
    public final AnyFunction onPrimaryAction;
    public final AnyFunction onSecondaryAction;
    public final Object onPaymentChange;
    public final AnyFunction onRetryAction;
    public final boolean isFullScreen;
    public final Object onOpenDetails;
    public final AnyFunction onDismiss;
    public final String title;
    public final Object stateHolder;

    /**
     * Builds the variant 2 form used by the default branch. Its parameter types, such as
     * ErrorListener, ActionCallback and BinaryLambda, are the types that branch casts the fields
     * back to.
     */
    public EventOverviewContent(String title, boolean showPrice, boolean isCompact, ErrorListener localeDatePhotoStrategy, ActionCallback googleDriveAuthState, boolean isReady, BinaryLambda state, BinaryLambda onSave, BinaryLambda onDiscard, BinaryLambda onReset, BinaryLambda onCancel, BinaryLambda onExit, ButtonColors colors, CardShape backupState) {
        this.variant = 2;
        this.title = title;
        this.showPrice = showPrice;
        this.isCompact = isCompact;
        this.event = localeDatePhotoStrategy;
        this.presenter = googleDriveAuthState;
        this.isFullScreen = isReady;
        this.onBack = state;
        this.onPrimaryAction = onSave;
        this.onSecondaryAction = onDiscard;
        this.onRetryAction = onReset;
        this.onDismiss = onCancel;
        this.onPaymentChange = onExit;
        this.onOpenDetails = colors;
        this.stateHolder = backupState;
    }

    /**
     * Builds the variant 0 or 1 form, with n choosing the branch. The argument types match the
     * casts in cases 0 and 1, so case 0 can pass its own fields straight into a variant 1 copy.
     */
    public EventOverviewContent(EventEntity overviewContentStateHolder$event, PollingViewModel quotaViewModel, Function1 googleDriveNav, boolean isUploading, boolean isSynced, Function0 onSyncClick, Function0 onConfigureClick, MutableState onConfirmCloud, Function0 isManageOpenLambda, boolean localBackupEnabled, BackupState onDisableLocalBackupLambda, Function0 selectBackupFolderOpenLambda, String onConfigureClickLambda, StateHolder5 onConfirmCloudLambda, int n) {
        this.variant = n;
        this.event = overviewContentStateHolder$event;
        this.presenter = quotaViewModel;
        this.onBack = googleDriveNav;
        this.showPrice = isUploading;
        this.isCompact = isSynced;
        this.onPrimaryAction = onSyncClick;
        this.onSecondaryAction = onConfigureClick;
        this.onPaymentChange = onConfirmCloud;
        this.onRetryAction = isManageOpenLambda;
        this.isFullScreen = localBackupEnabled;
        this.onOpenDetails = onDisableLocalBackupLambda;
        this.onDismiss = selectBackupFolderOpenLambda;
        this.title = onConfigureClickLambda;
        this.stateHolder = onConfirmCloudLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // All fields are copied into locals first, and each branch then casts them to the types
        // its constructor stored. The three parameters are the scope or content lambda, the
        // Composer and the change bit mask, and every branch returns the Unit singleton.
        int variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean defaultFlag = false;
        Object stateValue = this.stateHolder;
        Object detailsValue = this.onOpenDetails;
        Object paymentValue = this.onPaymentChange;
        AnyFunction dismissAction = this.onDismiss;
        AnyFunction retryAction = this.onRetryAction;
        AnyFunction secondaryAction = this.onSecondaryAction;
        AnyFunction primaryAction = this.onPrimaryAction;
        AnyFunction backAction = this.onBack;
        Object presenterValue = this.presenter;
        Object eventValue = this.event;
        switch (variant) {
            case 0: {
                EventEntity entity = (EventEntity) eventValue;
                PollingViewModel viewModel = (PollingViewModel) presenterValue;
                Function1 back = (Function1) backAction;
                Function0 primary = (Function0) primaryAction;
                Function0 secondary = (Function0) secondaryAction;
                MutableState paymentState = (MutableState) paymentValue;
                Function0 retry = (Function0) retryAction;
                BackupState backupState = (BackupState) detailsValue;
                Function0 dismiss = (Function0) dismissAction;
                StateHolder5 readiness = (StateHolder5) stateValue;
                ContentScope scope = (ContentScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                // getClass throws on a null scope; the scope is not used any further in this
                // branch.
                scope.getClass();
                // No parameter change is tracked here, so only the 0x10 bit and bit 0 decide. For
                // example, changed = 16 gives 16 & 0x11 = 16, so shouldRun is false and the group
                // may be skipped, while changed = 17 makes shouldRun true.
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    // A full-width hero element keyed by EVENT_HERO hosts the content. The content
                    // lambda is cached under a fixed key and is a variant 1 copy of this object,
                    // so the real layout runs in case 1 with the box's constraints.
                    AdaptiveBox.render(SizeModifiers.fillMaxWidth(HeroModifiers.heroElement(54, 2, HeroKey.EVENT_HERO, composerImpl, ModifierCompanion.INSTANCE, false), 1.0F), null,
                            LambdaCache.remember(-1264763696,
                                    new EventOverviewContent(entity, viewModel, back, this.showPrice, this.isCompact, primary, secondary, paymentState, retry, this.isFullScreen, backupState, dismiss, this.title, readiness, 1), composerImpl),
                            composerImpl, 3072, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                EventEntity entity = (EventEntity) eventValue;
                PollingViewModel viewModel = (PollingViewModel) presenterValue;
                Function1 back = (Function1) backAction;
                Function0 primary = (Function0) primaryAction;
                Function0 secondary = (Function0) secondaryAction;
                MutableState paymentState = (MutableState) paymentValue;
                Function0 retry = (Function0) retryAction;
                BackupState backupState = (BackupState) detailsValue;
                Function0 dismiss = (Function0) dismissAction;
                StateHolder5 readiness = (StateHolder5) stateValue;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                scope.getClass();
                // Bits 1 and 2 of changed hold the scope's change state. When neither is set, the
                // composer compares the scope now and records 4 if it changed or 2 if it is the
                // same.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                // 0x13 keeps bit 0, the scope bits and 0x10. The result equals 18 only when the
                // scope is the same (2) and 0x10 is set, so changed = 18 can skip while changed =
                // 20 gives 16 and runs.
                boolean shouldRun = (changed & 0x13) != 18;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    float maxWidth = scope.maxWidth();
                    float fontScale = ((Density) composerImpl.consume(CompositionLocals2.localDensity)).getFontScale();
                    // Worked example of the threshold below: at a font scale of 1.5 the limit is
                    // 1020, so a 900-wide box is compact, while a scale of 0.8 still uses 680.
                    boolean compact;
                    // The compact threshold grows with the font scale, never below 1x
                    if (Dimension.compare(maxWidth, (fontScale < 1.0F ? 1.0F : fontScale) * 680.0F) < 0) {
                        compact = true;
                    } else {
                        compact = false;
                    }
                    // narrow uses a fixed 600 cutoff that ignores the font scale, and it only
                    // feeds the readiness section below.
                    boolean narrow = Dimension.compare(scope.maxWidth(), 600.0F) < 0;
                    // Compact layouts use 20 of padding and 14 of spacing between children,
                    // instead of 24 and 18.
                    float padding = compact ? 20.0F : 24.0F;
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    MergeableVisitor paddedModifier = PaddingKt.padding(modifier, padding);
                    RowMeasurePolicy columnPolicy = RowLayouts.measurePolicy(Arrangements.spacedBy(compact ? 14.0F : 18.0F), ComposeDefaults.horizontalCenter, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.compoundKey);
                    PersistentCompositionLocalMap locals = composerImpl.currentLocals();
                    MergeableVisitor materialized = LayoutHelper.materialize(composerImpl, paddedModifier);
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.inserting;
                    NodeConstructor constructor = LayoutNodes.nodeConstructor;
                    // On the first composition a layout node is created with the shared
                    // constructor; on recomposition the existing node is reused before its policy,
                    // locals, key hash and modifier are written.
                    if (inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeActionLambda setPolicy = ComposeNodeSetters.setMeasurePolicy;
                    ComposeNodeSetters2.update(composerImpl, setPolicy, columnPolicy);
                    ComposeActionLambda setLocals = ComposeNodeSetters.setLocals;
                    ComposeNodeSetters2.update(composerImpl, setLocals, locals);
                    Integer keyHashValue = keyHash;
                    ComposeActionLambda setKeyHash = ComposeNodeSetters.setKeyHash;
                    ComposeNodeSetters2.update(composerImpl, setKeyHash, keyHashValue);
                    ComposeNodeSetters2.completeUpdates(composerImpl);
                    ComposeActionLambda setModifier = ComposeNodeSetters.setModifier;
                    ComposeNodeSetters2.update(composerImpl, setModifier, materialized);
                    ClassInstantiator alignment = ComposeDefaults.itemAlignment;
                    ButtonDefaultsParams horizontalSpacing = Arrangements.spacedBy(12.0F);
                    ButtonDefaultsParams verticalSpacing = Arrangements.spacedBy(8.0F);
                    // The first surface gets a remembered lambda keyed by a fixed number that
                    // captures the event, compact, isFullScreen, the backup state and the dismiss
                    // action.
                    SurfaceComponent.render(SizeModifiers.fillMaxWidth(modifier, 1.0F), horizontalSpacing, verticalSpacing, alignment, 0, 0,
                            LambdaCache.remember(1849945365, new EventHeroLambda(entity, compact, this.isFullScreen, backupState, dismiss), composerImpl), composerImpl, 1576374, 48);
                    SurfaceComponent.render(null, Arrangements.spacedBy(16.0F), Arrangements.spacedBy(6.0F), alignment, 0, 0, LambdaCache.remember(1907556542, new TextContentLambda(this.title, 21, entity), composerImpl),
                            composerImpl, 1576368, 49);
                    // hasFailure is set to false in both branches below, and only the check loop
                    // further down can turn it true.
                    boolean hasFailure;
                    // Any payment mode other than the exact string FREE shows a badge. Both
                    // branches open and close a replace group with distinct keys, so the group
                    // structure stays balanced whichever path runs.
                    if (!ObjectsUtil.areEqual(entity.getPaymentMode(), "FREE")) {
                        composerImpl.startReplaceGroup(1506967915);
                        ColumnMeasurePolicy rowPolicy = ContentColorKt.measurePolicy(Arrangements.spacedBy(8.0F), ComposeDefaults.verticalCenter, composerImpl, 6);
                        int rowKeyHash = Long.hashCode(composerImpl.compoundKey);
                        PersistentCompositionLocalMap rowLocals = composerImpl.currentLocals();
                        MergeableVisitor rowModifier = LayoutHelper.materialize(composerImpl, modifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeSetters2.update(composerImpl, setPolicy, rowPolicy);
                        ComposeNodeSetters2.update(composerImpl, setLocals, rowLocals);
                        StringBuilderHelper.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                        ComposeNodeSetters2.update(composerImpl, setModifier, rowModifier);
                        ImageVector icon = BadgeIcons.get();
                        // The badge label formats the payment mode into the
                        // overview_payment_enabled string resource.
                        String label = LogUtil.getStringWithArgs(R.string.overview_payment_enabled, new Object[]{entity.getPaymentMode()},
                                composerImpl);
                        hasFailure = false;
                        OverviewScreenKt.Badge(icon, label, composerImpl, 0);
                        // end(true) closes the row node opened above, and end(false) then closes
                        // the replace group.
                        composerImpl.end(true);
                        composerImpl.end(false);
                    } else {
                        hasFailure = false;
                        composerImpl.startReplaceGroup(1507303304);
                        composerImpl.end(false);
                    }
                    EventReadinessState readinessState = (EventReadinessState) readiness.getValue();
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object refreshAction = composerImpl.rememberedValue();
                    EmptySlot empty = ComposerEmpty.EMPTY;
                    // The refresh callback is stored in the composition and rebuilt only when
                    // viewModel is a different instance or the slot is still empty. These remember
                    // blocks are read in a fixed order, so reordering them would hand each one
                    // another block's cached value.
                    if (viewModelChanged || refreshAction == empty) {
                        refreshAction = new PhotocardCallback(0, viewModel, PollingViewModel.class, "refresh", "refresh()V", 0, 6);
                        composerImpl.updateRememberedValue(refreshAction);
                    }
                    // The readiness section gets the current state, the refresh callback, the back
                    // handler, narrow and the accent color from the SettingsHolder local.
                    PreflightScreens.show(readinessState, (Function0) (FunctionAttributes) refreshAction, back, narrow, null, ((SettingsHolder) composerImpl.consume(LocalContentColor.key)).colors.accent, composerImpl, 8);
                    List items = ((EventReadinessState) readiness.getValue()).items;
                    // Any failed check disables the "all passed" state
                    check: {
                        // A null list or an empty collection leaves hasFailure false. Otherwise
                        // the loop stops at the first item whose outcome is Fail: three items
                        // whose second is Fail set hasFailure after reading two, while a list with
                        // no Fail reaches the end and breaks out with hasFailure still false.
                        if (items != null) {
                            Iterable iterable = (Iterable) items;
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator iterator = iterable.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break check;
                                    }
                                } while (((CheckResult) iterator.next()).outcome != CheckOutcome.Fail);
                                hasFailure = true;
                            }
                        }
                    }
                    boolean allPassed = !hasFailure;
                    boolean paymentChanged = composerImpl.changed(paymentState);
                    Object paymentAction = composerImpl.rememberedValue();
                    if (paymentChanged || paymentAction == empty) {
                        // The payment click action wraps paymentState and is rebuilt only when
                        // that state object changes.
                        paymentAction = new StateAction(paymentState, 13);
                        composerImpl.updateRememberedValue(paymentAction);
                    }
                    Function0 onPaymentClick = (Function0) paymentAction;
                    // The retry callback depends on both viewModel and retry. The single | makes
                    // both change checks run every time, so a change to either rebuilds the
                    // callback.
                    boolean retryChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(retry);
                    Object retryCallback = composerImpl.rememberedValue();
                    if (retryChanged || retryCallback == empty) {
                        retryCallback = new TargetCallback(viewModel, 23, retry);
                        composerImpl.updateRememberedValue(retryCallback);
                    }
                    Function0 onRetryClick = (Function0) retryCallback;
                    // The action card gets compact, showPrice, isCompact, allPassed and the four
                    // click handlers; allPassed is true even when there are no readiness items at
                    // all.
                    OverviewScreenKt.GradientCard(compact, this.showPrice, this.isCompact, allPassed, primary, secondary, onPaymentClick, onRetryClick, composerImpl, 0);
                    // Closes the column node that was started before the two surfaces.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                ErrorListener errorListener = (ErrorListener) eventValue;
                ActionCallback actionCallback = (ActionCallback) presenterValue;
                BinaryLambda back = (BinaryLambda) backAction;
                BinaryLambda primary = (BinaryLambda) primaryAction;
                BinaryLambda secondary = (BinaryLambda) secondaryAction;
                BinaryLambda retry = (BinaryLambda) retryAction;
                BinaryLambda dismiss = (BinaryLambda) dismissAction;
                BinaryLambda payment = (BinaryLambda) paymentValue;
                ButtonColors buttonColors = (ButtonColors) detailsValue;
                CardShape cardShape = (CardShape) stateValue;
                BinaryLambda content = (BinaryLambda) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                // Here the low change bits track the content lambda, which is compared by
                // instance.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changedInstance(content) ? 4 : 2;
                }
                // The same rule applies as in case 1: a skip is possible only when the content is
                // unchanged and 0x10 is set.
                boolean shouldRun = (changed & 0x13) != 18 ? true : defaultFlag;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    XmlEncoderRegistry xmlEncoderRegistry = XmlEncoderRegistry.EIGHTH;
                    boolean showPrice = this.showPrice;
                    boolean fullScreen = this.isFullScreen;
                    // The action section lambda is remembered under a fixed key and captures
                    // showPrice, isFullScreen, the action callback, the button colors and the card
                    // shape.
                    ComposableLambdaImpl section = LambdaCache.remember(-656940872, new ActionSectionLambda(showPrice, fullScreen, actionCallback, buttonColors, cardShape, 0), composerImpl);
                    // changed << 3 & 0x70 moves the content's change bits into the slot of the
                    // renderer's second parameter. For example, changed = 4 becomes 32, while bit
                    // 0 shifts to 8 and is masked off.
                    xmlEncoderRegistry.render(this.title, content, showPrice, this.isCompact, errorListener, actionCallback, fullScreen, back, primary, secondary, retry, dismiss, payment, buttonColors, null, section, composerImpl,
                            changed << 3 & 0x70);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
