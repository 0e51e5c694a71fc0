/*
 * Builds the upload-queue interface: a tappable header or a full screen that summarises the queue,
 * a bottom sheet listing sessions with retry and cancel actions, and per-session cards, per-asset
 * rows and status icons. Both entry composables collect SessionAssetsViewModel flows into states.
 * They turn the current UploadQueueState into text through queueSummary and into badge and colour
 * choices, and they compose UploadQueueContent only while a remembered showContent flag is true.
 * That flag is handed to the header's click handler, to an effect built with
 * UploadQueueBus.queueVisible, and to the sheet's close handler. Every composable follows one call
 * order: compute a change mask, build or skip the body, then store a restart block holding its
 * arguments in the scope that v() returns, if there is one.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly; every
 * composable here takes the caller's Composer plus an int of change flags and must be called from
 * composition with them.
 */
public abstract class UploadQueueUi {

    /**
     * Shared formatter for day, abbreviated month, then 24-hour hours and minutes; its locale is
     * read once from Locale.getDefault() when the class initialises, so later locale changes do
     * not reach it.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault());

    /**
     * Draws one session card as a full-width themed surface; the content lambda receives the item,
     * a remembered expanded flag, both callbacks and the selection state, and this method reads no
     * queue state itself.
     */
    public static final void UploadCard(final UploadQueueItem item, final boolean selected, final NullaryLambda onSelect, final NullaryLambda onLongPress, Composer $composer, final int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.h0(1573369095);
        // Each parameter adds one of two bits depending on its composer check: item 4 or 2,
        // selected 32 or 16, onSelect 256 or 128, onLongPress 2048 or 1024; bits already in
        // $changed are kept by the or.
        int $dirty = $changed | ($composer2.i(item) ? 4 : 2) | ($composer2.h(selected) ? 32 : 16) | ($composer2.i(onSelect) ? 256 : 128) | ($composer2.i(onLongPress) ? 2048 : 1024);
        // 1171 masks bit 1 plus the four unchanged bits 2, 16, 128 and 1024; when all four inputs
        // report unchanged and bit 1 is clear, $dirty & 1171 equals 1170 and the second argument
        // passed to W is false.
        if ($composer2.W($dirty & 1, ($dirty & 1171) != 1170)) {
            // The expanded flag is reset whenever the card shows another session.
            boolean changed$iv = $composer2.g(item.sessionUuid);
            // A fresh false state is created only when the sessionUuid check reports a change or
            // the composer hands back ComposerEmpty.SENTINEL; otherwise the object already
            // returned by R() is reused as is.
            Object it$iv = $composer2.R();
            if (changed$iv || it$iv == ComposerEmpty.SENTINEL) {
                Object value$iv = RememberedState.create(Boolean.FALSE);
                $composer2.p0(value$iv);
                it$iv = value$iv;
            }
            // expanded is only passed on to the card content lambda; nothing in this method reads
            // or writes it.
            final MutableState expanded = (MutableState) it$iv;
            MergeableVisitor modifier = BorderColors.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
            CompositionKey themeKey = ThemeLocals.theme;
            // Shape and background both come from the SettingsHolder under ThemeLocals.theme,
            // which is read twice through k().
            SurfaceCard.surface(modifier, ((SettingsHolder) $composer2.k(themeKey)).shapes.cardShape, ((SettingsHolder) $composer2.k(themeKey)).colors.cardBackground, 0L, 0.0f, 0.0f, null, LambdaCache.composable(979494604, new ComposeContentLambda(23, item, expanded, onSelect, onLongPress, selected), $composer2), $composer2, 12582918, 120);
        } else {
            $composer2.Z();
        }
        RestartScope scope = $composer2.v();
        if (scope != null) {
            // The restart block captures the original $changed, not $dirty, together with all four
            // arguments.
            scope.block = new StudioComposableLambda(item, selected, onSelect, onLongPress, $changed, 22);
        }
    }

