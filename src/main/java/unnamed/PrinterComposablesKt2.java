package unnamed;

import android.content.Context;

import com.ourbooth.app.R;
import com.norvilor.photobooth.domain.printer.DetectedPrinter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;

/**
 * Printer settings screen pieces and an offset helper. Each composable packs its argument checks
 * into a flag word with one three-bit slot per parameter, starting at bit 1.
 */
public abstract class PrinterComposablesKt2 {

    public static final DefaultParams DefaultParams = new DefaultParams(0);


    /**
     * Tinted background surface: the content color at 12% alpha, with corner value 50.
     */
    public static final void screenBackground(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-225152639);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            long j = ((SettingsHolder) composerImpl.consume(LocalContentColor.a)).a.a;
            SurfaceCard.a(null, CheckboxDefaults.a(50), ColorValues.b(0.12f, j), 0L, 0.0f, 0.0f, null, LambdaCache.h(765741532, new BackgroundLambda(j, 1, (byte) 0), composerImpl), composerImpl, 12582912, 121);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedFactory(changed, 8));
        }
    }


    /**
     * Card reflecting z. When z is true, the fill blends 14% of the content color over the H fill,
     * with elevation 1 and a 1.5 border at 50% alpha. When z is false there is no border and no
     * elevation.
     */
    public static final void selectableCard(final boolean z, final Function1 function1, Composer composer, final int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1968153248);
        // Slot 0 holds z. It is computed only when the caller left those bits at zero: 4 if the
        // check on z reports true, else 2.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the low bits of both slots. 18 is the value when the slots hold
        // 2 and 16 and bit 0 is clear.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            CacheEntry a = LocalContentColor.a;
            long j = ((SettingsHolder) composerImpl.consume(a)).a.a;
            long j2 = ((SettingsHolder) composerImpl.consume(a)).a.H;
            if (z) {
                j2 = ColorBlend.f(ColorValues.b(0.14f, j), j2);
            }
            long j3 = j2;
            RoundedCornerShape shape = ((SettingsHolder) composerImpl.consume(a)).c.e;
            float f = z ? 1.0f : 0.0f;
            ft0 border = z ? BorderStrokeFactory.a(1.5f, ColorValues.b(0.5f, j)) : null;
            Modifier clickableModifier = BorderColors.e(ModifierCompanion.a, 1.0f);
            // The click lambda is rebuilt when function1's slot holds 32, z's slot holds 4, or
            // nothing was stored yet. This keeps it from holding a stale z or function1.
            boolean changed = ((i2 & 112) == 32) | ((i2 & 14) == 4);
            Object onClick = composerImpl.rememberedValue();
            if (changed || onClick == ComposerEmpty.a) {
                onClick = new OnToggleLambda(function1, z, 2);
                composerImpl.updateRememberedValue(onClick);
            }
            SurfaceCard.a(BeautyFilter.b(clickableModifier, false, null, (Function0) onClick, 15), shape, j3, 0L, f, 0.0f, border, LambdaCache.h(-1315803333, new SelectableLambda(j, z, function1), composerImpl), composerImpl, 12779520, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectableCardUpdater(z, function1, i, 4));
        }
    }

    /**
     * Full-width icon tile for a printer family, with 16 corners and a fill at 50% alpha of the H
     * color.
     */
    public static final void printerIcon(final PrinterFamily printerFamily, Composer composer, final int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1309015913);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(printerFamily) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            long j = ColorValues.b(0.5f, ((SettingsHolder) composerImpl.consume(LocalContentColor.a)).a.H);
            RoundedCornerShape c = CheckboxDefaults.b(16.0f);
            SurfaceCard.a(BorderColors.e(ModifierCompanion.a, 1.0f), c, j, 0L, 0.0f, 0.0f, null, LambdaCache.h(166878300, new PrinterIconContent(printerFamily, 15), composerImpl), composerImpl, 12582918, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrinterIconUpdater(printerFamily, i, 0));
        }
    }

    /**
     * Empty state: a column padded 64 from the top, holding a 72 circle at 5% tint with a 32 icon,
     * then a title and a description.
     */
    public static final void printerPlaceholder(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1423276538);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            Modifier columnModifier = tfd.l(BorderColors.e(modifierCompanion, 1.0f), 0.0f, 64.0f, 0.0f, 0.0f, 13);
            Modifier alignment = ComposeDefaults.Z;
            MeasurePolicy l = RowLayouts.a(new Border(10.0f, true, new vg(26)), alignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutHelper.c(composerImpl, columnModifier);
            CompositionLocals.u.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            do5 b = NodeConstructors.b1;
            if (inserting) {
                composerImpl.createNode(b);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.A, l);
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.f, locals);
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.B, Integer.valueOf(hashCode));
            ComposeNodeSetters2.c(composerImpl);
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.e, materialized);
            Modifier iconSize = BorderColors.n(modifierCompanion, 72.0f);
            CacheEntry cacheEntry = LocalContentColor.a;
            Modifier iconBackground = BackgroundModifiers.b(iconSize, ColorValues.b(0.05f, ((SettingsHolder) composerImpl.consume(cacheEntry)).a.q), CheckboxDefaults.a);
            zi6 boxPolicy = lv0.c(ComposeDefaults.f, false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = LayoutHelper.c(composerImpl, iconBackground);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(b);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.A, boxPolicy);
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.f, locals2);
            StringBuilderHelper.p(hashCode2, composerImpl, ComposeNodeSetters.B, composerImpl);
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.e, materialized2);
            bc5 icon = ComposeIcons.e();
            long j = ((SettingsHolder) composerImpl.consume(cacheEntry)).a.s;
            j95.a(icon, null, BorderColors.n(modifierCompanion, 32.0f), j, composerImpl, 432, 0);
            composerImpl.endNode();
            String text = LogUtil.getStringRes(composerImpl, R.string.printer_placeholder_title);
            TextStyle h = ((SettingsHolder) composerImpl.consume(cacheEntry)).b.h;
            TextComposables.b(text, null, 0L, 0L, ColorPalette.L, null, 0L, null, null, 0L, 0, false, 0, 0, h, composerImpl, 1572864, 0, 131006);
            String text2 = LogUtil.getStringRes(composerImpl, R.string.printer_placeholder_desc);
            TextStyle k = ((SettingsHolder) composerImpl.consume(cacheEntry)).b.k;
            TextComposables.b(text2, null, ((SettingsHolder) composerImpl.consume(cacheEntry)).a.s, 0L, null, null, 0L, null, new OutlineLambda(3), 0L, 0, false, 0, 0, k, composerImpl, 0, 0, 130042);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedFactory(i, 7));
        }
    }

    /**
     * Chip showing str on a surface with 6 corners, at 10% alpha of the content color.
     */
    public static final void labelChip(final String str, Composer composer, final int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(760368846);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            SurfaceCard.a(null, CheckboxDefaults.b(6.0f), ColorValues.b(0.1f, ((SettingsHolder) composerImpl.consume(LocalContentColor.a)).a.a), 0L, 0.0f, 0.0f, null, LambdaCache.h(508193299, new LabelChipContent(str, 21), composerImpl), composerImpl, 12582912, 121);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelChipUpdater(str, i, 8));
        }
    }

    public static final void printerConfigScreen(final Function0 function0, PrinterViewModel printerViewModel, Composer composer, final int i) {
        final PrinterViewModel printerViewModel2;
        function0.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(657911602);
        // The |16 fixes the view-model slot at 16 whatever the caller passed. As a result, (i2 &
        // 19) != 18 turns only on the function0 slot and bit 0.
        int i2 = (composerImpl.changedInstance(function0) ? 4 : 2) | i | 16;
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composerImpl.startDefaults();
            // A view model is fetched from the current store owner unless bit 0 of i is set and
            // composerImpl.C() is false. In that case the passed printerViewModel is kept.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (owner == null) {
                    i80.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                printerViewModel2 = (PrinterViewModel) ViewModelKt.viewModel(FactoryHolder.a.b(PrinterViewModel.class), owner, null, factory, extras, composerImpl, 0, 0);
            } else {
                composerImpl.skipToGroupEnd();
                printerViewModel2 = printerViewModel;
            }
            composerImpl.endDefaults();
            final Context context2 = (Context) composerImpl.consume(AndroidCompositionLocals.b);
            qn lifecycle = (qn) composerImpl.consume(CompositionLocals2.t);
            StateHolder5 connectValue = PrintInsetStateKt.c(printerViewModel2.z, composerImpl);
            StateHolder5 selectedState = PrintInsetStateKt.c(printerViewModel2.P, composerImpl);
            tw6 enabledState = PrintInsetStateKt.c(printerViewModel2.E, composerImpl);
            tw6 printersState = PrintInsetStateKt.c(printerViewModel2.J, composerImpl);
            Object[] objArr = new Object[0];
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.a;
            if (remembered == empty) {
                remembered = new DefaultValueProvider2(29);
                composerImpl.updateRememberedValue(remembered);
            }
            final SavedPrinterState savedPrinterState = (SavedPrinterState) FrameComposables2.e(objArr, (Function0) remembered, composerImpl, 48);
            Set printers = (Set) printersState.getValue();
            // The scan block is rebuilt when the printers state, the saved printer state or the
            // context changes. The current printer set is passed as its key.
            boolean scanChanged = composerImpl.changed(printersState) | composerImpl.changed(savedPrinterState) | composerImpl.changedInstance(context2);
            Object scanEffect = composerImpl.rememberedValue();
            if (scanChanged || scanEffect == empty) {
                scanEffect = new SecurityScanCoroutine(context2, printersState, savedPrinterState, null);
                composerImpl.updateRememberedValue(scanEffect);
            }
            EffectHelper.e(composerImpl, (Function2) scanEffect, printers);
            boolean backChanged = ((i2 & 14) == 4) | composerImpl.changedInstance(printerViewModel2);
            Object backCallback = composerImpl.rememberedValue();
            if (backChanged || backCallback == empty) {
                backCallback = new ViewModelCallback(printerViewModel2, function0, 0);
                composerImpl.updateRememberedValue(backCallback);
            }
            Function0 back = (Function0) backCallback;
            LocaleHelper.a(false, back, composerImpl, 0, 1);
            Object[] objArr2 = new Object[0];
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new FactorySupplier(0);
                composerImpl.updateRememberedValue(remembered2);
            }
            final tw6 selectedIdState = (tw6) FrameComposables2.e(objArr2, (Function0) remembered2, composerImpl, 48);
            PrinterFamily printerFamily = PrinterCatalog.a;
            String selectedId = (String) selectedIdState.getValue();
            // Finds the first catalog family whose id equals the selected id. No match, including
            // a null selected id, leaves selectedFamily null.
            Iterator iterator = ((Iterable) PrinterCatalog.c).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((PrinterFamily) found).a.equals(selectedId));
            PrinterFamily selectedFamily = (PrinterFamily) found;
            Object remembered3 = composerImpl.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = MutableStateFactory.c(null);
                composerImpl.updateRememberedValue(remembered3);
            }
            final tw6 selectedFamilyState = (tw6) remembered3;
            Object remembered4 = composerImpl.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = MutableStateFactory.c(bi3.a);
                composerImpl.updateRememberedValue(remembered4);
            }
            final tw6 printerListState = (tw6) remembered4;
            boolean contextChanged = composerImpl.changedInstance(context2);
            Object loadEffect = composerImpl.rememberedValue();
            if (contextChanged || loadEffect == empty) {
                loadEffect = new PrinterListLoader(context2, printerListState, null, 2);
                composerImpl.updateRememberedValue(loadEffect);
            }
            Function2 function2 = (Function2) loadEffect;
            // The load block's key is the constant unit value, so the key never changes; only a
            // new context rebuilds the block.
            final Object obj = Unit.INSTANCE;
            EffectHelper.e(composerImpl, function2, obj);
            // The selection block's key is the f value of the selected family, or null when none
            // is selected.
            InterceptionState selectedSdkKind = selectedFamily != null ? selectedFamily.f : null;
            boolean i4 = composerImpl.changedInstance(selectedFamily);
            Object selectionEffect = composerImpl.rememberedValue();
            if (i4 || selectionEffect == empty) {
                selectionEffect = new PrinterSelectionCoroutine(selectedFamily, selectedFamilyState, null, 16);
                composerImpl.updateRememberedValue(selectionEffect);
            }
            Function2 function22 = (Function2) selectionEffect;
            EffectHelper.e(composerImpl, function22, selectedSdkKind);
            PrinterFamily printerFamily2 = PrinterCatalog.a;
            String stringId = (String) connectValue.getValue();
            DetectedPrinter detectedPrinter = (DetectedPrinter) selectedState.getValue();
            String pluginId = detectedPrinter != null ? detectedPrinter.getPluginId() : null;
            // Throws NullPointerException when the connect value is null. The hash compare only
            // pre-filters; equals confirms each literal, and any other string yields null.
            stringId.getClass();
            int hashCode = stringId.hashCode();
            if (hashCode != -887328209) {
                if (hashCode != 113722) {
                    if (hashCode == 1429828318 && stringId.equals("assistant")) {
                        printerFamily2 = PrinterCatalog.b;
                    } else {
                        printerFamily2 = null;
                    }
                } else if (stringId.equals("sdk") && pluginId != null) {
                    Iterator it = ((Iterable) PrinterCatalog.c).iterator();
                    PrinterFamily candidate;
                    Object match;
                    do {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it.next();
                        candidate = (PrinterFamily) match;
                        candidate.getClass();
                    } while (!candidate.g.contains(pluginId));
                    printerFamily2 = (PrinterFamily) match;
                } else {
                    printerFamily2 = null;
                }
            } else if (stringId.equals("system")) {
                printerFamily2 = PrinterCatalog.a;
            } else {
                printerFamily2 = null;
            }
            // The id of the family matching the active connection, or null when none matched.
            final String str = printerFamily2 != null ? printerFamily2.a : null;
            DetectedPrinter sdkPrinter;
            String str2;
            // The device name is taken only for the "sdk" connection with a detected printer.
            if (ObjectsUtil.areEqual((String) connectValue.getValue(), "sdk") && (sdkPrinter = (DetectedPrinter) selectedState.getValue()) != null) {
                str2 = sdkPrinter.getName();
            } else {
                str2 = null;
            }
            ComposableBlock h = LambdaCache.h(-1317955095, new StudioComposables(printerViewModel2, context2, lifecycle, printerListState, selectedFamilyState, 9), composerImpl);
            String text = LogUtil.getStringRes(composerImpl, R.string.printer_config_title);
            bc5 icon = ComposeIcons.e();
            boolean hasFamily = selectedFamily != null;
            String str3;
            if (selectedFamily == null) {
                composerImpl.startReplaceGroup(1912252492);
                composerImpl.endReplaceGroup();
                str3 = null;
            } else {
                composerImpl.startReplaceGroup(1912252493);
                str3 = LogUtil.getStringRes(composerImpl, selectedFamily.b);
                composerImpl.endReplaceGroup();
            }
            ComposableBlock h2 = LambdaCache.h(-148314014, new StudioComposables(str, str2, printerViewModel2, selectedIdState, enabledState, 10), composerImpl);
            ComposableBlock h3 = LambdaCache.h(1039817619, new SupportScreenContentState(selectedFamily, 0, h), composerImpl);
            boolean g2 = composerImpl.changed(selectedIdState);
            Object onPrinterIds = composerImpl.rememberedValue();
            // Rebuilt whenever the check on selectedIdState reports true, so it writes to the
            // current state.
            if (g2 || onPrinterIds == empty) {
                onPrinterIds = new PrinterIdsLambda(selectedIdState, 11);
                composerImpl.updateRememberedValue(onPrinterIds);
            }
            TextDrawer.a(text, back, h2, h3, null, icon, null, hasFamily, str3, (Function0) onPrinterIds, 0.0f, composerImpl, 3456);
        } else {
            composerImpl.skipToGroupEnd();
            printerViewModel2 = printerViewModel;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SupportScreenContent(function0, printerViewModel2, i, 5));
        }
    }


    public static final void printerOptionRow(final PrinterFamily printerFamily, final boolean z, final String str, final Function0 function0, final boolean z2, Composer composer, final int i) {
        long b;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(393756409);
        // Five slots at 4/2, 32/16, 256/128, 2048/1024 and 16384/8192. Mask 9363 is bit 0 plus the
        // low bit of each slot; 9362 means every slot holds its lower value and bit 0 is clear.
        int i2 = i | (composerImpl.changedInstance(printerFamily) ? 4 : 2) | (composerImpl.changed(z) ? 32 : 16) | (composerImpl.changed(str) ? 256 : 128) | (composerImpl.changedInstance(function0) ? 2048 : 1024) | (composerImpl.changed(z2) ? 16384 : 8192);
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            boolean z3 = z || z2;
            CacheEntry a = LocalContentColor.a;
            long c = ((SettingsHolder) composerImpl.consume(a)).a.a;
            if (z2) {
                composerImpl.startReplaceGroup(442797451);
                b = ((SettingsHolder) composerImpl.consume(a)).a.h;
                composerImpl.endReplaceGroup();
            } else if (z) {
                composerImpl.startReplaceGroup(442799529);
                b = ((SettingsHolder) composerImpl.consume(a)).a.c;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(442801420);
                b = ((SettingsHolder) composerImpl.consume(a)).a.I;
                composerImpl.endReplaceGroup();
            }
            RoundedCornerShape shape = ((SettingsHolder) composerImpl.consume(a)).c.e;
            float f = z3 ? 1.0f : 0.0f;
            ft0 border = z3 ? BorderStrokeFactory.a(1.5f, ColorValues.b(0.55f, c)) : null;
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            SurfaceCard.a(SizeModifiers.a(BorderColors.e(modifierCompanion, 1.0f), 1.0f).B(BeautyFilter.b(modifierCompanion, false, null, function0, 15)), shape, b, 0L, f, 0.0f, border, LambdaCache.h(-1570412162, new PrinterPanelContent(z, printerFamily, c, str, 3), composerImpl), composerImpl, 12779520, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrinterOptionRowUpdater(printerFamily, z, str, function0, z2, i));
        }
    }

    /**
     * Header card, then one titled block per printer group in getEntries order, then a hint row
     * with an icon.
     */
    public static final void printerGroupList(final String str, final String str2, final String str3, final boolean z, final Function1 function1, final Function1 function12, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1680868295);
        // Six slots. 74898 = 2+16+128+1024+8192+65536, every slot at its lower value.
        int i2 = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(str2) ? 32 : 16) | (composerImpl.changed(str3) ? 256 : 128) | (composerImpl.changed(z) ? 2048 : 1024) | (composerImpl.changedInstance(function1) ? 16384 : 8192) | (composerImpl.changedInstance(function12) ? 131072 : 65536);
        if (composerImpl.shouldExecute((i2 & 74899) != 74898, i2 & 1)) {
            // Shifting right by 9 moves z's 2048/1024 to 4/2 and function1's 16384/8192 to 32/16,
            // the positions selectableCard reads. Mask 126 drops bit 0 and everything above bit 6.
            selectableCard(z, function1, composerImpl, (i2 >> 9) & 126);
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            ContentLayoutUtils.b(composerImpl, BorderColors.g(modifierCompanion, 14.0f));
            composerImpl.startReplaceGroup(406741631);
            for (PrinterGroup printerGroup : (Iterable<PrinterGroup>) PrinterGroup.getEntries()) {
                Iterable printerFamilies = (Iterable) PrinterCatalog.c;
                ArrayList arrayList = new ArrayList();
                Iterator it = printerFamilies.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((PrinterFamily) next).k == printerGroup) {
                        arrayList.add(next);
                    }
                }
                // A group with no families gets no header and no rows.
                if (!arrayList.isEmpty()) {
                    String stringRes = LogUtil.getStringRes(composerImpl, printerGroup.getTitleRes());
                    // Uppercasing uses the default locale, so the header follows the device
                    // language.
                    Locale locale = Locale.getDefault();
                    locale.getClass();
                    String upperCase = stringRes.toUpperCase(locale);
                    upperCase.getClass();
                    CacheEntry a = LocalContentColor.a;
                    TextStyle n = ((SettingsHolder) composerImpl.consume(a)).b.n;
                    ColorPalette weight = ColorPalette.L;
                    long c = TextUnitUtils.c(0.8d);
                    TextComposables.b(upperCase, tfd.l(modifierCompanion, 4.0f, 14.0f, 0.0f, 8.0f, 4), ((SettingsHolder) composerImpl.consume(a)).a.s, 0L, weight, null, c, null, null, 0L, 0, false, 0, 0, n, composerImpl, 102236208, 0, 130744);
                    composerImpl.startReplaceGroup(406758272);
                    for (final PrinterFamily printerFamily2 : (ArrayList<PrinterFamily>) arrayList) {
                        String id = printerFamily2.a;
                        // Only the row whose id equals str gets the badge str2. highlighted
                        // compares against str3 separately, so one row can be both selected and
                        // highlighted.
                        boolean selected = id.equals(str);
                        boolean highlighted = id.equals(str3);
                        String badge = id.equals(str) ? str2 : null;
                        // Mask 458752 isolates function12's slot, and 131072 is its upper value. A
                        // different family object also rebuilds the lambda.
                        boolean i3 = ((i2 & 458752) == 131072) | composerImpl.changedInstance(printerFamily2);
                        Object onClick = composerImpl.rememberedValue();
                        if (i3 || onClick == ComposerEmpty.a) {
                            onClick = new PrinterClickLambda(function12, 5, printerFamily2);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        printerOptionRow(printerFamily2, selected, badge, (Function0) onClick, highlighted, composerImpl, 0);
                        ContentLayoutUtils.b(composerImpl, BorderColors.g(modifierCompanion, 10.0f));
                    }
                    composerImpl.endReplaceGroup();
                }
            }
            StringBuilderHelper.s(composerImpl, false, modifierCompanion, 6.0f, composerImpl);
            Modifier rowModifier = tfd.j(BorderColors.e(modifierCompanion, 1.0f), 4.0f, 0.0f, 2);
            ColorScheme2 alignment = ComposeDefaults.M;
            DialogState rowPolicy = l89.a(Unit.INSTANCE, alignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutHelper.c(composerImpl, rowModifier);
            CompositionLocals.u.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(NodeConstructors.b1);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.A, rowPolicy);
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.f, locals);
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.B, Integer.valueOf(hashCode));
            ComposeNodeSetters2.c(composerImpl);
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.e, materialized);
            bc5 icon = HintIcons.e();
            CacheEntry a2 = LocalContentColor.a;
            long b = ColorValues.b(0.6f, ((SettingsHolder) composerImpl.consume(a2)).a.s);
            j95.a(icon, null, BorderColors.n(modifierCompanion, 15.0f), b, composerImpl, 432, 0);
            String text = StringBuilderHelper.g(8.0f, R.string.printer_config_hint, composerImpl, composerImpl, modifierCompanion);
            TextStyle n = ((SettingsHolder) composerImpl.consume(a2)).b.n;
            TextComposables.b(text, null, ColorValues.b(0.7f, ((SettingsHolder) composerImpl.consume(a2)).a.s), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, n, composerImpl, 0, 0, 131066);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrinterGroupListUpdater(str, str2, str3, z, function1, function12, i, 3));
        }
    }

    /**
     * No side effects. When i2 >= i3 it returns 0 if z is set, else i3 - i2, which is zero or
     * negative. Otherwise, with z false: i2 <= i gives i - i2; else i3 - i2 <= i gives 0; else i.
     * With z true: i3 - i2 > i gives i; else i2 > i gives i3 - i2; else i - i2.
     */
    public static final int computeOffset(int i, int i2, int i3, boolean z) {
        if (i2 >= i3) {
            return z ? 0 : i3 - i2;
        }
        // Example with i=10, i2=4, i3=20: z false gives 6 and z true gives 10. With i=18 and z
        // true, 16 <= 18 and 4 <= 18, so the result is 14.
        if (!z ? i2 <= i : i3 - i2 > i) {
            if (!z) {
                return i - i2;
            }
        } else {
            if (z ? i2 > i : i3 - i2 <= i) {
                return z ? i3 - i2 : 0;
            }
            if (z) {
                return i - i2;
            }
        }
        return i;
    }
}
