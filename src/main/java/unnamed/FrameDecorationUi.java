/*
 * Compose UI functions for a frame editor and a personalisation screen, plus a helper that reads
 * bounded numeric system properties. FrameDecorationItem sizes a decoration from its own
 * dimensions and remembered size overrides, then rotates and offsets it. It attaches drag and tap
 * handlers and, when the decoration is selected and state.busy is false, draws an outline whose
 * resize callbacks receive those override holders. PersonalizeSettings builds a column with a mode
 * picker, a four-wide grid of FontOptionCard entries and a two-wide grid of ThemeOptionCard
 * entries, and reports picks only through its three callbacks. Each composable packs per-argument
 * change bits into dirty, runs its body only when es.W returns true, and finally stores a restart
 * object holding the same arguments on the scope from es.v.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ourbooth.app.R;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members, and every composable function here takes its Composer and its
 * caller's changed bits as the last two arguments.
 */
public abstract class FrameDecorationUi {

    /**
     * Draws one decoration as a box and an image. The box takes the DecorationOffset callback, is
     * sized to the rotated bounds and receives drag gestures from DecorationGestureHandler. The
     * image inside it is rotated, bordered when selected and given a tap handler. For the
     * selected, non-busy decoration, the resize outline is drawn as well.
     */
    public static final void FrameDecorationItem(FrameDecoration decoration, float contentScale, FrameDecorationUi2 state, Composer composer, int changed) {
        // busy is read once per call, and this one value both keys the two pointer-input blocks
        // and decides whether the outline is drawn.
        boolean busy = state.busy;
        ComposerImpl es = (ComposerImpl) composer;
        es.h0(-304349608);
        int dirty;
        // Each argument has a 3-bit slot in dirty: decoration takes 2 or 4, contentScale 16 or 32,
        // state 128 or 256. A slot is filled from es.g, es.d or es.i only when the caller left it
        // zero; otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (es.g(decoration) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= es.d(contentScale) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= es.i(state) ? 256 : 128;
        }
        // The mask 0x93 keeps bit 0 and the low bit of each slot, and the result equals 146
        // (2|16|128) only when all three slots hold their low value. For example, dirty 146 gives
        // false here, while 148 (decoration marked 4) masks to 144 and gives true.
        if (es.W(dirty & 1, (dirty & 0x93) != 146)) {
            // The float read from the UiLocals.h local is captured by every offset and gesture
            // object built below and is one of their rebuild keys.
            float density = ((CoroutineDispatcher2) es.k(UiLocals.h)).a();
            // The handlers receive these two holders as well as the raw state and decoration, and
            // the holders also count as rebuild keys for the gesture, tap and resize-end objects.
            MutableState stateRef = MutableStateFactory.d(state, es);
            int decorationDirty = dirty & 0xe;
            MutableState decorationRef = MutableStateFactory.d(decoration, es);
            // Each of the four holders below is replaced with a fresh one built from 0 (Easing.g
            // for offsets, Easing.h for size overrides) when es.g(decoration.getId()) is true or
            // nothing is stored yet.
            boolean offsetXKeyChanged = es.g(decoration.getId());
            Object rememberedOffsetX = es.R();
            EmptyValue empty = ComposerEmpty.a;
            ZoomState offsetX = (ZoomState) (offsetXKeyChanged || rememberedOffsetX == empty ? Easing.g(0.0F, es) : rememberedOffsetX);
            boolean offsetYKeyChanged = es.g(decoration.getId());
            Object rememberedOffsetY = es.R();
            ZoomState offsetY = (ZoomState) (offsetYKeyChanged || rememberedOffsetY == empty ? Easing.g(0.0F, es) : rememberedOffsetY);
            boolean overrideWidthKeyChanged = es.g(decoration.getId());
            Object rememberedOverrideWidth = es.R();
            PagerState overrideWidth = (PagerState) (overrideWidthKeyChanged || rememberedOverrideWidth == empty ? Easing.h(0, es) : rememberedOverrideWidth);
            boolean overrideHeightKeyChanged = es.g(decoration.getId());
            Object rememberedOverrideHeight = es.R();
            PagerState overrideHeight = (PagerState) (overrideHeightKeyChanged || rememberedOverrideHeight == empty ? Easing.h(0, es) : rememberedOverrideHeight);
            // Objects2.g compares state.selectedId with this decoration's id, and the result
            // drives both the border and the outline.
            boolean selected = Objects2.g(state.selectedId, decoration.getId());
            // fitSize receives the decoration's own W and H, the current override width and height
            // from g(), the value 1, four times the canvas width and height, and true. Its pair
            // result is read as width from a and height from b.
            BooleanStringPair size = PhotoboothUtils.fitSize(decoration.getW(), decoration.getH(), overrideWidth.g(), overrideHeight.g(), 1, state.canvasWidth * 4, state.canvasHeight * 4, true);
            int width = ((Number) size.a).intValue();
            int height = ((Number) size.b).intValue();
            // Java's % keeps the dividend's sign, so -90 stays -90 here and becomes 270 on the
            // next line, 450 becomes 90, and 360 becomes 0.
            float rawRotation = decoration.getRotation() % 360.0F;
            // normalise the rotation into [0, 360)
            float rotation = rawRotation < 0.0F ? rawRotation + 360.0F : rawRotation;
            // From here on sizes are in content-scale units: a width of 200 with contentScale 0.5
            // gives 100.
            float scaledWidth = width * contentScale;
            float scaledHeight = height * contentScale;
            // The width and height of bounds size the outer box and feed every offset callback.
            // center, the rotated midpoint of the scaled rectangle, is used only by the outline.
            SlotBounds bounds = ScreenComposablesKt.rotatedSize(scaledWidth, scaledHeight, rotation);
            SlotVector center = ScreenComposablesKt.rotatePoint(scaledWidth / 2.0F, scaledHeight / 2.0F, rotation);
            String testTag = "frame_decoration_" + decoration.getId();
            ModifierCompanion modifier = ModifierCompanion.a;
            Modifier3 tagged = HomeEditorUiKt.withTestTag(modifier, testTag);
            // The DecorationOffset is rebuilt when the decoration slot holds 4, when the
            // contentScale slot holds 32, or when any captured value reports through es.g, es.d or
            // es.e. Otherwise the instance returned by es.R is reused, and a fresh one is passed
            // to es.p0.
            boolean offsetInvalid = decorationDirty == 4 | es.g(offsetX) | es.e(width);
            int scaleDirty = dirty & 0x70;
            boolean offsetChanged = scaleDirty == 32 | offsetInvalid | es.g(bounds) | es.d(density) | es.g(offsetY) | es.e(height);
            Object offsetLambda = es.R();
            if (offsetChanged || offsetLambda == empty) {
                offsetLambda = new DecorationOffset(decoration, width, contentScale, bounds, density, height, offsetX, offsetY);
                es.p0(offsetLambda);
            }
            Modifier3 positioned = Modifier2.o(Offset2.withCallback(tagged, (Function1) offsetLambda), bounds.width, bounds.height);
            // The drag block is keyed on id, contentScale, rotation and busy, so a change in any
            // of these four values gives PointerInputs.b a different key array.
            Object[] keys = {decoration.getId(), contentScale, rotation, busy};
            // The gesture handler is rebuilt when state reports through es.i, when any holder or
            // density reports through es.g or es.d, or when the decoration or contentScale slot
            // holds its marked value.
            boolean gestureChanged = es.i(state) | es.g(stateRef) | decorationDirty == 4 | es.g(offsetX) | es.g(offsetY) | es.g(decorationRef) | es.d(density) | scaleDirty == 32;
            Object gestureHandler = es.R();
            if (gestureChanged || gestureHandler == empty) {
                gestureHandler = new DecorationGestureHandler(state, decoration, stateRef, offsetX, offsetY, decorationRef, density, contentScale);
                es.p0(gestureHandler);
            }
            Modifier3 boxModifier = PointerInputs.b(positioned, keys, (PointerInputEventHandler) gestureHandler);
            // box hosting the decoration image
            MeasurePolicy measurePolicy = ProvidedValue.c(Colors.b, false);
            // Node emission captures the hash, the local map and the materialized modifier before
            // es.j0. It then calls es.l with Colors2.b1 when es.S is true and es.s0 otherwise, and
            // the setters write policy, locals, hash and modifier in that order. The same sequence
            // repeats for every layout node in this class.
            int hashCode = Long.hashCode(es.T);
            CompositionLocalMap4 localMap = es.m();
            Modifier3 materialized = Builder.c(es, boxModifier);
            Density2.u.getClass();
            es.j0();
            if (es.S) {
                es.l(Colors2.b1);
            } else {
                es.s0();
            }
            ComposeNodeSetters2.d(es, CompositionLocals2.A, measurePolicy);
            ComposeNodeSetters2.d(es, CompositionLocals2.f, localMap);
            Integer hash = hashCode;
            ComposeNodeSetters2.d(es, CompositionLocals2.B, hash);
            ComposeNodeSetters2.c(es);
            ComposeNodeSetters2.d(es, CompositionLocals2.e, materialized);
            // The painter is loaded from the decoration's image path, and the content description
            // comes from the frame_design_decorations string resource.
            BitmapPainter painter = Brush2.e(0, 0, 2, es, decoration.getImagePath());
            String contentDescription = StringResolver.getStringRes(es, R.string.frame_design_decorations);
            // The inner image offset depends only on bounds, the scaled size and density, so a
            // rotation or selection change alone reuses the cached instance.
            boolean imageOffsetChanged = es.g(bounds) | es.d(scaledWidth) | es.d(density) | es.d(scaledHeight);
            Object imageOffset = es.R();
            if (imageOffsetChanged || imageOffset == empty) {
                imageOffset = new DecorationFrameOffset(bounds, scaledWidth, density, scaledHeight);
                es.p0(imageOffset);
            }
            // The image is sized to the unrotated scaled width and height, and
            // DecorationFrameOffset places it inside the box that is sized to bounds.
            Modifier3 imageModifier = Modifier2.o(Offset2.withCallback(modifier, (Function1) imageOffset), scaledWidth, scaledHeight);
            boolean rotationChanged = es.d(rotation);
            Object rotationLayer = es.R();
            // StyleEditFunction receives the normalised rotation and 2, and it is rebuilt only
            // when rotation reports through es.d.
            if (rotationChanged || rotationLayer == empty) {
                rotationLayer = new StyleEditFunction(rotation, 2);
                es.p0(rotationLayer);
            }
            Modifier3 rotated = FlacAudioUtils.withPointerCallback(imageModifier, (Function1) rotationLayer);
            Modifier3 selectionBorder;
            // Each branch is bracketed by es.f0 with its own constant and es.r(false). The
            // selected branch builds a 2.0 border with the theme's a.j colour and CornerShapes.a,
            // while the other branch keeps the bare companion modifier.
            if (selected) {
                es.f0(1533706018);
                selectionBorder = BorderModifiers.a(modifier, 2.0F, ((AppThemeValues) es.k(LocalAppTheme.a)).a.j, CornerShapes.a);
                es.r(false);
            } else {
                es.f0(1533707706);
                es.r(false);
                selectionBorder = modifier;
            }
            Modifier3 bordered = rotated.B(selectionBorder);
            String id = decoration.getId();
            Boolean busyKey = busy;
            // The tap handler depends only on state, stateRef and the decoration slot. Its
            // PointerInputNodeElement is keyed on id and busy, unlike the drag block, which also
            // uses contentScale and rotation.
            boolean tapChanged = es.i(state) | es.g(stateRef) | decorationDirty == 4;
            Object tapHandler = es.R();
            if (tapChanged || tapHandler == empty) {
                tapHandler = new FrameDecorationPointerHandler(state, decoration, stateRef);
                es.p0(tapHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) tapHandler;
            ImageComposables.a(painter, contentDescription, bordered.B(new PointerInputNodeElement(id, busyKey, null, handler, 4)), null, ContentScale.f, 0.0F, es, 24584, 104);
            // The outline needs both selected and not busy: a selected decoration drawn while busy
            // gets the border from above but no outline.
            if (selected && !busy) {
                // selection outline with resize handles
                es.f0(300519228);
                // The outline offset is rebuilt from bounds, center and density, and OutlineOffset
                // is given 1 as its last argument.
                boolean outlineOffsetChanged = es.g(bounds) | es.g(center) | es.d(density);
                Object outlineOffset = es.R();
                if (outlineOffsetChanged || outlineOffset == empty) {
                    outlineOffset = new OutlineOffset(bounds, center, density, 1);
                    es.p0(outlineOffset);
                }
                Modifier3 outlineModifier = Offset2.withCallback(modifier, (Function1) outlineOffset);
                // W is cast to float first, so 300 by 200 gives 1.5 rather than integer 1. An H of
                // 0 gives Infinity, or NaN when W is also 0.
                float aspectRatio = (float) decoration.getW() / decoration.getH();
                // onResize receives both override holders, the same ones whose g() values feed
                // fitSize above, and it is rebuilt only when either holder reports through es.g.
                boolean resizeChanged = es.g(overrideWidth) | es.g(overrideHeight);
                Object onResize = es.R();
                if (resizeChanged || onResize == empty) {
                    onResize = new ComposeLambdaDispatcher(overrideWidth, 8, overrideHeight);
                    es.p0(onResize);
                }
                Function2 onResizeCallback = (Function2) onResize;
                // onResizeEnd captures decorationRef and stateRef rather than the raw values,
                // along with both override holders, and is rebuilt when any of these four reports
                // a change.
                boolean resizeEndChanged = es.g(decorationRef) | es.g(stateRef) | es.g(overrideWidth) | es.g(overrideHeight);
                Object onResizeEnd = es.R();
                if (resizeEndChanged || onResizeEnd == empty) {
                    onResizeEnd = new ComposeLambdaWrapper2(decorationRef, stateRef, overrideWidth, overrideHeight, 14);
                    es.p0(onResizeEnd);
                }
                // dirty << 6 & 0x1c00 moves the contentScale slot into the fourth argument's slot,
                // so a marked 32 becomes 2048. 0x180 is ORed in as fixed bits.
                PhotoSlotLayoutKt2.SlotSelectionOutline(outlineModifier, aspectRatio, true, contentScale, rotation, onResizeCallback, (Function2) onResizeEnd, es, dirty << 6 & 0x1c00 | 0x180);
                es.r(false);
            } else {
                es.f0(301399504);
                es.r(false);
            }
            es.r(true);
        } else {
            // When the body is skipped, es.Z() is the only call made, but the restart registration
            // below still runs in both cases.
            es.Z();
        }
        ScopeUpdateScope scope = es.v();
        if (scope != null) {
            // The restart object stores the caller's original changed, not dirty, together with
            // all three arguments.
            scope.d = new FrameDecorationItemRestart(decoration, contentScale, state, changed, 0);
        }
    }

