package unnamed;

import android.content.Context;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.AppDatabase;
import com.norvilor.photobooth.data.database.PhotographerFrameEntity;
import com.norvilor.photobooth.data.repository.AiFrameTokenRepository;
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus;

import dagger.hilt.android.EntryPointAccessors;

import java.io.File;
import java.text.NumberFormat;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Screens and cards of the studio area. Each method builds `dirty` from `changed` plus its own
 * argument checks, runs or skips its body on that result, and finally hands `scope` a lambda
 * holding the same arguments and the caller's `changed`.
 */
public abstract class StudioScreensKt {

    /**
     * Token balance card in the BLUE studio tone. `status` and `onBuyClick` reach the screen only
     * through the jg7 content lambda.
     */
    public static final void tokenBalanceCard(AiFrameTokenStatus status, Function0 onBuyClick, pr6 modifier, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(576101101);
        // Each parameter owns a 3-bit group starting at bit 1. The groups are 2/4 for the first
        // argument, 16/32 for the second and 128/256 for the third. The higher value is ORed in
        // when the check returns true, the lower one when it returns false.
        int dirty = changed | (composerImpl.changed(status) ? 4 : 2) | (composerImpl.changedInstance(onBuyClick) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        // 0x93 is 147, which is bits 0, 1, 4 and 7. Suppose bit 0 is clear and every group holds
        // its lower value. Then the masked value is 2 + 16 + 128 = 146 and the second argument is
        // false. A higher value in any group makes it true.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            a89 shape = StudioCardStyle.shape;
            StudioCardTone tone = StudioCardTone.BLUE;
            long containerColor = StudioCardStyle.containerColor(tone, composerImpl);
            long contentColor = StudioCardStyle.contentColor(tone, composerImpl);
            ula.a(b0a.i(modifier, 420.0F, 0.0F, 2), shape, containerColor, contentColor, 0.0F, 0.0F, null,
                    n7e.h(1685223218, new jg7(status, 14, onBuyClick), composerImpl), composerImpl, 12582960, 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The stored lambda receives `changed` as the caller passed it, not `dirty`, so the
            // bits added by this method are not carried into it.
            scope.updateScope(new wt8(status, onBuyClick, modifier, changed, 5));
        }
    }

    /**
     * Tile 132.0F wide. It holds a bordered surface whose aspect ratio follows the frame canvas,
     * with the display name underneath.
     */
    public static final void frameThumbnail(PhotographerFrameEntity entity, boolean selected, Function0 onClick,
            Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-593571489);
        int dirty = changed | (composerImpl.changed(entity) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            pm0 horizontalAlignment = fu6.Z;
            mr6 modifierCompanion = mr6.a;
            pr6 columnModifier = b0a.r(modifierCompanion, 132.0F);
            l02 columnPolicy = j02.a(u10.c, horizontalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            nr7 localMap = composerImpl.getCurrentCompositionLocalMap();
            pr6 materialized = v7e.c(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            do5 constructor = vx5.b1;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(composerImpl, setMeasurePolicy, columnPolicy);
            g42 setLocalMap = r9e.f;
            vnd.d(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            g42 setKeyHash = r9e.B;
            vnd.d(composerImpl, setKeyHash, keyHash);
            vnd.c(composerImpl);
            g42 setModifier = r9e.e;
            vnd.d(composerImpl, setModifier, materialized);
            pr6 boxModifier = b0a.g(b0a.e(modifierCompanion, 1.0F), 132.0F);
            zi6 boxPolicy = lv0.c(fu6.f, false);
            int boxHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            nr7 boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            pr6 boxMaterialized = v7e.c(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            vnd.d(composerImpl, setMeasurePolicy, boxPolicy);
            vnd.d(composerImpl, setLocalMap, boxLocalMap);
            az1.p(boxHashCode, composerImpl, setKeyHash, composerImpl);
            vnd.d(composerImpl, setModifier, boxMaterialized);
            a89 shape = c89.b(12.0F);
            ft0 border;
            // Selected tiles get a 2.0F border and unselected tiles a 1.0F border, each with its
            // own theme color. The text color below switches on the same flag.
            if (selected) {
                composerImpl.startReplaceGroup(1995866570);
                border = gyd.a(2.0F, bqd.w(composerImpl).a);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1995964995);
                border = gyd.a(1.0F, bqd.w(composerImpl).B);
                composerImpl.endReplaceGroup();
            }
            long surfaceColor = sz1.d;
            // For example, a 1200 x 1800 canvas gives 0.667. A height of 0 or 0.5 is treated as 1,
            // so a width of 600 gives 600. Without the clamp Java float division would give
            // Infinity, or NaN for 0/0.
            float canvasWidth = entity.getCanvasWidth();
            // `dirty >> 6 & 0xe` below moves onClick's group (bits 7 to 9, mask 0x380) into the
            // first-argument slot, since onClick is also the first argument of ula.d.
            float canvasHeight = entity.getCanvasHeight();
            // Aspect ratio of the frame canvas, guarding against a height below 1
            ula.d(onClick, zk6.a(modifierCompanion, canvasWidth / (canvasHeight < 1.0F ? 1.0F : canvasHeight), false),
                    false, shape, surfaceColor, 0L, 0.0F, 0.0F, border, null,
                    n7e.h(-1622309914, new mea(entity, 0), composerImpl), composerImpl, dirty >> 6 & 0xe | 0x6000,
                    740);
            az1.s(composerImpl, true, modifierCompanion, 4.0F, composerImpl);
            String displayName = entity.getDisplayName();
            lxa textStyle = bqd.z(composerImpl).o;
            long textColor;
            if (selected) {
                composerImpl.startReplaceGroup(-2093059108);
                textColor = bqd.w(composerImpl).a;
            } else {
                composerImpl.startReplaceGroup(-2093057851);
                textColor = bqd.w(composerImpl).s;
            }
            composerImpl.endReplaceGroup();
            mwa.b(displayName, null, textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle,
                    composerImpl, 0, 24960, 110586);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new jt8(entity, selected, onClick, changed, 26));
        }
    }

    /**
     * Same layout as showStudioHomeBannerSection, but bound to bannerBackgroundPath and
     * bannerBackgroundType rather than the app background settings. It uses its own lambda
     * variants: 0, 16 and 2 here, against 1, 17 and 3 there.
     */
    public static final void showStudioHomeBanner(AppSettingsStore settings, CoroutineScope coroutineScope, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2050216302);
        int dirty = changed | (composerImpl.changedInstance(settings) ? 4 : 2) | (composerImpl.changedInstance(coroutineScope) ? 32 : 16);
        // Only two parameters are tracked here. 0x13 is bits 0, 1 and 4, and the value 18 is 2 +
        // 16, meaning both groups hold their lower value.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composerImpl.consume(pi.b);
            q9a backgroundPath = f7d.a(settings.bannerBackgroundPath, null, composerImpl, 48, 2);
            q9a backgroundType = f7d.a(settings.bannerBackgroundType, "IMAGE", composerImpl, 48, 2);
            s7 contract = new s7(1);
            // `|` rather than `||` makes all three calls run on every pass. With `||`, the later
            // calls would be skipped whenever an earlier one returns true.
            boolean resultInvalid = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(context)
                    | composerImpl.changedInstance(settings);
            Object onResult = composerImpl.rememberedValue();
            Object empty = l52.a;
            // The handler captures scope, context and settings. It is rebuilt whenever any of them
            // reports different, so it never keeps an older instance of one of them.
            if (resultInvalid || onResult == empty) {
                onResult = new StudioScreensLambda(coroutineScope, context, settings, 0);
                composerImpl.updateRememberedValue(onResult);
            }
            vf6 launcher = cod.b(contract, (Function1) onResult, composerImpl);
            String title = lcd.j(composerImpl, R.string.studio_home_bg_title);
            fe3 localTheme = ki6.a;
            lxa titleStyle = ((ii6) composerImpl.consume(localTheme)).b.i;
            mwa.b(title, null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl,
                    1572864, 0, 131006);
            String description = lcd.j(composerImpl, R.string.studio_home_bg_desc);
            lxa descriptionStyle = ((ii6) composerImpl.consume(localTheme)).b.l;
            mwa.b(description, null, ((ii6) composerImpl.consume(localTheme)).a.s, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, descriptionStyle, composerImpl, 0, 0, 131066);
            mr6 modifierCompanion = mr6.a;
            w8d.b(composerImpl, b0a.g(modifierCompanion, 8.0F));
            qm0 verticalAlignment = fu6.Q;
            m89 rowPolicy = l89.a(new r10(8.0F, true, new vg(26)), verticalAlignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            nr7 localMap = composerImpl.getCurrentCompositionLocalMap();
            pr6 materialized = v7e.c(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(vx5.b1);
            } else {
                composerImpl.useNode();
            }
            vnd.d(composerImpl, r9e.A, rowPolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            Integer keyHash = hashCode;
            vnd.d(composerImpl, r9e.B, keyHash);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialized);
            // PrintInsetStateKt captures `launcher`, so the pick action is rebuilt only when the
            // launcher changes.
            boolean launcherChanged = composerImpl.changedInstance(launcher);
            Object onPick = composerImpl.rememberedValue();
            if (launcherChanged || onPick == empty) {
                onPick = new PrintInsetStateKt(launcher, 16);
                composerImpl.updateRememberedValue(onPick);
            }
            hzd.g((Function0) onPick, null, false, c89.b(12.0F), null, null, null, null,
                    n7e.h(216374504, new StudioContentLambda(backgroundPath, 5), composerImpl), composerImpl,
                    805306368, 502);
            String path = (String) backgroundPath.getValue();
            // The clear button appears only for a non-null path that `bca.R` returns false for.
            // The summary below uses the same test.
            if (path != null && !bca.R(path)) {
                composerImpl.startReplaceGroup(1143196774);
                boolean clearInvalid = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(settings);
                Object onClear = composerImpl.rememberedValue();
                if (clearInvalid || onClear == empty) {
                    // The clear action captures scope and settings and is rebuilt when either
                    // reports different.
                    onClear = new ServiceLocatorSupplier(coroutineScope, settings, 2);
                    composerImpl.updateRememberedValue(onClear);
                }
                hzd.i((Function0) onClear, null, false, null, null, null, txc.j, composerImpl, 805306368, 510);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1143387052);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // Both null and paths that `bca.R` returns true for are collapsed to null, so the
            // single null check below covers both cases.
            String selectedPath = (String) backgroundPath.getValue();
            if (selectedPath == null || bca.R(selectedPath)) {
                selectedPath = null;
            }
            if (selectedPath == null) {
                composerImpl.startReplaceGroup(739982090);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(739982091);
                w8d.b(composerImpl, b0a.g(modifierCompanion, 4.0F));
                // File.getName() keeps only the last path segment, so ".../banners/bg.png"
                // contributes "bg.png" to the summary.
                String summary = uva.p(new File(selectedPath).getName(), " \u2022 ",
                        (String) backgroundType.getValue());
                lxa summaryStyle = ((ii6) composerImpl.consume(localTheme)).b.o;
                mwa.b(summary, null, ((ii6) composerImpl.consume(localTheme)).a.s, 0L, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, summaryStyle, composerImpl, 0, 24960, 110586);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StudioHomeLambda(settings, coroutineScope, changed, 0));
        }
    }

    /**
     * Bottom sheet for the filter defaults. The settings store, coroutine scope and database
     * handle are each built only when the value read back equals `empty`; later passes reuse the
     * first instance.
     */
    public static final void showFrameEditorScreen(Function0 onDismiss, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1212253557);
        int dirty;
        // A nonzero `changed & 6` means the caller already filled onDismiss's group, so no
        // comparison is made for it.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) composerImpl.consume(pi.b);
            Object rememberedSettings = composerImpl.rememberedValue();
            Object empty = l52.a;
            if (rememberedSettings == empty) {
                rememberedSettings = new AppSettingsStore(context);
                composerImpl.updateRememberedValue(rememberedSettings);
            }
            AppSettingsStore settings = (AppSettingsStore) rememberedSettings;
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = r4d.j(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            tw9 sheetState = gzd.c(composerImpl);
            Object rememberedDatabase = composerImpl.rememberedValue();
            if (rememberedDatabase == empty) {
                rememberedDatabase = AppDatabase.Companion.getDatabase(context);
                composerImpl.updateRememberedValue(rememberedDatabase);
            }
            AppDatabase database = (AppDatabase) rememberedDatabase;
            tw6 previewImagePath = f7d.a(settings.filterPreviewImagePath, null, composerImpl, 48, 2);
            tw6 selectedFilterId = f7d.a(settings.defaultFilterId, -1, composerImpl, 48, 2);
            ao9 pickerEnabledFlow = settings.filterPickerEnabled;
            Boolean enabledByDefault = Boolean.TRUE;
            tw6 pickerEnabled = f7d.a(pickerEnabledFlow, enabledByDefault, composerImpl, 48, 2);
            tw6 intensityEnabled = f7d.a(settings.filterIntensityEnabled, enabledByDefault, composerImpl, 48, 2);
            hp9 lockEnabledFlow = settings.filterLockEnabled;
            Boolean disabledByDefault = Boolean.FALSE;
            tw6 lockEnabled = f7d.a(lockEnabledFlow, disabledByDefault, composerImpl, 48, 2);
            boolean databaseChanged = composerImpl.changed(database);
            Object rememberedFilters = composerImpl.rememberedValue();
            // The enabled-filter query is requested again only when the database reference reports
            // different, not on every pass.
            if (databaseChanged || rememberedFilters == empty) {
                rememberedFilters = database.filterDao().getEnabledFilters();
                composerImpl.updateRememberedValue(rememberedFilters);
            }
            tw6 enabledFilters = f7d.a((n84) rememberedFilters, bi3.a, composerImpl, 48, 2);
            Object rememberedPreview = composerImpl.rememberedValue();
            if (rememberedPreview == empty) {
                rememberedPreview = k7d.c("");
                composerImpl.updateRememberedValue(rememberedPreview);
            }
            tw6 previewPath = (tw6) rememberedPreview;
            Object rememberedLoading = composerImpl.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = k7d.c(disabledByDefault);
                composerImpl.updateRememberedValue(rememberedLoading);
            }
            tw6 previewLoading = (tw6) rememberedLoading;
            String imagePath = (String) previewImagePath.getValue();
            // The g87 effect is rebuilt when the previewImagePath state object changes. It is
            // keyed on the current path string, so a new path value reruns it.
            boolean pathStateChanged = composerImpl.changed(previewImagePath);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (pathStateChanged || rememberedEffect == empty) {
                rememberedEffect = new g87(previewImagePath, previewLoading, previewPath, null, 1);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            r4d.e(composerImpl, (Function2) rememberedEffect, imagePath);
            // `dirty & 0xe` below forwards onDismiss's group unchanged, since onDismiss is the
            // first argument there as well. 0xc00 fills the group at bits 10 and 11.
            long sheetColor = ((ii6) composerImpl.consume(ki6.a)).a.p;
            gzd.a(onDismiss, null, sheetState, 840.0F, false, c89.d(36.0F, 36.0F, 0.0F, 0.0F, 12), sheetColor, 0L, 0L,
                    n7e.h(523605546, new od6(11, onDismiss), composerImpl), null, null,
                    n7e.h(-2118213801, new StudioScreenBodyK(database, settings, coroutineScope, context,
                            intensityEnabled, lockEnabled, previewPath, previewLoading, enabledFilters,
                            selectedFilterId, pickerEnabled), composerImpl), composerImpl,
                    dirty & 0xe | 0xc00, 3078, 7058);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ae7(onDismiss, changed, 3));
        }
    }

    /**
     * Settings card in the LILAC tone. `checked`, `onCheckedChange` and `onClick` reach the
     * content only through the jt8 lambda.
     */
    public static final void toggleSettingCard(boolean checked, Function1 onCheckedChange, Function0 onClick, pr6 modifier,
            Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1714065279);
        int dirty = changed | (composerImpl.changed(checked) ? 4 : 2) | (composerImpl.changedInstance(onCheckedChange) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            a89 shape = StudioCardStyle.shape;
            StudioCardTone tone = StudioCardTone.LILAC;
            long containerColor = StudioCardStyle.containerColor(tone, composerImpl);
            long contentColor = StudioCardStyle.contentColor(tone, composerImpl);
            ula.a(b0a.i(modifier, 420.0F, 0.0F, 2), shape, containerColor, contentColor, 0.0F, 0.0F, null,
                    n7e.h(1120190788, new jt8(onClick, checked, onCheckedChange, 25), composerImpl), composerImpl,
                    12582960, 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new u45(checked, onCheckedChange, onClick, modifier, changed, 20));
        }
    }

    public static final void settingSwitchItem(String title, String description, boolean checked,
            Function1 onCheckedChange, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-125311255);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(description) ? 32 : 16)
                | (composerImpl.changed(checked) ? 256 : 128) | (composerImpl.changedInstance(onCheckedChange) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            a89 shape = c89.b(22.0F);
            long containerColor;
            // The container color switches on `checked`. The paired branches keep the same
            // structure whichever way the flag goes.
            if (checked) {
                composerImpl.startReplaceGroup(-165024231);
                containerColor = ((ii6) composerImpl.consume(ki6.a)).a.c;
            } else {
                composerImpl.startReplaceGroup(-165022692);
                containerColor = ((ii6) composerImpl.consume(ki6.a)).a.I;
            }
            composerImpl.endReplaceGroup();
            ula.a(b0a.e(mr6.a, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    n7e.h(45849326, new iea(checked, onCheckedChange, title, description, 0), composerImpl),
                    composerImpl, 12582918, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new iea(title, description, checked, onCheckedChange, changed));
        }
    }

    /**
     * Camera settings sheet. The countdown falls back to 5, while photo count and retake count
     * both use `defaultCount`, which is 3.
     */
    public static final void renderCameraSheet(Function0 onDismiss, Composer composer, int changed) {
        Integer defaultCount = 3;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1790746009);
        // No argument is compared here. The body is skipped only when the low two bits of
        // `changed` are exactly 2.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            Context context = (Context) composerImpl.consume(pi.b);
            Object rememberedSettings = composerImpl.rememberedValue();
            Object empty = l52.a;
            if (rememberedSettings == empty) {
                rememberedSettings = new AppSettingsStore(context);
                composerImpl.updateRememberedValue(rememberedSettings);
            }
            AppSettingsStore settings = (AppSettingsStore) rememberedSettings;
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = r4d.j(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            tw9 sheetState = gzd.c(composerImpl);
            tw6 countdownState = f7d.a(settings.cameraCountdownSeconds, 5, composerImpl, 48, 2);
            tw6 photoCountState = f7d.a(settings.cameraPhotoCount, defaultCount, composerImpl, 48, 2);
            tw6 retakeCountState = f7d.a(settings.cameraRetakeCount, defaultCount, composerImpl, 48, 2);
            Object rememberedCountdown = composerImpl.rememberedValue();
            vh7 countdown = (vh7) (rememberedCountdown == empty ? ys5.h(5, composerImpl) : rememberedCountdown);
            Object rememberedPhotoCount = composerImpl.rememberedValue();
            vh7 photoCount = (vh7) (rememberedPhotoCount == empty ? ys5.h(3, composerImpl) : rememberedPhotoCount);
            Object rememberedRetakeCount = composerImpl.rememberedValue();
            vh7 retakeCount = (vh7) (rememberedRetakeCount == empty ? ys5.h(3, composerImpl)
                    : rememberedRetakeCount);
            Integer countdownValue = ((Number) countdownState.getValue()).intValue();
            boolean countdownChanged = composerImpl.changed(countdownState);
            Object countdownSync = composerImpl.rememberedValue();
            // Each pea effect pairs one stored setting with its local counterpart. It is keyed on
            // the stored number, so a new stored value reruns it. The three effects differ only in
            // their last argument: 0, 1 and 2.
            if (countdownChanged || countdownSync == empty) {
                countdownSync = new pea(countdownState, countdown, null, 0);
                composerImpl.updateRememberedValue(countdownSync);
            }
            r4d.e(composerImpl, (Function2) countdownSync, countdownValue);
            Integer photoCountValue = ((Number) photoCountState.getValue()).intValue();
            boolean photoCountChanged = composerImpl.changed(photoCountState);
            Object photoCountSync = composerImpl.rememberedValue();
            if (photoCountChanged || photoCountSync == empty) {
                photoCountSync = new pea(photoCountState, photoCount, null, 1);
                composerImpl.updateRememberedValue(photoCountSync);
            }
            r4d.e(composerImpl, (Function2) photoCountSync, photoCountValue);
            Integer retakeCountValue = ((Number) retakeCountState.getValue()).intValue();
            boolean retakeCountChanged = composerImpl.changed(retakeCountState);
            Object retakeCountSync = composerImpl.rememberedValue();
            if (retakeCountChanged || retakeCountSync == empty) {
                retakeCountSync = new pea(retakeCountState, retakeCount, null, 2);
                composerImpl.updateRememberedValue(retakeCountSync);
            }
            r4d.e(composerImpl, (Function2) retakeCountSync, retakeCountValue);
            long sheetColor = ((ii6) composerImpl.consume(ki6.a)).a.p;
            gzd.a(onDismiss, null, sheetState, 840.0F, false, c89.d(36.0F, 36.0F, 0.0F, 0.0F, 12), sheetColor, 0L, 0L,
                    n7e.h(1809716636, new od6(9, onDismiss), composerImpl), null, null,
                    n7e.h(-1702052535, new w44(coroutineScope, settings, countdown, photoCount, retakeCount, 12),
                            composerImpl),
                    composerImpl, 3078, 3078, 7058);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new od6(onDismiss, changed, 10));
        }
    }

    /**
     * AI frame card in the BLUE tone. Its content lambda c84 receives onClick, status,
     * onCheckedChange, paymentGate and checked.
     */
    public static final void aiFrameStudioCard(AiFrameTokenStatus status, boolean checked, Function1 onCheckedChange,
            Function0 onClick, PaymentGateConfig paymentGate, pr6 modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-672271328);
        int dirty = changed | (composerImpl.changed(status) ? 4 : 2) | (composerImpl.changed(checked) ? 32 : 16)
                | (composerImpl.changedInstance(onCheckedChange) ? 256 : 128) | (composerImpl.changed(paymentGate) ? 16384 : 8192)
                | (composerImpl.changed(modifier) ? 131072 : 65536);
        // 0x12493 covers bit 0 and the low two bits of groups 1, 2, 3, 5 and 6. 74898 is 2 + 16 +
        // 128 + 1024 + 8192 + 65536, so every one of those groups holds its lower value.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            a89 shape = StudioCardStyle.shape;
            StudioCardTone tone = StudioCardTone.BLUE;
            long containerColor = StudioCardStyle.containerColor(tone, composerImpl);
            long contentColor = StudioCardStyle.contentColor(tone, composerImpl);
            ula.a(b0a.i(modifier, 420.0F, 0.0F, 2), shape, containerColor, contentColor, 0.0F, 0.0F, null,
                    n7e.h(-1482713925, new c84(18, onClick, status, onCheckedChange, paymentGate, checked),
                            composerImpl),
                    composerImpl, 12582960, 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kea(status, checked, onCheckedChange, onClick, paymentGate, modifier, changed, 1));
        }
    }

    /**
     * Frame settings sheet. It starts from a slot count of 3, the caption disabled, layout mode
     * "AUTO" and no overlay path.
     */
    public static final void showFrameSettingsScreen(Function0 onDismiss, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1544976803);
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            Context context = (Context) composerImpl.consume(pi.b);
            Object rememberedSettings = composerImpl.rememberedValue();
            Object empty = l52.a;
            if (rememberedSettings == empty) {
                rememberedSettings = new AppSettingsStore(context);
                composerImpl.updateRememberedValue(rememberedSettings);
            }
            AppSettingsStore settings = (AppSettingsStore) rememberedSettings;
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = r4d.j(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            tw9 sheetState = gzd.c(composerImpl);
            tw6 slotCountState = f7d.a(settings.frameSlotCount, 3, composerImpl, 48, 2);
            tw6 captionState = f7d.a(settings.frameCaption, "", composerImpl, 48, 2);
            hp9 captionEnabledFlow = settings.frameCaptionEnabled;
            Boolean disabledByDefault = Boolean.FALSE;
            tw6 captionEnabled = f7d.a(captionEnabledFlow, disabledByDefault, composerImpl, 48, 2);
            tw6 layoutMode = f7d.a(settings.frameLayoutMode, "AUTO", composerImpl, 48, 2);
            tw6 overlayPath = f7d.a(settings.frameOverlayPath, null, composerImpl, 48, 2);
            Object rememberedSlotCount = composerImpl.rememberedValue();
            vh7 slotCount = (vh7) (rememberedSlotCount == empty ? ys5.h(3, composerImpl) : rememberedSlotCount);
            Integer slotCountValue = ((Number) slotCountState.getValue()).intValue();
            boolean slotCountChanged = composerImpl.changed(slotCountState);
            Object slotCountSync = composerImpl.rememberedValue();
            // Rebuilt when the slot count state object changes. Keyed on the stored number, it
            // reruns when that number changes.
            if (slotCountChanged || slotCountSync == empty) {
                slotCountSync = new pea(slotCountState, slotCount, null, 3);
                composerImpl.updateRememberedValue(slotCountSync);
            }
            r4d.e(composerImpl, (Function2) slotCountSync, slotCountValue);
            Object rememberedPreview = composerImpl.rememberedValue();
            if (rememberedPreview == empty) {
                rememberedPreview = k7d.c("");
                composerImpl.updateRememberedValue(rememberedPreview);
            }
            tw6 previewPath = (tw6) rememberedPreview;
            Object rememberedLoading = composerImpl.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = k7d.c(disabledByDefault);
                composerImpl.updateRememberedValue(rememberedLoading);
            }
            tw6 previewLoading = (tw6) rememberedLoading;
            String overlay = (String) overlayPath.getValue();
            // The preview effect is keyed on the overlay path string. A new overlay therefore
            // reruns g87 with the same previewLoading and previewPath holders.
            boolean overlayChanged = composerImpl.changed(overlayPath);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (overlayChanged || rememberedEffect == empty) {
                rememberedEffect = new g87(overlayPath, previewLoading, previewPath, null, 2);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            r4d.e(composerImpl, (Function2) rememberedEffect, overlay);
            long sheetColor = ((ii6) composerImpl.consume(ki6.a)).a.p;
            gzd.a(onDismiss, null, sheetState, 840.0F, false, c89.d(36.0F, 36.0F, 0.0F, 0.0F, 12), sheetColor, 0L, 0L,
                    n7e.h(-1599784504, new od6(12, onDismiss), composerImpl), null, null,
                    n7e.h(1204520891, new y34(coroutineScope, settings, captionState, previewPath, previewLoading,
                            layoutMode, slotCount, captionEnabled), composerImpl),
                    composerImpl, 3078, 3078, 7058);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new od6(onDismiss, changed, 8));
        }
    }

    public static final void selectableChip(String label, boolean selected, Function0 onClick, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1289944811);
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        int one = 1;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            pr6 chipModifier = b0a.i(mr6.a, 48.0F, 0.0F, 2);
            // `selected` sits in bits 4 to 6 (mask 0x70). Only the value 32 causes a rebuild, so
            // the semantics lambda is built again only when the check on `selected` returned true
            // or the slot holds `empty`.
            int selectedChanged = (dirty & 0x70) != 32 ? 0 : one;
            Object semantics = composerImpl.rememberedValue();
            if (selectedChanged != 0 || semantics == l52.a) {
                semantics = new ra(selected, 17);
                composerImpl.updateRememberedValue(semantics);
            }
            pr6 semanticsModifier = di9.b(chipModifier, false, (Function1) semantics);
            // Corner size is 16.0F when selected and 24.0F otherwise. The container and content
            // colors below follow the same flag.
            a89 shape = c89.b(selected ? 16.0F : 24.0F);
            long containerColor;
            if (selected) {
                composerImpl.startReplaceGroup(1608597157);
                containerColor = bqd.w(composerImpl).c;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1608599208);
                containerColor = bqd.w(composerImpl).I;
                composerImpl.endReplaceGroup();
            }
            long contentColor;
            if (selected) {
                composerImpl.startReplaceGroup(1608601895);
                contentColor = bqd.w(composerImpl).d;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1608604229);
                contentColor = bqd.w(composerImpl).s;
                composerImpl.endReplaceGroup();
            }
            // `dirty >> 6 & 0xe` moves onClick's group from bits 7 to 9 into the first slot,
            // matching onClick's position in the call.
            ula.d(onClick, semanticsModifier, false, shape, containerColor, contentColor, 0.0F, 0.0F, null, null,
                    n7e.h(1439871978, new w77(selected, label, 9), composerImpl), composerImpl, dirty >> 6 & 0xe,
                    964);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ab(label, selected, onClick, changed, 2));
        }
    }

    /**
     * Payment card in the LIME tone. `status` is never compared, so 0x12491 leaves bit 1 out of
     * the mask, and 74896 is 74898 minus that 2.
     */
    public static final void paymentSettingsCard(AiFrameTokenStatus status, boolean checked, Function1 onCheckedChange,
            Function0 onClick, PaymentGateConfig paymentGate, pr6 modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1396452630);
        int dirty = changed | (composerImpl.changed(checked) ? 32 : 16) | (composerImpl.changedInstance(onCheckedChange) ? 256 : 128)
                | (composerImpl.changed(paymentGate) ? 16384 : 8192) | (composerImpl.changed(modifier) ? 131072 : 65536);
        if (composerImpl.shouldExecute((0x12491 & dirty) != 74896, dirty & 1)) {
            a89 shape = StudioCardStyle.shape;
            StudioCardTone tone = StudioCardTone.LIME;
            long containerColor = StudioCardStyle.containerColor(tone, composerImpl);
            long contentColor = StudioCardStyle.contentColor(tone, composerImpl);
            ula.a(b0a.i(modifier, 420.0F, 0.0F, 2), shape, containerColor, contentColor, 0.0F, 0.0F, null,
                    n7e.h(-750369361, new u45(onClick, checked, onCheckedChange, paymentGate), composerImpl),
                    composerImpl, 12582960, 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kea(status, checked, onCheckedChange, onClick, paymentGate, modifier, changed, 0));
        }
    }

    /**
     * Slider row with a title, a pill showing `valueLabel`, and a slider over the integer range
     * `range.a` to `range.b`.
     */
    public static final void sliderSetting(String title, String valueLabel, int value, di5 range,
            Function1 onValueChange, Function1 onValueCommit, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(264781082);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(valueLabel) ? 32 : 16)
                | (composerImpl.changed(value) ? 256 : 128) | (composerImpl.changedInstance(range) ? 2048 : 1024)
                | (composerImpl.changedInstance(onValueCommit) ? 131072 : 65536);
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            mr6 modifierCompanion = mr6.a;
            pr6 clipped = q4e.a(tfd.j(b0a.e(modifierCompanion, 1.0F), 0.0F, 6.0F, 1), c89.b(24.0F));
            fe3 localTheme = ki6.a;
            pr6 columnModifier = tfd.i(qm7.b(clipped, ((ii6) composerImpl.consume(localTheme)).a.I, zhd.a), 18.0F, 14.0F);
            l02 columnPolicy = j02.a(u10.c, fu6.Y, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            nr7 localMap = composerImpl.getCurrentCompositionLocalMap();
            pr6 materialized = v7e.c(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            do5 constructor = vx5.b1;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(composerImpl, setMeasurePolicy, columnPolicy);
            g42 setLocalMap = r9e.f;
            vnd.d(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            g42 setKeyHash = r9e.B;
            vnd.d(composerImpl, setKeyHash, keyHash);
            vnd.c(composerImpl);
            g42 setModifier = r9e.e;
            vnd.d(composerImpl, setModifier, materialized);
            pr6 rowModifier = b0a.e(modifierCompanion, 1.0F);
            m89 rowPolicy = l89.a(u10.f, fu6.Q, composerImpl, 54);
            int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            nr7 rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            pr6 rowMaterialized = v7e.c(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            vnd.d(composerImpl, setMeasurePolicy, rowPolicy);
            vnd.d(composerImpl, setLocalMap, rowLocalMap);
            az1.p(rowHashCode, composerImpl, setKeyHash, composerImpl);
            pr6 titleModifier = tfd.l(wp3.c(composerImpl, rowMaterialized, setModifier, 1.0F, true), 0.0F, 0.0F, 12.0F,
                    0.0F, 11);
            lxa titleStyle = ((ii6) composerImpl.consume(localTheme)).b.i;
            // `dirty & 0xe` forwards title's group, since title is the first argument of mwa.b.
            // 0x180000 is ORed in for that call.
            mwa.b(title, titleModifier, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composerImpl, dirty & 0xe | 0x180000, 0, 131004);
            ula.a(null, c89.a(50), ((ii6) composerImpl.consume(localTheme)).a.c, 0L, 0.0F, 0.0F, null,
                    n7e.h(-1912343419, new oda(valueLabel, 1), composerImpl), composerImpl, 12582912, 121);
            composerImpl.endNode();
            // The slider works in float. `value` is widened here, and the range bounds become yw1
            // endpoints.
            float sliderValue = value;
            int start = range.a;
            int end = range.b;
            yw1 valueRange = new yw1(start, end);
            // One slider step per integer between the range bounds
            int steps = end - start - 1;
            if (steps < 0) {
                steps = 0;
            }
            boolean rangeChanged = composerImpl.changedInstance(range);
            Object rememberedOnChange = composerImpl.rememberedValue();
            Object empty = l52.a;
            // c1a captures `range`, so it is rebuilt whenever the range reports different.
            if (rangeChanged || rememberedOnChange == empty) {
                rememberedOnChange = new c1a(onValueChange, range);
                composerImpl.updateRememberedValue(rememberedOnChange);
            }
            Function1 onSliderChange = (Function1) rememberedOnChange;
            // The finish callback captures `value` and `onValueCommit`. It is rebuilt when
            // onValueCommit's group equals 131072 (bits 16 to 18) or value's group equals 256
            // (bits 7 to 9).
            int commitChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object rememberedOnFinished = composerImpl.rememberedValue();
            if (commitChanged != 0 || rememberedOnFinished == empty) {
                rememberedOnFinished = new io2(value, 12, onValueCommit);
                composerImpl.updateRememberedValue(rememberedOnFinished);
            }
            m1a.d(sliderValue, onSliderChange, null, false, valueRange, steps, (Function0) rememberedOnFinished, null, null,
                    composerImpl, 0, 396);
            wp3.s(modifierCompanion, 8.0F, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new m9(title, valueLabel, value, range, onValueChange, onValueCommit, changed));
        }
    }

    /**
     * Card in the theme color `p` holding a title, a description and a switch. Its content comes
     * from iea variant 2.
     */
    public static final void switchSettingCard(String title, String description, boolean checked,
            Function1 onCheckedChange, boolean enabled, pr6 modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1261095245);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(description) ? 32 : 16)
                | (composerImpl.changed(checked) ? 256 : 128) | (composerImpl.changedInstance(onCheckedChange) ? 2048 : 1024) | 0x36000;
        pr6 usedModifier;
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            a89 shape = c89.b(22.0F);
            long containerColor = ((ii6) composerImpl.consume(ki6.a)).a.p;
            mr6 modifierCompanion = mr6.a;
            ula.a(b0a.e(modifierCompanion, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    n7e.h(1454127720, new iea(checked, onCheckedChange, title, description, 2), composerImpl),
                    composerImpl, 12582912, 120);
            enabled = true;
            usedModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new x45(title, description, checked, onCheckedChange, enabled, usedModifier, changed, 6));
        }
    }

    /**
     * Hero panel showing the remaining token count, the loading state and a buy action.
     */
    public static final void showRemainingTokens(AiFrameTokenStatus status, boolean loading, Function0 onBuyClick,
            Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-407503310);
        int dirty;
        // Each argument is compared only when the caller left its group zero. Otherwise the
        // caller's bits stand as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onBuyClick) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // A null status gives a null count. The panel receives null rather than a number.
            Integer remaining = status != null ? Integer.valueOf(status.getRemaining()) : null;
            pr6 clipped = q4e.a(b0a.e(mr6.a, 1.0F), StudioCardStyle.shape);
            StudioPanel.show(tfd.h(BackgroundPresets.presetBackground(54, 2, BackgroundPreset.EVENT_HERO,
                    composerImpl, clipped, false), 16.0F), null,
                    n7e.h(695897096, new dea(remaining, loading, onBuyClick), composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new at8(status, loading, onBuyClick, changed, 7));
        }
    }

    /**
     * Bit 0 of `defaults` marks `modifier` as omitted. In that case 6 fills its group so no
     * comparison is made, and mr6.a is used inside the body.
     */
    public static final void studioTitle(pr6 modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(309218973);
        int modifierDefaulted = defaults & 1;
        int dirty;
        pr6 usedModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        }
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefaulted != 0) {
                usedModifier = mr6.a;
            }
            l02 columnPolicy = j02.a(u10.c, fu6.Y, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            nr7 localMap = composerImpl.getCurrentCompositionLocalMap();
            pr6 materialized = v7e.c(composerImpl, usedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(vx5.b1);
            } else {
                composerImpl.useNode();
            }
            vnd.d(composerImpl, r9e.A, columnPolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            Integer keyHash = hashCode;
            vnd.d(composerImpl, r9e.B, keyHash);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialized);
            String title = lcd.j(composerImpl, R.string.sidebar_studio);
            fe3 localTheme = ki6.a;
            lxa titleStyle = ((ii6) composerImpl.consume(localTheme)).b.f;
            qd4 fontWeight = qd4.M;
            mwa.b(title, null, ((ii6) composerImpl.consume(localTheme)).a.d, 0L, fontWeight, null, 0L, null, null, 0L, 2,
                    false, 1, 0, titleStyle, composerImpl, 1572864, 24960, 110522);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new zi(usedModifier, changed, defaults, 5));
        }
    }

    /**
     * Token count and buy button, laid out either in one row or wrapped. Bit 8 of `defaults` marks
     * `modifier` as omitted and bit 0x10 marks `wrap`. For example, defaults 0x18 uses mr6.a and
     * no wrap.
     */
    public static final void tokenBalanceRow(Integer remaining, boolean loading, Function0 onBuyClick, pr6 modifier,
            boolean wrap, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1739626490);
        int dirty = (composerImpl.changed(remaining) ? 4 : 2) | changed | (composerImpl.changed(loading) ? 32 : 16)
                | (composerImpl.changedInstance(onBuyClick) ? 256 : 128);
        int modifierDefaulted = defaults & 8;
        pr6 usedModifier;
        if (modifierDefaulted != 0) {
            // 0xc00 sets both bits of modifier's group (1024 + 2048), so no comparison is made for
            // it.
            dirty |= 0xc00;
            usedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            usedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            usedModifier = modifier;
        }
        int wrapDefaulted = defaults & 0x10;
        if (wrapDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(wrap) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefaulted != 0) {
                usedModifier = mr6.a;
            }
            if (wrapDefaulted != 0) {
                wrap = false;
            }
            // When wrapping, pcd.a gets the 10.0F spacing in both of its arrangement arguments.
            // Otherwise a single row uses the same 10.0F spacing.
            if (wrap) {
                composerImpl.startReplaceGroup(2138713193);
                // `dirty >> 9 & 0xe` moves modifier's group from bits 10 to 12 into the first
                // slot, since usedModifier is the first argument of pcd.a.
                pcd.a(usedModifier, new r10(10.0F, true, new vg(26)), new r10(10.0F, true, new vg(26)), null, 0, 0,
                        n7e.h(-661751430, new dea(loading, remaining, onBuyClick), composerImpl), composerImpl,
                        dirty >> 9 & 0xe | 0x1801b0, 56);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2138981312);
                qm0 verticalAlignment = fu6.Q;
                m89 rowPolicy = l89.a(new r10(10.0F, true, new vg(26)), verticalAlignment, composerImpl, 54);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                nr7 localMap = composerImpl.getCurrentCompositionLocalMap();
                pr6 materialized = v7e.c(composerImpl, usedModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(vx5.b1);
                } else {
                    composerImpl.useNode();
                }
                vnd.d(composerImpl, r9e.A, rowPolicy);
                vnd.d(composerImpl, r9e.f, localMap);
                Integer keyHash = hashCode;
                vnd.d(composerImpl, r9e.B, keyHash);
                vnd.c(composerImpl);
                vnd.d(composerImpl, r9e.e, materialized);
                // The label comes before the button, so the count always reads to the left of the
                // buy action in the row.
                tokenBalanceLabel(loading, remaining, composerImpl);
                buyTokensButton(onBuyClick, composerImpl);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ur1(remaining, loading, onBuyClick, usedModifier, wrap, changed, defaults));
        }
    }

    public static final void buyTokensButton(Function0 onClick, Composer composer) {
        a89 shape = c89.b(999.0F);
        mf7 contentPadding = tfd.a(18.0F, 0.0F, 2);
        hzd.b(onClick, b0a.i(mr6.a, 48.0F, 0.0F, 2), false, shape, null, null, null, contentPadding, null, txc.a,
                composer, 817889328, 372);
    }

    // Shows loading, the remaining count, or an unknown balance
    public static final void tokenBalanceLabel(boolean loading, Integer remaining, Composer composer) {
        // Loading is checked first, so an earlier `remaining` is not shown while a reload runs.
        if (loading) {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(-186927869);
            // 384 (0x180) fills the `highlighted` group, so the explicit true is used. The other
            // two calls pass defaults 4, which makes tokenPill fall back to false.
            tokenPill(c3e.a(), lcd.j(composerImpl, R.string.studio_token_loading), true, composerImpl, 384, 0);
            composerImpl.endReplaceGroup();
            return;
        }
        if (remaining != null) {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(-186920981);
            tokenPill(c3e.a(), lcd.i(R.string.studio_token_count_fmt, new Object[]{remaining}, composerImpl), false,
                    composerImpl, 0, 4);
            composerImpl.endReplaceGroup();
            return;
        }
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(-186915258);
        tokenPill(c3e.a(), lcd.j(composerImpl, R.string.studio_token_balance_unknown), false, composerImpl, 0, 4);
        composerImpl.endReplaceGroup();
    }

    /**
     * App background picker. Same layout as showStudioHomeBanner, but bound to appBackgroundPath
     * and appBackgroundType.
     */
    public static final void showStudioHomeBannerSection(AppSettingsStore settings, CoroutineScope coroutineScope,
            Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1685652579);
        int dirty = changed | (composerImpl.changedInstance(settings) ? 4 : 2) | (composerImpl.changedInstance(coroutineScope) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composerImpl.consume(pi.b);
            q9a backgroundPath = f7d.a(settings.appBackgroundPath, null, composerImpl, 48, 2);
            q9a backgroundType = f7d.a(settings.appBackgroundType, "IMAGE", composerImpl, 48, 2);
            s7 contract = new s7(1);
            boolean resultInvalid = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(context)
                    | composerImpl.changedInstance(settings);
            Object onResult = composerImpl.rememberedValue();
            Object empty = l52.a;
            if (resultInvalid || onResult == empty) {
                onResult = new StudioScreensLambda(coroutineScope, context, settings, 1);
                composerImpl.updateRememberedValue(onResult);
            }
            vf6 launcher = cod.b(contract, (Function1) onResult, composerImpl);
            String title = lcd.j(composerImpl, R.string.studio_home_bg_title);
            fe3 localTheme = ki6.a;
            lxa titleStyle = ((ii6) composerImpl.consume(localTheme)).b.i;
            mwa.b(title, null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl,
                    1572864, 0, 131006);
            String description = lcd.j(composerImpl, R.string.studio_home_bg_desc);
            lxa descriptionStyle = ((ii6) composerImpl.consume(localTheme)).b.l;
            mwa.b(description, null, ((ii6) composerImpl.consume(localTheme)).a.s, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, descriptionStyle, composerImpl, 0, 0, 131066);
            mr6 modifierCompanion = mr6.a;
            w8d.b(composerImpl, b0a.g(modifierCompanion, 8.0F));
            qm0 verticalAlignment = fu6.Q;
            m89 rowPolicy = l89.a(new r10(8.0F, true, new vg(26)), verticalAlignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            nr7 localMap = composerImpl.getCurrentCompositionLocalMap();
            pr6 materialized = v7e.c(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(vx5.b1);
            } else {
                composerImpl.useNode();
            }
            vnd.d(composerImpl, r9e.A, rowPolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            Integer keyHash = hashCode;
            vnd.d(composerImpl, r9e.B, keyHash);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialized);
            boolean launcherChanged = composerImpl.changedInstance(launcher);
            Object onPick = composerImpl.rememberedValue();
            if (launcherChanged || onPick == empty) {
                onPick = new PrintInsetStateKt(launcher, 17);
                composerImpl.updateRememberedValue(onPick);
            }
            hzd.g((Function0) onPick, null, false, c89.b(12.0F), null, null, null, null,
                    n7e.h(-873630899, new StudioContentLambda(backgroundPath, 6), composerImpl), composerImpl,
                    805306368, 502);
            String path = (String) backgroundPath.getValue();
            if (path != null && !bca.R(path)) {
                composerImpl.startReplaceGroup(254853404);
                boolean clearInvalid = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(settings);
                Object onClear = composerImpl.rememberedValue();
                if (clearInvalid || onClear == empty) {
                    onClear = new ServiceLocatorSupplier(coroutineScope, settings, 3);
                    composerImpl.updateRememberedValue(onClear);
                }
                hzd.i((Function0) onClear, null, false, null, null, null, txc.d, composerImpl, 805306368, 510);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(255044643);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            String selectedPath = (String) backgroundPath.getValue();
            if (selectedPath == null || bca.R(selectedPath)) {
                selectedPath = null;
            }
            if (selectedPath == null) {
                composerImpl.startReplaceGroup(522225113);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(522225114);
                w8d.b(composerImpl, b0a.g(modifierCompanion, 4.0F));
                String summary = uva.p(new File(selectedPath).getName(), " \u2022 ",
                        (String) backgroundType.getValue());
                lxa summaryStyle = ((ii6) composerImpl.consume(localTheme)).b.o;
                mwa.b(summary, null, ((ii6) composerImpl.consume(localTheme)).a.s, 0L, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, summaryStyle, composerImpl, 0, 24960, 110586);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StudioHomeLambda(settings, coroutineScope, changed, 1));
        }
    }

    public static final void iconLabelBadge(bc5 icon, String text, pr6 modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1785601013);
        int dirty = (composerImpl.changed(icon) ? 4 : 2) | changed | (composerImpl.changed(text) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ula.a(modifier, c89.b(20.0F), sz1.b(0.75F, ((ii6) composerImpl.consume(ki6.a)).a.p), 0L, 0.0F, 0.0F, null,
                    n7e.h(293681360, new is0(icon, text, 12), composerImpl), composerImpl, 12582918, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new wt8(icon, text, modifier, changed));
        }
    }

    /**
     * Fully rounded pill 48.0F high. Bit 4 of `defaults` marks `highlighted` as omitted, which
     * makes it false.
     */
    public static final void tokenPill(bc5 icon, String text, boolean highlighted, Composer composer, int changed,
            int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1106157486);
        int dirty = (composerImpl.changed(icon) ? 4 : 2) | changed | (composerImpl.changed(text) ? 32 : 16);
        int highlightedDefaulted = defaults & 4;
        if (highlightedDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(highlighted) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (highlightedDefaulted != 0) {
                highlighted = false;
            }
            a89 shape = c89.b(999.0F);
            fe3 localTheme = ki6.a;
            long containerColor = ((ii6) composerImpl.consume(localTheme)).a.h;
            long contentColor = ((ii6) composerImpl.consume(localTheme)).a.i;
            ula.a(b0a.g(mr6.a, 48.0F), shape, containerColor, contentColor, 0.0F, 0.0F, null,
                    n7e.h(-111026473, new vr3(highlighted, icon, text, 2), composerImpl), composerImpl, 12582918,
                    112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new t72(icon, text, highlighted, changed, defaults));
        }
    }

    /**
     * Picks one status line for the payment gate, in a fixed order: pro disabled, then policy
     * unavailable, then a missing price, then on, then off.
     */
    public static final void paymentGateSummary(BoothPolicy policy, PaymentGateConfig paymentGate, pr6 modifier,
            Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-886432042);
        int dirty = changed | (composerImpl.changed(paymentGate) ? 32 : 16) | 0x180;
        pr6 usedModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            PaymentGateState gateState = paymentGate.resolve(policy);
            int price = gateState.price;
            int groupKey;
            int messageRes;
            String message;
            // With pro disabled, `gateState` is not consulted for the message, whatever the policy
            // or price.
            if (!paymentGate.proEnabled) {
                groupKey = -1457660373;
                messageRes = R.string.studio_payment_gate_pro_only;
                message = wp3.k(composerImpl, groupKey, messageRes, composerImpl, false);
            } else {
                boolean available = gateState.policyAvailable;
                boolean paymentEnabled = gateState.paymentEnabled;
                if (!available) {
                    groupKey = -1457657913;
                    messageRes = R.string.booth_policy_unavailable;
                    message = wp3.k(composerImpl, groupKey, messageRes, composerImpl, false);
                } else if (paymentEnabled && (!available || price <= 0)) {
                    groupKey = -1457654773;
                    messageRes = R.string.studio_payment_gate_no_price;
                    message = wp3.k(composerImpl, groupKey, messageRes, composerImpl, false);
                } else if (paymentEnabled) {
                    composerImpl.startReplaceGroup(-1457652260);
                    // id-ID groups thousands with '.', so a price of 25000 reads "Rp 25.000".
                    message = lcd.i(R.string.studio_payment_gate_on,
                            new Object[]{v80.i("Rp ",
                            NumberFormat.getInstance(Locale.forLanguageTag("id-ID")).format(Integer.valueOf(price)))},
                            composerImpl);
                    composerImpl.endReplaceGroup();
                } else {
                    groupKey = -1457649498;
                    messageRes = R.string.studio_payment_gate_off;
                    message = wp3.k(composerImpl, groupKey, messageRes, composerImpl, false);
                }
            }
            a89 shape = c89.b(22.0F);
            long containerColor = ((ii6) composerImpl.consume(ki6.a)).a.p;
            mr6 modifierCompanion = mr6.a;
            ula.a(b0a.e(modifierCompanion, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    n7e.h(1504650737, new wt8(gateState, paymentGate, message, 7), composerImpl), composerImpl,
                    12582912, 120);
            usedModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new wt8(policy, paymentGate, usedModifier, changed, 8));
        }
    }

    /**
     * Studio home. It shows the token panel, header and settings panel, and opens the camera,
     * frame settings and frame editor sheets on demand. onUploadClick is not compared.
     */
    public static final void showStudioHomeScreen(Function0 onUploadClick, Function0 onFrameStudioClick, Function0 onTokenBuyClick,
            int refreshKey, float bottomSpacing, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1565560935);
        int dirty = changed | (composerImpl.changedInstance(onFrameStudioClick) ? 32 : 16)
                | (composerImpl.changedInstance(onTokenBuyClick) ? 256 : 128) | (composerImpl.changed(refreshKey) ? 2048 : 1024)
                | (composerImpl.changed(bottomSpacing) ? 16384 : 8192);
        // 0x2491 omits bit 1, because onUploadClick is not checked. 9360 is 16 + 128 + 1024 +
        // 8192, meaning the four tracked groups all hold their lower value.
        if (composerImpl.shouldExecute((dirty & 0x2491) != 9360, dirty & 1)) {
            Object rememberedCameraSheet = composerImpl.rememberedValue();
            Object empty = l52.a;
            // All three sheet flags start false. Each is built only when the value read back
            // equals `empty`.
            if (rememberedCameraSheet == empty) {
                rememberedCameraSheet = k7d.c(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedCameraSheet);
            }
            tw6 cameraSheetVisible = (tw6) rememberedCameraSheet;
            Object rememberedFrameEditor = composerImpl.rememberedValue();
            if (rememberedFrameEditor == empty) {
                rememberedFrameEditor = k7d.c(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedFrameEditor);
            }
            tw6 frameEditorVisible = (tw6) rememberedFrameEditor;
            Object rememberedFrameSettings = composerImpl.rememberedValue();
            if (rememberedFrameSettings == empty) {
                rememberedFrameSettings = k7d.c(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedFrameSettings);
            }
            tw6 frameSettingsVisible = (tw6) rememberedFrameSettings;
            Context context = (Context) composerImpl.consume(pi.b);
            boolean contextChanged = composerImpl.changed(context);
            Object rememberedRepository = composerImpl.rememberedValue();
            // The token repository comes from the Hilt entry point on the application context. It
            // is looked up again only when the context reports different.
            if (contextChanged || rememberedRepository == empty) {
                Context applicationContext = context.getApplicationContext();
                rememberedRepository = (AiFrameTokenRepository) ((AppComponentImpl) (EntryPointHolder) EntryPointAccessors
                        .fromApplication(applicationContext, EntryPointHolder.class)).aiFrameTokenRepositoryProvider.get();
                composerImpl.updateRememberedValue(rememberedRepository);
            }
            AiFrameTokenRepository tokenRepository = (AiFrameTokenRepository) rememberedRepository;
            Object rememberedStatus = composerImpl.rememberedValue();
            if (rememberedStatus == empty) {
                rememberedStatus = k7d.c(null);
                composerImpl.updateRememberedValue(rememberedStatus);
            }
            tw6 tokenStatus = (tw6) rememberedStatus;
            Object rememberedLoading = composerImpl.rememberedValue();
            if (rememberedLoading == empty) {
                // Loading starts true and the status starts null, so the panel begins in the
                // loading state before any result arrives.
                rememberedLoading = k7d.c(Boolean.TRUE);
                composerImpl.updateRememberedValue(rememberedLoading);
            }
            tw6 tokenLoading = (tw6) rememberedLoading;
            Integer effectKey = refreshKey;
            // refreshKey's group (mask 0x1c00) equal to 2048 rebuilds the loader, as does a
            // different repository. The effect is keyed on refreshKey, so bumping it reruns the
            // load.
            boolean reload = (dirty & 0x1c00) == 2048 | composerImpl.changedInstance(tokenRepository);
            Object rememberedLoader = composerImpl.rememberedValue();
            if (reload || rememberedLoader == empty) {
                SuspendLambdaImpl loader = new SuspendLambdaImpl(refreshKey, tokenRepository, tokenStatus,
                        tokenLoading, null);
                composerImpl.updateRememberedValue(loader);
                rememberedLoader = loader;
            }
            r4d.e(composerImpl, (Function2) rememberedLoader, effectKey);
            Object rememberedSettings = composerImpl.rememberedValue();
            if (rememberedSettings == empty) {
                rememberedSettings = new AppSettingsStore(context);
                composerImpl.updateRememberedValue(rememberedSettings);
            }
            AppSettingsStore settings = (AppSettingsStore) rememberedSettings;
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = r4d.j(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            ao9 cameraFrontFlow = settings.studioCameraSelectedIsFront;
            Boolean selectedByDefault = Boolean.TRUE;
            tw6 cameraFrontSelected = f7d.a(cameraFrontFlow, selectedByDefault, composerImpl, 48, 2);
            tw6 bannerSelected = f7d.a(settings.studioBannerSelected, selectedByDefault, composerImpl, 48, 2);
            tw6 cardSelected = f7d.a(settings.studioCardSelected, selectedByDefault, composerImpl, 48, 2);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
            // Without a ViewModelStoreOwner the PaymentReadinessViewModel cannot be obtained, so
            // the method stops here.
            if (owner == null) {
                i80.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
            // Creation extras come from the owner when it is an ly4, and from ee2.b otherwise.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            tw6 paymentReadiness = nbd.c(((PaymentReadinessViewModel) ViewModelKt.viewModel(lx8.a.b(PaymentReadinessViewModel.class),
                    owner, null, factory, extras, composerImpl, 0, 0)).paymentReadiness, composerImpl);
            pr6 scrollModifier = fjd.f(b0a.c, fjd.e(composerImpl), true);
            l02 columnPolicy = j02.a(u10.c, fu6.Y, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            nr7 localMap = composerImpl.getCurrentCompositionLocalMap();
            pr6 materialized = v7e.c(composerImpl, scrollModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(vx5.b1);
            } else {
                composerImpl.useNode();
            }
            vnd.d(composerImpl, r9e.A, columnPolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            Integer keyHash = hashCode;
            vnd.d(composerImpl, r9e.B, keyHash);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialized);
            // `dirty & 0x380` forwards onTokenBuyClick's group unmasked, since it is the third
            // argument here and there.
            showRemainingTokens((AiFrameTokenStatus) tokenStatus.getValue(), (Boolean) tokenLoading.getValue(),
                    onTokenBuyClick, composerImpl, dirty & 0x380);
            mr6 modifierCompanion = mr6.a;
            w8d.b(composerImpl, b0a.g(modifierCompanion, 16.0F));
            StudioHomeHeader.show(composerImpl, 0);
            w8d.b(composerImpl, b0a.g(modifierCompanion, 16.0F));
            r5e.a(null, composerImpl, 0, 1);
            StudioPanel.show(uva.j(modifierCompanion, 16.0F, composerImpl, modifierCompanion, 1.0F), null,
                    n7e.h(454191717, new StudioScreenBodyK(coroutineScope, settings, onFrameStudioClick, tokenStatus,
                            cameraFrontSelected, cameraSheetVisible, paymentReadiness, bannerSelected,
                            frameEditorVisible, cardSelected, frameSettingsVisible), composerImpl),
                    composerImpl, 3078, 6);
            w8d.b(composerImpl, b0a.g(modifierCompanion, bottomSpacing));
            composerImpl.endNode();
            // The sheets are checked independently, camera first, then frame settings, then frame
            // editor. More than one can be shown in the same pass.
            if ((Boolean) cameraSheetVisible.getValue()) {
                composerImpl.startReplaceGroup(-570329282);
                Object onDismiss = composerImpl.rememberedValue();
                // Each dismiss lambda is built once and captures only its own flag.
                if (onDismiss == empty) {
                    onDismiss = new StudioSheetLambda(cameraSheetVisible, 28);
                    composerImpl.updateRememberedValue(onDismiss);
                }
                renderCameraSheet((Function0) onDismiss, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-570257207);
                composerImpl.endReplaceGroup();
            }
            if ((Boolean) frameSettingsVisible.getValue()) {
                composerImpl.startReplaceGroup(-570222828);
                Object onDismiss = composerImpl.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StudioSheetLambda(frameSettingsVisible, 29);
                    composerImpl.updateRememberedValue(onDismiss);
                }
                showFrameSettingsScreen((Function0) onDismiss, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-570141143);
                composerImpl.endReplaceGroup();
            }
            if ((Boolean) frameEditorVisible.getValue()) {
                composerImpl.startReplaceGroup(-570108717);
                Object onDismiss = composerImpl.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StudioSheetLambdaB(frameEditorVisible, 0);
                    composerImpl.updateRememberedValue(onDismiss);
                }
                showFrameEditorScreen((Function0) onDismiss, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-570026071);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new StudioHomeScreenLambda(onUploadClick, onFrameStudioClick, onTokenBuyClick, refreshKey,
                    bottomSpacing, changed);
        }
    }

    /**
     * Translucent label pill over a preview. The background is theme color `p` at 0.82 passed to
     * sz1.b.
     */
    public static final void overlayLabel(String text, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1434033970);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ula.a(null, c89.a(50), sz1.b(0.82F, ((ii6) composerImpl.consume(ki6.a)).a.p), 0L, 0.0F, 0.0F, null,
                    n7e.h(771594189, new oda(text, 2), composerImpl), composerImpl, 12582912, 121);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new wg1(text, changed, 9));
        }
    }
}
