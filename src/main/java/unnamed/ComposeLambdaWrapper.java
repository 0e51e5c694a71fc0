/*
 * Packs several Compose content lambdas into one four-argument function object. The constructor
 * captures up to four values plus a kind, and invoke switches on kind to cast those captures and
 * the four call arguments to that branch's types. Most branches take a Composer and emit UI: a
 * catalog card with a badge, navigation destinations wrapped in a back handler, a pager thumbnail,
 * a gallery grid cell, and an animated scene with provided locals. Kind 1 emits nothing and starts
 * a payment status check instead. Each branch returns UnitValue.INSTANCE, so callers get nothing
 * back beyond the side effects.
 */
package unnamed;

import com.norvilor.photobooth.data.model.FrameCatalogItem;
import com.norvilor.photobooth.domain.policy.SessionPolicySnapshot;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The captures are final, so a given wrapper takes the same branch on every call; any kind outside
 * 0 through 5 falls to the scene branch under default.
 */
public final class ComposeLambdaWrapper implements QuadFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: the captures must have the runtime types that the chosen kind's branch
     * casts them to, or invoke throws ClassCastException.
     */
    public ComposeLambdaWrapper(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // z is passed to shouldExecute as its second argument; it starts true and is cleared only
        // when the branch's bit test on the incoming int matches.
        boolean z = true;
        switch (this.kind) {
            case 0:
                ColorPalette colorPalette = (ColorPalette) this.first;
                FrameCatalogItem frameCatalogItem = (FrameCatalogItem) this.second;
                List list = (List) this.third;
                FrameCardState frameCardState = (FrameCardState) this.fourth;
                // For kind 0 the arguments are an ItemScope, a Boolean, the Composer and an int of
                // flags; the scope and the Boolean are only null-checked with getClass().
                ItemScope itemScope = (ItemScope) obj;
                ((Boolean) obj2).getClass();
                Composer g = (Composer) obj3;
                int intValue = (Integer) obj4;
                itemScope.getClass();
                // With flags 128 (bit 7 set, bit 0 clear) the test matches and z turns false; with
                // 129 or 0 the test fails and z stays true.
                if ((intValue & 0x81) == 128) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) g;
                // When shouldExecute returns false, nothing is emitted and the composer skips to
                // the end of the group instead.
                if (composerImpl.shouldExecute(intValue & 1, z)) {
                    // Box layout node holding the card and its badge
                    FillModifier fillModifier = SizeModifiers.fillMaxSizeModifier;
                    LayoutPolicy layoutPolicy = BoxLayout.measurePolicy(Alignments.defaultAlignment, false);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocals compositionLocals = composerImpl.currentCompositionLocals();
                    UiModifier boxModifier = ModifierMaterializer.materialize(composerImpl, fillModifier);
                    LayoutNodes.companion.getClass();
                    // startReusableNode must be paired with the end(true) below; between them, a
                    // new layout node is created while inserting and the existing node is reused
                    // otherwise.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(NodeConstructors.layoutNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are applied to the node just
                    // opened, before any child content is emitted into it.
                    NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, layoutPolicy);
                    NodeUpdater.set(composerImpl, NodeSetters.setLocalMap, compositionLocals);
                    NodeUpdater.set(composerImpl, NodeSetters.setKeyHash, Integer.valueOf(keyHash));
                    NodeUpdater.updateKeyHash(composerImpl);
                    NodeUpdater.set(composerImpl, NodeSetters.setModifier, boxModifier);
                    BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                    // First child: the card surface, full width, placed by cardAlignment inside
                    // the box, with a rounded shape of 8; its content lambda captures the catalog
                    // item, the list and the card state and is wrapped by LambdaCache.remember
                    // under a fixed integer key.
                    SurfaceCard.surface(SizeModifiers.fillMaxWidth(boxScope.align(ModifierCompanion.INSTANCE, Alignments.cardAlignment), 1.0f), Shapes.rounded(8.0f), 0L, 0L, 0.0f, 12.0f, null, LambdaCache.remember(-1685718609, new LambdaCapture(frameCatalogItem, list, frameCardState, 5), composerImpl), composerImpl, 12779520, 92);
                    // Second child: a circular badge emitted after the card, so the Box draws it
                    // on top, placed by badgeAlignment, filled with the palette's surface color
                    // and outlined by a stroke of 1 in the outline color at 0.36 alpha.
                    SurfaceCard.surface(Padding.padding(boxScope.align(ModifierCompanion.INSTANCE, Alignments.badgeAlignment), 0.0f, 0.0f, 6.0f, 0.0f, 11), Shapes.circle, colorPalette.surfaceColor, 0L, 3.0f, 4.0f, Borders.stroke(1.0f, ColorValues.withAlpha(0.36f, colorPalette.outlineColor)), LambdaCache.remember(-1164511144, new LambdaCapture2(colorPalette, 0), composerImpl), composerImpl, 12804096, 8);
                    // Closes the node opened by startReusableNode; without it the composer's group
                    // stack would be left unbalanced.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                PaymentViewModel2 paymentViewModel2 = (PaymentViewModel2) this.first;
                String str = (String) this.second;
                VoucherInfo voucherInfo = (VoucherInfo) this.third;
                SessionPolicySnapshot sessionPolicySnapshot = (SessionPolicySnapshot) this.fourth;
                String str2 = (String) obj;
                int intValue2 = (Integer) obj2;
                String str3 = (String) obj3;
                String str4 = (String) obj4;
                str2.getClass();
                String policyVersion;
                // A policy version is forwarded only for SESSION vouchers with a non-null snapshot
                // whose version is non-null and whose mode is not "LEGACY"; for example, SESSION
                // with mode "LEGACY" sends null, and any other voucher sends null even when the
                // snapshot carries a version.
                if (voucherInfo != VoucherInfo.SESSION || sessionPolicySnapshot == null || (policyVersion = sessionPolicySnapshot.getPolicyVersion()) == null || ObjectsUtil.areEqual(sessionPolicySnapshot.getMode(), "LEGACY")) {
                    policyVersion = null;
                }
                // The argument order differs from the captures: the first call argument leads, and
                // the captured string comes fourth, after the third call argument.
                paymentViewModel2.startStatusCheck(str2, intValue2, str3, str, voucherInfo, str4, policyVersion);
                return UnitValue.INSTANCE;
            case 2:
                AppState appState = (AppState) this.first;
                AppViewModel appViewModel = (AppViewModel) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) this.third;
                StateHolder5 stateHolder = (StateHolder5) this.fourth;
                AnimatedScope animatedScope = (AnimatedScope) obj;
                BackStackEntry backStackEntry = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                animatedScope.getClass();
                backStackEntry.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // The back action is rebuilt only when appState is a different instance or nothing
                // is stored yet; otherwise the remembered Function0Helper is reused across
                // recompositions.
                boolean g2 = composerImpl2.changedInstance(appState);
                Object R = composerImpl2.rememberedValue();
                if (g2 || R == ComposerEmpty.EMPTY) {
                    R = new Function0Helper(appState, 5);
                    composerImpl2.updateRememberedValue(R);
                }
                // Back handling is always enabled here; the destination content is
                // ComposeLambdaWrapper2 variant 1, built from the view model, app state, coroutine
                // scope and state holder.
                BackHandling.handle((Action0) R, true, LambdaCache.remember(-10400230, new ComposeLambdaWrapper2(appViewModel, appState, coroutineScope, stateHolder, 1), composerImpl2), composerImpl2, 432);
                return UnitValue.INSTANCE;
            case 3:
                AppState appState2 = (AppState) this.first;
                AppViewModel appViewModel2 = (AppViewModel) this.second;
                CameraControls cameraControls = (CameraControls) this.third;
                StateHolder5 stateHolder2 = (StateHolder5) this.fourth;
                AnimatedScope animatedScope2 = (AnimatedScope) obj;
                BackStackEntry backStackEntry2 = (BackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Integer) obj4).getClass();
                animatedScope2.getClass();
                backStackEntry2.getClass();
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                // Same pattern as kind 2, but with Function0Helper variant 6 and content variant
                // 2, which receives CameraControls in place of a coroutine scope.
                boolean g3 = composerImpl3.changedInstance(appState2);
                Object R2 = composerImpl3.rememberedValue();
                if (g3 || R2 == ComposerEmpty.EMPTY) {
                    R2 = new Function0Helper(appState2, 6);
                    composerImpl3.updateRememberedValue(R2);
                }
                BackHandling.handle((Action0) R2, true, LambdaCache.remember(-1247258277, new ComposeLambdaWrapper2(appViewModel2, appState2, cameraControls, stateHolder2, 2), composerImpl3), composerImpl3, 432);
                return UnitValue.INSTANCE;
            case 4:
                List list2 = (List) this.third;
                ListItem listItem = (ListItem) this.first;
                Action1 action1 = (Action1) this.second;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.fourth;
                ((PageScope) obj).getClass();
                int intValue3 = (Integer) obj2;
                Composer g4 = (Composer) obj3;
                int intValue4 = (Integer) obj4;
                // If the caller left bits 4 and 5 clear, the index's change state is computed
                // here: 32 when changedInt reports a new index, 16 when it matches the stored one.
                if ((intValue4 & 48) == 0) {
                    intValue4 |= ((ComposerImpl) g4).changedInt(intValue3) ? 32 : 16;
                }
                // Flags equal to 144 after masking (bits 4 and 7 set, bit 0 clear) clear z, for
                // example an unchanged index with bit 7 set.
                if ((intValue4 & 145) == 144) {
                    z = false;
                }
                if (((ComposerImpl) g4).shouldExecute(intValue4 & 1, z)) {
                    // The page index must lie within list2, or get throws
                    // IndexOutOfBoundsException.
                    FrameEntry frameEntry = (FrameEntry) list2.get(intValue3);
                    boolean z2 = listItem.selectedIndex() == intValue3;
                    ComposerImpl composerImpl4 = (ComposerImpl) g4;
                    // The canvas spec is parsed once per distinct paper-size string and kept in
                    // the composer's slot, so recompositions with the same frame skip parsing.
                    boolean paperSizeChanged = composerImpl4.changed(frameEntry.frame.getPaperSize());
                    Object R3 = composerImpl4.rememberedValue();
                    if (paperSizeChanged || R3 == ComposerEmpty.EMPTY) {
                        R3 = FrameCanvasSpec.Companion.parse(frameEntry.frame.getPaperSize());
                        composerImpl4.updateRememberedValue(R3);
                    }
                    FrameCanvasSpec frameCanvasSpec = (FrameCanvasSpec) R3;
                    // Strip canvases use a fixed 2:3 ratio; others use width over height clamped
                    // to 0.55 through 1.65, so 1200x1800 gives 0.667 and 3000x1000 gives 3.0,
                    // clamped to 1.65.
                    float aspectRatio = frameCanvasSpec.isStrip() ? 0.6666667f : Ranges.coerceIn((float) frameCanvasSpec.getCanvasWidthPx() / frameCanvasSpec.getCanvasHeightPx(), 0.55f, 1.65f);
                    LocalKey themeLocal = ThemeLocals.LOCAL_THEME;
                    // The corner radius animates toward 16 when the page is selected and 12
                    // otherwise, using the theme's motion spec.
                    StateHolder5 radiusState = DpAnimation.animateAsState(z2 ? 16.0f : 12.0f, ((AppTheme) composerImpl4.consume(themeLocal)).motion.dpSpec(), "portraitThumbRadius", composerImpl4, 384, 8);
                    // The inner radius is the animated radius minus 4, with a floor of 8: 16 gives
                    // 12, 12 gives 8, and 11 mid-animation gives 7, raised to 8.
                    float f = ((Dp) radiusState.getValue()).value - 4.0f;
                    float f2 = ((Dp) Ranges.coerceAtLeast(new Dp(f), new Dp(8.0f))).value;
                    RoundedShape shape = Shapes.rounded(((Dp) radiusState.getValue()).value);
                    long containerColor;
                    if (z2) {
                        // Each color branch sits in its own replace group with a distinct key, so
                        // the composer can tell the selected and unselected slot layouts apart
                        // when selection flips.
                        composerImpl4.startReplaceGroup(515740564);
                        containerColor = ((AppTheme) composerImpl4.consume(themeLocal)).colors.accentContainerColor;
                        composerImpl4.end(false);
                    } else {
                        composerImpl4.startReplaceGroup(515859728);
                        containerColor = ((AppTheme) composerImpl4.consume(themeLocal)).colors.surfaceColor;
                        composerImpl4.end(false);
                    }
                    StrokeSpec borderStroke;
                    if (z2) {
                        composerImpl4.startReplaceGroup(516035529);
                        borderStroke = Borders.stroke(2.0f, ((AppTheme) composerImpl4.consume(themeLocal)).colors.primaryColor);
                        composerImpl4.end(false);
                    } else {
                        // The unselected border branch still opens and closes its own group,
                        // keeping the two branches structurally parallel; it draws no border.
                        composerImpl4.startReplaceGroup(516163962);
                        composerImpl4.end(false);
                        borderStroke = null;
                    }
                    float f3 = z2 ? 1.0f : 0.0f;
                    UiModifier thumbModifier = AspectRatios.aspectRatio(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), aspectRatio, false);
                    // Uses | rather than || so every changed call runs and consumes its slot in
                    // order; the last term reuses bit 32 set above rather than comparing the index
                    // again.
                    boolean clickChanged = composerImpl4.changed(action1) | composerImpl4.changedInstance(frameEntry) | composerImpl4.changedInstance(coroutineScope2) | composerImpl4.changed(listItem) | (intValue4 & 0x70) == 32;
                    Object R6 = composerImpl4.rememberedValue();
                    if (clickChanged || R6 == ComposerEmpty.EMPTY) {
                        // The click handler captures the page index, so it is rebuilt when the
                        // index changes as well as when any captured object does.
                        ListItemLambda listItemLambda = new ListItemLambda(action1, frameEntry, coroutineScope2, listItem, intValue3);
                        composerImpl4.updateRememberedValue(listItemLambda);
                        R6 = listItemLambda;
                    }
                    // Selection drives the shape, the container color, the border and the
                    // 1-versus-0 value in the eighth argument; the content lambda draws the frame
                    // entry using the inner radius f2.
                    SurfaceCard.clickableSurface((Action0) R6, thumbModifier, false, shape, containerColor, 0L, 0.0f, f3, borderStroke, null, LambdaCache.remember(-1178165839, new LambdaCapture3(f2, frameEntry), composerImpl4), composerImpl4, 0, 612);
                } else {
                    ((ComposerImpl) g4).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                FileGallery fileGallery = (FileGallery) this.first;
                PageHolder pageHolder = (ListItem) this.second;
                GalleryActions galleryActions = (GalleryActions) this.third;
                CoroutineScope coroutineScope3 = (CoroutineScope) this.fourth;
                GridItemScope gridItemScope = (GridItemScope) obj;
                int intValue5 = (Integer) obj2;
                Composer composer3 = (Composer) obj3;
                ((Integer) obj4).getClass();
                gridItemScope.getClass();
                // getOrNull yields null for an index past the file list, and in that case the cell
                // emits nothing instead of throwing.
                File file = (File) Lists.getOrNull(intValue5, fileGallery.files);
                if (file != null) {
                    // A cell counts as selected when its index equals the holder's current page
                    // value.
                    boolean z3 = intValue5 == ((Number) pageHolder.pageState.getValue()).intValue();
                    ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                    // All four comparisons run through | so that each slot is consumed; a change
                    // in any of them rebuilds the GalleryItemAction.
                    boolean z4 = composerImpl5.changed(pageHolder) | composerImpl5.changedInstance(fileGallery) | composerImpl5.changed(galleryActions) | composerImpl5.changedInstance(coroutineScope3);
                    Object R4 = composerImpl5.rememberedValue();
                    if (z4 || R4 == ComposerEmpty.EMPTY) {
                        R4 = new GalleryItemAction(pageHolder, fileGallery, galleryActions, coroutineScope3, 15);
                        composerImpl5.updateRememberedValue(R4);
                    }
                    HistoryGalleryItems.thumbnail(0, composerImpl5, (Action1) R4, galleryActions, file, z3);
                }
                return UnitValue.INSTANCE;
            default:
                SlotList slotList = (SlotList) this.first;
                PendingTransitions pendingTransitions = (PendingTransitions) this.second;
                ScopeRef scopeRef = (ScopeRef) this.third;
                Map map = (Map) this.fourth;
                Object obj8 = (AnimatedScope) obj;
                SceneEntry sceneEntry = (SceneEntry) obj2;
                Composer g5 = (Composer) obj3;
                ((Integer) obj4).getClass();
                // The scene is RESUMED only when the controller's current key matches the visible
                // key and no transitions are pending; otherwise it is held at STARTED.
                ScopedLifecycleOwner l = LifecycleScopes.rememberWithState(ObjectsUtil.areEqual(slotList.controller.currentKey(), slotList.visibleKey.getValue()) && pendingTransitions.isEmpty() ? LifecycleState.RESUMED : LifecycleState.STARTED, g5);
                ComposerImpl composerImpl6 = (ComposerImpl) g5;
                // The AnimatedScope from the first composition is stored and reused afterward, so
                // later calls ignore the incoming scope argument.
                Object R5 = composerImpl6.rememberedValue();
                EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
                if (R5 == emptyMarker) {
                    composerImpl6.updateRememberedValue(obj8);
                } else {
                    obj8 = R5;
                }
                // The stored scope is written into the ScopeRef and then read back from it to
                // supply the provided local.
                scopeRef.value = (AnimatedScope) obj8;
                ProvidedLocal lifecycleValue = LocalLifecycleOwners.LOCAL_OWNER.provides(l);
                LocalKey animatedScopeLocal = AnimatedScopeLocals.LOCAL_ANIMATED_SCOPE;
                Object currentScope = scopeRef.value;
                // A null value here makes throwUninitialized report "animatedContentScope", and
                // the following throw ensures the branch cannot continue even if that call
                // returns.
                if (currentScope == null) {
                    ObjectsUtil.throwUninitialized("animatedContentScope");
                    throw null;
                }
                // Four locals are provided to the scene content: the lifecycle owner, the animated
                // scope, the scene entry, and the saveable-state map passed through
                // MapUtils.plusKey with an AnimatedSceneKey for this entry.
                LocalProviders.provide(new ProvidedLocal[]{lifecycleValue, animatedScopeLocal.provides((AnimatedScope) currentScope), EntryLocals.LOCAL_ENTRY.provides(sceneEntry), SaveableLocals.LOCAL_STATE.provides(MapUtils.plusKey(new AnimatedSceneKey(sceneEntry), map))}, LambdaCache.remember(-1734941436, new SceneContent(sceneEntry, 0), composerImpl6), composerImpl6, 56);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Kind 4 constructor with reordered storage: listItem goes to first, action1 to second and
     * list to third, matching the casts in case 4.
     */
    public ComposeLambdaWrapper(List list, ListItem listItem, Action1 action1, CoroutineScope coroutineScope) {
        this.kind = 4;
        this.first = listItem;
        this.second = action1;
        this.third = list;
        this.fourth = coroutineScope;
    }
}
