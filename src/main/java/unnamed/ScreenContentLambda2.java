/*
 * Renders 28 separate pieces of screen UI from one class. invoke switches on lambdaId: 0 through
 * 26 each pick a body, and any other id runs the default body, which reads WeddingSettings. Each
 * body casts the slots first to fourth to its own types and takes three call arguments: a scope
 * object, the composer (cast to es4) and an int of change bits. Most bodies test those bits with
 * composer.W and call composer.Z instead of drawing when it returns false. Callbacks are rebuilt
 * only when their keys changed or the slot read back is l52.a. Bodies return iab.a, except
 * selectionHandleModifier, which returns a pr6, and two bodies that return null for an unlisted
 * enum value or choice.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.data.database.StudioHistoryRow;
import com.norvilor.photobooth.data.model.AppLog;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;
import com.norvilor.photobooth.domain.wedding.WeddingSettings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Shared holder for several composable lambdas; {@link #lambdaId} selects which body
 * {@link #invoke(Object, Object, Object)} runs and the four captured values are read per body.
 */
public final class ScreenContentLambda2 implements qp4 {
    /**
     * Set once by a constructor and final afterwards; invoke switches on it. The fixed-id
     * overloads set 7, 11, 15, 20, 21 or 24. The id-taking overloads accept any int, and a value
     * outside 0–26 reaches the default body.
     */
    public final int lambdaId;
    /**
     * The four slots are typed Object and each body casts them itself, so a value stored in the
     * wrong slot fails with ClassCastException only when invoke runs that body. The slot that
     * holds a given role differs per body: case 11 keeps its change callback in third, while case
     * 8 keeps it in second.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General overload: each value goes to the slot of the same name and the id is stored as
     * given. Use it only for a body that reads first to fourth in that same order.
     */
    public ScreenContentLambda2(int id, Object firstValue, Object secondValue, Object thirdValue, Object fourthValue,
            boolean marker) {
        lambdaId = id;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
        fourth = fourthValue;
    }

    /**
     * Fixes lambdaId to 11, so invoke runs nameAndDateFields. The date picker state goes to second
     * and the change callback to third, which is exactly how that body casts them back.
     */
    public ScreenContentLambda2(EventConfig config, ap4 onConfigChange, tw6 datePickerState,
            SimpleDateFormat dateFormat) {
        lambdaId = 11;
        this.first = config;
        this.third = onConfigChange;
        this.second = datePickerState;
        this.fourth = dateFormat;
    }

    /**
     * Fixes lambdaId to 20 (actionCard). onClose goes to fourth and the other callbacks to first
     * through third. actionCard reads them back and hands them to ut9 in the order onClose,
     * onRetry, onContinue, onSkip.
     */
    public ScreenContentLambda2(yo4 onClose, yo4 onRetry, yo4 onContinue, yo4 onSkip) {
        lambdaId = 20;
        this.fourth = onClose;
        this.first = onRetry;
        this.second = onContinue;
        this.third = onSkip;
    }

    /**
     * Fixes lambdaId to 7. The slots follow parameter order, which is how the case 7 body reads
     * them.
     */
    public ScreenContentLambda2(op4 labelProvider, ha2 itemDefaults, qp4 content, yo4 onClick) {
        lambdaId = 7;
        this.first = labelProvider;
        this.second = itemDefaults;
        this.third = content;
        this.fourth = onClick;
    }

    /**
     * Fixes lambdaId to 15. The action string goes to first and the menu state to second, while
     * the callback and the row take third and fourth; the case 15 body casts them back with the
     * same mapping.
     */
    public ScreenContentLambda2(op4 onAction, StudioHistoryRow row, String action, tw6 menuExpanded) {
        lambdaId = 15;
        this.third = onAction;
        this.fourth = row;
        this.first = action;
        this.second = menuExpanded;
    }

    /**
     * Fixes lambdaId to 21 (selectableItem). The label goes to first, and item, selected item and
     * onSelect go to second through fourth.
     */
    public ScreenContentLambda2(m3a item, m3a selectedItem, nx3 onSelect, String label) {
        lambdaId = 21;
        this.second = item;
        this.third = selectedItem;
        this.fourth = onSelect;
        this.first = label;
    }

    /**
     * The four id-taking overloads differ only in how parameters map to slots. Here a call (a, s,
     * b, c, id) ends with first = b, second = a, third = s and fourth = c.
     */
    public ScreenContentLambda2(Object secondValue, tw6 thirdValue, Object firstValue, Object fourthValue, int id) {
        lambdaId = id;
        second = secondValue;
        third = thirdValue;
        first = firstValue;
        fourth = fourthValue;
    }

    /**
     * Maps its parameters in order to first, third, fourth and second, so the tw6 argument always
     * ends up in second. itemGrid, pageTabs and ticketEntryContent each cast second to tw6.
     */
    public ScreenContentLambda2(Object firstValue, Object thirdValue, Object fourthValue, tw6 secondValue, int id) {
        lambdaId = id;
        first = firstValue;
        third = thirdValue;
        fourth = fourthValue;
        second = secondValue;
    }

    /**
     * Like the general mapping, except that the third parameter fills fourth and the fourth fills
     * third; the trailing id still picks the body.
     */
    public ScreenContentLambda2(Object firstValue, Object secondValue, Object fourthValue, Object thirdValue, int id) {
        lambdaId = id;
        first = firstValue;
        second = secondValue;
        fourth = fourthValue;
        third = thirdValue;
    }

    /**
     * Maps its parameters to first, fourth, second and third. Without the trailing byte, its
     * parameter list would be four Objects and an int, the same as the overload above, and Java
     * rejects two constructors with one signature.
     */
    public ScreenContentLambda2(Object firstValue, Object fourthValue, Object secondValue, Object thirdValue, int id,
            byte marker) {
        lambdaId = id;
        this.first = firstValue;
        fourth = fourthValue;
        second = secondValue;
        third = thirdValue;
    }

    /**
     * Fixes lambdaId to 24 (guideCard). guide may be null; guideCard then returns without emitting
     * anything.
     */
    public ScreenContentLambda2(re0 guide, String language, yo4 onPrimary, yo4 onSecondary) {
        lambdaId = 24;
        this.second = guide;
        this.first = language;
        this.fourth = onPrimary;
        this.third = onSecondary;
    }

