/*
 * UI functions that build a frame-selection screen from lists of FrameItem wrappers and
 * FrameEntity values. renderFrameCategories is the only one here that calls another: it derives
 * categories, filters by tab, resolves the selection and passes the results to renderFrameSection.
 * All functions share one shape: a fixed key goes to h0, and each argument fills a three-bit slot
 * of an int. The body runs only when W returns true, with Z called otherwise. Finally, a restart
 * object holding the arguments and the caller's changed value is set on the scope from v. Kept
 * values are read with R and rebuilt, then passed to p0, when R gives l52.a or a tracked input
 * changed.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class FrameComposables3 {

    /**
     * Puts every argument, the values read from tv9.a and tv9.b, and a SettingsStore built from
     * pi.b's Context into one am4 content object.
     */
    public static final void renderFrameSection(List frames, List categories, int selectedCategory, ap4 onCategorySelected,
            FrameEntity selectedFrame, ap4 onFrameSelected, yo4 onNext, yo4 onConfirm, boolean largeTitle,
            m52 parentComposer, int changed) {
        es4 composer = (es4) parentComposer;
        composer.h0(-1908315295);
        // Each argument adds one of two bits to its three-bit slot, starting at bit 1: the higher
        // (4, 32, 256, ...) when its check returns true, the lower (2, 16, 128, ...) when false.
        // Bits 10 to 12, the onCategorySelected slot, come from changed only;
        // renderFrameCategories supplies 3072 there.
        int dirty = changed | (composer.i(frames) ? 4 : 2) | (composer.i(categories) ? 32 : 16)
                | (composer.e(selectedCategory) ? 256 : 128) | (composer.g(selectedFrame) ? 16384 : 8192)
                | (composer.i(onFrameSelected) ? 131072 : 65536) | (composer.i(onNext) ? 1048576 : 524288)
                | (composer.i(onConfirm) ? 8388608 : 4194304) | (composer.h(largeTitle) ? 67108864 : 33554432);
        // 0x2492493 keeps bit 0 and the lower bit of every slot, and 38347922 is 0x2492492, the
        // same bits without bit 0. So the second argument is false only when bit 0 is clear and
        // every slot holds its lower bit.
        if (composer.W(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            aw9 previewSettings = (aw9) composer.k(tv9.a);
            yp previewLoader = (yp) composer.k(tv9.b);
            Context context = (Context) composer.k(pi.b);
            // The SettingsStore is built only when R gives the l52.a marker; after it goes to p0,
            // later passes use the object R returns.
            Object remembered = composer.R();
            if (remembered == l52.a) {
                remembered = new SettingsStore(context);
                composer.p0(remembered);
            }
            SettingsStore settings = (SettingsStore) remembered;
            iyd.a(b0a.c, null,
                    n7e.h(-2144550965, new am4(categories, selectedCategory, onCategorySelected, frames, selectedFrame,
                            onFrameSelected, onNext, onConfirm, previewSettings, previewLoader, largeTitle, settings),
                            composer),
                    composer, 3078, 6);
        } else {
            composer.Z();
        }
        // The bm4 restart object gets the caller's changed, not dirty, together with the same nine
        // arguments.
        cu8 scope = composer.v();
        if (scope != null) {
            scope.d = new bm4(selectedCategory, changed, onNext, onConfirm, onCategorySelected, onFrameSelected,
                    selectedFrame, frames, categories, largeTitle);
        }
    }

    /**
     * Keeps a k7d.c holder of oz1.u0 applied to the categories and passes it, with onBack and
     * onSelect, in a t4 content object to jqd.a.
     */
    public static final void renderCategoryTabs(List categories, yo4 onBack, ap4 onSelect, m52 parentComposer, int changed) {
        es4 composer = (es4) parentComposer;
        composer.h0(-1513137285);
        // onBack's slot (16 or 32) comes from changed alone. With changed = 16 and both checks
        // false, dirty is 2|16|128 = 146, and dirty & 0x93 equals 146, so W's second argument is
        // false.
        int dirty = (composer.i(categories) ? 4 : 2) | changed | (composer.i(onSelect) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            boolean categoriesChanged = composer.g(categories);
            Object remembered = composer.R();
            // A different categories list always yields a new holder instead of reusing the old
            // one.
            if (categoriesChanged || remembered == l52.a) {
                remembered = k7d.c(oz1.u0((Iterable) categories));
                composer.p0(remembered);
            }
            tw6 selection = (tw6) remembered;
            jqd.a(onBack, null, n7e.h(-1915436910, new t4(onBack, onSelect, selection), composer), composer, 390, 2);
        } else {
            composer.Z();
        }
        cu8 scope = composer.v();
        if (scope != null) {
            scope.d = new t4(categories, onBack, false, onSelect, changed, 28);
        }
    }

    /**
     * Builds three nested nodes: a box, a column and a row. They hold title text, an optional
     * ula.a element, optional CategoryTabs, the tsd.a grid, and finally the wrd.c content driven
     * by whether a frame is selected.
     */
    public static final void renderFramePicker(boolean largeTitle, List categories, int selectedCategory,
            ap4 onCategorySelected, List frames, FrameEntity selectedFrame, ap4 onFrameSelected, yo4 onNext,
            yo4 onConfirm, int columns, m52 parentComposer, int changed) {
        es4 composer = (es4) parentComposer;
        composer.h0(-1475222324);
        // Ten arguments fill ten slots from bit 1 up to bit 30, with columns in the top slot
        // (268435456 or 536870912).
        int dirty = changed | (composer.h(largeTitle) ? 4 : 2) | (composer.i(categories) ? 32 : 16)
                | (composer.e(selectedCategory) ? 256 : 128) | (composer.i(onCategorySelected) ? 2048 : 1024)
                | (composer.i(frames) ? 16384 : 8192) | (composer.g(selectedFrame) ? 131072 : 65536)
                | (composer.i(onFrameSelected) ? 1048576 : 524288) | (composer.i(onNext) ? 8388608 : 4194304)
                | (composer.i(onConfirm) ? 67108864 : 33554432) | (composer.e(columns) ? 536870912 : 268435456);
        // 306783378 is 0x12492492, the mask 0x12492493 without bit 0. So the second argument is
        // false only when bit 0 is clear and all ten slots hold their lower bit.
        if (composer.W(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            p04 fillMaxSize = b0a.c;
            zi6 boxPolicy = lv0.c(fu6.b, false);
            // The box, column and row repeat one sequence: a key from Long.hashCode of composer.T,
            // the value of m(), a modifier from v7e.c, then j0. After that comes l with
            // nodeFactory when S is true or s0 otherwise, then the r9e setters applied through
            // vnd.d.
            int boxKey = Long.hashCode(composer.T);
            nr7 boxLocals = composer.m();
            pr6 boxModifier = v7e.c(composer, fillMaxSize);
            f52.u.getClass();
            composer.j0();
            boolean inserting = composer.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            g42 setPolicy = r9e.A;
            vnd.d(composer, setPolicy, boxPolicy);
            g42 setLocals = r9e.f;
            vnd.d(composer, setLocals, boxLocals);
            Integer boxKeyValue = boxKey;
            g42 setKey = r9e.B;
            vnd.d(composer, setKey, boxKeyValue);
            // Only the box calls vnd.c between the key and modifier setters; the column and row
            // set the key through az1.p.
            vnd.c(composer);
            g42 setModifier = r9e.e;
            vnd.d(composer, setModifier, boxModifier);
            l02 columnPolicy = j02.a(u10.c, fu6.Y, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            nr7 columnLocals = composer.m();
            pr6 columnModifier = v7e.c(composer, fillMaxSize);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setPolicy, columnPolicy);
            vnd.d(composer, setLocals, columnLocals);
            az1.p(columnKey, composer, setKey, composer);
            vnd.d(composer, setModifier, columnModifier);
            mr6 modifier = mr6.a;
            // The row spans the full width (fraction 1.0), with 16 as tfd.l's fourth value.
            pr6 headerModifier = tfd.l(b0a.e(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            m89 rowPolicy = l89.a(u10.f, fu6.Q, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            nr7 rowLocals = composer.m();
            pr6 rowModifier = v7e.c(composer, headerModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setPolicy, rowPolicy);
            vnd.d(composer, setLocals, rowLocals);
            az1.p(rowKey, composer, setKey, composer);
            vnd.d(composer, setModifier, rowModifier);
            String title = lcd.j(composer, R.string.frame_title);
            lxa titleStyle;
            // largeTitle picks style g over style f from bqd.z. Each branch is bracketed by f0
            // with its own key and r(false).
            if (largeTitle) {
                composer.f0(297087139);
                titleStyle = bqd.z(composer).g;
                composer.r(false);
            } else {
                composer.f0(297175520);
                titleStyle = bqd.z(composer).f;
                composer.r(false);
            }
            qd4 titleWeight = qd4.M;
            long titleColor = bqd.w(composer).q;
            float bottomPadding = 16.0F;
            mwa.b(title, null, titleColor, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572864, 0, 131002);
            // The ula.a element, built on c33(1, frames), is added only for a non-empty list. The
            // else branch still runs an f0/r(false) pair with its own key, as every conditional
            // here does.
            if (!((Collection) frames).isEmpty()) {
                composer.f0(297467509);
                ula.a(null, c89.b(999.0F), bqd.w(composer).h, bqd.w(composer).i, 0.0F, 0.0F, null,
                        n7e.h(1040612726, new c33(1, frames), composer), composer, 12582912, 113);
                composer.r(false);
            } else {
                composer.f0(298114262);
                composer.r(false);
            }
            // The three r(true) calls (here, after the grid and at the end) pair in reverse order
            // with the three j0 calls for the row, column and box.
            composer.r(true);
            // Tabs appear only with at least two categories; one category or none takes the empty
            // branch.
            if (categories.size() > 1) {
                composer.f0(2143755014);
                long tabColorA = bqd.w(composer).a;
                long tabColorB = bqd.w(composer).b;
                long tabColorG = bqd.w(composer).G;
                long tabColorS = bqd.w(composer).s;
                pr6 tabsModifier = b0a.e(modifier, 1.0F);
                // Shifting right by 3 moves the categories, selectedCategory and
                // onCategorySelected slots from bits 4, 7 and 10 down to bits 1, 4 and 7. 0xe,
                // 0x70 and 0x380 keep just those slots, and 0xc00 fills the fourth slot, for
                // tabsModifier. For example, a true categories check gives 32, which becomes 4
                // after the shift.
                int shifted = dirty >> 3;
                CategoryTabs.render(categories, selectedCategory, onCategorySelected, tabsModifier, tabColorA, tabColorG,
                        tabColorS, tabColorB, composer, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380);
                wp3.s(modifier, 16.0F, composer, false);
            } else {
                composer.f0(2144381586);
                composer.r(false);
            }
            // ids of the frames whose paper size is landscape
            boolean framesChanged = composer.g(frames);
            Object rememberedIds = composer.R();
            tf3 empty = l52.a;
            // Recomputed when the frames list changes or nothing is stored yet. Every element must
            // be a FrameItem, or the cast throws ClassCastException.
            if (framesChanged || rememberedIds == empty) {
                Iterable frameIterable = (Iterable) frames;
                ArrayList landscapeFrames = new ArrayList<>();
                for (Object element : frameIterable) {
                    FrameItem item = (FrameItem) element;
                    if (FrameCanvasSpec.Companion.isLandscape(item.frame.getPaperSize())) {
                        landscapeFrames.add(element);
                    }
                }
                // LinkedHashSet keeps the ids in list order and stores a repeated id only once.
                Collection ids = new LinkedHashSet<>();
                for (FrameItem item : (ArrayList<FrameItem>) landscapeFrames) {
                    ids.add(item.frame.getId());
                }
                composer.p0(ids);
                rememberedIds = ids;
            }
            Set landscapeIds = (Set) rememberedIds;
            zw4 gridCells = new zw4(columns);
            // leaves room for the action buttons while a frame is selected
            float gridBottom = selectedFrame != null ? 108.0F : bottomPadding;
            mf7 contentPadding = new mf7(4.0F, 6.0F, 4.0F, gridBottom);
            // Two columns get a 14 gap both ways; any other count, such as 3, gets 10.
            float verticalGap = columns == 2 ? 14.0F : 10.0F;
            r10 verticalArrangement = new r10(verticalGap, true, new vg(26));
            float horizontalGap = columns == 2 ? 14.0F : 10.0F;
            r10 horizontalArrangement = new r10(horizontalGap, true, new vg(26));
            py5 gridWeight = new py5(1.0F, true);
            // The selectedFrame and onFrameSelected parts reuse dirty. (dirty & 0x70000) == 131072
            // holds when selectedFrame's check returned true, and (dirty & 0x380000) == 1048576
            // likewise for onFrameSelected. frames and landscapeIds are checked again with i.
            boolean contentChanged = composer.i(frames) | composer.i(landscapeIds) | (dirty & 0x70000) == 131072
                    | (dirty & 0x380000) == 1048576;
            Object rememberedContent = composer.R();
            if (contentChanged || rememberedContent == empty) {
                // Because io_2 is kept across passes, a new selectedFrame must set contentChanged,
                // or the grid would keep using the old one.
                io_2 gridContent = new io_2(frames, landscapeIds, selectedFrame, onFrameSelected, 11);
                composer.p0(gridContent);
                rememberedContent = gridContent;
            }
            // The kept io_2 reaches tsd.a as the ap4 content, next to the zw4 cells built from
            // columns and the padding and gaps above.
            tsd.a(gridCells, gridWeight, null, contentPadding, verticalArrangement, horizontalArrangement, null, false,
                    null, (ap4) rememberedContent, composer, 0, 916);
            composer.r(true);
            // showActions drives wrd.c, whose content is pl4 over onNext and onConfirm with tag 0.
            // pj3.f with pj3.h forms the enter value, and pj3.g with pj3.i the exit value.
            boolean showActions = selectedFrame != null;
            vj3 enterTransition = pj3.f(null, 3).a(pj3.h(null, 0.0F, 0L, 7));
            rt3 exitTransition = pj3.g(null, 3).a(pj3.i(null, 0.0F, 0L, 7));
            rm0 actionsAlignment = fu6.L;
            wrd.c(showActions, tfd.l(wv0.a.a(modifier, actionsAlignment), 0.0F, 0.0F, 4.0F, 10.0F, 3),
                    enterTransition, exitTransition, null,
                    n7e.h(-1822869970, new pl4(onNext, onConfirm, 0), composer), composer, 200064, 16);
            composer.r(true);
        } else {
            composer.Z();
        }
        cu8 scope = composer.v();
        if (scope != null) {
            scope.d = new dm4(largeTitle, categories, selectedCategory, onCategorySelected, frames, selectedFrame,
                    onFrameSelected, onNext, onConfirm, columns, changed);
        }
    }

    /**
     * Shows the FrameItem matching the frame's id through uj5.b, labelled "BasicFramePreview", or
     * the frame_select_hint text when frame is null.
     */
    public static final void renderFramePreview(FrameEntity frame, List frames, aw9 previewSettings, yp previewLoader,
            float padding, m52 parentComposer, int changed, int defaults) {
        es4 composer = (es4) parentComposer;
        composer.h0(-1075308930);
        int dirty = (composer.g(frame) ? 4 : 2) | changed | (composer.i(frames) ? 32 : 16)
                | (composer.g(previewSettings) ? 256 : 128) | (composer.i(previewLoader) ? 2048 : 1024);
        // Bit 0x10 of defaults means padding was not given. In that case dirty marks padding's
        // slot with 0x6000 without a check, and the body replaces padding with 16.0F. Otherwise
        // d(padding) sets 16384 or 8192, but only when changed has no bits in that slot.
        int paddingDefault = defaults & 0x10;
        if (paddingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(padding) ? 16384 : 8192;
        }
        // 9362 is 0x2492, the mask 0x2493 without bit 0.
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (paddingDefault != 0) {
                padding = 16.0F;
            }
            if (frame != null) {
                composer.f0(1633156989);
                // Linear search for the first item whose frame id matches. When none matches,
                // found and therefore match are null, and sl4 receives null.
                Iterator iterator = ((Iterable) frames).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (((FrameItem) found).frame.getId() != frame.getId());
                FrameItem match = (FrameItem) found;
                Object remembered = composer.R();
                // The lc4(28) object is created once and then reused on every pass.
                if (remembered == l52.a) {
                    remembered = new lc4(28);
                    composer.p0(remembered);
                }
                uj5.b(frame, null, (ap4) remembered, null, "BasicFramePreview", null,
                        n7e.h(-690915752, new sl4(previewSettings, previewLoader, padding, match), composer), composer,
                        dirty & 0xe | 0x186180, 42);
                composer.r(false);
            } else {
                composer.f0(1638342452);
                String hint = lcd.j(composer, R.string.frame_select_hint);
                fe3 themeLocal = ki6.a;
                // The hint's color comes from a.s and its style from b.h of the ii6 read through
                // ki6.a.
                mwa.b(hint, null, ((ii6) composer.k(themeLocal)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, ((ii6) composer.k(themeLocal)).b.h, composer, 0, 0, 131066);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        cu8 scope = composer.v();
        if (scope != null) {
            scope.d = new tl4(frame, frames, previewSettings, previewLoader, padding, changed, defaults);
        }
    }

    /**
     * Holds the selection state. It hands frames and the loadedFrames holder to ar2, merges frame
     * categories with saved ones, filters by the chosen tab, and resolves the selected frame
     * within that filter. It then reports the selection and passes the pieces to
     * renderFrameSection.
     */
    public static final void renderFrameCategories(List frames, Integer initialFrameId, ap4 onConfirm,
            ap4 onSelectionChanged, yo4 onBack, cz config, String title, m52 parentComposer, int changed) {
        es4 composer = (es4) parentComposer;
        composer.h0(-1539062120);
        // 0x30000 fills config's slot (bits 16 to 18) without a check, while onBack and title get
        // no bits. 66706 is 0x10492, the mask 0x10493 without bit 0.
        int dirty = changed | (composer.i(frames) ? 4 : 2) | (composer.g(initialFrameId) ? 32 : 16)
                | (composer.i(onConfirm) ? 256 : 128) | (composer.i(onSelectionChanged) ? 2048 : 1024) | 0x30000;
        if (composer.W(dirty & 1, (0x10493 & dirty) != 66706)) {
            Object remembered = composer.R();
            tf3 empty = l52.a;
            // selectedFrameState starts out holding null and is built only when nothing is stored
            // yet.
            if (remembered == empty) {
                remembered = k7d.c(null);
                composer.p0(remembered);
            }
            tw6 selectedFrameState = (tw6) remembered;
            boolean framesChanged = composer.g(frames);
            Object rememberedFrames = composer.R();
            bi3 emptyList = bi3.a;
            // A changed frames list always gets a fresh holder starting from bi3.a.
            if (framesChanged || rememberedFrames == empty) {
                rememberedFrames = k7d.c(emptyList);
                composer.p0(rememberedFrames);
            }
            q9a loadedFrames = (tw6) rememberedFrames;
            boolean loadChanged = composer.i(frames) | composer.g(loadedFrames);
            Object rememberedLoad = composer.R();
            if (loadChanged || rememberedLoad == empty) {
                rememberedLoad = new ar2(frames, loadedFrames, null, 14);
                composer.p0(rememberedLoad);
            }
            // The ar2 object receives both frames and the holder, and r4d.e gets frames as its key
            // value.
            r4d.e(composer, (op4) rememberedLoad, frames);
            Context context = (Context) composer.k(pi.b);
            Object rememberedSettings = composer.R();
            if (rememberedSettings == empty) {
                rememberedSettings = new SettingsStore(context);
                composer.p0(rememberedSettings);
            }
            // savedCategories reads the SettingsStore's savedCategories through nbd.a, with bi3.a
            // as the starting value.
            q9a savedCategories = nbd.a(((SettingsStore) rememberedSettings).savedCategories, emptyList, composer, 48);
            List loadedValue = (List) loadedFrames.getValue();
            List savedValue = (List) savedCategories.getValue();
            boolean categoriesChanged = composer.g(loadedValue) | composer.g(savedValue);
            Object rememberedCategories = composer.R();
            if (categoriesChanged || rememberedCategories == empty) {
                Iterable loaded = (Iterable) (List) loadedFrames.getValue();
                // frameCategories lists one category per loaded frame, in order and with repeats;
                // wed.b then combines it with the saved list into the tab names.
                ArrayList frameCategories = new ArrayList<>(pz1.d(loaded, 10));
                for (FrameItem item : (Iterable<FrameItem>) loaded) {
                    frameCategories.add(item.frame.getCategory());
                }
                rememberedCategories = wed.b(frameCategories, (List) savedCategories.getValue());
                composer.p0(rememberedCategories);
            }
            List categories = (List) rememberedCategories;
            Object rememberedTab = composer.R();
            // When nothing is stored, ys5.h(0, composer) supplies the tab holder, so the tab
            // starts at index 0. Unlike the other values, it is not passed to p0 here.
            vh7 selectedTab = (vh7) (rememberedTab == empty ? ys5.h(0, composer) : rememberedTab);
            List currentFrames = (List) loadedFrames.getValue();
            int tabIndex = selectedTab.g();
            boolean filterChanged = composer.g(currentFrames) | composer.g(categories) | composer.e(tabIndex);
            Object rememberedFiltered = composer.R();
            if (filterChanged || rememberedFiltered == empty) {
                // frames of the selected category tab
                String category = (String) oz1.J(selectedTab.g(), categories);
                // A null from oz1.J falls back to the name "All". Each loaded frame is then kept
                // when wed.d holds for its category and that name.
                if (category == null) {
                    category = "All";
                }
                Iterable loaded = (Iterable) (List) loadedFrames.getValue();
                ArrayList filtered = new ArrayList<>();
                for (Object element : loaded) {
                    if (wed.d(((FrameItem) element).frame.getCategory(), category)) {
                        filtered.add(element);
                    }
                }
                composer.p0(filtered);
                rememberedFiltered = filtered;
            }
            List filteredFrames = (List) rememberedFiltered;
            Iterator iterator = ((Iterable) filteredFrames).iterator();
            Object found;
            FrameItem candidate;
            FrameEntity current;
            // Looks for the filtered item whose id equals the id in selectedFrameState, reading
            // the state on each step. A null state value makes every step continue, so match ends
            // up null.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                candidate = (FrameItem) found;
                current = (FrameEntity) selectedFrameState.getValue();
            } while (current == null || candidate.frame.getId() != current.getId());
            FrameItem match = (FrameItem) found;
            FrameEntity selected;
            // The selection is limited to the current tab. If the chosen frame is not in
            // filteredFrames, for example after switching to a category without it, selected
            // becomes null while selectedFrameState still holds the frame.
            if (match != null) {
                selected = match.frame;
            } else {
                selected = null;
            }
            // selectedState and filteredState, not the raw values, are what hm1 and vl4 receive
            // below.
            tw6 selectedState = k7d.d(selected, composer);
            tw6 filteredState = k7d.d(filteredFrames, composer);
            // (dirty & 0x1c00) == 2048 holds when onSelectionChanged's check returned true, so i6
            // is rebuilt for a new callback or a new selected frame.
            boolean selectionChanged = (dirty & 0x1c00) == 2048 | composer.g(selected);
            Object rememberedNotify = composer.R();
            if (selectionChanged || rememberedNotify == empty) {
                rememberedNotify = new i6(selected, onSelectionChanged, null, 27);
                composer.p0(rememberedNotify);
            }
            r4d.e(composer, (op4) rememberedNotify, selected);
            // (dirty & 0x70) == 32 holds when initialFrameId's check returned true. The py object
            // gets filteredFrames, selected, selectedFrameState and initialFrameId, and r4d.e keys
            // it on filteredFrames.
            boolean restoreChanged = composer.i(filteredFrames) | composer.g(selected) | (dirty & 0x70) == 32;
            Object rememberedRestore = composer.R();
            tw6 frameState;
            Object restoreEffect;
            FrameEntity shownFrame;
            if (!restoreChanged && rememberedRestore != empty) {
                frameState = selectedFrameState;
                shownFrame = selected;
                restoreEffect = rememberedRestore;
            } else {
                // The inline assignments give shownFrame and frameState the same values as the
                // other branch.
                restoreEffect = new py(filteredFrames, shownFrame = selected, frameState = selectedFrameState,
                        initialFrameId, null, 12);
                composer.p0(restoreEffect);
            }
            r4d.e(composer, (op4) restoreEffect, filteredFrames);
            int tabValue = selectedTab.g();
            Object rememberedTabSetter = composer.R();
            if (rememberedTabSetter == empty) {
                rememberedTabSetter = new lm1(selectedTab, 1);
                composer.p0(rememberedTabSetter);
            }
            ap4 onTabSelected = (ap4) rememberedTabSetter;
            boolean filteredStateChanged = composer.g(filteredState);
            Object rememberedFrameSetter = composer.R();
            boolean confirmFlag;
            if (!filteredStateChanged && rememberedFrameSetter != empty) {
                // confirmFlag is true on both paths, so the confirm check below reduces to whether
                // onConfirm's slot equals 256.
                confirmFlag = true;
            } else {
                confirmFlag = true;
                rememberedFrameSetter = new hm1(filteredState, frameState, 1);
                composer.p0(rememberedFrameSetter);
            }
            ap4 onFramePicked = (ap4) rememberedFrameSetter;
            boolean confirmChanged = composer.g(selectedState) | ((dirty & 0x380) != 256 ? false : confirmFlag);
            Object rememberedConfirm = composer.R();
            if (confirmChanged || rememberedConfirm == empty) {
                rememberedConfirm = new vl4(selectedState, onConfirm);
                composer.p0(rememberedConfirm);
            }
            yo4 onNextClick = (yo4) rememberedConfirm;
            // f0 and r(false) with nothing between them bracket an empty group here.
            composer.f0(-1418953624);
            composer.r(false);
            // onConfirm goes in as null, since onNextClick already wraps the outer onConfirm. 3072
            // sets bits 10 and 11, the onCategorySelected slot that renderFrameSection leaves to
            // its caller. The Boolean from fa6.a is unboxed for largeTitle, which throws
            // NullPointerException if it is null.
            renderFrameSection(filteredFrames, categories, tabValue, onTabSelected, shownFrame, onFramePicked,
                    onNextClick, null, (Boolean) composer.k(fa6.a), composer, 3072);
        } else {
            composer.Z();
        }
        cu8 scope = composer.v();
        if (scope != null) {
            scope.d = new nb(frames, initialFrameId, onConfirm, onSelectionChanged, onBack, config, title, changed);
        }
    }

    /**
     * 0x180 fills the modifier slot without a check. The body draws on mr6.a instead of modifier,
     * so after a run the restart object receives mr6.a; only a skipped pass forwards the caller's
     * modifier.
     */
    public static final void renderFrameHeader(yo4 onExit, yo4 onBack, pr6 modifier, m52 parentComposer, int changed) {
        es4 composer = (es4) parentComposer;
        composer.h0(1122722958);
        int dirty = changed | (composer.i(onExit) ? 4 : 2) | (composer.i(onBack) ? 32 : 16) | 0x180;
        pr6 usedModifier;
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            mf7 defaultPadding = h84.a;
            cu9 shape = tu9.b(composer, 6);
            fe3 themeLocal = ki6.a;
            g84 colors = h84.b(((ii6) composer.k(themeLocal)).a.a, ((ii6) composer.k(themeLocal)).a.b, composer);
            mf7 contentPadding = h84.a;
            mr6 base = mr6.a;
            // The content is pl4 over onBack and onExit with tag 1, the same type
            // renderFramePicker uses with tag 0 for onNext and onConfirm.
            jbd.a(eyc.a(base, 6.0F, shape, 0L, 0L, 24), colors, contentPadding, shape,
                    n7e.h(1959573989, new pl4(onBack, onExit, 1), composer), composer, 6, 976);
            usedModifier = base;
        } else {
            composer.Z();
            usedModifier = modifier;
        }
        cu8 scope = composer.v();
        if (scope != null) {
            scope.d = new t4(onExit, onBack, usedModifier, changed, 26);
        }
    }

    /**
     * Every argument except thirdColor and modifier goes into one ql4 content object; thirdColor
     * reaches only the restart object.
     */
    public static final void renderFrameOverlay(List frames, int selectedCategory, ap4 onCategorySelected,
            List categories, FrameEntity selectedFrame, ap4 onFrameSelected, yo4 onNext, yo4 onConfirm,
            aw9 previewSettings, yp previewLoader, long firstColor, long secondColor, long thirdColor,
            long fourthColor, pr6 modifier, m52 parentComposer, int changed) {
        es4 composer = (es4) parentComposer;
        composer.h0(-873627514);
        int dirty = changed | (composer.i(frames) ? 4 : 2) | (composer.e(selectedCategory) ? 32 : 16)
                | (composer.i(onCategorySelected) ? 256 : 128) | (composer.i(categories) ? 2048 : 1024)
                | (composer.g(selectedFrame) ? 16384 : 8192) | (composer.i(onFrameSelected) ? 131072 : 65536)
                | (composer.i(onNext) ? 1048576 : 524288) | (composer.i(onConfirm) ? 8388608 : 4194304)
                | (composer.g(previewSettings) ? 67108864 : 33554432)
                | (composer.i(previewLoader) ? 536870912 : 268435456);
        // Colors and modifier spill into a second int: firstColor, secondColor and fourthColor get
        // checked slots, 0x6000 fills modifier's slot, and thirdColor's slot gets no bits. 9234 is
        // 0x2412, the mask 0x2413 without bit 0. The test is true when either int differs from its
        // pattern.
        int colorsDirty = 0x6000 | (composer.f(firstColor) ? 4 : 2) | (composer.f(secondColor) ? 32 : 16)
                | (composer.f(fourthColor) ? 2048 : 1024);
        if (composer.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (colorsDirty & 0x2413) != 9234)) {
            WeakHashMap insetsCache = twb.w;
            // uld.g combines modifier with field l of dvd.a's result before it reaches iyd.a.
            iyd.a(uld.g(modifier, dvd.a(composer).l), null,
                    n7e.h(-1360538788, new ql4(selectedFrame, categories, frames, selectedCategory, onCategorySelected,
                            onFrameSelected, fourthColor, previewSettings, previewLoader, onConfirm, firstColor,
                            secondColor, onNext), composer),
                    composer, 3072, 6);
        } else {
            composer.Z();
        }
        cu8 scope = composer.v();
        if (scope != null) {
            scope.d = new rl4(frames, selectedCategory, onCategorySelected, categories, selectedFrame, onFrameSelected,
                    onNext, onConfirm, previewSettings, previewLoader, firstColor, secondColor, thirdColor, fourthColor,
                    modifier, changed);
        }
    }

    /**
     * Passes frames, canvasSpec, scale and content in one wl4 object to iyd.a over b0a.c.
     * content's slot (bits 10 to 12) comes only from changed, and 1170 is 0x492, the mask 0x493
     * without bit 0.
     */
    public static final void renderFrameItems(List frames, FrameCanvasSpec canvasSpec, float scale, b32 content,
            m52 parentComposer, int changed) {
        es4 composer = (es4) parentComposer;
        composer.h0(-1370151483);
        int dirty = changed | (composer.i(frames) ? 4 : 2) | (composer.g(canvasSpec) ? 32 : 16)
                | (composer.d(scale) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            iyd.a(b0a.c, null, n7e.h(-18673253, new wl4(scale, 0, frames, canvasSpec, content), composer), composer,
                    3078, 6);
        } else {
            composer.Z();
        }
        cu8 scope = composer.v();
        if (scope != null) {
            scope.d = new g93(frames, canvasSpec, scale, content, changed, 2);
        }
    }
}
