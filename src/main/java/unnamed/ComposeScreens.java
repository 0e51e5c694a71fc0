/*
 * Composable UI functions for a session history overview, plus OpenGL/EGL helpers and a key-code
 * test. SessionOverview merges session entities and studio rows into one sorted list of at most
 * ten items, shows it in a surface card through OverviewLambda, and keeps three nullable states
 * that drive a save dialog, a detail sheet and either a print preview or a no-source dialog.
 * SessionCard, SessionThumbnail and StudioHistoryCard each draw one item. The GL helpers return
 * normally or throw GlException with a message and a list of error codes.
 */
package unnamed;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.view.KeyEvent;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.SessionEntity;
import com.norvilor.photobooth.data.database.StudioHistoryRow;
import com.norvilor.photobooth.data.printer.SessionPrintableSourceResolver;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class ComposeScreens {

    /**
     * Draws a full-width surface in the theme's placeholderColor with ShapeLambda(b, 17) as
     * content; when W returns false only Z runs, and either way IndexedFactory(i, 11) is stored in
     * the scope's d field if v yields one.
     */
    public static final void DrawPlaceholder(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(666299333);
        if (composerImpl.W(i & 1, i != 0)) {
            ButtonColors b = CheckboxDefaults.b(14.0F);
            SurfaceCard.surface(BorderColors.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), CheckboxDefaults.b(20.0F),
                    ((SettingsHolder) composerImpl.k(LocalContentColor.a)).colors.placeholderColor, 0L, 0.0F, 0.0F, null,
                    LambdaCache.rememberLambda(2379360, new ShapeLambda(b, 17), composerImpl), composerImpl, 12582918, 120);
        } else {
            composerImpl.Z();
        }
        RecomposeScope v = composerImpl.v();
        if (v != null) {
            v.d = new IndexedFactory(i, 11);
        }
    }

    /**
     * list must hold SessionEntity and list2 StudioHistoryRow elements, because each element is
     * cast while the item list is rebuilt and another type throws ClassCastException; only list
     * and function0 are null-checked up front through getClass.
     */
    public static final void SessionOverview(List list, Function0 function0, Modifier3 modifier3, List list2, Function1 function1, Composer composer, int i) {
        list.getClass();
        function0.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-863190590);
        int iAnd;
        // Each parameter owns a 3-bit slot of the flags: if the caller left its slot at zero, the
        // i check adds 4 when true and 2 when false, e.g. list at bits 1–3 gets 4 or 2 and
        // function0 at bits 4–6 gets 32 or 16; the modifier slot is set to 0x180 unchecked.
        if ((i & 6) == 0) {
            iAnd = (composerImpl.i(list) ? 4 : 2) | i;
        } else {
            iAnd = i;
        }
        int iAnd2 = ((i & 0x30) == 0 ? iAnd | (composerImpl.i(function0) ? 32 : 16) : iAnd) | 0x180;
        if ((i & 0xc00) == 0) {
            iAnd2 |= composerImpl.i(list2) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            iAnd2 |= composerImpl.i(function1) ? 16384 : 8192;
        }
        Modifier3 modifier;
        // 0x2493 keeps bit 0 and the lowest bit of each of the five slots, so the result equals
        // 9362 only when bit 0 is clear and every slot has that bit set, as when each check added
        // 2; one slot holding 4 makes W's second argument true.
        if (composerImpl.W(iAnd2 & 1, (iAnd2 & 0x2493) != 9362)) {
            // Three nullable states, each created with RememberedState.create(null) only when R
            // yields the EMPTY marker; atomicBoolean is later read as a SaveRequest, the other two
            // as SessionEntity values.
            Object objU = composerImpl.R();
            ComposeIntrinsic composeIntrinsic = ComposerEmpty.EMPTY;
            if (objU == composeIntrinsic) {
                objU = RememberedState.create(null);
                composerImpl.p0(objU);
            }
            AtomicBoolean atomicBoolean = (AtomicBoolean) objU;
            Object objU1 = composerImpl.R();
            if (objU1 == composeIntrinsic) {
                objU1 = RememberedState.create(null);
                composerImpl.p0(objU1);
            }
            AtomicBoolean selectedDetailSession = (AtomicBoolean) objU1;
            Object objU2 = composerImpl.R();
            if (objU2 == composeIntrinsic) {
                objU2 = RememberedState.create(null);
                composerImpl.p0(objU2);
            }
            AtomicBoolean selectedPrintSession = (AtomicBoolean) objU2;
            // printableSource is recomputed only when g flags the current print session or R
            // yields the EMPTY marker; no session gives null, otherwise
            // SessionPrintableSourceResolver chooses from the final grid path and the cloud URL.
            boolean printSessionChanged = composerImpl.g((SessionEntity) selectedPrintSession.getValue());
            Object objU3 = composerImpl.R();
            if (printSessionChanged || objU3 == composeIntrinsic) {
                SessionEntity value = (SessionEntity) selectedPrintSession.getValue();
                if (value != null) {
                    objU3 = SessionPrintableSourceResolver.INSTANCE.resolve(value.getFinalGridPath(), value.getCloudUrl());
                } else {
                    objU3 = null;
                }
                composerImpl.p0(objU3);
            }
            String printableSource = (String) objU3;
            // The single | keeps both g checks running even when the first is true. On a rebuild,
            // sessions are wrapped before studio rows, joined, sorted by SortComparators(18) and
            // cut to ten, so 3 sessions plus 12 rows still give 10 items while 4 items give 4.
            boolean itemsChanged = composerImpl.g(list) | composerImpl.g(list2);
            Object objU4 = composerImpl.R();
            if (itemsChanged || objU4 == composeIntrinsic) {
                Iterable iterable = (Iterable) list;
                ArrayList sessionItems = new ArrayList<>(IterableSizes.sizeOrDefault(iterable, 10));
                for (SessionEntity entity : (Iterable<SessionEntity>) iterable) {
                    sessionItems.add(new SessionItem(entity));
                }
                Iterable iterable1 = (Iterable) list2;
                ArrayList studioItems = new ArrayList<>(IterableSizes.sizeOrDefault(iterable1, 10));
                for (StudioHistoryRow row : (Iterable<StudioHistoryRow>) iterable1) {
                    studioItems.add(new StudioItem(row));
                }
                ArrayList mergedItems = ListOps.plus(sessionItems, studioItems);
                OverviewItemOrder itemOrder = OverviewItemOrder.INSTANCE;
                // Newest ten entries across sessions and studio rows.
                objU4 = ListOps.take((Iterable) ListOps.sortedWith(mergedItems, new SortComparators(18)), 10);
                composerImpl.p0(objU4);
            }
            List items = (List) objU4;
            String string = ProvidedValue.j(composerImpl, R.string.overview_session_detail_title);
            String pasPhoto = ProvidedValue.j(composerImpl, R.string.history_studio_mode_pas_photo);
            String photocard = ProvidedValue.j(composerImpl, R.string.history_studio_mode_photocard);
            String instant = ProvidedValue.j(composerImpl, R.string.history_studio_mode_instant);
            ButtonColors buttonColors = CheckboxDefaults.b(10.0F);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // OverviewLambda receives the items, both callbacks, the 10-unit shape, the four
            // strings and all three states; the dialogs composed below read the same state
            // objects.
            SurfaceCard.surface(BorderColors.fillMaxWidth(companion, 1.0F), CheckboxDefaults.b(28.0F),
                    ((SettingsHolder) composerImpl.k(LocalContentColor.a)).colors.overviewColor, 0L, 0.0F, 0.0F, null,
                    LambdaCache.rememberLambda(1467608135, new OverviewLambda(items, function0, buttonColors, string, function1,
                            pasPhoto, photocard, instant, atomicBoolean, selectedPrintSession, selectedDetailSession), composerImpl),
                    composerImpl, 12582912, 120);
            // SaveRequestDialog is composed on every pass with the current, possibly null,
            // SaveRequest and a StateResetAction(atomicBoolean, 5) built once and then reused.
            SaveRequest saveRequest = (SaveRequest) atomicBoolean.getValue();
            Object objU5 = composerImpl.R();
            if (objU5 == composeIntrinsic) {
                objU5 = new StateResetAction(atomicBoolean, 5);
                composerImpl.p0(objU5);
            }
            SaveRequestDialog.show(saveRequest, (Function0) objU5, composerImpl, 48);
            SessionEntity sessionEntity = (SessionEntity) selectedDetailSession.getValue();
            // The sheet appears only while selectedDetailSession holds a session; both branches
            // pair an f0 call with its own key and an r(false), so the same pair of calls happens
            // either way.
            if (sessionEntity == null) {
                composerImpl.f0(-1333715835);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-1333715834);
                Object objU6 = composerImpl.R();
                if (objU6 == composeIntrinsic) {
                    objU6 = new StateResetAction(selectedDetailSession, 6);
                    composerImpl.p0(objU6);
                }
                SheetHost.show((Function0) objU6, new FeatureFlags3(3),
                        LambdaCache.rememberLambda(-289829865, new SupportScreenContent(sessionEntity, 8, selectedDetailSession), composerImpl),
                        composerImpl, 438, 0);
                composerImpl.r(false);
            }
            // z is true only when a print session is selected and its source resolved, so for a
            // selected session exactly one holds: the preview gets z true, or the no-source dialog
            // below opens. The paper and layout values are each null without a selection.
            boolean z = (SessionEntity) selectedPrintSession.getValue() != null && printableSource != null;
            SessionEntity sessionEntity3 = (SessionEntity) selectedPrintSession.getValue();
            String paperSize = sessionEntity3 != null ? sessionEntity3.getPaperSize() : null;
            SessionEntity sessionEntity4 = (SessionEntity) selectedPrintSession.getValue();
            String sourcePaperSize = sessionEntity4 != null ? sessionEntity4.getSourcePaperSize() : null;
            SessionEntity sessionEntity5 = (SessionEntity) selectedPrintSession.getValue();
            String outputLayout = sessionEntity5 != null ? sessionEntity5.getOutputLayout() : null;
            Object objU7 = composerImpl.R();
            if (objU7 == composeIntrinsic) {
                objU7 = new StateResetAction(selectedPrintSession, 7);
                composerImpl.p0(objU7);
            }

            PrintPreviewKt.show(z, printableSource, paperSize, sourcePaperSize, outputLayout, (Function0) objU7, composerImpl, 196608);

            // A session was picked for printing but has no printable source.
            if ((SessionEntity) selectedPrintSession.getValue() != null && printableSource == null) {
                composerImpl.f0(-1333028936);
                Object objU8 = composerImpl.R();
                if (objU8 == composeIntrinsic) {
                    objU8 = new StateResetAction(selectedPrintSession, 8);
                    composerImpl.p0(objU8);
                }
                // MenuKt.a receives StateResetAction(selectedPrintSession, 8), an ActionLambda
                // over the same state and the ButtonStyles dialogTitle and dialogText values.
                MenuKt.a((Function0) objU8, LambdaCache.rememberLambda(-1560123185, new ActionLambda(selectedPrintSession, 9), composerImpl),
                        null, null, null, ButtonStyles.dialogTitle, ButtonStyles.dialogText, null, 0L, 0L,
                        0L, 0L, null, composerImpl, 1769526, 16284);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-1332529216);
                composerImpl.r(false);
            }
            // The executed branch hands ModifierCompanion.INSTANCE to the restart lambda and the
            // skipped branch the caller's modifier3; the body never reads modifier3.
            modifier = companion;
        } else {
            composerImpl.Z();
            modifier = modifier3;
        }
        RecomposeScope recomposeScopeV = composerImpl.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new SessionOverviewLambda(list, function0, modifier, list2, function1, i, 9);
        }
    }

    /**
     * Draws one session as a clickable card: function0 is the card click, and the other three
     * callbacks travel with the time text, the ready flag and the grid flag into
     * SessionButtonContent. Six slots are checked, so the W test uses mask 0x12493 against 74898.
     */
    public static final void SessionCard(SessionEntity sessionEntity, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Modifier3 modifier3, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(690073358);
        int iOr;
        if ((i & 6) == 0) {
            iOr = (composerImpl.g(sessionEntity) ? 4 : 2) | i;
        } else {
            iOr = i;
        }
        if ((i & 0x30) == 0) {
            iOr |= composerImpl.i(function0) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            iOr |= composerImpl.i(function02) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            iOr |= composerImpl.i(function03) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            iOr |= composerImpl.i(function04) ? 16384 : 8192;
        }
        int iOr3 = (0x30000 & i) == 0 ? iOr | (composerImpl.g(modifier3) ? 131072 : 65536) : iOr;
        if (composerImpl.W(iOr3 & 1, (iOr3 & 0x12493) != 74898)) {
            // The time text is rebuilt only when f flags a new timestamp or R yields the EMPTY
            // marker; Date reads the timestamp as epoch milliseconds, so a session taken at 14:05
            // local time shows "14:05".
            boolean f = composerImpl.f(sessionEntity.getTimestamp());
            Object objU = composerImpl.R();
            ComposeIntrinsic composeIntrinsic = ComposerEmpty.EMPTY;
            if (f || objU == composeIntrinsic) {
                objU = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(sessionEntity.getTimestamp()));
                composerImpl.p0(objU);
            }
            String str = (String) objU;
            boolean zIsReadyStatus = UploadStatus.isReadyStatus(sessionEntity.getUploadStatus(), sessionEntity.getCloudUrl());
            String finalGridPath = sessionEntity.getFinalGridPath();
            // zR is true only for a final grid path that is neither null nor blank, so "  " counts
            // as absent.
            boolean zR = !(finalGridPath == null || TextChecks.isBlank(finalGridPath));
            Object objU2 = composerImpl.R();
            PressSource pressSource = (PressSource) (objU2 == composeIntrinsic ? StringBuilderFactory.rememberPressSource(composerImpl) : objU2);
            // The outer corner springs to 26 while pressed and 22 otherwise; innerCorner passes
            // that value minus 6 to RangesKt.c with 14, e.g. 22 gives 16 before that call.
            StateHolder stateHolderR = DpAnimations.animateDp(((Boolean) ThemeLocals.collectIsPressed(pressSource, composerImpl, 6).getValue()).booleanValue() ? 26.0F : 22.0F,
                    FontFactory.spring(0.5F, 400.0F, 4, null), "sessionCardCorner", composerImpl, 432, 8);
            float f2 = ((DpValue) stateHolderR.getValue()).value - 6.0F;
            float innerCorner = ((DpValue) RangesKt.c(new DpValue(f2), new DpValue(14.0F))).value;
            // pressScale gets modifier3's slot moved from bits 16–18 down to bits 1–3 (iOr3 >> 15
            // & 0xe), and clickableSurface gets function0's slot moved down by 3 the same way.
            SurfaceCard.clickableSurface(function0, DashboardComposables.pressScale(modifier3, pressSource, composerImpl, iOr3 >> 15 & 0xe | 0x30), false,
                    CheckboxDefaults.b(((DpValue) stateHolderR.getValue()).value),
                    ((SettingsHolder) composerImpl.k(LocalContentColor.a)).colors.cardColor, 0L, 0.0F, 0.0F, null, pressSource,
                    LambdaCache.rememberLambda(1107731107, new SessionButtonContent(sessionEntity, innerCorner, function04, str, zIsReadyStatus, function03, zR, function02), composerImpl),
                    composerImpl, iOr3 >> 3 & 0xe | 0x30000000, 420);
        } else {
            composerImpl.Z();
        }
        RecomposeScope recomposeScopeV = composerImpl.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new SessionCardLambda(sessionEntity, function0, function02, function03, function04, modifier3, i);
        }
    }

    /**
     * Shows a session image in a box clipped to corner f. The value comes from produceState,
     * starting at null and keyed on both paths and TRUE; null pulses the background,
     * ThumbnailMarker.FAILED shows a fallback icon, any other value is drawn. Flag bits for
     * sessionEntity, f and function0 are added unconditionally; modifier3's slot relies on bits
     * already in i.
     */
    public static final void SessionThumbnail(SessionEntity sessionEntity, Modifier3 modifier3, float f, Function0 function0, Composer composer, int i) {
        ThumbnailMarker failedMarker = ThumbnailMarker.FAILED;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-428146768);
        int iOr = i | (composerImpl.g(sessionEntity) ? 4 : 2) | (composerImpl.d(f) ? 2048 : 1024) | (composerImpl.i(function0) ? 16384 : 8192);
        if (composerImpl.W(iOr & 1, (iOr & 0x2493) != 9362)) {
            int iOr2 = iOr & 0xe | 0x30;
            Context context = (Context) composerImpl.k(AndroidCompositionLocals.LocalSecondProvider);
            String localPreviewPath = sessionEntity.getLocalPreviewPath();
            String finalGridPath = sessionEntity.getFinalGridPath();
            Boolean b = Boolean.TRUE;
            // The loader is rebuilt when the context check is true or the session counts as
            // changed: a session slot value of 4 counts without calling g, 2 does not count, and 0
            // defers to g.
            boolean z = ((iOr2 & 0xe ^ 6) > 4 && composerImpl.g(sessionEntity) || (iOr2 & 6) == 4) | composerImpl.i(context);
            Object objU = composerImpl.R();
            ComposeIntrinsic composeIntrinsic = ComposerEmpty.EMPTY;
            if (z || objU == composeIntrinsic) {
                objU = new ThumbnailLoaderLambda(sessionEntity, context, null, 1);
                composerImpl.p0(objU);
            }
            Object value = ComposeStateKt.produceState(null, localPreviewPath, finalGridPath, b, (BinaryLambda) objU, composerImpl, 3078).getValue();
            // Rebuilt when function0's slot holds 4 (iOr & 0xe000 equals 16384) or the i check on
            // value is true; each new value is captured in ThumbnailEffect together with
            // function0, and launchEffect is keyed on value.
            boolean zI = (iOr & 0xe000) == 16384 | composerImpl.i(value);
            Object objU2 = composerImpl.R();
            if (zI || objU2 == composeIntrinsic) {
                objU2 = new ThumbnailEffect(value, function0, null);
                composerImpl.p0(objU2);
            }
            CacheEntry.launchEffect(composerImpl, (BinaryLambda) objU2, value);
            // The pulse runs between 0.55 and 1.0 via tween(700, 6, null), reversing each cycle;
            // its alpha is applied to the card color only while value is null, otherwise alpha
            // stays 1.0.
            PulseAnimation pulse = ComposeHelpers3.animateFloat(ComposeHelpers3.rememberTransition("thumbPulse", composerImpl, 0), 0.55F, 1.0F,
                    FontFactory.infiniteRepeatable(FontFactory.tween(700, 6, null), RepeatMode.Reverse, 4),
                    "thumbPulseAlpha", composerImpl, 29112, 0);
            // Pulse while the thumbnail is still loading.
            int loading = value == null ? 1 : 0;
            Modifier3 modifierB = ModifierFactory.clip(modifier3, CheckboxDefaults.b(f));
            ThemeLocal localThemeColor = LocalContentColor.a;
            long j = ((SettingsHolder) composerImpl.k(localThemeColor)).colors.cardColor;
            Modifier3 merge = DrawModifiers.background(modifierB,
                    ColorValues.withAlpha(loading != 0 ? ((Number) pulse.state.getValue()).floatValue() : 1.0F, j), RectangleShape.a);
            // The box node is emitted by hand: j0 first, then l with LayoutNodes.FACTORY when S is
            // true or s0 otherwise, then measure policy, locals, key hash and modifier in that
            // order; the r(true) after the content branches closes this sequence.
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(ComposeDefaults.ALIGN_CENTER, false);
            int iHashCode = Long.hashCode(composerImpl.T);
            CompositionRef compositionRef = composerImpl.m();
            Modifier3 modifier = LayoutHelper.materialize(composerImpl, merge);
            CompositionLocals.companion.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(LayoutNodes.FACTORY);
            } else {
                composerImpl.s0();
            }
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.setLocals, compositionRef);
            Integer keyHash = iHashCode;
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.setKeyHash, keyHash);
            ComposeNodeSetters2.syncKeyHash(composerImpl);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.setModifier, modifier);
            // Exactly one branch runs, each with its own f0 key: a value other than null or FAILED
            // fills the box with CROP scaling, FAILED gets a 32-unit icon tinted with contentColor
            // at 0.5 alpha, and null adds nothing over the pulsing background.
            if (value != null && !value.equals(failedMarker)) {
                composerImpl.f0(-1512677547);
                ImageCompat.loadImageInternal(
                        value,
                        null,
                        BorderColors.fillMaxSize,
                        null,
                        SharedInstances.CROP,
                        null,
                        0,
                        composerImpl,
                        1573296,
                        4024);
                composerImpl.r(false);
            } else if (ObjectsUtil.areEqual(value, failedMarker)) {
                composerImpl.f0(-1512392409);
                TextStyle icon = IconFactory.fallbackIcon();
                long tint = ColorValues.withAlpha(0.5F, ((SettingsHolder) composerImpl.k(localThemeColor)).colors.contentColor);
                IconKt.a(icon, null, BorderColors.size(ModifierCompanion.INSTANCE, 32.0F), tint, composerImpl, 432, 0);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-1512057268);
                composerImpl.r(false);
            }
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        RecomposeScope recomposeScopeV = composerImpl.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d =
                    new SessionThumbnailLambda(sessionEntity, modifier3, f, function0, i, 5);
        }
    }

    /**
     * Draws one studio history row as a clickable card with SessionCard's press-animated corners;
     * only three slots are checked, so the W test uses mask 0x93 against 146.
     */
    public static final void StudioHistoryCard(StudioHistoryRow studioHistoryRow, Function0 function0, Modifier3 modifier3, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(2136625625);
        int iOr;
        if ((i & 6) == 0) {
            iOr = (composerImpl.g(studioHistoryRow) ? 4 : 2) | i;
        } else {
            iOr = i;
        }
        if ((i & 0x30) == 0) {
            iOr |= composerImpl.i(function0) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            iOr |= composerImpl.g(modifier3) ? 256 : 128;
        }
        if (composerImpl.W(iOr & 1, (iOr & 0x93) != 146)) {
            String mode = studioHistoryRow.getMode();
            int groupKey;
            int stringRes;
            // Any mode other than the two literals gets the instant label; each choice has its own
            // group key.
            if (ObjectsUtil.areEqual(mode, "PAS_PHOTO")) {
                groupKey = 302864975;
                stringRes = R.string.history_studio_mode_pas_photo;
            } else if (ObjectsUtil.areEqual(mode, "PHOTOCARD")) {
                groupKey = 302867471;
                stringRes = R.string.history_studio_mode_photocard;
            } else {
                groupKey = 302869741;
                stringRes = R.string.history_studio_mode_instant;
            }
            String string = StringGroups.groupedString(composerImpl, groupKey, stringRes, composerImpl, false);
            boolean f = composerImpl.f(studioHistoryRow.getStartedAt());
            Object objU = composerImpl.R();
            ComposeIntrinsic composeIntrinsic = ComposerEmpty.EMPTY;
            if (f || objU == composeIntrinsic) {
                objU = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(studioHistoryRow.getStartedAt()));
                composerImpl.p0(objU);
            }
            String str = (String) objU;
            // z needs at least one asset and every asset uploaded: 3 of 3 or 4 of 3 give true, 2
            // of 3 and 0 of 0 give false.
            boolean z = studioHistoryRow.getAssetCount() > 0 && studioHistoryRow.getUploadedCount() >= studioHistoryRow.getAssetCount();
            Object objU2 = composerImpl.R();
            PressSource pressSource = (PressSource) (objU2 == composeIntrinsic ? StringBuilderFactory.rememberPressSource(composerImpl) : objU2);
            StateHolder stateHolderR = DpAnimations.animateDp(((Boolean) ThemeLocals.collectIsPressed(pressSource, composerImpl, 6).getValue()).booleanValue() ? 26.0F : 22.0F,
                    FontFactory.spring(0.5F, 400.0F, 4, null), "studioCardCorner", composerImpl, 432, 8);
            float f2 = ((DpValue) stateHolderR.getValue()).value - 6.0F;
            float innerCorner = ((DpValue) RangesKt.c(new DpValue(f2), new DpValue(14.0F))).value;
            // pressScale gets modifier3's slot shifted down by 6, from bits 7–9 to bits 1–3.
            SurfaceCard.clickableSurface(function0, DashboardComposables.pressScale(modifier3, pressSource, composerImpl, iOr >> 6 & 0xe | 0x30), false,
                    CheckboxDefaults.b(((DpValue) stateHolderR.getValue()).value),
                    ((SettingsHolder) composerImpl.k(LocalContentColor.a)).colors.cardColor, 0L, 0.0F, 0.0F, null, pressSource,
                    LambdaCache.rememberLambda(874710766, new StudioCardLambda(innerCorner, studioHistoryRow, string, str, z), composerImpl),
                    composerImpl, iOr >> 3 & 0xe | 0x30000000, 484);
        } else {
            composerImpl.Z();
        }
        RecomposeScope v = composerImpl.v();
        if (v != null) {
            v.d = new ComposeLambdaHolder(studioHistoryRow, function0, modifier3, i, 29);
        }
    }

    // Drains all pending GL errors and throws them together.
    public static void checkGlError() throws GlException {
        StringBuilder sb = new StringBuilder();
        ArgChecks.checkNonNegative(4, "initialCapacity");
        Object[] errorCodes = new Object[4];
        int hasError = 0;
        int count = 0;
        // glGetError is polled until it returns 0; each code appends one newline-separated
        // "glError: " line with GLU's text or, when that is null, the hex code, e.g. code 1234
        // becomes "glError: error code: 0x4d2".
        while (true) {
            int iGlGetError = GLES20.glGetError();
            if (iGlGetError == 0) {
                break;
            }
            if (hasError != 0) {
                sb.append('\n');
            }
            String strGluErrorString = GLU.gluErrorString(iGlGetError);
            if (strGluErrorString == null) {
                strGluErrorString = "error code: 0x" + Integer.toHexString(iGlGetError);
            }
            sb.append("glError: ");
            sb.append(strGluErrorString);
            Integer errorCode = iGlGetError;
            // Codes go into an Object array that starts with 4 slots and grows as
            // CapacityMath.expandedCapacity decides; count and the array are then passed to
            // EntryIterable.asList for the exception.
            int length = errorCodes.length;
            int newCount = count + 1;
            int capacity = CapacityMath.expandedCapacity(length, newCount);
            if (capacity > errorCodes.length) {
                errorCodes = Arrays.copyOf(errorCodes, capacity);
            }
            errorCodes[count] = errorCode;
            hasError = 1;
            count = newCount;
        }
        if (hasError != 0) {
            throw new GlException(sb.toString(), EntryIterable.asList(count, errorCodes));
        }
    }

    /**
     * Throws GlException with message str and the empty ArrayBackedList when z is false; otherwise
     * returns without effect.
     */
    public static void checkCondition(String str, boolean z) throws GlException {
        if (!z) {
            ImmutableList emptyIterator = EntryIterable.EMPTY_ITERATOR;
            ArrayBackedList empty = ArrayBackedList.EMPTY;
            throw new GlException(str, empty);
        }
    }

    /**
     * Allocates 4 bytes per float as a direct buffer in native byte order, copies the array in,
     * then flips so position is 0 and limit is the array length; 6 floats give a 24-byte buffer
     * with limit 6.
     */
    public static FloatBuffer toFloatBuffer(float[] fArr) {
        Buffer buffer = (FloatBuffer) ByteBuffer.allocateDirect(fArr.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(fArr);

        return (FloatBuffer) buffer.flip();
    }

    /**
     * Gets display 0 and initializes it, throwing GlException if either fails, then throws when
     * eglGetError returns anything but 12288. The result is a plain substring match on the query
     * string, so a name inside a longer extension name also matches, and a null string gives
     * false.
     */
    public static boolean hasEglExtension(String str) throws GlException {
        EGLDisplay eGLDisplayEglGetDisplay = EGL14.eglGetDisplay(0);
        checkCondition("No EGL display.", !eGLDisplayEglGetDisplay.equals(EGL14.EGL_NO_DISPLAY));
        checkCondition(
                "Error in eglInitialize.",
                EGL14.eglInitialize(
                        eGLDisplayEglGetDisplay, new int[1], 0, new int[1], 0));
        int iEglGetError = EGL14.eglGetError();
        if (iEglGetError != 12288) {

            throw new GlException(
                    "Error in getDefaultEglDisplay, error code: 0x"
                            + Integer.toHexString(iEglGetError),
                    EntryIterable.of(Integer.valueOf(iEglGetError)));
        }
        String strEglQueryString = EGL14.eglQueryString(eGLDisplayEglGetDisplay, 12373);
        return strEglQueryString != null && strEglQueryString.contains(str);
    }

    /**
     * Only the upper 32 bits of keyCodeToKey's long are compared with i, so (5L << 32) | 9 matches
     * i = 5.
     */
    public static final boolean matchesKeyCode(int i, KeyEvent keyEvent) {
        return (int) (AccessibilityUtils.keyCodeToKey(keyEvent) >> 32) == i;
    }

}