    /**
     * Draws a card for one typography choice. It uses AppThemes.w(es).c as the container colour
     * when selected and G otherwise, adds a 1.0 border in colour a only when selected, and has
     * ThemeOptionContent build the content from selected, label and brandFamily.
     */
    public static final void ThemeOptionCard(String label, ButtonState brandFamily, boolean selected, Function0 onClick, Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl es = (ComposerImpl) composer;
        es.h0(-825375415);
        // Unlike FrameDecorationItem, every slot is ORed in whatever the caller passed. The slots
        // are label 2/4, brandFamily 16/32, selected 128/256, onClick 1024/2048 and modifier
        // 8192/16384.
        int dirty = changed | (es.g(label) ? 4 : 2) | (es.g(brandFamily) ? 32 : 16) | (es.h(selected) ? 256 : 128) | (es.i(onClick) ? 2048 : 1024)
                | (es.g(modifier) ? 16384 : 8192);
        // 9362 is 0x2492, the low value of all five slots, so the body is skipped only when every
        // slot holds that value and bit 0 is clear.
        if (es.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            RoundedShape shape = DpValues.b(12.0F);
            long containerColor;
            if (selected) {
                es.f0(1383186393);
                containerColor = AppThemes.w(es).c;
                es.r(false);
            } else {
                es.f0(1383188445);
                containerColor = AppThemes.w(es).G;
                es.r(false);
            }
            StrokeSpec border;
            if (selected) {
                es.f0(1383190238);
                border = StrokeFactory.a(1.0F, AppThemes.w(es).a);
                es.r(false);
            } else {
                es.f0(-70718572);
                es.r(false);
                border = null;
            }
            // dirty >> 9 & 0xe moves the onClick slot down to the first argument's slot: 2048 >> 9
            // gives 4.
            SurfaceCard.d(onClick, Modifier2.g(modifier, 56.0F), false, shape, containerColor, 0L, 0.0F, 0.0F, border, null,
                    ComposableLambdaFactory.h(-944859810, new ThemeOptionContent(selected, label, brandFamily, 20), es), es, dirty >> 9 & 0xe, 740);
        } else {
            es.Z();
        }
        ScopeUpdateScope scope = es.v();
        if (scope != null) {
            scope.d = new ComposeContentLambda(label, brandFamily, selected, onClick, modifier, changed, 15);
        }
    }

