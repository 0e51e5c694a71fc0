/*
 * Builds the studio area's UI pieces: token balance cards and pills, frame thumbnails, chips,
 * sliders and switch cards, banner and app background pickers, a payment-gate summary, and three
 * bottom sheets for camera, frame editor and frame settings. showStudioHomeScreen ties them
 * together. It loads the token balance through AiFrameTokenRepository whenever refreshKey changes,
 * holds the three sheet-visibility flags, and emits a sheet only while its flag is true. Most
 * methods fold their arguments into a dirty bit mask, let composerImpl.W choose between emitting
 * content and calling Z, and finish by storing an object with the same arguments on scope.d. Each
 * sheet builds its own AppSettingsStore from the Context and reads its fields through f7d.a.
 */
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

public abstract class StudioScreensKt {

    /**
     * Draws the token balance inside a BLUE-toned StudioCardStyle card; jg7 carries status and
     * onBuyClick into the card body. Each argument owns a slot in dirty: status adds 4 or 2,
     * onBuyClick 32 or 16, and modifier 256 or 128, depending on whether g or i returns true for
     * it.
     */
    public static final void tokenBalanceCard(AiFrameTokenStatus status, yo4 onBuyClick, pr6 modifier, m52 composer,
            int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(576101101);
        int dirty = changed | (composerImpl.g(status) ? 4 : 2) | (composerImpl.i(onBuyClick) ? 32 : 16)
                | (composerImpl.g(modifier) ? 256 : 128);
        // Mask 0x93 is 147, which is bit 0 plus the low bit of each of the three slots. 146 is 2 +
        // 16 + 128, the sum produced when all three checks returned false and bit 0 of changed is
        // clear. Only that exact combination makes the second W argument false.
        if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
            a89 shape = StudioCardStyle.shape;
            StudioCardTone tone = StudioCardTone.BLUE;
            long containerColor = StudioCardStyle.containerColor(tone, composerImpl);
            long contentColor = StudioCardStyle.contentColor(tone, composerImpl);
            // tokenBalanceCard, toggleSettingCard, aiFrameStudioCard and paymentSettingsCard all
            // pass the caller's modifier through b0a.i with 420.0F and share
            // StudioCardStyle.shape. Only the tone differs between them, so a change here should
            // be mirrored in the other three.
            ula.a(b0a.i(modifier, 420.0F, 0.0F, 2), shape, containerColor, contentColor, 0.0F, 0.0F, null,
                    n7e.h(1685223218, new jg7(status, 14, onBuyClick), composerImpl), composerImpl, 12582960, 112);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        // When v returns null, nothing is stored. Otherwise scope.d receives the incoming changed
        // value rather than dirty, together with the same arguments. Every method with a scope
        // block in this file follows that rule.
        if (scope != null) {
            scope.d = new wt8(status, onBuyClick, modifier, changed, 5);
        }
    }

