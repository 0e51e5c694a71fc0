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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Each render function takes parentComposer and a changed mask, packs 3-bit slots per argument
 * into dirty, and finally gives scope.d a lambda built from its original arguments and changed.
 */
public abstract class FrameComposables3 {

    public static final void renderFrameSection(List frames, List categories, int selectedCategory, Function1 onCategorySelected,
            FrameEntity selectedFrame, Function1 onFrameSelected, Function0 onNext, Function0 onConfirm, boolean largeTitle,
            Composer parentComposer, int changed) {
        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(-1908315295);
        // Slot n holds bits 3n+1 to 3n+3: 4 when the check returns true, 2 when false, e.g.
        // selectedFrame in slot 4 gives 16384 or 8192. onCategorySelected gets no check, so its
        // slot comes only from changed.
        int dirty = changed | (composer.changedInstance(frames) ? 4 : 2) | (composer.changedInstance(categories) ? 32 : 16)
                | (composer.changed(selectedCategory) ? 256 : 128) | (composer.changed(selectedFrame) ? 16384 : 8192)
                | (composer.changedInstance(onFrameSelected) ? 131072 : 65536) | (composer.changedInstance(onNext) ? 1048576 : 524288)
                | (composer.changedInstance(onConfirm) ? 8388608 : 4194304) | (composer.changed(largeTitle) ? 67108864 : 33554432);
        // 0x2492493 keeps bit 0 and the low bit of each of the nine slots. W gets false only when
        // bit 0 is clear and every slot has its low bit, as with changed 0 and every check false
        // (0x2492492 = 38347922).
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            aw9 previewSettings = (aw9) composer.consume(tv9.a);
            yp previewLoader = (yp) composer.consume(tv9.b);
            Context context = (Context) composer.consume(pi.b);
            Object remembered = composer.rememberedValue();
            // A SettingsStore is built only while R() returns the l52.a sentinel, and p0 stores it
            // so later passes reuse the same one.
            if (remembered == l52.a) {
                remembered = new SettingsStore(context);
                composer.updateRememberedValue(remembered);
            }
            SettingsStore settings = (SettingsStore) remembered;
            iyd.a(b0a.c, null,
                    n7e.h(-2144550965, new am4(categories, selectedCategory, onCategorySelected, frames, selectedFrame,
                            onFrameSelected, onNext, onConfirm, previewSettings, previewLoader, largeTitle, settings),
                            composer),
                    composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the caller's changed, not dirty, so the next pass works out
            // every slot again.
            scope.d = new bm4(selectedCategory, changed, onNext, onConfirm, onCategorySelected, onFrameSelected,
                    selectedFrame, frames, categories, largeTitle);
        }
    }

    public static final void renderCategoryTabs(List categories, Function0 onBack, Function1 onSelect, Composer parentComposer, int changed) {
        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(-1513137285);
        int dirty = (composer.changedInstance(categories) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bits of slots 0 to 2, and 146 = 0x92. onBack in slot 1
        // comes only from changed.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean categoriesChanged = composer.changed(categories);
            Object remembered = composer.rememberedValue();
            // The selection is rebuilt whenever g(categories) reports a change, not only on the
            // first pass.
            if (categoriesChanged || remembered == l52.a) {
                remembered = k7d.c(oz1.u0((Iterable) categories));
                composer.updateRememberedValue(remembered);
            }
            tw6 selection = (tw6) remembered;
            jqd.a(onBack, null, n7e.h(-1915436910, new t4(onBack, onSelect, selection), composer), composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new t4(categories, onBack, false, onSelect, changed, 28));
        }
    }