    /**
     * Body for id 9. It builds a full-width column with the output-settings header, a
     * save-to-gallery toggle bound to config.saveToGallery, and a row with cancel and submit
     * buttons. The toggle callback is an sd2 and the submit callback a td2; each captures config
     * plus its own callback and is reused until one of those two inputs changes.
     */
    private final Object outputSettingsSection(Object scopeArg, Object composerArg, Object changedArg) {
        EventConfig config = (EventConfig) this.first;
        ap4 onConfigChange = (ap4) this.second;
        yo4 onCancel = (yo4) this.fourth;
        ap4 onSubmit = (ap4) this.third;
        vz5 itemScope = (vz5) scopeArg;
        m52 composerParam = (m52) composerArg;
        int changed = (Integer) changedArg;
        itemScope.getClass();
        // Skip test on the change bits: needsRecompose is false only when, after masking with
        // 0x11, bit 4 is set and bit 0 is clear. For changed = 16, 16 & 0x11 = 16, so it is false;
        // for changed = 17 or 1 it is true. Bit 0 is also passed to W separately.
        boolean needsRecompose = (changed & 0x11) != 16;
        int dirtyBit = changed & 1;
        es4 composer = (es4) composerParam;
        // When W returns false, the else branch calls Z and nothing below runs. Every callback
        // creation and node emission in this block therefore happens only on the W-true path.
        if (composer.W(dirtyBit, needsRecompose)) {
            mr6 modifier = mr6.a;
            pr6 fillWidth = b0a.e(modifier, 1.0F);
            l02 columnPolicy = j02.a(u10.c, fu6.Y, composer, 0);
            // Each layout node follows one sequence: a key from hashing composer.T, the local map
            // from m(), the modifier passed through v7e.c, then j0, then l(nodeFactory) when S is
            // true or s0() otherwise, then the policy, local map, key and modifier handed to vnd.d
            // through the r9e setters. Later nodes in this method reuse the same setters, so keep
            // this order when adding nodes.
            int compositeKey = Long.hashCode(composer.T);
            nr7 localMap = composer.m();
            pr6 materialized = v7e.c(composer, fillWidth);
            f52.u.getClass();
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
            Integer boxedKey = compositeKey;
            g42 setCompositeKey = r9e.B;
            vnd.d(composer, setCompositeKey, boxedKey);
            vnd.c(composer);
            g42 setModifier = r9e.e;
            vnd.d(composer, setModifier, materialized);
            // The header is a9b.d with the h5e.a() icon and the output-settings title. The toggle
            // row that follows is a9b.e, given both strings, the current saveToGallery flag and
            // the remembered callback.
            a9b.d(h5e.a(), lcd.j(composer, R.string.event_output_settings), composer, 0);
            String saveTitle = lcd.j(composer, R.string.event_save_to_gallery);
            String saveSubtitle = lcd.j(composer, R.string.event_save_to_gallery_subtitle);
            boolean saveToGallery = config.saveToGallery;
            // The non-short-circuit | makes both g(onConfigChange) and i(config) run on every
            // pass, even when the first is already true. Replacing it with || would skip the
            // second call on some passes.
            boolean toggleInputsChanged = composer.g(onConfigChange) | composer.i(config);
            Object rememberedToggle = composer.R();
            tf3 empty = l52.a;
            // A new sd2 (variant 0) is built and stored with p0 when either key changed or the
            // value R() returned is l52.a. Otherwise the object R() returned is used as is, so the
            // toggle carries the config from the last rebuild.
            if (toggleInputsChanged || rememberedToggle == empty) {
                rememberedToggle = new sd2(0, config, onConfigChange);
                composer.p0(rememberedToggle);
            }
            a9b.e(saveTitle, saveSubtitle, saveToGallery, (ap4) rememberedToggle, false, null, composer, 0);
            pr6 buttonRowModifier = uva.j(modifier, 32.0F, composer, modifier, 1.0F);
            m89 buttonRowPolicy = l89.a(new r10(12.0F, true, new vg(26)), fu6.M, composer, 6);
            int buttonRowKey = Long.hashCode(composer.T);
            nr7 buttonRowLocalMap = composer.m();
            pr6 buttonRowMaterialized = v7e.c(composer, buttonRowModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, buttonRowPolicy);
            vnd.d(composer, setLocalMap, buttonRowLocalMap);
            az1.p(buttonRowKey, composer, setCompositeKey, composer);
            vnd.d(composer, setModifier, buttonRowMaterialized);
            if (!(1.0F > 0.0)) {
                sf5.a("invalid weight; must be greater than zero");
            }
            // Cancel is wired to onCancel directly. Only submit needs a remembered wrapper,
            // because td2 also captures config.
            hzd.g(onCancel, new py5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, null, null, null,
                    null, null, qbc.f, composer, 805306368, 508);
            boolean submitInputsChanged = composer.g(onSubmit) | composer.i(config);
            Object rememberedSubmit = composer.R();
            if (submitInputsChanged || rememberedSubmit == empty) {
                rememberedSubmit = new td2(0, config, onSubmit);
                composer.p0(rememberedSubmit);
            }
            yo4 submitAction = (yo4) rememberedSubmit;
            if (!(1.0F > 0.0)) {
                sf5.a("invalid weight; must be greater than zero");
            }
            // The submit button's enabled flag is the negation of bca.R(config.name), so it can
            // change only when config.name does. td2 still receives the whole config, not only the
            // name.
            hzd.b(submitAction, new py5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), !bca.R(config.name),
                    c89.b(16.0F), null, null, null, null, null, qbc.g, composer, 805306368, 496);
            // These two r(true) calls mirror the two j0 calls above: the first for the button row,
            // the second for the column. Removing one leaves them out of step with the j0 calls.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Body for id 10: a padded card for one AppLog. A header row holds a colored type badge, the
     * timestamp, and an icon button whose action is fj2(expanded, 16). Below it the message is
     * limited by line count, and a ti0 section with the copy and share callbacks is handed to
     * wrd.b along with the expanded flag.
     */
    private final Object logEntryCard(Object scopeArg, Object composerArg, Object changedArg) {
        AppLog log = (AppLog) this.first;
        tw6 expanded = (tw6) this.second;
        yo4 onCopyClick = (yo4) this.fourth;
        yo4 onShareClick = (yo4) this.third;
        m02 column = (m02) scopeArg;
        m52 composerParam = (m52) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        boolean needsRecompose = (changed & 0x11) != 16;
        int dirtyBit = changed & 1;
        es4 composer = (es4) composerParam;
        if (composer.W(dirtyBit, needsRecompose)) {
            mr6 modifier = mr6.a;
            pr6 padded = tfd.h(modifier, 12.0F);
            l02 columnPolicy = j02.a(u10.c, fu6.Y, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            nr7 localMap = composer.m();
            pr6 materialized = v7e.c(composer, padded);
            f52.u.getClass();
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
            Integer boxedKey = compositeKey;
            g42 setCompositeKey = r9e.B;
            vnd.d(composer, setCompositeKey, boxedKey);
            vnd.c(composer);
            g42 setModifier = r9e.e;
            vnd.d(composer, setModifier, materialized);
            // centerVertically is shared by the header row and the badge row. The header uses
            // u10.f across the full width, while the badge row uses u10.a on the bare modifier.
            qm0 centerVertically = fu6.Q;
            pr6 fillWidth = b0a.e(modifier, 1.0F);
            m89 headerPolicy = l89.a(u10.f, centerVertically, composer, 54);
            int headerKey = Long.hashCode(composer.T);
            nr7 headerLocalMap = composer.m();
            pr6 headerMaterialized = v7e.c(composer, fillWidth);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, headerPolicy);
            vnd.d(composer, setLocalMap, headerLocalMap);
            az1.p(headerKey, composer, setCompositeKey, composer);
            vnd.d(composer, setModifier, headerMaterialized);
            m89 badgeRowPolicy = l89.a(u10.a, centerVertically, composer, 48);
            int badgeRowKey = Long.hashCode(composer.T);
            nr7 badgeRowLocalMap = composer.m();
            pr6 badgeRowMaterialized = v7e.c(composer, modifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, badgeRowPolicy);
            vnd.d(composer, setLocalMap, badgeRowLocalMap);
            az1.p(badgeRowKey, composer, setCompositeKey, composer);
            vnd.d(composer, setModifier, badgeRowMaterialized);
            fh7 badgeColors;
            // Badge colors come from one theme color in three cases. A type matched by vj5.g
            // against "CRASH" uses bqd.w(composer).w, a type passing the ica.y check on the second
            // tag uses .f, and anything else uses .j. In each case the background is that color at
            // 0.2 alpha via sz1.b, and the content is the full color. CRASH is tested first, so a
            // type passing both checks gets the CRASH colors.
            if (vj5.g(log.getType(), "CRASH")) {
                composer.f0(87902095);
                long background = sz1.b(0.2F, bqd.w(composer).w);
                sz1 backgroundColor = new sz1(background);
                long content = bqd.w(composer).w;
                sz1 contentColor = new sz1(content);
                badgeColors = new fh7(backgroundColor, contentColor);
                composer.r(false);
            } else if (ica.y(log.getType(), "EPSON_DIAG", false)) {
                composer.f0(87908727);
                long background = sz1.b(0.2F, bqd.w(composer).f);
                sz1 backgroundColor = new sz1(background);
                long content = bqd.w(composer).f;
                sz1 contentColor = new sz1(content);
                badgeColors = new fh7(backgroundColor, contentColor);
                composer.r(false);
            } else {
                composer.f0(87914677);
                long background = sz1.b(0.2F, bqd.w(composer).j);
                sz1 backgroundColor = new sz1(background);
                long content = bqd.w(composer).j;
                sz1 contentColor = new sz1(content);
                badgeColors = new fh7(backgroundColor, contentColor);
                composer.r(false);
            }
            // fh7 only carries the two sz1 values out of the branches. Their a fields are read
            // back as raw color longs: the background goes to ula.a, and the content color goes to
            // eha together with the log.
            long badgeBackground = ((sz1) badgeColors.a).a;
            long badgeContent = ((sz1) badgeColors.b).a;
            a89 badgeShape = c89.b(4.0F);
            // collapsedLines is the message's line cap while expanded is false.
            int collapsedLines = 2;
            ula.a(null, badgeShape, badgeBackground, 0L, 0.0F, 0.0F, null,
                    n7e.h(140815509, new eha(log, badgeContent, 2), composer), composer, 12582912, 121);
            w8d.b(composer, b0a.r(modifier, 8.0F));
            String timestamp = ica.v(bca.v0(19, log.getCreatedAt()), "T", " ", false);
            lxa timestampStyle = bqd.z(composer).o;
            mwa.b(timestamp, null, bqd.w(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    timestampStyle, composer, 0, 0, 131066);
            composer.r(true);
            // No keys are checked here, so the fj2 toggle is built only when the slot holds l52.a.
            // After that it stays bound to the expanded state captured at that time.
            Object rememberedToggle = composer.R();
            if (rememberedToggle == l52.a) {
                rememberedToggle = new fj2(expanded, 16);
                composer.p0(rememberedToggle);
            }
            yo4 toggleExpanded = (yo4) rememberedToggle;
            pr6 iconSize = b0a.n(modifier, 24.0F);
            zad.d(1572918, 60, composer, toggleExpanded, n7e.h(1478090420, new w5(expanded, 21), composer), null,
                    iconSize, null, false);
            az1.s(composer, true, modifier, 6.0F, composer);
            String message = log.getMessage();
            lxa messageStyle = bqd.z(composer).l;
            // The line-cap argument is chosen from expanded at each pass: 2 while it is false,
            // Integer.MAX_VALUE once it is true, so expanding shows the full message with no cap.
            mwa.b(message, null, 0L, 0L, qd4.B, null, 0L, null, null, 0L, 2, false,
                    ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : collapsedLines, 0,
                    messageStyle, composer, 1572864, 384, 110526);
            boolean isExpanded = (Boolean) expanded.getValue();
            // The expandable section gets its enter transition from pj3.e and its exit transition
            // from pj3.l. The ti0 content keeps the log and both callbacks, so the copy and share
            // actions act on the same log as the card.
            vj3 enterTransition = pj3.e(null, null, 15);
            rt3 exitTransition = pj3.l(null, null, 15);
            b32 detailsContent = n7e.h(-1655873398, new ti0(log, onCopyClick, onShareClick, 11), composer);
            wrd.b(m02.a, isExpanded, null, enterTransition, exitTransition, null, detailsContent, composer, 1600518,
                    18);
            composer.r(true);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Body for id 11. It shows a full-width name text field whose change callback is sd2 variant
     * 9, built around config and onConfigChange, and below it a clickable surface for the date.
     * Clicking the surface runs fj2(datePickerState, 26); its content au2 receives dateFormat and
     * config.
     */
    private final Object nameAndDateFields(Object scopeArg, Object composerArg, Object changedArg) {
        EventConfig config = (EventConfig) this.first;
        ap4 onConfigChange = (ap4) this.third;
        tw6 datePickerState = (tw6) this.second;
        SimpleDateFormat dateFormat = (SimpleDateFormat) this.fourth;
        m02 column = (m02) scopeArg;
        m52 composerParam = (m52) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        boolean needsRecompose = (changed & 0x11) != 16;
        int dirtyBit = changed & 1;
        es4 composer = (es4) composerParam;
        if (composer.W(dirtyBit, needsRecompose)) {
            String name = config.name;
            mr6 modifier = mr6.a;
            pr6 fillWidth = b0a.e(modifier, 1.0F);
            // The name callback is rebuilt when onConfigChange or config changes, so each edit
            // goes through the latest config and callback.
            boolean nameInputsChanged = composer.g(onConfigChange) | composer.i(config);
            Object rememberedNameChange = composer.R();
            tf3 empty = l52.a;
            if (nameInputsChanged || rememberedNameChange == empty) {
                rememberedNameChange = new sd2(9, config, onConfigChange);
                composer.p0(rememberedNameChange);
            }
            m2e.c(name, (ap4) rememberedNameChange, fillWidth, false, null, dec.e, dec.f, null, null, null, null,
                    false, null, null, null, true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);
            fe3 themeLocal = ki6.a;
            // The date surface's shape and fill color both come from the ii6 read through ki6.a,
            // so they follow the theme instead of fixed values.
            a89 fieldShape = ((ii6) composer.k(themeLocal)).c.d;
            long fieldColor = ((ii6) composer.k(themeLocal)).a.G;
            pr6 dateFieldModifier = b0a.e(modifier, 1.0F);
            // The open-picker callback is created only once, when the slot is l52.a, because
            // datePickerState is its only capture and is not checked as a key.
            Object rememberedOpenPicker = composer.R();
            if (rememberedOpenPicker == empty) {
                rememberedOpenPicker = new fj2(datePickerState, 26);
                composer.p0(rememberedOpenPicker);
            }
            ula.d((yo4) rememberedOpenPicker, dateFieldModifier, false, fieldShape, fieldColor, 0L, 0.0F, 0.0F, null,
                    null, n7e.h(-1383674397, new au2(dateFormat, 5, config), composer), composer, 54, 996);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Body for id 12, for choosing frames. It shows a notice when the frame library is empty, then
     * a row of three choice chips (later, custom, fixed), a description of the current choice, and
     * content for that choice: nothing for later, a selectable grid with a count for custom, or
     * the fixed frame's name, photo count and a grid with only that frame marked. Any other
     * FrameChoice makes it call na3.a() and return null.
     */
    private final Object frameSelectionContent(Object scopeArg, Object composerArg, Object changedArg) {
        g42 setModifier = r9e.e;
        g42 setCompositeKey = r9e.B;
        g42 setLocalMap = r9e.f;
        g42 setMeasurePolicy = r9e.A;
        List frames = (List) this.first;
        FrameChoice choice = (FrameChoice) this.second;
        FrameSelection selection = (FrameSelection) this.third;
        // selectedIds is read up front from the selection; only the custom branch uses it, for the
        // count and the grid.
        Set selectedIds = selection.selectedFrameIds;
        ap4 onSelectionChange = (ap4) this.fourth;
        m02 column = (m02) scopeArg;
        m52 composerParam = (m52) composerArg;
        int changed = (Integer) changedArg;
        qm0 centerVertically = fu6.Q;
        column.getClass();
        boolean needsRecompose = (changed & 0x11) != 16;
        int dirtyBit = changed & 1;
        es4 composer = (es4) composerParam;
        if (composer.W(dirtyBit, needsRecompose)) {
            // The empty-library notice adds to the content rather than replacing it: the chip row
            // and description still render. Both branches open and end a group, each with its own
            // key.
            if (frames.isEmpty()) {
                composer.f0(-1808257996);
                String emptyText = lcd.j(composer, R.string.event_select_frames_empty_library);
                fe3 themeLocal = ki6.a;
                lxa emptyStyle = ((ii6) composer.k(themeLocal)).b.k;
                mwa.b(emptyText, null, ((ii6) composer.k(themeLocal)).a.w, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, emptyStyle, composer, 0, 0, 131066);
                composer.r(false);
            } else {
                composer.f0(-1808043383);
                composer.r(false);
            }
            mr6 modifier = mr6.a;
            // The chip row's modifier is full width wrapped by vrc.c, and the row gets r10 with
            // 8.0F plus fu6.M. Each of the three chips gets rowScope.a(modifier, 1.0F, true).
            pr6 chipRowModifier = vrc.c(b0a.e(modifier, 1.0F));
            m89 chipRowPolicy = l89.a(new r10(8.0F, true, new vg(26)), fu6.M, composer, 6);
            int chipRowKey = Long.hashCode(composer.T);
            nr7 chipRowLocalMap = composer.m();
            pr6 chipRowMaterialized = v7e.c(composer, chipRowModifier);
            f52.u.getClass();
            composer.j0();
            boolean inserting = composer.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, chipRowPolicy);
            vnd.d(composer, setLocalMap, chipRowLocalMap);
            az1.p(chipRowKey, composer, setCompositeKey, composer);
            vnd.d(composer, setModifier, chipRowMaterialized);
            String laterLabel = lcd.j(composer, R.string.event_frame_choice_later);
            FrameChoiceLater later = FrameChoiceLater.INSTANCE;
            // later and custom are singleton objects compared with equals, while fixed is tested
            // with instanceof because FrameChoiceFixed carries a frameId.
            boolean isLater = choice.equals(later);
            boolean laterInputsChanged = composer.g(onSelectionChange) | composer.i(selection);
            Object rememberedLater = composer.R();
            tf3 empty = l52.a;
            if (laterInputsChanged || rememberedLater == empty) {
                rememberedLater = new in3(onSelectionChange, selection, 0);
                composer.p0(rememberedLater);
            }
            yo4 selectLater = (yo4) rememberedLater;
            o89 rowScope = o89.a;
            // Each chip passes false and 16 as its trailing arguments, while the fixed chip passes
            // fixedEnabled and 0. This leaves the later and custom chips with no enabled flag of
            // their own.
            z4d.b(laterLabel, isLater, selectLater, rowScope.a(modifier, 1.0F, true), false, composer, 0, 16);
            String customLabel = lcd.j(composer, R.string.event_frame_choice_custom);
            FrameChoiceCustom custom = FrameChoiceCustom.INSTANCE;
            boolean isCustom = choice.equals(custom);
            boolean customInputsChanged = composer.g(onSelectionChange) | composer.i(selection);
            Object rememberedCustom = composer.R();
            if (customInputsChanged || rememberedCustom == empty) {
                rememberedCustom = new in3(onSelectionChange, selection, 1);
                composer.p0(rememberedCustom);
            }
            z4d.b(customLabel, isCustom, (yo4) rememberedCustom, rowScope.a(modifier, 1.0F, true), false, composer, 0,
                    16);
            String fixedLabel = lcd.j(composer, R.string.event_frame_choice_fixed);
            boolean isFixed = choice instanceof FrameChoiceFixed;
            // With a non-empty frame list the fixed chip is enabled. With an empty list it stays
            // enabled only if fixed is already the choice: choice later gives false, choice fixed
            // gives true.
            boolean fixedEnabled = !((Collection) frames).isEmpty() || isFixed;
            pr6 fixedModifier = rowScope.a(modifier, 1.0F, true);
            // The fixed callback depends on all four inputs because fj gets choice, selection,
            // frames and the callback. A change to any of them builds a new fj (variant 10).
            boolean fixedInputsChanged = composer.i(choice) | composer.i(selection) | composer.i(frames)
                    | composer.g(onSelectionChange);
            Object rememberedFixed = composer.R();
            if (fixedInputsChanged || rememberedFixed == empty) {
                fj selectFixed = new fj(choice, selection, frames, onSelectionChange, 10);
                composer.p0(selectFixed);
                rememberedFixed = selectFixed;
            }
            z4d.b(fixedLabel, isFixed, (yo4) rememberedFixed, fixedModifier, fixedEnabled, composer, 0, 0);
            composer.r(true);
            boolean laterSelected = choice.equals(later);
            Object matchedFrame = null;
            int descriptionRes;
            // The description is picked in the same order as the chips: later, custom, then
            // FrameChoiceFixed. Any other FrameChoice reaches na3.a() and returns null before the
            // description is emitted.
            if (laterSelected) {
                descriptionRes = R.string.event_frame_later_desc;
            } else if (choice.equals(custom)) {
                descriptionRes = R.string.event_frame_custom_desc;
            } else {
                if (!isFixed) {
                    na3.a();
                    return null;
                }
                descriptionRes = R.string.event_frame_fixed_desc;
            }
            String description = lcd.j(composer, descriptionRes);
            fe3 themeLocal = ki6.a;
            lxa descriptionStyle = ((ii6) composer.k(themeLocal)).b.l;
            mwa.b(description, null, ((ii6) composer.k(themeLocal)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, descriptionStyle, composer, 0, 0, 131066);
            if (choice.equals(later)) {
                composer.f0(1188674429);
                composer.r(false);
            } else if (!choice.equals(custom)) {
                if (!isFixed) {
                    throw wp3.a(composer, 1188675636, false);
                }
                composer.f0(-1804337054);
                // Linear scan for the first frame whose getId() equals frameId. A null frameId
                // never matches, so matchedFrame stays null and the unavailable notice is shown.
                // If ids repeat, the first match wins.
                for (Object candidate : frames) {
                    int id = ((FrameEntity) candidate).getId();
                    Integer fixedId = ((FrameChoiceFixed) choice).frameId;
                    if (fixedId != null && id == fixedId.intValue()) {
                        matchedFrame = candidate;
                        break;
                    }
                }
                // A missing match shows the unavailable notice with the ltd.a() icon. The pick
                // grid below is still drawn, so the user can choose another frame.
                FrameEntity entity = (FrameEntity) matchedFrame;
                if (entity == null) {
                    composer.f0(-1804258035);
                    z4d.f(ltd.a(), lcd.j(composer, R.string.event_frame_unavailable), composer, 0);
                    composer.r(false);
                } else {
                    composer.f0(-1804106073);
                    // The photo count is cached and recomputed only when
                    // g(entity.getSlotDefinitions()) reports a change.
                    boolean slotsChanged = composer.g(entity.getSlotDefinitions());
                    Object rememberedPhotoCount = composer.R();
                    if (slotsChanged || rememberedPhotoCount == empty) {
                        Iterable slots = (Iterable) i2a.c(entity.getSlotDefinitions());
                        HashSet seenOrders = new HashSet<>();
                        ArrayList distinctSlots = new ArrayList<>();
                        for (Object slot : slots) {
                            if (seenOrders.add(((PhotoSlot) slot).getOrder())) {
                                distinctSlots.add(slot);
                            }
                        }
                        rememberedPhotoCount = distinctSlots.size();
                        composer.p0(rememberedPhotoCount);
                    }
                    // The count is the number of distinct PhotoSlot orders. Slots with orders [1,
                    // 1, 2, 3] give seenOrders adds of true, false, true, true, so distinctSlots
                    // holds 3 and the count is 3; repeated orders add nothing.
                    int photoCount = ((Number) rememberedPhotoCount).intValue();
                    m89 infoRowPolicy = l89.a(new r10(12.0F, true, new vg(26)), centerVertically, composer, 54);
                    int infoRowKey = Long.hashCode(composer.T);
                    nr7 infoRowLocalMap = composer.m();
                    pr6 infoRowMaterialized = v7e.c(composer, modifier);
                    f52.u.getClass();
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, setMeasurePolicy, infoRowPolicy);
                    vnd.d(composer, setLocalMap, infoRowLocalMap);
                    az1.p(infoRowKey, composer, setCompositeKey, composer);
                    vnd.d(composer, setModifier, infoRowMaterialized);
                    String displayName = entity.getDisplayName();
                    lxa nameStyle = ((ii6) composer.k(ki6.a)).b.i;
                    qd4 nameWeight = qd4.H;
                    mwa.b(displayName, new py5(1.0F, true), 0L, 0L, nameWeight, null, 0L, null, null, 0L, 2, false, 1,
                            0, nameStyle, composer, 1572864, 24960, 110524);
                    // A count of 0 shows no photo text. The else branch only opens an empty group
                    // under another key, and both branches are ended by the shared r(false) after
                    // them.
                    if (photoCount > 0) {
                        composer.f0(-1780131226);
                        o2e.g(lcd.i(R.string.event_frame_photos, new Object[]{photoCount}, composer), composer, 0);
                    } else {
                        composer.f0(650573153);
                    }
                    // The order matters: r(false) ends the count group, r(true) ends the info row
                    // node, and r(false) ends the group opened with -1804106073 for the found
                    // frame.
                    composer.r(false);
                    composer.r(true);
                    composer.r(false);
                }
                // For the fixed choice, the grid's marked ids come from frameId alone through
                // pz1.l and oz1.z0, not from selection.selectedFrameIds.
                Set fixedIds = oz1.z0((Iterable) pz1.l(((FrameChoiceFixed) choice).frameId));
                boolean pickInputsChanged = composer.g(onSelectionChange) | composer.i(selection);
                Object rememberedPick = composer.R();
                if (pickInputsChanged || rememberedPick == empty) {
                    // Here jn3 takes (onSelectionChange, selection); the custom branch passes
                    // (selection, onSelectionChange). Given Java overload resolution, these are
                    // two different constructors, so swapping either call changes which one runs.
                    rememberedPick = new jn3(onSelectionChange, selection);
                    composer.p0(rememberedPick);
                }
                tm4.a(frames, fixedIds, (ap4) rememberedPick, composer, 0);
                composer.r(false);
            } else {
                composer.f0(-1805713237);
                // Custom counts add unavailable ids to selected ones. Two selected and one
                // unavailable give totalSelected 3 and also show the unavailable notice; 0 and 0
                // give the select-one prompt.
                Set unavailableIds = selection.unavailableFrameIds;
                int selectedCount = selectedIds.size();
                int totalSelected = unavailableIds.size() + selectedCount;
                if (!((Collection) unavailableIds).isEmpty()) {
                    composer.f0(-1805559539);
                    z4d.f(ltd.a(), lcd.j(composer, R.string.event_frame_unavailable), composer, 0);
                    composer.r(false);
                } else {
                    composer.f0(-1805440375);
                    composer.r(false);
                }
                m89 countRowPolicy = l89.a(u10.a, centerVertically, composer, 48);
                int countRowKey = Long.hashCode(composer.T);
                nr7 countRowLocalMap = composer.m();
                pr6 countRowMaterialized = v7e.c(composer, modifier);
                composer.j0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.s0();
                }
                vnd.d(composer, setMeasurePolicy, countRowPolicy);
                vnd.d(composer, setLocalMap, countRowLocalMap);
                az1.p(countRowKey, composer, setCompositeKey, composer);
                vnd.d(composer, setModifier, countRowMaterialized);
                String countText;
                // A total of 0 uses the event_frame_select_one string through wp3.k. Otherwise
                // event_frames_selected is formatted with the total, so 3 is passed as its single
                // argument.
                if (totalSelected == 0) {
                    countText = wp3.k(composer, -759532147, R.string.event_frame_select_one, composer, false);
                } else {
                    composer.f0(-759529677);
                    countText = lcd.i(R.string.event_frames_selected, new Object[]{totalSelected}, composer);
                    composer.r(false);
                }
                lxa countStyle = ((ii6) composer.k(themeLocal)).b.m;
                long countColor;
                // Both branches open a group with f0 and share the single r(false) below. The
                // count color is a.w when nothing is selected and a.q otherwise.
                if (totalSelected == 0) {
                    composer.f0(-759523389);
                    countColor = ((ii6) composer.k(themeLocal)).a.w;
                } else {
                    composer.f0(-759522201);
                    countColor = ((ii6) composer.k(themeLocal)).a.q;
                }
                composer.r(false);
                mwa.b(countText, rowScope.a(modifier, 1.0F, true), countColor, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, countStyle, composer, 0, 0, 131064);
                composer.r(true);
                // The keys are the same two as in the fixed branch, but checked as i(selection)
                // first. jn3 then receives them in the opposite order from the fixed branch.
                boolean pickInputsChanged = composer.i(selection) | composer.g(onSelectionChange);
                Object rememberedPick = composer.R();
                if (pickInputsChanged || rememberedPick == empty) {
                    rememberedPick = new jn3(selection, onSelectionChange);
                    composer.p0(rememberedPick);
                }
                tm4.a(frames, selectedIds, (ap4) rememberedPick, composer, 0);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Body for id 13: a grid whose column size depends on the available width, with r10 12.0F
     * arrangements in both directions and contentPadding from first. Cell content comes from pm4,
     * which captures onItemClick, items and itemState.
     */
    private final Object itemGrid(Object scopeArg, Object composerArg, Object changedArg) {
        mf7 contentPadding = (mf7) this.first;
        List items = (List) this.third;
        ap4 onItemClick = (ap4) this.fourth;
        tw6 itemState = (tw6) this.second;
        xv0 constraintsScope = (xv0) scopeArg;
        m52 composerParam = (m52) composerArg;
        int changed = (Integer) changedArg;
        constraintsScope.getClass();
        // (changed & 6) == 0 means the caller gave no bits for the scope. Then 4 is added when
        // g(constraintsScope) is true, else 2. With the 0x13 mask only 18 skips: changed = 2 | 16
        // = 18 skips, while 4 | 16 = 20 masks to 16 and draws.
        if ((changed & 6) == 0) {
            changed |= ((es4) composerParam).g(constraintsScope) ? 4 : 2;
        }
        boolean needsRecompose = (changed & 0x13) != 18;
        int dirtyBit = changed & 1;
        es4 composer = (es4) composerParam;
        if (composer.W(dirtyBit, needsRecompose)) {
            // The minimum cell size is 140 when a73.a(c(), 500) is negative and 180 otherwise. A
            // c() value below 500 gets 140-unit cells, and 500 or more gets 180.
            float minCellSize = a73.a(constraintsScope.c(), 500.0F) < 0 ? 140.0F : 180.0F;
            yw4 columns = new yw4(minCellSize);
            r10 horizontalSpacing = new r10(12.0F, true, new vg(26));
            r10 verticalSpacing = new r10(12.0F, true, new vg(26));
            // itemState is not among the keys, so pm4 is rebuilt only when items or onItemClick
            // change.
            boolean contentInputsChanged = composer.i(items) | composer.g(onItemClick);
            Object rememberedContent = composer.R();
            if (contentInputsChanged || rememberedContent == l52.a) {
                rememberedContent = new pm4(onItemClick, items, itemState, 1);
                composer.p0(rememberedContent);
            }
            tsd.a(columns, null, null, contentPadding, verticalSpacing, horizontalSpacing, null, false, null,
                    (ap4) rememberedContent, composer, 1769472, 918);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Body for id 14. It hands go4.e the page titles, the pager's current page, the tab content
     * jo3 (keyed on selectionState), the selected and unselected theme colors, a page-click
     * callback lm1 on pagerState, and an optional overflow callback.
     */
    private final Object pageTabs(Object scopeArg, Object composerArg, Object changedArg) {
        List pageTitles = (List) this.first;
        q9a selectionState = (q9a) this.third;
        vh7 pagerState = (vh7) this.fourth;
        tw6 overflowState = (tw6) this.second;
        dz5 scope = (dz5) scopeArg;
        m52 composerParam = (m52) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        boolean needsRecompose = (changed & 0x11) != 16;
        int dirtyBit = changed & 1;
        es4 composer = (es4) composerParam;
        if (composer.W(dirtyBit, needsRecompose)) {
            // currentPage is read from pagerState at each drawing pass, so the highlighted tab
            // follows the pager.
            int currentPage = pagerState.g();
            boolean selectionChanged = composer.g(selectionState);
            Object rememberedTabContent = composer.R();
            tf3 empty = l52.a;
            if (selectionChanged || rememberedTabContent == empty) {
                rememberedTabContent = new jo3(selectionState, 4);
                composer.p0(rememberedTabContent);
            }
            op4 tabContent = (op4) rememberedTabContent;
            fe3 themeLocal = ki6.a;
            long selectedColor = ((ii6) composer.k(themeLocal)).a.j;
            long unselectedColor = ((ii6) composer.k(themeLocal)).a.k;
            Object rememberedPageClick = composer.R();
            // lm1 is built once and has no keys, so it keeps the pagerState seen on first use.
            if (rememberedPageClick == empty) {
                rememberedPageClick = new lm1(pagerState, 4);
                composer.p0(rememberedPageClick);
            }
            ap4 onPageClick = (ap4) rememberedPageClick;
            yo4 onOverflowClick;
            // The overflow callback exists only with more than two titles: three titles give an
            // ao4 on overflowState, while two or fewer pass null to go4.e.
            if (pageTitles.size() > 2) {
                composer.f0(-1033377648);
                Object rememberedOverflow = composer.R();
                if (rememberedOverflow == empty) {
                    rememberedOverflow = new ao4(overflowState, 3);
                    composer.p0(rememberedOverflow);
                }
                onOverflowClick = (yo4) rememberedOverflow;
                composer.r(false);
            } else {
                composer.f0(-1033332141);
                composer.r(false);
                onOverflowClick = null;
            }
            go4.e(pageTitles, currentPage, tabContent, selectedColor, unselectedColor, onPageClick, onOverflowClick,
                    null, composer, 196608);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Body for id 16: two labeled chip groups, one for the motion preference and one for the
     * bitrate preference. Each is built by t00 (variants 9 and 10) around the current string and
     * its change callback, and each is followed by an explanatory text. An extra note appears only
     * when the motion preference is "DISABLED".
     */
    private final Object motionOutputSettings(Object scopeArg, Object composerArg, Object changedArg) {
        String motionPreference = (String) this.first;
        ap4 onMotionPreferenceChange = (ap4) this.second;
        String bitratePreference = (String) this.third;
        ap4 onBitrateChange = (ap4) this.fourth;
        m02 column = (m02) scopeArg;
        m52 composerParam = (m52) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        boolean needsRecompose = (changed & 0x11) != 16;
        int dirtyBit = changed & 1;
        es4 composer = (es4) composerParam;
        if (composer.W(dirtyBit, needsRecompose)) {
            mwa.b(lcd.j(composer, R.string.output_motion_capture_limit), null, 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, bqd.z(composer).m, composer, 0, 0, 131070);
            // pcd.a receives the chip content as a b32 from n7e.h. t00 gets both the current
            // preference and its callback, so the chips can show the current value and report
            // changes.
            pcd.a(null, new r10(8.0F, true, new vg(26)), null, null, 0, 0,
                    n7e.h(-1739499654, new t00(motionPreference, onMotionPreferenceChange, 9), composer), composer,
                    1572912, 61);
            // Uses String.equals, so the match is case-sensitive, and a null motionPreference
            // throws NullPointerException here.
            if (motionPreference.equals("DISABLED")) {
                composer.f0(531044157);
                String disabledText = lcd.j(composer, R.string.output_motion_disabled_preference);
                lxa disabledStyle = bqd.z(composer).l;
                mwa.b(disabledText, null, bqd.w(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        disabledStyle, composer, 0, 0, 131066);
                composer.r(false);
            } else {
                composer.f0(531223213);
                composer.r(false);
            }
            String captureFact = lcd.j(composer, R.string.output_motion_capture_fact);
            lxa captureFactStyle = bqd.z(composer).l;
            mwa.b(captureFact, null, bqd.w(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    captureFactStyle, composer, 0, 0, 131066);
            mwa.b(lcd.j(composer, R.string.output_motion_bitrate_target), null, 0L, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, bqd.z(composer).m, composer, 0, 0, 131070);
            pcd.a(null, new r10(8.0F, true, new vg(26)), null, null, 0, 0,
                    n7e.h(1494613873, new t00(bitratePreference, onBitrateChange, 10), composer), composer, 1572912,
                    61);
            String bitrateFact = lcd.j(composer, R.string.output_motion_bitrate_fact);
            lxa bitrateFactStyle = bqd.z(composer).l;
            mwa.b(bitrateFact, null, bqd.w(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    bitrateFactStyle, composer, 0, 0, 131066);
            // o2e.d closes the section after the last text; it runs only on the W-true path, like
            // everything above.
            o2e.d(composer, 0);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Body for id 17: a padded, horizontally centered column with a ready badge, the QR title, a
     * 220-unit box holding the QR image, a failure view or a loading indicator, an optional hint
     * and a done button.
     */
    private final Object photoQrPanel(Object scopeArg, Object composerArg, Object changedArg) {
        Bitmap qrBitmap = (Bitmap) this.first;
        yo4 onDone = (yo4) this.fourth;
        cm7 qrState = (cm7) this.second;
        yo4 onRetry = (yo4) this.third;
        m02 column = (m02) scopeArg;
        m52 composerParam = (m52) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        boolean needsRecompose = (changed & 0x11) != 16;
        int dirtyBit = changed & 1;
        es4 composer = (es4) composerParam;
        if (composer.W(dirtyBit, needsRecompose)) {
            mr6 modifier = mr6.a;
            // The panel modifier fills the width, then passes through tfd.j with 24.0F and tfd.l
            // with 32.0F as its last offset.
            pr6 panelModifier = tfd.l(tfd.j(b0a.e(modifier, 1.0F), 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32.0F, 7);
            pm0 centerHorizontally = fu6.Z;
            p10 top = u10.c;
            l02 columnPolicy = j02.a(top, centerHorizontally, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            nr7 localMap = composer.m();
            pr6 materialized = v7e.c(composer, panelModifier);
            f52.u.getClass();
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
            Integer boxedKey = compositeKey;
            g42 setCompositeKey = r9e.B;
            vnd.d(composer, setCompositeKey, boxedKey);
            vnd.c(composer);
            g42 setModifier = r9e.e;
            vnd.d(composer, setModifier, materialized);
            xjd.b(pvd.b(), lcd.j(composer, R.string.pas_photo_gate_ready), bqd.w(composer).c, bqd.w(composer).d, null,
                    composer, 0);
            mwa.b(wp3.f(16.0F, R.string.pas_photo_qr_title, composer, composer, modifier), null, 0L, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, bqd.z(composer).w, composer, 0, 0, 131070);
            w8d.b(composer, b0a.g(modifier, 16.0F));
            pr6 qrBoxModifier = b0a.n(modifier, 220.0F);
            zi6 qrBoxPolicy = lv0.c(fu6.f, false);
            int qrBoxKey = Long.hashCode(composer.T);
            nr7 qrBoxLocalMap = composer.m();
            pr6 qrBoxMaterialized = v7e.c(composer, qrBoxModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, qrBoxPolicy);
            vnd.d(composer, setLocalMap, qrBoxLocalMap);
            az1.p(qrBoxKey, composer, setCompositeKey, composer);
            vnd.d(composer, setModifier, qrBoxMaterialized);
            // Three states, checked in order. A non-null bitmap is drawn in a rounded ula.a
            // surface. With no bitmap, !qrState.v together with a null qrState.u gives the failure
            // view with a retry button. Any other case shows the loading text. For example, no
            // bitmap with v true shows loading.
            if (qrBitmap != null) {
                composer.f0(-2050751752);
                ula.a(null, c89.b(20.0F), sz1.d, 0L, 0.0F, 3.0F, null, n7e.h(92789344, new aq6(qrBitmap, 1), composer),
                        composer, 12583296, 89);
                composer.r(false);
            } else if (!qrState.v && qrState.u == null) {
                composer.f0(-2049801323);
                l02 failedPolicy = j02.a(top, centerHorizontally, composer, 48);
                int failedKey = Long.hashCode(composer.T);
                nr7 failedLocalMap = composer.m();
                pr6 failedMaterialized = v7e.c(composer, modifier);
                composer.j0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.s0();
                }
                vnd.d(composer, setMeasurePolicy, failedPolicy);
                vnd.d(composer, setLocalMap, failedLocalMap);
                az1.p(failedKey, composer, setCompositeKey, composer);
                vnd.d(composer, setModifier, failedMaterialized);
                bc5 errorIcon = ouc.b();
                long errorTint = bqd.w(composer).w;
                j95.a(errorIcon, null, b0a.n(modifier, 32.0F), errorTint, composer, 432, 0);
                String failedText = wp3.f(8.0F, R.string.pas_photo_qr_failed, composer, composer, modifier);
                lxa failedStyle = bqd.z(composer).l;
                mwa.b(failedText, null, bqd.w(composer).s, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0,
                        failedStyle, composer, 0, 0, 130042);
                hzd.i(onRetry, null, false, null, null, null, x32.l, composer, 805306368, 510);
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(-2050086740);
                h2d.h(lcd.j(composer, R.string.pas_photo_qr_loading), null, null, 48.0F, 0L, 0L, 0L, composer, 3072,
                        118);
                composer.r(false);
            }
            composer.r(true);
            // The hint text appears only together with the QR bitmap; the else branch opens and
            // ends an empty group under another key.
            if (qrBitmap != null) {
                wp3.q(12.0F, -1001502476, composer, composer, modifier);
                String hint = lcd.j(composer, R.string.pas_photo_qr_hint);
                lxa hintStyle = bqd.z(composer).l;
                mwa.b(hint, null, bqd.w(composer).s, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0,
                        hintStyle, composer, 0, 0, 130042);
                composer.r(false);
            } else {
                composer.f0(-1001157477);
                composer.r(false);
            }
            // The done button renders in all three states, so onDone can be reached even while
            // loading or after failure.
            w8d.b(composer, b0a.g(modifier, 20.0F));
            hzd.i(onDone, null, false, null, null, null, x32.m, composer, 805306368, 510);
            composer.r(true);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Body for id 18: a column of ticket entry content. ggd.c gets the current code, the change
     * callback, a title, an icon, the button text, a layout flag, the submit flag, the submit and
     * scan callbacks and the "voucher" string.
     */
    private final Object ticketEntryContent(Object scopeArg, Object composerArg, Object changedArg) {
        String ticketCode = (String) this.first;
        ap4 onTicketChange = (ap4) this.third;
        ap4 onSubmit = (ap4) this.fourth;
        tw6 scannerState = (tw6) this.second;
        xv0 constraintsScope = (xv0) scopeArg;
        m52 composerParam = (m52) composerArg;
        int changed = (Integer) changedArg;
        constraintsScope.getClass();
        // The scope's change bits are filled in the same way as in itemGrid, so the 0x13 mask
        // again skips only when the masked value is 18.
        if ((changed & 6) == 0) {
            changed |= ((es4) composerParam).g(constraintsScope) ? 4 : 2;
        }
        boolean needsRecompose = (changed & 0x13) != 18;
        int dirtyBit = changed & 1;
        es4 composer = (es4) composerParam;
        if (composer.W(dirtyBit, needsRecompose)) {
            boolean useWideLayout;
            // Wide layout needs three things: a73.a(c(), 600) not negative, a73.a(b(), 440) not
            // negative, and i0() of the pw2 read through k62.h at most 1.3. With 700 and 500 and
            // i0() = 1.0 it is true. i0() = 1.5, or c() = 599, gives false.
            if (a73.a(constraintsScope.c(), 600.0F) >= 0 && a73.a(constraintsScope.b(), 440.0F) >= 0) {
                composer.f0(-1689160745);
                useWideLayout = ((pw2) composer.k(k62.h)).i0() <= 1.3F;
                composer.r(false);
            } else {
                composer.f0(-824374306);
                composer.r(false);
                useWideLayout = false;
            }
            // The content modifier takes at most 960 through b0a.t, fills the width, is aligned
            // with fu6.f and then passes through ggd.o with a value from k82.c.
            pr6 contentModifier = ggd.o(
                    constraintsScope.a(b0a.e(b0a.t(mr6.a, 0.0F, 960.0F, 1), 1.0F), fu6.f),
                    k82.c(constraintsScope.b), composer);
            l02 columnPolicy = j02.a(new r10(16.0F, true, new vg(26)), fu6.Y, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            nr7 localMap = composer.m();
            pr6 materialized = v7e.c(composer, contentModifier);
            f52.u.getClass();
            composer.j0();
            if (composer.S) {
                composer.l(vx5.b1);
            } else {
                composer.s0();
            }
            vnd.d(composer, r9e.A, columnPolicy);
            vnd.d(composer, r9e.f, localMap);
            Integer boxedKey = compositeKey;
            vnd.d(composer, r9e.B, boxedKey);
            vnd.c(composer);
            vnd.d(composer, r9e.e, materialized);
            String title = lcd.j(composer, R.string.pay_gate_enter_ticket);
            bc5 ticketIcon = f8e.f();
            String buttonText = lcd.j(composer, R.string.pay_gate_use_ticket);
            // Submitting needs at least 4 characters: "AB12" enables it, "AB1" does not. A null
            // ticketCode would throw here.
            boolean canSubmit = ticketCode.length() >= 4;
            // The submit wrapper qa captures ticketCode itself, so it is rebuilt whenever the code
            // changes, keeping the submitted value equal to what is shown.
            boolean submitInputsChanged = composer.g(onSubmit) | composer.g(ticketCode);
            Object rememberedSubmit = composer.R();
            tf3 empty = l52.a;
            if (submitInputsChanged || rememberedSubmit == empty) {
                rememberedSubmit = new qa(onSubmit, ticketCode, 8);
                composer.p0(rememberedSubmit);
            }
            yo4 submitAction = (yo4) rememberedSubmit;
            // The scan callback i26 is built once on scannerState and never rebuilt.
            Object rememberedScan = composer.R();
            if (rememberedScan == empty) {
                rememberedScan = new i26(scannerState, 25);
                composer.p0(rememberedScan);
            }
            ggd.c(ticketCode, onTicketChange, title, ticketIcon, buttonText, useWideLayout, false, canSubmit,
                    submitAction, (yo4) rememberedScan, "voucher", null, composer, 806879232, 2048);
            composer.r(true);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Body for id 19: a padded, centered column with an error title chosen by type, the error
     * message at reduced alpha, and a row with dismiss and retry buttons colored from colors.
     */
    private final Object studioErrorContent(Object scopeArg, Object composerArg, Object changedArg) {
        StudioError error = (StudioError) this.first;
        b02 colors = (b02) this.second;
        yo4 onDismiss = (yo4) this.fourth;
        yo4 onRetry = (yo4) this.third;
        m02 column = (m02) scopeArg;
        m52 composerParam = (m52) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        boolean needsRecompose = (changed & 0x11) != 16;
        int dirtyBit = changed & 1;
        es4 composer = (es4) composerParam;
        if (composer.W(dirtyBit, needsRecompose)) {
            mr6 modifier = mr6.a;
            pr6 padded = tfd.h(modifier, 24.0F);
            pm0 centerHorizontally = fu6.Z;
            l02 columnPolicy = j02.a(u10.c, centerHorizontally, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            nr7 localMap = composer.m();
            pr6 materialized = v7e.c(composer, padded);
            f52.u.getClass();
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
            Integer boxedKey = compositeKey;
            g42 setCompositeKey = r9e.B;
            vnd.d(composer, setCompositeKey, boxedKey);
            vnd.c(composer);
            g42 setModifier = r9e.e;
            vnd.d(composer, setModifier, materialized);
            // The title depends only on error.type; error.message is shown as given below it.
            StudioErrorType errorType = error.type;
            int titleRes;
            // Only the four listed types have a title. Any other value reaches na3.a() and returns
            // null with the column still open, and a null type makes the switch throw
            // NullPointerException.
            switch (errorType) {
                case CAMERA_CONNECT:
                    titleRes = R.string.studio_error_camera_connect;
                    break;
                case CAMERA_DISCONNECT:
                    titleRes = R.string.studio_error_camera_disconnect;
                    break;
                case CAPTURE_FAILED:
                    titleRes = R.string.capture_failed_dialog_title;
                    break;
                case COMPOSITE_FAILED:
                    titleRes = R.string.studio_error_processing_failed;
                    break;
                default:
                    na3.a();
                    return null;
            }
            String title = lcd.j(composer, titleRes);
            long textColor = colors.z;
            fe3 themeLocal = ki6.a;
            lxa titleStyle = ((ii6) composer.k(themeLocal)).b.g;
            mwa.b(title, null, textColor, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    1572864, 0, 131002);
            w8d.b(composer, b0a.g(modifier, 12.0F));
            String message = error.message;
            // The message uses colors.z at 0.7 alpha via sz1.b, while the title uses colors.z at
            // full strength with weight qd4.H.
            long messageColor = sz1.b(0.7F, colors.z);
            lxa messageStyle = ((ii6) composer.k(themeLocal)).b.k;
            mwa.b(message, null, messageColor, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, messageStyle,
                    composer, 0, 0, 130042);
            w8d.b(composer, b0a.g(modifier, 24.0F));
            m89 buttonRowPolicy = l89.a(new r10(12.0F, true, new vg(26)), fu6.M, composer, 6);
            int buttonRowKey = Long.hashCode(composer.T);
            nr7 buttonRowLocalMap = composer.m();
            pr6 buttonRowMaterialized = v7e.c(composer, modifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, buttonRowPolicy);
            vnd.d(composer, setLocalMap, buttonRowLocalMap);
            az1.p(buttonRowKey, composer, setCompositeKey, composer);
            vnd.d(composer, setModifier, buttonRowMaterialized);
            mf7 buttonPadding = gz0.a;
            // Dismiss is hzd.g with gz0.m colors whose content is colors.z; retry is hzd.b with
            // gz0.b colors built from colors.a. The f0 before retry opens a group that v80.x ends,
            // together with the row and column.
            hzd.g(onDismiss, null, false, null, gz0.m(0L, colors.z, composer, 13), null, null, null, gsc.f, composer,
                    805306368, 494);
            composer.f0(-2137528702);
            hzd.b(onRetry, null, false, null, gz0.b(colors.a, 0L, 0L, 0L, composer, 14), null, null, null, null,
                    gsc.g, composer, 805306368, 494);
            v80.x(composer, false, true, true);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Body for id 20. It has no W check, so it draws on every call: a full-width card with 20-unit
     * corners and theme colors a.c and a.d, whose content is ut9 holding all four callbacks.
     */
    private final Object actionCard(Object scopeArg, Object composerArg, Object changedArg) {
        yo4 onClose = (yo4) this.fourth;
        yo4 onRetry = (yo4) this.first;
        yo4 onContinue = (yo4) this.second;
        yo4 onSkip = (yo4) this.third;
        yp visibilityScope = (yp) scopeArg;
        m52 composerParam = (m52) composerArg;
        ((Integer) changedArg).getClass();
        visibilityScope.getClass();
        pr6 fillWidth = b0a.e(mr6.a, 1.0F);
        a89 cardShape = c89.b(20.0F);
        fe3 themeLocal = ki6.a;
        es4 composer = (es4) composerParam;
        // The content lambda is made with composerParam, which is the same object as composer,
        // only typed as m52.
        ula.a(fillWidth, cardShape, ((ii6) composer.k(themeLocal)).a.c, ((ii6) composer.k(themeLocal)).a.d, 1.0F,
                0.0F, null, n7e.h(-1086947837, new ut9(onClose, onRetry, onContinue, onSkip), composerParam),
                composerParam, 12607494, 96);
        return iab.a;
    }

    /**
     * Body for id 21: a box around content whose scale, alpha and semantics animate with
     * selection. Two animatables start from the selection state at first use, and effects keyed on
     * isSelected drive them afterwards.
     */
    private final Object selectableItem(Object scopeArg, Object composerArg, Object changedArg) {
        m3a item = (m3a) this.second;
        m3a selectedItem = (m3a) this.third;
        nx3 onSelect = (nx3) this.fourth;
        String label = (String) this.first;
        op4 content = (op4) scopeArg;
        m52 composerParam = (m52) composerArg;
        int changed = (Integer) changedArg;
        // Here the change bits describe content, the op4 drawn inside the box, and use i instead
        // of g. The resulting bits are forwarded to ec2.u below.
        if ((changed & 6) == 0) {
            changed |= ((es4) composerParam).i(content) ? 4 : 2;
        }
        boolean needsRecompose = (changed & 0x13) != 18;
        int dirtyBit = changed & 1;
        es4 composer = (es4) composerParam;
        if (composer.W(dirtyBit, needsRecompose)) {
            // isSelected compares item with selectedItem through vj5.g; it is computed on every
            // pass, not remembered.
            boolean isSelected = vj5.g(item, selectedItem);
            i54 alphaSpec = pzd.d(composer, 4);
            boolean clickInputsChanged = composer.g(item) | composer.i(onSelect);
            Object rememberedClick = composer.R();
            tf3 empty = l52.a;
            if (clickInputsChanged || rememberedClick == empty) {
                rememberedClick = new zt7(item, 22, onSelect);
                composer.p0(rememberedClick);
            }
            yo4 selectAction = (yo4) rememberedClick;
            Object rememberedAlpha = composer.R();
            float fullScale = 1.0F;
            if (rememberedAlpha == empty) {
                // The alpha animatable starts at 1 when the item is not selected and 0 when it is.
                // Because it is remembered with no keys, only the first pass sets the start value;
                // later changes go through the iz effect.
                rememberedAlpha = lh5.a(!isSelected ? 1.0F : 0.0F);
                composer.p0(rememberedAlpha);
            }
            no alphaAnimatable = (no) rememberedAlpha;
            Boolean alphaKey = isSelected;
            boolean alphaInputsChanged = composer.i(alphaAnimatable) | composer.h(isSelected) | composer.i(alphaSpec)
                    | composer.g(selectAction);
            Object rememberedAlphaEffect = composer.R();
            if (alphaInputsChanged || rememberedAlphaEffect == empty) {
                rememberedAlphaEffect = new iz(alphaAnimatable, isSelected, alphaSpec, selectAction, null);
                composer.p0(rememberedAlphaEffect);
            }
            // r4d.e receives isSelected as its key, so the iz effect (with the animatable, the
            // flag, alphaSpec and the select callback) is keyed to selection changes.
            r4d.e(composer, (op4) rememberedAlphaEffect, alphaKey);
            kq alphaState = alphaAnimatable.c;
            i54 scaleSpec = pzd.d(composer, 1);
            Object rememberedScale = composer.R();
            if (rememberedScale == empty) {
                // The scale animatable starts at 0.8 when selected and 1 otherwise, the reverse
                // direction of the alpha start. The ba effect (variant 10) is keyed the same way.
                rememberedScale = lh5.a(isSelected ? 0.8F : fullScale);
                composer.p0(rememberedScale);
            }
            no scaleAnimatable = (no) rememberedScale;
            Boolean scaleKey = isSelected;
            boolean scaleInputsChanged = composer.i(scaleAnimatable) | composer.h(isSelected) | composer.i(scaleSpec);
            Object rememberedScaleEffect = composer.R();
            if (scaleInputsChanged || rememberedScaleEffect == empty) {
                ba scaleEffect = new ba(scaleAnimatable, isSelected, scaleSpec, null, 10);
                composer.p0(scaleEffect);
                rememberedScaleEffect = scaleEffect;
            }
            r4d.e(composer, (op4) rememberedScaleEffect, scaleKey);
            kq scaleState = scaleAnimatable.c;
            // Both scale axes read the same animated value, so the box scales evenly. Alpha comes
            // from the other animatable.
            float scaleX = ((Number) scaleState.b.getValue()).floatValue();
            float scaleY = ((Number) scaleState.b.getValue()).floatValue();
            float alpha = ((Number) alphaState.b.getValue()).floatValue();
            pr6 layered = iad.f(mr6.a, scaleX, scaleY, alpha, 0.0F, 0.0F, null, false, 1048568);
            boolean semanticsInputsChanged = composer.h(isSelected) | composer.g(item) | composer.g(label);
            Object rememberedSemantics = composer.R();
            if (semanticsInputsChanged || rememberedSemantics == empty) {
                rememberedSemantics = new f43(isSelected, label, item, 7);
                composer.p0(rememberedSemantics);
            }
            // Semantics come from f43 with isSelected, label and item, rebuilt when any of those
            // three changes.
            pr6 withSemantics = di9.b(layered, false, (ap4) rememberedSemantics);
            zi6 boxPolicy = lv0.c(fu6.b, false);
            int compositeKey = Long.hashCode(composer.T);
            nr7 localMap = composer.m();
            pr6 materialized = v7e.c(composer, withSemantics);
            f52.u.getClass();
            composer.j0();
            if (composer.S) {
                composer.l(vx5.b1);
            } else {
                composer.s0();
            }
            vnd.d(composer, r9e.A, boxPolicy);
            vnd.d(composer, r9e.f, localMap);
            Integer boxedKey = compositeKey;
            vnd.d(composer, r9e.B, boxedKey);
            vnd.c(composer);
            vnd.d(composer, r9e.e, materialized);
            // changed & 0xe keeps bits 1–3 for content: changed = 20 gives 4, and changed = 18
            // gives 2.
            ec2.u(changed & 0xe, content, composer, true);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Body for id 22: a clear chip followed by one chip per FilterEntity, each selected by
     * comparing ids with selectedFilterId.
     */
    private final Object filterChips(Object scopeArg, Object composerArg, Object changedArg) {
        tc2 viewModel = (tc2) this.first;
        ot9 session = (ot9) this.second;
        q9a selectedFilterId = (q9a) this.third;
        q9a filters = (q9a) this.fourth;
        ka4 flowScope = (ka4) scopeArg;
        m52 composerParam = (m52) composerArg;
        int changed = (Integer) changedArg;
        flowScope.getClass();
        boolean needsRecompose = (changed & 0x11) != 16;
        int dirtyBit = changed & 1;
        es4 composer = (es4) composerParam;
        if (composer.W(dirtyBit, needsRecompose)) {
            // Any negative selected id counts as none. For example, -1 selects the clear chip,
            // while 5 leaves it unselected and selects the chip whose getId() is 5.
            boolean noneSelected = ((Number) selectedFilterId.getValue()).intValue() < 0;
            boolean clearInputsChanged = composer.i(viewModel) | composer.i(session);
            Object rememberedClear = composer.R();
            tf3 empty = l52.a;
            if (clearInputsChanged || rememberedClear == empty) {
                rememberedClear = new eea(viewModel, session, 4);
                composer.p0(rememberedClear);
            }
            bt1.e(noneSelected, (yo4) rememberedClear, txc.i, null, false, null, null, null, null, null, null, null,
                    composer, 384, 16376);
            // filters.getValue() is read on each pass. Each chip's oe6 callback (variant 10) is
            // keyed on viewModel, session and the entity itself, so reordering does not reuse the
            // wrong callback.
            for (FilterEntity entity : (List<FilterEntity>) filters.getValue()) {
                boolean isSelected = entity.getId() == ((Number) selectedFilterId.getValue()).intValue();
                boolean chipInputsChanged = composer.i(viewModel) | composer.i(session) | composer.g(entity);
                Object rememberedSelect = composer.R();
                if (chipInputsChanged || rememberedSelect == empty) {
                    rememberedSelect = new oe6(viewModel, session, entity, 10);
                    composer.p0(rememberedSelect);
                }
                bt1.e(isSelected, (yo4) rememberedSelect, n7e.h(-1148772931, new i34(entity, 3), composer), null,
                        false, null, null, null, null, null, null, null, composer, 384, 16376);
            }
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Body for id 23. It returns a pr6 instead of iab.a and runs with no W check. All of its work
     * sits inside the group opened with -84507373, which the final r(false) ends on both paths.
     */
    private final Object selectionHandleModifier(Object scopeArg, Object composerArg, Object changedArg) {
        j5a layoutInfo = (j5a) this.first;
        s36 handleState = (s36) this.second;
        yva fieldValue = (yva) this.third;
        c67 selectionManager = (c67) this.fourth;
        pr6 baseModifier = (pr6) scopeArg;
        m52 composerParam = (m52) composerArg;
        ((Integer) changedArg).getClass();
        es4 composer = (es4) composerParam;
        // mg2 is rebuilt whenever the Boolean read from k62.z flips, and is kept otherwise.
        composer.f0(-84507373);
        boolean localFlag = (Boolean) composer.k(k62.z);
        boolean flagChanged = composer.h(localFlag);
        Object rememberedHelper = composer.R();
        tf3 empty = l52.a;
        if (flagChanged || rememberedHelper == empty) {
            rememberedHelper = new mg2(localFlag);
            composer.p0(rememberedHelper);
        }
        mg2 selectionHelper = (mg2) rememberedHelper;
        // specified is 0 exactly when layoutInfo.a equals 16L, and 1 for any other value.
        int specified = layoutInfo.a == 16L ? 0 : 1;
        pr6 result;
        // The handle modifier is built only when four checks hold: a() on the g36 read from k62.v,
        // handleState.b(), cxa.d on fieldValue.b, and specified not 0. If any fails, the result is
        // mr6.a.
        if (((g36) (lvb) composer.k(k62.v)).a() && handleState.b() && cxa.d(fieldValue.b) && specified != 0) {
            composer.f0(-707487962);
            yq text = fieldValue.a;
            long selection = fieldValue.b;
            cxa selectionRange = new cxa(selection);
            boolean helperChanged = composer.i(selectionHelper);
            Object rememberedLaunch = composer.R();
            if (helperChanged || rememberedLaunch == empty) {
                rememberedLaunch = new at6(selectionHelper, null, 13);
                composer.p0(rememberedLaunch);
            }
            // r4d.f is keyed on the text and the selection range, so the at6 task is tied to
            // changes of either.
            r4d.f(text, selectionRange, (op4) rememberedLaunch, composer);
            boolean modifierInputsChanged = composer.i(selectionHelper) | composer.i(selectionManager)
                    | composer.g(fieldValue) | composer.i(handleState) | composer.g(layoutInfo);
            Object rememberedModifier = composer.R();
            if (modifierInputsChanged || rememberedModifier == empty) {
                e8 modifierBlock = new e8(selectionHelper, selectionManager, fieldValue, handleState, layoutInfo, 16);
                composer.p0(modifierBlock);
                rememberedModifier = modifierBlock;
            }
            // d4d.d adds the e8 block to baseModifier. The block is rebuilt when any of its five
            // captures changes.
            result = d4d.d(baseModifier, (ap4) rememberedModifier);
            composer.r(false);
        } else {
            composer.f0(-705473241);
            composer.r(false);
            result = mr6.a;
        }
        composer.r(false);
        return result;
    }

    /**
     * Body for id 24: a full-width card with 20-unit corners, holding guide content resolved for
     * the given language.
     */
    private final Object guideCard(Object scopeArg, Object composerArg, Object changedArg) {
        re0 guide = (re0) this.second;
        String language = (String) this.first;
        yo4 onPrimary = (yo4) this.fourth;
        yo4 onSecondary = (yo4) this.third;
        yp visibilityScope = (yp) scopeArg;
        m52 composerParam = (m52) composerArg;
        ((Integer) changedArg).getClass();
        visibilityScope.getClass();
        iab unit = iab.a;
        // A null guide returns unit at once, before any group or node is opened.
        if (guide == null) {
            return unit;
        }
        // Both the lines (guide.c) and the title (guide.b) are resolved with the same language
        // string, so they always match each other.
        List<String> lines = guide.c.resolve(language);
        String title = guide.b.resolve(language);
        pr6 fillWidth = b0a.e(mr6.a, 1.0F);
        a89 cardShape = c89.b(20.0F);
        fe3 themeLocal = ki6.a;
        j2e.c(fillWidth, cardShape, e2e.b(((ii6) ((es4) composerParam).k(themeLocal)).a.h, 0L, composerParam, 0, 14),
                null, null, n7e.h(-1311436771, new w44(lines, onPrimary, guide, title, onSecondary), composerParam),
                composerParam, 196614, 24);
        return unit;
    }

    /**
     * Body for id 25: a 52-unit icon button that toggles a menu, with semantics from label and
     * stateText and colors taken from statusState.
     */
    private final Object statusIconButton(Object scopeArg, Object composerArg, Object changedArg) {
        String label = (String) this.first;
        String stateText = (String) this.fourth;
        tw6 menuExpanded = (tw6) this.second;
        tw6 statusState = (tw6) this.third;
        vv0 boxScope = (vv0) scopeArg;
        m52 composerParam = (m52) composerArg;
        int changed = (Integer) changedArg;
        boxScope.getClass();
        boolean needsRecompose = (changed & 0x11) != 16;
        int dirtyBit = changed & 1;
        es4 composer = (es4) composerParam;
        if (composer.W(dirtyBit, needsRecompose)) {
            // fea (variant 17) on menuExpanded is built once, with no keys.
            Object rememberedToggle = composer.R();
            tf3 empty = l52.a;
            if (rememberedToggle == empty) {
                rememberedToggle = new fea(menuExpanded, 17);
                composer.p0(rememberedToggle);
            }
            yo4 toggleMenu = (yo4) rememberedToggle;
            pr6 buttonSize = b0a.n(mr6.a, 52.0F);
            // The semantics u80 is rebuilt when either label or stateText changes.
            boolean semanticsInputsChanged = composer.g(label) | composer.g(stateText);
            Object rememberedSemantics = composer.R();
            if (semanticsInputsChanged || rememberedSemantics == empty) {
                rememberedSemantics = new u80(label, stateText, 22);
                composer.p0(rememberedSemantics);
            }
            pr6 withSemantics = di9.b(buttonSize, false, (ap4) rememberedSemantics);
            a89 buttonShape = c89.b(18.0F);
            fe3 themeLocal;
            long containerColor;
            // statusState is read twice, once for each color. b() true picks theme colors y and z;
            // false picks h and i. Each read opens and ends its own group.
            if (((wcb) statusState.getValue()).b()) {
                composer.f0(1989446894);
                themeLocal = ki6.a;
                containerColor = ((ii6) composer.k(themeLocal)).a.y;
                composer.r(false);
            } else {
                composer.f0(1989451730);
                themeLocal = ki6.a;
                containerColor = ((ii6) composer.k(themeLocal)).a.h;
                composer.r(false);
            }
            long contentColor;
            if (((wcb) statusState.getValue()).b()) {
                composer.f0(1989454960);
                contentColor = ((ii6) composer.k(themeLocal)).a.z;
                composer.r(false);
            } else {
                composer.f0(1989459732);
                contentColor = ((ii6) composer.k(themeLocal)).a.i;
                composer.r(false);
            }
            c95 buttonColors = tg4.d(containerColor, contentColor, composer, 0, 12);
            zad.b(1572870, 36, composer, toggleMenu, n7e.h(976849098, new x35(statusState, 14), composer),
                    buttonColors, withSemantics, buttonShape, false);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Body for id 26. It shows a header, one menu item per receipt preset, a divider from bic.a,
     * and a final item that opens the custom dialog.
     */
    private final Object receiptPresetMenu(Object scopeArg, Object composerArg, Object changedArg) {
        ap4 onSpecSelected = (ap4) this.first;
        tw6 menuExpanded = (tw6) this.second;
        FrameCanvasSpec currentSpec = (FrameCanvasSpec) this.fourth;
        tw6 customDialogVisible = (tw6) this.third;
        m02 column = (m02) scopeArg;
        m52 composerParam = (m52) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        boolean needsRecompose = (changed & 0x11) != 16;
        int dirtyBit = changed & 1;
        es4 composer = (es4) composerParam;
        if (composer.W(dirtyBit, needsRecompose)) {
            fe3 themeLocal = ki6.a;
            lxa headerStyle = ((ii6) composer.k(themeLocal)).b.o;
            qd4 headerWeight = qd4.L;
            long headerColor = ((ii6) composer.k(themeLocal)).a.a;
            // The header text is a literal rather than a resource, drawn with theme style o,
            // weight qd4.L and color a.a.
            mwa.b("Receipt & custom", tfd.i(mr6.a, 12.0F, 6.0F), headerColor, 0L, headerWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, headerStyle, composer, 1572918, 0, 131000);
            composer.f0(-1999115640);
            Iterator presets = ((Iterable) FrameCanvasSpec.Companion.getRECEIPT_PRESETS()).iterator();
            tf3 empty;
            // empty is assigned inside the loop before the hasNext test, so Java sees it as
            // definitely assigned even when the preset list is empty and the loop exits at once.
            while (true) {
                boolean hasNext = presets.hasNext();
                empty = l52.a;
                if (!hasNext) {
                    break;
                }
                FrameCanvasSpec spec = (FrameCanvasSpec) presets.next();
                b32 presetText = n7e.h(1734236851, new zn4(spec, 1), composer);
                // Each preset's oe6 callback (variant 15) is keyed on onSpecSelected and the spec,
                // and also captures menuExpanded.
                boolean presetInputsChanged = composer.g(onSpecSelected) | composer.g(spec);
                Object rememberedSelect = composer.R();
                if (presetInputsChanged || rememberedSelect == empty) {
                    rememberedSelect = new oe6(onSpecSelected, spec, menuExpanded, 15);
                    composer.p0(rememberedSelect);
                }
                // The trailing content jg7 gets the spec and currentSpec, so each item can compare
                // itself with the current canvas.
                brd.b(presetText, (yo4) rememberedSelect, null,
                        n7e.h(-1572047728, new jg7(spec, 29, currentSpec), composer), null, false, null, null,
                        composer, 3078, 500);
            }
            composer.r(false);
            bic.a(null, 0.0F, 0L, composer, 0, 7);
            // The custom item's e6 (variant 14) captures menuExpanded and customDialogVisible and
            // is built only once.
            Object rememberedCustom = composer.R();
            if (rememberedCustom == empty) {
                rememberedCustom = new e6(menuExpanded, customDialogVisible, 14);
                composer.p0(rememberedCustom);
            }
            yo4 openCustom = (yo4) rememberedCustom;
            b32 customIcon = n7e.h(421911257, new zn4(currentSpec, 2), composer);
            brd.b(i36.F, openCustom, null, customIcon, null, false, null, null, composer, 3126, 500);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Cases 0–8, 15 and default are written inline; the other cases pass the same three arguments
     * to private methods. The locals cache the slots and shared constants for the inline cases.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int lambdaCase = this.lambdaId;
        p10 top = u10.c;
        do5 nodeFactory = vx5.b1;
        mr6 modifier = mr6.a;
        tf3 empty = l52.a;
        iab unit = iab.a;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // defaultRecompose is true, so case 7's conditional gives the same result as the != form
        // used elsewhere.
        boolean defaultRecompose = true;
        switch (lambdaCase) {
            case 0:
                {
                    int notChangedFlag = 2;
                    // Case 0 draws a full-size box padded by innerPadding. If errorState holds a
                    // string, it shows "Error: " plus that string and a retry button; otherwise
                    // dp2.b builds content through the s4 factory, which also captures
                    // loadingState and errorState.
                    String url = (String) firstValue;
                    q9a errorState = (tw6) secondValue;
                    yo4 onRetry = (yo4) fourthValue;
                    q9a loadingState = (tw6) thirdValue;
                    if7 innerPadding = (if7) scopeArg;
                    m52 composerParam = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    rm0 center = fu6.f;
                    innerPadding.getClass();
                    // These change bits describe innerPadding, the same scheme as in itemGrid.
                    if ((changed & 6) == 0) {
                        changed |= ((es4) composerParam).g(innerPadding) ? 4 : notChangedFlag;
                    }
                    boolean needsRecompose = (changed & 0x13) != 18;
                    es4 composer = (es4) composerParam;
                    if (composer.W(changed & 1, needsRecompose)) {
                        p04 fillSize = b0a.c;
                        pr6 padded = tfd.g(fillSize, innerPadding);
                        zi6 boxPolicy = lv0.c(fu6.b, false);
                        int compositeKey = Long.hashCode(composer.T);
                        nr7 localMap = composer.m();
                        pr6 materialized = v7e.c(composer, padded);
                        f52.u.getClass();
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        g42 setMeasurePolicy = r9e.A;
                        vnd.d(composer, setMeasurePolicy, boxPolicy);
                        g42 setLocalMap = r9e.f;
                        vnd.d(composer, setLocalMap, localMap);
                        Integer boxedKey = compositeKey;
                        g42 setCompositeKey = r9e.B;
                        vnd.d(composer, setCompositeKey, boxedKey);
                        vnd.c(composer);
                        g42 setModifier = r9e.e;
                        vnd.d(composer, setModifier, materialized);
                        String error = (String) errorState.getValue();
                        wv0 boxScope = wv0.a;
                        // The error check reads errorState before the branch and again for the
                        // message. Both reads happen in the same pass.
                        if (error != null) {
                            composer.f0(-967850321);
                            pr6 centered = boxScope.a(modifier, center);
                            l02 columnPolicy = j02.a(top, fu6.Z, composer, 48);
                            int columnKey = Long.hashCode(composer.T);
                            nr7 columnLocalMap = composer.m();
                            pr6 columnMaterialized = v7e.c(composer, centered);
                            composer.j0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.s0();
                            }
                            vnd.d(composer, setMeasurePolicy, columnPolicy);
                            vnd.d(composer, setLocalMap, columnLocalMap);
                            az1.p(columnKey, composer, setCompositeKey, composer);
                            vnd.d(composer, setModifier, columnMaterialized);
                            mwa.b(v80.i("Error: ", (String) errorState.getValue()), null,
                                    ((ii6) composer.k(ki6.a)).a.w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composer, 0, 0, 262138);
                            w8d.b(composer, b0a.g(modifier, 16.0F));
                            hzd.b(onRetry, null, false, null, null, null, null, null, null, gdc.c, composer,
                                    805306368, 510);
                            composer.r(true);
                            composer.r(false);
                        } else {
                            composer.f0(-967294212);
                            // The s4 factory is keyed on url only. A new url gives a new factory;
                            // the states it captures are not checked.
                            boolean urlChanged = composer.g(url);
                            Object rememberedFactory = composer.R();
                            if (urlChanged || rememberedFactory == empty) {
                                rememberedFactory = new s4(url, loadingState, errorState, 18);
                                composer.p0(rememberedFactory);
                            }
                            dp2.b((ap4) rememberedFactory, fillSize, null, composer, 48, 4);
                            composer.r(false);
                        }
                        // The spinner shows only while loading is true and no error is set:
                        // loading true with error "x" shows the error view without a spinner.
                        if ((Boolean) loadingState.getValue() && (String) errorState.getValue() == null) {
                            composer.f0(-964827976);
                            hcd.a(boxScope.a(modifier, center), 0L, null, composer, 0, 6);
                            composer.r(false);
                        } else {
                            composer.f0(-964702085);
                            composer.r(false);
                        }
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1: a full-size centered box that either previews a custom background or
                    // shows an empty prompt with the title and subtitle from third and fourth.
                    String backgroundUrl = (String) firstValue;
                    String backgroundType = (String) secondValue;
                    String emptyTitle = (String) thirdValue;
                    String emptySubtitle = (String) fourthValue;
                    m02 column = (m02) scopeArg;
                    m52 composerParam = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    boolean needsRecompose = (changed & 0x11) != 16;
                    es4 composer = (es4) composerParam;
                    if (composer.W(changed & 1, needsRecompose)) {
                        p04 fillSize = b0a.c;
                        rm0 center = fu6.f;
                        zi6 boxPolicy = lv0.c(center, false);
                        int compositeKey = Long.hashCode(composer.T);
                        nr7 localMap = composer.m();
                        pr6 materialized = v7e.c(composer, fillSize);
                        f52.u.getClass();
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        g42 setMeasurePolicy = r9e.A;
                        vnd.d(composer, setMeasurePolicy, boxPolicy);
                        g42 setLocalMap = r9e.f;
                        vnd.d(composer, setLocalMap, localMap);
                        Integer boxedKey = compositeKey;
                        g42 setCompositeKey = r9e.B;
                        vnd.d(composer, setCompositeKey, boxedKey);
                        vnd.c(composer);
                        g42 setModifier = r9e.e;
                        vnd.d(composer, setModifier, materialized);
                        // The preview needs a non-null URL for which bca.R is false; any other URL
                        // falls to the empty prompt.
                        if (backgroundUrl != null && !bca.R(backgroundUrl)) {
                            composer.f0(1652370342);
                            // A type matched by vj5.g against "VIDEO" goes to tg4.a; any other
                            // type, including null, goes to h2d.a as an image.
                            if (vj5.g(backgroundType, "VIDEO")) {
                                composer.f0(1652388353);
                                tg4.a(backgroundUrl, fillSize, 0.0F, null, null, composer, 48, 28);
                                composer.r(false);
                            } else {
                                composer.f0(1652618249);
                                h2d.a(backgroundUrl, "Custom background preview", fillSize, null, x92.b, null, 0,
                                        composer, 1573296, 4024);
                                composer.r(false);
                            }
                            bc5 editIcon = ilc.d();
                            long iconTint = sz1.d;
                            rm0 topEnd = fu6.d;
                            // The edit icon is aligned to fu6.d, padded 10, drawn on a shape with
                            // 999 corners at 0.45 alpha, padded 8 and sized 18.
                            j95.a(editIcon, "Change custom background",
                                    b0a.n(tfd.h(qm7.b(tfd.h(wv0.a.a(modifier, topEnd), 10.0F), sz1.b(0.45F, sz1.b),
                                    c89.b(999.0F)), 8.0F), 18.0F), iconTint, composer, 3120, 0);
                            composer.r(false);
                        } else {
                            // The empty prompt is a column padded 20 horizontally: a 64-unit
                            // circle tinted with theme a.a at 0.22 alpha holding a 28-unit add
                            // icon, then the title and the subtitle at 0.72 alpha.
                            composer.f0(1653575436);
                            pm0 centerHorizontally = fu6.Z;
                            pr6 emptyModifier = tfd.j(modifier, 20.0F, 0.0F, 2);
                            l02 columnPolicy = j02.a(top, centerHorizontally, composer, 48);
                            int columnKey = Long.hashCode(composer.T);
                            nr7 columnLocalMap = composer.m();
                            pr6 columnMaterialized = v7e.c(composer, emptyModifier);
                            composer.j0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.s0();
                            }
                            vnd.d(composer, setMeasurePolicy, columnPolicy);
                            vnd.d(composer, setLocalMap, columnLocalMap);
                            az1.p(columnKey, composer, setCompositeKey, composer);
                            vnd.d(composer, setModifier, columnMaterialized);
                            pr6 circleSize = b0a.n(modifier, 64.0F);
                            fe3 themeLocal = ki6.a;
                            long circleColor = sz1.b(0.22F, ((ii6) composer.k(themeLocal)).a.a);
                            tf3 shapeDefaults = di6.a;
                            // The ei6 shape is rebuilt when cornerSize changes; e(0) is also
                            // checked as a key.
                            e89 cornerSize = tf3.B0();
                            boolean shapeInputsChanged = composer.g(cornerSize) | composer.e(0);
                            Object rememberedShape = composer.R();
                            if (shapeInputsChanged || rememberedShape == empty) {
                                rememberedShape = new ei6(cornerSize);
                                composer.p0(rememberedShape);
                            }
                            pr6 circle = qm7.b(circleSize, circleColor, (ei6) rememberedShape);
                            zi6 iconBoxPolicy = lv0.c(center, false);
                            int iconBoxKey = Long.hashCode(composer.T);
                            nr7 iconBoxLocalMap = composer.m();
                            pr6 iconBoxMaterialized = v7e.c(composer, circle);
                            composer.j0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.s0();
                            }
                            vnd.d(composer, setMeasurePolicy, iconBoxPolicy);
                            vnd.d(composer, setLocalMap, iconBoxLocalMap);
                            az1.p(iconBoxKey, composer, setCompositeKey, composer);
                            vnd.d(composer, setModifier, iconBoxMaterialized);
                            bc5 addIcon = ood.b();
                            pr6 iconSize = b0a.n(modifier, 28.0F);
                            long contentColor = sz1.d;
                            j95.a(addIcon, null, iconSize, contentColor, composer, 3504, 0);
                            az1.s(composer, true, modifier, 12.0F, composer);
                            lxa titleStyle = ((ii6) composer.k(themeLocal)).b.k;
                            mwa.b(emptyTitle, null, contentColor, 0L, qd4.H, null, 0L, null, new tqa(3), 0L, 0, false,
                                    0, 0, titleStyle, composer, 1573248, 0, 129978);
                            w8d.b(composer, b0a.g(modifier, 2.0F));
                            lxa subtitleStyle = ((ii6) composer.k(themeLocal)).b.o;
                            mwa.b(emptySubtitle, null, sz1.b(0.72F, contentColor), 0L, null, null, 0L, null,
                                    new tqa(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 384, 0, 130042);
                            composer.r(true);
                            composer.r(false);
                        }
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2 has no W check and runs on every call. It keeps an h16 item factory
                    // and a kfa state, optionally starts prefetching, applies a prefetch modifier
                    // and hands everything to hfa.b.
                    t16 prefetchState = (t16) firstValue;
                    pr6 layoutModifier = (pr6) thirdValue;
                    j16 measurePolicy = (j16) fourthValue;
                    tw6 itemProviderState = (tw6) secondValue;
                    w99 saveableStateHolder = (w99) scopeArg;
                    m52 composerParam = (m52) composerArg;
                    ((Integer) changedArg).getClass();
                    es4 composer = (es4) composerParam;
                    // The factory and the kfa wrapper are built once; the ao4 inside captures
                    // itemProviderState.
                    Object rememberedFactory = composer.R();
                    if (rememberedFactory == empty) {
                        rememberedFactory = new h16(saveableStateHolder, new ao4(itemProviderState, 29));
                        composer.p0(rememberedFactory);
                    }
                    h16 itemContentFactory = (h16) rememberedFactory;
                    Object rememberedSubcompose = composer.R();
                    if (rememberedSubcompose == empty) {
                        rememberedSubcompose = new kfa(new kv4(itemContentFactory));
                        composer.p0(rememberedSubcompose);
                    }
                    kfa subcomposeState = (kfa) rememberedSubcompose;
                    // Prefetch setup runs only when a prefetch state is given. Without one, an
                    // empty group is emitted and no scheduler is looked up.
                    if (prefetchState != null) {
                        composer.f0(1743490539);
                        composer.f0(887527095);
                        // Under Robolectric, where Build.FINGERPRINT is "robolectric", a new l98
                        // is built once. Otherwise the scheduler is looked up on the View read
                        // through pi.f.
                        String fingerprint = Build.FINGERPRINT;
                        k98 scheduler;
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.f0(1345548711);
                            Object rememberedScheduler = composer.R();
                            if (rememberedScheduler == empty) {
                                rememberedScheduler = new l98();
                                composer.p0(rememberedScheduler);
                            }
                            scheduler = (l98) rememberedScheduler;
                            composer.r(false);
                        } else {
                            composer.f0(1345729441);
                            View view = (View) composer.k(pi.f);
                            boolean viewChanged = composer.g(view);
                            Object rememberedScheduler = composer.R();
                            if (viewChanged || rememberedScheduler == empty) {
                                // The scheduler is stored as a View tag under
                                // R.id.compose_prefetch_scheduler, so later lookups on the same
                                // View get the same instance. A tag of another type is ignored and
                                // replaced by a new em(view).
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                k98 existingScheduler;
                                if (tag instanceof k98) {
                                    existingScheduler = (k98) tag;
                                } else {
                                    existingScheduler = null;
                                }
                                if (existingScheduler == null) {
                                    rememberedScheduler = new em(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                                } else {
                                    rememberedScheduler = existingScheduler;
                                }
                                composer.p0(rememberedScheduler);
                            }
                            scheduler = (k98) rememberedScheduler;
                            composer.r(false);
                        }
                        composer.r(false);
                        // The effect is keyed on all four objects. Changing any of them builds a
                        // new PrefetchEffectLambda (variant 21) for r4d.d.
                        Object[] effectKeys = {prefetchState, itemContentFactory, subcomposeState, scheduler};
                        boolean keysChanged = composer.g(prefetchState) | composer.i(itemContentFactory)
                                | composer.i(subcomposeState) | composer.i(scheduler);
                        Object rememberedEffect = composer.R();
                        if (keysChanged || rememberedEffect == empty) {
                            PrefetchEffectLambda prefetchEffect = new PrefetchEffectLambda(prefetchState,
                                    itemContentFactory, subcomposeState, scheduler, 21);
                            composer.p0(prefetchEffect);
                            rememberedEffect = prefetchEffect;
                        }
                        r4d.d(effectKeys, (ap4) rememberedEffect, composer);
                        composer.r(false);
                    } else {
                        composer.f0(1744076749);
                        composer.r(false);
                    }
                    int prefetchMarker = u16.a;
                    // layoutModifier is replaced only when B returns non-null; otherwise the
                    // modifier from third is kept.
                    if (prefetchState != null) {
                        pr6 withPrefetch = layoutModifier.B(new r4b(prefetchState));
                        if (withPrefetch != null) {
                            layoutModifier = withPrefetch;
                        }
                    }
                    // The measure lambda au2 (variant 19) is rebuilt when the factory or
                    // measurePolicy changes.
                    boolean measureInputsChanged = composer.g(itemContentFactory) | composer.g(measurePolicy);
                    Object rememberedMeasure = composer.R();
                    if (measureInputsChanged || rememberedMeasure == empty) {
                        rememberedMeasure = new au2(itemContentFactory, 19, measurePolicy);
                        composer.p0(rememberedMeasure);
                    }
                    hfa.b(subcomposeState, layoutModifier, (op4) rememberedMeasure, composer, 8);
                    return unit;
                }
            case 3:
                {
                    // Case 3: a history card with a thumbnail box and a text column showing a date
                    // line and an optional detail line.
                    Context context = (Context) secondValue;
                    q9a thumbnailState = (q9a) thirdValue;
                    String dateText = (String) firstValue;
                    String detailText = (String) fourthValue;
                    m02 column = (m02) scopeArg;
                    m52 composerParam = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    boolean needsRecompose = (changed & 0x11) != 16;
                    es4 composer = (es4) composerParam;
                    if (composer.W(changed & 1, needsRecompose)) {
                        pr6 cardModifier = tfd.h(b0a.e(modifier, 1.0F), e05.d);
                        pm0 start = fu6.Y;
                        l02 columnPolicy = j02.a(top, start, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        nr7 localMap = composer.m();
                        pr6 materialized = v7e.c(composer, cardModifier);
                        f52.u.getClass();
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
                        Integer boxedKey = compositeKey;
                        g42 setCompositeKey = r9e.B;
                        vnd.d(composer, setCompositeKey, boxedKey);
                        vnd.c(composer);
                        g42 setModifier = r9e.e;
                        vnd.d(composer, setModifier, materialized);
                        pr6 thumbnailModifier = qm7.b(q4e.a(zk6.a(b0a.e(modifier, 1.0F), 1.0F, false), e05.f), ft8.c,
                                zhd.a);
                        zi6 thumbnailPolicy = lv0.c(fu6.f, false);
                        int thumbnailKey = Long.hashCode(composer.T);
                        nr7 thumbnailLocalMap = composer.m();
                        pr6 thumbnailMaterialized = v7e.c(composer, thumbnailModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, thumbnailPolicy);
                        vnd.d(composer, setLocalMap, thumbnailLocalMap);
                        az1.p(thumbnailKey, composer, setCompositeKey, composer);
                        vnd.d(composer, setModifier, thumbnailMaterialized);
                        // With a thumbnail value, a tb5 request is built from context, given the
                        // value, sized 640 by 640 and passed c(true). Without one, a 40-unit
                        // placeholder icon is drawn at 0.45 alpha.
                        if (thumbnailState.getValue() != null) {
                            composer.f0(-342505875);
                            tb5 request = new tb5(context);
                            request.c = thumbnailState.getValue();
                            request.e(640, 640);
                            request.c(true);
                            h2d.a(request.a(), null, b0a.c, null, x92.a, null, 0, composer, 1573296, 4024);
                            composer.r(false);
                        } else {
                            composer.f0(-341999180);
                            bc5 placeholderIcon = ddd.d();
                            long placeholderTint = sz1.b(0.45F, sz1.d);
                            j95.a(placeholderIcon, null, b0a.n(modifier, 40.0F), placeholderTint, composer, 3504, 0);
                            composer.r(false);
                        }
                        composer.r(true);
                        pr6 textModifier = tfd.k(b0a.e(modifier, 1.0F), 4.0F, 10.0F, 4.0F, 4.0F);
                        l02 textPolicy = j02.a(top, start, composer, 0);
                        int textKey = Long.hashCode(composer.T);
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
                        az1.p(textKey, composer, setCompositeKey, composer);
                        vnd.d(composer, setModifier, textMaterialized);
                        // A null date falls back to the history_card_date_unknown string. The
                        // parameter is reassigned, so the text call always gets a non-null string.
                        if (dateText == null) {
                            dateText = wp3.k(composer, 903594413, R.string.history_card_date_unknown, composer, false);
                        } else {
                            composer.f0(903594010);
                            composer.r(false);
                        }
                        fe3 themeLocal = ki6.a;
                        lxa dateStyle = ((ii6) composer.k(themeLocal)).b.x;
                        long contentColor = sz1.d;
                        mwa.b(dateText, null, contentColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                dateStyle, composer, 384, 24960, 110586);
                        // The detail line is drawn only when non-null, at 0.68 alpha and limited
                        // to one line.
                        if (detailText != null) {
                            composer.f0(-2053005995);
                            lxa detailStyle = ((ii6) composer.k(themeLocal)).b.n;
                            mwa.b(detailText, null, sz1.b(0.68F, contentColor), 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 1, 0, detailStyle, composer, 384, 24576, 114682);
                            composer.r(false);
                        } else {
                            composer.f0(-2052755577);
                            composer.r(false);
                        }
                        composer.r(true);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4: a single button whose content eb shows busy state and progress.
                    tw6 dialogState = (tw6) secondValue;
                    q9a inputState = (tw6) thirdValue;
                    tw6 busyState = (tw6) firstValue;
                    q9a progressState = (q9a) fourthValue;
                    n89 rowScope = (n89) scopeArg;
                    m52 composerParam = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    boolean needsRecompose = (changed & 0x11) != 16;
                    es4 composer = (es4) composerParam;
                    if (composer.W(changed & 1, needsRecompose)) {
                        String input = (String) inputState.getValue();
                        boolean busy = (Boolean) busyState.getValue();
                        // The button is enabled only when the input is non-null, bca.R is false
                        // for it, and busy is false. If busy is true, it is disabled whatever the
                        // input.
                        boolean enabled = input != null && !bca.R(input) && !busy;
                        pr6 buttonModifier = tfd.l(mr6.a, 0.0F, 0.0F, 12.0F, 0.0F, 11);
                        boolean dialogChanged = composer.g(dialogState);
                        Object rememberedClick = composer.R();
                        // s5 (variant 8) on dialogState is rebuilt only when g(dialogState)
                        // reports a change.
                        if (dialogChanged || rememberedClick == empty) {
                            rememberedClick = new s5(dialogState, 8);
                            composer.p0(rememberedClick);
                        }
                        hzd.b((yo4) rememberedClick, buttonModifier, enabled, null, null, null, null, null, null,
                                n7e.h(1352823585, new eb(busyState, progressState), composer), composer, 805306416,
                                504);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5: one menu item per option.
                    List options = (List) firstValue;
                    ha optionHandler = (ha) thirdValue;
                    mc3 optionTarget = (mc3) fourthValue;
                    tw6 menuExpanded = (tw6) secondValue;
                    m02 column = (m02) scopeArg;
                    m52 composerParam = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    boolean needsRecompose = (changed & 0x11) != 16;
                    es4 composer = (es4) composerParam;
                    if (composer.W(1 & changed, needsRecompose)) {
                        // Each option is an fh7 pair: a holds the value string and b the label
                        // string.
                        for (fh7 option : (List<fh7>) options) {
                            String optionValue = (String) option.a;
                            String optionLabel = (String) option.b;
                            b32 optionText = n7e.h(1685495192, new h9(optionLabel, 15), composer);
                            // menuExpanded is captured by fj (variant 5) but is not a key; only
                            // the value, the handler and the target rebuild it.
                            boolean optionInputsChanged = composer.g(optionValue) | composer.i(optionHandler)
                                    | composer.i(optionTarget);
                            Object rememberedClick = composer.R();
                            if (optionInputsChanged || rememberedClick == empty) {
                                rememberedClick = new fj(optionValue, optionHandler, optionTarget, menuExpanded, 5);
                                composer.p0(rememberedClick);
                            }
                            brd.b(optionText, (yo4) rememberedClick, null, null, null, false, null, null, composer, 6,
                                    508);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 6:
                {
                    // Case 6: a column with a scrollable chip row over the int values and, below
                    // it, the section list for the chosen value.
                    ArrayList values = (ArrayList) firstValue;
                    ArrayList sections = (ArrayList) secondValue;
                    op4 onItemChange = (op4) thirdValue;
                    List labels = (List) fourthValue;
                    yp visibilityScope = (yp) scopeArg;
                    m52 composerParam = (m52) composerArg;
                    ((Integer) changedArg).getClass();
                    visibilityScope.getClass();
                    l02 columnPolicy = j02.a(new r10(12.0F, true, new vg(26)), fu6.Y, composerParam, 6);
                    es4 composer = (es4) composerParam;
                    int compositeKey = Long.hashCode(composer.T);
                    nr7 localMap = composer.m();
                    pr6 materialized = v7e.c(composerParam, modifier);
                    f52.u.getClass();
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    g42 setMeasurePolicy = r9e.A;
                    vnd.d(composerParam, setMeasurePolicy, columnPolicy);
                    g42 setLocalMap = r9e.f;
                    vnd.d(composerParam, setLocalMap, localMap);
                    Integer boxedKey = compositeKey;
                    g42 setCompositeKey = r9e.B;
                    vnd.d(composerParam, setCompositeKey, boxedKey);
                    vnd.c(composerParam);
                    g42 setModifier = r9e.e;
                    vnd.d(composerParam, setModifier, materialized);
                    // The selection state is k7d.c around oz1.G(values). It is rebuilt whenever
                    // g(values) reports a change, so a new values list gives a new state.
                    boolean valuesChanged = composer.g(values);
                    Object rememberedSelection = composer.R();
                    if (valuesChanged || rememberedSelection == empty) {
                        rememberedSelection = k7d.c(oz1.G(values));
                        composer.p0(rememberedSelection);
                    }
                    q9a selectedValue = (tw6) rememberedSelection;
                    pr6 scrollRowModifier = fjd.f(b0a.e(modifier, 1.0F), fjd.e(composerParam), false);
                    Iterable valueItems = values;
                    m89 chipRowPolicy = l89.a(new r10(8.0F, true, new vg(26)), fu6.M, composerParam, 6);
                    int chipRowKey = Long.hashCode(composer.T);
                    nr7 chipRowLocalMap = composer.m();
                    pr6 chipRowMaterialized = v7e.c(composerParam, scrollRowModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composerParam, setMeasurePolicy, chipRowPolicy);
                    vnd.d(composerParam, setLocalMap, chipRowLocalMap);
                    vnd.d(composerParam, setCompositeKey, chipRowKey);
                    vnd.c(composerParam);
                    vnd.d(composerParam, setModifier, chipRowMaterialized);
                    composer.f0(1233563420);
                    // Each chip compares its value with the state. The gq0 callback (variant 1) is
                    // keyed on the state and the value.
                    for (Number number : (Iterable<Number>) valueItems) {
                        int value = number.intValue();
                        boolean isSelected = ((Number) selectedValue.getValue()).intValue() == value;
                        boolean chipInputsChanged = composer.g(selectedValue) | composer.e(value);
                        Object rememberedClick = composer.R();
                        if (chipInputsChanged || rememberedClick == empty) {
                            rememberedClick = new gq0(value, selectedValue, 1);
                            composer.p0(rememberedClick);
                        }
                        // Only the selected chip gets vac.A; the others get null there. The label
                        // comes from zi0 with labels and the value.
                        bt1.e(isSelected, (yo4) rememberedClick,
                                n7e.h(350487122, new zi0(labels, value, 1), composerParam), null, false,
                                ((Number) selectedValue.getValue()).intValue() == value ? vac.A : null, null, null,
                                null, null, null, null, composerParam, 384, 16344);
                    }
                    composer.r(false);
                    composer.r(true);
                    // The selected value doubles as an index into sections. Values [0, 1, 2] need
                    // at least three sections; a value of 5 with three sections, or any negative
                    // value, makes get throw IndexOutOfBoundsException.
                    cg1.g((List) sections.get(((Number) selectedValue.getValue()).intValue()), onItemChange, null,
                            false, composerParam, 0, 12);
                    composer.r(true);
                    return unit;
                }
            case 7:
                {
                    // Case 7 runs nbc.a.e with a label from labelProvider, the item scope, the
                    // content and the click callback.
                    op4 labelProvider = (op4) firstValue;
                    ha2 itemDefaults = (ha2) secondValue;
                    qp4 content = (qp4) thirdValue;
                    yo4 onClick = (yo4) fourthValue;
                    ga2 itemScope = (ga2) scopeArg;
                    m52 composerParam = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    // Here the change bits describe itemScope, the same scheme as in itemGrid.
                    if ((changed & 6) == 0) {
                        changed |= ((es4) composerParam).g(itemScope) ? 4 : 2;
                    }
                    boolean needsRecompose = (changed & 0x13) == 18 ? false : defaultRecompose;
                    int dirtyBit = changed & 1;
                    es4 composer = (es4) composerParam;
                    if (composer.W(dirtyBit, needsRecompose)) {
                        // labelProvider is invoked on each drawing pass with the composer and 0. A
                        // blank result is passed to xf5.c with the message below.
                        String label = (String) labelProvider.invoke(composer, 0);
                        if (bca.R(label)) {
                            xf5.c("Label must not be blank");
                        }
                        itemDefaults.getClass();
                        Boolean selected = Boolean.TRUE;
                        // changed << 9 & 0x1c00 moves bits 1–3 of changed to bits 10–12. With
                        // changed = 4 (g(itemScope) was true) this gives 0x800; with changed = 2
                        // it gives 0x400.
                        Integer flags = changed << 9 & 0x1c00;
                        nbc.a.e(label, selected, itemScope, content, onClick, composer, flags);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 8:
                {
                    // Case 8: a basic-info column with a header, a name field using sd2 variant 2,
                    // and a clickable date field whose picker captures config, context and
                    // onConfigChange.
                    EventConfig config = (EventConfig) firstValue;
                    ap4 onConfigChange = (ap4) secondValue;
                    Context context = (Context) thirdValue;
                    SimpleDateFormat dateFormat = (SimpleDateFormat) fourthValue;
                    vz5 itemScope = (vz5) scopeArg;
                    m52 composerParam = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean needsRecompose = (changed & 0x11) != 16;
                    int dirtyBit = changed & 1;
                    es4 composer = (es4) composerParam;
                    if (composer.W(dirtyBit, needsRecompose)) {
                        pr6 fillWidth = b0a.e(modifier, 1.0F);
                        l02 columnPolicy = j02.a(top, fu6.Y, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        nr7 localMap = composer.m();
                        pr6 materialized = v7e.c(composer, fillWidth);
                        f52.u.getClass();
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, r9e.A, columnPolicy);
                        vnd.d(composer, r9e.f, localMap);
                        Integer boxedKey = compositeKey;
                        vnd.d(composer, r9e.B, boxedKey);
                        vnd.c(composer);
                        vnd.d(composer, r9e.e, materialized);
                        a9b.d(oxc.c(), lcd.j(composer, R.string.event_basic_info), composer, 0);
                        String name = config.name;
                        pr6 nameFieldModifier = b0a.e(modifier, 1.0F);
                        // Same keys as the name field in nameAndDateFields, but this one uses sd2
                        // variant 2 and qbc label texts.
                        boolean nameInputsChanged = composer.g(onConfigChange) | composer.i(config);
                        Object rememberedNameChange = composer.R();
                        if (nameInputsChanged || rememberedNameChange == empty) {
                            rememberedNameChange = new sd2(2, config, onConfigChange);
                            composer.p0(rememberedNameChange);
                        }
                        m2e.c(name, (ap4) rememberedNameChange, nameFieldModifier, false, null, qbc.b, qbc.c, null,
                                null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 14156160,
                                12582912, 8257336);
                        pr6 dateFieldModifier = uva.j(modifier, 12.0F, composer, modifier, 1.0F);
                        // The date picker callback lw (variant 14) also captures context, so a new
                        // context rebuilds it.
                        boolean dateInputsChanged = composer.i(config) | composer.i(context) | composer.g(onConfigChange);
                        Object rememberedPicker = composer.R();
                        if (dateInputsChanged || rememberedPicker == empty) {
                            rememberedPicker = new lw(config, context, onConfigChange, 14);
                            composer.p0(rememberedPicker);
                        }
                        // The click comes from t8c.b around the modifier; the field content hj0
                        // receives dateFormat and config.
                        j2e.g(t8c.b(dateFieldModifier, false, null, (yo4) rememberedPicker, 15), null, null, null,
                                null, n7e.h(-540464135, new hj0(dateFormat, 8, config), composer), composer, 196608,
                                30);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 9:
                return outputSettingsSection(scopeArg, composerArg, changedArg);
            case 10:
                return logEntryCard(scopeArg, composerArg, changedArg);
            case 11:
                return nameAndDateFields(scopeArg, composerArg, changedArg);
            case 12:
                return frameSelectionContent(scopeArg, composerArg, changedArg);
            case 13:
                return itemGrid(scopeArg, composerArg, changedArg);
            case 14:
                return pageTabs(scopeArg, composerArg, changedArg);
            case 15:
                {
                    // Case 15: one menu item that runs fj (variant 18) with the action, the row
                    // and the menu state.
                    op4 onAction = (op4) thirdValue;
                    StudioHistoryRow row = (StudioHistoryRow) fourthValue;
                    String action = (String) firstValue;
                    tw6 menuExpanded = (tw6) secondValue;
                    m02 column = (m02) scopeArg;
                    m52 composerParam = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    boolean needsRecompose = (changed & 0x11) != 16;
                    int dirtyBit = changed & 1;
                    es4 composer = (es4) composerParam;
                    if (composer.W(dirtyBit, needsRecompose)) {
                        // The action callback is rebuilt when onAction, the row or the action
                        // string changes, but not for menuExpanded.
                        boolean actionInputsChanged = composer.g(onAction) | composer.g(row) | composer.g(action);
                        Object rememberedClick = composer.R();
                        if (actionInputsChanged || rememberedClick == empty) {
                            rememberedClick = new fj(onAction, row, action, menuExpanded, 18);
                            composer.p0(rememberedClick);
                        }
                        yo4 clickAction = (yo4) rememberedClick;
                        brd.b(bic.s, clickAction, null, bic.t, null, false, null, null, composer, 3078, 500);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 16:
                return motionOutputSettings(scopeArg, composerArg, changedArg);
            case 17:
                return photoQrPanel(scopeArg, composerArg, changedArg);
            case 18:
                return ticketEntryContent(scopeArg, composerArg, changedArg);
            case 19:
                return studioErrorContent(scopeArg, composerArg, changedArg);
            case 20:
                return actionCard(scopeArg, composerArg, changedArg);
            case 21:
                return selectableItem(scopeArg, composerArg, changedArg);
            case 22:
                return filterChips(scopeArg, composerArg, changedArg);
            case 23:
                return selectionHandleModifier(scopeArg, composerArg, changedArg);
            case 24:
                return guideCard(scopeArg, composerArg, changedArg);
            case 25:
                return statusIconButton(scopeArg, composerArg, changedArg);
            case 26:
                return receiptPresetMenu(scopeArg, composerArg, changedArg);
            default:
                {
                    // The default branch covers any id outside 0–26. It shows wedding options in a
                    // flow, a background-picker button and, when one is available, a custom
                    // background preview.
                    tub weddingState = (tub) firstValue;
                    vf6 backgroundPicker = (vf6) secondValue;
                    WeddingSettings settings = (WeddingSettings) thirdValue;
                    ap4 onSettingsChange = (ap4) fourthValue;
                    m02 column = (m02) scopeArg;
                    m52 composerParam = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    boolean needsRecompose = (changed & 0x11) != 16;
                    int dirtyBit = changed & 1;
                    es4 composer = (es4) composerParam;
                    if (composer.W(dirtyBit, needsRecompose)) {
                        // pcd.a gets r10 12.0F in both arrangement slots, and wtb (variant 7) gets
                        // the wedding state, settings and change callback.
                        pcd.a(null, new r10(12.0F, true, new vg(26)), new r10(12.0F, true, new vg(26)), null, 0, 0,
                                n7e.h(-2057191761, new wtb(weddingState, settings, onSettingsChange, 7), composer),
                                composer, 1573296, 57);
                        // The picker button follows weddingState.b(); its cb callback (variant 18)
                        // is rebuilt when the picker changes.
                        boolean pickerEnabled = weddingState.b();
                        String backgroundUrl = weddingState.n;
                        boolean pickerChanged = composer.i(backgroundPicker);
                        Object rememberedPick = composer.R();
                        if (pickerChanged || rememberedPick == empty) {
                            rememberedPick = new cb(backgroundPicker, 18);
                            composer.p0(rememberedPick);
                        }
                        hzd.g((yo4) rememberedPick, null, pickerEnabled, null, null, null, null, null, p0d.a, composer,
                                805306368, 506);
                        // The preview shows only when welcome_background_id is null and a URL
                        // exists, from weddingState.n or else from e().l. With id null, n null and
                        // e().l set, the preview uses e().l. With the id set, the block is left
                        // and an empty group is emitted, whatever n holds.
                        showCustomBackground: {
                            if (settings.getWelcome_background_id() == null) {
                                if (backgroundUrl == null) {
                                    lsb selectedBackground = weddingState.e();
                                    if ((selectedBackground != null ? selectedBackground.l : null) == null) {
                                        break showCustomBackground;
                                    }
                                }
                                composer.f0(1766121598);
                                // Same fallback as the check above: n first, then l of
                                // weddingState.e() when n is null.
                                if (backgroundUrl == null) {
                                    lsb selectedBackground = weddingState.e();
                                    backgroundUrl = selectedBackground != null ? selectedBackground.l : null;
                                }
                                rld.b(backgroundUrl, "Latar kustom",
                                        q4e.a(b0a.g(b0a.e(modifier, 1.0F), 180.0F), c89.b(22.0F)), composer, 48);
                                composer.r(false);
                                // Returns right after the preview, so the empty group below is
                                // emitted only on paths without a preview.
                                return unit;
                            }
                        }
                        // Opens and ends an empty group under its own key when no preview is
                        // drawn.
                        composer.f0(1766300344);
                        composer.r(false);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }
}
