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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Holds up to three captured objects and, on invoke, makes one of many calls chosen by switchId.
 * What each captured object means depends on switchId, so it must always match what the
 * constructor stored.
 */
public final class ComposableSlotLambda implements Function2 {

    // Selects which captured call invoke() performs
    public final int switchId;

    /**
     * The type of firstArg, secondArg and thirdArg is fixed only by the case that reads them.
     * Building with one switchId and objects meant for another makes invoke throw
     * ClassCastException.
     */
    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    /**
     * Fixes switchId at 7, the date-range case. The order of the parameters is not the order of
     * the fields: function1 goes to thirdArg, the filter to firstArg and the state to secondArg,
     * which is what case 7 reads.
     */
    public ComposableSlotLambda(Function1 function1, HistoryDateFilter historyDateFilter, tw6 mutableState) {
        this.switchId = 7;
        this.thirdArg = function1;
        this.firstArg = historyDateFilter;
        this.secondArg = mutableState;
    }

    /**
     * Fixes switchId at 25. The view model goes to secondArg and the list to firstArg, matching
     * case 25. The int parameter is ignored.
     */
    public ComposableSlotLambda(PrinterViewModel printerViewModel, List list, Function0 function0, int i) {
        this.switchId = 25;
        this.secondArg = printerViewModel;
        this.firstArg = list;
        this.thirdArg = function0;
    }