    /**
     * Wraps DecorationControlsContent(state) in a SurfaceCard tagged frame_decoration_controls,
     * with both colours read from the LocalAppTheme local. Here state is the only argument slot.
     */
    public static final void FrameDecorationControls(FrameDecorationUi2 state, Composer composer, int changed) {
        // getClass() throws NullPointerException for a null state before any composer call is
        // made.
        state.getClass();
        ComposerImpl es = (ComposerImpl) composer;
        es.h0(1303244510);
        int dirty = (es.i(state) ? 4 : 2) | changed;
        // The body is skipped only when the state slot holds 2 and bit 0 is clear, that is, when
        // dirty & 3 equals 2.
        if (es.W(dirty & 1, (dirty & 3) != 2)) {
            Modifier3 modifier = HomeEditorUiKt.withTestTag(ModifierCompanion.a, "frame_decoration_controls");
            AppThemeLocal theme = LocalAppTheme.a;
            SurfaceCard.a(modifier, ((AppThemeValues) es.k(theme)).c.d, ((AppThemeValues) es.k(theme)).a.l, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaFactory.h(1326291769, new DecorationControlsContent(state), es), es, 12582918, 120);
        } else {
            es.Z();
        }
        ScopeUpdateScope scope = es.v();
        if (scope != null) {
            // DecorationControlsContent also serves as the restart object, through its constructor
            // that takes state and changed.
            scope.d = new DecorationControlsContent(state, changed);
        }
    }