    /**
     * Shows one frame as a rounded clickable preview with its display name underneath, stacked in
     * a column. selected changes the border width and colour and the name colour; entity supplies
     * the canvas size and is passed to the mea preview content.
     */
    public static final void frameThumbnail(PhotographerFrameEntity entity, boolean selected, yo4 onClick,
            m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-593571489);
        int dirty = changed | (composerImpl.g(entity) ? 4 : 2) | (composerImpl.h(selected) ? 32 : 16)
                | (composerImpl.i(onClick) ? 256 : 128);
        if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
            pm0 horizontalAlignment = fu6.Z;
            mr6 modifierCompanion = mr6.a;
            pr6 columnModifier = b0a.r(modifierCompanion, 132.0F);
            // The column policy places children with u10.c and centres them horizontally by fu6.Z.
            // The final 48 passed with it is a flag value, not a size.
            l02 columnPolicy = j02.a(u10.c, horizontalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialized = v7e.c(composerImpl, columnModifier);
            // If composerImpl.S is true, the node is created with l(constructor); otherwise s0 is
            // called. Every layout block in this file uses this same two-way branch before setting
            // its properties.
            composerImpl.j0();
            boolean inserting = composerImpl.S;
            do5 constructor = vx5.b1;
            if (inserting) {
                composerImpl.l(constructor);
            } else {
                composerImpl.s0();
            }
            // The node's properties are set in a fixed order: measure policy, local map, key hash,
            // then vnd.c, then the materialized modifier. The box below and the other layout
            // blocks in this file keep that order.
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
            // The inner box takes the full width through b0a.e(…, 1.0F) and a 132.0F value through
            // b0a.g. Its key hash is written by a single az1.p call instead of the separate
            // Integer and vnd.d pair used for the column.
            pr6 boxModifier = b0a.g(b0a.e(modifierCompanion, 1.0F), 132.0F);
            zi6 boxPolicy = lv0.c(fu6.f, false);
            int boxHashCode = Long.hashCode(composerImpl.T);
            nr7 boxLocalMap = composerImpl.m();
            pr6 boxMaterialized = v7e.c(composerImpl, boxModifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, setMeasurePolicy, boxPolicy);
            vnd.d(composerImpl, setLocalMap, boxLocalMap);
            az1.p(boxHashCode, composerImpl, setKeyHash, composerImpl);
            vnd.d(composerImpl, setModifier, boxMaterialized);
            a89 shape = c89.b(12.0F);
            ft0 border;
            // A selected frame gets border width 2.0F in theme colour a; any other gets 1.0F in
            // colour B. Each branch opens its own f0 key and closes it with r(false), a pairing
            // that every conditional in this file keeps.
            if (selected) {
                composerImpl.f0(1995866570);
                border = gyd.a(2.0F, bqd.w(composerImpl).a);
                composerImpl.r(false);
            } else {
                composerImpl.f0(1995964995);
                border = gyd.a(1.0F, bqd.w(composerImpl).B);
                composerImpl.r(false);
            }
            long surfaceColor = sz1.d;
            // The ratio given to zk6.a is width divided by a height of at least 1. For example,
            // 1080 × 1920 gives 0.5625, while a height of 0.4 with width 300 gives 300. The flags
            // expression dirty >> 6 & 0xe moves onClick's slot to the first position: 256 >> 6 is
            // 4 and 128 >> 6 is 2.
            float canvasWidth = entity.getCanvasWidth();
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
            // The name colour follows selection, using theme colour a or s. Here one r(false)
            // after the if/else closes whichever f0 key was opened, instead of one call per
            // branch.
            if (selected) {
                composerImpl.f0(-2093059108);
                textColor = bqd.w(composerImpl).a;
            } else {
                composerImpl.f0(-2093057851);
                textColor = bqd.w(composerImpl).s;
            }
            composerImpl.r(false);
            mwa.b(displayName, null, textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle,
                    composerImpl, 0, 24960, 110586);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new jt8(entity, selected, onClick, changed, 26);
        }
    }

    /**
     * Lets the user pick, view and clear the banner background stored in
     * settings.bannerBackgroundPath and bannerBackgroundType, passing "IMAGE" as the type's second
     * f7d.a argument. The content is a title and description, a row holding the pick button and an
     * optional clear button, and then a summary of the chosen file.
     */
    public static final void showStudioHomeBanner(AppSettingsStore settings, tc2 coroutineScope, m52 composer,
            int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-2050216302);
        // Only two slots are used here: settings adds 4 or 2 and coroutineScope adds 32 or 16.
        // Mask 0x13 is 19 and 18 is 16 + 2, so the second W argument is false only when both
        // checks are false and bit 0 of changed is clear.
        int dirty = changed | (composerImpl.i(settings) ? 4 : 2) | (composerImpl.i(coroutineScope) ? 32 : 16);
        if (composerImpl.W(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composerImpl.k(pi.b);
            q9a backgroundPath = f7d.a(settings.bannerBackgroundPath, null, composerImpl, 48, 2);
            q9a backgroundType = f7d.a(settings.bannerBackgroundType, "IMAGE", composerImpl, 48, 2);
            s7 contract = new s7(1);
            // The non-short-circuit | makes all three i calls run on every pass, so no check is
            // skipped when an earlier one is already true. The handler is rebuilt when any check
            // is true or when R returns the l52.a marker.
            boolean resultInvalid = composerImpl.i(coroutineScope) | composerImpl.i(context)
                    | composerImpl.i(settings);
            Object onResult = composerImpl.R();
            tf3 empty = l52.a;
            if (resultInvalid || onResult == empty) {
                onResult = new StudioScreensLambda(coroutineScope, context, settings, 0);
                composerImpl.p0(onResult);
            }
            // cod.b combines the s7(1) contract with the StudioScreensLambda handler to produce
            // launcher. The trailing 0 here versus 1 in showStudioHomeBannerSection is the only
            // difference between the two methods' handlers.
            vf6 launcher = cod.b(contract, (ap4) onResult, composerImpl);
            String title = lcd.j(composerImpl, R.string.studio_home_bg_title);
            fe3 localTheme = ki6.a;
            lxa titleStyle = ((ii6) composerImpl.k(localTheme)).b.i;
            mwa.b(title, null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl,
                    1572864, 0, 131006);
            String description = lcd.j(composerImpl, R.string.studio_home_bg_desc);
            lxa descriptionStyle = ((ii6) composerImpl.k(localTheme)).b.l;
            mwa.b(description, null, ((ii6) composerImpl.k(localTheme)).a.s, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, descriptionStyle, composerImpl, 0, 0, 131066);
            mr6 modifierCompanion = mr6.a;
            w8d.b(composerImpl, b0a.g(modifierCompanion, 8.0F));
            qm0 verticalAlignment = fu6.Q;
            m89 rowPolicy = l89.a(new r10(8.0F, true, new vg(26)), verticalAlignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialized = v7e.c(composerImpl, modifierCompanion);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, rowPolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            Integer keyHash = hashCode;
            vnd.d(composerImpl, r9e.B, keyHash);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialized);
            boolean launcherChanged = composerImpl.i(launcher);
            Object onPick = composerImpl.R();
            // The pick callback wraps launcher, built as PrintInsetStateKt with 16. It is rebuilt
            // only when i(launcher) is true or the slot holds l52.a.
            if (launcherChanged || onPick == empty) {
                onPick = new PrintInsetStateKt(launcher, 16);
                composerImpl.p0(onPick);
            }
            hzd.g((yo4) onPick, null, false, c89.b(12.0F), null, null, null, null,
                    n7e.h(216374504, new StudioContentLambda(backgroundPath, 5), composerImpl), composerImpl,
                    805306368, 502);
            // The clear button appears only for a non-null path for which bca.R returns false. Its
            // callback, ServiceLocatorSupplier with trailing 2, needs only the scope and settings,
            // so only those two are checked.
            String path = (String) backgroundPath.getValue();
            if (path != null && !bca.R(path)) {
                composerImpl.f0(1143196774);
                boolean clearInvalid = composerImpl.i(coroutineScope) | composerImpl.i(settings);
                Object onClear = composerImpl.R();
                if (clearInvalid || onClear == empty) {
                    onClear = new ServiceLocatorSupplier(coroutineScope, settings, 2);
                    composerImpl.p0(onClear);
                }
                hzd.i((yo4) onClear, null, false, null, null, null, txc.j, composerImpl, 805306368, 510);
                composerImpl.r(false);
            } else {
                // The empty branch still opens and closes its own f0 key, so both outcomes emit a
                // balanced group.
                composerImpl.f0(1143387052);
                composerImpl.r(false);
            }
            composerImpl.r(true);
            // A null path and a path for which bca.R is true both collapse to null. As a result,
            // the summary shows under exactly the same condition as the clear button.
            String selectedPath = (String) backgroundPath.getValue();
            if (selectedPath == null || bca.R(selectedPath)) {
                selectedPath = null;
            }
            if (selectedPath == null) {
                composerImpl.f0(739982090);
                composerImpl.r(false);
            } else {
                composerImpl.f0(739982091);
                w8d.b(composerImpl, b0a.g(modifierCompanion, 4.0F));
                // uva.p builds the summary from File.getName, which is the path part after the
                // last separator, and the current background type, with a bullet string between
                // them. Only the file name is taken from the path; the directories are not used.
                String summary = uva.p(new File(selectedPath).getName(), " \u2022 ",
                        (String) backgroundType.getValue());
                lxa summaryStyle = ((ii6) composerImpl.k(localTheme)).b.o;
                mwa.b(summary, null, ((ii6) composerImpl.k(localTheme)).a.s, 0L, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, summaryStyle, composerImpl, 0, 24960, 110586);
                composerImpl.r(false);
            }
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new StudioHomeLambda(settings, coroutineScope, changed, 0);
        }
    }

    /**
     * Opens a bottom sheet for filter settings. It keeps a settings store, a coroutine scope, the
     * database, the enabled-filter list and a preview path and loading flag, and hands them all to
     * StudioScreenBodyK.
     */
    public static final void showFrameEditorScreen(yo4 onDismiss, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1212253557);
        int dirty;
        // onDismiss's slot is computed only when bits 6 of changed are zero; otherwise changed is
        // used as is. For example, showStudioHomeScreen passes 6, so the check is skipped and
        // dirty is 6. Then (6 & 3) is 2, which makes the second W argument false.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.i(onDismiss) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composerImpl.W(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composerImpl.k(pi.b);
            Object rememberedSettings = composerImpl.R();
            tf3 empty = l52.a;
            // The settings store, the scope from r4d.j and the database are each built only when R
            // returns the l52.a marker. Nothing is keyed to them, so they are not rebuilt when the
            // arguments change.
            if (rememberedSettings == empty) {
                rememberedSettings = new AppSettingsStore(context);
                composerImpl.p0(rememberedSettings);
            }
            AppSettingsStore settings = (AppSettingsStore) rememberedSettings;
            Object rememberedScope = composerImpl.R();
            if (rememberedScope == empty) {
                rememberedScope = r4d.j(composerImpl);
                composerImpl.p0(rememberedScope);
            }
            tc2 coroutineScope = (tc2) rememberedScope;
            tw9 sheetState = gzd.c(composerImpl);
            Object rememberedDatabase = composerImpl.R();
            if (rememberedDatabase == empty) {
                rememberedDatabase = AppDatabase.Companion.getDatabase(context);
                composerImpl.p0(rememberedDatabase);
            }
            AppDatabase database = (AppDatabase) rememberedDatabase;
            // Settings read here: filterPreviewImagePath with null, defaultFilterId with -1,
            // picker and intensity with TRUE, and lock with FALSE as the second f7d.a argument.
            tw6 previewImagePath = f7d.a(settings.filterPreviewImagePath, null, composerImpl, 48, 2);
            tw6 selectedFilterId = f7d.a(settings.defaultFilterId, -1, composerImpl, 48, 2);
            ao9 pickerEnabledFlow = settings.filterPickerEnabled;
            Boolean enabledByDefault = Boolean.TRUE;
            tw6 pickerEnabled = f7d.a(pickerEnabledFlow, enabledByDefault, composerImpl, 48, 2);
            tw6 intensityEnabled = f7d.a(settings.filterIntensityEnabled, enabledByDefault, composerImpl, 48, 2);
            hp9 lockEnabledFlow = settings.filterLockEnabled;
            Boolean disabledByDefault = Boolean.FALSE;
            tw6 lockEnabled = f7d.a(lockEnabledFlow, disabledByDefault, composerImpl, 48, 2);
            boolean databaseChanged = composerImpl.g(database);
            Object rememberedFilters = composerImpl.R();
            // The filter flow from filterDao().getEnabledFilters() is fetched again whenever
            // g(database) is true. It reaches the body through f7d.a with bi3.a as the second
            // argument.
            if (databaseChanged || rememberedFilters == empty) {
                rememberedFilters = database.filterDao().getEnabledFilters();
                composerImpl.p0(rememberedFilters);
            }
            tw6 enabledFilters = f7d.a((n84) rememberedFilters, bi3.a, composerImpl, 48, 2);
            Object rememberedPreview = composerImpl.R();
            if (rememberedPreview == empty) {
                // previewPath starts as "" and previewLoading as FALSE. Both are shared by the g87
                // effect below and by the sheet body.
                rememberedPreview = k7d.c("");
                composerImpl.p0(rememberedPreview);
            }
            tw6 previewPath = (tw6) rememberedPreview;
            Object rememberedLoading = composerImpl.R();
            if (rememberedLoading == empty) {
                rememberedLoading = k7d.c(disabledByDefault);
                composerImpl.p0(rememberedLoading);
            }
            tw6 previewLoading = (tw6) rememberedLoading;
            String imagePath = (String) previewImagePath.getValue();
            boolean pathStateChanged = composerImpl.g(previewImagePath);
            Object rememberedEffect = composerImpl.R();
            // g87, built with trailing 1, holds the preview-path setting and both preview states.
            // It is rebuilt when g(previewImagePath) is true and is handed to r4d.e together with
            // imagePath.
            if (pathStateChanged || rememberedEffect == empty) {
                rememberedEffect = new g87(previewImagePath, previewLoading, previewPath, null, 1);
                composerImpl.p0(rememberedEffect);
            }
            r4d.e(composerImpl, (op4) rememberedEffect, imagePath);
            long sheetColor = ((ii6) composerImpl.k(ki6.a)).a.p;
            // All three sheets in this file call gzd.a with the same 840.0F, 36.0F top corners and
            // zero bottom corners from c89.d, and sheet colour p. Here dirty & 0xe | 0xc00
            // forwards onDismiss's slot.
            gzd.a(onDismiss, null, sheetState, 840.0F, false, c89.d(36.0F, 36.0F, 0.0F, 0.0F, 12), sheetColor, 0L, 0L,
                    n7e.h(523605546, new od6(11, onDismiss), composerImpl), null, null,
                    n7e.h(-2118213801, new StudioScreenBodyK(database, settings, coroutineScope, context,
                            intensityEnabled, lockEnabled, previewPath, previewLoading, enabledFilters,
                            selectedFilterId, pickerEnabled), composerImpl), composerImpl,
                    dirty & 0xe | 0xc00, 3078, 7058);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ae7(onDismiss, changed, 3);
        }
    }

    /**
     * Shows a LILAC-toned card; jt8 carries onClick, checked and onCheckedChange into its body.
     * onClick takes no slot, so the 128 bit in mask 0x493 (1171) can only come from changed. 1170
     * is 2 + 16 + 128 + 1024.
     */
    public static final void toggleSettingCard(boolean checked, ap4 onCheckedChange, yo4 onClick, pr6 modifier,
            m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1714065279);
        int dirty = changed | (composerImpl.h(checked) ? 4 : 2) | (composerImpl.i(onCheckedChange) ? 32 : 16)
                | (composerImpl.g(modifier) ? 2048 : 1024);
        if (composerImpl.W(dirty & 1, (dirty & 0x493) != 1170)) {
            a89 shape = StudioCardStyle.shape;
            StudioCardTone tone = StudioCardTone.LILAC;
            long containerColor = StudioCardStyle.containerColor(tone, composerImpl);
            long contentColor = StudioCardStyle.contentColor(tone, composerImpl);
            ula.a(b0a.i(modifier, 420.0F, 0.0F, 2), shape, containerColor, contentColor, 0.0F, 0.0F, null,
                    n7e.h(1120190788, new jt8(onClick, checked, onCheckedChange, 25), composerImpl), composerImpl,
                    12582960, 112);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new u45(checked, onCheckedChange, onClick, modifier, changed, 20);
        }
    }

    public static final void settingSwitchItem(String title, String description, boolean checked,
            ap4 onCheckedChange, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-125311255);
        // The four slots add 4/2, 32/16, 256/128 and 2048/1024. With mask 0x493, the value 1170
        // means every check returned false and bit 0 of changed is clear.
        int dirty = changed | (composerImpl.g(title) ? 4 : 2) | (composerImpl.g(description) ? 32 : 16)
                | (composerImpl.h(checked) ? 256 : 128) | (composerImpl.i(onCheckedChange) ? 2048 : 1024);
        if (composerImpl.W(dirty & 1, (dirty & 0x493) != 1170)) {
            a89 shape = c89.b(22.0F);
            long containerColor;
            if (checked) {
                composerImpl.f0(-165024231);
                containerColor = ((ii6) composerImpl.k(ki6.a)).a.c;
            } else {
                composerImpl.f0(-165022692);
                containerColor = ((ii6) composerImpl.k(ki6.a)).a.I;
            }
            composerImpl.r(false);
            ula.a(b0a.e(mr6.a, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    n7e.h(45849326, new iea(checked, onCheckedChange, title, description, 0), composerImpl),
                    composerImpl, 12582918, 120);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new iea(title, description, checked, onCheckedChange, changed);
        }
    }

    /**
     * Opens the camera settings sheet for countdown seconds, photo count and retake count. Each
     * setting is held in a vh7 value that the body edits, and a pea effect ties each vh7 to its
     * stored setting. changed serves directly as dirty because onDismiss is never checked.
     */
    public static final void renderCameraSheet(yo4 onDismiss, m52 composer, int changed) {
        Integer defaultCount = 3;
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1790746009);
        if (composerImpl.W(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) composerImpl.k(pi.b);
            Object rememberedSettings = composerImpl.R();
            tf3 empty = l52.a;
            if (rememberedSettings == empty) {
                rememberedSettings = new AppSettingsStore(context);
                composerImpl.p0(rememberedSettings);
            }
            AppSettingsStore settings = (AppSettingsStore) rememberedSettings;
            Object rememberedScope = composerImpl.R();
            if (rememberedScope == empty) {
                rememberedScope = r4d.j(composerImpl);
                composerImpl.p0(rememberedScope);
            }
            tc2 coroutineScope = (tc2) rememberedScope;
            tw9 sheetState = gzd.c(composerImpl);
            // Settings read here: cameraCountdownSeconds with 5, and cameraPhotoCount and
            // cameraRetakeCount with defaultCount 3, as the second f7d.a argument.
            tw6 countdownState = f7d.a(settings.cameraCountdownSeconds, 5, composerImpl, 48, 2);
            tw6 photoCountState = f7d.a(settings.cameraPhotoCount, defaultCount, composerImpl, 48, 2);
            tw6 retakeCountState = f7d.a(settings.cameraRetakeCount, defaultCount, composerImpl, 48, 2);
            Object rememberedCountdown = composerImpl.R();
            // When the slot holds l52.a, each vh7 value comes from ys5.h with 5 or 3; otherwise
            // the slot's value is reused. No p0 call follows these three reads.
            vh7 countdown = (vh7) (rememberedCountdown == empty ? ys5.h(5, composerImpl) : rememberedCountdown);
            Object rememberedPhotoCount = composerImpl.R();
            vh7 photoCount = (vh7) (rememberedPhotoCount == empty ? ys5.h(3, composerImpl) : rememberedPhotoCount);
            Object rememberedRetakeCount = composerImpl.R();
            vh7 retakeCount = (vh7) (rememberedRetakeCount == empty ? ys5.h(3, composerImpl)
                    : rememberedRetakeCount);
            // intValue requires a non-null Number in the state; a null would throw
            // NullPointerException here. The same holds for the other two counts below.
            Integer countdownValue = ((Number) countdownState.getValue()).intValue();
            boolean countdownChanged = composerImpl.g(countdownState);
            Object countdownSync = composerImpl.R();
            // pea with trailing 0, 1 and 2 pairs each setting state with its vh7 value. Each pea
            // object is rebuilt when g on its state is true and is passed to r4d.e with the
            // current int value as the key.
            if (countdownChanged || countdownSync == empty) {
                countdownSync = new pea(countdownState, countdown, null, 0);
                composerImpl.p0(countdownSync);
            }
            r4d.e(composerImpl, (op4) countdownSync, countdownValue);
            Integer photoCountValue = ((Number) photoCountState.getValue()).intValue();
            boolean photoCountChanged = composerImpl.g(photoCountState);
            Object photoCountSync = composerImpl.R();
            if (photoCountChanged || photoCountSync == empty) {
                photoCountSync = new pea(photoCountState, photoCount, null, 1);
                composerImpl.p0(photoCountSync);
            }
            r4d.e(composerImpl, (op4) photoCountSync, photoCountValue);
            Integer retakeCountValue = ((Number) retakeCountState.getValue()).intValue();
            boolean retakeCountChanged = composerImpl.g(retakeCountState);
            Object retakeCountSync = composerImpl.R();
            if (retakeCountChanged || retakeCountSync == empty) {
                retakeCountSync = new pea(retakeCountState, retakeCount, null, 2);
                composerImpl.p0(retakeCountSync);
            }
            r4d.e(composerImpl, (op4) retakeCountSync, retakeCountValue);
            long sheetColor = ((ii6) composerImpl.k(ki6.a)).a.p;
            // w44 with trailing 12 gives the body the scope, the settings and the three vh7
            // values, not the setting states. What the user edits in the sheet therefore passes
            // through those values.
            gzd.a(onDismiss, null, sheetState, 840.0F, false, c89.d(36.0F, 36.0F, 0.0F, 0.0F, 12), sheetColor, 0L, 0L,
                    n7e.h(1809716636, new od6(9, onDismiss), composerImpl), null, null,
                    n7e.h(-1702052535, new w44(coroutineScope, settings, countdown, photoCount, retakeCount, 12),
                            composerImpl),
                    composerImpl, 3078, 3078, 7058);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new od6(onDismiss, changed, 10);
        }
    }

    /**
     * Shows a BLUE-toned card for the AI frame feature; c84 with trailing 18 carries onClick,
     * status, onCheckedChange, paymentGate and checked into the body. onClick takes no slot. With
     * mask 0x12493 (74899), 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, where the 1024 bit can
     * only come from changed.
     */
    public static final void aiFrameStudioCard(AiFrameTokenStatus status, boolean checked, ap4 onCheckedChange,
            yo4 onClick, PaymentGateConfig paymentGate, pr6 modifier, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-672271328);
        int dirty = changed | (composerImpl.g(status) ? 4 : 2) | (composerImpl.h(checked) ? 32 : 16)
                | (composerImpl.i(onCheckedChange) ? 256 : 128) | (composerImpl.g(paymentGate) ? 16384 : 8192)
                | (composerImpl.g(modifier) ? 131072 : 65536);
        if (composerImpl.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            a89 shape = StudioCardStyle.shape;
            StudioCardTone tone = StudioCardTone.BLUE;
            long containerColor = StudioCardStyle.containerColor(tone, composerImpl);
            long contentColor = StudioCardStyle.contentColor(tone, composerImpl);
            ula.a(b0a.i(modifier, 420.0F, 0.0F, 2), shape, containerColor, contentColor, 0.0F, 0.0F, null,
                    n7e.h(-1482713925, new c84(18, onClick, status, onCheckedChange, paymentGate, checked),
                            composerImpl),
                    composerImpl, 12582960, 112);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new kea(status, checked, onCheckedChange, onClick, paymentGate, modifier, changed, 1);
        }
    }

    /**
     * Opens the frame settings sheet. It reads slot count 3, caption "", captionEnabled FALSE,
     * layoutMode "AUTO" and overlayPath null through f7d.a, mirrors the slot count into a vh7
     * value, and tracks an overlay preview path and loading flag.
     */
    public static final void showFrameSettingsScreen(yo4 onDismiss, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1544976803);
        if (composerImpl.W(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) composerImpl.k(pi.b);
            Object rememberedSettings = composerImpl.R();
            tf3 empty = l52.a;
            if (rememberedSettings == empty) {
                rememberedSettings = new AppSettingsStore(context);
                composerImpl.p0(rememberedSettings);
            }
            AppSettingsStore settings = (AppSettingsStore) rememberedSettings;
            Object rememberedScope = composerImpl.R();
            if (rememberedScope == empty) {
                rememberedScope = r4d.j(composerImpl);
                composerImpl.p0(rememberedScope);
            }
            tc2 coroutineScope = (tc2) rememberedScope;
            tw9 sheetState = gzd.c(composerImpl);
            tw6 slotCountState = f7d.a(settings.frameSlotCount, 3, composerImpl, 48, 2);
            tw6 captionState = f7d.a(settings.frameCaption, "", composerImpl, 48, 2);
            hp9 captionEnabledFlow = settings.frameCaptionEnabled;
            Boolean disabledByDefault = Boolean.FALSE;
            tw6 captionEnabled = f7d.a(captionEnabledFlow, disabledByDefault, composerImpl, 48, 2);
            tw6 layoutMode = f7d.a(settings.frameLayoutMode, "AUTO", composerImpl, 48, 2);
            tw6 overlayPath = f7d.a(settings.frameOverlayPath, null, composerImpl, 48, 2);
            Object rememberedSlotCount = composerImpl.R();
            // The slot count follows the camera sheet's pattern: ys5.h(3) supplies the vh7 value,
            // and pea with trailing 3 keeps it tied to frameSlotCount, keyed on the current int.
            vh7 slotCount = (vh7) (rememberedSlotCount == empty ? ys5.h(3, composerImpl) : rememberedSlotCount);
            Integer slotCountValue = ((Number) slotCountState.getValue()).intValue();
            boolean slotCountChanged = composerImpl.g(slotCountState);
            Object slotCountSync = composerImpl.R();
            if (slotCountChanged || slotCountSync == empty) {
                slotCountSync = new pea(slotCountState, slotCount, null, 3);
                composerImpl.p0(slotCountSync);
            }
            r4d.e(composerImpl, (op4) slotCountSync, slotCountValue);
            Object rememberedPreview = composerImpl.R();
            if (rememberedPreview == empty) {
                rememberedPreview = k7d.c("");
                composerImpl.p0(rememberedPreview);
            }
            tw6 previewPath = (tw6) rememberedPreview;
            Object rememberedLoading = composerImpl.R();
            if (rememberedLoading == empty) {
                rememberedLoading = k7d.c(disabledByDefault);
                composerImpl.p0(rememberedLoading);
            }
            tw6 previewLoading = (tw6) rememberedLoading;
            String overlay = (String) overlayPath.getValue();
            boolean overlayChanged = composerImpl.g(overlayPath);
            Object rememberedEffect = composerImpl.R();
            // g87 with trailing 2, unlike the 1 used by the frame editor, pairs overlayPath with
            // the preview states. It is rebuilt when g(overlayPath) is true and runs with the
            // overlay path as its key.
            if (overlayChanged || rememberedEffect == empty) {
                rememberedEffect = new g87(overlayPath, previewLoading, previewPath, null, 2);
                composerImpl.p0(rememberedEffect);
            }
            r4d.e(composerImpl, (op4) rememberedEffect, overlay);
            long sheetColor = ((ii6) composerImpl.k(ki6.a)).a.p;
            // y34 passes the caption state, preview path and loading flag, layout mode, slot-count
            // vh7 value and captionEnabled to the body. slotCountState and overlayPath themselves
            // are not passed.
            gzd.a(onDismiss, null, sheetState, 840.0F, false, c89.d(36.0F, 36.0F, 0.0F, 0.0F, 12), sheetColor, 0L, 0L,
                    n7e.h(-1599784504, new od6(12, onDismiss), composerImpl), null, null,
                    n7e.h(1204520891, new y34(coroutineScope, settings, captionState, previewPath, previewLoading,
                            layoutMode, slotCount, captionEnabled), composerImpl),
                    composerImpl, 3078, 3078, 7058);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new od6(onDismiss, changed, 8);
        }
    }

    public static final void selectableChip(String label, boolean selected, yo4 onClick, m52 composer,
            int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1289944811);
        int dirty = changed | (composerImpl.g(label) ? 4 : 2) | (composerImpl.h(selected) ? 32 : 16)
                | (composerImpl.i(onClick) ? 256 : 128);
        int one = 1;
        if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
            pr6 chipModifier = b0a.i(mr6.a, 48.0F, 0.0F, 2);
            // selectedChanged is 1 only when the selected slot, dirty & 0x70, equals 32. For
            // example, changed 0 with h true gives 32, so the ra semantics object (trailing 17) is
            // rebuilt; h false gives 16 and the remembered one is kept.
            int selectedChanged = (dirty & 0x70) != 32 ? 0 : one;
            Object semantics = composerImpl.R();
            if (selectedChanged != 0 || semantics == l52.a) {
                semantics = new ra(selected, 17);
                composerImpl.p0(semantics);
            }
            pr6 semanticsModifier = di9.b(chipModifier, false, (ap4) semantics);
            a89 shape = c89.b(selected ? 16.0F : 24.0F);
            long containerColor;
            if (selected) {
                composerImpl.f0(1608597157);
                containerColor = bqd.w(composerImpl).c;
                composerImpl.r(false);
            } else {
                composerImpl.f0(1608599208);
                containerColor = bqd.w(composerImpl).I;
                composerImpl.r(false);
            }
            long contentColor;
            if (selected) {
                composerImpl.f0(1608601895);
                contentColor = bqd.w(composerImpl).d;
                composerImpl.r(false);
            } else {
                composerImpl.f0(1608604229);
                contentColor = bqd.w(composerImpl).s;
                composerImpl.r(false);
            }
            // dirty >> 6 & 0xe moves onClick's slot from 128/256 down to 2/4, the first argument
            // position for ula.d.
            ula.d(onClick, semanticsModifier, false, shape, containerColor, contentColor, 0.0F, 0.0F, null, null,
                    n7e.h(1439871978, new w77(selected, label, 9), composerImpl), composerImpl, dirty >> 6 & 0xe,
                    964);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ab(label, selected, onClick, changed, 2);
        }
    }

    /**
     * Shows a LIME-toned card with onClick, checked, onCheckedChange and paymentGate in its u45
     * body. status gets no slot here, so mask 0x12491 drops bit 2. 74896 is 16 + 128 + 1024 + 8192
     * + 65536, with 1024 coming only from changed. kea ends in 0 here and in 1 in
     * aiFrameStudioCard.
     */
    public static final void paymentSettingsCard(AiFrameTokenStatus status, boolean checked, ap4 onCheckedChange,
            yo4 onClick, PaymentGateConfig paymentGate, pr6 modifier, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1396452630);
        int dirty = changed | (composerImpl.h(checked) ? 32 : 16) | (composerImpl.i(onCheckedChange) ? 256 : 128)
                | (composerImpl.g(paymentGate) ? 16384 : 8192) | (composerImpl.g(modifier) ? 131072 : 65536);
        if (composerImpl.W(dirty & 1, (0x12491 & dirty) != 74896)) {
            a89 shape = StudioCardStyle.shape;
            StudioCardTone tone = StudioCardTone.LIME;
            long containerColor = StudioCardStyle.containerColor(tone, composerImpl);
            long contentColor = StudioCardStyle.contentColor(tone, composerImpl);
            ula.a(b0a.i(modifier, 420.0F, 0.0F, 2), shape, containerColor, contentColor, 0.0F, 0.0F, null,
                    n7e.h(-750369361, new u45(onClick, checked, onCheckedChange, paymentGate), composerImpl),
                    composerImpl, 12582960, 112);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new kea(status, checked, onCheckedChange, onClick, paymentGate, modifier, changed, 0);
        }
    }

    /**
     * Draws a rounded panel with the title and a value badge in a row, followed by an integer
     * slider over range. Movements go through c1a to onValueChange, and the commit callback io2
     * reports value to onValueCommit.
     */
    public static final void sliderSetting(String title, String valueLabel, int value, di5 range,
            ap4 onValueChange, ap4 onValueCommit, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(264781082);
        // The slots are title 4/2, valueLabel 32/16, value 256/128, range 2048/1024 and
        // onValueCommit 131072/65536. onValueChange has none, so in 74898 the 8192 bit can only
        // come from changed.
        int dirty = changed | (composerImpl.g(title) ? 4 : 2) | (composerImpl.g(valueLabel) ? 32 : 16)
                | (composerImpl.e(value) ? 256 : 128) | (composerImpl.i(range) ? 2048 : 1024)
                | (composerImpl.i(onValueCommit) ? 131072 : 65536);
        if (composerImpl.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            mr6 modifierCompanion = mr6.a;
            pr6 clipped = q4e.a(tfd.j(b0a.e(modifierCompanion, 1.0F), 0.0F, 6.0F, 1), c89.b(24.0F));
            fe3 localTheme = ki6.a;
            pr6 columnModifier = tfd.i(qm7.b(clipped, ((ii6) composerImpl.k(localTheme)).a.I, zhd.a), 18.0F, 14.0F);
            l02 columnPolicy = j02.a(u10.c, fu6.Y, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialized = v7e.c(composerImpl, columnModifier);
            composerImpl.j0();
            boolean inserting = composerImpl.S;
            do5 constructor = vx5.b1;
            if (inserting) {
                composerImpl.l(constructor);
            } else {
                composerImpl.s0();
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
            int rowHashCode = Long.hashCode(composerImpl.T);
            nr7 rowLocalMap = composerImpl.m();
            pr6 rowMaterialized = v7e.c(composerImpl, rowModifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, setMeasurePolicy, rowPolicy);
            vnd.d(composerImpl, setLocalMap, rowLocalMap);
            az1.p(rowHashCode, composerImpl, setKeyHash, composerImpl);
            // The title's modifier comes from wp3.c with 1.0F and true, plus a 12.0F value in the
            // third padding position of tfd.l. The value badge uses shape c89.a(50) in colour c.
            pr6 titleModifier = tfd.l(wp3.c(composerImpl, rowMaterialized, setModifier, 1.0F, true), 0.0F, 0.0F, 12.0F,
                    0.0F, 11);
            lxa titleStyle = ((ii6) composerImpl.k(localTheme)).b.i;
            mwa.b(title, titleModifier, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composerImpl, dirty & 0xe | 0x180000, 0, 131004);
            ula.a(null, c89.a(50), ((ii6) composerImpl.k(localTheme)).a.c, 0L, 0.0F, 0.0F, null,
                    n7e.h(-1912343419, new oda(valueLabel, 1), composerImpl), composerImpl, 12582912, 121);
            composerImpl.r(true);
            float sliderValue = value;
            int start = range.a;
            int end = range.b;
            // Worked example: range 1..10 gives steps 8. If start equals end, for example 5..5,
            // the result is -1, which is clamped to 0; an inverted range also ends at 0.
            yw1 valueRange = new yw1(start, end);
            // One slider step per integer between the range bounds
            int steps = end - start - 1;
            if (steps < 0) {
                steps = 0;
            }
            boolean rangeChanged = composerImpl.i(range);
            Object rememberedOnChange = composerImpl.R();
            tf3 empty = l52.a;
            // The change handler c1a, built from onValueChange and range, is rebuilt when i(range)
            // is true or the slot holds l52.a; onValueChange is not part of this check.
            if (rangeChanged || rememberedOnChange == empty) {
                rememberedOnChange = new c1a(onValueChange, range);
                composerImpl.p0(rememberedOnChange);
            }
            ap4 onSliderChange = (ap4) rememberedOnChange;
            // commitChanged is set when the onValueCommit slot, dirty & 0x70000, equals 131072, or
            // when the value slot, dirty & 0x380, equals 256. Either match rebuilds io2, which
            // captures the current value.
            int commitChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object rememberedOnFinished = composerImpl.R();
            if (commitChanged != 0 || rememberedOnFinished == empty) {
                rememberedOnFinished = new io2(value, 12, onValueCommit);
                composerImpl.p0(rememberedOnFinished);
            }
            m1a.d(sliderValue, onSliderChange, null, false, valueRange, steps, (yo4) rememberedOnFinished, null, null,
                    composerImpl, 0, 396);
            wp3.s(modifierCompanion, 8.0F, composerImpl, true);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new m9(title, valueLabel, value, range, onValueChange, onValueCommit, changed);
        }
    }

    /**
     * Draws a full-width card in theme colour p with the texts and switch in iea with trailing 2.
     * The OR with 0x36000 always sets 8192 and 65536. As a result, 74898 under mask 0x12493 means
     * the four checked slots all returned false and bit 0 of changed is clear.
     */
    public static final void switchSettingCard(String title, String description, boolean checked,
            ap4 onCheckedChange, boolean enabled, pr6 modifier, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1261095245);
        int dirty = changed | (composerImpl.g(title) ? 4 : 2) | (composerImpl.g(description) ? 32 : 16)
                | (composerImpl.h(checked) ? 256 : 128) | (composerImpl.i(onCheckedChange) ? 2048 : 1024) | 0x36000;
        pr6 usedModifier;
        if (composerImpl.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            a89 shape = c89.b(22.0F);
            long containerColor = ((ii6) composerImpl.k(ki6.a)).a.p;
            mr6 modifierCompanion = mr6.a;
            ula.a(b0a.e(modifierCompanion, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    n7e.h(1454127720, new iea(checked, onCheckedChange, title, description, 2), composerImpl),
                    composerImpl, 12582912, 120);
            // In this branch, enabled is set to true and usedModifier to mr6.a before being stored
            // on scope.d. In the else branch, the caller's values are kept.
            enabled = true;
            usedModifier = modifierCompanion;
        } else {
            composerImpl.Z();
            usedModifier = modifier;
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new x45(title, description, checked, onCheckedChange, enabled, usedModifier, changed, 6);
        }
    }

    /**
     * Wraps the token balance in a StudioPanel over the EVENT_HERO preset background, clipped to
     * StudioCardStyle.shape and padded by 16.0F. dea receives the remaining count, loading and
     * onBuyClick.
     */
    public static final void showRemainingTokens(AiFrameTokenStatus status, boolean loading, yo4 onBuyClick,
            m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-407503310);
        int dirty;
        // Each slot is computed only when its bits in changed are zero (6, 0x30, 0x180).
        // showStudioHomeScreen uses this to pass the onTokenBuyClick slot already filled.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(onBuyClick) ? 256 : 128;
        }
        if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
            // A null status gives a null remaining count, which is then passed to dea unchanged.
            Integer remaining = status != null ? Integer.valueOf(status.getRemaining()) : null;
            pr6 clipped = q4e.a(b0a.e(mr6.a, 1.0F), StudioCardStyle.shape);
            StudioPanel.show(tfd.h(BackgroundPresets.presetBackground(54, 2, BackgroundPreset.EVENT_HERO,
                    composerImpl, clipped, false), 16.0F), null,
                    n7e.h(695897096, new dea(remaining, loading, onBuyClick), composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new at8(status, loading, onBuyClick, changed, 7);
        }
    }

    /**
     * Shows the sidebar_studio string in theme colour d and weight qd4.M, inside a column. Bit 1
     * of defaults means the caller gave no modifier.
     */
    public static final void studioTitle(pr6 modifier, m52 composer, int changed, int defaults) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(309218973);
        int modifierDefaulted = defaults & 1;
        int dirty;
        pr6 usedModifier;
        // For a defaulted modifier, dirty gets 6 and mr6.a is used when drawing. Example: changed
        // 0 with defaults 1 gives dirty 6, and (6 & 3) is 2, so the second W argument is false.
        // changed 1 gives 7 and 3, so it is true.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirty = changed | (composerImpl.g(modifier) ? 4 : 2);
        }
        if (composerImpl.W(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefaulted != 0) {
                usedModifier = mr6.a;
            }
            l02 columnPolicy = j02.a(u10.c, fu6.Y, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialized = v7e.c(composerImpl, usedModifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, columnPolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            Integer keyHash = hashCode;
            vnd.d(composerImpl, r9e.B, keyHash);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialized);
            String title = lcd.j(composerImpl, R.string.sidebar_studio);
            fe3 localTheme = ki6.a;
            lxa titleStyle = ((ii6) composerImpl.k(localTheme)).b.f;
            qd4 fontWeight = qd4.M;
            mwa.b(title, null, ((ii6) composerImpl.k(localTheme)).a.d, 0L, fontWeight, null, 0L, null, null, 0L, 2,
                    false, 1, 0, titleStyle, composerImpl, 1572864, 24960, 110522);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new zi(usedModifier, changed, defaults, 5);
        }
    }

    /**
     * Shows the token label and the buy button, either in a pcd.a layout with 10.0F spacing on
     * both axes when wrap is true, or in a single row. Bits 8 and 0x10 of defaults mark modifier
     * and wrap as omitted; wrap then becomes false and modifier becomes mr6.a.
     */
    public static final void tokenBalanceRow(Integer remaining, boolean loading, yo4 onBuyClick, pr6 modifier,
            boolean wrap, m52 composer, int changed, int defaults) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1739626490);
        int dirty = (composerImpl.g(remaining) ? 4 : 2) | changed | (composerImpl.h(loading) ? 32 : 16)
                | (composerImpl.i(onBuyClick) ? 256 : 128);
        int modifierDefaulted = defaults & 8;
        pr6 usedModifier;
        if (modifierDefaulted != 0) {
            // A defaulted modifier fills its slot with 0xc00 (3072) and a defaulted wrap fills its
            // slot with 0x6000. Both include the bit tested by mask 0x2493 (9363), so defaulted
            // arguments count the same as a false check in the 9362 comparison.
            dirty |= 0xc00;
            usedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            usedModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 2048 : 1024;
        } else {
            usedModifier = modifier;
        }
        int wrapDefaulted = defaults & 0x10;
        if (wrapDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(wrap) ? 16384 : 8192;
        }
        if (composerImpl.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefaulted != 0) {
                usedModifier = mr6.a;
            }
            if (wrapDefaulted != 0) {
                wrap = false;
            }
            if (wrap) {
                composerImpl.f0(2138713193);
                // dirty >> 9 & 0xe moves the modifier slot from 1024/2048 down to 2/4, the first
                // argument position for pcd.a.
                pcd.a(usedModifier, new r10(10.0F, true, new vg(26)), new r10(10.0F, true, new vg(26)), null, 0, 0,
                        n7e.h(-661751430, new dea(loading, remaining, onBuyClick), composerImpl), composerImpl,
                        dirty >> 9 & 0xe | 0x1801b0, 56);
                composerImpl.r(false);
            } else {
                composerImpl.f0(2138981312);
                qm0 verticalAlignment = fu6.Q;
                m89 rowPolicy = l89.a(new r10(10.0F, true, new vg(26)), verticalAlignment, composerImpl, 54);
                int hashCode = Long.hashCode(composerImpl.T);
                nr7 localMap = composerImpl.m();
                pr6 materialized = v7e.c(composerImpl, usedModifier);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(vx5.b1);
                } else {
                    composerImpl.s0();
                }
                vnd.d(composerImpl, r9e.A, rowPolicy);
                vnd.d(composerImpl, r9e.f, localMap);
                Integer keyHash = hashCode;
                vnd.d(composerImpl, r9e.B, keyHash);
                vnd.c(composerImpl);
                vnd.d(composerImpl, r9e.e, materialized);
                // In the row form, the label must come before the button. Both helpers draw
                // straight into this row using the shared composer, without their own scope.
                tokenBalanceLabel(loading, remaining, composerImpl);
                buyTokensButton(onBuyClick, composerImpl);
                composerImpl.r(true);
                composerImpl.r(false);
            }
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ur1(remaining, loading, onBuyClick, usedModifier, wrap, changed, defaults);
        }
    }

    /**
     * Emits a pill-shaped button (c89.b(999.0F)) with 18.0F horizontal padding and content txc.a.
     * It opens no group key and sets no scope, so it depends on the caller's group.
     */
    public static final void buyTokensButton(yo4 onClick, m52 composer) {
        a89 shape = c89.b(999.0F);
        mf7 contentPadding = tfd.a(18.0F, 0.0F, 2);
        hzd.b(onClick, b0a.i(mr6.a, 48.0F, 0.0F, 2), false, shape, null, null, null, contentPadding, null, txc.a,
                composer, 817889328, 372);
    }

    // Shows loading, the remaining count, or an unknown balance
    public static final void tokenBalanceLabel(boolean loading, Integer remaining, m52 composer) {
        // Loading is checked first, so a known count is hidden while loading. For example,
        // remaining 12 with loading true still shows the loading string. That pill alone passes
        // true and changed 384.
        if (loading) {
            es4 composerImpl = (es4) composer;
            composerImpl.f0(-186927869);
            tokenPill(c3e.a(), lcd.j(composerImpl, R.string.studio_token_loading), true, composerImpl, 384, 0);
            composerImpl.r(false);
            return;
        }
        // The count string is formatted with remaining as its only argument. Each branch returns
        // after its r(false), so exactly one pill is emitted.
        if (remaining != null) {
            es4 composerImpl = (es4) composer;
            composerImpl.f0(-186920981);
            tokenPill(c3e.a(), lcd.i(R.string.studio_token_count_fmt, new Object[]{remaining}, composerImpl), false,
                    composerImpl, 0, 4);
            composerImpl.r(false);
            return;
        }
        // Reached only when loading is false and remaining is null, for example when the status
        // behind it was null.
        es4 composerImpl = (es4) composer;
        composerImpl.f0(-186915258);
        tokenPill(c3e.a(), lcd.j(composerImpl, R.string.studio_token_balance_unknown), false, composerImpl, 0, 4);
        composerImpl.r(false);
    }

    /**
     * Repeats showStudioHomeBanner for settings.appBackgroundPath and appBackgroundType. The only
     * differences are the group keys, StudioScreensLambda and StudioHomeLambda with trailing 1,
     * PrintInsetStateKt with 17, StudioContentLambda with 6, ServiceLocatorSupplier with 3, and
     * txc.d for the clear button.
     */
    public static final void showStudioHomeBannerSection(AppSettingsStore settings, tc2 coroutineScope,
            m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1685652579);
        int dirty = changed | (composerImpl.i(settings) ? 4 : 2) | (composerImpl.i(coroutineScope) ? 32 : 16);
        if (composerImpl.W(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composerImpl.k(pi.b);
            q9a backgroundPath = f7d.a(settings.appBackgroundPath, null, composerImpl, 48, 2);
            q9a backgroundType = f7d.a(settings.appBackgroundType, "IMAGE", composerImpl, 48, 2);
            s7 contract = new s7(1);
            boolean resultInvalid = composerImpl.i(coroutineScope) | composerImpl.i(context)
                    | composerImpl.i(settings);
            Object onResult = composerImpl.R();
            tf3 empty = l52.a;
            if (resultInvalid || onResult == empty) {
                onResult = new StudioScreensLambda(coroutineScope, context, settings, 1);
                composerImpl.p0(onResult);
            }
            vf6 launcher = cod.b(contract, (ap4) onResult, composerImpl);
            String title = lcd.j(composerImpl, R.string.studio_home_bg_title);
            fe3 localTheme = ki6.a;
            lxa titleStyle = ((ii6) composerImpl.k(localTheme)).b.i;
            mwa.b(title, null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl,
                    1572864, 0, 131006);
            String description = lcd.j(composerImpl, R.string.studio_home_bg_desc);
            lxa descriptionStyle = ((ii6) composerImpl.k(localTheme)).b.l;
            mwa.b(description, null, ((ii6) composerImpl.k(localTheme)).a.s, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, descriptionStyle, composerImpl, 0, 0, 131066);
            mr6 modifierCompanion = mr6.a;
            w8d.b(composerImpl, b0a.g(modifierCompanion, 8.0F));
            qm0 verticalAlignment = fu6.Q;
            m89 rowPolicy = l89.a(new r10(8.0F, true, new vg(26)), verticalAlignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialized = v7e.c(composerImpl, modifierCompanion);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, rowPolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            Integer keyHash = hashCode;
            vnd.d(composerImpl, r9e.B, keyHash);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialized);
            boolean launcherChanged = composerImpl.i(launcher);
            Object onPick = composerImpl.R();
            if (launcherChanged || onPick == empty) {
                onPick = new PrintInsetStateKt(launcher, 17);
                composerImpl.p0(onPick);
            }
            hzd.g((yo4) onPick, null, false, c89.b(12.0F), null, null, null, null,
                    n7e.h(-873630899, new StudioContentLambda(backgroundPath, 6), composerImpl), composerImpl,
                    805306368, 502);
            String path = (String) backgroundPath.getValue();
            // As in the banner method, a path for which bca.R is true is treated like a null path.
            // Both the clear button and the summary test that same condition.
            if (path != null && !bca.R(path)) {
                composerImpl.f0(254853404);
                boolean clearInvalid = composerImpl.i(coroutineScope) | composerImpl.i(settings);
                Object onClear = composerImpl.R();
                if (clearInvalid || onClear == empty) {
                    onClear = new ServiceLocatorSupplier(coroutineScope, settings, 3);
                    composerImpl.p0(onClear);
                }
                hzd.i((yo4) onClear, null, false, null, null, null, txc.d, composerImpl, 805306368, 510);
                composerImpl.r(false);
            } else {
                composerImpl.f0(255044643);
                composerImpl.r(false);
            }
            composerImpl.r(true);
            String selectedPath = (String) backgroundPath.getValue();
            if (selectedPath == null || bca.R(selectedPath)) {
                selectedPath = null;
            }
            if (selectedPath == null) {
                composerImpl.f0(522225113);
                composerImpl.r(false);
            } else {
                composerImpl.f0(522225114);
                w8d.b(composerImpl, b0a.g(modifierCompanion, 4.0F));
                String summary = uva.p(new File(selectedPath).getName(), " \u2022 ",
                        (String) backgroundType.getValue());
                lxa summaryStyle = ((ii6) composerImpl.k(localTheme)).b.o;
                mwa.b(summary, null, ((ii6) composerImpl.k(localTheme)).a.s, 0L, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, summaryStyle, composerImpl, 0, 24960, 110586);
                composerImpl.r(false);
            }
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new StudioHomeLambda(settings, coroutineScope, changed, 1);
        }
    }

    /**
     * Draws a rounded badge (c89.b(20.0F)) on theme colour p adjusted by sz1.b with 0.75F. is0
     * with trailing 12 holds the icon and text. modifier gets no slot, so the 128 bit checked by
     * mask 0x93 can only come from changed.
     */
    public static final void iconLabelBadge(bc5 icon, String text, pr6 modifier, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1785601013);
        int dirty = (composerImpl.g(icon) ? 4 : 2) | changed | (composerImpl.g(text) ? 32 : 16);
        if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
            ula.a(modifier, c89.b(20.0F), sz1.b(0.75F, ((ii6) composerImpl.k(ki6.a)).a.p), 0L, 0.0F, 0.0F, null,
                    n7e.h(293681360, new is0(icon, text, 12), composerImpl), composerImpl, 12582918, 120);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new wt8(icon, text, modifier, changed);
        }
    }

    /**
     * Draws a pill in theme colours h and i; vr3 receives highlighted, the icon and the text. Bit
     * 4 of defaults marks highlighted as omitted, fills its slot with 0x180 and forces it to
     * false.
     */
    public static final void tokenPill(bc5 icon, String text, boolean highlighted, m52 composer, int changed,
            int defaults) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1106157486);
        int dirty = (composerImpl.g(icon) ? 4 : 2) | changed | (composerImpl.g(text) ? 32 : 16);
        int highlightedDefaulted = defaults & 4;
        if (highlightedDefaulted != 0) {
            // Worked example from tokenBalanceLabel: the count and unknown pills pass defaults 4,
            // so highlighted becomes false. The loading pill passes changed 384, which is 0x180,
            // and defaults 0, so h is not called and the true it passed is kept.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(highlighted) ? 256 : 128;
        }
        if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
            if (highlightedDefaulted != 0) {
                highlighted = false;
            }
            a89 shape = c89.b(999.0F);
            fe3 localTheme = ki6.a;
            long containerColor = ((ii6) composerImpl.k(localTheme)).a.h;
            long contentColor = ((ii6) composerImpl.k(localTheme)).a.i;
            ula.a(b0a.g(mr6.a, 48.0F), shape, containerColor, contentColor, 0.0F, 0.0F, null,
                    n7e.h(-111026473, new vr3(highlighted, icon, text, 2), composerImpl), composerImpl, 12582918,
                    112);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new t72(icon, text, highlighted, changed, defaults);
        }
    }

    /**
     * Picks one status message for the payment gate from paymentGate and the state it resolves for
     * policy, and shows it in a full-width card in theme colour p. The wt8 body with trailing 7
     * receives the state, the config and the message.
     */
    public static final void paymentGateSummary(BoothPolicy policy, PaymentGateConfig paymentGate, pr6 modifier,
            m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-886432042);
        // OR with 0x180 always fills the modifier slot, and policy gets no slot, so 146 under mask
        // 0x93 means g(paymentGate) was false and bit 0 of changed is clear.
        int dirty = changed | (composerImpl.g(paymentGate) ? 32 : 16) | 0x180;
        pr6 usedModifier;
        if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
            PaymentGateState gateState = paymentGate.resolve(policy);
            int price = gateState.price;
            int groupKey;
            int messageRes;
            String message;
            // Order matters. proEnabled false shows the pro-only message whatever the policy says.
            // Next comes an unavailable policy, then an enabled gate with price 0 or less, then an
            // enabled gate with a price, and finally the off message.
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
                    composerImpl.f0(-1457652260);
                    message = lcd.i(R.string.studio_payment_gate_on,
                            new Object[]{v80.i("Rp ",
                            NumberFormat.getInstance(Locale.forLanguageTag("id-ID")).format(Integer.valueOf(price)))},
                            composerImpl);
                    composerImpl.r(false);
                } else {
                    groupKey = -1457649498;
                    messageRes = R.string.studio_payment_gate_off;
                    message = wp3.k(composerImpl, groupKey, messageRes, composerImpl, false);
                }
            }
            a89 shape = c89.b(22.0F);
            long containerColor = ((ii6) composerImpl.k(ki6.a)).a.p;
            mr6 modifierCompanion = mr6.a;
            ula.a(b0a.e(modifierCompanion, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    n7e.h(1504650737, new wt8(gateState, paymentGate, message, 7), composerImpl), composerImpl,
                    12582912, 120);
            // After drawing, usedModifier is mr6.a rather than the caller's modifier, and that
            // value goes to scope.d. The else branch keeps the caller's modifier.
            usedModifier = modifierCompanion;
        } else {
            composerImpl.Z();
            usedModifier = modifier;
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new wt8(policy, paymentGate, usedModifier, changed, 8);
        }
    }

    /**
     * Builds the scrollable studio home: the token panel, header, a StudioPanel body, and bottom
     * spacing from bottomSpacing. The three sheets follow, each emitted only while its Boolean
     * flag is true. Token status starts null with loading TRUE, and is loaded by SuspendLambdaImpl
     * keyed on refreshKey.
     */
    public static final void showStudioHomeScreen(yo4 onUploadClick, yo4 onFrameStudioClick, yo4 onTokenBuyClick,
            int refreshKey, float bottomSpacing, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1565560935);
        // The slots are onFrameStudioClick 32/16, onTokenBuyClick 256/128, refreshKey 2048/1024
        // and bottomSpacing 16384/8192. onUploadClick has none, so in 9360 under mask 0x2491
        // (9361) the first slot's low bit is never tested.
        int dirty = changed | (composerImpl.i(onFrameStudioClick) ? 32 : 16)
                | (composerImpl.i(onTokenBuyClick) ? 256 : 128) | (composerImpl.e(refreshKey) ? 2048 : 1024)
                | (composerImpl.d(bottomSpacing) ? 16384 : 8192);
        if (composerImpl.W(dirty & 1, (dirty & 0x2491) != 9360)) {
            Object rememberedCameraSheet = composerImpl.R();
            tf3 empty = l52.a;
            if (rememberedCameraSheet == empty) {
                rememberedCameraSheet = k7d.c(Boolean.FALSE);
                composerImpl.p0(rememberedCameraSheet);
            }
            tw6 cameraSheetVisible = (tw6) rememberedCameraSheet;
            Object rememberedFrameEditor = composerImpl.R();
            if (rememberedFrameEditor == empty) {
                rememberedFrameEditor = k7d.c(Boolean.FALSE);
                composerImpl.p0(rememberedFrameEditor);
            }
            tw6 frameEditorVisible = (tw6) rememberedFrameEditor;
            Object rememberedFrameSettings = composerImpl.R();
            if (rememberedFrameSettings == empty) {
                rememberedFrameSettings = k7d.c(Boolean.FALSE);
                composerImpl.p0(rememberedFrameSettings);
            }
            tw6 frameSettingsVisible = (tw6) rememberedFrameSettings;
            Context context = (Context) composerImpl.k(pi.b);
            boolean contextChanged = composerImpl.g(context);
            Object rememberedRepository = composerImpl.R();
            if (contextChanged || rememberedRepository == empty) {
                // The repository comes from the Hilt entry point of the application Context
                // through aiFrameTokenRepositoryProvider. It is fetched again only when g(context)
                // is true.
                Context applicationContext = context.getApplicationContext();
                rememberedRepository = (AiFrameTokenRepository) ((AppComponentImpl) (EntryPointHolder) EntryPointAccessors
                        .fromApplication(applicationContext, EntryPointHolder.class)).aiFrameTokenRepositoryProvider.get();
                composerImpl.p0(rememberedRepository);
            }
            AiFrameTokenRepository tokenRepository = (AiFrameTokenRepository) rememberedRepository;
            Object rememberedStatus = composerImpl.R();
            if (rememberedStatus == empty) {
                rememberedStatus = k7d.c(null);
                composerImpl.p0(rememberedStatus);
            }
            tw6 tokenStatus = (tw6) rememberedStatus;
            Object rememberedLoading = composerImpl.R();
            if (rememberedLoading == empty) {
                rememberedLoading = k7d.c(Boolean.TRUE);
                composerImpl.p0(rememberedLoading);
            }
            tw6 tokenLoading = (tw6) rememberedLoading;
            Integer effectKey = refreshKey;
            // (dirty & 0x1c00) == 2048 holds when e(refreshKey) was true and changed has no other
            // bits in that slot; the | makes i(tokenRepository) run as well. When either is true,
            // a new loader holding refreshKey, the repository and both token states is built, and
            // refreshKey is then its r4d.e key.
            boolean reload = (dirty & 0x1c00) == 2048 | composerImpl.i(tokenRepository);
            Object rememberedLoader = composerImpl.R();
            if (reload || rememberedLoader == empty) {
                SuspendLambdaImpl loader = new SuspendLambdaImpl(refreshKey, tokenRepository, tokenStatus,
                        tokenLoading, null);
                composerImpl.p0(loader);
                rememberedLoader = loader;
            }
            r4d.e(composerImpl, (op4) rememberedLoader, effectKey);
            Object rememberedSettings = composerImpl.R();
            if (rememberedSettings == empty) {
                rememberedSettings = new AppSettingsStore(context);
                composerImpl.p0(rememberedSettings);
            }
            AppSettingsStore settings = (AppSettingsStore) rememberedSettings;
            Object rememberedScope = composerImpl.R();
            if (rememberedScope == empty) {
                rememberedScope = r4d.j(composerImpl);
                composerImpl.p0(rememberedScope);
            }
            tc2 coroutineScope = (tc2) rememberedScope;
            ao9 cameraFrontFlow = settings.studioCameraSelectedIsFront;
            Boolean selectedByDefault = Boolean.TRUE;
            // The camera-front, banner and card selections are read with TRUE as the second f7d.a
            // argument and are passed only to the panel body.
            tw6 cameraFrontSelected = f7d.a(cameraFrontFlow, selectedByDefault, composerImpl, 48, 2);
            tw6 bannerSelected = f7d.a(settings.studioBannerSelected, selectedByDefault, composerImpl, 48, 2);
            tw6 cardSelected = f7d.a(settings.studioCardSelected, selectedByDefault, composerImpl, 48, 2);
            qnb owner = sa6.a(composerImpl);
            // Without a ViewModelStoreOwner, i80.p is called with the message and the method
            // returns before any layout is emitted or any scope is stored.
            if (owner == null) {
                i80.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            mnb factory = okd.c(owner, composerImpl);
            // Creation extras come from the owner when it is an ly4, and from ee2.b otherwise.
            // They go with the factory to nrd.b to get the PaymentReadinessViewModel, whose
            // paymentReadiness flow nbd.c turns into a state.
            ge2 extras = owner instanceof ly4 ? ((ly4) owner).getDefaultViewModelCreationExtras() : ee2.b;
            tw6 paymentReadiness = nbd.c(((PaymentReadinessViewModel) nrd.b(lx8.a.b(PaymentReadinessViewModel.class),
                    owner, null, factory, extras, composerImpl)).paymentReadiness, composerImpl);
            pr6 scrollModifier = fjd.f(b0a.c, fjd.e(composerImpl), true);
            l02 columnPolicy = j02.a(u10.c, fu6.Y, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialized = v7e.c(composerImpl, scrollModifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, columnPolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            Integer keyHash = hashCode;
            vnd.d(composerImpl, r9e.B, keyHash);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialized);
            // dirty & 0x380 passes the onTokenBuyClick slot unchanged, since it already sits where
            // showRemainingTokens puts onBuyClick. That method's first two slots arrive as zero,
            // so it computes them itself.
            showRemainingTokens((AiFrameTokenStatus) tokenStatus.getValue(), (Boolean) tokenLoading.getValue(),
                    onTokenBuyClick, composerImpl, dirty & 0x380);
            mr6 modifierCompanion = mr6.a;
            w8d.b(composerImpl, b0a.g(modifierCompanion, 16.0F));
            StudioHomeHeader.show(composerImpl, 0);
            w8d.b(composerImpl, b0a.g(modifierCompanion, 16.0F));
            r5e.a(null, composerImpl, 0, 1);
            // StudioScreenBodyK receives all three sheet flags, so apart from the dismiss lambdas
            // below it is the only code here that gets them.
            StudioPanel.show(uva.j(modifierCompanion, 16.0F, composerImpl, modifierCompanion, 1.0F), null,
                    n7e.h(454191717, new StudioScreenBodyK(coroutineScope, settings, onFrameStudioClick, tokenStatus,
                            cameraFrontSelected, cameraSheetVisible, paymentReadiness, bannerSelected,
                            frameEditorVisible, cardSelected, frameSettingsVisible), composerImpl),
                    composerImpl, 3078, 6);
            w8d.b(composerImpl, b0a.g(modifierCompanion, bottomSpacing));
            composerImpl.r(true);
            // The sheets are emitted after r(true), outside the scroll column. Each dismiss lambda
            // is built once with its flag, and each sheet is called with changed 6, so the sheet
            // skips its own onDismiss check.
            if ((Boolean) cameraSheetVisible.getValue()) {
                composerImpl.f0(-570329282);
                Object onDismiss = composerImpl.R();
                if (onDismiss == empty) {
                    onDismiss = new StudioSheetLambda(cameraSheetVisible, 28);
                    composerImpl.p0(onDismiss);
                }
                renderCameraSheet((yo4) onDismiss, composerImpl, 6);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-570257207);
                composerImpl.r(false);
            }
            if ((Boolean) frameSettingsVisible.getValue()) {
                composerImpl.f0(-570222828);
                Object onDismiss = composerImpl.R();
                if (onDismiss == empty) {
                    onDismiss = new StudioSheetLambda(frameSettingsVisible, 29);
                    composerImpl.p0(onDismiss);
                }
                showFrameSettingsScreen((yo4) onDismiss, composerImpl, 6);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-570141143);
                composerImpl.r(false);
            }
            if ((Boolean) frameEditorVisible.getValue()) {
                composerImpl.f0(-570108717);
                Object onDismiss = composerImpl.R();
                if (onDismiss == empty) {
                    onDismiss = new StudioSheetLambdaB(frameEditorVisible, 0);
                    composerImpl.p0(onDismiss);
                }
                showFrameEditorScreen((yo4) onDismiss, composerImpl, 6);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-570026071);
                composerImpl.r(false);
            }
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new StudioHomeScreenLambda(onUploadClick, onFrameStudioClick, onTokenBuyClick, refreshKey,
                    bottomSpacing, changed);
        }
    }

    /**
     * Draws text in a pill (c89.a(50)) on theme colour p adjusted by sz1.b with 0.82F. oda with
     * trailing 2 renders the text, where sliderSetting's badge uses oda with 1. The text slot is
     * computed only when changed & 6 is zero.
     */
    public static final void overlayLabel(String text, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1434033970);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.W(dirty & 1, (dirty & 3) != 2)) {
            ula.a(null, c89.a(50), sz1.b(0.82F, ((ii6) composerImpl.k(ki6.a)).a.p), 0L, 0.0F, 0.0F, null,
                    n7e.h(771594189, new oda(text, 2), composerImpl), composerImpl, 12582912, 121);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new wg1(text, changed, 9);
        }
    }
}