    public static final void renderFramePicker(boolean largeTitle, List categories, int selectedCategory,
            Function1 onCategorySelected, List frames, FrameEntity selectedFrame, Function1 onFrameSelected, Function0 onNext,
            Function0 onConfirm, int columns, Composer parentComposer, int changed) {
        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(-1475222324);
        int dirty = changed | (composer.changed(largeTitle) ? 4 : 2) | (composer.changedInstance(categories) ? 32 : 16)
                | (composer.changed(selectedCategory) ? 256 : 128) | (composer.changedInstance(onCategorySelected) ? 2048 : 1024)
                | (composer.changedInstance(frames) ? 16384 : 8192) | (composer.changed(selectedFrame) ? 131072 : 65536)
                | (composer.changedInstance(onFrameSelected) ? 1048576 : 524288) | (composer.changedInstance(onNext) ? 8388608 : 4194304)
                | (composer.changedInstance(onConfirm) ? 67108864 : 33554432) | (composer.changed(columns) ? 536870912 : 268435456);
        // There are ten slots here, with columns in slot 9 (536870912 or 268435456). 0x12492493
        // keeps bit 0 and each slot's low bit, and 306783378 = 0x12492492.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            p04 fillMaxSize = b0a.c;
            zi6 boxPolicy = lv0.c(fu6.b, false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            nr7 boxLocals = composer.getCurrentCompositionLocalMap();
            pr6 boxModifier = v7e.c(composer, fillMaxSize);
            f52.u.getClass();
            // This opens the outer full-size box. When S is set the node comes from
            // l(nodeFactory), otherwise s0() is called; the column and the row below repeat this
            // step.
            composer.j0();
            boolean inserting = composer.getInserting();
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Policy, locals and key are applied in this order, then vnd.c, then the modifier. The
            // nested column and row keep the same order.
            g42 setPolicy = r9e.A;
            vnd.d(composer, setPolicy, boxPolicy);
            g42 setLocals = r9e.f;
            vnd.d(composer, setLocals, boxLocals);
            Integer boxKeyValue = boxKey;
            g42 setKey = r9e.B;
            vnd.d(composer, setKey, boxKeyValue);
            vnd.c(composer);
            g42 setModifier = r9e.e;
            vnd.d(composer, setModifier, boxModifier);
            // The column inside the box is closed by the r(true) right after the grid.
            l02 columnPolicy = j02.a(u10.c, fu6.Y, composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            nr7 columnLocals = composer.getCurrentCompositionLocalMap();
            pr6 columnModifier = v7e.c(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            vnd.d(composer, setPolicy, columnPolicy);
            vnd.d(composer, setLocals, columnLocals);
            az1.p(columnKey, composer, setKey, composer);
            vnd.d(composer, setModifier, columnModifier);
            mr6 modifier = mr6.a;
            // The header row is full width with 16 bottom padding. It is closed by the r(true)
            // after the count badge.
            pr6 headerModifier = tfd.l(b0a.e(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            m89 rowPolicy = l89.a(u10.f, fu6.Q, composer, 54);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            nr7 rowLocals = composer.getCurrentCompositionLocalMap();
            pr6 rowModifier = v7e.c(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            vnd.d(composer, setPolicy, rowPolicy);
            vnd.d(composer, setLocals, rowLocals);
            az1.p(rowKey, composer, setKey, composer);
            vnd.d(composer, setModifier, rowModifier);
            String title = lcd.j(composer, R.string.frame_title);
            lxa titleStyle;
            // Each branch opens a group with its own key and closes it with r(false), so the two
            // title styles never share a group.
            if (largeTitle) {
                composer.startReplaceGroup(297087139);
                titleStyle = bqd.z(composer).g;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(297175520);
                titleStyle = bqd.z(composer).f;
                composer.endReplaceGroup();
            }
            qd4 titleWeight = qd4.M;
            long titleColor = bqd.w(composer).q;
            float bottomPadding = 16.0F;
            mwa.b(title, null, titleColor, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572864, 0, 131002);
            // The badge appears only for a non-empty list. The empty branch still opens and closes
            // its own keyed group.
            if (!((Collection) frames).isEmpty()) {
                composer.startReplaceGroup(297467509);
                ula.a(null, c89.b(999.0F), bqd.w(composer).h, bqd.w(composer).i, 0.0F, 0.0F, null,
                        n7e.h(1040612726, new c33(1, frames), composer), composer, 12582912, 113);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(298114262);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Tabs are drawn only for two or more categories. Zero or one category gives no tabs
            // and no spacer.
            if (categories.size() > 1) {
                composer.startReplaceGroup(2143755014);
                long tabColorA = bqd.w(composer).a;
                long tabColorB = bqd.w(composer).b;
                long tabColorG = bqd.w(composer).G;
                long tabColorS = bqd.w(composer).s;
                pr6 tabsModifier = b0a.e(modifier, 1.0F);
                // dirty >> 3 moves categories, selectedCategory and onCategorySelected from slots
                // 1 to 3 into slots 0 to 2 (masks 0xe, 0x70, 0x380), e.g. 32 becomes 4. 0xc00
                // fills slot 3 for tabsModifier.
                int shifted = dirty >> 3;
                CategoryTabs.render(categories, selectedCategory, onCategorySelected, tabsModifier, tabColorA, tabColorG,
                        tabColorS, tabColorB, composer, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380);
                wp3.s(modifier, 16.0F, composer, false);
            } else {
                composer.startReplaceGroup(2144381586);
                composer.endReplaceGroup();
            }
            // ids of the frames whose paper size is landscape
            boolean framesChanged = composer.changed(frames);
            Object rememberedIds = composer.rememberedValue();
            Object empty = l52.a;
            // The ids are recomputed when g(frames) reports a change. The LinkedHashSet drops
            // repeated ids and keeps first-seen order, and a list with no landscape frames yields
            // an empty set.
            if (framesChanged || rememberedIds == empty) {
                Iterable frameIterable = (Iterable) frames;
                ArrayList landscapeFrames = new ArrayList<>();
                for (Object element : frameIterable) {
                    FrameItem item = (FrameItem) element;
                    if (FrameCanvasSpec.Companion.isLandscape(item.frame.getPaperSize())) {
                        landscapeFrames.add(element);
                    }
                }
                Collection ids = new LinkedHashSet<>();
                for (FrameItem item : (ArrayList<FrameItem>) landscapeFrames) {
                    ids.add(item.frame.getId());
                }
                composer.updateRememberedValue(ids);
                rememberedIds = ids;
            }
            Set landscapeIds = (Set) rememberedIds;
            zw4 gridCells = new zw4(columns);
            // leaves room for the action buttons while a frame is selected
            float gridBottom = selectedFrame != null ? 108.0F : bottomPadding;
            mf7 contentPadding = new mf7(4.0F, 6.0F, 4.0F, gridBottom);
            // Exactly two columns get 14 gaps in both directions; every other count gets 10.
            float verticalGap = columns == 2 ? 14.0F : 10.0F;
            r10 verticalArrangement = new r10(verticalGap, true, new vg(26));
            float horizontalGap = columns == 2 ? 14.0F : 10.0F;
            r10 horizontalArrangement = new r10(horizontalGap, true, new vg(26));
            py5 gridWeight = new py5(1.0F, true);
            // (dirty & 0x70000) == 131072 means selectedFrame's slot holds 4, and 0x380000 ==
            // 1048576 does the same for onFrameSelected. Using | rather than || makes every check
            // run on every pass.
            boolean contentChanged = composer.changedInstance(frames) | composer.changedInstance(landscapeIds) | (dirty & 0x70000) == 131072
                    | (dirty & 0x380000) == 1048576;
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                io_2 gridContent = new io_2(frames, landscapeIds, selectedFrame, onFrameSelected, 11);
                composer.updateRememberedValue(gridContent);
                rememberedContent = gridContent;
            }
            tsd.a(gridCells, gridWeight, null, contentPadding, verticalArrangement, horizontalArrangement, null, false,
                    null, (Function1) rememberedContent, composer, 0, 916);
            composer.endNode();
            boolean showActions = selectedFrame != null;
            vj3 enterTransition = pj3.f(null, 3).a(pj3.h(null, 0.0F, 0L, 7));
            rt3 exitTransition = pj3.g(null, 3).a(pj3.i(null, 0.0F, 0L, 7));
            rm0 actionsAlignment = fu6.L;
            // The actions show only while a frame is selected, the same condition that widens the
            // grid's bottom padding to 108.
            wrd.c(showActions, tfd.l(wv0.a.a(modifier, actionsAlignment), 0.0F, 0.0F, 4.0F, 10.0F, 3),
                    enterTransition, exitTransition, null,
                    n7e.h(-1822869970, new pl4(onNext, onConfirm, 0), composer), composer, 200064, 16);
            // This closes the outer box.
            composer.r(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new dm4(largeTitle, categories, selectedCategory, onCategorySelected, frames, selectedFrame,
                    onFrameSelected, onNext, onConfirm, columns, changed);
        }
    }

    public static final void renderFramePreview(FrameEntity frame, List frames, aw9 previewSettings, yp previewLoader,
            float padding, Composer parentComposer, int changed, int defaults) {
        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(-1075308930);
        int dirty = (composer.changed(frame) ? 4 : 2) | changed | (composer.changedInstance(frames) ? 32 : 16)
                | (composer.changed(previewSettings) ? 256 : 128) | (composer.changedInstance(previewLoader) ? 2048 : 1024);
        // Bit 4 of defaults marks padding as omitted. Its slot is then forced to 0x6000 and
        // padding becomes 16 below; otherwise d(padding) fills the slot only when changed left it
        // empty.
        int paddingDefault = defaults & 0x10;
        if (paddingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(padding) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bits of slots 0 to 4, and 9362 = 0x2492.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (paddingDefault != 0) {
                padding = 16.0F;
            }
            if (frame != null) {
                composer.startReplaceGroup(1633156989);
                // This is a linear search for the first item whose frame id equals frame's id.
                // With no match, found ends null and sl4 receives a null match.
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
                Object remembered = composer.rememberedValue();
                if (remembered == l52.a) {
                    remembered = new lc4(28);
                    composer.updateRememberedValue(remembered);
                }
                uj5.b(frame, null, (Function1) remembered, null, "BasicFramePreview", null,
                        n7e.h(-690915752, new sl4(previewSettings, previewLoader, padding, match), composer), composer,
                        dirty & 0xe | 0x186180, 42);
                composer.endReplaceGroup();
            } else {
                // With no frame given, only the select hint is shown, with colour and style read
                // from the ki6.a local.
                composer.f0(1638342452);
                String hint = lcd.j(composer, R.string.frame_select_hint);
                fe3 themeLocal = ki6.a;
                mwa.b(hint, null, ((ii6) composer.consume(themeLocal)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, ((ii6) composer.consume(themeLocal)).b.h, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new tl4(frame, frames, previewSettings, previewLoader, padding, changed, defaults));
        }
    }

    public static final void renderFrameCategories(List frames, Integer initialFrameId, Function1 onConfirm,
            Function1 onSelectionChanged, Function0 onBack, cz config, String title, Composer parentComposer, int changed) {
        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(-1539062120);
        // 0x30000 fills slot 5 for config without a check. onBack in slot 4 gets no check either.
        int dirty = changed | (composer.changedInstance(frames) ? 4 : 2) | (composer.changed(initialFrameId) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128) | (composer.changedInstance(onSelectionChanged) ? 2048 : 1024) | 0x30000;
        // 0x10493 keeps bit 0 and the low bits of slots 0 to 3 and slot 5, and 66706 = 0x10492.
        if (composer.shouldExecute((0x10493 & dirty) != 66706, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = l52.a;
            // selectedFrameState starts as null on the first pass and is reused afterwards.
            if (remembered == empty) {
                remembered = k7d.c(null);
                composer.updateRememberedValue(remembered);
            }
            tw6 selectedFrameState = (tw6) remembered;
            boolean framesChanged = composer.changed(frames);
            Object rememberedFrames = composer.rememberedValue();
            bi3 emptyList = bi3.a;
            // A changed frames list replaces loadedFrames with a fresh state holding bi3.a, so the
            // effect below is rebuilt with the new list and the new state.
            if (framesChanged || rememberedFrames == empty) {
                rememberedFrames = k7d.c(emptyList);
                composer.updateRememberedValue(rememberedFrames);
            }
            q9a loadedFrames = (tw6) rememberedFrames;
            boolean loadChanged = composer.changedInstance(frames) | composer.changed(loadedFrames);
            Object rememberedLoad = composer.rememberedValue();
            if (loadChanged || rememberedLoad == empty) {
                rememberedLoad = new ar2(frames, loadedFrames, null, 14);
                composer.updateRememberedValue(rememberedLoad);
            }
            r4d.e(composer, (Function2) rememberedLoad, frames);
            Context context = (Context) composer.consume(pi.b);
            Object rememberedSettings = composer.rememberedValue();
            if (rememberedSettings == empty) {
                rememberedSettings = new SettingsStore(context);
                composer.updateRememberedValue(rememberedSettings);
            }
            // savedCategories reads from the remembered SettingsStore, starting from bi3.a.
            q9a savedCategories = nbd.a(((SettingsStore) rememberedSettings).savedCategories, emptyList, composer, 48);
            List loadedValue = (List) loadedFrames.getValue();
            List savedValue = (List) savedCategories.getValue();
            boolean categoriesChanged = composer.changed(loadedValue) | composer.changed(savedValue);
            Object rememberedCategories = composer.rememberedValue();
            // Categories are rebuilt from every loaded frame's category together with the saved
            // list whenever either value changes.
            if (categoriesChanged || rememberedCategories == empty) {
                Iterable loaded = (Iterable) (List) loadedFrames.getValue();
                ArrayList frameCategories = new ArrayList<>(pz1.d(loaded, 10));
                for (FrameItem item : (Iterable<FrameItem>) loaded) {
                    frameCategories.add(item.frame.getCategory());
                }
                rememberedCategories = wed.b(frameCategories, (List) savedCategories.getValue());
                composer.updateRememberedValue(rememberedCategories);
            }
            List categories = (List) rememberedCategories;
            Object rememberedTab = composer.rememberedValue();
            vh7 selectedTab = (vh7) (rememberedTab == empty ? ys5.h(0, composer) : rememberedTab);
            List currentFrames = (List) loadedFrames.getValue();
            int tabIndex = selectedTab.g();
            boolean filterChanged = composer.changed(currentFrames) | composer.changed(categories) | composer.changed(tabIndex);
            Object rememberedFiltered = composer.rememberedValue();
            if (filterChanged || rememberedFiltered == empty) {
                // frames of the selected category tab
                String category = (String) oz1.J(selectedTab.g(), categories);
                // When oz1.J returns null, the filter falls back to the literal "All".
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
                composer.updateRememberedValue(filtered);
                rememberedFiltered = filtered;
            }
            List filteredFrames = (List) rememberedFiltered;
            Iterator iterator = ((Iterable) filteredFrames).iterator();
            Object found;
            FrameItem candidate;
            FrameEntity current;
            // The loop keeps going while selectedFrameState holds null. With nothing selected,
            // every item is walked and match ends null.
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
            // A selected frame that is not in the current tab's list becomes null here, while
            // selectedFrameState keeps its frame.
            if (match != null) {
                selected = match.frame;
            } else {
                selected = null;
            }
            tw6 selectedState = k7d.d(selected, composer);
            tw6 filteredState = k7d.d(filteredFrames, composer);
            // (dirty & 0x1c00) == 2048 means onSelectionChanged's slot holds 4. The notify effect
            // is keyed on selected.
            boolean selectionChanged = (dirty & 0x1c00) == 2048 | composer.changed(selected);
            Object rememberedNotify = composer.rememberedValue();
            if (selectionChanged || rememberedNotify == empty) {
                rememberedNotify = new i6(selected, onSelectionChanged, null, 27);
                composer.updateRememberedValue(rememberedNotify);
            }
            r4d.e(composer, (Function2) rememberedNotify, selected);
            // (dirty & 0x70) == 32 means initialFrameId's slot holds 4, so a new id also rebuilds
            // the restore effect.
            boolean restoreChanged = composer.changedInstance(filteredFrames) | composer.changed(selected) | (dirty & 0x70) == 32;
            Object rememberedRestore = composer.rememberedValue();
            tw6 frameState;
            Object restoreEffect;
            FrameEntity shownFrame;
            if (!restoreChanged && rememberedRestore != empty) {
                frameState = selectedFrameState;
                shownFrame = selected;
                restoreEffect = rememberedRestore;
            } else {
                restoreEffect = new py(filteredFrames, shownFrame = selected, frameState = selectedFrameState,
                        initialFrameId, null, 12);
                composer.updateRememberedValue(restoreEffect);
            }
            r4d.e(composer, (Function2) restoreEffect, filteredFrames);
            int tabValue = selectedTab.g();
            Object rememberedTabSetter = composer.rememberedValue();
            if (rememberedTabSetter == empty) {
                rememberedTabSetter = new lm1(selectedTab, 1);
                composer.updateRememberedValue(rememberedTabSetter);
            }
            Function1 onTabSelected = (Function1) rememberedTabSetter;
            boolean filteredStateChanged = composer.changed(filteredState);
            Object rememberedFrameSetter = composer.rememberedValue();
            boolean confirmFlag;
            if (!filteredStateChanged && rememberedFrameSetter != empty) {
                confirmFlag = true;
            } else {
                confirmFlag = true;
                rememberedFrameSetter = new hm1(filteredState, frameState, 1);
                composer.updateRememberedValue(rememberedFrameSetter);
            }
            Function1 onFramePicked = (Function1) rememberedFrameSetter;
            // confirmFlag is true on both paths, so this reduces to g(selectedState) or
            // onConfirm's slot equalling 256.
            boolean confirmChanged = composer.changed(selectedState) | ((dirty & 0x380) != 256 ? false : confirmFlag);
            Object rememberedConfirm = composer.rememberedValue();
            if (confirmChanged || rememberedConfirm == empty) {
                rememberedConfirm = new vl4(selectedState, onConfirm);
                composer.updateRememberedValue(rememberedConfirm);
            }
            Function0 onNextClick = (Function0) rememberedConfirm;
            composer.startReplaceGroup(-1418953624);
            composer.endReplaceGroup();
            // changed 3072 = 0xc00 fills slot 3 for onTabSelected. onConfirm is passed as null,
            // and largeTitle comes from the fa6.a local.
            renderFrameSection(filteredFrames, categories, tabValue, onTabSelected, shownFrame, onFramePicked,
                    onNextClick, null, (Boolean) composer.consume(fa6.a), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new nb(frames, initialFrameId, onConfirm, onSelectionChanged, onBack, config, title, changed));
        }
    }

    public static final void renderFrameHeader(Function0 onExit, Function0 onBack, pr6 modifier, Composer parentComposer, int changed) {
        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(1122722958);
        // 0x180 fills slot 2 for modifier without a check. The 0x93 mask keeps bit 0 and slots 0
        // and 1, and 146 = 0x92.
        int dirty = changed | (composer.changedInstance(onExit) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | 0x180;
        pr6 usedModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            mf7 defaultPadding = h84.a;
            cu9 shape = tu9.b(composer, 6);
            fe3 themeLocal = ki6.a;
            g84 colors = h84.b(((ii6) composer.consume(themeLocal)).a.a, ((ii6) composer.consume(themeLocal)).a.b, composer);
            mf7 contentPadding = h84.a;
            mr6 base = mr6.a;
            jbd.a(eyc.a(base, 6.0F, shape, 0L, 0L, 24), colors, contentPadding, shape,
                    n7e.h(1959573989, new pl4(onBack, onExit, 1), composer), composer, 6, 976);
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new t4(onExit, onBack, usedModifier, changed, 26));
        }
    }

    public static final void renderFrameOverlay(List frames, int selectedCategory, Function1 onCategorySelected,
            List categories, FrameEntity selectedFrame, Function1 onFrameSelected, Function0 onNext, Function0 onConfirm,
            aw9 previewSettings, yp previewLoader, long firstColor, long secondColor, long thirdColor,
            long fourthColor, pr6 modifier, Composer parentComposer, int changed) {
        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(-873627514);
        int dirty = changed | (composer.changedInstance(frames) ? 4 : 2) | (composer.changed(selectedCategory) ? 32 : 16)
                | (composer.changedInstance(onCategorySelected) ? 256 : 128) | (composer.changedInstance(categories) ? 2048 : 1024)
                | (composer.changed(selectedFrame) ? 16384 : 8192) | (composer.changedInstance(onFrameSelected) ? 131072 : 65536)
                | (composer.changedInstance(onNext) ? 1048576 : 524288) | (composer.changedInstance(onConfirm) ? 8388608 : 4194304)
                | (composer.changed(previewSettings) ? 67108864 : 33554432)
                | (composer.changedInstance(previewLoader) ? 536870912 : 268435456);
        // The long arguments get a second mask: firstColor in slot 0, secondColor in slot 1,
        // fourthColor in slot 3, and 0x6000 fills slot 4 for modifier.
        int colorsDirty = 0x6000 | (composer.changed(firstColor) ? 4 : 2) | (composer.changed(secondColor) ? 32 : 16)
                | (composer.changed(fourthColor) ? 2048 : 1024);
        // W gets true when either mask differs from its all-low-bits value (306783378 =
        // 0x12492492, 9234 = 0x2412).
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (colorsDirty & 0x2413) != 9234, dirty & 1)) {
            WeakHashMap insetsCache = twb.w;
            iyd.a(uld.g(modifier, dvd.a(composer).l), null,
                    n7e.h(-1360538788, new ql4(selectedFrame, categories, frames, selectedCategory, onCategorySelected,
                            onFrameSelected, fourthColor, previewSettings, previewLoader, onConfirm, firstColor,
                            secondColor, onNext), composer),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new rl4(frames, selectedCategory, onCategorySelected, categories, selectedFrame, onFrameSelected,
                    onNext, onConfirm, previewSettings, previewLoader, firstColor, secondColor, thirdColor, fourthColor,
                    modifier, changed);
        }
    }

    public static final void renderFrameItems(List frames, FrameCanvasSpec canvasSpec, float scale, b32 content,
            Composer parentComposer, int changed) {
        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(-1370151483);
        int dirty = changed | (composer.changedInstance(frames) ? 4 : 2) | (composer.changed(canvasSpec) ? 32 : 16)
                | (composer.changed(scale) ? 256 : 128);
        // 0x493 keeps bit 0 and slots 0 to 3, and 1170 = 0x492. content has no check, so its slot
        // comes only from changed.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            iyd.a(b0a.c, null, n7e.h(-18673253, new wl4(scale, 0, frames, canvasSpec, content), composer), composer,
                    3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new g93(frames, canvasSpec, scale, content, changed, 2));
        }
    }
}
