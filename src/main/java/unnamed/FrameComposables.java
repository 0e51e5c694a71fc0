/*
 * Renders a frames screen with Jetpack Compose and adds one plain helper that copies an image file
 * into the shared image collection. The screen shows frame cards that stack slot layers around a
 * frame image, plus buttons, headers and a mode selector. Each composable opens a restart group
 * and folds its arguments into a dirty bit mask. It then either runs its body or skips to the
 * group end, and stores a lambda that replays the call with the same arguments. Remembered values
 * are matched by position, so every rememberedValue read must happen in the same order on each
 * pass. SubscriptionScreen ties the parts together by resolving two view models, collecting their
 * flows and passing the shared state into the scaffold content.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.CachedSlots;
import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.database.FrameEntityExtKt;
import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.data.database.PhotographerFrameEntity;
import com.norvilor.photobooth.data.database.SlotFrameLayer;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.json.Json;

/**
 * Abstract and made only of static members, so it works as a holder for the composables and the
 * save helper, not as a type to extend or create.
 */
public abstract class FrameComposables {

    /**
     * Filled button whose content is a fixed shared lambda, so the only inputs that can change are
     * the click handler and the modifier.
     */
    public static final void PrimaryButton(int changedFlags, Composer composer, Function0 onClick, Modifier modifier) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-1202529160);
        // Each parameter owns a small bit field: onClick sits at bits 1 to 3 and modifier at bits
        // 4 to 6. The value 4 or 32 means the argument differs from the last pass, and 2 or 16
        // means it is the same. Bits the caller already set in changedFlags are OR-ed in as well.
        int dirty = (comp.changedInstance(onClick) ? 4 : 2) | changedFlags | (comp.changed(modifier) ? 32 : 16);
        // (dirty & 0x13) keeps bit 0 and the low bit of each field. It equals 18 (2 | 16) only
        // when both arguments were reported unchanged. In that case the body may be skipped unless
        // bit 0 forces it. A new onClick gives 4 | 16 = 20, so the body runs.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The flags pass onClick's bits (dirty & 0xe) and modifier's bits (dirty & 0x70) on to
            // the button in the same positions, together with a constant for the arguments fixed
            // here. The same padding values are used by SecondaryButton so both buttons line up.
            ButtonsKt.button(onClick, modifier, false, null, null, null, null, Paddings.paddingValues(12.0F, 0.0F, 2), null,
                    FrameScreenSingletons.primaryButtonContent, comp, dirty & 0xe | 0x30c00000 | dirty & 0x70, 380);
        } else {
            comp.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read state that can invalidate it.
        // When it does, the block set below is what Compose runs to recompose this button alone.
        RecomposeScopeImpl scope = comp.endRestartGroup();
        if (scope != null) {
            // The same restart lambda class also serves SecondaryButton; the only difference is
            // the final argument, 1 here and 2 there.
            scope.block = new ButtonRestartLambdas(onClick, modifier, changedFlags, 1);
        }
    }

    /**
     * Outlined counterpart of PrimaryButton with the same padding and skip logic, but drawn with
     * outlinedButton and its own shared content lambda.
     */
    public static final void SecondaryButton(int changedFlags, Composer composer, Function0 onClick, Modifier modifier) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(592444723);
        // Same bit layout as PrimaryButton: 4 or 2 for onClick, 32 or 16 for modifier, OR-ed with
        // whatever the caller already reported.
        int dirty = (comp.changedInstance(onClick) ? 4 : 2) | changedFlags | (comp.changed(modifier) ? 32 : 16);
        if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ButtonsKt.outlinedButton(onClick, modifier, false, null, null, null, null, Paddings.paddingValues(12.0F, 0.0F, 2),
                    FrameScreenSingletons.secondaryButtonContent, comp, dirty & 0xe | 0x30c00000 | dirty & 0x70, 380);
        } else {
            comp.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = comp.endRestartGroup();
        if (scope != null) {
            // Passing 2 makes the shared restart lambda replay this outlined button rather than
            // the filled one.
            scope.block = new ButtonRestartLambdas(onClick, modifier, changedFlags, 2);
        }
    }

    /**
     * Card for a saved frame. It shows a 240 dp preview box, with badges at the top start and an
     * overflow menu at the top end, above a two-line title and a category label. The whole card is
     * clickable. The preview either draws a strip layout or stacks the slots behind the frame
     * image, then the image, then the slots above it.
     */
    public static final void FrameCard(FrameEntity frameEntity, Function0 onClick, Function0 onSecondaryAction, Composer composer,
            int changedFlags) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(1547043336);
        // Fields: frameEntity at 4 or 2, onClick at 32 or 16, onSecondaryAction at 256 or 128. The
        // skip test below compares against 146 (2 | 16 | 128), which means all three are
        // unchanged.
        int dirty = changedFlags | (comp.changed(frameEntity) ? 4 : 2) | (comp.changedInstance(onClick) ? 32 : 16)
                | (comp.changedInstance(onSecondaryAction) ? 256 : 128);
        if (comp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // First remembered slot: the menu's expanded flag. It is created once as false and
            // then kept for the life of this card in the composition.
            Object menuStateValue = comp.rememberedValue();
            EmptyMarker empty = ComposerConstants.Empty;
            if (menuStateValue == empty) {
                menuStateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                comp.updateRememberedValue(menuStateValue);
            }
            MutableState menuExpanded = (MutableState) menuStateValue;
            Context context = (Context) comp.consume(AndroidLocals.LocalContext);
            int id = frameEntity.getId();
            long updatedAt = frameEntity.getUpdatedAt();
            // The cached slots are keyed on the id and the update time only. Two different
            // entities with the same id and updatedAt reuse the old slots, while any save that
            // bumps updatedAt forces getCachedSlots to run again.
            boolean slotsChanged = comp.changedInt(id) | comp.changedLong(updatedAt);
            Object slotsValue = comp.rememberedValue();
            // The value is recomputed when a key changed, or when the slot is still empty on the
            // first composition.
            if (slotsChanged || slotsValue == empty) {
                slotsValue = FrameEntityExtKt.getCachedSlots(frameEntity);
                comp.updateRememberedValue(slotsValue);
            }
            CachedSlots cachedSlots = (CachedSlots) slotsValue;
            List<PhotoSlot> slots = cachedSlots.getSlots();
            int uniquePhotoCount = cachedSlots.getUniquePhotoCount();
            boolean isStrip = cachedSlots.isStrip();
            // The paper size string is parsed only when it changes, so the spec object stays the
            // same between passes. That lets it serve as a key for the scale below.
            boolean paperSizeChanged = comp.changed(frameEntity.getPaperSize());
            Object specValue = comp.rememberedValue();
            if (paperSizeChanged || specValue == empty) {
                specValue = FrameCanvasSpec.Companion.parse(frameEntity.getPaperSize());
                comp.updateRememberedValue(specValue);
            }
            FrameCanvasSpec paperSpec = (FrameCanvasSpec) specValue;
            int scaleId = frameEntity.getId();
            long scaleUpdatedAt = frameEntity.getUpdatedAt();
            Integer slotCanvasWidth = frameEntity.getSlotCanvasWidth();
            Integer slotCanvasHeight = frameEntity.getSlotCanvasHeight();
            // Both expressions use a non-short-circuit OR, so every changed call runs. Each call
            // must still happen on every pass to keep the key comparisons in step with the slot
            // table.
            boolean canvasChanged = comp.changedInt(scaleId) | comp.changedLong(scaleUpdatedAt) | comp.changed(slotCanvasWidth);
            // The scale depends on the id, update time, both slot canvas dimensions and the parsed
            // spec. A change to any of them runs slotScale again.
            boolean scaleChanged = comp.changed(slotCanvasHeight) | canvasChanged | comp.changed(paperSpec);
            Object scaleValue = comp.rememberedValue();
            if (scaleChanged || scaleValue == empty) {
                scaleValue = FrameEntityExtKt.slotScale(frameEntity, paperSpec);
                comp.updateRememberedValue(scaleValue);
            }
            // slotScale is stored boxed in the slot table, so it comes back as an Object and is
            // unboxed through Number.
            float slotScale = ((Number) scaleValue).floatValue();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillMaxWidth = Sizes.fillMaxWidth(modifierCompanion, 1.0F);
            // onClick's field is bits 4 to 6. It reads exactly 32 when the comparison or the
            // caller marked it as different, which rebuilds the click wrapper. With 16 the
            // remembered wrapper is kept.
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object clickValue = comp.rememberedValue();
            if (onClickChanged || clickValue == empty) {
                clickValue = new ClickLambdas(5, onClick);
                comp.updateRememberedValue(clickValue);
            }
            // The trailing 15 tells clickable to use its defaults for the parameters passed as
            // false and null.
            Modifier clickable = ClickableKt.clickable(fillMaxWidth, false, null, (Function0) clickValue, 15);
            HorizontalAlignment start = Alignments.Start;
            // Column with content stacked from the top and aligned to the start. It hosts the
            // preview box, the spacer and the two texts.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, start, comp, 0);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, clickable);
            // Emits the layout node for the column: a new node while inserting on first
            // composition, otherwise the existing node is reused. The setters then push measure
            // policy, composition locals, key hash and modifier onto it.
            comp.startReusableNode();
            boolean inserting = comp.inserting;
            NodeFactory nodeFactory = NodeFactories.Constructor;
            if (inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            Updater.set(comp, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SetResolvedCompositionLocals;
            Updater.set(comp, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
            Updater.set(comp, setKeyHash, keyHashValue);
            // Reconciles the node after the key hash is set and before the modifier is applied,
            // keeping the order the node setters expect.
            Updater.reconcile(comp);
            NodeSetter setModifier = NodeSetters.SetModifier;
            Updater.set(comp, setModifier, materialized);
            // Preview area: full width and a fixed 240 dp high, centring its children. Strip
            // previews and frame images scale into this box.
            Modifier previewBox = Sizes.height(Sizes.fillMaxWidth(modifierCompanion, 1.0F), 240.0F);
            MeasurePolicy previewPolicy = BoxKt.boxMeasurePolicy(Alignments.Center, false);
            int previewKeyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap previewLocalMap = comp.currentCompositionLocalMap();
            Modifier previewModifier = ComposedModifierKt.materializeModifier(comp, previewBox);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            Updater.set(comp, setMeasurePolicy, previewPolicy);
            Updater.set(comp, setLocals, previewLocalMap);
            // Same node-setter sequence as above, with the key-hash step folded into one helper
            // call.
            LayoutHelpers.updateKeyHash(previewKeyHash, comp, setKeyHash, comp);
            Updater.set(comp, setModifier, previewModifier);
            // Strip frames hand the image path, slots and scale to StripFramePreview with 10 dp
            // padding. No slot layers, frame image or paper-size badge are drawn in this case.
            if (isStrip) {
                comp.startReplaceGroup(-1999968913);
                StripFramePreview.render(frameEntity.getImagePath(), slots, slotScale,
                        Paddings.padding(Sizes.FillWholeMaxSize, 10.0F), comp, 3072);
                comp.end(false);
            } else {
                // Box children paint in call order. The slots marked BEHIND_FRAME therefore sit
                // under the frame image, and the ABOVE_FRAME slots cover it.
                comp.startReplaceGroup(-1999595828);
                // The two branches use different group keys even when one emits nothing. This
                // keeps the slot table shape different for empty and non-empty slot lists, so
                // switching between them is detected.
                if (!slots.isEmpty()) {
                    comp.startReplaceGroup(1321032428);
                    renderSlots(slots, paperSpec, slotScale, SlotFrameLayer.BEHIND_FRAME, comp);
                } else {
                    comp.startReplaceGroup(-1997629250);
                }
                comp.end(false);
                ImageRequestBuilder builder = new ImageRequestBuilder(context);
                builder.data = frameEntity.getImagePath();
                // Decodes the frame image at 540 by 540 with a 100 ms crossfade. Interception,
                // fetching and decoding all run on the IO dispatcher, and both caches are on.
                builder.size(540, 540);
                builder.crossfade(100);
                DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                builder.interceptorDispatcher = ioDispatcher;
                builder.fetcherDispatcher = ioDispatcher;
                builder.decoderDispatcher = ioDispatcher;
                builder.memoryCachePolicy = builder.diskCachePolicy = CachePolicy.ENABLED;
                builder.allowHardware = Boolean.TRUE;
                // The display name doubles as the content description. Fit keeps the whole frame
                // visible inside the 240 dp box.
                AsyncImageKt.asyncImage(builder.build(), frameEntity.getDisplayName(), Sizes.FillWholeMaxSize, null,
                        ContentScales.Fit, null, 1, comp, 1573248, 3512);
                if (!slots.isEmpty()) {
                    comp.startReplaceGroup(1321075275);
                    renderSlots(slots, paperSpec, slotScale, SlotFrameLayer.ABOVE_FRAME, comp);
                } else {
                    comp.startReplaceGroup(-1996301954);
                }
                comp.end(false);
                // Closes the outer non-strip group opened before the first slot layer; each inner
                // slot group was already closed by its own end call.
                comp.end(false);
            }
            BiasAlignment topStart = Alignments.TopStart;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Badge column pinned to the top-start corner with 8 dp padding, spacing badges 4 dp
            // apart.
            Modifier badgesBox = Paddings.padding(boxScope.align(modifierCompanion, topStart), 8.0F);
            ColumnMeasurePolicy badgesPolicy = ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new SpacingLambdas(26)), start, comp, 6);
            int badgesKeyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap badgesLocalMap = comp.currentCompositionLocalMap();
            Modifier badgesModifier = ComposedModifierKt.materializeModifier(comp, badgesBox);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            Updater.set(comp, setMeasurePolicy, badgesPolicy);
            Updater.set(comp, setLocals, badgesLocalMap);
            LayoutHelpers.updateKeyHash(badgesKeyHash, comp, setKeyHash, comp);
            Updater.set(comp, setModifier, badgesModifier);
            // The photo-count badge appears only for a positive count. A frame with zero unique
            // photos shows no count at all.
            if (uniquePhotoCount > 0) {
                comp.startReplaceGroup(-2030993649);
                SurfaceKt.surface(null, ShapesKt.roundedCornerShape(12.0F), Colors.withAlpha(0.75F, Colors.Black), 0L, 0.0F,
                        0.0F, null,
                        ComposableLambdas.rememberLambda(1566204720, new BadgeLambdas(uniquePhotoCount, 4), comp), comp,
                        12583296, 121);
                comp.end(false);
            } else {
                comp.startReplaceGroup(-2029954808);
                comp.end(false);
            }
            // The strip badge and the paper-size badge below are mutually exclusive: isStrip picks
            // exactly one of them.
            if (isStrip) {
                comp.startReplaceGroup(-2029856538);
                SurfaceKt.surface(null, ShapesKt.roundedCornerShape(12.0F), ColorKt.color(4283215696L), 0L, 0.0F, 0.0F,
                        null, FrameScreenSingletons.stripBadgeContent, comp, 12583296, 121);
                comp.end(false);
            } else {
                comp.startReplaceGroup(-2028839800);
                comp.end(false);
            }
            if (!isStrip) {
                comp.startReplaceGroup(-896718959);
                RoundedCornerShape badgeShape = ShapesKt.roundedCornerShape(12.0F);
                ProvidableCompositionLocal badgeTheme = ThemeLocals.LocalAppTheme;
                // Reads the theme twice for container and content colors. The paper-size badge
                // content receives the parsed spec so it can print the size.
                SurfaceKt.surface(null, badgeShape, ((AppTheme) comp.consume(badgeTheme)).colors.primary,
                        ((AppTheme) comp.consume(badgeTheme)).colors.onPrimary, 0.0F, 0.0F, null,
                        ComposableLambdas.rememberLambda(-1109056216, new PaperSizeBadgeLambdas(paperSpec, 0), comp), comp,
                        12582912, 113);
                comp.end(false);
            } else {
                comp.startReplaceGroup(-2026893496);
                comp.end(false);
            }
            // Closes the badge column node. The next node is a sibling inside the preview box, not
            // a child of the badges.
            comp.end(true);
            // Menu holder in the top-end corner, 4 dp from the edges, so it never overlaps the
            // badges at top start.
            Modifier menuBox = Paddings.padding(boxScope.align(modifierCompanion, Alignments.TopEnd), 4.0F);
            MeasurePolicy menuPolicy = BoxKt.boxMeasurePolicy(topStart, false);
            int menuKeyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap menuLocalMap = comp.currentCompositionLocalMap();
            Modifier menuModifier = ComposedModifierKt.materializeModifier(comp, menuBox);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            Updater.set(comp, setMeasurePolicy, menuPolicy);
            Updater.set(comp, setLocals, menuLocalMap);
            LayoutHelpers.updateKeyHash(menuKeyHash, comp, setKeyHash, comp);
            Updater.set(comp, setModifier, menuModifier);
            ProvidableCompositionLocal theme = ThemeLocals.LocalAppTheme;
            // Icon button background is the theme surface at 60% alpha, which keeps the icon
            // readable over any frame image.
            IconButtonColors menuColors = IconButtonDefaults.iconButtonColors(
                    Colors.withAlpha(0.6F, ((AppTheme) comp.consume(theme)).colors.surface),
                    ((AppTheme) comp.consume(theme)).colors.onSurface, 0L, comp, 12);
            Modifier menuButton = Sizes.squareSize(modifierCompanion, 32.0F);
            // The open and dismiss handlers are remembered once with no key. They only capture the
            // remembered menuExpanded state, which never changes identity for this card.
            Object openMenuValue = comp.rememberedValue();
            if (openMenuValue == empty) {
                openMenuValue = new StateToggleLambdas(menuExpanded, 28);
                comp.updateRememberedValue(openMenuValue);
            }
            IconButtonKt.iconButton(1572918, 52, comp, (Function0) openMenuValue, FrameScreenSingletons.menuIcon, menuColors,
                    menuButton, null, false);
            // Reading the state value here subscribes this scope, so toggling the flag recomposes
            // the card and opens or closes the dropdown.
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object dismissMenuValue = comp.rememberedValue();
            if (dismissMenuValue == empty) {
                dismissMenuValue = new StateToggleLambdas(menuExpanded, 29);
                comp.updateRememberedValue(dismissMenuValue);
            }
            // Menu items get the click handler, the entity, the Android context, the secondary
            // action and the expanded state, so an item can act and then close the menu.
            DropdownMenuKt.dropdownMenu(expanded, (Function0) dismissMenuValue, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.rememberLambda(-2102108369,
                            new FrameMenuLambdas(onClick, frameEntity, context, onSecondaryAction, menuExpanded, 6), comp),
                    comp, 48, 2044);
            // First end closes the menu box and second end closes the preview box; the spacer and
            // texts that follow belong to the outer column.
            comp.end(true);
            comp.end(true);
            SpacerKt.spacer(comp, Sizes.height(modifierCompanion, 8.0F));
            String displayName = frameEntity.getDisplayName();
            TextStyle titleStyle = ((AppTheme) comp.consume(theme)).typography.titleSmall;
            FontWeight titleWeight = FontWeight.SemiBold;
            TextKt.text(displayName, Paddings.paddingSymmetric(modifierCompanion, 4.0F, 0.0F, 2), 0L, 0L, titleWeight, null,
                    0L, null, null, 0L, 2, false, 1, 0, titleStyle, comp, 1572912, 24960, 110524);
            String category = frameEntity.getCategory();
            TextStyle categoryStyle = ((AppTheme) comp.consume(theme)).typography.labelSmall;
            long categoryColor = ((AppTheme) comp.consume(theme)).colors.onSurfaceVariant;
            TextKt.text(category, Paddings.paddingSymmetric(modifierCompanion, 4.0F, 0.0F, 2), categoryColor, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, categoryStyle, comp, 48, 0, 131064);
            comp.end(true);
        } else {
            comp.skipToGroupEnd();
        }
        // The restart lambda shares its class with PhotographerFrameCard, which passes 4 where
        // this card passes 3.
        RecomposeScopeImpl scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new FrameCardLambdas(frameEntity, onClick, onSecondaryAction, changedFlags, 3);
        }
    }

    /**
     * Draws one slot layer clipped to the parent size with 4 dp corners. boxWithConstraints lets
     * the content lambda use the measured size with the scale, spec and layer. FrameCard calls it
     * twice, once per SlotFrameLayer, around the frame image.
     */
    public static final void renderSlots(List list, FrameCanvasSpec frameCanvasSpec, float scaleFactor, SlotFrameLayer layer,
            Composer composer) {
        BoxWithConstraintsKt.boxWithConstraints(
                ClipKt.clip(Sizes.FillWholeMaxSize, ShapesKt.roundedCornerShape(4.0F)), null,
                ComposableLambdas.rememberLambda(1144913742,
                        new SlotLayerLambdas(scaleFactor, 1, list, frameCanvasSpec, layer), composer),
                composer, 3072, 6);
    }

    /**
     * Horizontal row of slot previews, spaced 8 dp apart. Its content is remembered and rebuilt
     * when the slot count, click handler, selection callback, colors, prompt or list change.
     */
    public static final void FramePreview(List list, int maxPhotos, Function2 onSlotClick, long borderColor, long strokeWidth,
            Function1 selectedSlotIndex, Function0 overlayPrompt, Modifier modifier, Composer composer, int changedFlags) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(2002536744);
        // Bit fields by position: list 4/2, maxPhotos 32/16, onSlotClick 256/128, borderColor
        // 2048/1024, strokeWidth 16384/8192 and overlayPrompt 1048576/524288. selectedSlotIndex
        // and modifier are not compared here. 0xc00000 sets modifier's field to a fixed value.
        int dirty = changedFlags | (comp.changedInstance(list) ? 4 : 2) | (comp.changedInt(maxPhotos) ? 32 : 16)
                | (comp.changedInstance(onSlotClick) ? 256 : 128) | (comp.changedLong(borderColor) ? 2048 : 1024)
                | (comp.changedLong(strokeWidth) ? 16384 : 8192) | (comp.changedInstance(overlayPrompt) ? 1048576 : 524288)
                | 0xc00000;
        Modifier usedModifier;
        // 4793490 is 0x492492, the low bit of every field with bit 0 clear. The row is skipped
        // only when each field reads as unchanged and nothing forces a run.
        if (comp.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillMaxWidth = Sizes.fillMaxWidth(modifierCompanion, 1.0F);
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new SpacingLambdas(26));
            PaddingValues contentPadding = Paddings.paddingValues(0.0F, 0.0F, 2);
            VerticalAlignment verticalAlignment = Alignments.CenterVertically;
            // Each term tests one field for its changed value: maxPhotos reads 32, overlayPrompt
            // 1048576, onSlotClick 256, borderColor 2048, strokeWidth 16384. The list and
            // selectedSlotIndex are compared by instance instead. For example, a new borderColor
            // sets 2048 at bits 10 to 12 and rebuilds the row content.
            boolean invalid = (dirty & 0x70) == 32 | ((0x380000 & dirty) == 1048576 | comp.changedInstance(list))
                    | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384
                    | comp.changedInstance(selectedSlotIndex);
            Object contentValue = comp.rememberedValue();
            if (invalid || contentValue == ComposerConstants.Empty) {
                SlotRowLambdas rowContent = new SlotRowLambdas(overlayPrompt, list, maxPhotos, onSlotClick,
                        selectedSlotIndex, borderColor, strokeWidth);
                comp.updateRememberedValue(rowContent);
                contentValue = rowContent;
            }
            // The LazyRow uses full width, no content padding and centres items vertically. The
            // remembered content lambda builds the items lazily as they scroll into view.
            LazyRowKt.lazyRow(fillMaxWidth, null, contentPadding, arrangement, verticalAlignment, null, false, null,
                    (Function1) contentValue, comp, 221568, 458);
            usedModifier = modifierCompanion;
        } else {
            comp.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScopeImpl scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new FramePreviewRestartLambdas(list, maxPhotos, onSlotClick, borderColor, strokeWidth,
                    selectedSlotIndex, overlayPrompt, usedModifier, changedFlags);
        }
    }

    /**
     * Pill-shaped button that shrinks slightly while pressed. It observes its own interaction
     * source, drives an animated scale from the press state, and applies that scale through a
     * graphics layer.
     */
    public static final void ScaleButton(int changedFlags, Composer composer, Function0 onClick, Modifier modifier) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(389610783);
        int dirty = (comp.changedInstance(onClick) ? 4 : 2) | changedFlags;
        // modifier's bits are computed only when the caller left bits 4 to 5 of changedFlags at
        // zero. Otherwise the caller's own verdict is used.
        int dirtyWithModifier = (changedFlags & 0x30) == 0 ? dirty | (comp.changed(modifier) ? 32 : 16) : dirty;
        if (comp.shouldExecute(dirtyWithModifier & 1, (dirtyWithModifier & 0x13) != 18)) {
            Object sourceValue = comp.rememberedValue();
            EmptyMarker empty = ComposerConstants.Empty;
            MutableInteractionSource interactionSource = (MutableInteractionSource) (sourceValue == empty
                    ? InteractionSourcesKt.createInteractionSource(comp) : sourceValue);
            // pressed becomes true while a press interaction is active on the source passed to the
            // button below.
            MutableState pressed = PressInteractionsKt.collectIsPressedAsState(interactionSource, comp, 6);
            ProvidableCompositionLocal theme = ThemeLocals.LocalAppTheme;
            AnimationSpec pressedSpec = ((AppTheme) comp.consume(theme)).motion.fastSpatial();
            AnimationSpec releasedSpec = ((AppTheme) comp.consume(theme)).motion.defaultSpatial();
            // Target 0.94 while pressed, with the fast spec, and 1.0 after release, with the
            // default spec. A tap therefore dips quickly to 94% and eases back to full size.
            State scale = AnimateAsStateKt.animateFloatAsState(((Boolean) pressed.getValue()).booleanValue() ? 0.94F : 1.0F,
                    ((Boolean) pressed.getValue()).booleanValue() ? pressedSpec : releasedSpec, "frameMarketPressScale", comp,
                    3072, 20);
            // The layer lambda is rebuilt only when the State object itself changes, not on every
            // animation frame. It keeps the State and reads the current scale when the layer is
            // drawn.
            boolean scaleChanged = comp.changed(scale);
            Object layerValue = comp.rememberedValue();
            if (scaleChanged || layerValue == empty) {
                layerValue = new ScaleLayerLambdas(scale, 4);
                comp.updateRememberedValue(layerValue);
            }
            // A 999 dp corner radius is larger than any button height, so the corners stay fully
            // round. The content lambda also receives pressed for its own visuals.
            ButtonsKt.shapedButton(onClick, GraphicsLayerKt.graphicsLayer(modifier, (Function1) layerValue), false,
                    ShapesKt.roundedCornerShape(999.0F), null, null, Paddings.paddingValues(12.0F, 0.0F, 2), interactionSource,
                    ComposableLambdas.rememberLambda(-1308211571, new PressContentLambdas(pressed, 6), comp), comp,
                    dirtyWithModifier & 0xe | 0x36c00000, 116);
        } else {
            comp.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new ScaleButtonRestartLambdas(onClick, modifier, changedFlags, 0);
        }
    }

    /**
     * Card at most 400 dp wide with 24 dp corners and the theme surfaceContainer color, centred in
     * a box that fills the available space. The category string and click handler go to its
     * content lambda.
     */
    public static final void CategoryLabel(int changedFlags, Composer composer, Function0 onClick, String category) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-1158724922);
        // category uses 4/2 and onClick 32/16. 18 in the test below again means both were reported
        // unchanged.
        int dirty = (comp.changed(category) ? 4 : 2) | changedFlags | (comp.changedInstance(onClick) ? 32 : 16);
        if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillModifier fillMaxSize = Sizes.FillWholeMaxSize;
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.Center, false);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, fillMaxSize);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(NodeFactories.Constructor);
            } else {
                comp.useNode();
            }
            Updater.set(comp, NodeSetters.SetMeasurePolicy, boxPolicy);
            Updater.set(comp, NodeSetters.SetResolvedCompositionLocals, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(comp, NodeSetters.SetCompositeKeyHash, keyHashValue);
            Updater.reconcile(comp);
            Updater.set(comp, NodeSetters.SetModifier, materialized);
            CardKt.card(Sizes.widthIn(ModifierCompanion.INSTANCE, 0.0F, 400.0F, 1), ShapesKt.roundedCornerShape(24.0F),
                    CardDefaults.cardColors(((AppTheme) comp.consume(ThemeLocals.LocalAppTheme)).colors.surfaceContainer, 0L,
                            comp, 0, 14),
                    null, null,
                    ComposableLambdas.rememberLambda(1655438270, new CategoryContentLambdas(0, onClick, category), comp), comp,
                    196614, 24);
            // Closes the centring box opened above.
            comp.end(true);
        } else {
            comp.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new CategoryRestartLambdas(category, onClick, changedFlags, 2);
        }
    }

    /**
     * Placeholder laid out through boxWithConstraints so its content can react to the available
     * size. The only real input is the padding, which is passed through to the content lambda.
     */
    public static final void EmptyPlaceholder(PaddingValues paddingValues, Composer composer, int changedFlags) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(1998705895);
        // paddingValues uses the 32/16 field. The constant 6 sits in the lowest field, so the skip
        // test depends on the padding comparison and bit 0.
        int dirty = changedFlags | 6 | (comp.changed(paddingValues) ? 32 : 16);
        if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            BoxWithConstraintsKt.boxWithConstraints(null, null,
                    ComposableLambdas.rememberLambda(-1712615215, new PlaceholderLambdas(paddingValues, 16), comp), comp, 3072,
                    7);
        } else {
            comp.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new ArgumentLambdas(paddingValues, changedFlags, 29);
        }
    }

    /**
     * Lays out a toggle through boxWithConstraints with three action callbacks. The content lambda
     * receives them in the order primary, tertiary, secondary.
     */
    public static final void ToggleOption(boolean active, Function0 onPrimaryAction, Function0 onSecondaryAction,
            Function0 onTertiaryAction, Modifier modifier, Composer composer, int changedFlags) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(936774588);
        int dirty = changedFlags | (comp.changedBoolean(active) ? 4 : 2) | (comp.changedInstance(onPrimaryAction) ? 32 : 16)
                | (comp.changedInstance(onSecondaryAction) ? 256 : 128) | (comp.changedInstance(onTertiaryAction) ? 2048 : 1024);
        // 9362 is 2 | 16 | 128 | 1024 | 8192. The last field belongs to modifier and is never
        // compared here, so skipping needs the caller to report modifier as unchanged as well as
        // the four compared arguments.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            BoxWithConstraintsKt.boxWithConstraints(modifier, null,
                    ComposableLambdas.rememberLambda(-1665837274,
                            new ToggleContentLambdas(active, onPrimaryAction, onTertiaryAction, onSecondaryAction, 3), comp),
                    comp, 3078, 6);
        } else {
            comp.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new ToggleRestartLambdas(active, onPrimaryAction, onSecondaryAction, onTertiaryAction, modifier,
                    changedFlags, 10);
        }
    }

    /**
     * Title from a string resource with a subtitle beneath it. emphasized picks the larger bold
     * title style, and highlighted turns the subtitle to the error color. Bit 8 of defaultFlags
     * means the caller did not pass a modifier, which is then replaced by the empty companion.
     */
    public static final void FramesHeader(String subtitle, boolean highlighted, boolean emphasized, Modifier modifier,
            Composer composer, int changedFlags, int defaultFlags) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(1579285730);
        int dirty = (comp.changed(subtitle) ? 4 : 2) | changedFlags | (comp.changedBoolean(highlighted) ? 32 : 16);
        // emphasized is compared only when the caller left its field (0x180) empty. Otherwise the
        // caller's verdict in changedFlags stands.
        if ((changedFlags & 0x180) == 0) {
            dirty |= comp.changedBoolean(emphasized) ? 256 : 128;
        }
        int modifierDefaulted = defaultFlags & 8;
        int dirtyWithModifier;
        Modifier usedModifier = modifier;
        if (modifierDefaulted != 0) {
            // A defaulted modifier gets the fixed value 0xc00 in its field, so it never blocks a
            // skip.
            dirtyWithModifier = dirty | 0xc00;
        } else {
            dirtyWithModifier = dirty | (comp.changed(modifier) ? 2048 : 1024);
        }
        // 1170 is 2 | 16 | 128 | 1024: all four fields unchanged. For example, highlighted
        // flipping gives 32 in its field, so the body runs.
        if (comp.shouldExecute(dirtyWithModifier & 1, (dirtyWithModifier & 0x493) != 1170)) {
            if (modifierDefaulted != 0) {
                usedModifier = ModifierCompanion.INSTANCE;
            }
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.Start, comp, 0);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, usedModifier);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(NodeFactories.Constructor);
            } else {
                comp.useNode();
            }
            Updater.set(comp, NodeSetters.SetMeasurePolicy, columnPolicy);
            Updater.set(comp, NodeSetters.SetResolvedCompositionLocals, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(comp, NodeSetters.SetCompositeKeyHash, keyHashValue);
            Updater.reconcile(comp);
            Updater.set(comp, NodeSetters.SetModifier, materialized);
            String title = StringResourcesKt.stringResource(comp, R.string.frames_title);
            TextStyle titleStyle;
            if (emphasized) {
                comp.startReplaceGroup(1167844804);
                titleStyle = ThemeAccess.typography(comp).titleLarge;
                comp.end(false);
            } else {
                comp.startReplaceGroup(1167920227);
                titleStyle = ThemeAccess.typography(comp).titleMedium;
                comp.end(false);
            }
            // Bold goes with titleLarge and SemiBold with titleMedium, so emphasized changes both
            // size and weight together.
            TextKt.text(title, null, 0L, 0L, emphasized ? FontWeight.Bold : FontWeight.SemiBold, null, 0L, null, null, 0L,
                    2, false, 1, 0, titleStyle, comp, 0, 24960, 110526);
            TextStyle subtitleStyle = ThemeAccess.typography(comp).bodySmall;
            long subtitleColor;
            // Separate replace groups for each branch keep the slot table consistent when
            // highlighted flips between passes.
            if (highlighted) {
                comp.startReplaceGroup(1168293963);
                subtitleColor = ThemeAccess.colors(comp).error;
                comp.end(false);
            } else {
                comp.startReplaceGroup(1168362752);
                subtitleColor = ThemeAccess.colors(comp).onSurfaceVariant;
                comp.end(false);
            }
            TextKt.text(subtitle, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, subtitleStyle,
                    comp, dirtyWithModifier & 0xe, 24960, 110586);
            comp.end(true);
        } else {
            comp.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = comp.endRestartGroup();
        if (scope != null) {
            // The resolved modifier is stored, but defaultFlags is kept too. A replay with bit 8
            // set therefore swaps in the companion again.
            scope.block = new HeaderRestartLambdas(subtitle, highlighted, emphasized, usedModifier, changedFlags,
                    defaultFlags);
        }
    }

    /**
     * Builds the two mode options, each with a label and a plain and a selected icon, and hands
     * them to a width-filling boxWithConstraints. The content also gets the header texts, the
     * three actions, the selected index and the selection callback.
     */
    public static final void ModeSelector(int selectedMode, Function1 onModeSelected, String subtitle, boolean highlighted,
            boolean emphasized, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onTertiaryAction,
            Composer composer, int changedFlags) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-240262102);
        // Eight compared fields from 4/2 up to 8388608/4194304. The skip test uses 0x492493 and so
        // covers the first seven fields. onTertiaryAction's field lies above that mask and does
        // not affect skipping.
        int dirty = changedFlags | (comp.changedInt(selectedMode) ? 4 : 2) | (comp.changedInstance(onModeSelected) ? 32 : 16)
                | (comp.changed(subtitle) ? 256 : 128) | (comp.changedBoolean(highlighted) ? 2048 : 1024)
                | (comp.changedBoolean(emphasized) ? 16384 : 8192) | (comp.changedInstance(onPrimaryAction) ? 131072 : 65536)
                | (comp.changedInstance(onSecondaryAction) ? 1048576 : 524288)
                | (comp.changedInstance(onTertiaryAction) ? 8388608 : 4194304);
        if (comp.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            String photoboothLabel = StringResourcesKt.stringResource(comp, R.string.frames_mode_photobooth);
            ImageVector photoboothIcon = PhotoboothModeIcon.get();
            ImageVector photoboothSelectedIcon = PhotoboothModeSelectedIcon.get();
            ModeOption photoboothOption = new ModeOption(photoboothLabel, photoboothIcon, photoboothSelectedIcon);
            String mingleLabel = StringResourcesKt.stringResource(comp, R.string.frames_mode_mingle);
            ImageVector mingleIcon = MingleModeIcon.get();
            ImageVector groupsIcon = FilledGroupsIcon.cached;
            if (groupsIcon == null) {
                // Lazily builds and caches the filled "groups" vector icon
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Groups", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                        96);
                int fillType = VectorDefaults.DefaultFillType;
                long black = Colors.Black;
                SolidColor fill = new SolidColor(black);
                // Each moveTo starts a new subpath and each close ends it. All subpaths share the
                // single solid fill added at the end.
                PathBuilder path = PathBuilders.startAt(12.0F, 12.75F);
                path.curveToRelative(1.63F, 0.0F, 3.07F, 0.39F, 4.24F, 0.9F);
                path.curveToRelative(1.08F, 0.48F, 1.76F, 1.56F, 1.76F, 2.73F);
                path.lineTo(18.0F, 18.0F);
                path.horizontalLineTo(6.0F);
                path.lineToRelative(0.0F, -1.61F);
                path.curveToRelative(0.0F, -1.18F, 0.68F, -2.26F, 1.76F, -2.73F);
                path.curveTo(8.93F, 13.14F, 10.37F, 12.75F, 12.0F, 12.75F);
                path.close();
                path.moveTo(4.0F, 13.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                path.curveTo(2.0F, 12.1F, 2.9F, 13.0F, 4.0F, 13.0F);
                path.close();
                path.moveTo(5.13F, 14.1F);
                path.curveTo(4.76F, 14.04F, 4.39F, 14.0F, 4.0F, 14.0F);
                path.curveToRelative(-0.99F, 0.0F, -1.93F, 0.21F, -2.78F, 0.58F);
                path.curveTo(0.48F, 14.9F, 0.0F, 15.62F, 0.0F, 16.43F);
                path.verticalLineTo(18.0F);
                path.lineToRelative(4.5F, 0.0F);
                path.verticalLineToRelative(-1.61F);
                path.curveTo(4.5F, 15.56F, 4.73F, 14.78F, 5.13F, 14.1F);
                path.close();
                path.moveTo(20.0F, 13.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                path.curveTo(18.0F, 12.1F, 18.9F, 13.0F, 20.0F, 13.0F);
                path.close();
                path.moveTo(24.0F, 16.43F);
                path.curveToRelative(0.0F, -0.81F, -0.48F, -1.53F, -1.22F, -1.85F);
                path.curveTo(21.93F, 14.21F, 20.99F, 14.0F, 20.0F, 14.0F);
                path.curveToRelative(-0.39F, 0.0F, -0.76F, 0.04F, -1.13F, 0.1F);
                path.curveToRelative(0.4F, 0.68F, 0.63F, 1.46F, 0.63F, 2.29F);
                path.verticalLineTo(18.0F);
                path.lineToRelative(4.5F, 0.0F);
                path.verticalLineTo(16.43F);
                path.close();
                path.moveTo(12.0F, 6.0F);
                path.curveToRelative(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
                path.curveToRelative(0.0F, 1.66F, -1.34F, 3.0F, -3.0F, 3.0F);
                path.reflectiveCurveToRelative(-3.0F, -1.34F, -3.0F, -3.0F);
                path.curveTo(9.0F, 7.34F, 10.34F, 6.0F, 12.0F, 6.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                groupsIcon = builder.build();
                // Storing the built vector in the static field means later compositions skip the
                // path building and reuse the same instance.
                FilledGroupsIcon.cached = groupsIcon;
            }
            // Order matters: the photobooth option is first and the second option is second. This
            // is the list order the content lambda works with together with selectedMode.
            List modes = CollectionUtils.listOf(new ModeOption[]{photoboothOption,
                    new ModeOption(mingleLabel, mingleIcon, groupsIcon)});
            BoxWithConstraintsKt.boxWithConstraints(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), null,
                    ComposableLambdas.rememberLambda(944723604,
                            new ModeSelectorContentLambdas(subtitle, highlighted, emphasized, onPrimaryAction,
                                    onSecondaryAction, onTertiaryAction, modes, selectedMode, onModeSelected),
                            comp),
                    comp, 3078, 6);
        } else {
            comp.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new ModeSelectorRestartLambdas(selectedMode, onModeSelected, subtitle, highlighted, emphasized,
                    onPrimaryAction, onSecondaryAction, onTertiaryAction, changedFlags);
        }
    }

    /**
     * Frames screen. It resolves a back action and two view models when the caller left them
     * defaulted, and collects their flows. It also keeps the tab, dialog and pending-confirmation
     * state, shows the quota banner and up to two confirmation dialogs, and renders everything
     * inside a white scaffold with a snackbar host.
     */
    public static final void SubscriptionScreen(Function1 onFrameClick, Function0 onAddClick, Function1 onPhotographerFrameClick,
            Function0 onMarketClick, Function1 onEvent, boolean embedded, float bottomNavigationHeight, Function0 onBack,
            FramesViewModel framesViewModel, PhotographerFrameViewModel photographerFrameViewModel, Composer composer,
            int changedFlags) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-988856104);
        // 0x12400000 sets the fields for onBack and both view models to a fixed unchanged value.
        // Those three never force the body on their own.
        int dirty = changedFlags | (comp.changedInstance(onFrameClick) ? 4 : 2) | (comp.changedInstance(onAddClick) ? 32 : 16)
                | (comp.changedInstance(onPhotographerFrameClick) ? 256 : 128)
                | (comp.changedInstance(onMarketClick) ? 2048 : 1024) | (comp.changedInstance(onEvent) ? 16384 : 8192)
                | (comp.changedBoolean(embedded) ? 131072 : 65536)
                | (comp.changedFloat(bottomNavigationHeight) ? 1048576 : 524288) | 0x12400000;
        PhotographerFrameViewModel usedPhotographerViewModel;
        Function0 usedOnBack;
        FramesViewModel usedFramesViewModel;
        // 306783378 is 0x12492492: every field unchanged with bit 0 clear.
        if (comp.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            comp.startDefaults();
            FramesViewModel framesVm;
            PhotographerFrameViewModel photographerVm;
            int dirtyDefaults;
            Function0 backAction;
            // Bit 0 of changedFlags with valid defaults means the caller already resolved the
            // defaults, so the supplied arguments are used as they are.
            if ((changedFlags & 1) != 0 && !comp.getDefaultsInvalid()) {
                comp.skipToGroupEnd();
                framesVm = framesViewModel;
                photographerVm = photographerFrameViewModel;
                // 0x803fffff clears bits 22 to 30, dropping the change bits for the three
                // defaulted parameters and keeping the first seven fields and bit 31.
                dirtyDefaults = dirty & 0x803fffff;
                backAction = onBack;
            } else {
                Function0 defaultBack = (Function0) comp.consume(NavigationLocals.LocalOnBack);
                ViewModelStoreOwner framesOwner = ViewModelStoreOwnerLocal.current(comp);
                if (framesOwner == null) {
                    // View models need a store owner to be scoped to. When none is provided,
                    // illegalState reports it and the method returns.
                    ErrorsKt.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProviderFactory framesFactory = ViewModelFactoriesKt.defaultFactory(framesOwner, comp);
                CreationExtras framesExtras = framesOwner instanceof ExtrasOwner
                        ? ((ExtrasOwner) framesOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                // Looked up by class from the owner's store, so recompositions with the same owner
                // receive the same instance instead of a new one.
                FramesViewModel createdFramesVm = (FramesViewModel) ViewModelKt.viewModel(
                        reflection.getOrCreateKotlinClass(FramesViewModel.class), framesOwner, null, framesFactory,
                        framesExtras, comp);
                // Reads the same composition local again, so both view models normally share one
                // owner and one lifetime.
                ViewModelStoreOwner photographerOwner = ViewModelStoreOwnerLocal.current(comp);
                if (photographerOwner == null) {
                    ErrorsKt.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProviderFactory photographerFactory = ViewModelFactoriesKt.defaultFactory(photographerOwner, comp);
                CreationExtras photographerExtras = photographerOwner instanceof ExtrasOwner
                        ? ((ExtrasOwner) photographerOwner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE;
                PhotographerFrameViewModel createdPhotographerVm = (PhotographerFrameViewModel) ViewModelKt.viewModel(
                        reflection.getOrCreateKotlinClass(PhotographerFrameViewModel.class), photographerOwner, null,
                        photographerFactory, photographerExtras, comp);
                dirtyDefaults = dirty & 0x803fffff;
                photographerVm = createdPhotographerVm;
                backAction = defaultBack;
                framesVm = createdFramesVm;
            }
            comp.endDefaults();
            // Both frame lists are collected as state, so new emissions recompose this screen and
            // the content that reads them.
            MutableState framesState = FlowStatesKt.collectAsState(framesVm.frames, comp);
            MutableState photographerFramesState = FlowStatesKt.collectAsState(photographerVm.frames, comp);
            comp.consume(DisplayLocals.LocalDisplay);
            // Only one side gets padding, equal to max(24, bottomNavigationHeight) dp. With a 56
            // dp bar it is 56, and with 0 it stays at the 24 dp floor.
            PaddingValues contentPadding = Paddings.paddingValuesSides(0.0F, 0.0F, 0.0F,
                    ((Dp) ComparisonsKt.maxOf(new Dp(24.0F), new Dp(bottomNavigationHeight))).value, 7);
            Object[] tabInputs = new Object[0];
            Object tabInit = comp.rememberedValue();
            EmptyMarker empty = ComposerConstants.Empty;
            if (tabInit == empty) {
                tabInit = new SaveableInitLambdas(17);
                comp.updateRememberedValue(tabInit);
            }
            // rememberSaveable with no inputs keeps the selected tab across configuration changes.
            // Tab index 1 is treated as the photographer tab.
            MutableIntState selectedTab = (MutableIntState) RememberSaveableKt.rememberSaveable(tabInputs,
                    (Function0) tabInit, comp, 48);
            boolean photographerTab = selectedTab.getIntValue() == 1;
            Object[] dialogInputs = new Object[0];
            Object dialogInit = comp.rememberedValue();
            if (dialogInit == empty) {
                dialogInit = new SaveableInitLambdas(18);
                comp.updateRememberedValue(dialogInit);
            }
            // The info dialog flag is also saveable, so an open dialog reopens after rotation.
            MutableState infoDialogVisible = (MutableState) RememberSaveableKt.rememberSaveable(dialogInputs,
                    (Function0) dialogInit, comp, 48);
            if ((Boolean) infoDialogVisible.getValue()) {
                comp.startReplaceGroup(169703861);
                // The dismiss lambda is re-keyed on the state object and passed to infoDialog as
                // its dismiss callback.
                boolean dialogChanged = comp.changed(infoDialogVisible);
                Object dismissDialogValue = comp.rememberedValue();
                if (dialogChanged || dismissDialogValue == empty) {
                    dismissDialogValue = new StateToggleLambdas(infoDialogVisible, 20);
                    comp.updateRememberedValue(dismissDialogValue);
                }
                InfoDialogKt.infoDialog((Function0) dismissDialogValue, comp, 0);
                comp.end(false);
            } else {
                comp.startReplaceGroup(169785546);
                comp.end(false);
            }
            MutableState screenState = FlowStatesKt.collectAsState(framesVm.state, comp);
            State quotaState = FlowStatesKt.collectAsState(framesVm.quota, comp);
            // The wrapper is rebuilt when the caller marks onFrameClick as different (field value
            // 4) or the view model instance changes. This covers the case where the defaults
            // resolve to a different view model.
            boolean frameClickChanged = (dirtyDefaults & 0xe) == 4 | comp.changedInstance(framesVm);
            Object frameClickValue = comp.rememberedValue();
            if (frameClickChanged || frameClickValue == empty) {
                frameClickValue = new FrameClickLambdas(framesVm, 25, onFrameClick);
                comp.updateRememberedValue(frameClickValue);
            }
            Function1 frameClick = (Function1) frameClickValue;
            boolean addClickChanged = (dirtyDefaults & 0x70) == 32 | comp.changedInstance(framesVm);
            Object addClickValue = comp.rememberedValue();
            if (addClickChanged || addClickValue == empty) {
                addClickValue = new AddClickLambdas(framesVm, 25, onAddClick);
                comp.updateRememberedValue(addClickValue);
            }
            Function0 addClick = (Function0) addClickValue;
            // Until the quota flow emits a value the banner is absent, and the empty group keeps
            // the slot layout consistent.
            FrameQuota quota = (FrameQuota) quotaState.getValue();
            if (quota == null) {
                comp.startReplaceGroup(170694992);
                comp.end(false);
            } else {
                String planType = quota.planType;
                comp.startReplaceGroup(170694993);
                int used = quota.used;
                int limit = quota.limit;
                // Trimmed and lower-cased with the root locale, so a value such as " Basic "
                // matches the "basic" case. A null plan type stays null.
                String normalizedPlan = planType != null
                        ? StringsKt.trim(planType).toString().toLowerCase(Locale.ROOT) : null;
                // Plan codes map to display names that do not match the codes one to one
                String planName;
                if (normalizedPlan == null) {
                    planName = null;
                } else {
                    switch (normalizedPlan) {
                        case "starter":
                            planName = "Starter";
                            break;
                        case "pro":
                            planName = "Enterprise";
                            break;
                        case "basic":
                            planName = "Pro";
                            break;
                        case "trial":
                            planName = "Trial";
                            break;
                        default:
                            planName = null;
                            break;
                    }
                }
                // The label comes from the raw plan type, while the display name uses the
                // normalized code; the two are computed independently.
                String planLabel = PlanLabelsKt.planLabel(planType);
                boolean upgradeChanged = comp.changedInstance(framesVm);
                Object upgradeValue = comp.rememberedValue();
                if (upgradeChanged || upgradeValue == empty) {
                    // The upgrade action is tied to the current view model, so it is rebuilt when
                    // a different instance arrives.
                    upgradeValue = new UpgradeLambdas(framesVm, 12);
                    comp.updateRememberedValue(upgradeValue);
                }
                QuotaBannerKt.quotaBanner(used, limit, planName, planLabel, (Function0) upgradeValue, comp, 0);
                comp.end(false);
            }
            // Two pending-confirmation slots start as null. Both are passed to the content lambda,
            // and a non-null value opens the matching dialog below.
            Object pendingFrameValue = comp.rememberedValue();
            if (pendingFrameValue == empty) {
                pendingFrameValue = SnapshotStateKt.mutableStateOf(null);
                comp.updateRememberedValue(pendingFrameValue);
            }
            MutableState pendingFrame = (MutableState) pendingFrameValue;
            Object pendingPhotographerFrameValue = comp.rememberedValue();
            if (pendingPhotographerFrameValue == empty) {
                pendingPhotographerFrameValue = SnapshotStateKt.mutableStateOf(null);
                comp.updateRememberedValue(pendingPhotographerFrameValue);
            }
            MutableState pendingPhotographerFrame = (MutableState) pendingPhotographerFrameValue;
            // Snackbar state and the coroutine scope are created once. The scope is tied to this
            // composition, so coroutines launched from it stop when the screen leaves.
            Object snackbarValue = comp.rememberedValue();
            if (snackbarValue == empty) {
                snackbarValue = new SnackbarHostState();
                comp.updateRememberedValue(snackbarValue);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) snackbarValue;
            Object scopeValue = comp.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = CoroutineScopesKt.createCompositionScope(comp);
                comp.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // Shows a confirmation dialog while a regular frame is pending. The confirm button
            // gets the view model, the frame and the pending state.
            FrameEntity frameToConfirm = (FrameEntity) pendingFrame.getValue();
            if (frameToConfirm == null) {
                comp.startReplaceGroup(171345992);
                comp.end(false);
            } else {
                comp.startReplaceGroup(171345993);
                Object dismissValue = comp.rememberedValue();
                if (dismissValue == empty) {
                    // Remembered once because it captures only the pending state holder, which is
                    // itself remembered once.
                    dismissValue = new StateToggleLambdas(pendingFrame, 21);
                    comp.updateRememberedValue(dismissValue);
                }
                Function0 dismiss = (Function0) dismissValue;
                ComposableLambda confirmButton = ComposableLambdas.rememberLambda(499229278,
                        new FrameCardLambdas(framesVm, frameToConfirm, pendingFrame, 1), comp);
                ComposableLambda dismissButton = ComposableLambdas.rememberLambda(1300160992,
                        new DialogDismissLambdas(pendingFrame, 28), comp);
                ComposableLambda dialogText = ComposableLambdas.rememberLambda(354074915,
                        new ArgumentLambdas(frameToConfirm, 28), comp);
                AlertDialogKt.alertDialog(dismiss, confirmButton, null, dismissButton, FrameScreenSingletons.frameDialogIcon,
                        FrameScreenSingletons.frameDialogTitle, dialogText, null, 0L, 0L, 0L, 0L, null, comp, 1797174, 16260);
                comp.end(false);
            }
            // Same flow for photographer frames, backed by the photographer view model. It is
            // independent of the regular dialog, so both can be open at once.
            PhotographerFrameEntity photographerFrameToConfirm =
                    (PhotographerFrameEntity) pendingPhotographerFrame.getValue();
            if (photographerFrameToConfirm == null) {
                comp.startReplaceGroup(172381144);
                comp.end(false);
            } else {
                comp.startReplaceGroup(172381145);
                Object dismissValue = comp.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateToggleLambdas(pendingPhotographerFrame, 27);
                    comp.updateRememberedValue(dismissValue);
                }
                Function0 dismiss = (Function0) dismissValue;
                ComposableLambda confirmButton = ComposableLambdas.rememberLambda(-1405197146,
                        new FrameCardLambdas(photographerVm, photographerFrameToConfirm, pendingPhotographerFrame, 2), comp);
                ComposableLambda dismissButton = ComposableLambdas.rememberLambda(-2053213912,
                        new DialogDismissLambdas(pendingPhotographerFrame, 29), comp);
                ComposableLambda dialogText = ComposableLambdas.rememberLambda(1269728235,
                        new PhotographerDialogLambdas(photographerFrameToConfirm, 1), comp);
                AlertDialogKt.alertDialog(dismiss, confirmButton, null, dismissButton,
                        FrameScreenSingletons.photographerFrameDialogIcon, FrameScreenSingletons.photographerFrameDialogTitle,
                        dialogText, null, 0L, 0L, 0L, 0L, null, comp, 1797174, 16260);
                comp.end(false);
            }
            // The snackbar host shares the same SnackbarHostState as the content lambda, so
            // messages posted from the content appear in this host.
            ComposableLambda snackbarHost = ComposableLambdas.rememberLambda(753946194,
                    new SnackbarHostLambdas(snackbarHostState, 3), comp);
            long containerColor = Colors.White;
            ZeroWindowInsets windowInsets = new ZeroWindowInsets();
            // Every piece of state and every callback is passed in here. The body of the screen,
            // tabs and lists included, is built inside this lambda.
            ComposableLambda content = ComposableLambdas.rememberLambda(-1297292055,
                    new FramesScreenContentLambdas(photographerTab, framesState, photographerFramesState, framesVm,
                            selectedTab, onMarketClick, frameClick, addClick, backAction, coroutineScope, embedded,
                            contentPadding, snackbarHostState, screenState, onPhotographerFrameClick, pendingFrame,
                            infoDialogVisible, onEvent, pendingPhotographerFrame),
                    comp);
            ScaffoldKt.scaffold(null, null, null, snackbarHost, null, 0, containerColor, 0L, windowInsets, content, comp,
                    806882304, 183);
            // After a full run the resolved values are kept, so a replay reuses the same back
            // action and view models instead of resolving them again.
            usedPhotographerViewModel = photographerVm;
            usedOnBack = backAction;
            usedFramesViewModel = framesVm;
        } else {
            comp.skipToGroupEnd();
            usedOnBack = onBack;
            usedFramesViewModel = framesViewModel;
            usedPhotographerViewModel = photographerFrameViewModel;
        }
        RecomposeScopeImpl scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new FramesScreenRestartLambdas(onFrameClick, onAddClick, onPhotographerFrameClick, onMarketClick,
                    onEvent, embedded, bottomNavigationHeight, usedOnBack, usedFramesViewModel, usedPhotographerViewModel,
                    changedFlags);
        }
    }

    /**
     * Full-width clickable card using the theme's medium shape and primaryContainer color, with
     * fixed shared content. Only the click handler can change it.
     */
    public static final void IconAction(Function0 onClick, Composer composer, int changedFlags) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(2002723875);
        int dirty = (comp.changedInstance(onClick) ? 4 : 2) | changedFlags;
        // Only onClick is compared. 2 means unchanged with bit 0 clear, so the card is skipped.
        if (comp.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier fillMaxWidth = Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            ProvidableCompositionLocal theme = ThemeLocals.LocalAppTheme;
            CardKt.clickableCard(onClick, fillMaxWidth, false, ((AppTheme) comp.consume(theme)).shapes.medium,
                    CardDefaults.cardColors(((AppTheme) comp.consume(theme)).colors.primaryContainer, 0L, comp, 0, 14), null,
                    null, FrameScreenSingletons.iconActionContent, comp, dirty & 0xe | 0x6000030, 228);
        } else {
            comp.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambdas(onClick, changedFlags, 26);
        }
    }

    /**
     * Photographer version of the frame card. Slots come from JSON slot definitions and fall back
     * to one full-canvas slot. The 180 dp preview width follows the canvas aspect ratio. An
     * optional overlay image sits between the behind and above slot layers, with the same dropdown
     * menu pattern in the corner.
     */
    public static final void PhotographerFrameCard(PhotographerFrameEntity frameEntity, Function0 onClick,
            Function0 onSecondaryAction, Composer composer, int changedFlags) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(146328502);
        // frameEntity 4/2, onClick 32/16, and onSecondaryAction 256/128 added on the next line.
        // The skip value 146 again means all three are unchanged.
        int dirty = changedFlags | (comp.changed(frameEntity) ? 4 : 2) | (comp.changedInstance(onClick) ? 32 : 16);
        int dirtyAll = (comp.changedInstance(onSecondaryAction) ? 256 : 128) | dirty;
        if (comp.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            Object menuStateValue = comp.rememberedValue();
            EmptyMarker empty = ComposerConstants.Empty;
            if (menuStateValue == empty) {
                menuStateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                comp.updateRememberedValue(menuStateValue);
            }
            MutableState menuExpanded = (MutableState) menuStateValue;
            Context context = (Context) comp.consume(AndroidLocals.LocalContext);
            int id = frameEntity.getId();
            String slotDefinitions = frameEntity.getSlotDefinitions();
            String slotDefinition = frameEntity.getSlotDefinition();
            // Re-parsed when the id or either slot definition string changes. Unlike FrameCard,
            // the update time is not a key.
            boolean slotsChanged = comp.changedInt(id) | comp.changed(slotDefinitions) | comp.changed(slotDefinition);
            Object slotsValue = comp.rememberedValue();
            if (slotsChanged || slotsValue == empty) {
                Object parsed;
                // Any throwable from parsing is wrapped as a failure value instead of propagating,
                // so bad JSON cannot break composition.
                try {
                    Json json = JsonInstances.DEFAULT;
                    parsed = CollectionUtils.parseSlots(frameEntity).slots;
                } catch (Throwable e) {
                    parsed = new ResultFailure(e);
                }
                // Falls back to a single slot covering the whole canvas when the definitions can't be parsed
                if (Results.exceptionOrNull(parsed) != null) {
                    int canvasWidth = frameEntity.getCanvasWidth();
                    int canvasHeight = frameEntity.getCanvasHeight();
                    parsed = CollectionUtils.listOfOne(
                            new PhotoSlot(0, 0, 0, canvasWidth, canvasHeight, 0, 0, 0.0F, null, false, 960, null));
                }
                // At this point parsed always holds a list, either the parsed slots or the single
                // fallback slot.
                slotsValue = (List) parsed;
                comp.updateRememberedValue(slotsValue);
            }
            List list = (List) slotsValue;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillMaxWidth = Sizes.fillMaxWidth(modifierCompanion, 1.0F);
            // Same test as FrameCard: onClick's field reads 32 only when it is marked as
            // different.
            boolean onClickChanged = (dirtyAll & 0x70) == 32;
            Object clickValue = comp.rememberedValue();
            if (onClickChanged || clickValue == empty) {
                clickValue = new ClickLambdas(6, onClick);
                comp.updateRememberedValue(clickValue);
            }
            Modifier clickable = ClickableKt.clickable(fillMaxWidth, false, null, (Function0) clickValue, 15);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.Start, comp, 0);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, clickable);
            comp.startReusableNode();
            boolean inserting = comp.inserting;
            NodeFactory nodeFactory = NodeFactories.Constructor;
            if (inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            Updater.set(comp, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SetResolvedCompositionLocals;
            Updater.set(comp, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
            Updater.set(comp, setKeyHash, keyHashValue);
            Updater.reconcile(comp);
            NodeSetter setModifier = NodeSetters.SetModifier;
            Updater.set(comp, setModifier, materialized);
            Modifier previewBox = Sizes.height(Sizes.fillMaxWidth(modifierCompanion, 1.0F), 180.0F);
            MeasurePolicy previewPolicy = BoxKt.boxMeasurePolicy(Alignments.Center, false);
            int previewKeyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap previewLocalMap = comp.currentCompositionLocalMap();
            Modifier previewModifier = ComposedModifierKt.materializeModifier(comp, previewBox);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            Updater.set(comp, setMeasurePolicy, previewPolicy);
            Updater.set(comp, setLocals, previewLocalMap);
            LayoutHelpers.updateKeyHash(previewKeyHash, comp, setKeyHash, comp);
            Updater.set(comp, setModifier, previewModifier);
            // Width follows the canvas aspect ratio at a fixed 180 dp height. For example, 1800 by
            // 1200 gives 1.5 × 180 = 270 dp, and 1200 by 1800 gives 120 dp. A zero height falls
            // back to a 1.5 ratio, which is 270 dp.
            float previewWidth = (frameEntity.getCanvasHeight() > 0
                    ? (float) frameEntity.getCanvasWidth() / frameEntity.getCanvasHeight() : 1.5F) * 180.0F;
            Modifier clippedPreview = ClipKt.clip(Sizes.size(modifierCompanion, previewWidth, 180.0F),
                    ShapesKt.roundedCornerShape(4.0F));
            // With no overlay image the preview gets a 1 dp outline on light gray to mark its
            // bounds. With an overlay the border width is 0 and the background is white.
            float borderWidth = frameEntity.getOverlayPath().length() == 0 ? 1.0F : 0.0F;
            ProvidableCompositionLocal theme = ThemeLocals.LocalAppTheme;
            Modifier framedPreview = BackgroundKt.background(
                    BorderKt.border(clippedPreview, borderWidth, ((AppTheme) comp.consume(theme)).colors.outlineVariant,
                            ShapesKt.roundedCornerShape(4.0F)),
                    frameEntity.getOverlayPath().length() == 0 ? Colors.LightGray : Colors.White,
                    RectangleShapeKt.RectangleShape);
            BiasAlignment topStart = Alignments.TopStart;
            // Nested box for the behind layer, sized by the framed preview modifier and anchored
            // top-start, so slot coordinates start at the preview's corner.
            MeasurePolicy behindPolicy = BoxKt.boxMeasurePolicy(topStart, false);
            int behindKeyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap behindLocalMap = comp.currentCompositionLocalMap();
            Modifier behindModifier = ComposedModifierKt.materializeModifier(comp, framedPreview);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            Updater.set(comp, setMeasurePolicy, behindPolicy);
            Updater.set(comp, setLocals, behindLocalMap);
            LayoutHelpers.updateKeyHash(behindKeyHash, comp, setKeyHash, comp);
            Updater.set(comp, setModifier, behindModifier);
            SlotFrameLayer behindLayer = SlotFrameLayer.BEHIND_FRAME;
            // The slot layer is drawn at the preview size and mapped from the canvas size, so
            // slots scale by previewWidth over canvasWidth and 180 over canvasHeight.
            SlotLayerPreview.render(list, previewWidth, 180.0F, frameEntity.getCanvasWidth(), frameEntity.getCanvasHeight(),
                    0.0F, null, behindLayer, comp, 12583296, 96);
            comp.end(true);
            // The overlay image is loaded only when a path exists, at 540 by 360 with the same
            // dispatcher and cache setup as FrameCard. It is drawn after the behind layer so it
            // covers those slots.
            if (frameEntity.getOverlayPath().length() > 0) {
                comp.startReplaceGroup(-1273613485);
                ImageRequestBuilder builder = new ImageRequestBuilder(context);
                builder.data = frameEntity.getOverlayPath();
                builder.size(540, 360);
                builder.crossfade(100);
                DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                builder.interceptorDispatcher = ioDispatcher;
                builder.fetcherDispatcher = ioDispatcher;
                builder.decoderDispatcher = ioDispatcher;
                builder.memoryCachePolicy = builder.diskCachePolicy = CachePolicy.ENABLED;
                builder.allowHardware = Boolean.TRUE;
                AsyncImageKt.asyncImage(builder.build(), frameEntity.getDisplayName(),
                        Sizes.size(modifierCompanion, previewWidth, 180.0F), null, ContentScales.Fit, null, 1, comp, 1572864,
                        3512);
                comp.end(false);
            } else {
                comp.startReplaceGroup(-1272802928);
                comp.end(false);
            }
            // Above-frame slots get a box of the same size, added after the overlay, so they paint
            // on top of it.
            Modifier aboveBox = Sizes.size(modifierCompanion, previewWidth, 180.0F);
            MeasurePolicy abovePolicy = BoxKt.boxMeasurePolicy(topStart, false);
            int aboveKeyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap aboveLocalMap = comp.currentCompositionLocalMap();
            Modifier aboveModifier = ComposedModifierKt.materializeModifier(comp, aboveBox);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            Updater.set(comp, setMeasurePolicy, abovePolicy);
            Updater.set(comp, setLocals, aboveLocalMap);
            LayoutHelpers.updateKeyHash(aboveKeyHash, comp, setKeyHash, comp);
            Updater.set(comp, setModifier, aboveModifier);
            SlotFrameLayer aboveLayer = SlotFrameLayer.ABOVE_FRAME;
            SlotLayerPreview.render(list, previewWidth, 180.0F, frameEntity.getCanvasWidth(), frameEntity.getCanvasHeight(),
                    0.0F, null, aboveLayer, comp, 12583296, 96);
            comp.end(true);
            BiasAlignment topEnd = Alignments.TopEnd;
            // The menu holder is aligned top-end inside the preview box.
            Modifier menuBox = BoxScopeInstance.INSTANCE.align(modifierCompanion, topEnd);
            MeasurePolicy menuPolicy = BoxKt.boxMeasurePolicy(topStart, false);
            int menuKeyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap menuLocalMap = comp.currentCompositionLocalMap();
            Modifier menuModifier = ComposedModifierKt.materializeModifier(comp, menuBox);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            Updater.set(comp, setMeasurePolicy, menuPolicy);
            Updater.set(comp, setLocals, menuLocalMap);
            LayoutHelpers.updateKeyHash(menuKeyHash, comp, setKeyHash, comp);
            Updater.set(comp, setModifier, menuModifier);
            Object openMenuValue = comp.rememberedValue();
            if (openMenuValue == empty) {
                openMenuValue = new PhotographerMenuLambdas(menuExpanded, 1);
                comp.updateRememberedValue(openMenuValue);
            }
            Function0 openMenu = (Function0) openMenuValue;
            // A 28 dp circular button on 50% black with 4 dp padding, so the icon stays visible
            // over light and dark frames alike.
            Modifier menuButton = BackgroundKt.background(Sizes.squareSize(Paddings.padding(modifierCompanion, 4.0F), 28.0F),
                    Colors.withAlpha(0.5F, Colors.Black), ShapesKt.CircleShape);
            IconButtonKt.iconButton(1572870, 60, comp, openMenu, FrameScreenSingletons.photographerMenuIcon, null, menuButton,
                    null, false);
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object dismissMenuValue = comp.rememberedValue();
            if (dismissMenuValue == empty) {
                dismissMenuValue = new PhotographerMenuLambdas(menuExpanded, 2);
                comp.updateRememberedValue(dismissMenuValue);
            }
            DropdownMenuKt.dropdownMenu(expanded, (Function0) dismissMenuValue, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.rememberLambda(-873488235,
                            new FrameMenuLambdas(onClick, frameEntity, context, onSecondaryAction, menuExpanded, 7), comp),
                    comp, 48, 2044);
            // Closes the menu box and then the preview box; the spacer and texts below belong to
            // the outer column.
            comp.end(true);
            comp.end(true);
            SpacerKt.spacer(comp, Sizes.height(modifierCompanion, 8.0F));
            String displayName = frameEntity.getDisplayName();
            TextStyle titleStyle = ((AppTheme) comp.consume(theme)).typography.titleSmall;
            FontWeight titleWeight = FontWeight.SemiBold;
            TextKt.text(displayName, Paddings.paddingSymmetric(modifierCompanion, 4.0F, 0.0F, 2), 0L, 0L, titleWeight, null,
                    0L, null, null, 0L, 2, false, 1, 0, titleStyle, comp, 1572912, 24960, 110524);
            String category = frameEntity.getCategory();
            TextStyle categoryStyle = ((AppTheme) comp.consume(theme)).typography.labelSmall;
            long categoryColor = ((AppTheme) comp.consume(theme)).colors.onSurfaceVariant;
            TextKt.text(category, Paddings.paddingSymmetric(modifierCompanion, 4.0F, 0.0F, 2), categoryColor, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, categoryStyle, comp, 48, 0, 131064);
            comp.end(true);
        } else {
            comp.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = comp.endRestartGroup();
        if (scope != null) {
            // Variant 4 tells the shared restart lambda to replay this photographer card.
            scope.block = new FrameCardLambdas(frameEntity, onClick, onSecondaryAction, changedFlags, 4);
        }
    }

    /**
     * Copies a local image into the device's image collection as a PNG. Returns true after the
     * copy and the media scan request. It returns false when the source file is missing, the
     * insert or stream fails, or an exception is caught.
     */
    public static final boolean saveImageToGallery(Context context, String frameName, String sourceFilePath) {
        File sourceFile = new File(sourceFilePath);
        if (!sourceFile.exists()) {
            LogHelpers.log("Source file does not exist: ", sourceFilePath, "DownloadFrame");
            return false;
        }
        try {
            ContentResolver contentResolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            // File name is the frame name with spaces turned into underscores, then a millisecond
            // timestamp. For example, "Summer Party" becomes Summer_Party_<millis>.png, so
            // repeated saves do not collide.
            contentValues.put("_display_name",
                    StringReplace.replace(frameName, " ", "_", false) + "_" + System.currentTimeMillis() + ".png");
            contentValues.put("mime_type", "image/png");
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 29 the entry goes under a relative Pictures path and is marked pending,
            // which hides it from other apps until writing is done.
            if (sdkInt >= 29) {
                contentValues.put("relative_path", "Pictures/FotoKioskFrames");
                contentValues.put("is_pending", Integer.valueOf(1));
            }
            // A null URI means the resolver refused the insert, so nothing is written.
            Uri newUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (newUri == null) {
                return false;
            }
            OutputStream output = contentResolver.openOutputStream(newUri);
            if (output == null) {
                Closeables.closeFinally(output, null);
                return false;
            }
            // Each stream is closed on failure before the throwable is rethrown. An exception then
            // reaches the outer catch, which logs it and returns false.
            try {
                FileInputStream input = new FileInputStream(sourceFile);
                try {
                    StreamCopy.copy(input, output);
                } catch (Throwable th) {
                    Closeables.closeFinally(input, th);
                    throw th;
                }
                input.close();
            } catch (Throwable th) {
                Closeables.closeFinally(output, th);
                throw th;
            }
            output.close();
            // Clearing the pending flag on API 29 and later makes the finished image visible in
            // galleries; older versions have no such flag.
            if (sdkInt >= 29) {
                contentValues.clear();
                contentValues.put("is_pending", Integer.valueOf(0));
                contentResolver.update(newUri, contentValues, null, null);
            }
            MediaScannerConnection.scanFile(context, new String[]{sourceFile.getAbsolutePath()}, new String[]{"image/png"},
                    null);
            return true;
        } catch (Exception e) {
            // Any exception during insert, copy or update is logged under the same tag and
            // reported as false, without rethrowing.
            Log.e("DownloadFrame", "Error downloading frame", e);
            return false;
        }
    }
}
