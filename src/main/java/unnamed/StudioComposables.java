/*
 * Draws a set of unrelated UI fragments through one three-argument invoke. The fragments include
 * filter and frame cards, overflow menus, a settings panel, a camera sheet, a wedding editor, a
 * status view, input forms and an update card. Each constructor fills the five untyped slots first
 * to fifth and fixes switchIndex. The branch of invoke chosen by that index, or the private render
 * method it delegates to, casts the slots back to the types it needs, so a slot's meaning depends
 * entirely on the index. Most branches test the changed bitmask through composer.W and either emit
 * their layout or call composer.Z. Callbacks are kept across passes: a new one is built only when
 * composer.R returns the l52.a sentinel or an input is reported as changed, and it is then handed
 * to composer.p0.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.database.PhotographerFrameEntity;
import com.norvilor.photobooth.data.database.PhotographerGroupRow;
import com.norvilor.photobooth.data.database.StudioHistoryRow;
import com.norvilor.photobooth.domain.wedding.WeddingSettings;
import com.norvilor.photobooth.utils.AssistantReleaseManifest;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * switchIndex and all five slots are final, so an instance stays bound to one fragment for its
 * whole life. State that has to vary between passes lives in the tw6, vh7 or q9a holders passed in
 * through the slots, not in the instance itself.
 */
public final class StudioComposables implements qp4 {
    /**
     * Read once at the top of invoke. Values 0 to 12 pick a specific fragment. Every other value,
     * including the 13 set by the update-card constructor, falls to the default update-card
     * branch.
     */
    public final int switchIndex;
    /**
     * Untyped slot whose type depends on switchIndex: the open callback in case 0, the nullable
     * remaining count in case 1, the history row in case 2, the controller in case 9 and the
     * dismiss callback in the default branch. A non-null value of the wrong type for the chosen
     * index fails with a ClassCastException at that branch's first cast.
     */
    public final Object first;
    /**
     * Second slot. It is the filtered item list in case 5, the session list in case 8, a Context
     * in cases 2 and 9, the selection in case 1 and the update callback in the default branch.
     */
    public final Object second;
    /**
     * Third slot, often a state holder. It is the menu-expanded tw6 in cases 6, 7 and 8, the error
     * flag in case 5, the timer holder in case 12, the busy flag in case 10 and the notes string
     * in the default branch.
     */
    public final Object third;
    /**
     * Fourth slot, usually the main item of the fragment. It is a FilterEntity in case 0, a
     * FrameEntity in case 6, a PhotographerFrameEntity in case 7, the group row in case 8 and the
     * change list in the default branch.
     */
    public final Object fourth;
    /**
     * Fifth slot. In case 0 it is passed unchanged as the first argument of r8d.a. In cases 6 and
     * 7 it is the Context given to the lw share callback. In case 5 it holds the query state.
     */
    public final Object fifth;

