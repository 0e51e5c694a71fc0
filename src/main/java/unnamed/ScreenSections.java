/*
 * Compose pieces for the photobooth's frame, filter and result steps, written directly against the
 * composer. showSection loads the frame catalog, clamps the chosen index, parses that item's slots
 * and passes a titled body to showScreenContainer, which sizes it from the caller or from the
 * screen. showFilterPicker and showFrameItem split a showCard into a slot preview and a control
 * panel. Each composable folds per-parameter change bits into a dirty word, skips its body when
 * every slot reads unchanged, and registers an update block built from its arguments.
 * buildColorMatrix builds the preset matrices when the class loads.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.ColorMatrixColorFilter;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.data.database.SlotFrameLayer;
import com.norvilor.photobooth.data.model.FrameCatalogItem;
import com.norvilor.photobooth.domain.home.ScreenBackgrounds$ScreenBackground;

import java.util.List;

import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * All members are static, so the class is used without an instance.
 */
public abstract class ScreenSections {

    /**
     * Every preset except "Original" is built by buildColorMatrix with arguments (red scale, green
     * scale, blue scale, offset, saturation). "Original" takes g6e.a() as it stands.
     */
    public static final List<PreviewLook> filterPresets = pz1.k(new PreviewLook[]{
            new PreviewLook("Original", g6e.a()),
            new PreviewLook("Clean Studio", buildColorMatrix(1.04F, 1.04F, 1.06F, 8.0F, 0.95F)),
            new PreviewLook("Soft Portra", buildColorMatrix(1.06F, 1.0F, 0.92F, 10.0F, 0.85F)),
            new PreviewLook("Golden Hour", buildColorMatrix(1.12F, 1.0F, 0.82F, 6.0F, 1.1F)),
            new PreviewLook("Mono Noir", buildColorMatrix(1.12F, 1.12F, 1.12F, -10.0F, 0.0F)),
            new PreviewLook("Rose Film", buildColorMatrix(1.1F, 0.94F, 1.0F, 8.0F, 0.9F))});

    /**
     * The picker indexes this list and filterPresets with one shared index, and the index is
     * clamped against whichever list is active. Lists of different lengths are allowed.
     */
    public static final List<PreviewLook> beautyPresets = pz1.k(new PreviewLook[]{
            new PreviewLook("Natural", buildColorMatrix(1.03F, 1.01F, 1.0F, 6.0F, 1.0F)),
            new PreviewLook("Glow", buildColorMatrix(1.08F, 1.04F, 1.0F, 14.0F, 0.95F)),
            new PreviewLook("Smooth", buildColorMatrix(1.04F, 1.02F, 1.02F, 12.0F, 0.88F)),
            new PreviewLook("Bright", buildColorMatrix(1.1F, 1.1F, 1.1F, 10.0F, 1.0F))});

    /**
     * Each parameter has a 3-bit slot in the flags word. 4 means the value differed from last time
     * and 2 means it did not. Bit 4 of defaults means modifier was omitted.
     */
    public static final void drawBackdrop(boolean selected, Function1 onClick, pr6 modifier, Composer composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        // Every path, skipped or not, reaches endRestartGroup below. This start and that end must
        // stay paired, or the composer's group tree is left unbalanced.
        c.startRestartGroup(1485217908);
        // selected is compared on every call, even when the caller already settled slot 0. A
        // changed value adds 4 and an equal one adds 2.
        int dirty = changed | (c.changed(selected) ? 4 : 2);
        int modifierDefault = defaults & 4;
        int flags;
        pr6 actualModifier;
        if (modifierDefault != 0) {
            // An omitted modifier gets slot value 3 (0x180 in slot 2), so it is never compared.
            flags = dirty | 0x180;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            // onClick's slot (bits 4 to 6) is never compared here and takes its bits only from
            // changed. The body can therefore be skipped only when the caller marks onClick
            // unchanged.
            flags = dirty | (c.changed(modifier) ? 256 : 128);
        }
        // 0x93 keeps bit 0 plus the low bit of slots 0 to 2. The result equals 146 only when every
        // slot reads 2 (unchanged) and bit 0 is clear.
        if (c.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // The default is applied only in the running branch; a skipped run keeps whatever
            // modifier was passed in.
            actualModifier = modifierDefault != 0 ? mr6.a : actualModifier;
            b02 colors = ((SettingsHolder) c.consume(LocalThemeSettings.instance)).colors;
            // flags >> 6 & 0xe moves the modifier slot (bits 7 to 9) into slot 0 for the first
            // argument. 0xc00000 puts value 6 in slot 7, which holds the content lambda.
            ula.a(actualModifier, c89.b(20.0F), colors.G, 0L, 0.0F, 0.0F, null,
                    n7e.h(254977871, new StudioContentLambda(selected, onClick, colors, 4), c), c,
                    flags >> 6 & 0xe | 0xc00000, 120);
        } else {
            // Skipping keeps this group's previous output as it is.
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // The update block receives the resolved modifier together with the original defaults.
            // A later run therefore still sees bit 4 and substitutes mr6.a again.
            scope.updateScope(new DrawBackdropUpdate(selected, onClick, actualModifier, changed, defaults));
        }
    }

