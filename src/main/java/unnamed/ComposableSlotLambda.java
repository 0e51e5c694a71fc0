/*
 * Packs thirty different bodies (cases 0 to 28 plus the default) into one two-argument op4. A
 * constructor records a case number in switchId and three captured objects in firstArg, secondArg
 * and thirdArg, and invoke casts those objects back to the types that case needs. Most cases read
 * the invoke arguments as an m52 and an Integer and pass the captures on to a screen function.
 * Case 7 instead reads two Longs and case 14 two Floats. Each constructor fills the slots in its
 * own order, so a case's casts only fit objects built with the slot order that case expects.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.database.PhotographerFrameEntity;
import com.norvilor.photobooth.data.database.SessionEntity;
import com.norvilor.photobooth.data.database.StudioHistoryRow;
import com.norvilor.photobooth.domain.printer.ThermalCommandSet;
import com.norvilor.photobooth.domain.printer.ThermalDitheringMode;
import com.norvilor.photobooth.utils.AssistantReleaseManifest;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ComposableSlotLambda implements op4 {

    // Selects which captured call invoke() performs
    public final int switchId;

    /**
     * Captured object read as each case's first cast; its type differs per case, e.g. a List in
     * case 0 but a HistoryDateFilter in case 7.
     */
    public final Object firstArg;

    /**
     * Second captured object; some cases pass it to their callee after thirdArg, so slot order
     * need not match parameter order.
     */
    public final Object secondArg;

    /**
     * Third captured object, often the callback; constructors taking an ap4 put it here whatever
     * its position in the parameter list.
     */
    public final Object thirdArg;

    /**
     * Fixes case 7, which casts thirdArg to ap4, firstArg to HistoryDateFilter and secondArg to
     * tw6, the same slots filled here.
     */
    public ComposableSlotLambda(ap4 function1, HistoryDateFilter historyDateFilter, tw6 mutableState) {
        this.switchId = 7;
        this.thirdArg = function1;
        this.firstArg = historyDateFilter;
        this.secondArg = mutableState;
    }

    /**
     * Fixes case 25; the view model goes to secondArg and the list to firstArg, matching that
     * case's casts, and the int argument is not stored.
     */
    public ComposableSlotLambda(PrinterViewModel printerViewModel, List list, yo4 function0, int i) {
        this.switchId = 25;
        this.secondArg = printerViewModel;
        this.firstArg = list;
        this.thirdArg = function0;
    }

    /**
     * General constructor: the last argument picks the case and the objects fill firstArg,
     * secondArg and thirdArg in order, so callers must pass them in the order the chosen case
     * casts them.
     */
    public ComposableSlotLambda(Object obj, Object obj2, Object obj3, int i) {
        this.switchId = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any switchId outside 0 to 28, negatives included, runs the default branch. Every branch
        // returns iab.a.
        switch (this.switchId) {
            case 0:
                m52 composer = (m52) obj;
                ((Integer) obj2).intValue();
                SelectableListKt.SelectableList((List) this.firstArg, (Set) this.secondArg, (ap4) this.thirdArg, composer, a9c.f(1));
                return iab.a;
            case 1:
                FrameViewModel frameViewModel = (FrameViewModel) this.firstArg;
                FrameEntity frameEntity = (FrameEntity) this.secondArg;
                tw6 frameDialogState = (tw6) this.thirdArg;
                m52 composer2 = (m52) obj;
                int intValue = ((Integer) obj2).intValue();
                es4 composerImpl2 = (es4) composer2;
                // W gets bit 0 of the flags and whether the low two bits differ from 2; e.g. flags
                // 2 give (0, false), flags 3 give (1, true). When W returns false, Z is called and
                // nothing else is emitted.
                if (composerImpl2.W(intValue & 1, (intValue & 3) != 2)) {
                    // Uses a non-short-circuit | so both i and g run on every pass, even when the
                    // first already reports a change.
                    boolean changed = composerImpl2.i(frameViewModel) | composerImpl2.g(frameEntity);
                    Object onFrameClick = composerImpl2.R();
                    // The handler is rebuilt and stored with p0 only when the view model or entity
                    // changed or the stored value is l52.a. A different frameDialogState alone
                    // does not rebuild it, so the old handler keeps the state it captured.
                    if (changed || onFrameClick == l52.a) {
                        onFrameClick = new ActionDispatcher2((Object) frameViewModel, (Object) frameEntity, (Object) frameDialogState, 20);
                        composerImpl2.p0(onFrameClick);
                    }
                    hzd.b((yo4) onFrameClick, null, false, null, gz0.b(((ii6) composerImpl2.k(ki6.a)).a.w, 0L, 0L, 0L, composerImpl2, 14), null, null, null, null, ParcelWriter.frameButtonContent, composerImpl2, 805306368, 494);
                } else {
                    composerImpl2.Z();
                }
                return iab.a;
            case 2:
                PhotographerFrameViewModel photographerFrameViewModel = (PhotographerFrameViewModel) this.firstArg;
                PhotographerFrameEntity photographerFrameEntity = (PhotographerFrameEntity) this.secondArg;
                tw6 photographerDialogState = (tw6) this.thirdArg;
                m52 composer3 = (m52) obj;
                int intValue2 = ((Integer) obj2).intValue();
                es4 composerImpl3 = (es4) composer3;
                if (composerImpl3.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Same caching as case 1, here keyed on the photographer view model and
                    // entity; the dialog state is again left out of the check.
                    boolean changed2 = composerImpl3.i(photographerFrameViewModel) | composerImpl3.g(photographerFrameEntity);
                    Object onPhotographerFrameClick = composerImpl3.R();
                    if (changed2 || onPhotographerFrameClick == l52.a) {
                        onPhotographerFrameClick = new ActionDispatcher2((Object) photographerFrameViewModel, (Object) photographerFrameEntity, (Object) photographerDialogState, 21);
                        composerImpl3.p0(onPhotographerFrameClick);
                    }
                    hzd.b((yo4) onPhotographerFrameClick, null, false, null, gz0.b(((ii6) composerImpl3.k(ki6.a)).a.w, 0L, 0L, 0L, composerImpl3, 14), null, null, null, null, ParcelWriter.photographerFrameButtonContent, composerImpl3, 805306368, 494);
                } else {
                    composerImpl3.Z();
                }
                return iab.a;
            case 3:
                Composer4Holder:
                {
                }
                m52 composer4 = (m52) obj;
                ((Integer) obj2).intValue();
                FrameComposables.FrameItem((FrameEntity) this.firstArg, (yo4) this.secondArg, (yo4) this.thirdArg, composer4, a9c.f(1));
                return iab.a;
            case 4:
                m52 composer5 = (m52) obj;
                ((Integer) obj2).intValue();
                FrameComposables.PhotographerFrameItem((PhotographerFrameEntity) this.firstArg, (yo4) this.secondArg, (yo4) this.thirdArg, composer5, a9c.f(1));
                return iab.a;
            case 5:
                if7 paddingValues = (if7) this.firstArg;
                q10 arrangement = (q10) this.secondArg;
                b32 rowContent = (b32) this.thirdArg;
                m52 composer6 = (m52) obj;
                int intValue3 = ((Integer) obj2).intValue();
                es4 composerImpl6 = (es4) composer6;
                if (composerImpl6.W(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Begins the emission sequence also used in cases 12, 13 and 17. j0 opens,
                    // then l(vx5.b1) when S is true or s0 otherwise, then the policy, local map,
                    // key hash and modifier are set in that order, then content runs and r(true)
                    // closes.
                    pr6 rowModifier = tfd.g(mr6.a, paddingValues);
                    m89 rowPolicy = l89.a(arrangement, fu6.Q, composerImpl6, 48);
                    // The key hash comes from T as read here, before j0 runs, and is written later
                    // through r9e.B.
                    int hashCode = Long.hashCode(composerImpl6.T);
                    nr7 localMap = composerImpl6.m();
                    pr6 materializedRow = v7e.c(composerImpl6, rowModifier);
                    f52.u.getClass();
                    composerImpl6.j0();
                    if (composerImpl6.S) {
                        composerImpl6.l(vx5.b1);
                    } else {
                        composerImpl6.s0();
                    }
                    vnd.d(composerImpl6, r9e.A, rowPolicy);
                    vnd.d(composerImpl6, r9e.f, localMap);
                    vnd.d(composerImpl6, r9e.B, Integer.valueOf(hashCode));
                    vnd.c(composerImpl6);
                    vnd.d(composerImpl6, r9e.e, materializedRow);
                    // Content receives o89.a as its receiver; case 12 passes m02.a instead.
                    rowContent.invoke(o89.a, composerImpl6, Integer.valueOf(6));
                    composerImpl6.r(true);
                } else {
                    composerImpl6.Z();
                }
                return iab.a;
            case 6:
                m52 composer7 = (m52) obj;
                ((Integer) obj2).intValue();
                // The flags value 3079 differs from the 1 used by most cases; cases 8, 21, 24 and
                // 26 use 385 and case 11 uses 49.
                PrintControls.OptionList((ArrayList) this.firstArg, (String) this.secondArg, (yo4) this.thirdArg, composer7, a9c.f(3079));
                return iab.a;
            case 7:
                ap4 function1 = (ap4) this.thirdArg;
                HistoryDateFilter historyDateFilter = (HistoryDateFilter) this.firstArg;
                tw6 mutableState = (tw6) this.secondArg;
                // The picker can report no date, so both Longs may be null and are only unboxed
                // after a null check.
                Number number = (Long) obj;
                Number number2 = (Long) obj2;
                int startHour = historyDateFilter.startHour;
                int endHour = historyDateFilter.endHour;
                // Millis become a date in UTC, not the device zone; e.g. 0L gives 1970-01-01 and
                // 86399999L is still that same day.
                LocalDate startDate = number != null ? Instant.ofEpochMilli(number.longValue()).atZone(ZoneOffset.UTC).toLocalDate() : null;
                LocalDate pickedEndDate = number2 != null ? Instant.ofEpochMilli(number2.longValue()).atZone(ZoneOffset.UTC).toLocalDate() : null;
                // Without a picked end date the range ends on its start date
                LocalDate endDate = pickedEndDate == null ? startDate : pickedEndDate;
                // Only the dates come from the picker; both hours are kept from the current filter
                // and passed through t7c.g with bounds 0 and 23. If no start was picked, both
                // dates are null.
                function1.invoke(new HistoryDateFilter(startDate, endDate, t7c.g(startHour, 0, 23), t7c.g(endHour, 0, 23)));
                // Runs after the callback, so the new filter is handed over before the state is
                // set to false.
                mutableState.setValue(Boolean.FALSE);
                return iab.a;
            case 8:
                m52 composer8 = (m52) obj;
                ((Integer) obj2).intValue();
                // thirdArg (ap4) is passed before secondArg (pr6) here, so callers store the
                // modifier second and the callback third.
                HistoryFilterUi.HistoryFilterContainer((HistoryDateFilter) this.firstArg, (ap4) this.thirdArg, (pr6) this.secondArg, composer8, a9c.f(385));
                return iab.a;
            case 9:
                m52 composer9 = (m52) obj;
                ((Integer) obj2).intValue();
                // As in case 8, thirdArg goes before secondArg in the call.
                StudioHistoryUi.StudioHistoryItem((StudioHistoryRow) this.firstArg, (ap4) this.thirdArg, (op4) this.secondArg, composer9, a9c.f(1));
                return iab.a;
            case 10:
                m52 composer10 = (m52) obj;
                ((Integer) obj2).intValue();
                LifecycleEffectsKt.FlagLifecycleEffect((Boolean) this.firstArg, (w46) this.secondArg, (ap4) this.thirdArg, composer10, a9c.f(1));
                return iab.a;
            case 11:
                m52 composer11 = (m52) obj;
                ((Integer) obj2).intValue();
                AuthUiComponents.AuthInputField((String) this.firstArg, (yo4) this.secondArg, (ap4) this.thirdArg, composer11, a9c.f(49));
                return iab.a;
            case 12:
                pr6 baseModifier = (pr6) this.firstArg;
                ed9 scrollState = (ed9) this.secondArg;
                b32 columnContent = (b32) this.thirdArg;
                m52 composer12 = (m52) obj;
                int intValue4 = ((Integer) obj2).intValue();
                es4 composerImpl12 = (es4) composer12;
                if (composerImpl12.W(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The base modifier gets 8.0 of padding, the oj5.Max setting and scrollState,
                    // in that nesting order, before it is materialized below.
                    pr6 scrollModifier = fjd.f(ibd.e(tfd.j(baseModifier, 0.0f, 8.0f, 1), oj5.Max), scrollState, true);
                    l02 columnPolicy = j02.a(u10.c, fu6.Y, composerImpl12, 0);
                    int hashCode2 = Long.hashCode(composerImpl12.T);
                    nr7 localMap2 = composerImpl12.m();
                    pr6 materializedColumn = v7e.c(composerImpl12, scrollModifier);
                    f52.u.getClass();
                    composerImpl12.j0();
                    if (composerImpl12.S) {
                        composerImpl12.l(vx5.b1);
                    } else {
                        composerImpl12.s0();
                    }
                    vnd.d(composerImpl12, r9e.A, columnPolicy);
                    vnd.d(composerImpl12, r9e.f, localMap2);
                    vnd.d(composerImpl12, r9e.B, Integer.valueOf(hashCode2));
                    vnd.c(composerImpl12);
                    vnd.d(composerImpl12, r9e.e, materializedColumn);
                    // Column content runs inside the node opened above with m02.a as receiver and
                    // flags 6.
                    columnContent.invoke(m02.a, composerImpl12, Integer.valueOf(6));
                    composerImpl12.r(true);
                } else {
                    composerImpl12.Z();
                }
                return iab.a;
            case 13:
                op4 leadingSlot = (op4) this.firstArg;
                op4 trailingSlot = (op4) this.secondArg;
                op4 centerSlot = (op4) this.thirdArg;
                m52 composer13 = (m52) obj;
                int intValue5 = ((Integer) obj2).intValue();
                es4 composerImpl13 = (es4) composer13;
                if (composerImpl13.W(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // The weight is the constant 1.0, so this check passes and the clamp below
                    // keeps 1.0.
                    if (!(1.0f > 0.0d)) {
                        sf5.a("invalid weight; must be greater than zero");
                    }
                    // Horizontal padding depends on which side slots exist: the second and fourth
                    // values are 12 when leadingSlot or trailingSlot is non-null and 0 otherwise;
                    // e.g. only a leading slot gives 12 and 0. Neither slot is drawn in this case.
                    pr6 weightedModifier = tfd.l(new py5(1.0f <= Float.MAX_VALUE ? 1.0f : Float.MAX_VALUE, true), leadingSlot != null ? 12.0f : 0.0f, 0.0f, trailingSlot != null ? 12.0f : 0.0f, 0.0f, 10);
                    zi6 boxPolicy = lv0.c(fu6.b, false);
                    int hashCode3 = Long.hashCode(composerImpl13.T);
                    nr7 localMap3 = composerImpl13.m();
                    pr6 materializedBox = v7e.c(composerImpl13, weightedModifier);
                    f52.u.getClass();
                    composerImpl13.j0();
                    if (composerImpl13.S) {
                        composerImpl13.l(vx5.b1);
                    } else {
                        composerImpl13.s0();
                    }
                    vnd.d(composerImpl13, r9e.A, boxPolicy);
                    vnd.d(composerImpl13, r9e.f, localMap3);
                    vnd.d(composerImpl13, r9e.B, Integer.valueOf(hashCode3));
                    vnd.c(composerImpl13);
                    vnd.d(composerImpl13, r9e.e, materializedBox);
                    // Only centerSlot is passed on here; leadingSlot and trailingSlot affect
                    // nothing but the padding.
                    ec2.u(0, centerSlot, composerImpl13, true);
                } else {
                    composerImpl13.Z();
                }
                return iab.a;
            case 14:
                tc2 scope = (tc2) this.firstArg;
                CameraControllerState cameraControllerState = (CameraControllerState) this.secondArg;
                SessionSyncState sessionSyncState = (SessionSyncState) this.thirdArg;
                // Only the first Float is used; the second is unboxed and dropped.
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                // A new SuspendTask is made on each call, so repeated values each produce a
                // separate azd.c call on the captured scope.
                azd.c(scope, null, null, new SuspendTask(floatValue, cameraControllerState, sessionSyncState, null), 3);
                return iab.a;
            case 15:
                m52 composer14 = (m52) obj;
                ((Integer) obj2).intValue();
                // Slots here hold, in order, the callback and the two view models, unlike cases
                // that keep the callback in thirdArg.
                FrameEditorScreens.ManualFrameEditorScreen((yo4) this.firstArg, (AppViewModel) this.secondArg, (PhotoBoothViewModel) this.thirdArg, composer14, a9c.f(1));
                return iab.a;
            case 16:
                List optionList = (List) this.firstArg;
                tw6 selectionState = (tw6) this.secondArg;
                ap4 onSelect = (ap4) this.thirdArg;
                m52 composer15 = (m52) obj;
                int intValue6 = ((Integer) obj2).intValue();
                es4 composerImpl15 = (es4) composer15;
                if (composerImpl15.W(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // The list, selection state and callback are handed to a BoothComposableLambda
                    // with case 22, built inside n7e.h with key 241456338.
                    iyd.a(tfd.h(b0a.e(mr6.a, 1.0f), 6.0f), null, n7e.h(241456338, new BoothComposableLambda(optionList, selectionState, onSelect, 22), composerImpl15), composerImpl15, 3078, 6);
                } else {
                    composerImpl15.Z();
                }
                return iab.a;
            case 17:
                Bitmap bitmap = (Bitmap) this.firstArg;
                FrameEditorState frameEditorState = (FrameEditorState) this.secondArg;
                yo4 onRetry = (yo4) this.thirdArg;
                m52 composer16 = (m52) obj;
                int intValue7 = ((Integer) obj2).intValue();
                es4 composerImpl16 = (es4) composer16;
                if (composerImpl16.W(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // Outer column with 20.0 padding. horizontalAlignment is kept in a local so
                    // the failure column below reuses the same alignment.
                    pr6 outerModifier = tfd.h(mr6.a, 20.0f);
                    pm0 horizontalAlignment = fu6.Z;
                    l02 outerColumnPolicy = j02.a(u10.c, horizontalAlignment, composerImpl16, 48);
                    int hashCode4 = Long.hashCode(composerImpl16.T);
                    nr7 localMap4 = composerImpl16.m();
                    pr6 materializedOuter = v7e.c(composerImpl16, outerModifier);
                    f52.u.getClass();
                    composerImpl16.j0();
                    if (composerImpl16.S) {
                        composerImpl16.l(vx5.b1);
                    } else {
                        composerImpl16.s0();
                    }
                    // The four r9e keys are held in locals because the title row, placeholder box
                    // and failure column set the same keys again.
                    g42 setMeasurePolicy = r9e.A;
                    vnd.d(composerImpl16, setMeasurePolicy, outerColumnPolicy);
                    g42 setLocalMap = r9e.f;
                    vnd.d(composerImpl16, setLocalMap, localMap4);
                    Integer compositeKeyHash = hashCode4;
                    g42 setCompositeKeyHash = r9e.B;
                    vnd.d(composerImpl16, setCompositeKeyHash, compositeKeyHash);
                    vnd.c(composerImpl16);
                    g42 setModifier = r9e.e;
                    vnd.d(composerImpl16, setModifier, materializedOuter);
                    pr6 titleRowModifier = b0a.e(mr6.a, 1.0f);
                    qm0 verticalAlignment = fu6.Q;
                    // Title row with 8.0 spacing between the icon and the title text.
                    m89 titleRowPolicy = l89.a(new r10(8.0f, true, new vg(26)), verticalAlignment, composerImpl16, 54);
                    int hashCode5 = Long.hashCode(composerImpl16.T);
                    nr7 localMap5 = composerImpl16.m();
                    pr6 materializedTitleRow = v7e.c(composerImpl16, titleRowModifier);
                    composerImpl16.j0();
                    if (composerImpl16.S) {
                        composerImpl16.l(vx5.b1);
                    } else {
                        composerImpl16.s0();
                    }
                    vnd.d(composerImpl16, setMeasurePolicy, titleRowPolicy);
                    vnd.d(composerImpl16, setLocalMap, localMap5);
                    az1.p(hashCode5, composerImpl16, setCompositeKeyHash, composerImpl16);
                    vnd.d(composerImpl16, setModifier, materializedTitleRow);
                    bc5 titleIcon = e1c.c();
                    long titleIconTint = bqd.w(composerImpl16).a;
                    j95.a(titleIcon, null, b0a.n(mr6.a, 20.0f), titleIconTint, composerImpl16, 432, 0);
                    mwa.b(lcd.j(composerImpl16, R.string.pas_photo_qr_title), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bqd.z(composerImpl16).w, composerImpl16, 0, 0, 131070);
                    az1.s(composerImpl16, true, mr6.a, 16.0f, composerImpl16);
                    // With a bitmap the QR image and a hint are shown; without one, a 200.0 box
                    // holds either the failure view or the loading view.
                    if (bitmap != null) {
                        // Each branch opens a group with its own f0 key and closes it with
                        // r(false), so the two branches stay apart when bitmap switches between
                        // null and non-null.
                        composerImpl16.f0(-797713807);
                        vj3 qrBorder = pj3.f(bqd.x(composerImpl16).d(), 2).a(pj3.h(bqd.x(composerImpl16).e(), 0.9f, 0L, 4));
                        // The bitmap is drawn by a SwitchedLambda with case 20 inside the bordered
                        // container.
                        b32 qrContent = n7e.h(-1358037528, new SwitchedLambda(bitmap, 20), composerImpl16);
                        wrd.b(m02.a, true, null, qrBorder, null, null, qrContent, composerImpl16, 1572918, 26);
                        String hint = wp3.f(12.0f, R.string.pas_photo_qr_hint, composerImpl16, composerImpl16, mr6.a);
                        lxa hintStyle = bqd.z(composerImpl16).l;
                        mwa.b(hint, null, bqd.w(composerImpl16).s, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, hintStyle, composerImpl16, 0, 0, 130042);
                        composerImpl16.r(false);
                    } else {
                        composerImpl16.f0(-796189103);
                        pr6 placeholderModifier = b0a.n(mr6.a, 200.0f);
                        zi6 placeholderPolicy = lv0.c(fu6.f, false);
                        int hashCode6 = Long.hashCode(composerImpl16.T);
                        nr7 localMap6 = composerImpl16.m();
                        pr6 materializedPlaceholder = v7e.c(composerImpl16, placeholderModifier);
                        composerImpl16.j0();
                        if (composerImpl16.S) {
                            composerImpl16.l(vx5.b1);
                        } else {
                            composerImpl16.s0();
                        }
                        vnd.d(composerImpl16, setMeasurePolicy, placeholderPolicy);
                        vnd.d(composerImpl16, setLocalMap, localMap6);
                        az1.p(hashCode6, composerImpl16, setCompositeKeyHash, composerImpl16);
                        vnd.d(composerImpl16, setModifier, materializedPlaceholder);
                        // Nothing uploading and nothing pending: the QR code could not be made
                        if (!frameEditorState.uploading && frameEditorState.pendingUpload == null) {
                            composerImpl16.f0(643547267);
                            l02 failedColumnPolicy = j02.a(u10.c, horizontalAlignment, composerImpl16, 48);
                            int hashCode7 = Long.hashCode(composerImpl16.T);
                            nr7 localMap7 = composerImpl16.m();
                            pr6 materializedFailed = v7e.c(composerImpl16, mr6.a);
                            composerImpl16.j0();
                            if (composerImpl16.S) {
                                composerImpl16.l(vx5.b1);
                            } else {
                                composerImpl16.s0();
                            }
                            vnd.d(composerImpl16, setMeasurePolicy, failedColumnPolicy);
                            vnd.d(composerImpl16, setLocalMap, localMap7);
                            az1.p(hashCode7, composerImpl16, setCompositeKeyHash, composerImpl16);
                            vnd.d(composerImpl16, setModifier, materializedFailed);
                            bc5 failedIcon = ouc.b();
                            long failedIconTint = bqd.w(composerImpl16).w;
                            j95.a(failedIcon, null, b0a.n(mr6.a, 32.0f), failedIconTint, composerImpl16, 432, 0);
                            String failedText = wp3.f(8.0f, R.string.pas_photo_qr_failed, composerImpl16, composerImpl16, mr6.a);
                            lxa failedStyle = bqd.z(composerImpl16).l;
                            mwa.b(failedText, null, bqd.w(composerImpl16).s, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, failedStyle, composerImpl16, 0, 0, 130042);
                            // onRetry is passed directly to the button, so a retry only does what
                            // the caller gave in thirdArg.
                            hzd.i(onRetry, null, false, null, null, null, ComposeIntrinsic2.retryButtonContent, composerImpl16, 805306368, 510);
                            // r(true) ends the failure column and r(false) ends group 643547267,
                            // in that order.
                            composerImpl16.r(true);
                            composerImpl16.r(false);
                        } else {
                            composerImpl16.f0(643284666);
                            // The loading view is a single call, so only its group needs closing.
                            h2d.h(lcd.j(composerImpl16, R.string.pas_photo_qr_loading), null, null, 48.0f, 0L, 0L, 0L, composerImpl16, 3072, 118);
                            composerImpl16.r(false);
                        }
                        // r(true) ends the 200.0 placeholder box and r(false) ends group
                        // -796189103.
                        composerImpl16.r(true);
                        composerImpl16.r(false);
                    }
                    // Ends the outer column opened at the start of this case.
                    composerImpl16.r(true);
                } else {
                    composerImpl16.Z();
                }
                return iab.a;
            case 18:
                m52 composer17 = (m52) obj;
                ((Integer) obj2).intValue();
                // thirdArg goes before secondArg in the call, so both callbacks must be stored in
                // swapped order.
                PaymentComposables.PaymentInputField((String) this.firstArg, (ap4) this.thirdArg, (ap4) this.secondArg, composer17, a9c.f(1));
                return iab.a;
            case 19:
                PhotocardViewModel photocardViewModel = (PhotocardViewModel) this.firstArg;
                Context context = (Context) this.secondArg;
                tw6 photocardDialogState = (tw6) this.thirdArg;
                m52 composer18 = (m52) obj;
                int intValue8 = ((Integer) obj2).intValue();
                es4 composerImpl18 = (es4) composer18;
                if (composerImpl18.W(1 & intValue8, (intValue8 & 3) != 2)) {
                    // Keyed on the view model and the Context; photocardDialogState is captured
                    // but not checked.
                    boolean changed3 = composerImpl18.i(photocardViewModel) | composerImpl18.i(context);
                    Object onPhotocardClick = composerImpl18.R();
                    if (changed3 || onPhotocardClick == l52.a) {
                        onPhotocardClick = new UiActionLambda(photocardViewModel, context, photocardDialogState, 5);
                        composerImpl18.p0(onPhotocardClick);
                    }
                    hzd.b((yo4) onPhotocardClick, null, false, null, null, null, null, null, null, LrcEntry.photocardButtonContent, composerImpl18, 805306368, 510);
                } else {
                    composerImpl18.Z();
                }
                return iab.a;
            case 20:
                m52 composer19 = (m52) obj;
                ((Integer) obj2).intValue();
                PhotoboothScreensKt.ErrorScreen((ErrorState5) this.firstArg, (yo4) this.secondArg, (yo4) this.thirdArg, composer19, a9c.f(1));
                return iab.a;
            case 21:
                m52 composer20 = (m52) obj;
                ((Integer) obj2).intValue();
                // Arguments are passed in a different order here: the flags first, then composer,
                // secondArg, thirdArg and finally firstArg as the String.
                InstantShootScreenKt.ShootStatusBanner(a9c.f(385), composer20, (yo4) this.secondArg, (pr6) this.thirdArg, (String) this.firstArg);
                return iab.a;
            case 22:
                m52 composer21 = (m52) obj;
                ((Integer) obj2).intValue();
                InstantShootScreenKt.RetryErrorScreen((RetryableError) this.firstArg, (yo4) this.secondArg, (yo4) this.thirdArg, composer21, a9c.f(1));
                return iab.a;
            case 23:
                m52 composer22 = (m52) obj;
                ((Integer) obj2).intValue();
                // Slots are passed in stored order: view model, manifest, then the callback.
                PrinterScreensKt.AssistantReleaseSection((PrinterViewModel) this.firstArg, (AssistantReleaseManifest) this.secondArg, (ap4) this.thirdArg, composer22, a9c.f(1));
                return iab.a;
            case 24:
                m52 composer23 = (m52) obj;
                ((Integer) obj2).intValue();
                // thirdArg (ap4) comes before secondArg (yo4); case 26 uses the same layout.
                PrinterScreensKt.CommandSetOption((ThermalCommandSet) this.firstArg, (ap4) this.thirdArg, (yo4) this.secondArg, composer23, a9c.f(385));
                return iab.a;
            case 25:
                m52 composer24 = (m52) obj;
                ((Integer) obj2).intValue();
                // secondArg and firstArg are passed swapped, matching the constructor that fixes
                // case 25.
                PrinterScreensKt.PrinterSelectionList((PrinterViewModel) this.secondArg, (List) this.firstArg, (yo4) this.thirdArg, composer24, a9c.f(1));
                return iab.a;
            case 26:
                m52 composer25 = (m52) obj;
                ((Integer) obj2).intValue();
                PrinterScreensKt.DitheringModeOption((ThermalDitheringMode) this.firstArg, (ap4) this.thirdArg, (yo4) this.secondArg, composer25, a9c.f(385));
                return iab.a;
            case 27:
                String statusLabel = (String) this.firstArg;
                cz statusDescriptor = (cz) this.secondArg;
                String statusValue = (String) this.thirdArg;
                m52 composer26 = (m52) obj;
                int intValue9 = ((Integer) obj2).intValue();
                es4 composerImpl26 = (es4) composer26;
                if (composerImpl26.W(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // Passes explicit flags 0 and 8 with a null fourth argument instead of going
                    // through a9c.f.
                    UploadStatusKt.UploadStatusRow(statusLabel, statusDescriptor, statusValue, null, composerImpl26, 0, 8);
                } else {
                    composerImpl26.Z();
                }
                return iab.a;
            case 28:
                m52 composer27 = (m52) obj;
                ((Integer) obj2).intValue();
                // Session card; the default branch differs only in casting firstArg to
                // StudioHistoryRow and calling StudioHistoryCard.
                HistoryCardsKt.SessionHistoryCard((SessionEntity) this.firstArg, (yo4) this.secondArg, (pr6) this.thirdArg, composer27, a9c.f(1));
                return iab.a;
            default:
                m52 composer28 = (m52) obj;
                ((Integer) obj2).intValue();
                HistoryCardsKt.StudioHistoryCard((StudioHistoryRow) this.firstArg, (yo4) this.secondArg, (pr6) this.thirdArg, composer28, a9c.f(1));
                return iab.a;
        }
    }

    /**
     * Variant that takes the callback second but stores it in thirdArg; the int i is not used and
     * i2 picks the case.
     */
    public ComposableSlotLambda(Object obj, ap4 function1, Object obj2, int i, int i2) {
        this.switchId = i2;
        this.firstArg = obj;
        this.thirdArg = function1;
        this.secondArg = obj2;
    }

    /**
     * Same as the general constructor except that i is ignored and i2 picks the case.
     */
    public ComposableSlotLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.switchId = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }
}