    /**
     * Group card for case 8. A full-width column holds a header row and then the session preview
     * from pad.i. The header row contains a 48-size tile, a title/subtitle column, a menu box and
     * a j95.a icon, in that order. Layouts close in reverse order: the text column after the
     * subtitle, the menu box after the dropdown, the header row after the j95.a icon and the outer
     * column after pad.i. Moving a child across one of those r(true) calls therefore changes which
     * layout it belongs to.
     */
    private final Object renderGroupCard(Object p0, Object p1, Object p2) {
        List sessions = (List) this.second;
        PhotographerGroupRow group = (PhotographerGroupRow) this.fourth;
        String dateLabel = (String) this.fifth;
        tw6 menuExpanded = (tw6) this.third;
        yo4 onMenuAction = (yo4) this.first;
        m02 columnScope = (m02) p0;
        m52 composerArg = (m52) p1;
        int changed = (Integer) p2;
        // 0x11 keeps bits 0 and 4, and the result is false only when bit 4 is set and bit 0 is
        // clear. For example, changed 16 gives 16 and the body is skipped, while 17 or 0 give
        // something other than 16 and the body is emitted. Bit 0 is passed to W separately as
        // forceFlag.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        es4 composer = (es4) composerArg;
        // When W rejects the flags, the else branch calls Z and nothing of the card is emitted.
        // The method returns iab.a on both paths.
        if (composer.W(forceFlag, shouldCompose)) {
            mr6 modifier = mr6.a;
            pr6 cardModifier = b0a.e(modifier, 1.0F);
            pm0 start = fu6.Y;
            p10 top = u10.c;
            // The same top arrangement and start alignment pair is reused below for the text
            // column, so both columns stack their children the same way.
            l02 columnPolicy = j02.a(top, start, composer, 0);
            // Every layout in this file repeats one sequence. It captures the key hash from
            // composer.T and the local map, materializes the modifier and calls j0. It then calls
            // l with the node factory when S is true, or s0 otherwise. Finally it writes the
            // policy, local map, key hash and modifier through vnd.d. A new nested layout should
            // copy this order and end with r(true).
            int keyHash = Long.hashCode(composer.T);
            nr7 localMap = composer.m();
            pr6 materialized = v7e.c(composer, cardModifier);
            composer.j0();
            boolean inserting = composer.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(composer, setMeasurePolicy, columnPolicy);
            g42 setLocalMap = r9e.f;
            vnd.d(composer, setLocalMap, localMap);
            // Only the outermost layout of a body writes the boxed key hash through vnd.d followed
            // by vnd.c. Nested layouts below pass the hash to az1.p instead.
            Integer boxedKeyHash = keyHash;
            g42 setKeyHash = r9e.B;
            vnd.d(composer, setKeyHash, boxedKeyHash);
            vnd.c(composer);
            g42 setModifier = r9e.e;
            vnd.d(composer, setModifier, materialized);
            // The header row spans the full width (1.0F) with 18 passed to tfd.h. Its children are
            // the tile, the text column, the menu box and the trailing icon, in that order.
            pr6 headerModifier = tfd.h(b0a.e(modifier, 1.0F), 18.0F);
            qm0 centerVertically = fu6.Q;
            m89 rowPolicy = l89.a(u10.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            nr7 rowLocalMap = composer.m();
            pr6 rowMaterialized = v7e.c(composer, headerModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, rowPolicy);
            vnd.d(composer, setLocalMap, rowLocalMap);
            az1.p(rowKeyHash, composer, setKeyHash, composer);
            vnd.d(composer, setModifier, rowMaterialized);
            fe3 themeLocal = ki6.a;
            // The tile colour comes from field a.h of the theme read through ki6.a. The same theme
            // local later supplies the title style (b.h), subtitle style (b.l) and the muted
            // colour a.s.
            long iconBackground = ((ii6) composer.k(themeLocal)).a.h;
            a89 iconShape = c89.b(16.0F);
            ula.a(b0a.n(modifier, 48.0F), iconShape, iconBackground, 0L, 0.0F, 0.0F, null, bic.u, composer, 12582918, 120);
            py5 textWeight = ys5.f(modifier, 14.0F, composer, 1.0F, true);
            l02 textColumnPolicy = j02.a(top, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.T);
            nr7 textLocalMap = composer.m();
            pr6 textMaterialized = v7e.c(composer, textWeight);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, textColumnPolicy);
            vnd.d(composer, setLocalMap, textLocalMap);
            az1.p(textKeyHash, composer, setKeyHash, composer);
            vnd.d(composer, setModifier, textMaterialized);
            // The f0 key and the r(false) after the label lookup bracket only the title fallback.
            // Keep them paired if that fallback gains more branches.
            composer.f0(1933899715);
            String label = group.getLabel();
            // Blank labels fall back to the default group name
            String title = bca.R(label) ? lcd.j(composer, R.string.studio_instant_group_default) : label;
            composer.r(false);
            lxa titleStyle = ((ii6) composer.k(themeLocal)).b.h;
            mwa.b(title, null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864,
                    24960, 110526);
            w8d.b(composer, b0a.g(modifier, 2.0F));
            // The localized count text is formatted with group.getSessionCount() and comes first,
            // then the bullet separator, then dateLabel, all combined by uva.p. It is drawn in the
            // muted colour a.s.
            String subtitle = uva.p(lcd.i(R.string.history_studio_group_count,
                    new Object[]{group.getSessionCount()}, composer), " \u2022 ", dateLabel);
            lxa subtitleStyle = ((ii6) composer.k(themeLocal)).b.l;
            mwa.b(subtitle, null, ((ii6) composer.k(themeLocal)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, subtitleStyle, composer, 0, 0, 131066);
            composer.r(true);
            zi6 boxPolicy = lv0.c(fu6.b, false);
            int boxKeyHash = Long.hashCode(composer.T);
            nr7 boxLocalMap = composer.m();
            pr6 boxMaterialized = v7e.c(composer, modifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, boxPolicy);
            vnd.d(composer, setLocalMap, boxLocalMap);
            az1.p(boxKeyHash, composer, setKeyHash, composer);
            vnd.d(composer, setModifier, boxMaterialized);
            // Both menu callbacks capture only menuExpanded, which is fixed for this instance.
            // They are therefore built once, when R returns the l52.a sentinel, and never rebuilt;
            // they differ only in the ao4 code 20 or 21.
            Object openMenu = composer.R();
            tf3 empty = l52.a;
            if (openMenu == empty) {
                openMenu = new ao4(menuExpanded, 20);
                composer.p0(openMenu);
            }
            zad.d(1572870, 62, composer, (yo4) openMenu, bic.v, null, null, null, false);
            // expanded is read from menuExpanded each time the body runs. It is passed to brd.a
            // together with the dismiss callback.
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object dismissMenu = composer.R();
            if (dismissMenu == empty) {
                dismissMenu = new ao4(menuExpanded, 21);
                composer.p0(dismissMenu);
            }
            // The menu content lambda hj0 receives both onMenuAction and menuExpanded, so its
            // items can reach the action callback and the expanded state. n7e.h wraps it under the
            // fixed key -860215859.
            brd.a(expanded, (yo4) dismissMenu, null, 0L, null, null, null, 0L, 0.0F,
                    n7e.h(-860215859, new hj0(onMenuAction, 18, menuExpanded), composer), composer, 48, 2044);
            composer.r(true);
            j95.a(s3e.b(), null, null, ((ii6) composer.k(themeLocal)).a.s, composer, 48, 4);
            composer.r(true);
            // pad.i gets the session list and the group's session count as two independent values,
            // with 18 padding on the start, end and bottom sides and none on top.
            pad.i(sessions, group.getSessionCount(), tfd.l(b0a.e(modifier, 1.0F), 18.0F, 0.0F, 18.0F, 18.0F, 2),
                    composer, 384);
            composer.r(true);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Settings panel for case 12. It contains a header card, a paper selector with a locked note,
     * three value rows (total photos, regeneration limit, timer) and a closing qea.s block. Each
     * row pairs a change callback bound to its own vh7 holder with a save callback bound to
     * saveScope and settingsTarget. Change callbacks are built once. Save callbacks are rebuilt
     * whenever composer.i reports that either of those two objects changed. Slots: saveScope
     * first, settingsTarget second, timer third, total fourth, regen limit fifth.
     */
    private final Object renderSettings(Object p0, Object p1, Object p2) {
        tc2 saveScope = (tc2) this.first;
        ot9 settingsTarget = (ot9) this.second;
        vh7 totalPhotos = (vh7) this.fourth;
        vh7 regenLimit = (vh7) this.fifth;
        vh7 timerSeconds = (vh7) this.third;
        m02 columnScope = (m02) p0;
        m52 composerArg = (m52) p1;
        int changed = (Integer) p2;
        // Same skip test as the other column bodies: changed 16 skips, while any value without bit
        // 4, or with bit 0 set, composes.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        es4 composer = (es4) composerArg;
        if (composer.W(forceFlag, shouldCompose)) {
            mr6 modifier = mr6.a;
            pr6 contentModifier = vld.c(tfd.l(tfd.j(fjd.f(b0a.e(modifier, 1.0F), fjd.e(composer), true), 24.0F, 0.0F,
                    2), 0.0F, 0.0F, 0.0F, 32.0F, 7), vld.d);
            l02 columnPolicy = j02.a(u10.c, fu6.Y, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            nr7 localMap = composer.m();
            pr6 materialized = v7e.c(composer, contentModifier);
            composer.j0();
            if (composer.S) {
                composer.l(vx5.b1);
            } else {
                composer.s0();
            }
            vnd.d(composer, r9e.A, columnPolicy);
            vnd.d(composer, r9e.f, localMap);
            Integer boxedKeyHash = keyHash;
            vnd.d(composer, r9e.B, boxedKeyHash);
            vnd.c(composer);
            vnd.d(composer, r9e.e, materialized);
            // uea.b gets its title, description and preview drawable entirely from resources, so
            // the header does not depend on the current settings values.
            uea.b(lcd.j(composer, R.string.studio_settings_title), lcd.j(composer, R.string.studio_pas_photo_desc),
                    R.drawable.studio_pasphoto_preview, composer, 0);
            String paperLabel = wp3.f(16.0F, R.string.studio_settings_paper, composer, composer, modifier);
            fe3 themeLocal = ki6.a;
            lxa labelStyle = ((ii6) composer.k(themeLocal)).b.h;
            mwa.b(paperLabel, null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                    1572864, 0, 131006);
            w8d.b(composer, b0a.g(modifier, 6.0F));
            // The paper callback sv9(8, 0) captures nothing that can change, so it is built only
            // once. The studio_settings_paper_locked text follows it in the muted colour a.s.
            Object paperSelection = composer.R();
            tf3 empty = l52.a;
            if (paperSelection == empty) {
                paperSelection = new sv9(8, (byte) 0);
                composer.p0(paperSelection);
            }
            bt1.b((yo4) paperSelection, txc.c, null, false, null, null, null, null, null, null, null, composer, 54,
                    8188);
            String paperLocked = lcd.j(composer, R.string.studio_settings_paper_locked);
            lxa noteStyle = ((ii6) composer.k(themeLocal)).b.l;
            mwa.b(paperLocked, null, ((ii6) composer.k(themeLocal)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, noteStyle, composer, 0, 0, 131066);
            String totalLabel = wp3.f(20.0F, R.string.studio_settings_total_photos, composer, composer, modifier);
            // The value text formats studio_settings_value_fmt with the holder's current value; a
            // total of 6 gives that format filled with 6. The same format is reused for the
            // regeneration limit.
            String totalText = lcd.i(R.string.studio_settings_value_fmt, new Object[]{totalPhotos.g()}, composer);
            int totalValue = totalPhotos.g();
            // The three rows use di5(3, 15, 1) for total photos, di5(1, 10, 1) for the
            // regeneration limit and di5(0, 10, 1) for the timer. The holder value is passed to
            // qea.l as read, without adjustment.
            di5 totalRange = new di5(3, 15, 1);
            Object onTotalChange = composer.R();
            if (onTotalChange == empty) {
                // lm1 codes 9, 10 and 11 tie each change callback to its own holder (total, regen
                // and timer). None of them is rebuilt after the first pass.
                onTotalChange = new lm1(totalPhotos, 9);
                composer.p0(onTotalChange);
            }
            ap4 totalChangeCallback = (ap4) onTotalChange;
            // The non-short-circuit | calls composer.i for both saveScope and settingsTarget on
            // every pass, even when the first already reports a change. Switching to || would skip
            // the second call.
            boolean totalSaveChanged = composer.i(saveScope) | composer.i(settingsTarget);
            Object onTotalSave = composer.R();
            if (totalSaveChanged || onTotalSave == empty) {
                // lf1 codes 2, 3 and 4 separate the total, regen and timer save callbacks. All
                // three capture the same saveScope and settingsTarget.
                onTotalSave = new lf1(saveScope, settingsTarget, 2);
                composer.p0(onTotalSave);
            }
            qea.l(totalLabel, totalText, totalValue, totalRange, totalChangeCallback, (ap4) onTotalSave, composer,
                    24576);
            String regenLabel = lcd.j(composer, R.string.studio_settings_regen_limit);
            String regenText = lcd.i(R.string.studio_settings_value_fmt, new Object[]{regenLimit.g()}, composer);
            int regenValue = regenLimit.g();
            di5 regenRange = new di5(1, 10, 1);
            Object onRegenChange = composer.R();
            if (onRegenChange == empty) {
                onRegenChange = new lm1(regenLimit, 10);
                composer.p0(onRegenChange);
            }
            ap4 regenChangeCallback = (ap4) onRegenChange;
            boolean regenSaveChanged = composer.i(saveScope) | composer.i(settingsTarget);
            Object onRegenSave = composer.R();
            if (regenSaveChanged || onRegenSave == empty) {
                onRegenSave = new lf1(saveScope, settingsTarget, 3);
                composer.p0(onRegenSave);
            }
            qea.l(regenLabel, regenText, regenValue, regenRange, regenChangeCallback, (ap4) onRegenSave, composer,
                    24576);
            String timerLabel = lcd.j(composer, R.string.studio_settings_timer);
            String timerText;
            // A timer of 0 selects the off text. Any other value formats
            // studio_settings_timer_sec_fmt, so 5 gives the seconds format filled with 5. The off
            // branch passes its key -1522649167 and false to wp3.k, while the other branch calls
            // f0 and r(false) directly.
            if (timerSeconds.g() == 0) {
                timerText = wp3.k(composer, -1522649167, R.string.studio_settings_timer_off, composer, false);
            } else {
                composer.f0(-1522646433);
                timerText = lcd.i(R.string.studio_settings_timer_sec_fmt, new Object[]{timerSeconds.g()}, composer);
                composer.r(false);
            }
            int timerValue = timerSeconds.g();
            // The timer's di5 is the only one of the three whose first argument is 0, which is the
            // value that selects the off text above.
            di5 timerRange = new di5(0, 10, 1);
            Object onTimerChange = composer.R();
            if (onTimerChange == empty) {
                onTimerChange = new lm1(timerSeconds, 11);
                composer.p0(onTimerChange);
            }
            ap4 timerChangeCallback = (ap4) onTimerChange;
            boolean timerSaveChanged = composer.i(saveScope) | composer.i(settingsTarget);
            Object onTimerSave = composer.R();
            if (timerSaveChanged || onTimerSave == empty) {
                onTimerSave = new lf1(saveScope, settingsTarget, 4);
                composer.p0(onTimerSave);
            }
            qea.l(timerLabel, timerText, timerValue, timerRange, timerChangeCallback, (ap4) onTimerSave, composer,
                    24576);
            // After the rows come w8d.b with 20, bic.a, and w8d.b with 16. Then qea.s again
            // receives settingsTarget and saveScope, and the final r(true) closes the column
            // opened at the top.
            w8d.b(composer, b0a.g(modifier, 20.0F));
            bic.a(null, 0.0F, 0L, composer, 0, 7);
            w8d.b(composer, b0a.g(modifier, 16.0F));
            qea.s(settingsTarget, saveScope, composer, 0);
            composer.r(true);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Camera sheet body for case 5. A header row holds the title, an item-count subtitle and a
     * close button. Below it is a query field bound to queryState, followed by exactly one of four
     * bodies chosen from loadedItemsState, errorState and filteredItems. The header count comes
     * from the loaded list, while the no-match check and the grouped list use filteredItems, so
     * the header can show a count while the body reports no match.
     */
    private final Object renderCameraSheet(Object p0, Object p1, Object p2) {
        List filteredItems = (List) this.second;
        yo4 onClose = (yo4) this.first;
        // loadedItemsState and errorState are held as q9a although the constructor stores tw6
        // values. Only getValue is called on them here.
        q9a loadedItemsState = (tw6) this.fourth;
        tw6 queryState = (tw6) this.fifth;
        q9a errorState = (tw6) this.third;
        m02 columnScope = (m02) p0;
        m52 composerArg = (m52) p1;
        int changed = (Integer) p2;
        rm0 center = fu6.f;
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        es4 composer = (es4) composerArg;
        if (composer.W(forceFlag, shouldCompose)) {
            mr6 modifier = mr6.a;
            pr6 sheetModifier = tfd.j(b0a.e(modifier, 1.0F), 16.0F, 0.0F, 2);
            pm0 start = fu6.Y;
            p10 top = u10.c;
            l02 columnPolicy = j02.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            nr7 localMap = composer.m();
            pr6 materialized = v7e.c(composer, sheetModifier);
            composer.j0();
            boolean inserting = composer.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(composer, setMeasurePolicy, columnPolicy);
            g42 setLocalMap = r9e.f;
            vnd.d(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            g42 setKeyHash = r9e.B;
            vnd.d(composer, setKeyHash, boxedKeyHash);
            vnd.c(composer);
            g42 setModifier = r9e.e;
            vnd.d(composer, setModifier, materialized);
            qm0 centerVertically = fu6.Q;
            pr6 headerModifier = b0a.e(modifier, 1.0F);
            m89 rowPolicy = l89.a(u10.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            nr7 rowLocalMap = composer.m();
            pr6 rowMaterialized = v7e.c(composer, headerModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, rowPolicy);
            vnd.d(composer, setLocalMap, rowLocalMap);
            az1.p(rowKeyHash, composer, setKeyHash, composer);
            py5 titleWeight = wp3.c(composer, rowMaterialized, setModifier, 1.0F, true);
            l02 titleColumnPolicy = j02.a(top, start, composer, 0);
            int titleKeyHash = Long.hashCode(composer.T);
            nr7 titleLocalMap = composer.m();
            pr6 titleMaterialized = v7e.c(composer, titleWeight);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, titleColumnPolicy);
            vnd.d(composer, setLocalMap, titleLocalMap);
            az1.p(titleKeyHash, composer, setKeyHash, composer);
            vnd.d(composer, setModifier, titleMaterialized);
            String title = lcd.j(composer, R.string.camera_studio_sheet_title);
            lxa titleStyle = bqd.z(composer).h;
            mwa.b(title, null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864,
                    0, 131006);
            // No subtitle is drawn while the loaded list is null. Otherwise
            // camera_studio_sheet_subtitle is formatted with its size, so 12 items gives the
            // format filled with 12. The two branches use the f0 keys 1544699838 and 1544699839.
            List loadedItems = (List) loadedItemsState.getValue();
            if (loadedItems == null) {
                composer.f0(1544699838);
                composer.r(false);
            } else {
                composer.f0(1544699839);
                String subtitle = lcd.i(R.string.camera_studio_sheet_subtitle, new Object[]{loadedItems.size()},
                        composer);
                lxa subtitleStyle = bqd.z(composer).n;
                mwa.b(subtitle, null, bqd.w(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        subtitleStyle, composer, 0, 0, 131066);
                composer.r(false);
            }
            composer.r(true);
            // onClose is passed to zad.d directly, so closing the sheet is handled entirely by the
            // caller's callback.
            zad.d(1572864, 62, composer, onClose, vac.F, null, null, null, false);
            az1.s(composer, true, modifier, 10.0F, composer);
            String query = (String) queryState.getValue();
            pr6 fieldModifier = b0a.e(modifier, 1.0F);
            a89 fieldShape = c89.b(12.0F);
            lxa fieldStyle = bqd.z(composer).k;
            // The change callback d6(queryState, 24) and the trailing-icon lambda w5(queryState,
            // 8) capture only queryState. The callback is built once; the trailing-icon lambda
            // goes through n7e.h with its own key.
            Object onQueryChange = composer.R();
            tf3 empty = l52.a;
            if (onQueryChange == empty) {
                onQueryChange = new d6(queryState, 24);
                composer.p0(onQueryChange);
            }
            ap4 queryChangeCallback = (ap4) onQueryChange;
            b32 trailingIcon = n7e.h(1960303902, new w5(queryState, 8), composer);
            m2e.c(query, queryChangeCallback, fieldModifier, false, fieldStyle, null, vac.G, vac.H, trailingIcon, null,
                    null, false, null, null, null, true, 0, 0, fieldShape, null, composer, 918553008, 12582912,
                    6159448);
            w8d.b(composer, b0a.g(modifier, 8.0F));
            // Still loading: nothing loaded yet and no error reported
            if ((List) loadedItemsState.getValue() == null && !(Boolean) errorState.getValue()) {
                composer.f0(9247923);
                // The loading and error boxes share a height of 200 and the no-match box uses 120.
                // All three use the fu6.f alignment held in center.
                pr6 boxModifier = b0a.g(b0a.e(modifier, 1.0F), 200.0F);
                zi6 boxPolicy = lv0.c(center, false);
                int boxKeyHash = Long.hashCode(composer.T);
                nr7 boxLocalMap = composer.m();
                pr6 boxMaterialized = v7e.c(composer, boxModifier);
                composer.j0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.s0();
                }
                vnd.d(composer, setMeasurePolicy, boxPolicy);
                vnd.d(composer, setLocalMap, boxLocalMap);
                az1.p(boxKeyHash, composer, setKeyHash, composer);
                vnd.d(composer, setModifier, boxMaterialized);
                hcd.a(b0a.n(modifier, 28.0F), 0L, null, composer, 6, 6);
                composer.r(true);
                composer.r(false);
            } else if ((Boolean) errorState.getValue()) {
                composer.f0(9503022);
                pr6 boxModifier = b0a.g(b0a.e(modifier, 1.0F), 200.0F);
                zi6 boxPolicy = lv0.c(center, false);
                int boxKeyHash = Long.hashCode(composer.T);
                nr7 boxLocalMap = composer.m();
                pr6 boxMaterialized = v7e.c(composer, boxModifier);
                composer.j0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.s0();
                }
                vnd.d(composer, setMeasurePolicy, boxPolicy);
                vnd.d(composer, setLocalMap, boxLocalMap);
                az1.p(boxKeyHash, composer, setKeyHash, composer);
                vnd.d(composer, setModifier, boxMaterialized);
                String errorText = lcd.j(composer, R.string.camera_studio_sheet_error);
                lxa errorStyle = bqd.z(composer).k;
                mwa.b(errorText, null, bqd.w(composer).w, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0,
                        errorStyle, composer, 0, 0, 130042);
                composer.r(true);
                composer.r(false);
            } else if (filteredItems.isEmpty()) {
                composer.f0(10046266);
                pr6 boxModifier = b0a.g(b0a.e(modifier, 1.0F), 120.0F);
                zi6 boxPolicy = lv0.c(center, false);
                int boxKeyHash = Long.hashCode(composer.T);
                nr7 boxLocalMap = composer.m();
                pr6 boxMaterialized = v7e.c(composer, boxModifier);
                composer.j0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.s0();
                }
                vnd.d(composer, setMeasurePolicy, boxPolicy);
                vnd.d(composer, setLocalMap, boxLocalMap);
                az1.p(boxKeyHash, composer, setKeyHash, composer);
                vnd.d(composer, setModifier, boxMaterialized);
                String noMatchText = lcd.j(composer, R.string.camera_studio_sheet_no_match);
                lxa noMatchStyle = bqd.z(composer).k;
                mwa.b(noMatchText, null, bqd.w(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        noMatchStyle, composer, 0, 0, 131066);
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(10536438);
                // Group the items by their key, keeping the original order
                LinkedHashMap groups = new LinkedHashMap<>();
                for (Object item : filteredItems) {
                    String key = ((xka) item).a;
                    Object group = groups.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(key, group);
                    }
                    ((List) group).add(item);
                }
                // A fresh groups map is built on each pass through this branch and handed to
                // composer.i before R is consulted. ie1 is built around the map when a change is
                // reported or nothing was stored yet. The list modifier passes 0 and 520 to b0a.i.
                pr6 listModifier = b0a.i(b0a.e(modifier, 1.0F), 0.0F, 520.0F, 1);
                boolean groupsChanged = composer.i(groups);
                Object listContent = composer.R();
                if (groupsChanged || listContent == empty) {
                    listContent = new ie1(groups, 0);
                    composer.p0(listContent);
                }
                rsd.b(listModifier, null, null, null, null, null, false, null, (ap4) listContent, composer, 6, 510);
                composer.r(false);
            }
            wp3.s(modifier, 16.0F, composer, true);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Wedding editor body for case 3, drawn inside a constraints scope. An outer row holds a
     * section column and, when wide, a side preview column. The section column shows one rld or
     * sub editor chosen by the ordinal of the current WeddingSection. Its callbacks forward to
     * named WeddingViewModel methods, and the column may end with an inline preview. Slots:
     * density first, bottom inset second, ui state third, viewModel fourth, section state fifth.
     */
    private final Object renderWeddingEditor(Object p0, Object p1, Object p2) {
        pw2 density = (pw2) this.first;
        q9a bottomInset = (tw6) this.second;
        WeddingViewModel viewModel = (WeddingViewModel) this.fourth;
        q9a sectionState = (tw6) this.fifth;
        q9a uiState = (tw6) this.third;
        xv0 constraintsScope = (xv0) p0;
        m52 composerArg = (m52) p1;
        int changed = (Integer) p2;
        // When bits 1 and 2 of changed are both clear, they are filled in from composer.g on the
        // scope: 4 when it reports a change and 2 when not. Starting from 16, a false result gives
        // 18 and a true one gives 20.
        if ((changed & 6) == 0) {
            changed |= ((es4) composerArg).g(constraintsScope) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4, and the body is skipped only when those bits equal 18.
        // Continuing the example: 18 & 0x13 is 18 and skips, while 20 & 0x13 is 16 and composes.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        es4 composer = (es4) composerArg;
        if (composer.W(forceFlag, shouldCompose)) {
            float maxWidth = constraintsScope.c();
            float fontScale = density.i0();
            // Side preview once the width reaches 1000dp, scaled by a font scale of at least 1
            int isWide = a73.a(maxWidth, 1000.0F * (fontScale < 1.0F ? 1.0F : fontScale)) >= 0 ? 1 : 0;
            // The side preview's height budget is the scope height minus the bottom inset minus
            // 32; a height of 900 with a 48 inset gives 820. That value and 240 go to t7c.c, and
            // the result is used only by the wide side preview.
            float availableHeight = constraintsScope.b() - ((a73) bottomInset.getValue()).a - 32.0F;
            float previewWidth = ((a73) t7c.c(new a73(availableHeight), new a73(240.0F))).a;
            p04 fillMaxSize = b0a.c;
            m89 rowPolicy = l89.a(new r10(16.0F, true, new vg(26)), fu6.M, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            nr7 localMap = composer.m();
            pr6 rowMaterialized = v7e.c(composer, fillMaxSize);
            composer.j0();
            boolean inserting = composer.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(composer, setMeasurePolicy, rowPolicy);
            g42 setLocalMap = r9e.f;
            vnd.d(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            g42 setKeyHash = r9e.B;
            vnd.d(composer, setKeyHash, boxedKeyHash);
            vnd.c(composer);
            g42 setModifier = r9e.e;
            // The section column takes weight 1.0F in the row, is wrapped by fjd.f, and pads 16,
            // 12 and 16 plus a bottom of inset + 24. An inset of 48 gives 72, and the side column
            // below uses the same inset + 24 sum.
            pr6 contentModifier = tfd.k(fjd.f(wp3.c(composer, rowMaterialized, setModifier, 1.0F, true),
                    fjd.e(composer), true), 16.0F, 12.0F, 16.0F, ((a73) bottomInset.getValue()).a + 24.0F);
            // A separate r10 with the same 16 and vg(26) as the row arrangement is built for the
            // column's own spacing.
            r10 spacing = new r10(16.0F, true, new vg(26));
            pm0 start = fu6.Y;
            l02 columnPolicy = j02.a(spacing, start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            nr7 columnLocalMap = composer.m();
            pr6 columnMaterialized = v7e.c(composer, contentModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, columnPolicy);
            vnd.d(composer, setLocalMap, columnLocalMap);
            az1.p(columnKeyHash, composer, setKeyHash, composer);
            vnd.d(composer, setModifier, columnMaterialized);
            // An ordinal without a case reaches default, which throws the value returned by wp3.a.
            // Adding a WeddingSection constant therefore needs a matching case here.
            WeddingSection section = (WeddingSection) sectionState.getValue();
            int sectionIndex = section.ordinal();
            tf3 empty = l52.a;
            switch (sectionIndex) {
                case 0:
                    {
                        composer.f0(-958453694);
                        tub state = (tub) uiState.getValue();
                        // Each editor callback wraps a named WeddingViewModel method in adb, r9 or
                        // lja, whose first argument matches the method's parameter count (1, 2 or
                        // 0). It is rebuilt only when composer.i reports a new viewModel. edit is
                        // wrapped twice, with codes 9 and 15, as two separately kept callbacks.
                        boolean editChanged = composer.i(viewModel);
                        Object onEdit = composer.R();
                        if (editChanged || onEdit == empty) {
                            onEdit = new adb(1, viewModel, WeddingViewModel.class, "edit",
                                    "edit(Lkotlin/jvm/functions/Function1;)V", 0, 9);
                            composer.p0(onEdit);
                        }
                        ap4 editCallback = (ap4) onEdit;
                        boolean backgroundChanged = composer.i(viewModel);
                        Object onPickBackground = composer.R();
                        if (backgroundChanged || onPickBackground == empty) {
                            onPickBackground = new adb(1, viewModel, WeddingViewModel.class, "pickBackground",
                                    "pickBackground(Landroid/net/Uri;)V", 0, 11);
                            composer.p0(onPickBackground);
                        }
                        rld.c(state, editCallback, (ap4) onPickBackground, composer, 0);
                        composer.r(false);
                        break;
                    }
                case 1:
                    {
                        composer.f0(-958449735);
                        tub state = (tub) uiState.getValue();
                        boolean toggleChanged = composer.i(viewModel);
                        Object onToggleFrame = composer.R();
                        if (toggleChanged || onToggleFrame == empty) {
                            onToggleFrame = new adb(1, viewModel, WeddingViewModel.class, "toggleFrame",
                                    "toggleFrame(Ljava/lang/String;)V", 0, 12);
                            composer.p0(onToggleFrame);
                        }
                        // The frames editor gets four callbacks: toggleFrame with a String,
                        // generateStarter with a WeddingLayout, removeFrame with a WeddingFrame,
                        // and frameThumbnail. frameThumbnail takes a String and a Continuation and
                        // returns Object, so it is a Kotlin suspending function passed as op4.
                        ap4 toggleCallback = (ap4) onToggleFrame;
                        boolean starterChanged = composer.i(viewModel);
                        Object onGenerateStarter = composer.R();
                        if (starterChanged || onGenerateStarter == empty) {
                            onGenerateStarter = new adb(1, viewModel, WeddingViewModel.class, "generateStarter",
                                    "generateStarter(Lcom/norvilor/photobooth/domain/wedding/WeddingLayout;)V", 0, 13);
                            composer.p0(onGenerateStarter);
                        }
                        ap4 starterCallback = (ap4) onGenerateStarter;
                        boolean removeChanged = composer.i(viewModel);
                        Object onRemoveFrame = composer.R();
                        if (removeChanged || onRemoveFrame == empty) {
                            onRemoveFrame = new adb(1, viewModel, WeddingViewModel.class, "removeFrame",
                                    "removeFrame(Lcom/norvilor/photobooth/domain/wedding/WeddingFrame;)V", 0, 14);
                            composer.p0(onRemoveFrame);
                        }
                        ap4 removeCallback = (ap4) onRemoveFrame;
                        boolean thumbnailChanged = composer.i(viewModel);
                        Object frameThumbnail = composer.R();
                        if (thumbnailChanged || frameThumbnail == empty) {
                            frameThumbnail = new r9(2, viewModel, WeddingViewModel.class, "frameThumbnail",
                                    "frameThumbnail(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                    0, 14);
                            composer.p0(frameThumbnail);
                        }
                        rld.f(state, toggleCallback, starterCallback, removeCallback, (op4) frameThumbnail, composer,
                                0);
                        composer.r(false);
                        break;
                    }
                case 2:
                    {
                        composer.f0(-958444086);
                        tub state = (tub) uiState.getValue();
                        boolean editChanged = composer.i(viewModel);
                        Object onEdit = composer.R();
                        if (editChanged || onEdit == empty) {
                            onEdit = new adb(1, viewModel, WeddingViewModel.class, "edit",
                                    "edit(Lkotlin/jvm/functions/Function1;)V", 0, 15);
                            composer.p0(onEdit);
                        }
                        rld.d(state, (ap4) onEdit, composer, 0);
                        composer.r(false);
                        break;
                    }
                case 3:
                    {
                        composer.f0(-958440836);
                        tub state = (tub) uiState.getValue();
                        boolean galleryChanged = composer.i(viewModel);
                        Object onLoadGallery = composer.R();
                        if (galleryChanged || onLoadGallery == empty) {
                            onLoadGallery = new adb(1, viewModel, WeddingViewModel.class, "loadGallery",
                                    "loadGallery(I)V", 0, 16);
                            composer.p0(onLoadGallery);
                        }
                        // The gallery editor gets loadGallery with an int and moderate with a
                        // WeddingMoment and a String. exportNextPart and shareLastExport take no
                        // arguments, which is why those two are yo4 values built with lja.
                        ap4 galleryCallback = (ap4) onLoadGallery;
                        boolean moderateChanged = composer.i(viewModel);
                        Object onModerate = composer.R();
                        if (moderateChanged || onModerate == empty) {
                            onModerate = new r9(2, viewModel, WeddingViewModel.class, "moderate",
                                    "moderate(Lcom/norvilor/photobooth/domain/wedding/WeddingMoment;Ljava/lang/String;)V",
                                    0, 15);
                            composer.p0(onModerate);
                        }
                        op4 moderateCallback = (op4) onModerate;
                        boolean exportChanged = composer.i(viewModel);
                        Object onExportNextPart = composer.R();
                        if (exportChanged || onExportNextPart == empty) {
                            onExportNextPart = new lja(0, viewModel, WeddingViewModel.class, "exportNextPart",
                                    "exportNextPart()V", 0, 6);
                            composer.p0(onExportNextPart);
                        }
                        yo4 exportCallback = (yo4) onExportNextPart;
                        boolean shareChanged = composer.i(viewModel);
                        Object onShareLastExport = composer.R();
                        if (shareChanged || onShareLastExport == empty) {
                            onShareLastExport = new lja(0, viewModel, WeddingViewModel.class, "shareLastExport",
                                    "shareLastExport()V", 0, 7);
                            composer.p0(onShareLastExport);
                        }
                        rld.g(state, galleryCallback, moderateCallback, exportCallback, (yo4) onShareLastExport,
                                composer, 0);
                        composer.r(false);
                        break;
                    }
                case 4:
                    {
                        composer.f0(-958435189);
                        tub state = (tub) uiState.getValue();
                        boolean closeChanged = composer.i(viewModel);
                        Object onCloseAccess = composer.R();
                        if (closeChanged || onCloseAccess == empty) {
                            onCloseAccess = new adb(1, viewModel, WeddingViewModel.class, "closeAccess",
                                    "closeAccess(Ljava/lang/String;)V", 0, 10);
                            composer.p0(onCloseAccess);
                        }
                        // Only the closeAccess callback is passed to sub.d together with the ui
                        // state.
                        sub.d(state, (ap4) onCloseAccess, composer, 0);
                        composer.r(false);
                        break;
                    }
                default:
                    throw wp3.a(composer, -958455092, false);
            }
            // Narrow layouts show the preview inline below the look and frames sections
            if (isWide == 0 && pz1.k(new WeddingSection[]{WeddingSection.LOOK, WeddingSection.FRAMES})
                    .contains((WeddingSection) sectionState.getValue())) {
                composer.f0(-958429771);
                WeddingSettings settings = ((tub) uiState.getValue()).e;
                String previewSource = ((tub) uiState.getValue()).n;
                if (previewSource == null) {
                    // The preview source falls back in two steps. It uses the ui state's n string
                    // when non-null, else the l field of e() when e() returns non-null, else null.
                    // With n null and e() null, a null source reaches rld.i.
                    lsb fallback = ((tub) uiState.getValue()).e();
                    previewSource = fallback != null ? fallback.l : null;
                }
                rld.i(settings, previewSource, 0.0F, composer, 0, 4);
            } else {
                composer.f0(353531780);
            }
            // r(false) ends the inline-preview group on both paths. The following r(true) closes
            // the section column, so the side column below becomes the row's second child.
            composer.r(false);
            composer.r(true);
            // Wide layouts show the preview in a side column
            if (isWide != 0 && pz1.k(new WeddingSection[]{WeddingSection.LOOK, WeddingSection.FRAMES,
                    WeddingSection.SETTINGS}).contains((WeddingSection) sectionState.getValue())) {
                composer.f0(204125431);
                // The side column passes 340 to b0a.r, uses the same fjd.f wrapping as the section
                // column, and pads top 12, end 16 and bottom inset + 24 through tfd.l.
                pr6 sideModifier = tfd.l(fjd.f(b0a.r(mr6.a, 340.0F), fjd.e(composer), true), 0.0F, 12.0F, 16.0F,
                        ((a73) bottomInset.getValue()).a + 24.0F, 1);
                l02 sidePolicy = j02.a(u10.c, start, composer, 0);
                int sideKeyHash = Long.hashCode(composer.T);
                nr7 sideLocalMap = composer.m();
                pr6 sideMaterialized = v7e.c(composer, sideModifier);
                composer.j0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.s0();
                }
                vnd.d(composer, setMeasurePolicy, sidePolicy);
                vnd.d(composer, setLocalMap, sideLocalMap);
                az1.p(sideKeyHash, composer, setKeyHash, composer);
                vnd.d(composer, setModifier, sideMaterialized);
                WeddingSettings settings = ((tub) uiState.getValue()).e;
                String previewSource = ((tub) uiState.getValue()).n;
                // Same fallback as the inline preview; keep the two copies in step if the source
                // rule changes.
                if (previewSource == null) {
                    lsb fallback = ((tub) uiState.getValue()).e();
                    previewSource = fallback != null ? fallback.l : null;
                }
                rld.i(settings, previewSource, previewWidth, composer, 0, 0);
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(204516558);
                composer.r(false);
            }
            // Closes the outer row, after the side column when it was emitted.
            composer.r(true);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Status content for case 9, chosen from the ordinal of status.f without any W skip test. Mode
     * 0 shows yu0.c when status.g is empty and qg8.s otherwise. Mode 1 passes the items list and
     * an open callback to qg8.U. Mode 2 passes the manifest and a release callback to qg8.c. Any
     * other ordinal throws what wp3.a returns. Slots: controller first, Context second, manifest
     * state third, release handler fourth, items state fifth.
     */
    private final Object renderStatusContent(Object p0, Object p1, Object p2) {
        yh8 controller = (yh8) this.first;
        Context context = (Context) this.second;
        qn releaseHandler = (qn) this.fourth;
        q9a itemsState = (tw6) this.fifth;
        q9a manifestState = (tw6) this.third;
        sg8 status = (sg8) p0;
        m52 composerArg = (m52) p1;
        int changed = (Integer) p2;
        ue8 mode = status.f;
        int modeIndex = mode.ordinal();
        switch (modeIndex) {
            case 0:
                {
                    es4 composer = (es4) composerArg;
                    composer.f0(1390870139);
                    if (status.g.isEmpty()) {
                        composer.f0(1390934681);
                        // changed & 0xe forwards only bits 1 to 3 of the incoming mask; a mask of
                        // 0x17 becomes 6.
                        yu0.c(status, composer, changed & 0xe);
                        composer.r(false);
                    } else {
                        composer.f0(1391005206);
                        qg8.s(status, controller, composer, changed & 0xe);
                        composer.r(false);
                    }
                    composer.r(false);
                    break;
                }
            default:
                {
                    tf3 empty = l52.a;
                    // Non-zero ordinals switch again on the same value. Cases 1 and 2 return iab.a
                    // directly, while mode 0 breaks to the shared return at the end.
                    switch (modeIndex) {
                        case 1:
                            {
                                es4 composer = (es4) composerArg;
                                composer.f0(1391159307);
                                List items = (List) itemsState.getValue();
                                boolean contextChanged = composer.i(context);
                                Object onOpen = composer.R();
                                // The z5 open callback captures only the Context and is rebuilt
                                // when composer.i reports a different one.
                                if (contextChanged || onOpen == empty) {
                                    onOpen = new z5(context, 8);
                                    composer.p0(onOpen);
                                }
                                qg8.U(controller, items, (yo4) onOpen, composer, 0);
                                composer.r(false);
                                return iab.a;
                            }
                        case 2:
                            {
                                es4 composer = (es4) composerArg;
                                composer.f0(1391436199);
                                AssistantReleaseManifest manifest = (AssistantReleaseManifest) manifestState.getValue();
                                boolean handlerChanged = composer.i(releaseHandler);
                                Object onRelease = composer.R();
                                // The r18 release callback captures only the release handler and
                                // is rebuilt when composer.i reports a different one.
                                if (handlerChanged || onRelease == empty) {
                                    onRelease = new r18(releaseHandler, 5);
                                    composer.p0(onRelease);
                                }
                                qg8.c(controller, manifest, (ap4) onRelease, composer, 0);
                                composer.r(false);
                                return iab.a;
                            }
                        default:
                            throw wp3.a((es4) composerArg, 460507546, false);
                    }
                }
        }
        return iab.a;
    }

    /**
     * Input row for case 11. A row holds two text fields, each bound to its value and change
     * callback, followed by a box with the submit button. The first field gets 1.0F with true
     * through wp3.c and the second gets 110 through b0a.r. The button is enabled from qg8.e0 on
     * the first value alone, so the second value never affects it. Slots: onSubmit first,
     * firstValue second, its callback third, secondValue fourth, its callback fifth.
     */
    private final Object renderInputFields(Object p0, Object p1, Object p2) {
        String firstValue = (String) this.second;
        ap4 onFirstChange = (ap4) this.third;
        String secondValue = (String) this.fourth;
        ap4 onSecondChange = (ap4) this.fifth;
        yo4 onSubmit = (yo4) this.first;
        m02 columnScope = (m02) p0;
        m52 composerArg = (m52) p1;
        int changed = (Integer) p2;
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        es4 composer = (es4) composerArg;
        if (composer.W(forceFlag, shouldCompose)) {
            mr6 modifier = mr6.a;
            pr6 rowModifier = tfd.h(modifier, 14.0F);
            // The row spaces its two fields with an r10 of 8 and aligns them with fu6.M.
            m89 rowPolicy = l89.a(new r10(8.0F, true, new vg(26)), fu6.M, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            nr7 localMap = composer.m();
            pr6 rowMaterialized = v7e.c(composer, rowModifier);
            composer.j0();
            boolean inserting = composer.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(composer, setMeasurePolicy, rowPolicy);
            g42 setLocalMap = r9e.f;
            vnd.d(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            g42 setKeyHash = r9e.B;
            vnd.d(composer, setKeyHash, boxedKeyHash);
            vnd.c(composer);
            g42 setModifier = r9e.e;
            m2e.c(firstValue, onFirstChange, wp3.c(composer, rowMaterialized, setModifier, 1.0F, true), false, null,
                    duc.B, duc.C, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer,
                    14155776, 12582912, 8257336);
            m2e.c(secondValue, onSecondChange, b0a.r(modifier, 110.0F), false, null, duc.D, null, null, null, null,
                    null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
            // Closes the field row before the button box opens, so the button sits below the
            // fields rather than beside them.
            composer.r(true);
            pr6 buttonBoxModifier = tfd.i(modifier, 14.0F, 10.0F);
            zi6 boxPolicy = lv0.c(fu6.b, false);
            int boxKeyHash = Long.hashCode(composer.T);
            nr7 boxLocalMap = composer.m();
            pr6 boxMaterialized = v7e.c(composer, buttonBoxModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, boxPolicy);
            vnd.d(composer, setLocalMap, boxLocalMap);
            az1.p(boxKeyHash, composer, setKeyHash, composer);
            vnd.d(composer, setModifier, boxMaterialized);
            boolean submitEnabled = qg8.e0(firstValue);
            hzd.g(onSubmit, b0a.e(modifier, 1.0F), submitEnabled, null, null, null, null, null, duc.E, composer,
                    805306416, 504);
            composer.r(true);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Reads switchIndex and dispatches. Cases 3, 5, 8, 9, 11 and 12 delegate to the private render
     * methods, and the rest are written inline. Values shared by the inline branches are loaded
     * before the switch. Every path returns iab.a or throws.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int index = this.switchIndex;
        i65 rectangleShape = zhd.a;
        mr6 baseModifier = mr6.a;
        tf3 empty = l52.a;
        p10 top = u10.c;
        do5 nodeFactory = vx5.b1;
        iab unit = iab.a;
        switch (index) {
            case 0:
                {
                    // Filter card. Slots: onOpen first, onDelete second, onToggle third, the
                    // FilterEntity fourth and an untyped value fifth that goes straight to r8d.a.
                    // A full-width column holds a preview box, containing the image, scrim,
                    // optional overlay, badge or delete button and the labels, followed by a
                    // footer row with the state text and toggle.
                    yo4 onOpen = (yo4) this.first;
                    FilterEntity entity = (FilterEntity) this.fourth;
                    yo4 onDelete = (yo4) this.second;
                    ap4 onToggle = (ap4) this.third;
                    m02 columnScope = (m02) p0;
                    m52 composerArg = (m52) p1;
                    int changed = (Integer) p2;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    es4 composer = (es4) composerArg;
                    if (composer.W(changed & 1, shouldCompose)) {
                        pr6 cardModifier = b0a.e(baseModifier, 1.0F);
                        pm0 start = fu6.Y;
                        l02 columnPolicy = j02.a(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        nr7 localMap = composer.m();
                        pr6 materialized = v7e.c(composer, cardModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        g42 setMeasurePolicy = r9e.A;
                        vnd.d(composer, setMeasurePolicy, columnPolicy);
                        g42 setLocalMap = r9e.f;
                        vnd.d(composer, setLocalMap, localMap);
                        Integer boxedKeyHash = keyHash;
                        g42 setKeyHash = r9e.B;
                        vnd.d(composer, setKeyHash, boxedKeyHash);
                        vnd.c(composer);
                        g42 setModifier = r9e.e;
                        vnd.d(composer, setModifier, materialized);
                        // onOpen is attached through t8c.b to the whole preview box, which also
                        // gets 1.0F through zk6.a. The footer is outside it.
                        pr6 previewModifier = t8c.b(zk6.a(b0a.e(baseModifier, 1.0F), 1.0F, false), false, null, onOpen,
                                15);
                        rm0 topStart = fu6.b;
                        zi6 previewPolicy = lv0.c(topStart, false);
                        int previewKeyHash = Long.hashCode(composer.T);
                        nr7 previewLocalMap = composer.m();
                        pr6 previewMaterialized = v7e.c(composer, previewModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, previewPolicy);
                        vnd.d(composer, setLocalMap, previewLocalMap);
                        az1.p(previewKeyHash, composer, setKeyHash, composer);
                        vnd.d(composer, setModifier, previewMaterialized);
                        String displayName = entity.getDisplayName();
                        p04 fillMaxSize = b0a.c;
                        r8d.a(this.fifth, entity, displayName, fillMaxSize, 420, 0, composer, 224256);
                        // Vertical scrim so the labels stay readable over the preview
                        sz1[] gradientColors = new sz1[3];
                        // The three stops are transparent, black at 0.2 and black at 0.8. bqd.G
                        // receives them with 0.0F and 14, and the result covers the full preview
                        // through fillMaxSize.
                        long transparent = sz1.g;
                        gradientColors[0] = new sz1(transparent);
                        long black = sz1.b;
                        long lightShade = sz1.b(0.2F, black);
                        gradientColors[1] = new sz1(lightShade);
                        long darkShade = sz1.b(0.8F, black);
                        gradientColors[2] = new sz1(darkShade);
                        lv0.a(6, composer, qm7.a(fillMaxSize, bqd.G(pz1.k(gradientColors), 0.0F, 14), null, 6));
                        // A disabled filter gets an extra box after the scrim, filled with the
                        // theme's a.p colour at 0.6 over the full preview. An enabled filter only
                        // emits an empty f0/r(false) pair.
                        if (!entity.isEnabled()) {
                            composer.f0(-462237018);
                            lv0.a(0, composer, qm7.b(fillMaxSize, sz1.b(0.6F, ((ii6) composer.k(ki6.a)).a.p),
                                    rectangleShape));
                            composer.r(false);
                        } else {
                            composer.f0(-461999651);
                            composer.r(false);
                        }
                        boolean isDefault = entity.isDefault();
                        wv0 boxScope = wv0.a;
                        // isDefault picks between two exclusive elements. A default filter gets
                        // the badge at fu6.b (the top-start alignment) and never a delete button,
                        // while a non-default filter gets the delete button at fu6.d and no badge.
                        if (isDefault) {
                            composer.f0(-461879650);
                            a89 badgeShape = c89.b(6.0F);
                            long badgeColor = sz1.b(0.9F, ((ii6) composer.k(ki6.a)).a.c);
                            ula.a(tfd.h(boxScope.a(baseModifier, topStart), 8.0F), badgeShape, badgeColor, 0L, 0.0F,
                                    0.0F, null, fgc.h, composer, 12582912, 120);
                            composer.r(false);
                        } else {
                            composer.f0(-461063203);
                            composer.r(false);
                        }
                        pr6 labelsModifier = tfd.h(boxScope.a(baseModifier, fu6.B), 12.0F);
                        l02 labelsPolicy = j02.a(top, start, composer, 0);
                        int labelsKeyHash = Long.hashCode(composer.T);
                        nr7 labelsLocalMap = composer.m();
                        pr6 labelsMaterialized = v7e.c(composer, labelsModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, labelsPolicy);
                        vnd.d(composer, setLocalMap, labelsLocalMap);
                        az1.p(labelsKeyHash, composer, setKeyHash, composer);
                        vnd.d(composer, setModifier, labelsMaterialized);
                        // Locale.ROOT makes the upper-casing independent of the device locale. A
                        // category like "title" becomes "TITLE" even under a Turkish default
                        // locale, where default rules would give a dotted capital I.
                        String category = entity.getCategory().toUpperCase(Locale.ROOT);
                        long white = sz1.d;
                        // The category label is white at 0.8, size ikd.d(10) and semi-bold. The
                        // name below it is white and bold (qd4.L).
                        long categoryColor = sz1.b(0.8F, white);
                        lxa categoryStyle = bqd.z(composer).o;
                        long categorySize = ikd.d(10);
                        qd4 semiBold = qd4.H;
                        mwa.b(category, null, categoryColor, categorySize, semiBold, null, 0L, null, null, 0L, 0, false,
                                0, 0, categoryStyle, composer, 1597824, 0, 130986);
                        String nameText = entity.getDisplayName();
                        lxa nameStyle = bqd.z(composer).i;
                        mwa.b(nameText, null, white, 0L, qd4.L, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle,
                                composer, 1573248, 24960, 110522);
                        // Closes the labels column; the delete button that follows is a sibling
                        // inside the preview box.
                        composer.r(true);
                        if (!entity.isDefault()) {
                            composer.f0(-460045411);
                            a89 deleteShape = c89.a;
                            long deleteColor = sz1.b(0.9F, bqd.w(composer).y);
                            ula.a(t8c.b(b0a.n(tfd.h(boxScope.a(baseModifier, fu6.d), 8.0F), 32.0F), false, null,
                                    onDelete, 15), deleteShape, deleteColor, 0L, 0.0F, 0.0F, null, fgc.i, composer,
                                    12582912, 120);
                            composer.r(false);
                        } else {
                            composer.f0(-459289507);
                            composer.r(false);
                        }
                        composer.r(true);
                        pr6 footerModifier = tfd.k(b0a.e(baseModifier, 1.0F), 12.0F, 4.0F, 8.0F, 4.0F);
                        qm0 centerVertically = fu6.Q;
                        m89 footerPolicy = l89.a(u10.f, centerVertically, composer, 54);
                        int footerKeyHash = Long.hashCode(composer.T);
                        nr7 footerLocalMap = composer.m();
                        pr6 footerMaterialized = v7e.c(composer, footerModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, footerPolicy);
                        vnd.d(composer, setLocalMap, footerLocalMap);
                        az1.p(footerKeyHash, composer, setKeyHash, composer);
                        vnd.d(composer, setModifier, footerMaterialized);
                        // The footer follows isEnabled. Enabled shows filters_enabled in colour q,
                        // and disabled shows filters_disabled in colour s. isEnabled is read three
                        // times in this footer and once more for the toggle.
                        String stateText = lcd.j(composer,
                                entity.isEnabled() ? R.string.filters_enabled : R.string.filters_disabled);
                        lxa stateStyle = bqd.z(composer).n;
                        long stateColor;
                        if (entity.isEnabled()) {
                            composer.f0(438551340);
                            stateColor = bqd.w(composer).q;
                            composer.r(false);
                        } else {
                            composer.f0(438553555);
                            stateColor = bqd.w(composer).s;
                            composer.r(false);
                        }
                        mwa.b(stateText, null, stateColor, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                stateStyle, composer, 1572864, 0, 131002);
                        // The toggle shows entity.isEnabled() and reports through onToggle. njc.b
                        // receives 0.85 for both axes.
                        ukd.c(entity.isEnabled(), onToggle, njc.b(baseModifier, 0.85F, 0.85F), null, false, null,
                                composer, 384, 120);
                        // The first r(true) closes the footer row and the second closes the card
                        // column.
                        composer.r(true);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    // Theme picker. Slots: the nullable remaining count first, the selection
                    // second, onContinue third, a Context fourth and onSelect fifth. Like the
                    // wedding editor, it fills bits 1 and 2 from composer.g before the 0x13 skip
                    // test.
                    Integer remaining = (Integer) this.first;
                    ex7 selection = (ex7) this.second;
                    ap4 onContinue = (ap4) this.third;
                    Context context = (Context) this.fourth;
                    ap4 onSelect = (ap4) this.fifth;
                    xv0 constraintsScope = (xv0) p0;
                    m52 composerArg = (m52) p1;
                    int changed = (Integer) p2;
                    if ((changed & 6) == 0) {
                        changed |= ((es4) composerArg).g(constraintsScope) ? 4 : 2;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    es4 composer = (es4) composerArg;
                    if (composer.W(changed & 1, shouldCompose)) {
                        // compact is decided against 600, where the wedding editor uses 1000, but
                        // here a negative result is what counts. It switches every spacing in this
                        // branch: outer horizontal 20 instead of 32, header paddings 14/8/8/8
                        // instead of 20/10/12/10, and header spacing 8 instead of 12.
                        boolean compact = a73.a(constraintsScope.c(), 600.0F) < 0;
                        p04 fillMaxSize = b0a.c;
                        WeakHashMap insetsCache = twb.w;
                        pr6 screenModifier = tfd.i(uld.g(fillMaxSize, dvd.a(composer).l), compact ? 20.0F : 32.0F,
                                24.0F);
                        l02 columnPolicy = j02.a(top, fu6.Z, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        nr7 localMap = composer.m();
                        pr6 materialized = v7e.c(composer, screenModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, r9e.A, columnPolicy);
                        vnd.d(composer, r9e.f, localMap);
                        Integer boxedKeyHash = keyHash;
                        vnd.d(composer, r9e.B, boxedKeyHash);
                        vnd.c(composer);
                        vnd.d(composer, r9e.e, materialized);
                        float horizontalPadding = compact ? 14.0F : 20.0F;
                        float rightPadding = compact ? 8.0F : 12.0F;
                        float topPadding = compact ? 8.0F : 10.0F;
                        float bottomPadding = compact ? 8.0F : 10.0F;
                        // mf7 receives horizontalPadding, topPadding, rightPadding and
                        // bottomPadding in that order.
                        mf7 headerPadding = new mf7(horizontalPadding, topPadding, rightPadding, bottomPadding);
                        float headerSpacing = compact ? 8.0F : 12.0F;
                        // The header content lambda zn2 receives compact and remaining, so the
                        // header can reflect the quota as well as the layout size.
                        xjd.a(null, 0L, 0L, 0.0F, headerPadding, new r10(headerSpacing, true, new vg(26)),
                                n7e.h(1239131378, new zn2(compact, remaining, 5), composer), composer, 1572864, 15);
                        w8d.b(composer, b0a.g(baseModifier, 12.0F));
                        fe3 themeLocal = ki6.a;
                        lxa hintStyle = ((ii6) composer.k(themeLocal)).b.j;
                        mwa.b("Pilih tema kartu \u2014 wajahmu tetap kamu, gayanya yang berubah.", null,
                                ((ii6) composer.k(themeLocal)).a.s, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false,
                                0, 0, hintStyle, composer, 6, 0, 130042);
                        // The theme grid receives compact, selection and onSelect through wr0, and
                        // takes weight 1.0F between the hint text and the button.
                        iyd.a(b0a.e(new py5(1.0F, true), 1.0F), fu6.f,
                                n7e.h(1533699239, new wr0(compact, selection, onSelect, 6), composer), composer, 3120,
                                4);
                        w8d.b(composer, b0a.g(baseModifier, 20.0F));
                        // A null remaining means no quota check, so only the selection gates the
                        // button. remaining 0 sets outOfQuota and disables the button even with a
                        // selection, and remaining 3 with a null selection also disables it.
                        // outOfQuota is also given to the button label lambda.
                        boolean outOfQuota = remaining != null && remaining.intValue() < 1;
                        boolean canContinue = selection != null && !outOfQuota;
                        a89 buttonShape = ((ii6) composer.k(themeLocal)).c.d;
                        pr6 buttonModifier = b0a.t(b0a.i(baseModifier, 64.0F, 0.0F, 2), 320.0F, 0.0F, 2);
                        // onContinue is checked with g and the Context with i. The
                        // non-short-circuit | evaluates both, and zt7 is rebuilt when either
                        // reports a change.
                        boolean clickChanged = composer.g(onContinue) | composer.i(context);
                        Object onClick = composer.R();
                        if (clickChanged || onClick == empty) {
                            onClick = new zt7(onContinue, 0, context);
                            composer.p0(onClick);
                        }
                        hzd.b((yo4) onClick, buttonModifier, canContinue, buttonShape, null, null, null, null, null,
                                n7e.h(756510401, new zn2(outOfQuota, selection, 6), composer), composer, 805306416,
                                496);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 2:
                {
                    // History card. Slots: the StudioHistoryRow first, a Context second, subtitle
                    // third, dateLabel fourth and title fifth. An image box shows the hero photo
                    // when a path exists or a placeholder otherwise. A text column below shows the
                    // title and subtitle, both falling back to dateLabel.
                    StudioHistoryRow row = (StudioHistoryRow) this.first;
                    Context context = (Context) this.second;
                    String dateLabel = (String) this.fourth;
                    String title = (String) this.fifth;
                    String subtitle = (String) this.third;
                    m02 columnScope = (m02) p0;
                    m52 composerArg = (m52) p1;
                    int changed = (Integer) p2;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    es4 composer = (es4) composerArg;
                    if (composer.W(changed & 1, shouldCompose)) {
                        pr6 cardModifier = tfd.h(b0a.e(baseModifier, 1.0F), e05.d);
                        pm0 start = fu6.Y;
                        l02 columnPolicy = j02.a(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        nr7 localMap = composer.m();
                        pr6 materialized = v7e.c(composer, cardModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        g42 setMeasurePolicy = r9e.A;
                        vnd.d(composer, setMeasurePolicy, columnPolicy);
                        g42 setLocalMap = r9e.f;
                        vnd.d(composer, setLocalMap, localMap);
                        Integer boxedKeyHash = keyHash;
                        g42 setKeyHash = r9e.B;
                        vnd.d(composer, setKeyHash, boxedKeyHash);
                        vnd.c(composer);
                        g42 setModifier = r9e.e;
                        vnd.d(composer, setModifier, materialized);
                        pr6 imageBoxModifier = qm7.b(q4e.a(zk6.a(b0a.e(baseModifier, 1.0F), 1.0F, false), e05.f),
                                ft8.c, rectangleShape);
                        zi6 boxPolicy = lv0.c(fu6.f, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        nr7 boxLocalMap = composer.m();
                        pr6 boxMaterialized = v7e.c(composer, imageBoxModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, boxPolicy);
                        vnd.d(composer, setLocalMap, boxLocalMap);
                        az1.p(boxKeyHash, composer, setKeyHash, composer);
                        vnd.d(composer, setModifier, boxMaterialized);
                        // A non-null hero path becomes a File on the tb5 request. The request gets
                        // 640 and 640 through e and true through c before a() builds what h2d.a
                        // receives along with dateLabel.
                        if (row.getHeroPath() != null) {
                            composer.f0(-838953581);
                            tb5 request = new tb5(context);
                            request.c = new File(row.getHeroPath());
                            request.e(640, 640);
                            request.c(true);
                            h2d.a(request.a(), dateLabel, b0a.c, null, x92.a, null, 0, composer, 1573248, 4024);
                            composer.r(false);
                        } else {
                            composer.f0(-838434207);
                            bc5 placeholderIcon = k5e.b();
                            // Without a hero path, the placeholder is the k5e.b() icon at size 40,
                            // drawn in white at 0.45.
                            long placeholderColor = sz1.b(0.45F, sz1.d);
                            j95.a(placeholderIcon, null, b0a.n(baseModifier, 40.0F), placeholderColor, composer, 3504,
                                    0);
                            composer.r(false);
                        }
                        composer.r(true);
                        pr6 textModifier = tfd.k(b0a.e(baseModifier, 1.0F), 4.0F, 10.0F, 4.0F, 4.0F);
                        l02 textPolicy = j02.a(top, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.T);
                        nr7 textLocalMap = composer.m();
                        pr6 textMaterialized = v7e.c(composer, textModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, textPolicy);
                        vnd.d(composer, setLocalMap, textLocalMap);
                        az1.p(textKeyHash, composer, setKeyHash, composer);
                        vnd.d(composer, setModifier, textMaterialized);
                        // A null title falls back to dateLabel. A non-null subtitle is joined with
                        // a bullet and dateLabel through ys5.m; otherwise dateLabel alone is used.
                        // With both null, both lines show dateLabel.
                        String titleText = title == null ? dateLabel : title;
                        fe3 themeLocal = ki6.a;
                        lxa titleStyle = ((ii6) composer.k(themeLocal)).b.x;
                        long white = sz1.d;
                        mwa.b(titleText, null, white, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle,
                                composer, 384, 24960, 110586);
                        String subtitleText = subtitle != null ? ys5.m(subtitle, " \u2022 ", dateLabel) : dateLabel;
                        lxa subtitleStyle = ((ii6) composer.k(themeLocal)).b.n;
                        mwa.b(subtitleText, null, sz1.b(0.68F, white), 0L, null, null, 0L, null, null, 0L, 2, false, 1,
                                0, subtitleStyle, composer, 384, 24960, 110586);
                        // The first r(true) closes the text column and the second closes the card
                        // column.
                        composer.r(true);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 3:
                return renderWeddingEditor(p0, p1, p2);
            case 4:
                {
                    // Logo options. This branch always emits without the W test and never reads
                    // changed. It draws a column with spacing 8 holding the position control, a
                    // size label and the size control. Slots: language code first, position value
                    // second, its callback third, size value fourth, its callback fifth.
                    String languageCode = (String) this.first;
                    String positionValue = (String) this.second;
                    ap4 onPositionChange = (ap4) this.third;
                    String sizeValue = (String) this.fourth;
                    ap4 onSizeChange = (ap4) this.fifth;
                    yp visibilityScope = (yp) p0;
                    m52 composerArg = (m52) p1;
                    l02 columnPolicy = j02.a(new r10(8.0F, true, new vg(26)), fu6.Y, composerArg, 6);
                    es4 composer = (es4) composerArg;
                    int keyHash = Long.hashCode(composer.T);
                    nr7 localMap = composer.m();
                    pr6 materialized = v7e.c(composerArg, baseModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composerArg, r9e.A, columnPolicy);
                    vnd.d(composerArg, r9e.f, localMap);
                    Integer boxedKeyHash = keyHash;
                    vnd.d(composerArg, r9e.B, boxedKeyHash);
                    vnd.c(composerArg);
                    vnd.d(composerArg, r9e.e, materialized);
                    // qb index 0 builds the position control from onPositionChange and
                    // positionValue, and index 1 builds the size control from onSizeChange and
                    // sizeValue. Both also receive languageCode.
                    prc.c(b0a.e(baseModifier, 1.0F), 0.0F,
                            n7e.h(208356111, new qb(0, onPositionChange, languageCode, positionValue), composerArg),
                            composerArg, 390);
                    // When vj5.g matches languageCode with "id", the label is "Ukuran logo";
                    // otherwise it is "Logo size".
                    String sizeLabel = vj5.g(languageCode, "id") ? "Ukuran logo" : "Logo size";
                    lxa labelStyle = ((ii6) composer.k(ki6.a)).b.m;
                    mwa.b(sizeLabel, null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                            composerArg, 1572864, 0, 131006);
                    prc.c(b0a.e(baseModifier, 1.0F), 0.0F,
                            n7e.h(-965360506, new qb(1, onSizeChange, languageCode, sizeValue), composerArg),
                            composerArg, 390);
                    composer.r(true);
                    return unit;
                }
            case 5:
                return renderCameraSheet(p0, p1, p2);
            case 6:
                {
                    // Frame menu with edit, share and delete items, with a bic.a call between
                    // items. Every callback also captures menuExpanded. Edit and delete are
                    // rebuilt when composer.g reports a new onEdit or onDelete. Share is rebuilt
                    // when the entity (checked with g) or the Context (checked with i) changes.
                    yo4 onEdit = (yo4) this.first;
                    FrameEntity entity = (FrameEntity) this.fourth;
                    Context context = (Context) this.fifth;
                    yo4 onDelete = (yo4) this.second;
                    tw6 menuExpanded = (tw6) this.third;
                    m02 columnScope = (m02) p0;
                    m52 composerArg = (m52) p1;
                    int changed = (Integer) p2;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    es4 composer = (es4) composerArg;
                    if (composer.W(changed & 1, shouldCompose)) {
                        boolean editChanged = composer.g(onEdit);
                        Object editAction = composer.R();
                        if (editChanged || editAction == empty) {
                            editAction = new jl1(onEdit, menuExpanded, 12);
                            composer.p0(editAction);
                        }
                        yo4 editCallback = (yo4) editAction;
                        brd.b(vhc.s, editCallback, null, vhc.t, null, false, null, null, composer, 3078, 500);
                        bic.a(null, 0.0F, 0L, composer, 0, 7);
                        boolean shareChanged = composer.g(entity) | composer.i(context);
                        Object shareAction = composer.R();
                        if (shareChanged || shareAction == empty) {
                            shareAction = new lw((Object) entity, (Object) context, (Object) menuExpanded, 23);
                            composer.p0(shareAction);
                        }
                        yo4 shareCallback = (yo4) shareAction;
                        brd.b(vhc.u, shareCallback, null, vhc.v, null, false, null, null, composer, 3078, 500);
                        bic.a(null, 0.0F, 0L, composer, 0, 7);
                        boolean deleteChanged = composer.g(onDelete);
                        Object deleteAction = composer.R();
                        if (deleteChanged || deleteAction == empty) {
                            deleteAction = new jl1(onDelete, menuExpanded, 13);
                            composer.p0(deleteAction);
                        }
                        yo4 deleteCallback = (yo4) deleteAction;
                        brd.b(vhc.w, deleteCallback, null, vhc.x, null, false, null, null, composer, 3078, 500);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 7:
                {
                    // Same three items as case 6 but for a PhotographerFrameEntity. There are no
                    // bic.a calls between items, and it uses its own codes: jl1 10 and 11, lw 22,
                    // and vhc labels A to F.
                    yo4 onEdit = (yo4) this.first;
                    PhotographerFrameEntity entity = (PhotographerFrameEntity) this.fourth;
                    Context context = (Context) this.fifth;
                    yo4 onDelete = (yo4) this.second;
                    tw6 menuExpanded = (tw6) this.third;
                    m02 columnScope = (m02) p0;
                    m52 composerArg = (m52) p1;
                    int changed = (Integer) p2;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    es4 composer = (es4) composerArg;
                    if (composer.W(changed & 1, shouldCompose)) {
                        boolean editChanged = composer.g(onEdit);
                        Object editAction = composer.R();
                        if (editChanged || editAction == empty) {
                            editAction = new jl1(onEdit, menuExpanded, 10);
                            composer.p0(editAction);
                        }
                        yo4 editCallback = (yo4) editAction;
                        brd.b(vhc.A, editCallback, null, vhc.B, null, false, null, null, composer, 3078, 500);
                        boolean shareChanged = composer.g(entity) | composer.i(context);
                        Object shareAction = composer.R();
                        if (shareChanged || shareAction == empty) {
                            shareAction = new lw((Object) entity, (Object) context, (Object) menuExpanded, 22);
                            composer.p0(shareAction);
                        }
                        yo4 shareCallback = (yo4) shareAction;
                        brd.b(vhc.C, shareCallback, null, vhc.D, null, false, null, null, composer, 3078, 500);
                        boolean deleteChanged = composer.g(onDelete);
                        Object deleteAction = composer.R();
                        if (deleteChanged || deleteAction == empty) {
                            deleteAction = new jl1(onDelete, menuExpanded, 11);
                            composer.p0(deleteAction);
                        }
                        yo4 deleteCallback = (yo4) deleteAction;
                        brd.b(vhc.E, deleteCallback, null, vhc.F, null, false, null, null, composer, 3078, 500);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 8:
                return renderGroupCard(p0, p1, p2);
            case 9:
                return renderStatusContent(p0, p1, p2);
            case 10:
                {
                    // Form body. Heading and description come straight from the slots, while input
                    // and busy are read from their holders each pass. The submit callback af8 is
                    // rebuilt when composer.i reports a new controller, and the input callback wr4
                    // when composer.g reports a new inputState.
                    String heading = (String) this.first;
                    String description = (String) this.second;
                    yh8 controller = (yh8) this.fourth;
                    tw6 inputState = (tw6) this.fifth;
                    q9a busyState = (q9a) this.third;
                    m02 columnScope = (m02) p0;
                    m52 composerArg = (m52) p1;
                    int changed = (Integer) p2;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    es4 composer = (es4) composerArg;
                    if (composer.W(changed & 1, shouldCompose)) {
                        String input = (String) inputState.getValue();
                        boolean busy = (Boolean) busyState.getValue();
                        boolean controllerChanged = composer.i(controller);
                        Object onSubmit = composer.R();
                        if (controllerChanged || onSubmit == empty) {
                            onSubmit = new af8(controller, 0);
                            composer.p0(onSubmit);
                        }
                        ap4 submitCallback = (ap4) onSubmit;
                        boolean inputChanged = composer.g(inputState);
                        Object onInputChange = composer.R();
                        if (inputChanged || onInputChange == empty) {
                            onInputChange = new wr4(inputState, 29);
                            composer.p0(onInputChange);
                        }
                        yu0.h(heading, description, input, busy, submitCallback, (ap4) onInputChange, composer, 0);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 11:
                return renderInputFields(p0, p1, p2);
            case 12:
                return renderSettings(p0, p1, p2);
            default:
                {
                    // Update card, reached for switchIndex 13 and any other unmatched value.
                    // Slots: onDismiss first, onUpdate second, notes third, the change list fourth
                    // and the release fifth. It draws a header row with an icon tile,
                    // title/subtitle column and close button, then up to five bullet lines, then
                    // an actions row with dismiss and update buttons.
                    g42 setModifier = r9e.e;
                    g42 setKeyHash = r9e.B;
                    g42 setLocalMap = r9e.f;
                    g42 setMeasurePolicy = r9e.A;
                    List changes = (List) this.fourth;
                    yo4 onDismiss = (yo4) this.first;
                    re0 release = (re0) this.fifth;
                    String notes = (String) this.third;
                    yo4 onUpdate = (yo4) this.second;
                    m02 columnScope = (m02) p0;
                    m52 composerArg = (m52) p1;
                    int changed = (Integer) p2;
                    qm0 centerVertically = fu6.M;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    es4 composer = (es4) composerArg;
                    if (composer.W(forceFlag, shouldCompose)) {
                        pr6 cardModifier = tfd.h(baseModifier, 20.0F);
                        pm0 start = fu6.Y;
                        l02 columnPolicy = j02.a(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        nr7 localMap = composer.m();
                        pr6 materialized = v7e.c(composer, cardModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, columnPolicy);
                        vnd.d(composer, setLocalMap, localMap);
                        az1.p(keyHash, composer, setKeyHash, composer);
                        vnd.d(composer, setModifier, materialized);
                        o10 startArrangement = u10.a;
                        m89 headerPolicy = l89.a(startArrangement, centerVertically, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.T);
                        nr7 headerLocalMap = composer.m();
                        pr6 headerMaterialized = v7e.c(composer, baseModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, headerPolicy);
                        vnd.d(composer, setLocalMap, headerLocalMap);
                        az1.p(headerKeyHash, composer, setKeyHash, composer);
                        vnd.d(composer, setModifier, headerMaterialized);
                        // The icon tile is 40 in size, shaped with c89.a, and tinted with colour i
                        // at 0.1. The icon inside is 20 in the full colour i.
                        pr6 iconBoxModifier = qm7.b(q4e.a(b0a.n(baseModifier, 40.0F), c89.a),
                                sz1.b(0.1F, bqd.w(composer).i), rectangleShape);
                        zi6 iconBoxPolicy = lv0.c(fu6.f, false);
                        int iconBoxKeyHash = Long.hashCode(composer.T);
                        nr7 iconBoxLocalMap = composer.m();
                        pr6 iconBoxMaterialized = v7e.c(composer, iconBoxModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, iconBoxPolicy);
                        vnd.d(composer, setLocalMap, iconBoxLocalMap);
                        az1.p(iconBoxKeyHash, composer, setKeyHash, composer);
                        vnd.d(composer, setModifier, iconBoxMaterialized);
                        j95.a(nud.b(), null, b0a.n(baseModifier, 20.0F), bqd.w(composer).i, composer, 432, 0);
                        composer.r(true);
                        w8d.b(composer, b0a.r(baseModifier, 14.0F));
                        py5 textWeight = new py5(1.0F, true);
                        l02 textPolicy = j02.a(top, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.T);
                        nr7 textLocalMap = composer.m();
                        pr6 textMaterialized = v7e.c(composer, textWeight);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, textPolicy);
                        vnd.d(composer, setLocalMap, textLocalMap);
                        az1.p(textKeyHash, composer, setKeyHash, composer);
                        vnd.d(composer, setModifier, textMaterialized);
                        // The title formats update_card_title with release.a and is drawn bold in
                        // colour i.
                        String title = lcd.i(R.string.update_card_title, new Object[]{release.a}, composer);
                        lxa titleStyle = bqd.z(composer).h;
                        qd4 bold = qd4.L;
                        mwa.b(title, null, bqd.w(composer).i, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 1572864, 0, 131002);
                        composer.f0(609608014);
                        // Blank notes fall back to the default subtitle
                        String subtitle = bca.R(notes) ? lcd.j(composer, R.string.update_card_subtitle_default) : notes;
                        composer.r(false);
                        lxa subtitleStyle = bqd.z(composer).k;
                        long subtitleColor = sz1.b(0.8F, bqd.w(composer).i);
                        mwa.b(subtitle, tfd.l(baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), subtitleColor, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 48, 0, 131064);
                        composer.r(true);
                        pr6 closeModifier = b0a.n(baseModifier, 32.0F);
                        zad.d(1572912, 60, composer, onDismiss, yyc.a, null, closeModifier, null, false);
                        composer.r(true);
                        // An empty list emits only an f0/r(false) pair. A non-empty list goes
                        // through wp3.q with 14 and its own key, then one row per change. Seven
                        // changes give five rows, and three give three.
                        if (!changes.isEmpty()) {
                            wp3.q(14.0F, -1974246006, composer, composer, baseModifier);
                            // At most five change lines are listed
                            for (String change : (List<String>) oz1.o0(changes, 5)) {
                                pr6 lineModifier = tfd.j(baseModifier, 0.0F, 3.0F, 1);
                                m89 linePolicy = l89.a(startArrangement, centerVertically, composer, 48);
                                int lineKeyHash = Long.hashCode(composer.T);
                                nr7 lineLocalMap = composer.m();
                                pr6 lineMaterialized = v7e.c(composer, lineModifier);
                                composer.j0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.s0();
                                }
                                vnd.d(composer, setMeasurePolicy, linePolicy);
                                vnd.d(composer, setLocalMap, lineLocalMap);
                                az1.p(lineKeyHash, composer, setKeyHash, composer);
                                vnd.d(composer, setModifier, lineMaterialized);
                                bc5 bulletIcon = g3e.b();
                                pr6 bulletModifier = tfd.l(b0a.n(baseModifier, 16.0F), 0.0F, 2.0F, 0.0F, 0.0F, 13);
                                fe3 themeLocal = ki6.a;
                                j95.a(bulletIcon, null, bulletModifier, ((ii6) composer.k(themeLocal)).a.i, composer,
                                        432, 0);
                                // az1.f receives baseModifier, 10 and the theme local, and its
                                // result is cast to ii6 to get the change-text style b.k.
                                lxa changeStyle = ((ii6) az1.f(baseModifier, 10.0F, composer, themeLocal)).b.k;
                                mwa.b(change, null, ((ii6) composer.k(themeLocal)).a.i, 0L, null, null, 0L, null, null,
                                        0L, 0, false, 0, 0, changeStyle, composer, 0, 0, 131066);
                                composer.r(true);
                            }
                            composer.r(false);
                        } else {
                            composer.f0(-1973214853);
                            composer.r(false);
                        }
                        // The actions row uses arrangement u10.b with the dismiss button first,
                        // then w8d.b with 4, then the update button. onDismiss is also used by the
                        // header's close button, so both call the same callback.
                        pr6 actionsModifier = uva.j(baseModifier, 10.0F, composer, baseModifier, 1.0F);
                        qm0 actionsAlignment = fu6.Q;
                        m89 actionsPolicy = l89.a(u10.b, actionsAlignment, composer, 54);
                        int actionsKeyHash = Long.hashCode(composer.T);
                        nr7 actionsLocalMap = composer.m();
                        pr6 actionsMaterialized = v7e.c(composer, actionsModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, actionsPolicy);
                        vnd.d(composer, setLocalMap, actionsLocalMap);
                        az1.p(actionsKeyHash, composer, setKeyHash, composer);
                        vnd.d(composer, setModifier, actionsMaterialized);
                        hzd.i(onDismiss, null, false, null, null, null, yyc.b, composer, 805306368, 510);
                        w8d.b(composer, b0a.r(baseModifier, 4.0F));
                        hzd.i(onUpdate, null, false, null, null, null, yyc.c, composer, 805306368, 510);
                        composer.r(true);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }

    /**
     * Constructor whose third and fifth parameters are ap4. Its parameters follow the slot names
     * in order first to fifth, then the index.
     */
    public StudioComposables(Object first, Object second, ap4 third, Object fourth, ap4 fifth, int switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Constructor taking first, second, fourth, fifth, third: its fifth argument lands in the
     * third slot, so callers must place the third value last before the index.
     */
    public StudioComposables(Object first, Object second, Object fourth, Object fifth, Object third, int switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
    }

    /**
     * Constructor that fixes first and second as yo4 and takes them in the order first, fourth,
     * fifth, second, third. Cases 0, 6 and 7 read their first and second slots as yo4.
     */
    public StudioComposables(yo4 first, Object fourth, Object fifth, yo4 second, Object third, int switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes switchIndex to 13, which invoke has no case for, so this instance always takes the
     * default update-card branch.
     */
    public StudioComposables(List changes, yo4 onDismiss, re0 release, String notes, yo4 onUpdate) {
        this.switchIndex = 13;
        this.fourth = changes;
        this.first = onDismiss;
        this.fifth = release;
        this.third = notes;
        this.second = onUpdate;
    }

    /**
     * Fixed to case 5. The three state holders go to fourth (loaded items), fifth (query) and
     * third (error), which is where renderCameraSheet reads them.
     */
    public StudioComposables(List filteredItems, yo4 onClose, tw6 loadedItemsState, tw6 queryState, tw6 errorState) {
        this.switchIndex = 5;
        this.second = filteredItems;
        this.first = onClose;
        this.fourth = loadedItemsState;
        this.fifth = queryState;
        this.third = errorState;
    }

    /**
     * Fixed to case 8. The slot placement matches the casts at the top of renderGroupCard.
     */
    public StudioComposables(List sessions, PhotographerGroupRow group, String dateLabel, tw6 menuExpanded,
            yo4 onMenuAction) {
        this.switchIndex = 8;
        this.second = sessions;
        this.fourth = group;
        this.fifth = dateLabel;
        this.third = menuExpanded;
        this.first = onMenuAction;
    }

    /**
     * Fixed to case 11. firstValue lands in second and onSubmit in first, matching the casts in
     * renderInputFields.
     */
    public StudioComposables(String firstValue, ap4 onFirstChange, String secondValue, ap4 onSecondChange,
            yo4 onSubmit) {
        this.switchIndex = 11;
        this.second = firstValue;
        this.third = onFirstChange;
        this.fourth = secondValue;
        this.fifth = onSecondChange;
        this.first = onSubmit;
    }
}