    /**
     * Builds the titled panel for one PhotoSource step. The step decides the title, and frameIndex
     * picks the catalog entry.
     */
    public static final void showSection(PhotoSource step, ScreenBackgrounds$ScreenBackground background, int frameIndex,
            Function1 onFrameSelected, Float width, Float height, pr6 modifier, Composer composer, int changed) {
        // Throws NullPointerException right away when onFrameSelected is null.
        onFrameSelected.getClass();
        Composer c = (Composer) composer;
        c.startRestartGroup(22846805);
        int dirty;
        // A nonzero slot in changed means the caller already knows whether step differs, so the
        // composer is asked only when the slot is 0. A caller that passes 4 there is trusted
        // without a compare.
        if ((changed & 6) == 0) {
            // step is compared by its ordinal, an Int, so two runs with the same enum constant
            // always read as unchanged.
            dirty = (c.changed(step.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.changed(background) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= c.changed(frameIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // changedInstance compares by identity, so a new lambda object counts as changed even
            // if it does the same thing.
            dirty |= c.changedInstance(onFrameSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= c.changed(width) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= c.changed(height) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= c.changed(modifier) ? 1048576 : 524288;
        }
        cu8 scope;
        // 0x92493 masks bit 0 and the low bit of all seven slots. 599186 (0x92492) means all seven
        // are unchanged.
        if (c.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // This Context is the key for the catalog cache below.
            Context context = (Context) c.consume(pi.b);
            boolean contextChanged = c.changed(context);
            // Remembered values are read by position. The catalog must stay first and the parsed
            // slots second, or each run would read the other's value.
            Object rememberedCatalog = c.rememberedValue();
            Object empty = l52.a;
            // The catalog is loaded again only when the context differs from the last run or
            // nothing has been stored yet.
            if (contextChanged || rememberedCatalog == empty) {
                // loadCatalog runs during composition, but only on the first run or after the
                // context changes.
                rememberedCatalog = BundledFrameCatalog.INSTANCE.loadCatalog(context);
                c.updateRememberedValue(rememberedCatalog);
            }
            // The cast checks only that the value is a List. Each element is cast to
            // FrameCatalogItem only when it is read.
            List list = (List) rememberedCatalog;
            // With an empty catalog nothing is drawn. The update block is still registered, so the
            // section can run again.
            if (list.isEmpty()) {
                // The restart group is closed before the early return, as every exit from this
                // method must do.
                scope = c.endRestartGroup();
                if (scope != null) {
                    scope.d = new ScreenBackgroundLambda(step, background, frameIndex, onFrameSelected, width, height,
                            modifier, changed, 0);
                }
                return;
            }
            // frameIndex is clamped to the catalog bounds before get, so an out-of-range index
            // picks an end entry rather than throwing.
            FrameCatalogItem item = (FrameCatalogItem) list.get(t7c.g(frameIndex, 0, list.size() - 1));
            boolean slugChanged = c.changed(item.getSlug());
            Object rememberedSlots = c.rememberedValue();
            // Parsed slots are cached by slug. Two items with the same slug share the slots parsed
            // for whichever came first. A null slot definition is passed to parseSlots as null.
            if (slugChanged || rememberedSlots == empty) {
                JsonElement slotDefinitions = item.getSlotDefinitions();
                // parseSlots receives the slot definitions as JSON text, by way of toString.
                rememberedSlots = PhotoSlotLayoutKt.parseSlots(slotDefinitions != null ? slotDefinitions.toString() : null);
                c.updateRememberedValue(rememberedSlots);
            }
            List slots = (List) rememberedSlots;
            int titleRes;
            // Any step other than FRAME_SELECTION or FILTER gets the result title.
            switch (step) {
                case FRAME_SELECTION:
                    titleRes = R.string.home_bg_tab_frame;
                    break;
                case FILTER:
                    titleRes = R.string.home_bg_tab_filter;
                    break;
                default:
                    titleRes = R.string.home_bg_tab_result;
                    break;
            }
            String title = lcd.j(c, titleRes);
            // The body lambda captures the resolved item and its parsed slots, so it always draws
            // the clamped entry rather than the raw frameIndex.
            b32 content = n7e.h(1511104177, new PhotoboothScreenContent(step, background, list, item, slots, onFrameSelected), c);
            // This forwards the caller's slots for width, height and modifier. Shifting right by 9
            // turns width bits 13 to 15 into 4 to 6 (0x70), height 16 to 18 into 7 to 9 (0x380)
            // and modifier 19 to 21 into 10 to 12 (0x1c00). Title is left at 0 so the container
            // compares it itself. 0x6000 marks content with 6.
            int shifted = dirty >> 9;
            // For example, a changed width is 16384 in this dirty word. Shifted right by 9 it
            // becomes 32, which is the same "changed" mark in showScreenContainer's width slot.
            showScreenContainer(title, width, height, modifier, content, c,
                    shifted & 0x70 | 0x6000 | shifted & 0x380 | shifted & 0x1c00);
        } else {
            c.skipToGroupEnd();
        }
        scope = c.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.d = new ScreenBackgroundLambda(step, background, frameIndex, onFrameSelected, width, height, modifier,
                changed, 1);
    }

    public static final void showLabeledIcon(bc5 icon, String label, Composer composer, int changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(-1967391116);
        // icon occupies slot 0 and label slot 1.
        int dirty = changed | (c.changed(icon) ? 4 : 2) | (c.changed(label) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bits of slots 0 and 1. The value 18 means icon and label
        // both read unchanged and bit 0 is clear.
        if (c.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            a89 shape = c89.a;
            mr6 companion = mr6.a;
            pr6 rowModifier = tfd.i(q4e.a(companion, shape), 14.0F, 10.0F);
            qm0 verticalAlignment = fu6.Q;
            m89 rowPolicy = l89.a(new r10(6.0F, true, new vg(26)), verticalAlignment, c, 54);
            int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
            nr7 locals = c.getCurrentCompositionLocalMap();
            pr6 materializedModifier = v7e.c(c, rowModifier);
            f52.u.getClass();
            // getInserting is true only while this spot is composed for the first time. A new node
            // is then created; otherwise the existing node is reused.
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(vx5.b1);
            } else {
                c.useNode();
            }
            // The measure policy, the composition locals, the key hash and the materialized
            // modifier computed above are each written into the current node before endNode closes
            // it.
            vnd.d(c, r9e.A, rowPolicy);
            vnd.d(c, r9e.f, locals);
            Integer keyHashValue = keyHash;
            vnd.d(c, r9e.B, keyHashValue);
            vnd.c(c);
            vnd.d(c, r9e.e, materializedModifier);
            pr6 iconModifier = b0a.n(companion, 20.0F);
            fe3 themeLocal = LocalThemeSettings.instance;
            // dirty & 0xe passes the icon slot unchanged, because the icon is also the first
            // argument here.
            j95.a(icon, null, iconModifier, ((SettingsHolder) c.consume(themeLocal)).colors.s, c, dirty & 0xe | 0x1b0, 0);
            lxa labelStyle = ((SettingsHolder) c.consume(themeLocal)).typography.m;
            // dirty >> 3 & 0xe moves the label slot (bits 4 to 6) into slot 0, matching label as
            // the first argument.
            mwa.b(label, null, ((SettingsHolder) c.consume(themeLocal)).colors.s, 0L, null, null, 0L, null, null, 0L, 0, false,
                    1, 0, labelStyle, c, dirty >> 3 & 0xe, 24576, 114682);
            // Closes the node opened by startReusableNode; everything emitted between the two
            // calls belongs to it.
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowLabeledIconUpdate(label, changed, 0, icon));
        }
    }

    /**
     * Draws one selectable preview card that uses the look's matrix as the filter for a sample
     * image.
     */
    public static final void showFilterPreview(PreviewLook look, boolean selected, Function0 onClick, Composer composer, int changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(1776638056);
        // look and onClick are compared by identity with changedInstance, and selected is compared
        // by value.
        int dirty = changed | (c.changedInstance(look) ? 4 : 2) | (c.changed(selected) ? 32 : 16) | (c.changedInstance(onClick) ? 256 : 128);
        if (c.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            fe3 themeLocal = LocalThemeSettings.instance;
            b02 colors = ((SettingsHolder) c.consume(themeLocal)).colors;
            // The filter cache compares look with changed, which uses equals, while the skip check
            // above used identity. An equal but new look object reruns the body and still keeps
            // its cached filter.
            boolean lookChanged = c.changed(look);
            Object rememberedValue = c.rememberedValue();
            // The color filter is rebuilt only when the look changes. The matrix array is stored
            // on the wrapper together with the filter made from it.
            if (lookChanged || rememberedValue == l52.a) {
                float[] matrix = look.matrix;
                xz1 matrixFilter = new xz1(new ColorMatrixColorFilter(matrix));
                rememberedValue = matrixFilter;
                matrixFilter.b = matrix;
                c.updateRememberedValue(rememberedValue);
            }
            tz1 colorFilter = (tz1) rememberedValue;
            a89 cardShape = c89.b(16.0F);
            mr6 companion = mr6.a;
            // A selected card gets a 3-unit border in colors.a. An unselected one gets width 0
            // with sz1.g.
            pr6 cardModifier = tfd.i(t8c.b(fyd.a(qm7.b(q4e.a(companion, cardShape), b6e.c(4279703580L), zhd.a),
                    selected ? 3.0F : 0.0F, selected ? colors.a : sz1.g, c89.b(16.0F)), false, null, onClick, 15),
                    6.0F, 4.0F);
            l02 columnPolicy = j02.a(u10.c, fu6.Y, c, 0);
            int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
            nr7 locals = c.getCurrentCompositionLocalMap();
            pr6 materializedModifier = v7e.c(c, cardModifier);
            f52.u.getClass();
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(vx5.b1);
            } else {
                c.useNode();
            }
            vnd.d(c, r9e.A, columnPolicy);
            vnd.d(c, r9e.f, locals);
            Integer keyHashValue = keyHash;
            vnd.d(c, r9e.B, keyHashValue);
            vnd.c(c);
            vnd.d(c, r9e.e, materializedModifier);
            // Dot rows frame the sample image: one here above it, and one from the second
            // drawDotRow call below it.
            drawDotRow(c, 0);
            String description = look.name;
            pr6 imageModifier = q4e.a(zk6.a(b0a.e(companion, 1.0F), 1.3333334F, false), c89.b(6.0F));
            // Every card loads the same sample drawable; only the colorFilter built from this look
            // differs between cards.
            PhotoBoothScreenKt.LoadAsyncImage(R.drawable.filter_preview_sample, description, imageModifier, null, x92.a,
                    colorFilter, 0, c, 1572870, 3768);
            drawDotRow(c, 0);
            String label = look.name;
            lxa labelStyle = ((SettingsHolder) c.consume(themeLocal)).typography.m;
            qd4 weight = qd4.H;
            long textColor = sz1.d;
            mwa.b(label, tfd.l(companion, 4.0F, 0.0F, 0.0F, 4.0F, 6), textColor, 0L, weight, null, 0L, null, null, 0L, 2,
                    false, 1, 0, labelStyle, c, 1573296, 24960, 110520);
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StudioContentLambda(look, selected, onClick, changed, 5));
        }
    }

    /**
     * Shows the framed slot preview next to the filter and beauty controls, with the filter
     * currently chosen applied.
     */
    public static final void showFilterPicker(FrameCatalogItem item, List slots, boolean showBeauty, Composer composer, int changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(1632876617);
        int dirty = changed | (c.changedInstance(item) ? 4 : 2) | (c.changedInstance(slots) ? 32 : 16) | (c.changed(showBeauty) ? 256 : 128);
        if (c.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            b02 colors = ((SettingsHolder) c.consume(LocalThemeSettings.instance)).colors;
            Object rememberedMode = c.rememberedValue();
            Object empty = l52.a;
            // Beauty mode starts off, so the first run shows filterPresets.
            if (rememberedMode == empty) {
                rememberedMode = k7d.c(Boolean.FALSE);
                c.updateRememberedValue(rememberedMode);
            }
            tw6 beautyMode = (tw6) rememberedMode;
            Object rememberedIndex = c.rememberedValue();
            // The selected index starts at 0 and is kept when the mode flips. Only its clamped use
            // below keeps it inside the active list.
            vh7 selectedIndex = (vh7) (rememberedIndex == empty ? ys5.h(0, c) : rememberedIndex);
            // The mode state picks the list on every run. Flipping the mode swaps the whole set of
            // cards without resetting the index.
            List presets = ((Boolean) beautyMode.getValue()).booleanValue() ? ScreenSections.beautyPresets : ScreenSections.filterPresets;
            PreviewLook look = (PreviewLook) presets.get(t7c.g(selectedIndex.g(), 0, pz1.i(presets)));
            boolean lookChanged = c.changed(look);
            Object rememberedFilter = c.rememberedValue();
            // A new filter is built only when the resolved look changes, for example after a mode
            // switch that leaves the index the same.
            if (lookChanged || rememberedFilter == empty) {
                float[] matrix = look.matrix;
                xz1 matrixFilter = new xz1(new ColorMatrixColorFilter(matrix));
                rememberedFilter = matrixFilter;
                matrixFilter.b = matrix;
                c.updateRememberedValue(rememberedFilter);
            }
            tz1 colorFilter = (tz1) rememberedFilter;
            // A null modifier with defaults 1 makes showCard use mr6.a. The controls lambda
            // receives the beautyMode and selectedIndex holders read above.
            showCard(null, 0.62F, n7e.h(767358448, new FrameItemLambda(colors, item, slots, colorFilter, 0), c),
                    n7e.h(-2035038759, new FilterPickerLambda(showBeauty, presets, colors, beautyMode, selectedIndex), c),
                    c, 3504, 1);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowFilterUpdate(item, slots, showBeauty, changed, 0));
        }
    }