    /**
     * Takes switchId from i unchanged. Values 0 to 28 pick a case; anything else, negatives
     * included, falls to the default branch.
     */
    public ComposableSlotLambda(Object obj, Object obj2, Object obj3, int i) {
        this.switchId = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SelectableListKt.SelectableList((List) this.firstArg, (Set) this.secondArg, (Function1) this.thirdArg, composer, a9c.f(1));
                return Unit.INSTANCE;
            case 1:
                FrameViewModel frameViewModel = (FrameViewModel) this.firstArg;
                FrameEntity frameEntity = (FrameEntity) this.secondArg;
                tw6 frameDialogState = (tw6) this.thirdArg;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composerImpl2 = (Composer) composer2;
                // The second argument is true for (intValue & 3) values of 0, 1 and 3 and false
                // only for 2. For example, intValue 6 gives 6 & 3 = 2, so false, and 6 & 1 = 0.
                if (composerImpl2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The single | evaluates both calls on every pass. With || the second call
                    // would be skipped whenever the first returns true.
                    boolean changed = composerImpl2.changedInstance(frameViewModel) | composerImpl2.changed(frameEntity);
                    Object onFrameClick = composerImpl2.rememberedValue();
                    // The handler is rebuilt only when the view model or entity check reports a
                    // change, or when R returns l52.a. frameDialogState is not part of that check,
                    // so a stored handler keeps the state it was first built with.
                    if (changed || onFrameClick == l52.a) {
                        onFrameClick = new ActionDispatcher2((Object) frameViewModel, (Object) frameEntity, (Object) frameDialogState, 20);
                        composerImpl2.updateRememberedValue(onFrameClick);
                    }
                    hzd.b((Function0) onFrameClick, null, false, null, gz0.b(((ii6) composerImpl2.consume(ki6.a)).a.w, 0L, 0L, 0L, composerImpl2, 14), null, null, null, null, ParcelWriter.frameButtonContent, composerImpl2, 805306368, 494);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                PhotographerFrameViewModel photographerFrameViewModel = (PhotographerFrameViewModel) this.firstArg;
                PhotographerFrameEntity photographerFrameEntity = (PhotographerFrameEntity) this.secondArg;
                tw6 photographerDialogState = (tw6) this.thirdArg;
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    boolean changed2 = composerImpl3.changedInstance(photographerFrameViewModel) | composerImpl3.changed(photographerFrameEntity);
                    Object onPhotographerFrameClick = composerImpl3.rememberedValue();
                    // Same rule as case 1: photographerDialogState is not checked, so a stored
                    // handler keeps its first captured state.
                    if (changed2 || onPhotographerFrameClick == l52.a) {
                        onPhotographerFrameClick = new ActionDispatcher2((Object) photographerFrameViewModel, (Object) photographerFrameEntity, (Object) photographerDialogState, 21);
                        composerImpl3.updateRememberedValue(onPhotographerFrameClick);
                    }
                    hzd.b((Function0) onPhotographerFrameClick, null, false, null, gz0.b(((ii6) composerImpl3.consume(ki6.a)).a.w, 0L, 0L, 0L, composerImpl3, 14), null, null, null, null, ParcelWriter.photographerFrameButtonContent, composerImpl3, 805306368, 494);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer4Holder:
                {
                }
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                FrameComposables.FrameItem((FrameEntity) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, composer4, a9c.f(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                FrameComposables.PhotographerFrameItem((PhotographerFrameEntity) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, composer5, a9c.f(1));
                return Unit.INSTANCE;
            case 5:
                if7 paddingValues = (if7) this.firstArg;
                q10 arrangement = (q10) this.secondArg;
                b32 rowContent = (b32) this.thirdArg;
                Composer composer6 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Composer composerImpl6 = (Composer) composer6;
                if (composerImpl6.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    pr6 rowModifier = tfd.g(mr6.a, paddingValues);
                    m89 rowPolicy = l89.a(arrangement, fu6.Q, composerImpl6, 48);
                    // Long.hashCode folds the two halves of the long: (int)(v ^ (v >>> 32)). For
                    // example, T = 0x1_0000_0002 gives 2 ^ 1 = 3.
                    int hashCode = Long.hashCode(composerImpl6.getCompositeKeyHashCode());
                    nr7 localMap = composerImpl6.getCurrentCompositionLocalMap();
                    pr6 materializedRow = v7e.c(composerImpl6, rowModifier);
                    f52.u.getClass();
                    composerImpl6.startReusableNode();
                    if (composerImpl6.getInserting()) {
                        composerImpl6.createNode(vx5.b1);
                    } else {
                        composerImpl6.useNode();
                    }
                    vnd.d(composerImpl6, r9e.A, rowPolicy);
                    vnd.d(composerImpl6, r9e.f, localMap);
                    vnd.d(composerImpl6, r9e.B, Integer.valueOf(hashCode));
                    vnd.c(composerImpl6);
                    vnd.d(composerImpl6, r9e.e, materializedRow);
                    rowContent.invoke(o89.a, composerImpl6, Integer.valueOf(6));
                    composerImpl6.endNode();
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // firstArg must be an ArrayList, not just any List, or this cast throws.
                PrintControls.OptionList((ArrayList) this.firstArg, (String) this.secondArg, (Function0) this.thirdArg, composer7, a9c.f(3079));
                return Unit.INSTANCE;
            case 7:
                Function1 function1 = (Function1) this.thirdArg;
                HistoryDateFilter historyDateFilter = (HistoryDateFilter) this.firstArg;
                tw6 mutableState = (tw6) this.secondArg;
                // Both picker values may be null. The start and end hours are always taken from
                // the current filter, so only the dates change here.
                Number number = (Long) obj;
                Number number2 = (Long) obj2;
                int startHour = historyDateFilter.startHour;
                int endHour = historyDateFilter.endHour;
                // Millis are read at UTC, not at the device zone. 0 and 86,399,999 both give
                // 1970-01-01; 86,400,000 gives 1970-01-02.
                LocalDate startDate = number != null ? Instant.ofEpochMilli(number.longValue()).atZone(ZoneOffset.UTC).toLocalDate() : null;
                LocalDate pickedEndDate = number2 != null ? Instant.ofEpochMilli(number2.longValue()).atZone(ZoneOffset.UTC).toLocalDate() : null;
                // Without a picked end date the range ends on its start date
                LocalDate endDate = pickedEndDate == null ? startDate : pickedEndDate;
                // If both picked values are null, the new filter has null for both dates.
                function1.invoke(new HistoryDateFilter(startDate, endDate, t7c.g(startHour, 0, 23), t7c.g(endHour, 0, 23)));
                // The flag is cleared only after function1 has received the new filter.
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // thirdArg is passed before secondArg here; keep that order when changing what the
                // constructor stores.
                HistoryFilterUi.HistoryFilterContainer((HistoryDateFilter) this.firstArg, (Function1) this.thirdArg, (pr6) this.secondArg, composer8, a9c.f(385));
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                StudioHistoryUi.StudioHistoryItem((StudioHistoryRow) this.firstArg, (Function1) this.thirdArg, (Function2) this.secondArg, composer9, a9c.f(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                LifecycleEffectsKt.FlagLifecycleEffect((Boolean) this.firstArg, (w46) this.secondArg, (Function1) this.thirdArg, composer10, a9c.f(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                AuthUiComponents.AuthInputField((String) this.firstArg, (Function0) this.secondArg, (Function1) this.thirdArg, composer11, a9c.f(49));
                return Unit.INSTANCE;
            case 12:
                pr6 baseModifier = (pr6) this.firstArg;
                ed9 scrollState = (ed9) this.secondArg;
                b32 columnContent = (b32) this.thirdArg;
                Composer composer12 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                Composer composerImpl12 = (Composer) composer12;
                if (composerImpl12.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    pr6 scrollModifier = fjd.f(ibd.e(tfd.j(baseModifier, 0.0f, 8.0f, 1), oj5.Max), scrollState, true);
                    l02 columnPolicy = j02.a(u10.c, fu6.Y, composerImpl12, 0);
                    int hashCode2 = Long.hashCode(composerImpl12.getCompositeKeyHashCode());
                    nr7 localMap2 = composerImpl12.getCurrentCompositionLocalMap();
                    pr6 materializedColumn = v7e.c(composerImpl12, scrollModifier);
                    f52.u.getClass();
                    composerImpl12.startReusableNode();
                    if (composerImpl12.getInserting()) {
                        composerImpl12.createNode(vx5.b1);
                    } else {
                        composerImpl12.useNode();
                    }
                    vnd.d(composerImpl12, r9e.A, columnPolicy);
                    vnd.d(composerImpl12, r9e.f, localMap2);
                    vnd.d(composerImpl12, r9e.B, Integer.valueOf(hashCode2));
                    vnd.c(composerImpl12);
                    vnd.d(composerImpl12, r9e.e, materializedColumn);
                    columnContent.invoke(m02.a, composerImpl12, Integer.valueOf(6));
                    composerImpl12.endNode();
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Function2 leadingSlot = (Function2) this.firstArg;
                Function2 trailingSlot = (Function2) this.secondArg;
                Function2 centerSlot = (Function2) this.thirdArg;
                Composer composer13 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                Composer composerImpl13 = (Composer) composer13;
                if (composerImpl13.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    if (!(1.0f > 0.0d)) {
                        sf5.a("invalid weight; must be greater than zero");
                    }
                    // The first and third padding values are 12 only when leadingSlot or
                    // trailingSlot, respectively, is non-null, and 0 otherwise.
                    pr6 weightedModifier = tfd.l(new py5(1.0f <= Float.MAX_VALUE ? 1.0f : Float.MAX_VALUE, true), leadingSlot != null ? 12.0f : 0.0f, 0.0f, trailingSlot != null ? 12.0f : 0.0f, 0.0f, 10);
                    zi6 boxPolicy = lv0.c(fu6.b, false);
                    int hashCode3 = Long.hashCode(composerImpl13.getCompositeKeyHashCode());
                    nr7 localMap3 = composerImpl13.getCurrentCompositionLocalMap();
                    pr6 materializedBox = v7e.c(composerImpl13, weightedModifier);
                    f52.u.getClass();
                    composerImpl13.startReusableNode();
                    if (composerImpl13.getInserting()) {
                        composerImpl13.createNode(vx5.b1);
                    } else {
                        composerImpl13.useNode();
                    }
                    vnd.d(composerImpl13, r9e.A, boxPolicy);
                    vnd.d(composerImpl13, r9e.f, localMap3);
                    vnd.d(composerImpl13, r9e.B, Integer.valueOf(hashCode3));
                    vnd.c(composerImpl13);
                    vnd.d(composerImpl13, r9e.e, materializedBox);
                    ec2.u(0, centerSlot, composerImpl13, true);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                CoroutineScope scope = (CoroutineScope) this.firstArg;
                CameraControllerState cameraControllerState = (CameraControllerState) this.secondArg;
                SessionSyncState sessionSyncState = (SessionSyncState) this.thirdArg;
                // Only the first float reaches SuspendTask. The second is unboxed and discarded,
                // yet a null or non-Float value there still throws.
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                // The launch does not wait: invoke returns iab.a straight away while SuspendTask
                // runs in scope.
                azd.c(scope, null, null, new SuspendTask(floatValue, cameraControllerState, sessionSyncState, null), 3);
                return Unit.INSTANCE;
            case 15:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                FrameEditorScreens.ManualFrameEditorScreen((Function0) this.firstArg, (AppViewModel) this.secondArg, (PhotoBoothViewModel) this.thirdArg, composer14, a9c.f(1));
                return Unit.INSTANCE;
            case 16:
                List optionList = (List) this.firstArg;
                tw6 selectionState = (tw6) this.secondArg;
                Function1 onSelect = (Function1) this.thirdArg;
                Composer composer15 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                Composer composerImpl15 = (Composer) composer15;
                if (composerImpl15.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // The inner lambda gets the same list, state and callback under id 22, so
                    // changes to what case 16 captures must carry over to it.
                    iyd.a(tfd.h(b0a.e(mr6.a, 1.0f), 6.0f), null, n7e.h(241456338, new BoothComposableLambda(optionList, selectionState, onSelect, 22), composerImpl15), composerImpl15, 3078, 6);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Bitmap bitmap = (Bitmap) this.firstArg;
                FrameEditorState frameEditorState = (FrameEditorState) this.secondArg;
                Function0 onRetry = (Function0) this.thirdArg;
                Composer composer16 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                Composer composerImpl16 = (Composer) composer16;
                if (composerImpl16.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    pr6 outerModifier = tfd.h(mr6.a, 20.0f);
                    pm0 horizontalAlignment = fu6.Z;
                    l02 outerColumnPolicy = j02.a(u10.c, horizontalAlignment, composerImpl16, 48);
                    int hashCode4 = Long.hashCode(composerImpl16.getCompositeKeyHashCode());
                    nr7 localMap4 = composerImpl16.getCurrentCompositionLocalMap();
                    pr6 materializedOuter = v7e.c(composerImpl16, outerModifier);
                    f52.u.getClass();
                    composerImpl16.startReusableNode();
                    if (composerImpl16.getInserting()) {
                        composerImpl16.createNode(vx5.b1);
                    } else {
                        composerImpl16.useNode();
                    }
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
                    m89 titleRowPolicy = l89.a(new r10(8.0f, true, new vg(26)), verticalAlignment, composerImpl16, 54);
                    int hashCode5 = Long.hashCode(composerImpl16.getCompositeKeyHashCode());
                    nr7 localMap5 = composerImpl16.getCurrentCompositionLocalMap();
                    pr6 materializedTitleRow = v7e.c(composerImpl16, titleRowModifier);
                    composerImpl16.startReusableNode();
                    if (composerImpl16.getInserting()) {
                        composerImpl16.createNode(vx5.b1);
                    } else {
                        composerImpl16.useNode();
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
                    // When bitmap is present, the QR code and hint are shown. Otherwise a
                    // placeholder of size 200 holds either the failure message with retry or the
                    // loading indicator.
                    if (bitmap != null) {
                        // Each branch passes its own constant to f0. Keep these constants distinct
                        // from one another when adding branches.
                        composerImpl16.f0(-797713807);
                        vj3 qrBorder = pj3.f(bqd.x(composerImpl16).d(), 2).a(pj3.h(bqd.x(composerImpl16).e(), 0.9f, 0L, 4));
                        b32 qrContent = n7e.h(-1358037528, new SwitchedLambda(bitmap, 20), composerImpl16);
                        wrd.b(m02.a, true, null, qrBorder, null, null, qrContent, composerImpl16, 1572918, 26);
                        String hint = wp3.f(12.0f, R.string.pas_photo_qr_hint, composerImpl16, composerImpl16, mr6.a);
                        lxa hintStyle = bqd.z(composerImpl16).l;
                        mwa.b(hint, null, bqd.w(composerImpl16).s, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, hintStyle, composerImpl16, 0, 0, 130042);
                        composerImpl16.endReplaceGroup();
                    } else {
                        composerImpl16.startReplaceGroup(-796189103);
                        pr6 placeholderModifier = b0a.n(mr6.a, 200.0f);
                        zi6 placeholderPolicy = lv0.c(fu6.f, false);
                        int hashCode6 = Long.hashCode(composerImpl16.getCompositeKeyHashCode());
                        nr7 localMap6 = composerImpl16.getCurrentCompositionLocalMap();
                        pr6 materializedPlaceholder = v7e.c(composerImpl16, placeholderModifier);
                        composerImpl16.startReusableNode();
                        if (composerImpl16.getInserting()) {
                            composerImpl16.createNode(vx5.b1);
                        } else {
                            composerImpl16.useNode();
                        }
                        vnd.d(composerImpl16, setMeasurePolicy, placeholderPolicy);
                        vnd.d(composerImpl16, setLocalMap, localMap6);
                        az1.p(hashCode6, composerImpl16, setCompositeKeyHash, composerImpl16);
                        vnd.d(composerImpl16, setModifier, materializedPlaceholder);
                        // Nothing uploading and nothing pending: the QR code could not be made
                        if (!frameEditorState.uploading && frameEditorState.pendingUpload == null) {
                            composerImpl16.startReplaceGroup(643547267);
                            l02 failedColumnPolicy = j02.a(u10.c, horizontalAlignment, composerImpl16, 48);
                            int hashCode7 = Long.hashCode(composerImpl16.getCompositeKeyHashCode());
                            nr7 localMap7 = composerImpl16.getCurrentCompositionLocalMap();
                            pr6 materializedFailed = v7e.c(composerImpl16, mr6.a);
                            composerImpl16.startReusableNode();
                            if (composerImpl16.getInserting()) {
                                composerImpl16.createNode(vx5.b1);
                            } else {
                                composerImpl16.useNode();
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
                            hzd.i(onRetry, null, false, null, null, null, ComposeIntrinsic2.retryButtonContent, composerImpl16, 805306368, 510);
                            // These two calls mirror, in reverse order, the j0 and f0 calls made
                            // in this branch. Keep them paired when moving or removing content
                            // here.
                            composerImpl16.r(true);
                            composerImpl16.endReplaceGroup();
                        } else {
                            // Shown while an upload is running or one is still pending, even if
                            // the other is unset.
                            composerImpl16.f0(643284666);
                            h2d.h(lcd.j(composerImpl16, R.string.pas_photo_qr_loading), null, null, 48.0f, 0L, 0L, 0L, composerImpl16, 3072, 118);
                            composerImpl16.endReplaceGroup();
                        }
                        // These two calls mirror the j0 and f0 of the placeholder branch. Each
                        // branch must leave the count balanced before the outer call below.
                        composerImpl16.r(true);
                        composerImpl16.endReplaceGroup();
                    }
                    // Pairs with the outer j0 made before the title row, and runs for both bitmap
                    // branches.
                    composerImpl16.r(true);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                // thirdArg is passed before secondArg, so the two ap4 callbacks are swapped
                // relative to field order.
                PaymentComposables.PaymentInputField((String) this.firstArg, (Function1) this.thirdArg, (Function1) this.secondArg, composer17, a9c.f(1));
                return Unit.INSTANCE;
            case 19:
                PhotocardViewModel photocardViewModel = (PhotocardViewModel) this.firstArg;
                Context context = (Context) this.secondArg;
                tw6 photocardDialogState = (tw6) this.thirdArg;
                Composer composer18 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                Composer composerImpl18 = (Composer) composer18;
                if (composerImpl18.shouldExecute((intValue8 & 3) != 2, 1 & intValue8)) {
                    // Here the handler is rebuilt when the view model or context check reports a
                    // change. photocardDialogState is not checked.
                    boolean changed3 = composerImpl18.changedInstance(photocardViewModel) | composerImpl18.changedInstance(context);
                    Object onPhotocardClick = composerImpl18.rememberedValue();
                    if (changed3 || onPhotocardClick == l52.a) {
                        onPhotocardClick = new UiActionLambda(photocardViewModel, context, photocardDialogState, 5);
                        composerImpl18.updateRememberedValue(onPhotocardClick);
                    }
                    hzd.b((Function0) onPhotocardClick, null, false, null, null, null, null, null, null, LrcEntry.photocardButtonContent, composerImpl18, 805306368, 510);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                PhotoboothScreensKt.ErrorScreen((ErrorState5) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, composer19, a9c.f(1));
                return Unit.INSTANCE;
            case 21:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The arguments are in a different order from the other cases: a9c.f result,
                // composer, secondArg, thirdArg and then firstArg as the String.
                InstantShootScreenKt.ShootStatusBanner(a9c.f(385), composer20, (Function0) this.secondArg, (pr6) this.thirdArg, (String) this.firstArg);
                return Unit.INSTANCE;
            case 22:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                InstantShootScreenKt.RetryErrorScreen((RetryableError) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, composer21, a9c.f(1));
                return Unit.INSTANCE;
            case 23:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                PrinterScreensKt.AssistantReleaseSection((PrinterViewModel) this.firstArg, (AssistantReleaseManifest) this.secondArg, (Function1) this.thirdArg, composer22, a9c.f(1));
                return Unit.INSTANCE;
            case 24:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                // thirdArg (ap4) comes before secondArg (yo4); case 26 uses the same order.
                PrinterScreensKt.CommandSetOption((ThermalCommandSet) this.firstArg, (Function1) this.thirdArg, (Function0) this.secondArg, composer23, a9c.f(385));
                return Unit.INSTANCE;
            case 25:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reads secondArg as the view model and firstArg as the list, matching the
                // switchId 25 constructor.
                PrinterScreensKt.PrinterSelectionList((PrinterViewModel) this.secondArg, (List) this.firstArg, (Function0) this.thirdArg, composer24, a9c.f(1));
                return Unit.INSTANCE;
            case 26:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                PrinterScreensKt.DitheringModeOption((ThermalDitheringMode) this.firstArg, (Function1) this.thirdArg, (Function0) this.secondArg, composer25, a9c.f(385));
                return Unit.INSTANCE;
            case 27:
                String statusLabel = (String) this.firstArg;
                cz statusDescriptor = (cz) this.secondArg;
                String statusValue = (String) this.thirdArg;
                Composer composer26 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                Composer composerImpl26 = (Composer) composer26;
                if (composerImpl26.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    UploadStatusKt.UploadStatusRow(statusLabel, statusDescriptor, statusValue, null, composerImpl26, 0, 8);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                HistoryCardsKt.SessionHistoryCard((SessionEntity) this.firstArg, (Function0) this.secondArg, (pr6) this.thirdArg, composer27, a9c.f(1));
                return Unit.INSTANCE;
            // Reached for 29 and for every switchId outside 0 to 28, so a mistyped id draws a
            // studio history card rather than failing.
            default:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                HistoryCardsKt.StudioHistoryCard((StudioHistoryRow) this.firstArg, (Function0) this.secondArg, (pr6) this.thirdArg, composer28, a9c.f(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * i is ignored and i2 becomes switchId. function1 is stored in thirdArg, not secondArg.
     */
    public ComposableSlotLambda(Object obj, Function1 function1, Object obj2, int i, int i2) {
        this.switchId = i2;
        this.firstArg = obj;
        this.thirdArg = function1;
        this.secondArg = obj2;
    }

    /**
     * i is ignored and i2 becomes switchId. Objects are stored in parameter order.
     */
    public ComposableSlotLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.switchId = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }
}