    /**
     * Lays out the personalisation column: icon, title and subtitle, the mode picker, the
     * theme-colour grid and the typography grid. Strings switch on indonesian, except the
     * Typography header. The function keeps no state of its own and passes each pick to the
     * matching callback.
     */
    public static final void PersonalizeSettings(String selectedTheme, String selectedTypography, String selectedMode, boolean indonesian,
            Function1 onThemeSelected, Function1 onTypographySelected, Function1 onModeSelected, Composer composer, int changed) {
        NodeSetter setModifier = CompositionLocals2.e;
        NodeSetter setCompositeKeyHash = CompositionLocals2.B;
        NodeSetter setLocalMap = CompositionLocals2.f;
        NodeSetter setMeasurePolicy = CompositionLocals2.A;
        ColorScheme rowAlignment = Colors.M;
        Alignment22 columnAlignment = Colors.Y;
        // These six getClass() calls throw NullPointerException for a null string or callback;
        // indonesian is a primitive and has no such check.
        selectedTheme.getClass();
        selectedTypography.getClass();
        selectedMode.getClass();
        onThemeSelected.getClass();
        onTypographySelected.getClass();
        onModeSelected.getClass();
        ComposerImpl es = (ComposerImpl) composer;
        es.h0(1926616943);
        // The slots, in order, are: selectedTheme 2/4, selectedTypography 16/32, selectedMode
        // 128/256, indonesian 1024/2048, onThemeSelected 8192/16384, onTypographySelected
        // 65536/131072 and onModeSelected 524288/1048576.
        int dirty = changed | (es.g(selectedTheme) ? 4 : 2) | (es.g(selectedTypography) ? 32 : 16) | (es.g(selectedMode) ? 256 : 128) | (es.h(indonesian) ? 2048 : 1024)
                | (es.i(onThemeSelected) ? 16384 : 8192) | (es.i(onTypographySelected) ? 131072 : 65536) | (es.i(onModeSelected) ? 1048576 : 524288);
        // 599186 is 0x92492, the low value of all seven slots, so any slot holding its marked
        // value, or a set bit 0, runs the body.
        if (es.W(dirty & 1, (dirty & 0x92493) != 599186)) {
            es.f0(347995092);
            // Each preset becomes a ThemeOption whose id is entry.a.name(), whose label is
            // resolved from the entry.b string resource, and which keeps the entry itself.
            Iterable presets = (Iterable) ThemePresets.a;
            ArrayList themeOptions = new ArrayList<>(CollectionsKt2.d(presets, 10));
            for (ThemeEntry entry : (Iterable<ThemeEntry>) presets) {
                themeOptions.add(new ThemeOption(entry.a.name(), StringResolver.getStringRes(es, entry.b), entry));
            }
            es.r(false);
            // selectedTheme passes through StringFormatUtils.b and then a, and its name() is
            // compared with each option id. Because both sides come from name(), equal names mark
            // a card as selected.
            String selectedThemeId = StringFormatUtils.a(StringFormatUtils.b(selectedTheme)).name();
            Modifier3 scrollModifier = Brush2.j(CameraFrameFactory.f(Modifier2.c, CameraFrameFactory.e(es), true), 32.0F, 0.0F, 2);
            Alignment22 outerAlignment = Colors.Z;
            Painter3 columnPolicy = ImagePainter.a(Arrangements.c, outerAlignment, es, 48);
            int hashCode = Long.hashCode(es.T);
            CompositionLocalMap4 localMap = es.m();
            Modifier3 materialized = Builder.c(es, scrollModifier);
            Density2.u.getClass();
            es.j0();
            boolean inserting = es.S;
            NodeFactory factory = Colors2.b1;
            if (inserting) {
                es.l(factory);
            } else {
                es.s0();
            }
            ComposeNodeSetters2.d(es, setMeasurePolicy, columnPolicy);
            ComposeNodeSetters2.d(es, setLocalMap, localMap);
            NodeHashes.p(hashCode, es, setCompositeKeyHash, es);
            ComposeNodeSetters2.d(es, setModifier, materialized);
            ModifierCompanion modifier = ModifierCompanion.a;
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 40.0F));
            IconKt.a(PaletteIcons.getPalette(), null, Modifier2.n(modifier, 48.0F), AppThemes.w(es).a, es, 432, 0);
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 16.0F));
            // The title, subtitle and the two section headers each pick Indonesian or English text
            // from the indonesian flag.
            String title = indonesian ? "Personalisasi Tampilan" : "Personalize Your Look";
            TextStyle2 titleStyle = AppThemes.z(es).f;
            FontWeights titleWeight = FontWeights.L;
            TextComposables.b(title, null, AppThemes.w(es).o, 0L, titleWeight, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, titleStyle, es, 1572864, 0,
                    129978);
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 4.0F));
            String subtitle = indonesian ? "Pilih warna tema & font favorit Anda" : "Choose your favourite theme color & font";
            TextStyle2 subtitleStyle = AppThemes.z(es).k;
            TextComposables.b(subtitle, null, AppThemes.w(es).s, 0L, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, subtitleStyle, es, 0, 0, 130042);
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 28.0F));
            String modeTitle = indonesian ? "Mode Tampilan" : "Display Mode";
            TextStyle2 modeStyle = AppThemes.z(es).m;
            FontWeights sectionWeight = FontWeights.H;
            long modeColor = AppThemes.w(es).s;
            TextComposables.b(modeTitle, Modifier2.e(modifier, 1.0F), modeColor, 0L, sectionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, modeStyle, es, 1572912, 0,
                    131000);
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 12.0F));
            // dirty >> 6 & 0xe moves selectedMode's 256 to 4, and dirty >> 15 & 0x70 moves
            // onModeSelected's 1048576 to 32, filling the picker's first two slots.
            AppearanceModePicker.showAppearancePicker(selectedMode, onModeSelected, null, es, dirty >> 6 & 0xe | dirty >> 15 & 0x70);
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 28.0F));
            String themeTitle = indonesian ? "Warna Tema" : "Theme Color";
            TextStyle2 themeStyle = AppThemes.z(es).m;
            long themeColor = AppThemes.w(es).s;
            TextComposables.b(themeTitle, Modifier2.e(modifier, 1.0F), themeColor, 0L, sectionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, themeStyle, es, 1572912, 0,
                    131000);
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 12.0F));
            // theme color grid, four options per row
            Painter3 themeGridPolicy = ImagePainter.a(new Border(8.0F, true, new SpacingAlignment(26)), columnAlignment, es, 6);
            int themeGridHash = Long.hashCode(es.T);
            CompositionLocalMap4 themeGridLocalMap = es.m();
            Modifier3 themeGridModifier = Builder.c(es, modifier);
            es.j0();
            if (es.S) {
                es.l(factory);
            } else {
                es.s0();
            }
            ComposeNodeSetters2.d(es, setMeasurePolicy, themeGridPolicy);
            ComposeNodeSetters2.d(es, setLocalMap, themeGridLocalMap);
            NodeHashes.p(themeGridHash, es, setCompositeKeyHash, es);
            ComposeNodeSetters2.d(es, setModifier, themeGridModifier);
            es.f0(1455191134);
            // CollectionsKt.y with 4 splits themeOptions into the row lists this loop walks, one
            // layout row per list.
            Iterator themeRows = CollectionsKt.y(themeOptions, 4).iterator();
            ColumnScopeInstance rowScope;
            EmptyValue empty;
            // empty and rowScope are assigned before the break, so they are set for the typography
            // grid below even when there are no theme rows.
            while (true) {
                boolean hasNext = themeRows.hasNext();
                empty = ComposerEmpty.a;
                rowScope = ColumnScopeInstance.a;
                if (!hasNext) {
                    break;
                }
                List themeRow = (List) themeRows.next();
                Modifier3 rowModifier = Modifier2.e(modifier, 1.0F);
                RowPolicy rowPolicy = RowPolicies.a(new Border(8.0F, true, new SpacingAlignment(26)), rowAlignment, es, 6);
                int rowHash = Long.hashCode(es.T);
                CompositionLocalMap4 rowLocalMap = es.m();
                Modifier3 rowMaterialized = Builder.c(es, rowModifier);
                Density2.u.getClass();
                es.j0();
                if (es.S) {
                    es.l(factory);
                } else {
                    es.s0();
                }
                ComposeNodeSetters2.d(es, setMeasurePolicy, rowPolicy);
                ComposeNodeSetters2.d(es, setLocalMap, rowLocalMap);
                NodeHashes.p(rowHash, es, setCompositeKeyHash, es);
                ComposeNodeSetters2.d(es, setModifier, rowMaterialized);
                es.f0(1597319078);
                for (ThemeOption option : (List<ThemeOption>) themeRow) {
                    ThemeEntry entry = option.entry;
                    String label = option.label;
                    boolean isSelected = Objects2.g(selectedThemeId, option.id);
                    // The click object is rebuilt when the onThemeSelected slot holds 16384 or
                    // when the option reports through es.g, and it captures the callback and the
                    // option.
                    boolean clickChanged = (dirty & 0xe000) == 16384 | es.g(option);
                    Object onClick = es.R();
                    if (clickChanged || onClick == empty) {
                        onClick = new ThemeOptionClick(onThemeSelected, 19, option);
                        es.p0(onClick);
                    }
                    // FontOptionCard is called with changed 0, so it fills all of its own slots
                    // from the composer.
                    FontOptionCard(entry, label, isSelected, (Function0) onClick, rowScope.a(modifier, 1.0F, true), es, 0);
                }
                es.r(false);
                es.f0(1597332319);
                // pad an incomplete row with empty cells
                int missing = 4 - themeRow.size();
                // With 10 options the rows hold 4, 4 and 2, so the last row gets 2 spacer cells
                // with the same rowScope.a modifier as a card. A full row gets none.
                for (int index = 0; index < missing; index++) {
                    ContentLayoutUtils.b(es, rowScope.a(modifier, 1.0F, true));
                }
                es.r(false);
                es.r(true);
            }
            es.r(false);
            es.r(true);
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 28.0F));
            AppThemeLocal theme = LocalAppTheme.a;
            TextStyle2 typographyStyle = ((AppThemeValues) es.k(theme)).b.m;
            FontWeights typographyWeight = FontWeights.H;
            long typographyColor = ((AppThemeValues) es.k(theme)).a.s;
            TextComposables.b("Typography", Modifier2.e(modifier, 1.0F), typographyColor, 0L, typographyWeight, null, 0L, null, null, 0L, 0, false, 0, 0, typographyStyle, es,
                    1572918, 0, 131000);
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 12.0F));
            // typography grid, two options per row
            ArrayList typographyRows = CollectionsKt.y(TypographyOption.getEntries(), 2);
            Painter3 typographyGridPolicy = ImagePainter.a(new Border(8.0F, true, new SpacingAlignment(26)), columnAlignment, es, 6);
            int typographyGridHash = Long.hashCode(es.T);
            CompositionLocalMap4 typographyGridLocalMap = es.m();
            Modifier3 typographyGridModifier = Builder.c(es, modifier);
            Density2.u.getClass();
            es.j0();
            if (es.S) {
                es.l(factory);
            } else {
                es.s0();
            }
            ComposeNodeSetters2.d(es, setMeasurePolicy, typographyGridPolicy);
            ComposeNodeSetters2.d(es, setLocalMap, typographyGridLocalMap);
            NodeHashes.p(typographyGridHash, es, setCompositeKeyHash, es);
            ComposeNodeSetters2.d(es, setModifier, typographyGridModifier);
            es.f0(244490901);
            for (List typographyRow : (ArrayList<List>) typographyRows) {
                Modifier3 rowModifier = Modifier2.e(modifier, 1.0F);
                RowPolicy rowPolicy = RowPolicies.a(new Border(8.0F, true, new SpacingAlignment(26)), rowAlignment, es, 6);
                int rowHash = Long.hashCode(es.T);
                CompositionLocalMap4 rowLocalMap = es.m();
                Modifier3 rowMaterialized = Builder.c(es, rowModifier);
                Density2.u.getClass();
                es.j0();
                if (es.S) {
                    es.l(factory);
                } else {
                    es.s0();
                }
                ComposeNodeSetters2.d(es, setMeasurePolicy, rowPolicy);
                ComposeNodeSetters2.d(es, setLocalMap, rowLocalMap);
                NodeHashes.p(rowHash, es, setCompositeKeyHash, es);
                ComposeNodeSetters2.d(es, setModifier, rowMaterialized);
                es.f0(-608784976);
                for (TypographyOption option : (List<TypographyOption>) typographyRow) {
                    String displayName = option.getDisplayName();
                    ButtonState brandFamily = option.getBrandFamily();
                    // Selection here compares selectedTypography with the enum name() directly,
                    // rather than mapping it first as is done for themes.
                    boolean isSelected = selectedTypography.equals(option.name());
                    // The click object is rebuilt when the option's ordinal reports through es.e
                    // or when the onTypographySelected slot holds 131072.
                    boolean callbackChanged = (dirty & 0x70000) == 131072;
                    boolean clickChanged = es.e(option.ordinal()) | callbackChanged;
                    Object onClick = es.R();
                    if (clickChanged || onClick == empty) {
                        onClick = new TypographyOptionClick(onTypographySelected, option, 1);
                        es.p0(onClick);
                    }
                    ThemeOptionCard(displayName, brandFamily, isSelected, (Function0) onClick, rowScope.a(modifier, 1.0F, true), es, 0);
                }
                es.r(false);
                // An odd entry count leaves the last row with a single option, and one spacer with
                // the card modifier fills the second cell. Each branch carries its own es.f0 key.
                if (typographyRow.size() == 1) {
                    es.f0(-1691859423);
                    ContentLayoutUtils.b(es, rowScope.a(modifier, 1.0F, true));
                    es.r(false);
                } else {
                    es.f0(-1691776777);
                    es.r(false);
                }
                es.r(true);
            }
            es.r(false);
            es.r(true);
            ContentLayoutUtils.b(es, Modifier2.g(modifier, 32.0F));
            es.r(true);
        } else {
            es.Z();
        }
        ScopeUpdateScope scope = es.v();
        if (scope != null) {
            scope.d = new PersonalizeSettingsRestart(selectedTheme, selectedTypography, selectedMode, indonesian, onThemeSelected, onTypographySelected, onModeSelected, changed);
        }
    }

    /**
     * Draws a card for one theme colour. A selected card uses colour a, a 2.0 border and elevation
     * 4. Otherwise it uses G, a 1.0 border in Color3.b(0.4F, B) and elevation 0.
     * StudioComposableLambda draws the content from selected, label, entry and the resolved
     * colors.
     */
    public static final void FontOptionCard(ThemeEntry entry, String label, boolean selected, Function0 onClick, Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl es = (ComposerImpl) composer;
        es.h0(1323382939);
        int dirty = changed | (es.g(entry) ? 4 : 2) | (es.g(label) ? 32 : 16) | (es.h(selected) ? 256 : 128) | (es.i(onClick) ? 2048 : 1024)
                | (es.g(modifier) ? 16384 : 8192);
        if (es.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            // ThemeColorResolver.a receives entry.a and the Boolean read from the DarkModeLocals.b
            // local, so the resolved colors follow that Boolean.
            ThemeColors colors = ThemeColorResolver.a(entry.a, (Boolean) es.k(DarkModeLocals.b));
            Modifier3 cardModifier = Modifier2.g(modifier, 88.0F);
            RoundedShape shape = DpValues.b(16.0F);
            long containerColor;
            if (selected) {
                es.f0(460697867);
                containerColor = AppThemes.w(es).c;
                es.r(false);
            } else {
                es.f0(460699919);
                containerColor = AppThemes.w(es).G;
                es.r(false);
            }
            float borderWidth = selected ? 2.0F : 1.0F;
            long borderColor;
            if (selected) {
                es.f0(460705250);
                borderColor = AppThemes.w(es).a;
                es.r(false);
            } else {
                es.f0(460707629);
                borderColor = Color3.b(0.4F, AppThemes.w(es).B);
                es.r(false);
            }
            StrokeSpec border = StrokeFactory.a(borderWidth, borderColor);
            float elevation = selected ? 4.0F : 0.0F;
            // As in ThemeOptionCard, dirty >> 9 & 0xe hands the onClick slot to SurfaceCard.d as
            // its first argument's slot.
            SurfaceCard.d(onClick, cardModifier, false, shape, containerColor, 0L, elevation, 0.0F, border, null,
                    ComposableLambdaFactory.h(-2003307418, new StudioComposableLambda(selected, label, entry, colors), es), es,
                    dirty >> 9 & 0xe, 676);
        } else {
            es.Z();
        }
        ScopeUpdateScope scope = es.v();
        if (scope != null) {
            // Restart uses the same ComposeContentLambda class as ThemeOptionCard, with 16 in
            // place of 15 as the last argument.
            scope.d = new ComposeContentLambda(entry, label, selected, onClick, modifier, changed, 16);
        }
    }

    /**
     * Reads a system property as a base-10 long. An unset or inaccessible property returns
     * defaultValue without any range check. Unparsable text, or a value outside minValue..maxValue
     * inclusive, throws IllegalStateException with a message naming the key and the value.
     */
    public static final long getLongProperty(String key, long defaultValue, long minValue, long maxValue) {
        int systemPropsState = SystemPropsHolder.a;
        String value = null;
        // A SecurityException leaves value null, so denied access is treated the same as an unset
        // property.
        try {
            value = System.getProperty(key);
        } catch (SecurityException e) {
            // access denied: fall back to the default value
        }
        if (value == null) {
            return defaultValue;
        }
        Long parsed = StringEndsKt.B(10, value);
        // A null from StringEndsKt.B(10, value) means the text did not parse, and the message
        // quotes both the key and the raw text.
        if (parsed == null) {
            String message = ("System property '" + key + "' has unrecognized value '" + value + "'").toString();
            throw new IllegalStateException(message);
        }
        long longValue = parsed;
        // Both bounds are inclusive: with min 1 and max 2097150, 0 throws while 1 and 2097150
        // pass. The message is assembled through Easing.s and Easing.B from the key, both bounds
        // and the value.
        if (minValue > longValue || longValue > maxValue) {
            StringBuilder builder = Easing.s(minValue, "System property '", key, "' should be in range ");
            Easing.B(builder, "..", maxValue, ", but is '");
            String message = builder.append(longValue).append('\'').toString().toString();
            throw new IllegalStateException(message);
        }
        return longValue;
    }

    /**
     * The arguments arrive as defaultValue, mask, key and are reordered for getLongProperty, with
     * the lower bound fixed at 1. Mask bit 8 raises the upper bound from 2097150 to
     * Integer.MAX_VALUE, so 5000000 passes with mask 8 and throws with mask 0. The (int) cast
     * cannot overflow, since both upper bounds fit an int and defaultValue is already an int.
     */
    public static int getIntProperty$default(int defaultValue, int mask, String key) {
        return (int) getLongProperty(key, defaultValue, 1L, (mask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }
}