    /**
     * Shows the queue as a 42-high clickable header in the given shape and in status colours, and,
     * while showContent is true, the full UploadQueueContent sheet below it. initialViewModel is
     * used for the body only when bit 1 of $changed is set and C() is false; otherwise a
     * SessionAssetsViewModel is looked up from the current ViewModelStoreOwner.
     */
    public static final void UploadQueueBottomSheet(SessionAssetsViewModel initialViewModel, final ShapeSpec shape, Composer $composer, final int $changed) {
        int i;
        SessionAssetsViewModel viewModel;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.h0(2017030634);
        // The constant 2 always marks the view model's slot as unchanged; shape adds 32 or 16.
        int $dirty = $changed | 2 | ($composer2.g(shape) ? 32 : 16);
        // Mask 19 covers bit 1 and the unchanged bits 2 and 16; since 2 is always set, the second
        // argument to W depends on shape's 16 bit and bit 1 of $changed. Example: shape unchanged
        // and bit 1 clear gives 18, so it is false.
        if ($composer2.W($dirty & 1, ($dirty & 19) != 18)) {
            // b0() here and s() after the if/else bracket the choice of view model; both calls
            // must stay around it.
            $composer2.b0();
            if (($changed & 1) != 0 && !$composer2.C()) {
                $composer2.Z();
                viewModel = initialViewModel;
                // -15 clears bits 2, 4 and 8, dropping the view model's slot flags from the mask
                // used below while shape's bits survive.
                i = $dirty & -15;
            } else {
                ViewModelStoreOwner viewModelStoreOwner = ViewModelOwners.current($composer2);
                if (viewModelStoreOwner == null) {
                    // Without an owner the method ends here, after Failures.illegalState, with no
                    // header drawn and no restart block stored.
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.defaultFactory(viewModelStoreOwner, $composer2);
                // Owners that implement HasDefaultViewModelProviderFactory supply their default
                // creation extras; any other owner gets NullResolver.INSTANCE.
                Resolver extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : NullResolver.INSTANCE;
                viewModel = (SessionAssetsViewModel) ViewModels.get(FactoryHolder.factory.ofClass(SessionAssetsViewModel.class), viewModelStoreOwner, null, factory, extras, $composer2);
                i = $dirty & -15;
            }
            $composer2.s();
            // Four view-model flows become states: assetItems gives the UploadQueueState, assets
            // the asset list, selectedAssets the set of selected ids, and errorFlow a message
            // string that may be null.
            MutableState queueState = PrintInsetStateKt.collect(viewModel.assetItems, $composer2);
            ObservedState assetsState = PrintInsetStateKt.collect(viewModel.assets, $composer2);
            ObservedState selectedAssetsState = PrintInsetStateKt.collect(viewModel.selectedAssets, $composer2);
            MutableState errorState = PrintInsetStateKt.collect(viewModel.errorFlow, $composer2);
            Object rememberedShow = $composer2.R();
            ComposerSentinel composerSentinel = ComposerEmpty.SENTINEL;
            // showContent is created false only when nothing is stored yet and has no key, so a
            // change of inputs never resets it.
            if (rememberedShow == composerSentinel) {
                rememberedShow = RememberedState.create(Boolean.FALSE);
                $composer2.p0(rememberedShow);
            }
            MutableState showContent = (MutableState) rememberedShow;
            // Visibility is read from the static UploadQueueBus.queueVisible, not from the view
            // model.
            MutableState isQueueVisible = PrintInsetStateKt.collect(UploadQueueBus.queueVisible, $composer2);
            boolean queueVisible = ((Boolean) isQueueVisible.getValue()).booleanValue();
            // The sync effect object is rebuilt only when the check on the isQueueVisible state
            // object reports a change; it is handed both that state and showContent.
            boolean changed$iv = $composer2.g(isQueueVisible);
            Object it$iv = $composer2.R();
            if (changed$iv || it$iv == composerSentinel) {
                Object value$iv = new StateSyncEffect(isQueueVisible, showContent, null, 4);
                $composer2.p0(value$iv);
                it$iv = value$iv;
            }
            // The current visibility value is passed with the effect, so the value seen in this
            // run travels with it.
            Effects.launch($composer2, (BinaryLambda) it$iv, Boolean.valueOf(queueVisible));
            // The Context comes from AndroidCompositionLocals.LocalSecondProvider and goes to the
            // error effect together with the view model.
            Context context = (Context) $composer2.k(AndroidCompositionLocals.LocalSecondProvider);
            String message = (String) errorState.getValue();
            // The error effect is rebuilt when the error state, the context or the view model
            // changes, and is launched with the current message, which may be null.
            boolean changed$iv$iv = $composer2.g(errorState) | $composer2.i(context) | $composer2.i(viewModel);
            Object it$iv2 = $composer2.R();
            if (changed$iv$iv || it$iv2 == composerSentinel) {
                Object value$iv2 = new ErrorMessageEffect(errorState, context, viewModel, null, 0);
                $composer2.p0(value$iv2);
                it$iv2 = value$iv2;
            }
            Effects.launch($composer2, (BinaryLambda) it$iv2, message);
            String queueTitle = LogUtil.getStringRes($composer2, R.string.upload_queue_sheet_title);
            String queueBody;
            // An empty queue uses the fixed empty-state string; only a non-empty queue goes
            // through queueSummary, so queueSummary never sees an empty state from these callers.
            if (((UploadQueueState) queueState.getValue()).isEmpty()) {
                queueBody = StringBuilderAppender.stringInGroup($composer2, 1336228475, R.string.upload_queue_empty_state, $composer2, false);
            } else {
                $composer2.f0(1336230203);
                queueBody = queueSummary((UploadQueueState) queueState.getValue(), $composer2);
                $composer2.r(false);
            }
            String badgeText;
            // Badge order: blocked first, then uploading, then any non-empty queue, then the clear
            // text. A blocked queue that is also uploading therefore shows the failed badge.
            if (((UploadQueueState) queueState.getValue()).isBlocked()) {
                $composer2.f0(1336232725);
                int failedCount = ((UploadQueueState) queueState.getValue()).getPersistentlyFailedCount() + ((UploadQueueState) queueState.getValue()).blocked;
                // The failed count adds persistently failed and blocked items and is raised to at
                // least 1: 2 failed plus 1 blocked shows 3, while 0 plus 0 still shows 1.
                badgeText = LogUtil.getStringWithArgs(R.string.upload_queue_header_failed_fmt, new Object[]{Integer.valueOf(failedCount >= 1 ? failedCount : 1)}, $composer2);
                $composer2.r(false);
            } else if (((UploadQueueState) queueState.getValue()).uploading > 0) {
                $composer2.f0(1336237171);
                // Both the uploading and pending badges show getTotal(), not the uploading or
                // pending count alone.
                badgeText = LogUtil.getStringWithArgs(R.string.upload_queue_header_uploading_fmt, new Object[]{Integer.valueOf(((UploadQueueState) queueState.getValue()).getTotal())}, $composer2);
                $composer2.r(false);
            } else if (!((UploadQueueState) queueState.getValue()).isEmpty()) {
                $composer2.f0(1336240401);
                badgeText = LogUtil.getStringWithArgs(R.string.upload_queue_header_pending_fmt, new Object[]{Integer.valueOf(((UploadQueueState) queueState.getValue()).getTotal())}, $composer2);
                $composer2.r(false);
            } else {
                badgeText = StringBuilderAppender.stringInGroup($composer2, 1336243196, R.string.upload_queue_header_clear, $composer2, false);
            }
            long heroColor;
            // Container colours follow the same order without the uploading case: blocked gives
            // failed colours, any other non-empty queue active colours, an empty queue idle
            // colours. The on-colours below take the same three branches, so foreground and
            // container stay paired.
            if (((UploadQueueState) queueState.getValue()).isBlocked()) {
                $composer2.f0(1336247800);
                heroColor = AppTheme.colors($composer2).failedContainer;
                $composer2.r(false);
            } else if (!((UploadQueueState) queueState.getValue()).isEmpty()) {
                $composer2.f0(1336249978);
                heroColor = AppTheme.colors($composer2).activeContainer;
                $composer2.r(false);
            } else {
                $composer2.f0(1336251868);
                heroColor = AppTheme.colors($composer2).idleContainer;
                $composer2.r(false);
            }
            long heroOnColor;
            if (((UploadQueueState) queueState.getValue()).isBlocked()) {
                $composer2.f0(1336255418);
                heroOnColor = AppTheme.colors($composer2).onFailedContainer;
                $composer2.r(false);
            } else if (!((UploadQueueState) queueState.getValue()).isEmpty()) {
                $composer2.f0(1336257660);
                heroOnColor = AppTheme.colors($composer2).onActiveContainer;
                $composer2.r(false);
            } else {
                $composer2.f0(1336259614);
                heroOnColor = AppTheme.colors($composer2).onIdleContainer;
                $composer2.r(false);
            }
            ModifierCompanion sheetModifier = ModifierCompanion.INSTANCE;
            MergeableVisitor modifier$iv = BorderColors.height(sheetModifier, 42.0f);
            // The semantics lambda pairs the title and body strings and is rebuilt when either
            // string changes.
            boolean changed$iv$iv2 = $composer2.g(queueTitle) | $composer2.g(queueBody);
            Object it$iv3 = $composer2.R();
            if (changed$iv$iv2 || it$iv3 == composerSentinel) {
                Object value$iv3 = new TextPairLambda(queueTitle, queueBody, 23);
                $composer2.p0(value$iv3);
                it$iv3 = value$iv3;
            }
            MergeableVisitor sheetModifier2 = Semantics.semantics(modifier$iv, false, (UnaryLambda) it$iv3);
            Object it$iv4 = $composer2.R();
            if (it$iv4 == composerSentinel) {
                // Built once over showContent and passed as the first argument to
                // SurfaceCard.clickableSurface.
                Object value$iv4 = new StateSetter(showContent, 18);
                $composer2.p0(value$iv4);
                it$iv4 = value$iv4;
            }
            NullaryLambda onDismiss = (NullaryLambda) it$iv4;
            // The header content receives the queue state and the badge text chosen above.
            ComposableLambda header = LambdaCache.composable(-482255233, new HeaderContentLambda(2, queueState, badgeText), $composer2);
            ObservedState queueState2 = queueState;
            // (i << 6) & 7168 moves shape's flag bits 16, 32 and 64 up to 1024, 2048 and 4096, the
            // slot matching shape's fourth position in this call; 6 is or-ed in.
            SurfaceCard.clickableSurface(onDismiss, sheetModifier2, false, shape, heroColor, heroOnColor, 0.0f, 0.0f, null, null, header, $composer2, (i << 6) & 7168 | 6, 964);
            // The sheet is composed only while showContent is true; the empty else branch still
            // calls f0 with its own key and then r(false), and these pairs must stay matched on
            // every branch.
            if (((Boolean) showContent.getValue()).booleanValue()) {
                $composer2.f0(-1524379747);
                UploadQueueState state = (UploadQueueState) queueState2.getValue();
                List assets = (List) assetsState.getValue();
                Set selectedIds = (Set) selectedAssetsState.getValue();
                // The close handler is built once over showContent and never rebuilt.
                Object it$iv5 = $composer2.R();
                if (it$iv5 == composerSentinel) {
                    Object value$iv5 = new StateSetter(showContent, 9);
                    $composer2.p0(value$iv5);
                    it$iv5 = value$iv5;
                }
                NullaryLambda onClose = (NullaryLambda) it$iv5;
                // Each action wraps a reference to retrySession, cancelSession, retryAll or
                // cancelAll on the view model and is rebuilt when the check on the view model
                // reports a change, so actions stay bound to the instance in use.
                boolean changed$iv$iv3 = $composer2.i(viewModel);
                Object it$iv6 = $composer2.R();
                if (changed$iv$iv3 || it$iv6 == composerSentinel) {
                    MethodRefAdapter value$iv6 = new MethodRefAdapter(1, viewModel, SessionAssetsViewModel.class, "retrySession", "retrySession(Ljava/lang/String;)V", 0, 29);
                    $composer2.p0(value$iv6);
                    it$iv6 = value$iv6;
                }
                UnaryLambda onRetry = (UnaryLambda) (FunctionRef) it$iv6;
                boolean changed$iv$iv4 = $composer2.i(viewModel);
                Object it$iv7 = $composer2.R();
                if (changed$iv$iv4 || it$iv7 == composerSentinel) {
                    PhotoboothActionFunction value$iv7 = new PhotoboothActionFunction(1, viewModel, SessionAssetsViewModel.class, "cancelSession", "cancelSession(Ljava/lang/String;)V", 0, 0);
                    $composer2.p0(value$iv7);
                    it$iv7 = value$iv7;
                }
                UnaryLambda onCancel = (UnaryLambda) (FunctionRef) it$iv7;
                boolean changed$iv$iv5 = $composer2.i(viewModel);
                Object it$iv8 = $composer2.R();
                if (changed$iv$iv5 || it$iv8 == composerSentinel) {
                    ActionDispatcher value$iv8 = new ActionDispatcher(0, viewModel, SessionAssetsViewModel.class, "retryAll", "retryAll()V", 0, 2);
                    $composer2.p0(value$iv8);
                    it$iv8 = value$iv8;
                }
                NullaryLambda onRetryAll = (NullaryLambda) (FunctionRef) it$iv8;
                boolean changed$iv$iv6 = $composer2.i(viewModel);
                Object it$iv9 = $composer2.R();
                if (changed$iv$iv6 || it$iv9 == composerSentinel) {
                    ActionDispatcher value$iv9 = new ActionDispatcher(0, viewModel, SessionAssetsViewModel.class, "cancelAll", "cancelAll()V", 0, 1);
                    $composer2.p0(value$iv9);
                    it$iv9 = value$iv9;
                }
                // 3072 sets bits 1024 and 2048 in UploadQueueContent's onClose slot; that method
                // adds no bits for onClose itself and its mask includes 1024, so onClose counts as
                // unchanged there, which fits because onClose is built only once above.
                UploadQueueContent(state, assets, selectedIds, onClose, onRetry, onCancel, onRetryAll, (NullaryLambda) (FunctionRef) it$iv9, $composer2, 3072);
                $composer2.r(false);
            } else {
                $composer2.f0(-1524015528);
                $composer2.r(false);
            }
        } else {
            // In the skipped branch the passed-in view model is kept so that the restart block
            // still holds one.
            $composer2.Z();
            viewModel = initialViewModel;
        }
        RestartScope scope = $composer2.v();
        if (scope != null) {
            // The restart block carries the view model actually used, the shape and the original
            // $changed.
            scope.block = new SheetRestartBlock(viewModel, shape, $changed, 28);
        }
    }

    /**
     * Full-screen form of the same queue: a screen scaffold whose top slot gets the queue state
     * and whose body gets the title, summary and showContent, followed by the same
     * UploadQueueContent sheet. View-model lookup, flow collection, effects and action wiring
     * mirror UploadQueueBottomSheet, without the badge and colours.
     */
    public static final void UploadQueueScreen(SessionAssetsViewModel initialViewModel, Composer $composer, final int $changed) {
        SessionAssetsViewModel viewModel;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.h0(1317804870);
        // 50 is 2, 16 and 32 together, so the view model's slot is always marked unchanged; with
        // mask 19, $dirty & 19 is 18 unless bit 1 of $changed is set.
        int $dirty = $changed | 50;
        if ($composer2.W($dirty & 1, ($dirty & 19) != 18)) {
            $composer2.b0();
            // Bit 1 set with C() false reuses initialViewModel; every other case looks the view
            // model up.
            if (($changed & 1) != 0 && !$composer2.C()) {
                $composer2.Z();
                viewModel = initialViewModel;
            } else {
                ViewModelStoreOwner viewModelStoreOwner = ViewModelOwners.current($composer2);
                // Same early exit as the sheet: no owner means no screen and no restart block.
                if (viewModelStoreOwner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.defaultFactory(viewModelStoreOwner, $composer2);
                Resolver extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : NullResolver.INSTANCE;
                viewModel = (SessionAssetsViewModel) ViewModels.get(FactoryHolder.factory.ofClass(SessionAssetsViewModel.class), viewModelStoreOwner, null, factory, extras, $composer2);
            }
            $composer2.s();
            MutableState queueState = PrintInsetStateKt.collect(viewModel.assetItems, $composer2);
            ObservedState assetsState = PrintInsetStateKt.collect(viewModel.assets, $composer2);
            ObservedState selectedAssetsState = PrintInsetStateKt.collect(viewModel.selectedAssets, $composer2);
            MutableState errorState = PrintInsetStateKt.collect(viewModel.errorFlow, $composer2);
            Object rememberedShow = $composer2.R();
            ComposerSentinel composerSentinel = ComposerEmpty.SENTINEL;
            if (rememberedShow == composerSentinel) {
                rememberedShow = RememberedState.create(Boolean.FALSE);
                $composer2.p0(rememberedShow);
            }
            MutableState showContent = (MutableState) rememberedShow;
            MutableState isQueueVisible = PrintInsetStateKt.collect(UploadQueueBus.queueVisible, $composer2);
            boolean queueVisible = ((Boolean) isQueueVisible.getValue()).booleanValue();
            boolean changed$iv = $composer2.g(isQueueVisible);
            Object it$iv = $composer2.R();
            if (changed$iv || it$iv == composerSentinel) {
                // Same sync effect as in the sheet, differing only in its last constructor
                // argument, 5 here against 4 there.
                Object value$iv = new StateSyncEffect(isQueueVisible, showContent, null, 5);
                $composer2.p0(value$iv);
                it$iv = value$iv;
            }
            Effects.launch($composer2, (BinaryLambda) it$iv, Boolean.valueOf(queueVisible));
            Context context = (Context) $composer2.k(AndroidCompositionLocals.LocalSecondProvider);
            String message = (String) errorState.getValue();
            boolean changed$iv$iv = $composer2.g(errorState) | $composer2.i(context) | $composer2.i(viewModel);
            Object it$iv2 = $composer2.R();
            if (changed$iv$iv || it$iv2 == composerSentinel) {
                Object value$iv2 = new ErrorMessageEffect(errorState, context, viewModel, null, 1);
                $composer2.p0(value$iv2);
                it$iv2 = value$iv2;
            }
            Effects.launch($composer2, (BinaryLambda) it$iv2, message);
            String queueTitle = LogUtil.getStringRes($composer2, R.string.upload_queue_sheet_title);
            String queueBody;
            if (((UploadQueueState) queueState.getValue()).isEmpty()) {
                queueBody = StringBuilderAppender.stringInGroup($composer2, -604838281, R.string.upload_queue_empty_state, $composer2, false);
            } else {
                $composer2.f0(-604836553);
                queueBody = queueSummary((UploadQueueState) queueState.getValue(), $composer2);
                $composer2.r(false);
            }
            // The top slot lambda gets only the queue state, the second slot is null, and the body
            // lambda gets title, summary, showContent and the queue state.
            Limit.screen(LambdaCache.composable(2088524222, new BoothPanelContent(queueState, 15), $composer2), null, LambdaCache.composable(-1861614912, new ScreenContentLambda2(queueTitle, queueBody, showContent, queueState, 25, (byte) 0), $composer2), $composer2, 390);
            if (((Boolean) showContent.getValue()).booleanValue()) {
                $composer2.f0(-1568468511);
                UploadQueueState state = (UploadQueueState) queueState.getValue();
                List assets = (List) assetsState.getValue();
                Set selectedIds = (Set) selectedAssetsState.getValue();
                Object it$iv3 = $composer2.R();
                if (it$iv3 == composerSentinel) {
                    // Close handler built once over showContent, as in the sheet.
                    Object value$iv3 = new StateSetter(showContent, 15);
                    $composer2.p0(value$iv3);
                    it$iv3 = value$iv3;
                }
                NullaryLambda onClose = (NullaryLambda) it$iv3;
                boolean changed$iv$iv2 = $composer2.i(viewModel);
                Object it$iv4 = $composer2.R();
                if (changed$iv$iv2 || it$iv4 == composerSentinel) {
                    PhotoboothActionFunction value$iv4 = new PhotoboothActionFunction(1, viewModel, SessionAssetsViewModel.class, "retrySession", "retrySession(Ljava/lang/String;)V", 0, 1);
                    $composer2.p0(value$iv4);
                    it$iv4 = value$iv4;
                }
                UnaryLambda onRetry = (UnaryLambda) (FunctionRef) it$iv4;
                boolean changed$iv$iv3 = $composer2.i(viewModel);
                Object it$iv5 = $composer2.R();
                if (changed$iv$iv3 || it$iv5 == composerSentinel) {
                    PhotoboothActionFunction value$iv5 = new PhotoboothActionFunction(1, viewModel, SessionAssetsViewModel.class, "cancelSession", "cancelSession(Ljava/lang/String;)V", 0, 2);
                    $composer2.p0(value$iv5);
                    it$iv5 = value$iv5;
                }
                UnaryLambda onCancel = (UnaryLambda) (FunctionRef) it$iv5;
                boolean changed$iv$iv4 = $composer2.i(viewModel);
                Object it$iv6 = $composer2.R();
                if (changed$iv$iv4 || it$iv6 == composerSentinel) {
                    ActionDispatcher value$iv6 = new ActionDispatcher(0, viewModel, SessionAssetsViewModel.class, "retryAll", "retryAll()V", 0, 3);
                    $composer2.p0(value$iv6);
                    it$iv6 = value$iv6;
                }
                NullaryLambda onRetryAll = (NullaryLambda) (FunctionRef) it$iv6;
                boolean changed$iv$iv5 = $composer2.i(viewModel);
                Object it$iv7 = $composer2.R();
                if (changed$iv$iv5 || it$iv7 == composerSentinel) {
                    it$iv7 = new ActionDispatcher(0, viewModel, SessionAssetsViewModel.class, "cancelAll", "cancelAll()V", 0, 4);
                    $composer2.p0(it$iv7);
                }
                // 3072 again marks onClose as unchanged for UploadQueueContent, as in the sheet's
                // call.
                UploadQueueContent(state, assets, selectedIds, onClose, onRetry, onCancel, onRetryAll, (NullaryLambda) (FunctionRef) it$iv7, $composer2, 3072);
                $composer2.r(false);
            } else {
                $composer2.f0(-1568104292);
                $composer2.r(false);
            }
        } else {
            $composer2.Z();
            viewModel = initialViewModel;
        }
        RestartScope scope = $composer2.v();
        if (scope != null) {
            // The restart block holds only the view model used and the original $changed.
            scope.block = new RestartBlock(viewModel, $changed, 8);
        }
    }

    /**
     * Hosts a 760-high bottom sheet of queue items plus two confirmation dialogs. The sheet body
     * receives the assets, the selected ids, onRetry, the queue state, onClose, onRetryAll and the
     * two remembered dialog states; onCancel and onCancelAll are reached only through the dialogs'
     * confirm buttons.
     */
    public static final void UploadQueueContent(final UploadQueueState queueState, final List list, final Set set, final NullaryLambda onClose, final UnaryLambda onRetry, final UnaryLambda onCancel, final NullaryLambda onRetryAll, final NullaryLambda onCancelAll, Composer composer, final int i) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.h0(-668950090);
        // Slot bits: queueState 4/2, list 32/16, set 256/128, onRetry 16384/8192, onCancel
        // 131072/65536, onRetryAll 1048576/524288, onCancelAll 8388608/4194304; onClose gets none
        // here and relies on bits from the caller.
        int $dirty = i | ($composer.g(queueState) ? 4 : 2) | ($composer.i(list) ? 32 : 16) | ($composer.i(set) ? 256 : 128) | ($composer.i(onRetry) ? 16384 : 8192) | ($composer.i(onCancel) ? 131072 : 65536) | ($composer.i(onRetryAll) ? 1048576 : 524288) | ($composer.i(onCancelAll) ? 8388608 : 4194304);
        // 4793491 is bit 1 plus the unchanged bit of every slot, 1024 for onClose included; the
        // masked value equals 4793490 only when all eight inputs report unchanged and bit 1 is
        // clear.
        if ($composer.W($dirty & 1, (4793491 & $dirty) != 4793490)) {
            SheetStateHolder sheetState = BottomSheets.rememberState($composer);
            Object value$iv = $composer.R();
            ComposerSentinel composerSentinel = ComposerEmpty.SENTINEL;
            // Created null once and passed to the sheet body; the first dialog below reads it.
            if (value$iv == composerSentinel) {
                value$iv = RememberedState.create(null);
                $composer.p0(value$iv);
            }
            MutableState errorMessageState = (MutableState) value$iv;
            Object value$iv2 = $composer.R();
            // Created false once and passed to the sheet body; the cancel-all dialog is shown
            // while it is true.
            if (value$iv2 == composerSentinel) {
                value$iv2 = RememberedState.create(Boolean.FALSE);
                $composer.p0(value$iv2);
            }
            MutableState showConfirm = (MutableState) value$iv2;
            // onClose is the sheet's first argument, and the sheet background comes from the
            // theme's colours.
            BottomSheets.sheet(onClose, null, sheetState, 760.0f, false, null, ((SettingsHolder) $composer.k(ThemeLocals.theme)).colors.sheetBackground, 0L, 0L, null, null, null, LambdaCache.composable(1846137748, new ScreenLambda(list, set, onRetry, queueState, onClose, errorMessageState, onRetryAll, showConfirm), $composer), $composer, 3078, 3072, 8114);
            // A non-null value asks for confirmation before a single session is cancelled.
            String message = (String) errorMessageState.getValue();
            if (message == null) {
                $composer.f0(-36758816);
                $composer.r(false);
            } else {
                $composer.f0(-36758815);
                // The dismiss handler is built once over errorMessageState; the confirm lambda
                // gets onCancel, the current message and the state, and the dismiss button gets
                // the state alone.
                Object actionValue$iv = $composer.R();
                if (actionValue$iv == composerSentinel) {
                    actionValue$iv = new StateSetter(errorMessageState, 10);
                    $composer.p0(actionValue$iv);
                }
                AlertDialogs.show((NullaryLambda) actionValue$iv, LambdaCache.composable(1663803776, new ScreenContentLambda5(onCancel, message, errorMessageState, 15), $composer), null, LambdaCache.composable(1488681474, new DismissButtonLambda(errorMessageState, 12), $composer), null, UploadQueueDialogTexts.cancelSessionTitle, UploadQueueDialogTexts.cancelSessionText, null, 0L, 0L, 0L, 0L, null, $composer, 1772598, 16276);
                $composer.r(false);
            }
            // The two checks are independent, so if both states are set both dialogs are composed,
            // the single-session one first.
            if (((Boolean) showConfirm.getValue()).booleanValue()) {
                $composer.f0(-35704412);
                Object actionValue$iv2 = $composer.R();
                if (actionValue$iv2 == composerSentinel) {
                    actionValue$iv2 = new StateSetter(showConfirm, 11);
                    $composer.p0(actionValue$iv2);
                }
                // The confirm button holds onCancelAll and showConfirm; title and text come from
                // UploadQueueDialogTexts.
                AlertDialogs.show((NullaryLambda) actionValue$iv2, LambdaCache.composable(1582521353, new ConfirmButtonLambda(onCancelAll, showConfirm, 7), $composer), null, LambdaCache.composable(1313355975, new DismissButtonLambda(showConfirm, 13), $composer), null, UploadQueueDialogTexts.cancelAllTitle, UploadQueueDialogTexts.cancelAllText, null, 0L, 0L, 0L, 0L, null, $composer, 1772598, 16276);
                $composer.r(false);
            } else {
                $composer.f0(-34712660);
                $composer.r(false);
            }
        } else {
            $composer.Z();
        }
        RestartScope scope = $composer.v();
        if (scope != null) {
            // The restart block holds all eight arguments and the original flags i.
            scope.block = new ContentRestartBlock(queueState, list, set, onClose, onRetry, onCancel, onRetryAll, onCancelAll, i);
        }
    }

    /**
     * Draws a 44-sized rounded tile tinted by status, with an 18-sized icon or spinner in its
     * centre. The arguments come in an unusual order: change flags first, then the composer,
     * status and active.
     */
    public static final void UploadStatusIcon(int changed, Composer $composer, final String status, final boolean active) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.h0(-309916845);
        // status adds 4 or 2 and active 32 or 16; mask 19 against 18 works as in the other
        // composables.
        int $dirty = ($composer2.g(status) ? 4 : 2) | changed | ($composer2.h(active) ? 32 : 16);
        if ($composer2.W($dirty & 1, ($dirty & 19) != 18)) {
            // Tint and icon chosen for the upload status.
            ValuePair pair;
            // status must not be null, since a switch on a null String throws
            // NullPointerException. PENDING and GENERATING share the muted tint and pending icon;
            // BLOCKED, MISSING and FAILED share the alert tint and icon; UPLOADING takes the
            // accent; anything else gets neutral with the UPLOADING icon.
            switch (status) {
                case "UPLOADING": {
                    $composer2.f0(-1477340790);
                    long color = ((SettingsHolder) $composer2.k(ThemeLocals.theme)).colors.accent;
                    ColorValues tintValue = new ColorValues(color);
                    IconImage icon = IconResources.icon();
                    pair = new ValuePair(tintValue, icon);
                    $composer2.r(false);
                    break;
                }
                case "PENDING": {
                    $composer2.f0(-1477338316);
                    long color = ((SettingsHolder) $composer2.k(ThemeLocals.theme)).colors.muted;
                    ColorValues tintValue = new ColorValues(color);
                    IconImage icon = PendingIcons.icon();
                    pair = new ValuePair(tintValue, icon);
                    $composer2.r(false);
                    break;
                }
                case "BLOCKED": {
                    $composer2.f0(-1477330296);
                    long color = ((SettingsHolder) $composer2.k(ThemeLocals.theme)).colors.alert;
                    ColorValues tintValue = new ColorValues(color);
                    IconImage icon = MeasureInvalidator.icon();
                    pair = new ValuePair(tintValue, icon);
                    $composer2.r(false);
                    break;
                }
                case "GENERATING": {
                    $composer2.f0(-1477335436);
                    long color = ((SettingsHolder) $composer2.k(ThemeLocals.theme)).colors.muted;
                    ColorValues tintValue = new ColorValues(color);
                    IconImage icon = PendingIcons.icon();
                    pair = new ValuePair(tintValue, icon);
                    $composer2.r(false);
                    break;
                }
                case "MISSING": {
                    $composer2.f0(-1477327896);
                    long color = ((SettingsHolder) $composer2.k(ThemeLocals.theme)).colors.alert;
                    ColorValues tintValue = new ColorValues(color);
                    IconImage icon = MeasureInvalidator.icon();
                    pair = new ValuePair(tintValue, icon);
                    $composer2.r(false);
                    break;
                }
                case "FAILED": {
                    $composer2.f0(-1477332696);
                    long color = ((SettingsHolder) $composer2.k(ThemeLocals.theme)).colors.alert;
                    ColorValues tintValue = new ColorValues(color);
                    IconImage icon = MeasureInvalidator.icon();
                    pair = new ValuePair(tintValue, icon);
                    $composer2.r(false);
                    break;
                }
                default: {
                    $composer2.f0(-1477325654);
                    long color = ((SettingsHolder) $composer2.k(ThemeLocals.theme)).colors.neutral;
                    ColorValues tintValue = new ColorValues(color);
                    IconImage icon = IconResources.icon();
                    pair = new ValuePair(tintValue, icon);
                    $composer2.r(false);
                    break;
                }
            }
            // The pair only carries tint and icon out of the switch; the tint then feeds the
            // background, the icon and the spinner.
            long tint = ((ColorValues) pair.first).value;
            IconImage imageVector = (IconImage) pair.second;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The tile uses the tint at 0.12 alpha behind an icon drawn at full tint.
            MergeableVisitor modifier = Backgrounds.background(BorderColors.size(modifierCompanion, 44.0f), ColorValues.withAlpha(0.12f, tint), CornerShapes.rounded(16.0f));
            LayoutPolicy measurePolicy$iv = BoxLayouts.measurePolicy(ComposeDefaults.ALIGN_CENTER, false);
            // The following steps run in a fixed order: read the key hash and locals, materialize
            // the modifier, call j0(), build through l(LayoutNodes.factory) when S is set or s0()
            // otherwise, then set measure policy, locals, key hash and modifier.
            int compoundKeyHash$iv = Long.hashCode($composer2.T);
            CompositionRef currentRecomposeScope$iv = $composer2.m();
            MergeableVisitor materializedLocal$iv = LayoutHelper.materialize($composer2, modifier);
            CompositionLocals.companion.getClass();
            $composer2.j0();
            if ($composer2.S) {
                $composer2.l(LayoutNodes.factory);
            } else {
                $composer2.s0();
            }
            ComposeNodeSetters2.set($composer2, ComposeNodeSetters.setMeasurePolicy, measurePolicy$iv);
            ComposeNodeSetters2.set($composer2, ComposeNodeSetters.setLocals, currentRecomposeScope$iv);
            Integer num = Integer.valueOf(compoundKeyHash$iv);
            ComposeNodeSetters2.set($composer2, ComposeNodeSetters.setKeyHash, num);
            ComposeNodeSetters2.applyPending($composer2);
            ComposeNodeSetters2.set($composer2, ComposeNodeSetters.setModifier, materializedLocal$iv);
            // Uploading items, or any item while active, show a spinner instead of the icon.
            if (!status.equals("UPLOADING") && !active) {
                $composer2.f0(1465675300);
                IconViews.icon(imageVector, null, BorderColors.size(modifierCompanion, 18.0f), tint, $composer2, 432, 0);
                $composer2.r(false);
            } else {
                $composer2.f0(1465521199);
                ProgressIndicators.circular(BorderColors.size(modifierCompanion, 18.0f), tint, null, $composer2, 6, 4);
                $composer2.r(false);
            }
            // Matches the j0() above and ends the box opened there.
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        RestartScope scope = $composer2.v();
        if (scope != null) {
            // The restart block holds status, active and the incoming flags.
            scope.block = new PrintLabelComposable(status, active, changed, 13);
        }
    }

    /**
     * Shows one asset as a column: a readable title built from its type, then a row with the
     * status text and, if present, an error message.
     */
    public static final void UploadItemRow(AssetStatusItem item, Composer $composer, final int $changed) {
        String title;
        String statusText;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.h0(-796872098);
        int $dirty = $changed | ($composer2.g(item) ? 4 : 2);
        if ($composer2.W($dirty & 1, ($dirty & 3) != 2)) {
            String str = item.type;
            // item.type must be non-null for this switch. COMPOSITE, LAYOUT and PRINT_SHEET all
            // read as Composite; RAW prefixes the variant with 'Raw '; unknown types go to
            // IntParser.replace with '_' and ' '.
            switch (str) {
                case "COMPOSITE":
                case "LAYOUT":
                case "PRINT_SHEET":
                    title = "Composite";
                    break;
                case "LIVE_PHOTO":
                    title = "Live Photo";
                    break;
                case "RAW":
                    title = StringFormatter2.prefixed(item.variant, "Raw ");
                    break;
                case "SLIDESHOW":
                    title = "Slideshow";
                    break;
                default:
                    title = IntParser.replace(item.type, '_', ' ');
                    break;
            }
            String statusLabel = item.status;
            // Known statuses map to string resources; any other value is shown lower-cased with
            // Locale.ROOT, so the result does not depend on the device language, e.g. QUEUED
            // becomes queued.
            switch (statusLabel) {
                case "UPLOADING":
                    statusText = StringBuilderAppender.stringInGroup($composer2, -1289890702, R.string.expressive_upload_uploading, $composer2, false);
                    break;
                case "PENDING":
                    statusText = StringBuilderAppender.stringInGroup($composer2, -1289895568, R.string.expressive_upload_pending, $composer2, false);
                    break;
                case "BLOCKED":
                    statusText = StringBuilderAppender.stringInGroup($composer2, -1289886096, R.string.expressive_upload_blocked, $composer2, false);
                    break;
                case "GENERATING":
                    statusText = StringBuilderAppender.stringInGroup($composer2, -1289893165, R.string.expressive_upload_generating, $composer2, false);
                    break;
                case "MISSING":
                    statusText = StringBuilderAppender.stringInGroup($composer2, -1289883792, R.string.expressive_upload_missing, $composer2, false);
                    break;
                case "FAILED":
                    statusText = StringBuilderAppender.stringInGroup($composer2, -1289888369, R.string.expressive_upload_failed, $composer2, false);
                    break;
                default:
                    // This branch makes its own f0/r(false) pair with a distinct key, as the other
                    // branches pass theirs to stringInGroup.
                    $composer2.f0(-1289881271);
                    $composer2.r(false);
                    statusText = statusLabel.toLowerCase(Locale.ROOT);
                    statusText.getClass();
                    break;
            }
            MergeableVisitor modifier = PaddingKt.i(BorderColors.fillWidth(ModifierCompanion.INSTANCE, 1.0f), 4.0f, 6.0f);
            HorizontalAlignment horizontal = ComposeDefaults.HORIZONTAL_BIAS_START;
            ColumnMeasurePolicy state$iv = ColumnLayouts.measurePolicy(Arrangements.top, horizontal, $composer2, 48);
            int compoundKeyHash$iv = Long.hashCode($composer2.T);
            CompositionRef currentRecomposeScope$iv = $composer2.m();
            MergeableVisitor materializedLocal$iv = LayoutHelper.materialize($composer2, modifier);
            CompositionLocals.companion.getClass();
            $composer2.j0();
            if ($composer2.S) {
                $composer2.l(LayoutNodes.factory);
            } else {
                $composer2.s0();
            }
            ComposeNodeSetters2.set($composer2, ComposeNodeSetters.setMeasurePolicy, state$iv);
            ComposeNodeSetters2.set($composer2, ComposeNodeSetters.setLocals, currentRecomposeScope$iv);
            ComposeNodeSetters2.set($composer2, ComposeNodeSetters.setKeyHash, Integer.valueOf(compoundKeyHash$iv));
            ComposeNodeSetters2.applyPending($composer2);
            ComposeNodeSetters2.set($composer2, ComposeNodeSetters.setModifier, materializedLocal$iv);
            if (!(1.0f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            String key2 = title;
            // The title takes weight 1.0 in the column and uses the theme's title style.
            TextComposables.text(key2, new LayoutDataElement(1.0f, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography($composer2).titleStyle, $composer2, 0, 0, 131068);
            if (!(1.5f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // The status row takes weight 1.5 and 12 of start padding, lays children out from the
            // start and aligns them to the vertical end.
            MergeableVisitor modifier2 = PaddingKt.l(new LayoutDataElement(1.5f, true), 12.0f, 0.0f, 0.0f, 0.0f, 14);
            ModifierRef verticalAlignment = ComposeDefaults.VERTICAL_BIAS_END;
            RowMeasurePolicy state$iv2 = RowLayouts.measurePolicy(Arrangements.start, verticalAlignment, $composer2, 48);
            int compoundKeyHash$iv22 = Long.hashCode($composer2.T);
            CompositionRef currentRecomposeScope$iv2 = $composer2.m();
            MergeableVisitor materializedLocal$iv2 = LayoutHelper.materialize($composer2, modifier2);
            $composer2.j0();
            if ($composer2.S) {
                $composer2.l(LayoutNodes.factory);
            } else {
                $composer2.s0();
            }
            ComposeNodeSetters2.set($composer2, ComposeNodeSetters.setMeasurePolicy, state$iv2);
            ComposeNodeSetters2.set($composer2, ComposeNodeSetters.setLocals, currentRecomposeScope$iv2);
            // KeyHashUpdater.update takes the place of the separate key-hash set and applyPending
            // calls used for the column.
            KeyHashUpdater.update(compoundKeyHash$iv22, $composer2, ComposeNodeSetters.setKeyHash, $composer2);
            ComposeNodeSetters2.set($composer2, ComposeNodeSetters.setModifier, materializedLocal$iv2);
            TypeStyle detailStyle = AppTheme.typography($composer2).bodyStyle;
            long color;
            // FAILED, BLOCKED and MISSING get the error colour; every other status, including
            // lower-cased unknown ones, uses secondary text.
            if (ListUtils.listOf(new String[]{"FAILED", "BLOCKED", "MISSING"}).contains(statusLabel)) {
                $composer2.f0(123494147);
                color = AppTheme.colors($composer2).errorText;
                $composer2.r(false);
            } else {
                $composer2.f0(123570872);
                color = AppTheme.colors($composer2).secondaryText;
                $composer2.r(false);
            }
            TextComposables.text(statusText, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, detailStyle, $composer2, 0, 0, 131066);
            // Blank error messages are treated as absent.
            String errorMessage = item.errorMessage;
            if (errorMessage == null || StringUtils.isBlank(errorMessage)) {
                errorMessage = null;
            }
            if (errorMessage == null) {
                $composer2.f0(123736411);
                $composer2.r(false);
            } else {
                $composer2.f0(123736412);
                // ErrorMessages2.uploadFailureMessage maps the raw message to a string resource
                // id, so the text shown is a resource string chosen from it.
                String errorText = LogUtil.getStringRes($composer2, ErrorMessages2.uploadFailureMessage(errorMessage));
                TypeStyle errorStyle = AppTheme.typography($composer2).bodyStyle;
                TextComposables.text(errorText, null, AppTheme.colors($composer2).errorText, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, errorStyle, $composer2, 0, 24960, 110586);
                $composer2.r(false);
            }
            // The two r(true) calls close the row and then the column, in that order.
            $composer2.r(true);
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        RestartScope scope = $composer2.v();
        if (scope != null) {
            // The restart block holds the item and the original $changed.
            scope.block = new RestartBlock(item, $changed, 7);
        }
    }

    /**
     * Picks one summary text for a non-empty queue by testing conditions in a fixed order and
     * returning at the first match: blocked, offline, persistently failed, retrying, generating,
     * uploading, pending. It only reads strings through the composer and stores no restart block.
     */
    public static final String queueSummary(UploadQueueState queueState, Composer $composer) {
        String string;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        // All items blocked: total 3 with 3 blocked reports 3.
        if (queueState.blocked > 0 && queueState.getTotal() == queueState.blocked) {
            $composer2.f0(-87565888);
            string = LogUtil.getStringWithArgs(R.string.upload_queue_chip_missing_only_fmt, new Object[]{Integer.valueOf(queueState.blocked)}, $composer2);
            $composer2.r(false);
            return string;
        }
        if (queueState.blocked > 0) {
            $composer2.f0(-87562671);
            // Some blocked: total 5 with 2 blocked passes 2 and 3; blocked items outrank offline
            // and failed ones.
            string = LogUtil.getStringWithArgs(R.string.upload_queue_chip_missing_fmt, new Object[]{Integer.valueOf(queueState.blocked), Integer.valueOf(queueState.getTotal() - queueState.blocked)}, $composer2);
            $composer2.r(false);
            return string;
        }
        // Offline items are checked before failures, so a queue with both reports only the offline
        // count.
        if (queueState.getOfflineCount() > 0) {
            $composer2.f0(-87558611);
            string = LogUtil.getStringWithArgs(R.string.upload_queue_chip_waiting_network_fmt, new Object[]{Integer.valueOf(queueState.getOfflineCount())}, $composer2);
            $composer2.r(false);
            return string;
        }
        // Every item persistently failed: exactly 1 picks the singular string, anything above it
        // the plural one.
        if (queueState.getPersistentlyFailedCount() > 0 && queueState.getTotal() == queueState.getPersistentlyFailedCount()) {
            $composer2.f0(-87554099);
            if (queueState.getPersistentlyFailedCount() == 1) {
                $composer2.f0(-87553569);
                string = LogUtil.getStringWithArgs(R.string.upload_queue_chip_failed_only_fmt, new Object[]{Integer.valueOf(queueState.getPersistentlyFailedCount())}, $composer2);
                $composer2.r(false);
            } else {
                $composer2.f0(-87550906);
                string = LogUtil.getStringWithArgs(R.string.upload_queue_chip_failed_only_plural_fmt, new Object[]{Integer.valueOf(queueState.getPersistentlyFailedCount())}, $composer2);
                $composer2.r(false);
            }
            // Closes the outer group opened before the singular or plural choice; each inner
            // branch has already closed its own.
            $composer2.r(false);
            return string;
        }
        if (queueState.getPersistentlyFailedCount() > 0) {
            $composer2.f0(-87547492);
            // Mixed failures: 2 persistently failed in a total of 6 passes 2 and 4.
            string = LogUtil.getStringWithArgs(R.string.upload_queue_chip_failed_plus_queued_fmt, new Object[]{Integer.valueOf(queueState.getPersistentlyFailedCount()), Integer.valueOf(queueState.getTotal() - queueState.getPersistentlyFailedCount())}, $composer2);
            $composer2.r(false);
            return string;
        }
        // Failures that are still being retried automatically, never negative.
        int retryingCount;
        // Example: failed 3 with 1 persistent and autoRetry on gives 2; failed 1 with 2 persistent
        // would give -1 and becomes 0, as does any count with autoRetry off.
        if (!queueState.autoRetry || (retryingCount = queueState.failed - queueState.getPersistentlyFailedCount()) < 0) {
            retryingCount = 0;
        }
        if (retryingCount > 0) {
            $composer2.f0(-87543395);
            int retrying;
            // Recomputes the same value as retryingCount by the same rule; the two must stay
            // identical.
            if (!queueState.autoRetry || (retrying = queueState.failed - queueState.getPersistentlyFailedCount()) < 0) {
                retrying = 0;
            }
            string = LogUtil.getStringWithArgs(R.string.upload_queue_chip_retrying_fmt, new Object[]{Integer.valueOf(retrying)}, $composer2);
            $composer2.r(false);
            return string;
        }
        // Only generating items: total 4 with 4 generating reports 4.
        if (queueState.generating > 0 && queueState.getTotal() == queueState.generating) {
            $composer2.f0(-87539295);
            string = LogUtil.getStringWithArgs(R.string.upload_queue_chip_generating_fmt, new Object[]{Integer.valueOf(queueState.generating)}, $composer2);
            $composer2.r(false);
            return string;
        }
        // Uploading with nothing pending uses the uploading-only string; with pending items the
        // next check passes both counts, e.g. 1 and 3.
        if (queueState.uploading > 0 && queueState.pending == 0) {
            $composer2.f0(-87535420);
            string = LogUtil.getStringWithArgs(R.string.upload_queue_chip_uploading_only_fmt, new Object[]{Integer.valueOf(queueState.uploading)}, $composer2);
            $composer2.r(false);
            return string;
        }
        if (queueState.uploading > 0) {
            $composer2.f0(-87532009);
            string = LogUtil.getStringWithArgs(R.string.upload_queue_chip_uploading_plus_pending_fmt, new Object[]{Integer.valueOf(queueState.uploading), Integer.valueOf(queueState.pending)}, $composer2);
            $composer2.r(false);
            return string;
        }
        // Fallback reports the pending count whatever it is, 0 included, when the counts fit none
        // of the checks above.
        $composer2.f0(-87528384);
        String stringWithArgs = LogUtil.getStringWithArgs(R.string.upload_queue_chip_pending_only_fmt, new Object[]{Integer.valueOf(queueState.pending)}, $composer2);
        $composer2.r(false);
        return stringWithArgs;
    }
}
