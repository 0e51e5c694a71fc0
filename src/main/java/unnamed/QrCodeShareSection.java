/*
 * Compose UI for sharing an event gallery through a QR code, plus small set utilities.
 * EventGalleryShareScreen resolves a GallerySharingViewModel when none is supplied and collects
 * its uiState. It keeps a sharing flag and a coroutine scope, starts a load keyed on the event id
 * and ties a lifecycle observer to it, then shows a modal bottom sheet whose content is built from
 * those pieces. EventGalleryQrContent draws one state of that sheet. Below a header and info card
 * it shows a spinner while checking, an error with retry on failure, the QR code with a share
 * button once a public URL exists, or an activation prompt otherwise. The static set helpers
 * return new LinkedHashSet copies where they build one, keeping iteration order.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.repository.EventGalleryShare;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class QrCodeShareSection {
    public static final ComposableLambdaImpl qrCodeContent = new ComposableLambdaImpl(-39202156, false, new ComposableContentLambda(5));
    public static final ComposableLambdaImpl shareScreenContent = new ComposableLambdaImpl(1582488484, false, new ComposableContentLambda(6));
    public static final ComposableLambdaImpl qrCodeStatusContent = new ComposableLambdaImpl(414328099, false, new ComposableContentLambda(7));
    public static final ComposableLambdaImpl qrCodeActionContent = new ComposableLambdaImpl(-1514016380, false, new ComposableContentLambda(8));

    /**
     * Restartable composable; each parameter gets a 3-bit slot in dirty, and the body is skipped
     * when the composer reports nothing changed.
     */
    public static final void EventGalleryQrContent(String qrData, ShareUiState shareUiState, boolean linkInactive, Function0 onPreviewClick, Function0 onRetry, Function1 onLinkActiveChanged, Function0 onShareClick, Composer composer, int changed) {
        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
        // These getClass calls only force a NullPointerException on null arguments; linkInactive
        // is a primitive and needs none.
        qrData.getClass();
        shareUiState.getClass();
        EventGalleryShare shareInfo = shareUiState.share;
        onPreviewClick.getClass();
        onRetry.getClass();
        onLinkActiveChanged.getClass();
        onShareClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1378970104);
        // Each slot records changed versus unchanged: qrData uses 4 or 2 in bits 1 to 3,
        // shareUiState 32 or 16 in the next slot, and so on up to onShareClick at 1048576 or
        // 524288.
        int dirty = changed | (composerImpl.changed(qrData) ? 4 : 2) | (composerImpl.changed(shareUiState) ? 32 : 16) | (composerImpl.changed(linkInactive) ? 256 : 128) | (composerImpl.changedInstance(onPreviewClick) ? 2048 : 1024) | (composerImpl.changedInstance(onRetry) ? 16384 : 8192) | (composerImpl.changedInstance(onLinkActiveChanged) ? 131072 : 65536) | (composerImpl.changedInstance(onShareClick) ? 1048576 : 524288);
        // The mask 599187 covers bit 0 and the low bit of every slot; when the masked value equals
        // 599186, every slot is unchanged and the force bit is clear, so shouldExecute may skip
        // the body.
        if (composerImpl.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            // With no share record there is no URL, which later selects the inactive branch unless
            // the checking or failed flags win first.
            String publicUrl = shareInfo != null ? shareInfo.publicUrl(AppConfig2.baseUrl()) : null;
            boolean changedWith0 = composerImpl.changed(publicUrl);
            Object presentation$delegate = composerImpl.rememberedValue();
            ComposeIntrinsic Empty = ComposerEmpty.EMPTY;
            // The producer is recreated only when the URL changes or nothing has been remembered
            // yet, so produceState restarts only for a new URL.
            if (changedWith0 || presentation$delegate == Empty) {
                presentation$delegate = new PublicUrlStateProducer(publicUrl, 0, null);
                composerImpl.updateRememberedValue(presentation$delegate);
            }
            // Starts at null and is refilled from the producer keyed on publicUrl; the QR image
            // content reads this state.
            RememberedState paywallNoteColor = PrintInsetStateKt.produceState(null, publicUrl, (Function2) presentation$delegate, composerImpl, 6);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Outer column modifier: full width, vertically scrollable, padded by 24 units in two
            // calls and inset by the system insets.
            Modifier order$delegate = PaddingModifiers.paddingEdges(InsetModifiers.windowInsetsPadding(PaddingModifiers.paddingSymmetric(ScrollModifiers.verticalScroll(BorderColors.fillMaxWidth(companion, 1.0f), ScrollModifiers.rememberScrollState(composerImpl), true), 24.0f, 0.0f, 2), InsetModifiers.systemInsets), 0.0f, 0.0f, 0.0f, 24.0f, 7);
            // Children of the outer column are spaced 16 units apart.
            SpacedArrangement conversionsCache = new SpacedArrangement(16.0f, true, new ArrangementLambda(26));
            HorizontalAlignment placeable$delegate = Alignments.start;
            ColumnMeasurePolicy composable$delegate = ColumnLayouts.columnMeasurePolicy(conversionsCache, placeable$delegate, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef targetBounds = composerImpl.currentCompositionLocalScope();
            Modifier attachedNodeChain$delegate = LayoutHelper.materializeModifier(composerImpl, order$delegate);
            CompositionLocals.Companion.getClass();
            // Same node pattern for every layout below: create a node on first composition, reuse
            // it on recomposition, then set the measure policy, locals and key hash before the
            // modifier.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters.set(composerImpl, UiNodeSetters.setMeasurePolicy, composable$delegate);
            ComposeNodeSetters.set(composerImpl, UiNodeSetters.setCompositionLocalMap, targetBounds);
            ComposeNodeSetters.set(composerImpl, UiNodeSetters.setCompositeKeyHash, Integer.valueOf(hashCode));
            ComposeNodeSetters.applyPending(composerImpl);
            ComposeNodeSetters.set(composerImpl, UiNodeSetters.setModifier, attachedNodeChain$delegate);
            VerticalAlignment verticalAlignment$delegate = Alignments.centerVertically;
            // Header row: title column on the left and the preview button on the right, centred
            // vertically.
            RowMeasurePolicy vertical$delegate = RowLayouts.rowMeasurePolicy(Arrangements.start, verticalAlignment$delegate, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef targetBounds2 = composerImpl.currentCompositionLocalScope();
            Modifier modifier$delegate = LayoutHelper.materializeModifier(composerImpl, companion);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters.set(composerImpl, UiNodeSetters.setMeasurePolicy, vertical$delegate);
            ComposeNodeSetters.set(composerImpl, UiNodeSetters.setCompositionLocalMap, targetBounds2);
            KeyHashUpdaters.setCompositeKeyHash(hashCode2, composerImpl, UiNodeSetters.setCompositeKeyHash, composerImpl);
            ComposeNodeSetters.set(composerImpl, UiNodeSetters.setModifier, modifier$delegate);
            // Weight 1 always passes this check; it stays as the guard that a weight must be
            // positive.
            if (!(1.0f > 0.0)) {
                InlineRequirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the title column take all row width not used by the
            // preview button.
            WeightModifier attachedNodeChain$delegate2 = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            ColumnMeasurePolicy vertical$delegate2 = ColumnLayouts.columnMeasurePolicy(Arrangements.top, placeable$delegate, composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef targetBounds3 = composerImpl.currentCompositionLocalScope();
            Modifier modifier$delegate2 = LayoutHelper.materializeModifier(composerImpl, attachedNodeChain$delegate2);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters.set(composerImpl, UiNodeSetters.setMeasurePolicy, vertical$delegate2);
            ComposeNodeSetters.set(composerImpl, UiNodeSetters.setCompositionLocalMap, targetBounds3);
            KeyHashUpdaters.setCompositeKeyHash(hashCode3, composerImpl, UiNodeSetters.setCompositeKeyHash, composerImpl);
            ComposeNodeSetters.set(composerImpl, UiNodeSetters.setModifier, modifier$delegate2);
            TextComposables.Text(LogUtil.getStringRes(composerImpl, R.string.event_gallery_qr_title), null, 0L, 0L, FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, MaterialThemes.typography(composerImpl).headlineSmall, composerImpl, 1572864, 0, 131006);
            TextStyleSpec bodyStyle = MaterialThemes.typography(composerImpl).bodyLarge;
            // dirty & 14 passes qrData's own change bits through, so Text can skip when the string
            // is unchanged.
            TextComposables.Text(qrData, null, MaterialThemes.colorScheme(composerImpl).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, dirty & 14, 0, 131066);
            // Closes the weighted title column; the call after the icon button closes the header
            // row.
            composerImpl.endReplaceableGroup(true);
            // dirty >> 9 & 14 moves onPreviewClick's slot down to the first slot for the button.
            IconButtons.iconButton(dirty >> 9 & 14 | 1572864, 62, composerImpl, onPreviewClick, QrContentSingletons.previewButtonContent, null, null, null, false);
            composerImpl.endReplaceableGroup(true);
            TextComposables.Text(LogUtil.getStringRes(composerImpl, R.string.event_gallery_qr_description), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, MaterialThemes.typography(composerImpl).bodyLarge, composerImpl, 0, 0, 131070);
            long infoCardColor = MaterialThemes.colorScheme(composerImpl).secondaryContainer;
            // Info card drawn before the state-dependent part, so it shows in all four branches.
            SurfaceCard.render(null, MaterialThemes.shapes(composerImpl).large, infoCardColor, 0L, 0.0f, 0.0f, null, QrContentSingletons.infoCardContent, composerImpl, 12582912, 121);
            // Checking takes priority over failed, and both over the URL test; each branch has its
            // own group key so their contents do not reuse each other's slots.
            if (shareUiState.checking) {
                composerImpl.startReplaceableGroup(1485826690);
                Modifier checkingRowModifier = PaddingModifiers.paddingSymmetric(BorderColors.fillMaxWidth(companion, 1.0f), 0.0f, 24.0f, 1);
                // Spinner and text row centred horizontally with 12 units between them.
                RowMeasurePolicy checkingRowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new AlignedArrangementLambda(centerHorizontally, 3)), verticalAlignment$delegate, composerImpl, 54);
                int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionRef targetBounds4 = composerImpl.currentCompositionLocalScope();
                Modifier modifier$delegate3 = LayoutHelper.materializeModifier(composerImpl, checkingRowModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetters.set(composerImpl, UiNodeSetters.setMeasurePolicy, checkingRowPolicy);
                ComposeNodeSetters.set(composerImpl, UiNodeSetters.setCompositionLocalMap, targetBounds4);
                KeyHashUpdaters.setCompositeKeyHash(hashCode4, composerImpl, UiNodeSetters.setCompositeKeyHash, composerImpl);
                ComposeNodeSetters.set(composerImpl, UiNodeSetters.setModifier, modifier$delegate3);
                ProgressIndicators.circular(BorderColors.size(companion, 32.0f), 0L, null, composerImpl, 6, 6);
                String checkingText = LogUtil.getStringRes(composerImpl, R.string.event_gallery_qr_checking);
                if (!(1.0f > 0.0)) {
                    InlineRequirements.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The text gets weight 1 without fill, so it wraps in the width left beside the
                // 32-unit spinner.
                TextComposables.Text(checkingText, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, false), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262140);
                composerImpl.endReplaceableGroup(true);
                composerImpl.endReplaceableGroup(false);
            } else if (shareUiState.failed) {
                composerImpl.startReplaceableGroup(1486346374);
                TextComposables.Text(LogUtil.getStringRes(composerImpl, R.string.event_gallery_qr_error), null, MaterialThemes.colorScheme(composerImpl).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                // dirty >> 12 & 14 passes onRetry's change bits; the button is full width and at
                // least 56 units tall.
                SwitchComponent.outlinedButton(onRetry, BorderColors.heightIn(BorderColors.fillMaxWidth(companion, 1.0f), 56.0f, 0.0f, 2), false, null, null, null, null, null, QrContentSingletons.retryButtonContent, composerImpl, (dirty >> 12 & 14) | 805306416, 508);
                composerImpl.endReplaceableGroup(false);
            } else if (publicUrl != null) {
                composerImpl.startReplaceableGroup(1486776592);
                long toggleCardColor = MaterialThemes.colorScheme(composerImpl).surfaceContainerHighest;
                // Card holding the link-active toggle, which reads linkInactive and reports
                // changes through onLinkActiveChanged.
                SurfaceCard.render(null, MaterialThemes.shapes(composerImpl).large, toggleCardColor, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.rememberLambda(2034602249, new ToggleContentLambda(linkInactive, onLinkActiveChanged, 1), composerImpl), composerImpl, 12582912, 121);
                long qrBackground = ColorValues.qrBackground;
                RoundedShape qrShape = CheckboxDefaults.roundedCorners(24.0f);
                // QR surface is centred, capped at 280 units wide and fills up to that width; it
                // draws from the produced state.
                SurfaceCard.render(BorderColors.fillMaxWidth(BorderColors.widthIn(new Align(centerHorizontally), 0.0f, 280.0f, 1), 1.0f), qrShape, qrBackground, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.rememberLambda(-591505472, new QrImageContent(paywallNoteColor, 0), composerImpl), composerImpl, 12583296, 120);
                // Share is disabled while the link is inactive; dirty >> 18 & 14 passes
                // onShareClick's change bits.
                SwitchComponent.button(onShareClick, BorderColors.heightIn(BorderColors.fillMaxWidth(companion, 1.0f), 64.0f, 0.0f, 2), !linkInactive, null, null, null, null, null, null, ComposableLambdaFactory.rememberLambda(-1983615458, new ScreenContentLambda(linkInactive, 9), composerImpl), composerImpl, (dirty >> 18 & 14) | 805306416, 504);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1489349406);
                VectorIcon inactiveIcon = LogBridge.defaultIcon();
                long iconTint = MaterialThemes.colorScheme(composerImpl).primary;
                IconKt.icon(inactiveIcon, null, BorderColors.size(new Align(centerHorizontally), 64.0f), iconTint, composerImpl, 48, 0);
                TextComposables.Text(LogUtil.getStringRes(composerImpl, R.string.event_gallery_qr_inactive), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, MaterialThemes.typography(composerImpl).titleMedium, composerImpl, 0, 0, 131070);
                // Activation is enabled only when a share record exists and the link is not marked
                // inactive.
                boolean z = shareInfo != null && !linkInactive;
                Modifier modifier$2 = BorderColors.heightIn(BorderColors.fillMaxWidth(companion, 1.0f), 64.0f, 0.0f, 2);
                // True when onLinkActiveChanged's slot reports changed (131072), which forces a
                // new wrapper below.
                boolean $dirty = (dirty & 458752) == 131072;
                Object presentationState$delegate2 = composerImpl.rememberedValue();
                if ($dirty || presentationState$delegate2 == Empty) {
                    // Wraps onLinkActiveChanged as a no-argument callback so it can serve as the
                    // button click.
                    presentationState$delegate2 = new CallbackLambda(onLinkActiveChanged, 9);
                    composerImpl.updateRememberedValue(presentationState$delegate2);
                }
                SwitchComponent.button((Function0) presentationState$delegate2, modifier$2, z, null, null, null, null, null, null, QrContentSingletons.activateButtonContent, composerImpl, 805306416, 504);
                composerImpl.endReplaceableGroup(false);
            }
            // Closes the outer column opened at the top of the body.
            composerImpl.endReplaceableGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When composition needs to rerun this scope, the stored block calls the function again
        // with the same arguments and original changed flags.
        ComposeDefaults2 endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableScreenLambda(qrData, shareUiState, linkInactive, onPreviewClick, onRetry, onLinkActiveChanged, onShareClick, changed);
        }
    }

    /**
     * Composable entry point; viewModel is a defaulted parameter, resolved from the current
     * ViewModelStoreOwner unless defaults are still valid from an earlier call.
     */
    public static final void EventGalleryShareScreen(String eventId, Function0 onBack, GallerySharingViewModel viewModel, Composer composer, int changed) {
        eventId.getClass();
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2043605188);
        // The viewModel slot is set to 128 no matter what was passed, so viewModel never counts as
        // changed here.
        int dirty = changed | (composerImpl.changed(eventId) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16) | 128;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.startDefaults();
            // With bit 0 of changed set and defaults still valid, default computation is skipped
            // and the passed viewModel is kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // -897 clears bits 7 to 9, the viewModel slot, once it is settled.
                dirty &= -897;
            } else {
                ViewModelStoreOwner owner = StringResolver.current(composerImpl);
                // No owner means no view model can be made, so composition fails with an
                // IllegalStateException.
                if (owner == null) {
                    Preconditions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.defaultFactory(owner, composerImpl);
                ViewModelCreationExtras extras = owner instanceof DefaultCreationExtrasOwner ? ((DefaultCreationExtrasOwner) owner).getDefaultViewModelCreationExtras() : NullResolver.INSTANCE;
                // Looked up through the owner's store with its default factory and creation
                // extras, so the same owner yields the same view model across recompositions.
                viewModel = (GallerySharingViewModel) ViewModelResolver.get(FactoryHolder.factory.ofClass(GallerySharingViewModel.class), owner, null, factory, extras, composerImpl);
                dirty &= -897;
            }
            composerImpl.endDefaults();
            RememberedState shareUiState$delegate = FlowStates.collectAsState(viewModel.uiState, composerImpl);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals.LocalSecondProvider);
            Object presentationState$delegate = composerImpl.rememberedValue();
            ComposeIntrinsic Empty = ComposerEmpty.EMPTY;
            // The coroutine scope is remembered once and kept for the life of this composition
            // slot.
            if (presentationState$delegate == Empty) {
                presentationState$delegate = CoroutineBuilders.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(presentationState$delegate);
            }
            CoroutineScope coroutineScope = (CoroutineScope) presentationState$delegate;
            // The sharing flag resets to false whenever eventId changes.
            boolean changed2 = (dirty & 14) == 4;
            Object placeHolderState$delegate = composerImpl.rememberedValue();
            if (changed2 || placeHolderState$delegate == Empty) {
                placeHolderState$delegate = StateFactories.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(placeHolderState$delegate);
            }
            RememberedState isSharing$delegate = (RememberedState) placeHolderState$delegate;
            boolean changed3 = composerImpl.changedInstance(viewModel) | (dirty & 14) == 4;
            Object presentationState$delegate2 = composerImpl.rememberedValue();
            // The load task is rebuilt when the view model or eventId changes, and launchedEffect
            // keyed on eventId restarts it only for a new id.
            if (changed3 || presentationState$delegate2 == Empty) {
                presentationState$delegate2 = new SuspendTask(viewModel, eventId, null, 21);
                composerImpl.updateRememberedValue(presentationState$delegate2);
            }
            CoroutineBuilders.launchedEffect(composerImpl, (Function2) presentationState$delegate2, eventId);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(ComposeLocalKeys.lifecycleOwner);
            boolean changed4 = composerImpl.changedInstance(viewModel) | (dirty & 14) == 4 | composerImpl.changedInstance(lifecycleOwner);
            Object presentationState$delegate3 = composerImpl.rememberedValue();
            // The lifecycle hook is rebuilt when the view model, eventId or lifecycle owner
            // changes, and the disposable effect re-runs when the owner or eventId changes.
            if (changed4 || presentationState$delegate3 == Empty) {
                presentationState$delegate3 = new SuspendLambdaDispatch2(lifecycleOwner, viewModel, eventId, 26);
                composerImpl.updateRememberedValue(presentationState$delegate3);
            }
            CoroutineBuilders.disposableEffect(lifecycleOwner, eventId, (Function1) presentationState$delegate3, composerImpl);
            // Shifts onBack's slot down to the first slot, as the sheet's dismiss callback.
            int $dirty2 = (dirty >> 3) & 14;
            // Sheet content captures the view model, collected state, sharing flag, scope and
            // context; onBack is the dismiss action.
            BottomSheets.modalBottomSheet(onBack, null, BottomSheets.rememberSheetState(composerImpl), 640.0f, false, null, ((SettingsHolder) composerImpl.consume(ThemeLocals.current)).colors.sheetContainer, 0L, 0L, null, null, null, ComposableLambdaFactory.rememberLambda(-110911838, new DiagnosticsContent(eventId, onBack, viewModel, isSharing$delegate, coroutineScope, context, shareUiState$delegate), composerImpl), composerImpl, $dirty2 | 3072, 3072, 8114);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeDefaults2 endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart block reuses the resolved viewModel, so a rerun does not resolve it again
            // unless defaults are invalid.
            endRestartGroup.block = new ComposeLambda3(eventId, onBack, false, viewModel, changed, 18);
        }
    }

    /**
     * Requires a BuilderSet; builds its backing store, then returns the shared EMPTY set when
     * nothing was added.
     */
    public static BuilderSet toNonEmptySet(Set set) {
        set.getClass();
        BuilderSet builderSet = (BuilderSet) set;
        CacheSource backing = builderSet.backing;
        backing.build();
        return backing.length > 0 ? builderSet : BuilderSet.EMPTY;
    }

    /**
     * Drops only the first element equal to value; for example {a, b, c} without b gives {a, c},
     * and an absent value gives a plain copy.
     */
    public static LinkedHashSet withoutFirst(Set set, Object value) {
        set.getClass();
        LinkedHashSet result = new LinkedHashSet(MapUtils.mapCapacity(set.size()));
        boolean found = false;
        for (Object element : set) {
            boolean keep = true;
            if (!found && ObjectsUtil.areEqual(element, value)) {
                keep = false;
                found = true;
            }
            if (keep) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * An empty iterable gives a copy of set. A Set argument is tested per element with contains;
     * any other collection goes through removeAll on a copy.
     */
    public static Set minus(Set set, Iterable iterable) {
        Collection converted;
        if (iterable instanceof Collection) {
            converted = (Collection) iterable;
        } else {
            // A non-collection iterable is turned into a list first, so it can be checked for
            // emptiness and searched.
            converted = (Collection) ListUtils2.toList(iterable);
        }
        Collection convertedOther = converted;
        if (convertedOther.isEmpty()) {
            return ListUtils2.toSet(set);
        }
        if (convertedOther instanceof Set) {
            Iterable $this$filterTo$iv = set;
            Collection destination$iv = new LinkedHashSet();
            for (Object element$iv$iv : $this$filterTo$iv) {
                Object it = element$iv$iv;
                if (!((Set) convertedOther).contains(it)) {
                    destination$iv.add(element$iv$iv);
                }
            }
            return (LinkedHashSet) destination$iv;
        }
        LinkedHashSet result = new LinkedHashSet(set);
        result.removeAll(convertedOther);
        return result;
    }

    /**
     * Capacity is sized for all elements, so adding them does not resize the set; duplicates
     * collapse.
     */
    public static Set linkedSetOf(Object... elements) {
        LinkedHashSet result = new LinkedHashSet(MapUtils.mapCapacity(elements.length));
        ListUtils.toCollection(elements, result);
        return result;
    }

    public static LinkedHashSet plusAll(Set set, Iterable iterable) {
        set.getClass();
        iterable.getClass();
        // The size of the added items is known only for collections; otherwise the estimate
        // doubles the set size, for example 3 plus a 4-item list sizes for 7, and 3 plus a lazy
        // iterable for 6.
        Number number = iterable instanceof Collection ? Integer.valueOf(((Collection) iterable).size()) : null;
        int initialCapacity = MapUtils.mapCapacity((number != null ? set.size() + number.intValue() : set.size() * 2));
        LinkedHashSet result = new LinkedHashSet(initialCapacity);
        result.addAll(set);
        ListUtils2.addAll(result, iterable);
        return result;
    }

    /**
     * Copies set then adds value; if value is already present the copy is unchanged in size and
     * order.
     */
    public static LinkedHashSet plusElement(Set set, Object value) {
        set.getClass();
        LinkedHashSet result = new LinkedHashSet(MapUtils.mapCapacity(set.size() + 1));
        result.addAll(set);
        result.add(value);
        return result;
    }

    public static Set singleSet(Object element) {
        // Collections.singleton returns an immutable one-element set, so adding to the result
        // throws.
        Set singleton = Collections.singleton(element);
        singleton.getClass();
        return singleton;
    }

    public static Set varargSet(Object... elements) {
        return ListUtils.toSet(elements);
    }
}
