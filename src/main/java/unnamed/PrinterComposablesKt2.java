/*
 * Composable UI for choosing a printer. printerConfigScreen obtains a PrinterViewModel, reads four
 * of its fields through PrintInsetStateKt.c, remembers selection state and effects, and hands slot
 * lambdas to TextDrawer. printerGroupList puts a selectableCard toggle above the catalog families
 * grouped by PrinterGroup, each drawn by printerOptionRow, while printerIcon, labelChip,
 * screenBackground and printerPlaceholder are smaller cards. Every composable opens a group keyed
 * by a constant through h0 and packs per-argument change bits into an int. W then decides whether
 * the body runs or Z is called instead, and on the normal path v yields a scope whose d gets an
 * updater holding the same arguments. computeOffset is a pure integer helper.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;
import com.norvilor.photobooth.domain.printer.DetectedPrinter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public abstract class PrinterComposablesKt2 {

    public static final DefaultParams DefaultParams = new DefaultParams(0);


    /**
     * Draws a SurfaceCard in shape CheckboxDefaults.a(50), filled with theme color a at 12% alpha;
     * its content is a BackgroundLambda built from the same color j.
     */
    public static final void screenBackground(m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-225152639);
        // With changed equal to 0 the second argument to W is false, so the body may be skipped,
        // and Z is called in its place.
        if (composerImpl.W(changed & 1, changed != 0)) {
            long j = ((SettingsHolder) composerImpl.k(LocalContentColor.a)).a.a;
            SurfaceCard.a(null, CheckboxDefaults.a(50), ColorValues.b(0.12f, j), 0L, 0.0f, 0.0f, null, LambdaCache.h(765741532, new BackgroundLambda(j, 1, (byte) 0), composerImpl), composerImpl, 12582912, 121);
        } else {
            composerImpl.Z();
        }
        // v can return null, in which case no updater is stored; otherwise d gets an
        // IndexedFactory holding the same changed flags.
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new IndexedFactory(changed, 8);
        }
    }


    /**
     * Card that toggles through function1, with z as the current selection. The low bits of i
     * carry the caller's change state for z (bits 1-3) and function1 (bits 4-6).
     */
    public static final void selectableCard(final boolean z, final ap4 function1, m52 composer, final int i) {
        int i2;
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1968153248);
        // When the caller left z's slot empty (i & 6 is 0), h(z) fills it: 4 if h reports a
        // change, 2 if not.
        if ((i & 6) == 0) {
            i2 = (composerImpl.h(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.i(function1) ? 32 : 16;
        }
        // Mask 19 covers bit 0 and the low value of both slots. It equals 18 only when both slots
        // hold 2 and 16 and bit 0 is clear, the single case where W is given false.
        if (composerImpl.W(i2 & 1, (i2 & 19) != 18)) {
            CacheEntry a = LocalContentColor.a;
            long j = ((SettingsHolder) composerImpl.k(a)).a.a;
            long j2 = ((SettingsHolder) composerImpl.k(a)).a.H;
            // A selected card combines theme color a at 14% alpha with base color H through
            // ColorBlend.f; an unselected card keeps H as is.
            if (z) {
                j2 = ColorBlend.f(ColorValues.b(0.14f, j), j2);
            }
            long j3 = j2;
            RoundedShape shape = ((SettingsHolder) composerImpl.k(a)).c.e;
            // Selection also sets the fifth SurfaceCard argument to 1 instead of 0 and adds a
            // 1.5-wide border in a at 50% alpha; unselected cards get a null border.
            float f = z ? 1.0f : 0.0f;
            ft0 border = z ? BorderStrokeFactory.a(1.5f, ColorValues.b(0.5f, j)) : null;
            MergeableVisitor clickableModifier = BorderColors.e(ModifierCompanion.a, 1.0f);
            // The click lambda is rebuilt only when function1's slot reads 32, z's slot reads 4,
            // or the slot is still ComposerEmpty.a. Otherwise the stored OnToggleLambda is reused,
            // so the modifier keeps the same instance.
            boolean changed = ((i2 & 112) == 32) | ((i2 & 14) == 4);
            Object onClick = composerImpl.R();
            if (changed || onClick == ComposerEmpty.a) {
                onClick = new OnToggleLambda(function1, z, 2);
                composerImpl.p0(onClick);
            }
            SurfaceCard.a(BeautyFilter.b(clickableModifier, false, null, (yo4) onClick, 15), shape, j3, 0L, f, 0.0f, border, LambdaCache.h(-1315803333, new SelectableLambda(j, z, function1), composerImpl), composerImpl, 12779520, 8);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SelectableCardUpdater(z, function1, i, 4);
        }
    }

    /**
     * Full-width card with corner radius 16, filled with theme color H at 50% alpha, whose content
     * is a PrinterIconContent for the given family.
     */
    public static final void printerIcon(final PrinterFamily printerFamily, m52 composer, final int i) {
        int i2;
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1309015913);
        // This uses the same single-slot logic as labelChip. i(printerFamily) gives 4 or 2, and
        // the test (i2 & 3) != 2 fails only for 2 with bit 0 clear.
        if ((i & 6) == 0) {
            i2 = (composerImpl.i(printerFamily) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composerImpl.W(i2 & 1, (i2 & 3) != 2)) {
            long j = ColorValues.b(0.5f, ((SettingsHolder) composerImpl.k(LocalContentColor.a)).a.H);
            RoundedShape c = CheckboxDefaults.b(16.0f);
            SurfaceCard.a(BorderColors.e(ModifierCompanion.a, 1.0f), c, j, 0L, 0.0f, 0.0f, null, LambdaCache.h(166878300, new PrinterIconContent(printerFamily, 15), composerImpl), composerImpl, 12582918, 120);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new PrinterIconUpdater(printerFamily, i, 0);
        }
    }

    /**
     * Empty-state view: a full-width layout padded through tfd.l(0, 64, 0, 0) with spacing 10. It
     * holds a 72-square icon box, a title and a description from string resources.
     */
    public static final void printerPlaceholder(m52 composer, int i) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1423276538);
        if (composerImpl.W(i & 1, i != 0)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            MergeableVisitor columnModifier = tfd.l(BorderColors.e(modifierCompanion, 1.0f), 0.0f, 64.0f, 0.0f, 0.0f, 13);
            ModifierRef alignment = ComposeDefaults.Z;
            RowMeasurePolicy l = RowLayouts.a(new Border(10.0f, true, new vg(26)), alignment, composerImpl, 54);
            // Node setup keeps a fixed order. It captures the composite hash and locals,
            // materializes the modifier, and opens the node with j0. It creates the node with l(b)
            // only while S (inserting) is true, otherwise s0 reuses it. Then it sets measure
            // policy, locals, hash and modifier before any child is emitted.
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionRef locals = composerImpl.m();
            MergeableVisitor materialized = LayoutHelper.c(composerImpl, columnModifier);
            CompositionLocals.u.getClass();
            composerImpl.j0();
            boolean inserting = composerImpl.S;
            do5 b = NodeConstructors.b1;
            if (inserting) {
                composerImpl.l(b);
            } else {
                composerImpl.s0();
            }
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.A, l);
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.f, locals);
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.B, Integer.valueOf(hashCode));
            ComposeNodeSetters2.c(composerImpl);
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.e, materialized);
            MergeableVisitor iconSize = BorderColors.n(modifierCompanion, 72.0f);
            CacheEntry cacheEntry = LocalContentColor.a;
            // The icon box is 72 square and filled with theme color q at 5% alpha in shape
            // CheckboxDefaults.a; the box gets its own node, opened the same way as the outer one.
            MergeableVisitor iconBackground = BackgroundModifiers.b(iconSize, ColorValues.b(0.05f, ((SettingsHolder) composerImpl.k(cacheEntry)).a.q), CheckboxDefaults.a);
            zi6 boxPolicy = lv0.c(ComposeDefaults.f, false);
            int hashCode2 = Long.hashCode(composerImpl.T);
            CompositionRef locals2 = composerImpl.m();
            MergeableVisitor materialized2 = LayoutHelper.c(composerImpl, iconBackground);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(b);
            } else {
                composerImpl.s0();
            }
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.A, boxPolicy);
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.f, locals2);
            StringBuilderHelper.p(hashCode2, composerImpl, ComposeNodeSetters.B, composerImpl);
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.e, materialized2);
            bc5 icon = ComposeIcons.e();
            long j = ((SettingsHolder) composerImpl.k(cacheEntry)).a.s;
            // 32-unit icon tinted with theme color s.
            j95.a(icon, null, BorderColors.n(modifierCompanion, 32.0f), j, composerImpl, 432, 0);
            // This r(true) pairs with the j0 that opened the icon box, and the r(true) after the
            // texts pairs with the outer j0. Removing either breaks the nesting of the two texts.
            composerImpl.r(true);
            String text = LogUtil.getStringRes(composerImpl, R.string.printer_placeholder_title);
            TextStyle2 h = ((SettingsHolder) composerImpl.k(cacheEntry)).b.h;
            TextComposables.b(text, null, 0L, 0L, ColorPalette.L, null, 0L, null, null, 0L, 0, false, 0, 0, h, composerImpl, 1572864, 0, 131006);
            String text2 = LogUtil.getStringRes(composerImpl, R.string.printer_placeholder_desc);
            TextStyle2 k = ((SettingsHolder) composerImpl.k(cacheEntry)).b.k;
            // The description uses color s, style k and OutlineLambda(3); the title above uses
            // style h and weight ColorPalette.L with the default color.
            TextComposables.b(text2, null, ((SettingsHolder) composerImpl.k(cacheEntry)).a.s, 0L, null, null, 0L, null, new OutlineLambda(3), 0L, 0, false, 0, 0, k, composerImpl, 0, 0, 130042);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new IndexedFactory(i, 7);
        }
    }

    /**
     * Small chip with corner radius 6, tinted with theme color a at 10% alpha, showing str through
     * LabelChipContent; g(str) decides the text's change bit.
     */
    public static final void labelChip(final String str, m52 composer, final int i) {
        int i2;
        es4 composerImpl = (es4) composer;
        composerImpl.h0(760368846);
        if ((i & 6) == 0) {
            i2 = (composerImpl.g(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composerImpl.W(i2 & 1, (i2 & 3) != 2)) {
            SurfaceCard.a(null, CheckboxDefaults.b(6.0f), ColorValues.b(0.1f, ((SettingsHolder) composerImpl.k(LocalContentColor.a)).a.a), 0L, 0.0f, 0.0f, null, LambdaCache.h(508193299, new LabelChipContent(str, 21), composerImpl), composerImpl, 12582912, 121);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new LabelChipUpdater(str, i, 8);
        }
    }

    /**
     * Full printer settings screen, with function0 as the back action. The printerViewModel
     * argument is used only when bit 0 of i is set and C() is false. Otherwise a PrinterViewModel
     * is resolved from the nearest ViewModelStoreOwner, and the one actually used is the one
     * stored in the updater.
     */
    public static final void printerConfigScreen(final yo4 function0, PrinterViewModel printerViewModel, m52 composer, final int i) {
        final PrinterViewModel printerViewModel2;
        // getClass throws NullPointerException at once if function0 is null.
        function0.getClass();
        es4 composerImpl = (es4) composer;
        composerImpl.h0(657911602);
        // 16 is ORed in regardless of the argument, so the view model's slot always reads as its
        // low value and only function0's bits and bit 0 affect the skip test.
        int i2 = (composerImpl.i(function0) ? 4 : 2) | i | 16;
        if (composerImpl.W(i2 & 1, (i2 & 19) != 18)) {
            // b0 and s bracket the block in which the view model is chosen.
            composerImpl.b0();
            if ((i & 1) == 0 || composerImpl.C()) {
                qnb owner = ViewModelStoreOwners.a(composerImpl);
                // Without an owner, i80.p receives the error text and the method returns before
                // any state is read.
                if (owner == null) {
                    i80.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.c(owner, composerImpl);
                // Creation extras come from the owner when it implements
                // ViewModelStoreOwnerWithExtras; otherwise NullResolver.b is used.
                Resolver extras = owner instanceof ViewModelStoreOwnerWithExtras ? ((ViewModelStoreOwnerWithExtras) owner).getDefaultViewModelCreationExtras() : NullResolver.b;
                printerViewModel2 = (PrinterViewModel) nrd.b(FactoryHolder.a.b(PrinterViewModel.class), owner, null, factory, extras, composerImpl);
            } else {
                composerImpl.Z();
                printerViewModel2 = printerViewModel;
            }
            composerImpl.s();
            final Context context2 = (Context) composerImpl.k(AndroidCompositionLocals.b);
            qn lifecycle = (qn) composerImpl.k(CompositionLocals2.t);
            // Four view model fields are turned into state. z is read below as a String mode, P as
            // a DetectedPrinter and J as a Set, while E is only passed on to the h2 content
            // lambda.
            StateHolder5 connectValue = PrintInsetStateKt.c(printerViewModel2.z, composerImpl);
            StateHolder5 selectedState = PrintInsetStateKt.c(printerViewModel2.P, composerImpl);
            tw6 enabledState = PrintInsetStateKt.c(printerViewModel2.E, composerImpl);
            tw6 printersState = PrintInsetStateKt.c(printerViewModel2.J, composerImpl);
            // The empty inputs array means the saved state has no keys and is created by the
            // remembered DefaultValueProvider2 factory.
            Object[] objArr = new Object[0];
            Object remembered = composerImpl.R();
            EmptyMarker empty = ComposerEmpty.a;
            if (remembered == empty) {
                remembered = new DefaultValueProvider2(29);
                composerImpl.p0(remembered);
            }
            final SavedPrinterState savedPrinterState = (SavedPrinterState) FrameComposables2.e(objArr, (yo4) remembered, composerImpl, 48);
            Set printers = (Set) printersState.getValue();
            // The scan effect is rebuilt when printersState, savedPrinterState or context changes,
            // and is passed to EffectHelper.e with the current printer set as its key.
            boolean scanChanged = composerImpl.g(printersState) | composerImpl.g(savedPrinterState) | composerImpl.i(context2);
            Object scanEffect = composerImpl.R();
            if (scanChanged || scanEffect == empty) {
                scanEffect = new SecurityScanCoroutine(context2, printersState, savedPrinterState, null);
                composerImpl.p0(scanEffect);
            }
            EffectHelper.e(composerImpl, (BinaryLambda) scanEffect, printers);
            // The back callback is rebuilt when function0's slot reads 4 or the view model
            // differs; the same instance feeds LocaleHelper.a and TextDrawer.
            boolean backChanged = ((i2 & 14) == 4) | composerImpl.i(printerViewModel2);
            Object backCallback = composerImpl.R();
            if (backChanged || backCallback == empty) {
                backCallback = new ViewModelCallback(printerViewModel2, function0, 0);
                composerImpl.p0(backCallback);
            }
            yo4 back = (yo4) backCallback;
            LocaleHelper.a(false, back, composerImpl, 0, 1);
            Object[] objArr2 = new Object[0];
            Object remembered2 = composerImpl.R();
            if (remembered2 == empty) {
                remembered2 = new FactorySupplier(0);
                composerImpl.p0(remembered2);
            }
            final tw6 selectedIdState = (tw6) FrameComposables2.e(objArr2, (yo4) remembered2, composerImpl, 48);
            // Picks the first catalog family whose id a equals the selected id; a null or unknown
            // id leaves selectedFamily null.
            PrinterFamily printerFamily = PrinterCatalog.a;
            String selectedId = (String) selectedIdState.getValue();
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
            // Both states are remembered without keys. selectedFamilyState starts as null and
            // printerListState starts as bi3.a.
            Object remembered3 = composerImpl.R();
            if (remembered3 == empty) {
                remembered3 = MutableStateFactory.c(null);
                composerImpl.p0(remembered3);
            }
            final tw6 selectedFamilyState = (tw6) remembered3;
            Object remembered4 = composerImpl.R();
            if (remembered4 == empty) {
                remembered4 = MutableStateFactory.c(bi3.a);
                composerImpl.p0(remembered4);
            }
            final tw6 printerListState = (tw6) remembered4;
            boolean contextChanged = composerImpl.i(context2);
            Object loadEffect = composerImpl.R();
            if (contextChanged || loadEffect == empty) {
                loadEffect = new PrinterListLoader(context2, printerListState, null, 2);
                composerImpl.p0(loadEffect);
            }
            BinaryLambda function2 = (BinaryLambda) loadEffect;
            // The list loader gets the constant iab.a as its key; only a change of context
            // rebuilds its lambda.
            final Object obj = iab.a;
            EffectHelper.e(composerImpl, function2, obj);
            // The selection coroutine is keyed on the selected family's f, or on null when nothing
            // is selected, and its lambda is rebuilt whenever selectedFamily changes.
            InterceptionState selectedSdkKind = selectedFamily != null ? selectedFamily.f : null;
            boolean i4 = composerImpl.i(selectedFamily);
            Object selectionEffect = composerImpl.R();
            if (i4 || selectionEffect == empty) {
                selectionEffect = new PrinterSelectionCoroutine(selectedFamily, selectedFamilyState, null, 16);
                composerImpl.p0(selectionEffect);
            }
            BinaryLambda function22 = (BinaryLambda) selectionEffect;
            EffectHelper.e(composerImpl, function22, selectedSdkKind);
            PrinterFamily printerFamily2 = PrinterCatalog.a;
            String stringId = (String) connectValue.getValue();
            DetectedPrinter detectedPrinter = (DetectedPrinter) selectedState.getValue();
            String pluginId = detectedPrinter != null ? detectedPrinter.getPluginId() : null;
            // Maps the mode to a family. "system" gives PrinterCatalog.a and "assistant" gives
            // PrinterCatalog.b. "sdk" gives the first family whose g contains the detected
            // printer's plugin id, and null if there is no plugin id or no match. Any other mode
            // gives null. hashCode picks the branch and equals confirms the exact string, while
            // getClass throws if the mode is null.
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
            // str is the id of the mapped family and str2 the detected printer's name, the latter
            // only in "sdk" mode; both go into the h2 content lambda.
            final String str = printerFamily2 != null ? printerFamily2.a : null;
            DetectedPrinter sdkPrinter;
            String str2;
            if (Objects2.g((String) connectValue.getValue(), "sdk") && (sdkPrinter = (DetectedPrinter) selectedState.getValue()) != null) {
                str2 = sdkPrinter.getName();
            } else {
                str2 = null;
            }
            ComposableBlock h = LambdaCache.h(-1317955095, new StudioComposables(printerViewModel2, context2, lifecycle, printerListState, selectedFamilyState, 9), composerImpl);
            String text = LogUtil.getStringRes(composerImpl, R.string.printer_config_title);
            bc5 icon = ComposeIcons.e();
            boolean hasFamily = selectedFamily != null;
            String str3;
            // Each branch opens a group with its own key, so the slots for the null and non-null
            // cases stay apart. The subtitle is the family's b string resource, or null.
            if (selectedFamily == null) {
                composerImpl.f0(1912252492);
                composerImpl.r(false);
                str3 = null;
            } else {
                composerImpl.f0(1912252493);
                str3 = LogUtil.getStringRes(composerImpl, selectedFamily.b);
                composerImpl.r(false);
            }
            ComposableBlock h2 = LambdaCache.h(-148314014, new StudioComposables(str, str2, printerViewModel2, selectedIdState, enabledState, 10), composerImpl);
            // h3 wraps the settings block h together with selectedFamily.
            ComposableBlock h3 = LambdaCache.h(1039817619, new SupportScreenContentState(selectedFamily, 0, h), composerImpl);
            boolean g2 = composerImpl.g(selectedIdState);
            Object onPrinterIds = composerImpl.R();
            if (g2 || onPrinterIds == empty) {
                onPrinterIds = new PrinterIdsLambda(selectedIdState, 11);
                composerImpl.p0(onPrinterIds);
            }
            // TextDrawer gets the title, back action, both content slots, icon, whether a family
            // is selected, its subtitle and the remembered lambda that writes selectedIdState.
            TextDrawer.a(text, back, h2, h3, null, icon, null, hasFamily, str3, (yo4) onPrinterIds, 0.0f, composerImpl, 3456);
        } else {
            composerImpl.Z();
            printerViewModel2 = printerViewModel;
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SupportScreenContent(function0, printerViewModel2, i, 5);
        }
    }


    /**
     * One catalog row, with z marking the selected family, z2 a highlighted one, str an optional
     * badge and function0 the click action. The five slots use 2/4, 16/32, 128/256, 1024/2048 and
     * 8192/16384.
     */
    public static final void printerOptionRow(final PrinterFamily printerFamily, final boolean z, final String str, final yo4 function0, final boolean z2, m52 composer, final int i) {
        long b;
        es4 composerImpl = (es4) composer;
        composerImpl.h0(393756409);
        int i2 = i | (composerImpl.i(printerFamily) ? 4 : 2) | (composerImpl.h(z) ? 32 : 16) | (composerImpl.g(str) ? 256 : 128) | (composerImpl.i(function0) ? 2048 : 1024) | (composerImpl.h(z2) ? 16384 : 8192);
        // 9363 is 1 + 2 + 16 + 128 + 1024 + 8192, which is bit 0 plus the low value of all five
        // slots. The test fails only when every slot holds that value and bit 0 is clear.
        if (composerImpl.W(i2 & 1, (i2 & 9363) != 9362)) {
            // Either flag shows the 1.5 border in a at 55% alpha and sets the fifth SurfaceCard
            // argument to 1.
            boolean z3 = z || z2;
            CacheEntry a = LocalContentColor.a;
            long c = ((SettingsHolder) composerImpl.k(a)).a.a;
            // Highlight wins over selection for the background: z2 picks h, else z picks c, else
            // I. Each branch opens its own group key.
            if (z2) {
                composerImpl.f0(442797451);
                b = ((SettingsHolder) composerImpl.k(a)).a.h;
                composerImpl.r(false);
            } else if (z) {
                composerImpl.f0(442799529);
                b = ((SettingsHolder) composerImpl.k(a)).a.c;
                composerImpl.r(false);
            } else {
                composerImpl.f0(442801420);
                b = ((SettingsHolder) composerImpl.k(a)).a.I;
                composerImpl.r(false);
            }
            RoundedShape shape = ((SettingsHolder) composerImpl.k(a)).c.e;
            float f = z3 ? 1.0f : 0.0f;
            ft0 border = z3 ? BorderStrokeFactory.a(1.5f, ColorValues.b(0.55f, c)) : null;
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            // Full-width card made clickable through BeautyFilter.b with function0; its
            // PrinterPanelContent gets z, the family, color a and the badge.
            SurfaceCard.a(SizeModifiers.a(BorderColors.e(modifierCompanion, 1.0f), 1.0f).B(BeautyFilter.b(modifierCompanion, false, null, function0, 15)), shape, b, 0L, f, 0.0f, border, LambdaCache.h(-1570412162, new PrinterPanelContent(z, printerFamily, c, str, 3), composerImpl), composerImpl, 12779520, 8);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new PrinterOptionRowUpdater(printerFamily, z, str, function0, z2, i);
        }
    }

    /**
     * Selection list. str is the selected family id, str2 its badge, str3 the highlighted id, z
     * and function1 drive the toggle card, and function12 builds each row's click action.
     */
    public static final void printerGroupList(final String str, final String str2, final String str3, final boolean z, final ap4 function1, final ap4 function12, m52 composer, final int i) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1680868295);
        int i2 = i | (composerImpl.g(str) ? 4 : 2) | (composerImpl.g(str2) ? 32 : 16) | (composerImpl.g(str3) ? 256 : 128) | (composerImpl.h(z) ? 2048 : 1024) | (composerImpl.i(function1) ? 16384 : 8192) | (composerImpl.i(function12) ? 131072 : 65536);
        // 74899 is 1 + 2 + 16 + 128 + 1024 + 8192 + 65536, the low values of all six slots plus
        // bit 0.
        if (composerImpl.W(i2 & 1, (i2 & 74899) != 74898)) {
            // Shifting by 9 moves z's slot (1024/2048) to 2/4 and function1's slot (8192/16384) to
            // 16/32, matching selectableCard's layout. Mask 126 drops bit 0 and str3's bits; for
            // example 2048|16384 becomes 4|32 = 36.
            selectableCard(z, function1, composerImpl, (i2 >> 9) & 126);
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            ContentLayoutUtils.b(composerImpl, BorderColors.g(modifierCompanion, 14.0f));
            composerImpl.f0(406741631);
            // Groups appear in PrinterGroup declaration order. Each pass scans the whole catalog
            // for families whose k is that group, so group order decides the headings and catalog
            // order decides the order within a group.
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
                // A group with no families gets neither a header nor rows.
                if (!arrayList.isEmpty()) {
                    String stringRes = LogUtil.getStringRes(composerImpl, printerGroup.getTitleRes());
                    // The header is upper-cased with the default locale and drawn with style n,
                    // color s, weight ColorPalette.L and the TextUnitUtils.c(0.8) value.
                    Locale locale = Locale.getDefault();
                    locale.getClass();
                    String upperCase = stringRes.toUpperCase(locale);
                    upperCase.getClass();
                    CacheEntry a = LocalContentColor.a;
                    TextStyle2 n = ((SettingsHolder) composerImpl.k(a)).b.n;
                    ColorPalette weight = ColorPalette.L;
                    long c = TextUnitUtils.c(0.8d);
                    TextComposables.b(upperCase, tfd.l(modifierCompanion, 4.0f, 14.0f, 0.0f, 8.0f, 4), ((SettingsHolder) composerImpl.k(a)).a.s, 0L, weight, null, c, null, null, 0L, 0, false, 0, 0, n, composerImpl, 102236208, 0, 130744);
                    composerImpl.f0(406758272);
                    for (final PrinterFamily printerFamily2 : (ArrayList<PrinterFamily>) arrayList) {
                        // A row is selected and carries badge str2 only when its id equals str. It
                        // is highlighted when its id equals str3, so a single row can be both.
                        String id = printerFamily2.a;
                        boolean selected = id.equals(str);
                        boolean highlighted = id.equals(str3);
                        String badge = id.equals(str) ? str2 : null;
                        // 458752 masks function12's slot (bits 16-18). The click lambda is rebuilt
                        // when that slot reads 131072 or the family instance changes.
                        boolean i3 = ((i2 & 458752) == 131072) | composerImpl.i(printerFamily2);
                        Object onClick = composerImpl.R();
                        if (i3 || onClick == ComposerEmpty.a) {
                            onClick = new PrinterClickLambda(function12, 5, printerFamily2);
                            composerImpl.p0(onClick);
                        }
                        printerOptionRow(printerFamily2, selected, badge, (yo4) onClick, highlighted, composerImpl, 0);
                        ContentLayoutUtils.b(composerImpl, BorderColors.g(modifierCompanion, 10.0f));
                    }
                    composerImpl.r(false);
                }
            }
            StringBuilderHelper.s(composerImpl, false, modifierCompanion, 6.0f, composerImpl);
            // Hint row: a 15-unit icon in s at 60% alpha and the printer_config_hint text in s at
            // 70% alpha; the final r(true) pairs with this row's j0.
            MergeableVisitor rowModifier = tfd.j(BorderColors.e(modifierCompanion, 1.0f), 4.0f, 0.0f, 2);
            ColorScheme2 alignment = ComposeDefaults.M;
            DialogState rowPolicy = l89.a(UnitValue.a, alignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionRef locals = composerImpl.m();
            MergeableVisitor materialized = LayoutHelper.c(composerImpl, rowModifier);
            CompositionLocals.u.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(NodeConstructors.b1);
            } else {
                composerImpl.s0();
            }
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.A, rowPolicy);
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.f, locals);
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.B, Integer.valueOf(hashCode));
            ComposeNodeSetters2.c(composerImpl);
            ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.e, materialized);
            bc5 icon = HintIcons.e();
            CacheEntry a2 = LocalContentColor.a;
            long b = ColorValues.b(0.6f, ((SettingsHolder) composerImpl.k(a2)).a.s);
            j95.a(icon, null, BorderColors.n(modifierCompanion, 15.0f), b, composerImpl, 432, 0);
            String text = StringBuilderHelper.g(8.0f, R.string.printer_config_hint, composerImpl, composerImpl, modifierCompanion);
            TextStyle2 n = ((SettingsHolder) composerImpl.k(a2)).b.n;
            TextComposables.b(text, null, ColorValues.b(0.7f, ((SettingsHolder) composerImpl.k(a2)).a.s), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, n, composerImpl, 0, 0, 131066);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new PrinterGroupListUpdater(str, str2, str3, z, function1, function12, i, 3);
        }
    }

    /**
     * Pure helper with no state. When i2 >= i3 it returns 0 if z is set and i3 - i2 (zero or
     * negative) otherwise.
     */
    public static final int computeOffset(int i, int i2, int i3, boolean z) {
        if (i2 >= i3) {
            return z ? 0 : i3 - i2;
        }
        // Without z, i2 <= i gives i - i2, otherwise i3 - i2 <= i gives 0, otherwise i. With z, i3
        // - i2 > i gives i, otherwise i2 > i gives i3 - i2, otherwise i - i2. For example i=8,
        // i2=3, i3=10 with z: 7 > 8 fails and 3 > 8 fails, so the result is 5. Without z the same
        // input gives 8 - 3 = 5 through the first test.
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