    /**
     * selectedIndex must be a valid index into items. List.get throws IndexOutOfBoundsException
     * otherwise, because no clamping happens here.
     */
    public static final void showFrameItem(List items, int selectedIndex, List slots, boolean enabled, Function1 onSelect,
            Composer composer, int changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(-1234603696);
        // Slots 0 to 4 hold items, selectedIndex, slots, enabled and onSelect. The two lists and
        // the callback are compared by identity.
        int dirty = changed | (c.changedInstance(items) ? 4 : 2) | (c.changed(selectedIndex) ? 32 : 16) | (c.changedInstance(slots) ? 256 : 128)
                | (c.changed(enabled) ? 2048 : 1024) | (c.changedInstance(onSelect) ? 16384 : 8192);
        // 0x2493 covers bit 0 and the low bit of slots 0 to 4. 9362 (0x2492) means all five are
        // unchanged.
        if (c.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            FrameCatalogItem item = (FrameCatalogItem) items.get(selectedIndex);
            b02 colors = ((SettingsHolder) c.consume(LocalThemeSettings.instance)).colors;
            // Ratio 0.5; as in showFilterPicker, the null modifier with defaults 1 becomes mr6.a
            // inside showCard.
            showCard(null, 0.5F, n7e.h(226091319, new MultiScreenLambda(slots, 3, item), c),
                    n7e.h(66869984, new FrameItemContentLambda(selectedIndex, colors, onSelect, items, enabled), c), c,
                    3504, 1);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowFrameItemUpdate(items, selectedIndex, slots, enabled, onSelect, changed, 0));
        }
    }

    /**
     * Bit 2 of defaults means highlighted was omitted. Its slot is then set to 3 and the value
     * becomes false.
     */
    public static final void showTextBadge(String text, boolean highlighted, Composer composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.startRestartGroup(1472120892);
        // text is compared on every call and fills slot 0.
        int dirty = (c.changed(text) ? 4 : 2) | changed;
        int highlightedDefault = defaults & 2;
        if (highlightedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // The composer compares highlighted only when the caller left slot 1 at 0.
            dirty |= c.changed(highlighted) ? 32 : 16;
        }
        if (c.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            b02 colors = ((SettingsHolder) c.consume(LocalThemeSettings.instance)).colors;
            // A highlighted badge is filled with colors.h and has no border. Otherwise it gets a
            // 1-unit border in colors.B over sz1.g.
            ula.a(null, c89.a, highlighted ? colors.h : sz1.g, 0L, 0.0F, 0.0F, highlighted ? null : gyd.a(1.0F, colors.B),
                    n7e.h(-1624021673, new StudioContentLambda(text, highlighted, 3, colors), c), c, 12582912, 57);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // defaults travels with the update block, so an omitted highlighted is turned back
            // into false on every later run.
            scope.updateScope(new ShowTextBadgeUpdate(text, highlighted, changed, defaults));
        }
    }

    /**
     * elevated chooses between two different containers. Each branch is wrapped in its own group
     * key so switching between them does not mix their state.
     */
    public static final void showSelectionIndicator(boolean elevated, pr6 modifier, b32 content, Composer composer, int changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(-1371776917);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (c.changed(elevated) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= c.changedInstance(content) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bits of slots 0 to 2 (elevated, modifier and content). The
        // value 146 means all three read unchanged.
        if (c.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (elevated) {
                c.startReplaceGroup(7833291);
                // The modifier slot (bits 4 to 6) moves to slot 0. The content slot (bits 7 to 9)
                // moves to slot 0 of the second flags argument, where content is passed.
                w8d.a(modifier, c89.b(32.0F), 0.0F, 0L, 0.0F, 0.0F, 0L, 0L, 0.0F, 0.0F, content, c, dirty >> 3 & 0xe,
                        dirty >> 6 & 0xe);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(7950223);
                // Here content is wrapped in a new lambda, so only the modifier slot is forwarded.
                // 0xc00000 gives the wrapper's slot 7 the value 6, as in drawBackdrop.
                ula.a(modifier, c89.b(32.0F), ((SettingsHolder) c.consume(LocalThemeSettings.instance)).colors.I, 0L, 0.0F,
                        0.0F, null, n7e.h(765429900, new ScopeUpdateLambda(content, 0), c), c,
                        dirty >> 3 & 0xe | 0xc00000, 120);
                c.endReplaceGroup();
            }
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowSelectionIndicatorUpdate(elevated, modifier, content, changed, 1));
        }
    }

    /**
     * In defaults, bit 4 means modifier was omitted (it becomes mr6.a) and bit 8 means selected
     * was omitted (it becomes false).
     */
    public static final void showLabel(String text, b32 content, pr6 modifier, boolean selected, Composer composer, int changed,
            int defaults) {
        Composer c = (Composer) composer;
        c.startRestartGroup(931220447);
        int dirty = (c.changed(text) ? 4 : 2) | changed;
        int modifierDefault = defaults & 4;
        int flags;
        pr6 actualModifier;
        if (modifierDefault != 0) {
            flags = dirty | 0x180;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            flags = dirty | (c.changed(modifier) ? 256 : 128);
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            // 0xc00 is value 3 in slot 3, the omitted selected, so selected is not compared. A
            // slot 3 that the caller already settled is also left alone.
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= c.changed(selected) ? 2048 : 1024;
        }
        // 0x493 adds slot 3's low bit to the check. content's slot 1 is never compared here and
        // depends on changed alone.
        if (c.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            if (modifierDefault != 0) {
                actualModifier = mr6.a;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            a89 shape = c89.a;
            fe3 themeLocal = LocalThemeSettings.instance;
            // flags >> 6 & 0xe forwards the modifier slot as slot 0. 0xc30000 marks slots 5 and 7
            // as already settled.
            ula.a(actualModifier, shape, ((SettingsHolder) c.consume(themeLocal)).colors.a,
                    ((SettingsHolder) c.consume(themeLocal)).colors.b, 0.0F, 6.0F, null,
                    n7e.h(171536890, new StudioContentLambda(text, selected, 2, content), c), c,
                    flags >> 6 & 0xe | 0xc30000, 80);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowLabelUpdate(text, content, actualModifier, selected, changed, defaults, 0));
        }
    }

    /**
     * A stored media file takes precedence. The themed container for the step is only a fallback.
     */
    public static final void showBackgroundMedia(PhotoSource step, ScreenBackgrounds$ScreenBackground background,
            Composer composer, int changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(-1648373780);
        // step is compared by ordinal and background with changed. background must not be null,
        // because getMediaPath is called on it without a check.
        int dirty = (c.changed(step.ordinal()) ? 4 : 2) | changed | (c.changed(background) ? 32 : 16);
        if (c.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            String mediaPath = background.getMediaPath();
            // Media is used only if the path is non-null, passes the bca.R check, and
            // MediaFiles.exists reports it present. Failing any one of these falls back to the
            // themed container.
            if (mediaPath != null && !bca.R(mediaPath) && MediaFiles.exists(background.getMediaPath())) {
                // The two branches use separate replace groups, so moving between media and the
                // themed container discards the other branch's state.
                c.startReplaceGroup(1952967587);
                ContentPreview.show(background.getMediaPath(), background.getMediaType(), b0a.c, false, c, 3456, 16);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(1953191841);
                ImageSource2 source;
                // Any step other than FRAME_SELECTION or FILTER uses the RESULT source, as the
                // title switch in showSection does.
                switch (step) {
                    case FRAME_SELECTION:
                        source = ImageSource2.FRAME_SELECTION;
                        break;
                    case FILTER:
                        source = ImageSource2.FILTER;
                        break;
                    default:
                        source = ImageSource2.RESULT;
                        break;
                }
                ScreenHelpers2.ThemedContainer(0, 6, source, c, null, false);
                c.endReplaceGroup();
            }
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda7(step, background, changed, 12));
        }
    }

    /**
     * The update block is the ShowFilterUpdate used by showFilterPicker with a final argument of 1
     * instead of 0.
     */
    public static final void showFrameCard(FrameCatalogItem item, List slots, boolean showBeauty, Composer composer, int changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(-1090966844);
        int dirty = changed | (c.changedInstance(item) ? 4 : 2) | (c.changedInstance(slots) ? 32 : 16) | (c.changed(showBeauty) ? 256 : 128);
        if (c.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            b02 colors = ((SettingsHolder) c.consume(LocalThemeSettings.instance)).colors;
            // The same b0a.c value serves as the outer node's modifier and as the base of the
            // card's modifier.
            p04 fillModifier = b0a.c;
            zi6 boxPolicy = lv0.c(fu6.b, false);
            int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
            nr7 locals = c.getCurrentCompositionLocalMap();
            pr6 materializedModifier = v7e.c(c, fillModifier);
            f52.u.getClass();
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(vx5.b1);
            } else {
                c.useNode();
            }
            vnd.d(c, r9e.A, boxPolicy);
            vnd.d(c, r9e.f, locals);
            Integer keyHashValue = keyHash;
            vnd.d(c, r9e.B, keyHashValue);
            vnd.c(c);
            vnd.d(c, r9e.e, materializedModifier);
            // defaults 0 makes showCard use the modifier built here instead of mr6.a.
            showCard(tfd.l(fillModifier, 0.0F, 0.0F, 0.0F, 84.0F, 7), 0.56F,
                    n7e.h(-1092134735, new StudioScreenContent(colors, item, slots, 3), c),
                    n7e.h(-1971799846, new ShowFrameCardLambda(showBeauty, slots, colors), c), c, 3510, 0);
            rm0 bottomAlignment = fu6.H;
            // This second child is emitted after the card, inside the same node.
            ula.a(tfd.l(wv0.a.a(mr6.a, bottomAlignment), 0.0F, 0.0F, 0.0F, 20.0F, 7), c89.a, colors.G, 0L, 0.0F, 8.0F,
                    null, RefreshIconCache.content, c, 12779520, 88);
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowFilterUpdate(item, slots, showBeauty, changed, 1));
        }
    }

    /**
     * Bit 8 of defaults means colorFilter was omitted. The preview then draws with no filter at
     * all.
     */
    public static final void showFramePreview(FrameCatalogItem item, List slots, pr6 modifier, tz1 colorFilter,
            Composer composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.startRestartGroup(-883133081);
        // modifier, slot 2, is never compared here; its bits come only from changed.
        int dirty = (c.changedInstance(item) ? 4 : 2) | changed | (c.changedInstance(slots) ? 32 : 16);
        int filterDefault = defaults & 8;
        int flags;
        if (filterDefault != 0) {
            // 0xc00 is value 3 in slot 3, so an omitted filter is not compared.
            flags = dirty | 0xc00;
        } else {
            flags = dirty | (c.changed(colorFilter) ? 2048 : 1024);
        }
        tz1 actualFilter;
        if (c.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            if (filterDefault != 0) {
                actualFilter = null;
            } else {
                actualFilter = colorFilter;
            }
            // actualFilter, which is null when the filter was omitted, is captured by the preview
            // lambda.
            iyd.a(qm7.b(zk6.a(modifier, 0.6666667F, true), sz1.d, zhd.a), null,
                    n7e.h(665586001, new SlotPreviewLambda(item, slots, actualFilter), c), c, 3072, 6);
        } else {
            c.skipToGroupEnd();
            // When the body is skipped, the filter passed in is handed on as it is, and the
            // default is left for the next run to apply.
            actualFilter = colorFilter;
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowFramePreviewUpdate(item, slots, modifier, actualFilter, changed, defaults));
        }
    }

    /**
     * Draws only the slots whose frame layer matches layer, in the order SlotOrderComparator
     * gives. This lets callers draw one layer at a time.
     */
    public static final void drawSlotPreviews(List slots, float scale, tz1 colorFilter, SlotFrameLayer layer, Composer c) {
        // This is a replace group, not a restart group. It has no skip check or update block of
        // its own and runs again whenever its caller does.
        c.startReplaceGroup(-1420185409);
        for (PhotoSlot slot : (List<PhotoSlot>) oz1.n0((Iterable) slots, new SlotOrderComparator(14))) {
            // Slots on other layers are passed over without drawing or remembering anything.
            if (slot.getFrameLayer() == layer) {
                // Slot geometry is stored unscaled and is multiplied here. x = 120 at scale 0.5
                // becomes an offset of 60, and w = 400 becomes 200.
                float x = slot.getX() * scale;
                float y = slot.getY() * scale;
                pr6 slotModifier = b0a.o(tdd.c(mr6.a, x, y), slot.getW() * scale, slot.getH() * scale);
                // The loop has no keys, so remembered blocks are matched by position. When a
                // different slot arrives at a position, changed reports it and a fresh block
                // replaces the old one.
                boolean slotChanged = c.changed(slot);
                Object rememberedBlock = c.rememberedValue();
                // Each slot's graphics block is remembered and keyed on the slot, so it is rebuilt
                // only when that slot changes.
                if (slotChanged || rememberedBlock == l52.a) {
                    rememberedBlock = new SlotGraphicsLambda(0, slot);
                    c.updateRememberedValue(rememberedBlock);
                }
                pr6 imageModifier = iad.e(slotModifier, (Function1) rememberedBlock);
                // Every slot shows the same sample drawable under the shared colorFilter; slots
                // differ only in position and size.
                PhotoBoothScreenKt.LoadAsyncImage(R.drawable.filter_preview_sample, null, imageModifier, null, x92.a,
                        colorFilter, 0, c, 1572918, 3768);
            }
        }
        c.endReplaceGroup();
    }

    public static final void showScreenContainer(String title, Float width, Float height, pr6 modifier, b32 content,
            Composer composer, int changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(1038132326);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (c.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.changed(width) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= c.changed(height) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= c.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= c.changedInstance(content) ? 16384 : 8192;
        }
        if (c.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Configuration.screenWidthDp and screenHeightDp are whole dp values. They are used
            // when the caller gives no positive size.
            Configuration configuration = (Configuration) c.consume(pi.a);
            Float positiveHeight = null;
            float maxWidth;
            // Non-positive or missing sizes fall back to the screen size, never below 1.
            if (width != null) {
                Float positiveWidth;
                if (width.floatValue() > 0.0F) {
                    positiveWidth = width;
                } else {
                    positiveWidth = null;
                }
                if (positiveWidth != null) {
                    maxWidth = positiveWidth;
                } else {
                    maxWidth = configuration.screenWidthDp;
                }
            } else {
                maxWidth = configuration.screenWidthDp;
            }
            // For example, a width of -3 with screenWidthDp 0 ends as 1.
            if (maxWidth < 1.0F) {
                maxWidth = 1.0F;
            }
            // Height follows the width rule. A height of -1 with screenHeightDp 800 gives 800, and
            // a missing height with screenHeightDp 0 gives 1.
            float maxHeight;
            if (height != null) {
                if (height.floatValue() > 0.0F) {
                    positiveHeight = height;
                }
                if (positiveHeight != null) {
                    maxHeight = positiveHeight;
                } else {
                    maxHeight = configuration.screenHeightDp;
                }
            } else {
                maxHeight = configuration.screenHeightDp;
            }
            float clampedHeight = maxHeight < 1.0F ? 1.0F : maxHeight;
            // The container lambda receives the final sizes, so it never sees a null, zero or
            // negative size.
            iyd.a(b0a.e(modifier, 1.0F), fu6.f,
                    n7e.h(-15715504, new ScreenContainerLambda(maxWidth, clampedHeight, title, content), c), c, 3120, 4);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowScreenContainerUpdate(title, width, height, modifier, content, changed, 2));
        }
    }

    /**
     * Draws a row of seven small rounded dots, each 8 by 6, at 0.78 alpha of sz1.d.
     */
    public static final void drawDotRow(Composer composer, int changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(674264848);
        // This has no parameters besides changed, so the body runs whenever changed is nonzero or
        // bit 0 is set.
        if (c.shouldExecute(changed != 0, changed & 1)) {
            mr6 companion = mr6.a;
            pr6 rowModifier = tfd.j(b0a.e(companion, 1.0F), 0.0F, 4.0F, 1);
            qm0 verticalAlignment = fu6.M;
            m89 rowPolicy = l89.a(u10.e, verticalAlignment, c, 6);
            int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
            nr7 locals = c.getCurrentCompositionLocalMap();
            pr6 materializedModifier = v7e.c(c, rowModifier);
            f52.u.getClass();
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(vx5.b1);
            } else {
                c.useNode();
            }
            vnd.d(c, r9e.A, rowPolicy);
            vnd.d(c, r9e.f, locals);
            Integer keyHashValue = keyHash;
            vnd.d(c, r9e.B, keyHashValue);
            vnd.c(c);
            vnd.d(c, r9e.e, materializedModifier);
            c.startReplaceGroup(-541793363);
            for (int dot = 0; dot < 7; dot++) {
                lv0.a(0, c, qm7.b(q4e.a(b0a.o(companion, 8.0F, 6.0F), c89.b(2.0F)), sz1.b(0.78F, sz1.d), zhd.a));
            }
            c.endReplaceGroup();
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LiveFrameTap(changed));
        }
    }

    /**
     * Bit 1 of defaults means modifier was omitted. Its slot is then forced to 6 and mr6.a is
     * used. The preview and controls lambdas are laid out using ratio.
     */
    public static final void showCard(pr6 modifier, float ratio, b32 preview, b32 controls, Composer composer, int changed,
            int defaults) {
        Composer c = (Composer) composer;
        c.startRestartGroup(1837912016);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Only the modifier is compared here. ratio, preview and controls (slots 1 to 3) take
            // their bits from changed alone.
            dirty = changed | (c.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Callers that pass 3504 with defaults 1 give slots 1 to 3 the value 3, and slot 0 becomes
        // 3 as well. So (dirty & 0x493) equals 1170 and the parameter check reads unchanged.
        if (c.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = mr6.a;
            }
            iyd.a(modifier.B(b0a.c), null, n7e.h(-766599642, new ConfigIconLambda(ratio, controls, preview, 0), c), c,
                    3072, 6);
        } else {
            c.skipToGroupEnd();
        }
        // After a run with the default this holds mr6.a, which the update block passes back in.
        pr6 finalModifier = modifier;
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowCardUpdate(finalModifier, ratio, preview, controls, changed, defaults));
        }
    }

    /**
     * Builds a 4x5 color matrix that applies the given saturation, then scales the red, green and blue
     * channels and adds the same offset to each of them.
     */
    public static final float[] buildColorMatrix(float redScale, float greenScale, float blueScale, float offset,
            float saturation) {
        // All 20 entries of the array from g6e.a() are written before any read, so it must hold at
        // least 20 floats. Its starting values do not matter.
        float[] identity = g6e.a();
        // These 20 writes form the identity in the Android ColorMatrix layout: four rows of five,
        // with the 1s at indices 0, 6, 12 and 18.
        identity[0] = 1.0F;
        identity[1] = 0.0F;
        identity[2] = 0.0F;
        identity[3] = 0.0F;
        identity[4] = 0.0F;
        identity[5] = 0.0F;
        identity[6] = 1.0F;
        identity[7] = 0.0F;
        identity[8] = 0.0F;
        identity[9] = 0.0F;
        identity[10] = 0.0F;
        identity[11] = 0.0F;
        identity[12] = 1.0F;
        identity[13] = 0.0F;
        identity[14] = 0.0F;
        identity[15] = 0.0F;
        identity[16] = 0.0F;
        identity[17] = 0.0F;
        identity[18] = 1.0F;
        identity[19] = 0.0F;
        // A saturation above 1 makes inverse negative, which pushes channels away from gray. For
        // example, 1.1 gives inverse -0.1.
        float inverse = 1.0F - saturation;
        // 0.213, 0.715 and 0.072 add up to 1. Because of that, each row of the saturation matrix
        // also adds up to 1, and gray stays gray.
        float redWeight = 0.213F * inverse;
        float greenWeight = 0.715F * inverse;
        float blueWeight = inverse * 0.072F;
        // With saturation 0 (Mono Noir), inverse is 1 and each of the three rows becomes 0.213,
        // 0.715, 0.072. Every channel then gets the same luminance, so the image turns gray.
        float redDiagonal = redWeight + saturation;
        // Only the 3 by 3 colour block is replaced here. The translation column and the alpha row
        // keep their identity values, and the product below rewrites all 20 entries in any case.
        identity[0] = redDiagonal;
        identity[1] = greenWeight;
        identity[2] = blueWeight;
        identity[5] = redWeight;
        float greenDiagonal = greenWeight + saturation;
        identity[6] = greenDiagonal;
        identity[7] = blueWeight;
        identity[10] = redWeight;
        identity[11] = greenWeight;
        float blueDiagonal = blueWeight + saturation;
        identity[12] = blueDiagonal;
        // Scale matrix in the Android ColorMatrix layout. Column 4 is the translation in 0 to 255
        // units, added equally to R, G and B. Alpha passes through unchanged.
        float[] scale = {redScale, 0.0F, 0.0F, 0.0F, offset, 0.0F, greenScale, 0.0F, 0.0F, offset, 0.0F, 0.0F,
                blueScale, 0.0F, offset, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
        // The scale matrix is read column by column: m0, m5, m10 and m15 form column 0, and m4,
        // m9, m14 and m19 form the translation column.
        float m0 = scale[0];
        float m5 = scale[5];
        float m10 = scale[10];
        float m15 = scale[15];
        float m1 = scale[1];
        float m6 = scale[6];
        float m11 = scale[11];
        float m16 = scale[16];
        float m2 = scale[2];
        float m7 = scale[7];
        float m12 = scale[12];
        float m17 = scale[17];
        float m3 = scale[3];
        float m8 = scale[8];
        float m13 = scale[13];
        float m18 = scale[18];
        float m4 = scale[4];
        float m9 = scale[9];
        float m14 = scale[14];
        float m19 = scale[19];
        // Each entry is a row of the saturation matrix times a column of the scale matrix. A pixel
        // is therefore scaled and offset first, and the saturation mix is applied to that result.
        identity[0] = 0.0F * m15 + (blueWeight * m10 + (greenWeight * m5 + redDiagonal * m0));
        // Off-diagonal entries remain as well. For the same preset, greenWeight 0.03575 times the
        // green scale 1.04 gives about 0.0372 here.
        identity[1] = 0.0F * m16 + (blueWeight * m11 + (greenWeight * m6 + redDiagonal * m1));
        identity[2] = 0.0F * m17 + (blueWeight * m12 + (greenWeight * m7 + redDiagonal * m2));
        identity[3] = 0.0F * m18 + (blueWeight * m13 + (greenWeight * m8 + redDiagonal * m3));
        // The translation here comes out as offset times the row sum, which is 1. So the offset
        // survives any saturation: offset 8 adds exactly 8.
        identity[4] = 0.0F * m19 + (blueWeight * m14 + (greenWeight * m9 + redDiagonal * m4)) + 0.0F;
        identity[5] = 0.0F * m15 + (blueWeight * m10 + (greenDiagonal * m5 + redWeight * m0));
        identity[6] = 0.0F * m16 + (blueWeight * m11 + (greenDiagonal * m6 + redWeight * m1));
        identity[7] = 0.0F * m17 + (blueWeight * m12 + (greenDiagonal * m7 + redWeight * m2));
        identity[8] = 0.0F * m18 + (blueWeight * m13 + (greenDiagonal * m8 + redWeight * m3));
        identity[9] = 0.0F * m19 + (blueWeight * m14 + (greenDiagonal * m9 + redWeight * m4)) + 0.0F;
        identity[10] = 0.0F * m15 + (blueDiagonal * m10 + (greenWeight * m5 + redWeight * m0));
        identity[11] = 0.0F * m16 + (blueDiagonal * m11 + (greenWeight * m6 + redWeight * m1));
        identity[12] = 0.0F * m17 + (blueDiagonal * m12 + (greenWeight * m7 + redWeight * m2));
        identity[13] = 0.0F * m18 + (blueDiagonal * m13 + (greenWeight * m8 + redWeight * m3));
        identity[14] = 0.0F * m19 + (blueDiagonal * m14 + (greenWeight * m9 + redWeight * m4)) + 0.0F;
        // The alpha row copies the scale matrix's alpha row, so alpha is never changed.
        identity[15] = m15 * 1.0F + (m10 * 0.0F + (m5 * 0.0F + m0 * 0.0F));
        identity[16] = m16 * 1.0F + (m11 * 0.0F + (m6 * 0.0F + m1 * 0.0F));
        identity[17] = m17 * 1.0F + (m12 * 0.0F + (m7 * 0.0F + m2 * 0.0F));
        identity[18] = m18 * 1.0F + (m13 * 0.0F + (m8 * 0.0F + m3 * 0.0F));
        identity[19] = 1.0F * m19 + (m14 * 0.0F + (m9 * 0.0F + m4 * 0.0F)) + 0.0F;
        return identity;
    }
}
