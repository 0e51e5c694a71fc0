package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ourbooth.app.R;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/**
 * Composables for placed frame decorations and the personalization screen, plus readers for
 * bounded system properties.
 */
public abstract class FrameDecorationUi {

    public static final void FrameDecorationItem(FrameDecoration decoration, float contentScale, FrameDecorationUi2 state, Composer composer, int changed) {
        boolean busy = state.busy;
        Composer es = (Composer) composer;
        es.startRestartGroup(-304349608);
        int dirty;
        // Each parameter owns a 3-bit slot of changed (0x6, 0x30 and 0x180 here). A nonzero slot
        // is kept as the caller gave it. Otherwise the slot gets 4 when the composer reports the
        // value changed and 2 when it reports it unchanged.
        if ((changed & 6) == 0) {
            dirty = (es.changed(decoration) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= es.changed(contentScale) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= es.changedInstance(state) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, every slot reading unchanged. The mask also takes bit 0, so the
        // second argument is false only when all three slots read unchanged and bit 0 is clear, as
        // with dirty 0x92.
        if (es.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            float density = ((CoroutineDispatcher2) es.consume(UiLocals.h)).a();
            MutableState stateRef = MutableStateFactory.d(state, es);
            int decorationDirty = dirty & 0xe;
            MutableState decorationRef = MutableStateFactory.d(decoration, es);
            // All four remembered values are keyed on the decoration id, so a different id resets
            // both offsets and both size overrides to 0. Each g and R pair reads the next slot in
            // call order, so keep these four in this order.
            boolean offsetXKeyChanged = es.changed(decoration.getId());
            Object rememberedOffsetX = es.rememberedValue();
            Object empty = ComposerEmpty.a;
            ZoomState offsetX = (ZoomState) (offsetXKeyChanged || rememberedOffsetX == empty ? Easing.g(0.0F, es) : rememberedOffsetX);
            boolean offsetYKeyChanged = es.changed(decoration.getId());
            Object rememberedOffsetY = es.rememberedValue();
            ZoomState offsetY = (ZoomState) (offsetYKeyChanged || rememberedOffsetY == empty ? Easing.g(0.0F, es) : rememberedOffsetY);
            boolean overrideWidthKeyChanged = es.changed(decoration.getId());
            Object rememberedOverrideWidth = es.rememberedValue();
            PagerState overrideWidth = (PagerState) (overrideWidthKeyChanged || rememberedOverrideWidth == empty ? Easing.h(0, es) : rememberedOverrideWidth);
            boolean overrideHeightKeyChanged = es.changed(decoration.getId());
            Object rememberedOverrideHeight = es.rememberedValue();
            PagerState overrideHeight = (PagerState) (overrideHeightKeyChanged || rememberedOverrideHeight == empty ? Easing.h(0, es) : rememberedOverrideHeight);
            boolean selected = ObjectsUtil.areEqual(state.selectedId, decoration.getId());
            // The limits passed are four times the canvas size, so a 1000 by 1500 canvas passes
            // 4000 by 6000.
            BooleanStringPair size = PhotoboothUtils.fitSize(decoration.getW(), decoration.getH(), overrideWidth.g(), overrideHeight.g(), 1, state.canvasWidth * 4, state.canvasHeight * 4, true);
            int width = ((Number) size.a).intValue();
            int height = ((Number) size.b).intValue();
            // Java's % keeps the sign of the dividend. -90 stays -90 here and becomes 270 on the
            // next line, while 450 becomes 90.
            float rawRotation = decoration.getRotation() % 360.0F;
            // normalise the rotation into [0, 360)
            float rotation = rawRotation < 0.0F ? rawRotation + 360.0F : rawRotation;
            float scaledWidth = width * contentScale;
            float scaledHeight = height * contentScale;
            SlotBounds bounds = ScreenComposablesKt.rotatedSize(scaledWidth, scaledHeight, rotation);
            SlotVector center = ScreenComposablesKt.rotatePoint(scaledWidth / 2.0F, scaledHeight / 2.0F, rotation);
            String testTag = "frame_decoration_" + decoration.getId();
            ModifierCompanion modifier = ModifierCompanion.a;
            Modifier tagged = HomeEditorUiKt.withTestTag(modifier, testTag);
            // The non-short-circuit | runs every g, d and e comparison on each pass, so the
            // remembered-slot reads stay aligned; || would skip some of them. decorationDirty == 4
            // means the caller slot reported the decoration changed.
            boolean offsetInvalid = decorationDirty == 4 | es.changed(offsetX) | es.changed(width);
            int scaleDirty = dirty & 0x70;
            // scaleDirty == 32 means the contentScale slot reported a change.
            boolean offsetChanged = scaleDirty == 32 | offsetInvalid | es.changed(bounds) | es.changed(density) | es.changed(offsetY) | es.changed(height);
            Object offsetLambda = es.rememberedValue();
            if (offsetChanged || offsetLambda == empty) {
                offsetLambda = new DecorationOffset(decoration, width, contentScale, bounds, density, height, offsetX, offsetY);
                es.updateRememberedValue(offsetLambda);
            }
            Modifier positioned = Modifier2.o(Offset2.withCallback(tagged, (Function1) offsetLambda), bounds.width, bounds.height);
            // A change to any of these keys restarts the gesture handler.
            Object[] keys = {decoration.getId(), contentScale, rotation, busy};
            boolean gestureChanged = es.changedInstance(state) | es.changed(stateRef) | decorationDirty == 4 | es.changed(offsetX) | es.changed(offsetY) | es.changed(decorationRef) | es.changed(density) | scaleDirty == 32;
            Object gestureHandler = es.rememberedValue();
            if (gestureChanged || gestureHandler == empty) {
                gestureHandler = new DecorationGestureHandler(state, decoration, stateRef, offsetX, offsetY, decorationRef, density, contentScale);
                es.updateRememberedValue(gestureHandler);
            }
            Modifier boxModifier = PointerInputs.b(positioned, keys, (PointerInputEventHandler) gestureHandler);
            // box hosting the decoration image
            MeasurePolicy measurePolicy = ProvidedValue.c(Colors.b, false);
            // Node emission runs in a fixed order. The hash and local map are read first, the node
            // is created when inserting and reused otherwise, and then policy, locals, hash and
            // modifier are set.
            int hashCode = Long.hashCode(es.getCompositeKeyHashCode());
            CompositionLocalMap localMap = es.getCurrentCompositionLocalMap();
            Modifier materialized = Builder.c(es, boxModifier);
            Density2.u.getClass();
            es.startReusableNode();
            if (es.getInserting()) {
                es.createNode(Colors2.b1);
            } else {
                es.useNode();
            }
            ComposeNodeSetters2.d(es, CompositionLocals2.A, measurePolicy);
            ComposeNodeSetters2.d(es, CompositionLocals2.f, localMap);
            Integer hash = hashCode;
            ComposeNodeSetters2.d(es, CompositionLocals2.B, hash);
            ComposeNodeSetters2.c(es);
            ComposeNodeSetters2.d(es, CompositionLocals2.e, materialized);
            BitmapPainter painter = Brush2.e(0, 0, 2, es, decoration.getImagePath());
            String contentDescription = StringResolver.getStringRes(es, R.string.frame_design_decorations);
            boolean imageOffsetChanged = es.changed(bounds) | es.changed(scaledWidth) | es.changed(density) | es.changed(scaledHeight);
            Object imageOffset = es.rememberedValue();
            if (imageOffsetChanged || imageOffset == empty) {
                imageOffset = new DecorationFrameOffset(bounds, scaledWidth, density, scaledHeight);
                es.updateRememberedValue(imageOffset);
            }
            Modifier imageModifier = Modifier2.o(Offset2.withCallback(modifier, (Function1) imageOffset), scaledWidth, scaledHeight);
            boolean rotationChanged = es.changed(rotation);
            Object rotationLayer = es.rememberedValue();
            if (rotationChanged || rotationLayer == empty) {
                rotationLayer = new StyleEditFunction(rotation, 2);
                es.updateRememberedValue(rotationLayer);
            }
            Modifier rotated = FlacAudioUtils.withPointerCallback(imageModifier, (Function1) rotationLayer);
            Modifier selectionBorder;
            if (selected) {
                // Both branches open and close a group with distinct keys, even the empty branch,
                // so toggling selection keeps the group structure balanced.
                es.f0(1533706018);
                selectionBorder = BorderModifiers.a(modifier, 2.0F, ((AppThemeValues) es.consume(LocalAppTheme.a)).a.j, CornerShapes.a);
                es.endReplaceGroup();
            } else {
                es.startReplaceGroup(1533707706);
                es.endReplaceGroup();
                selectionBorder = modifier;
            }
            Modifier bordered = rotated.B(selectionBorder);
            String id = decoration.getId();
            Boolean busyKey = busy;
            boolean tapChanged = es.changedInstance(state) | es.changed(stateRef) | decorationDirty == 4;
            Object tapHandler = es.rememberedValue();
            if (tapChanged || tapHandler == empty) {
                tapHandler = new FrameDecorationPointerHandler(state, decoration, stateRef);
                es.updateRememberedValue(tapHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) tapHandler;
            // The tap handler element is keyed on the id and the busy flag, so a change to either
            // replaces it.
            ImageComposables.a(painter, contentDescription, bordered.B(new PointerInputNodeElement(id, busyKey, null, handler, 4)), null, ContentScale.f, 0.0F, es, 24584, 104);
            // Resize handles appear only for the selected decoration and never while busy.
            if (selected && !busy) {
                // selection outline with resize handles
                es.startReplaceGroup(300519228);
                boolean outlineOffsetChanged = es.changed(bounds) | es.changed(center) | es.changed(density);
                Object outlineOffset = es.rememberedValue();
                if (outlineOffsetChanged || outlineOffset == empty) {
                    outlineOffset = new OutlineOffset(bounds, center, density, 1);
                    es.updateRememberedValue(outlineOffset);
                }
                Modifier outlineModifier = Offset2.withCallback(modifier, (Function1) outlineOffset);
                // The cast makes this a float division, so 300 by 200 gives 1.5 rather than 1, and
                // a zero height gives Infinity or NaN instead of throwing.
                float aspectRatio = (float) decoration.getW() / decoration.getH();
                boolean resizeChanged = es.changed(overrideWidth) | es.changed(overrideHeight);
                Object onResize = es.rememberedValue();
                if (resizeChanged || onResize == empty) {
                    onResize = new ComposeLambdaDispatcher(overrideWidth, 8, overrideHeight);
                    es.updateRememberedValue(onResize);
                }
                Function2 onResizeCallback = (Function2) onResize;
                boolean resizeEndChanged = es.changed(decorationRef) | es.changed(stateRef) | es.changed(overrideWidth) | es.changed(overrideHeight);
                Object onResizeEnd = es.rememberedValue();
                if (resizeEndChanged || onResizeEnd == empty) {
                    onResizeEnd = new ComposeLambdaWrapper2(decorationRef, stateRef, overrideWidth, overrideHeight, 14);
                    es.updateRememberedValue(onResizeEnd);
                }
                // dirty << 6 & 0x1c00 moves the contentScale slot (0x70) into the fourth-argument
                // slot, so 32 becomes 2048. 0x180 is the fixed slot value given for the literal
                // true.
                PhotoSlotLayoutKt2.SlotSelectionOutline(outlineModifier, aspectRatio, true, contentScale, rotation, onResizeCallback, (Function2) onResizeEnd, es, dirty << 6 & 0x1c00 | 0x180);
                es.endReplaceGroup();
            } else {
                es.startReplaceGroup(301399504);
                es.endReplaceGroup();
            }
            es.endNode();
        } else {
            es.skipToGroupEnd();
        }
        ScopeUpdateScope scope = es.endRestartGroup();
        if (scope != null) {
            // The restart passes the original changed rather than dirty, so the rerun compares
            // each input afresh.
            scope.d = new FrameDecorationItemRestart(decoration, contentScale, state, changed, 0);
        }
    }

    /**
     * Card for one typography option. It gets the selected container colour and a 1-unit border
     * when selected, and no border otherwise.
     */
    public static final void ThemeOptionCard(String label, ButtonState brandFamily, boolean selected, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Composer es = (Composer) composer;
        es.startRestartGroup(-825375415);
        // Caller bits are ORed in unchanged, and every slot is compared again regardless of them.
        int dirty = changed | (es.changed(label) ? 4 : 2) | (es.changed(brandFamily) ? 32 : 16) | (es.changed(selected) ? 256 : 128) | (es.changedInstance(onClick) ? 2048 : 1024)
                | (es.changed(modifier) ? 16384 : 8192);
        // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning all five slots read unchanged.
        if (es.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            RoundedCornerShape shape = DpValues.b(12.0F);
            long containerColor;
            if (selected) {
                es.startReplaceGroup(1383186393);
                containerColor = AppThemes.w(es).c;
                es.endReplaceGroup();
            } else {
                es.startReplaceGroup(1383188445);
                containerColor = AppThemes.w(es).G;
                es.endReplaceGroup();
            }
            StrokeSpec border;
            if (selected) {
                es.startReplaceGroup(1383190238);
                border = StrokeFactory.a(1.0F, AppThemes.w(es).a);
                es.endReplaceGroup();
            } else {
                es.startReplaceGroup(-70718572);
                es.endReplaceGroup();
                border = null;
            }
            // dirty >> 9 & 0xe moves the onClick slot to slot 0 of SurfaceCard.d, where onClick is
            // the first argument, so 2048 becomes 4 and 1024 becomes 2.
            SurfaceCard.d(onClick, Modifier2.g(modifier, 56.0F), false, shape, containerColor, 0L, 0.0F, 0.0F, border, null,
                    ComposableLambdaFactory.h(-944859810, new ThemeOptionContent(selected, label, brandFamily, 20), es), es, dirty >> 9 & 0xe, 740);
        } else {
            es.skipToGroupEnd();
        }
        ScopeUpdateScope scope = es.endRestartGroup();
        if (scope != null) {
            scope.d = new MultiContentLambda(label, brandFamily, selected, onClick, modifier, changed, 15);
        }
    }

    public static final void FrameDecorationControls(FrameDecorationUi2 state, Composer composer, int changed) {
        // getClass() throws NullPointerException here when state is null, before any group is
        // opened.
        state.getClass();
        Composer es = (Composer) composer;
        es.startRestartGroup(1303244510);
        int dirty = (es.changedInstance(state) ? 4 : 2) | changed;
        if (es.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier modifier = HomeEditorUiKt.withTestTag(ModifierCompanion.a, "frame_decoration_controls");
            AppThemeLocal theme = LocalAppTheme.a;
            SurfaceCard.a(modifier, ((AppThemeValues) es.consume(theme)).c.d, ((AppThemeValues) es.consume(theme)).a.l, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaFactory.h(1326291769, new DecorationControlsContent(state), es), es, 12582918, 120);
        } else {
            es.skipToGroupEnd();
        }
        ScopeUpdateScope scope = es.endRestartGroup();
        if (scope != null) {
            scope.d = new DecorationControlsContent(state, changed);
        }
    }

    public static final void PersonalizeSettings(String selectedTheme, String selectedTypography, String selectedMode, boolean indonesian,
            Function1 onThemeSelected, Function1 onTypographySelected, Function1 onModeSelected, Composer composer, int changed) {
        Function2 setModifier = CompositionLocals2.e;
        Function2 setCompositeKeyHash = CompositionLocals2.B;
        Function2 setLocalMap = CompositionLocals2.f;
        Function2 setMeasurePolicy = CompositionLocals2.A;
        ColorScheme rowAlignment = Colors.M;
        Alignment22 columnAlignment = Colors.Y;
        // These getClass() calls throw NullPointerException for any null reference argument before
        // composition starts.
        selectedTheme.getClass();
        selectedTypography.getClass();
        selectedMode.getClass();
        onThemeSelected.getClass();
        onTypographySelected.getClass();
        onModeSelected.getClass();
        Composer es = (Composer) composer;
        es.startRestartGroup(1926616943);
        int dirty = changed | (es.changed(selectedTheme) ? 4 : 2) | (es.changed(selectedTypography) ? 32 : 16) | (es.changed(selectedMode) ? 256 : 128) | (es.changed(indonesian) ? 2048 : 1024)
                | (es.changedInstance(onThemeSelected) ? 16384 : 8192) | (es.changedInstance(onTypographySelected) ? 131072 : 65536) | (es.changedInstance(onModeSelected) ? 1048576 : 524288);
        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, meaning all seven slots read
        // unchanged.
        if (es.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            es.startReplaceGroup(347995092);
            // The option list is rebuilt on every pass. Each option id is the name() of entry.a.
            Iterable presets = (Iterable) ThemePresets.a;
            ArrayList themeOptions = new ArrayList<>(CollectionsKt2.d(presets, 10));
            for (ThemeEntry entry : (Iterable<ThemeEntry>) presets) {
                themeOptions.add(new ThemeOption(entry.a.name(), StringResolver.getStringRes(es, entry.b), entry));
            }
            es.endReplaceGroup();
            // The selected theme is turned into a name() so that it can be compared with the
            // option ids built above.
            String selectedThemeId = StringFormatUtils.a(StringFormatUtils.b(selectedTheme)).name();
            Modifier scrollModifier = Brush2.j(CameraFrameFactory.f(Modifier2.c, CameraFrameFactory.e(es), true), 32.0F, 0.0F, 2);
            Alignment22 outerAlignment = Colors.Z;
            Painter3 columnPolicy = ImagePainter.a(Arrangements.c, outerAlignment, es, 48);
            int hashCode = Long.hashCode(es.getCompositeKeyHashCode());
            CompositionLocalMap localMap = es.getCurrentCompositionLocalMap();
            Modifier materialized = Builder.c(es, scrollModifier);
            Density2.u.getClass();
            es.startReusableNode();
            boolean inserting = es.getInserting();
            NodeFactory factory = Colors2.b1;
            if (inserting) {
                es.createNode(factory);
            } else {
                es.useNode();
            }
            ComposeNodeSetters2.d(es, setMeasurePolicy, columnPolicy);
            ComposeNodeSetters2.d(es, setLocalMap, localMap);
            NodeHashes.p(hashCode, es, setCompositeKeyHash, es);
            ComposeNodeSetters2.d(es, setModifier, materialized);
            ModifierCompanion modifier = ModifierCompanion.a;
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 40.0F));
            IconKt.a(PaletteIcons.getPalette(), null, Modifier2.n(modifier, 48.0F), AppThemes.w(es).a, es, 432, 0);
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 16.0F));
            String title = indonesian ? "Personalisasi Tampilan" : "Personalize Your Look";
            TextStyle titleStyle = AppThemes.z(es).f;
            FontWeights titleWeight = FontWeights.L;
            TextComposables.b(title, null, AppThemes.w(es).o, 0L, titleWeight, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, titleStyle, es, 1572864, 0,
                    129978);
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 4.0F));
            String subtitle = indonesian ? "Pilih warna tema & font favorit Anda" : "Choose your favourite theme color & font";
            TextStyle subtitleStyle = AppThemes.z(es).k;
            TextComposables.b(subtitle, null, AppThemes.w(es).s, 0L, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, subtitleStyle, es, 0, 0, 130042);
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 28.0F));
            String modeTitle = indonesian ? "Mode Tampilan" : "Display Mode";
            TextStyle modeStyle = AppThemes.z(es).m;
            FontWeights sectionWeight = FontWeights.H;
            long modeColor = AppThemes.w(es).s;
            TextComposables.b(modeTitle, Modifier2.e(modifier, 1.0F), modeColor, 0L, sectionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, modeStyle, es, 1572912, 0,
                    131000);
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 12.0F));
            // Two slots are remapped here. The selectedMode slot is shifted right by 6 into slot 0
            // and the onModeSelected slot right by 15 into slot 1, so 256 becomes 4 and 1048576
            // becomes 32.
            AppearanceModePicker.showAppearancePicker(selectedMode, onModeSelected, null, es, dirty >> 6 & 0xe | dirty >> 15 & 0x70);
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 28.0F));
            String themeTitle = indonesian ? "Warna Tema" : "Theme Color";
            TextStyle themeStyle = AppThemes.z(es).m;
            long themeColor = AppThemes.w(es).s;
            TextComposables.b(themeTitle, Modifier2.e(modifier, 1.0F), themeColor, 0L, sectionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, themeStyle, es, 1572912, 0,
                    131000);
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 12.0F));
            // theme color grid, four options per row
            Painter3 themeGridPolicy = ImagePainter.a(new Border(8.0F, true, new SpacingAlignment(26)), columnAlignment, es, 6);
            int themeGridHash = Long.hashCode(es.getCompositeKeyHashCode());
            CompositionLocalMap themeGridLocalMap = es.getCurrentCompositionLocalMap();
            Modifier themeGridModifier = Builder.c(es, modifier);
            es.startReusableNode();
            if (es.getInserting()) {
                es.createNode(factory);
            } else {
                es.useNode();
            }
            ComposeNodeSetters2.d(es, setMeasurePolicy, themeGridPolicy);
            ComposeNodeSetters2.d(es, setLocalMap, themeGridLocalMap);
            NodeHashes.p(themeGridHash, es, setCompositeKeyHash, es);
            ComposeNodeSetters2.d(es, setModifier, themeGridModifier);
            es.startReplaceGroup(1455191134);
            Iterator themeRows = CollectionsKt.chunked(themeOptions, 4).iterator();
            ColumnScopeInstance rowScope;
            EmptyValue empty;
            // empty and rowScope are assigned before the break, so they are definitely assigned
            // after the loop, where the typography grid uses both.
            while (true) {
                boolean hasNext = themeRows.hasNext();
                empty = ComposerEmpty.a;
                rowScope = ColumnScopeInstance.a;
                if (!hasNext) {
                    break;
                }
                List themeRow = (List) themeRows.next();
                Modifier rowModifier = Modifier2.e(modifier, 1.0F);
                MeasurePolicy rowPolicy = RowPolicies.a(new Border(8.0F, true, new SpacingAlignment(26)), rowAlignment, es, 6);
                int rowHash = Long.hashCode(es.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = es.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = Builder.c(es, rowModifier);
                Density2.u.getClass();
                es.startReusableNode();
                if (es.getInserting()) {
                    es.createNode(factory);
                } else {
                    es.useNode();
                }
                ComposeNodeSetters2.d(es, setMeasurePolicy, rowPolicy);
                ComposeNodeSetters2.d(es, setLocalMap, rowLocalMap);
                NodeHashes.p(rowHash, es, setCompositeKeyHash, es);
                ComposeNodeSetters2.d(es, setModifier, rowMaterialized);
                es.startReplaceGroup(1597319078);
                for (ThemeOption option : (List<ThemeOption>) themeRow) {
                    ThemeEntry entry = option.entry;
                    String label = option.label;
                    boolean isSelected = ObjectsUtil.areEqual(selectedThemeId, option.id);
                    // 16384 in the 0xe000 slot means onThemeSelected changed. The click lambda is
                    // rebuilt then, or when the option differs.
                    boolean clickChanged = (dirty & 0xe000) == 16384 | es.changed(option);
                    Object onClick = es.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        onClick = new ThemeOptionClick(onThemeSelected, 19, option);
                        es.updateRememberedValue(onClick);
                    }
                    // Passing changed as 0 makes the card compare all of its inputs itself.
                    FontOptionCard(entry, label, isSelected, (Function0) onClick, rowScope.a(modifier, 1.0F, true), es, 0);
                }
                es.endReplaceGroup();
                es.startReplaceGroup(1597332319);
                // pad an incomplete row with empty cells
                int missing = 4 - themeRow.size();
                for (int index = 0; index < missing; index++) {
                    ContentLayoutUtils.b(es, rowScope.a(modifier, 1.0F, true));
                }
                es.endReplaceGroup();
                es.endNode();
            }
            es.endReplaceGroup();
            es.endNode();
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 28.0F));
            AppThemeLocal theme = LocalAppTheme.a;
            TextStyle typographyStyle = ((AppThemeValues) es.consume(theme)).b.m;
            FontWeights typographyWeight = FontWeights.H;
            long typographyColor = ((AppThemeValues) es.consume(theme)).a.s;
            TextComposables.b("Typography", Modifier2.e(modifier, 1.0F), typographyColor, 0L, typographyWeight, null, 0L, null, null, 0L, 0, false, 0, 0, typographyStyle, es,
                    1572918, 0, 131000);
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 12.0F));
            // typography grid, two options per row
            ArrayList typographyRows = CollectionsKt.chunked(TypographyOption.getEntries(), 2);
            Painter3 typographyGridPolicy = ImagePainter.a(new Border(8.0F, true, new SpacingAlignment(26)), columnAlignment, es, 6);
            int typographyGridHash = Long.hashCode(es.getCompositeKeyHashCode());
            CompositionLocalMap typographyGridLocalMap = es.getCurrentCompositionLocalMap();
            Modifier typographyGridModifier = Builder.c(es, modifier);
            Density2.u.getClass();
            es.startReusableNode();
            if (es.getInserting()) {
                es.createNode(factory);
            } else {
                es.useNode();
            }
            ComposeNodeSetters2.d(es, setMeasurePolicy, typographyGridPolicy);
            ComposeNodeSetters2.d(es, setLocalMap, typographyGridLocalMap);
            NodeHashes.p(typographyGridHash, es, setCompositeKeyHash, es);
            ComposeNodeSetters2.d(es, setModifier, typographyGridModifier);
            es.startReplaceGroup(244490901);
            for (List typographyRow : (ArrayList<List>) typographyRows) {
                Modifier rowModifier = Modifier2.e(modifier, 1.0F);
                MeasurePolicy rowPolicy = RowPolicies.a(new Border(8.0F, true, new SpacingAlignment(26)), rowAlignment, es, 6);
                int rowHash = Long.hashCode(es.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = es.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = Builder.c(es, rowModifier);
                Density2.u.getClass();
                es.startReusableNode();
                if (es.getInserting()) {
                    es.createNode(factory);
                } else {
                    es.useNode();
                }
                ComposeNodeSetters2.d(es, setMeasurePolicy, rowPolicy);
                ComposeNodeSetters2.d(es, setLocalMap, rowLocalMap);
                NodeHashes.p(rowHash, es, setCompositeKeyHash, es);
                ComposeNodeSetters2.d(es, setModifier, rowMaterialized);
                es.startReplaceGroup(-608784976);
                for (TypographyOption option : (List<TypographyOption>) typographyRow) {
                    String displayName = option.getDisplayName();
                    ButtonState brandFamily = option.getBrandFamily();
                    boolean isSelected = selectedTypography.equals(option.name());
                    // 131072 in the 0x70000 slot means onTypographySelected changed. The lambda is
                    // keyed by ordinal rather than by the option object.
                    boolean callbackChanged = (dirty & 0x70000) == 131072;
                    boolean clickChanged = es.changed(option.ordinal()) | callbackChanged;
                    Object onClick = es.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        onClick = new TypographyOptionClick(onTypographySelected, option, 1);
                        es.updateRememberedValue(onClick);
                    }
                    ThemeOptionCard(displayName, brandFamily, isSelected, (Function0) onClick, rowScope.a(modifier, 1.0F, true), es, 0);
                }
                es.endReplaceGroup();
                // A row holding one option gets a single spacer that uses the same modifier as the
                // cards.
                if (typographyRow.size() == 1) {
                    es.startReplaceGroup(-1691859423);
                    ContentLayoutUtils.b(es, rowScope.a(modifier, 1.0F, true));
                    es.endReplaceGroup();
                } else {
                    es.startReplaceGroup(-1691776777);
                    es.endReplaceGroup();
                }
                es.endNode();
            }
            es.endReplaceGroup();
            es.endNode();
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 32.0F));
            es.endNode();
        } else {
            es.skipToGroupEnd();
        }
        ScopeUpdateScope scope = es.endRestartGroup();
        if (scope != null) {
            scope.d = new PersonalizeSettingsRestart(selectedTheme, selectedTypography, selectedMode, indonesian, onThemeSelected, onTypographySelected, onModeSelected, changed);
        }
    }

    public static final void FontOptionCard(ThemeEntry entry, String label, boolean selected, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Composer es = (Composer) composer;
        es.startRestartGroup(1323382939);
        int dirty = changed | (es.changed(entry) ? 4 : 2) | (es.changed(label) ? 32 : 16) | (es.changed(selected) ? 256 : 128) | (es.changedInstance(onClick) ? 2048 : 1024)
                | (es.changed(modifier) ? 16384 : 8192);
        if (es.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ThemeColors colors = ThemeColorResolver.a(entry.a, (Boolean) es.consume(DarkModeLocals.b));
            Modifier cardModifier = Modifier2.g(modifier, 88.0F);
            RoundedCornerShape shape = DpValues.b(16.0F);
            long containerColor;
            if (selected) {
                es.startReplaceGroup(460697867);
                containerColor = AppThemes.w(es).c;
                es.endReplaceGroup();
            } else {
                es.startReplaceGroup(460699919);
                containerColor = AppThemes.w(es).G;
                es.endReplaceGroup();
            }
            float borderWidth = selected ? 2.0F : 1.0F;
            long borderColor;
            if (selected) {
                es.startReplaceGroup(460705250);
                borderColor = AppThemes.w(es).a;
                es.endReplaceGroup();
            } else {
                es.startReplaceGroup(460707629);
                borderColor = Color3.b(0.4F, AppThemes.w(es).B);
                es.endReplaceGroup();
            }
            StrokeSpec border = StrokeFactory.a(borderWidth, borderColor);
            float elevation = selected ? 4.0F : 0.0F;
            SurfaceCard.d(onClick, cardModifier, false, shape, containerColor, 0L, elevation, 0.0F, border, null,
                    ComposableLambdaFactory.h(-2003307418, new StudioComposableLambda(selected, label, entry, colors), es), es,
                    dirty >> 9 & 0xe, 676);
        } else {
            es.skipToGroupEnd();
        }
        ScopeUpdateScope scope = es.endRestartGroup();
        if (scope != null) {
            scope.d = new MultiContentLambda(entry, label, selected, onClick, modifier, changed, 16);
        }
    }

    /**
     * Reads a long system property limited to minValue..maxValue. A missing property, or one
     * refused with SecurityException, gives defaultValue, which is never range checked. An
     * unparsable value throws IllegalStateException naming the key and the value.
     */
    public static final long getLongProperty(String key, long defaultValue, long minValue, long maxValue) {
        int systemPropsState = SystemPropsHolder.a;
        String value = null;
        try {
            value = System.getProperty(key);
        } catch (SecurityException e) {
            // access denied: fall back to the default value
        }
        if (value == null) {
            return defaultValue;
        }
        Long parsed = StringUtils.toLongOrNull(10, value);
        if (parsed == null) {
            String message = ("System property '" + key + "' has unrecognized value '" + value + "'").toString();
            throw new IllegalStateException(message);
        }
        long longValue = parsed;
        // Both bounds are inclusive. With the range 1..2097150, "1" and "2097150" pass, while "0"
        // throws.
        if (minValue > longValue || longValue > maxValue) {
            StringBuilder builder = Easing.s(minValue, "System property '", key, "' should be in range ");
            Easing.B(builder, "..", maxValue, ", but is '");
            String message = builder.append(longValue).append('\'').toString().toString();
            throw new IllegalStateException(message);
        }
        return longValue;
    }

    public static int getIntProperty$default(int defaultValue, int mask, String key) {
        // The range is 1..Integer.MAX_VALUE when bit 8 of mask is set and 1..2097150 otherwise, so
        // the cast to int cannot overflow for a parsed value.
        return (int) getLongProperty(key, defaultValue, 1L, (mask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }
}
