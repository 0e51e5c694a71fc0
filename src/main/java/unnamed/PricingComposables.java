/*
 * Composable functions that draw a subscription pricing screen in Indonesian or English.
 * PricingPlansScreen keeps a remembered billing flag and builds three plan records once per
 * language. It then lays out a column holding header text, the billing slot, a surface whose
 * content gets the plans and callbacks, and two notes drawn through IconLabel; PlanCard turns one
 * plan into colors, a border, a price and a feature list. Every function starts from an incoming
 * flags integer and ORs in one two-bit result per parameter. It runs its body only if W accepts
 * the combined mask, otherwise calling Z, and finally hands a lambda built from its original
 * arguments to the scope returned by v(). Vector icons are built on first use and kept in static
 * fields.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class PricingComposables {

    // Cached swap-vertical icon
    public static ImageVector cachedSwapVertIcon;

    public static final int STABILITY = 0;

    /**
     * Draws a clickable card with corner radius 20 whose fill is theme color a.a when isSelected
     * is true and Color3.g otherwise; PrintLabelComposable gets isSelected and label to draw the
     * card's content.
     */
    public static final void OptionButton(String label, boolean isSelected, Function0 onClick, Modifier3 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(1527554728);
        // Each parameter fills a two-bit slot with its higher value when its check returns true:
        // label 4 or 2, isSelected 32 or 16, onClick 256 or 128, modifier 2048 or 1024; here every
        // check runs whatever bits i already holds.
        int i2 = i | (composerImpl.g(label) ? 4 : 2) | (composerImpl.h(isSelected) ? 32 : 16) | (composerImpl.i(onClick) ? 256 : 128) | (composerImpl.g(modifier) ? 2048 : 1024);
        // 1171 keeps bit 0 plus the low bit of every slot, so the second argument is false only
        // when bit 0 is clear and each slot holds its lower value; with i = 0 and all checks
        // false, i2 = 1170 and the body is skipped, while a true label check gives 1172 & 1171 =
        // 1168 and the body runs.
        if (composerImpl.W(i2 & 1, (i2 & 1171) != 1170)) {
            CornerShape roundedCornerShapeA = DpValues.b(20.0f);
            long color;
            if (isSelected) {
                composerImpl.f0(-898713137);
                color = ((AppThemeValues) composerImpl.k(LocalAppTheme.a)).a.a;
                composerImpl.r(false);
            } else {
                composerImpl.f0(-898712525);
                composerImpl.r(false);
                color = Color3.g;
            }
            // (i2 >> 6) & 126 moves onClick's slot (bits 7-8) to bits 1-2 and modifier's slot
            // (bits 10-11) to bits 4-5, their positions as SurfaceCard.d's first two arguments; a
            // true onClick result of 256 becomes 4.
            SurfaceCard.d(onClick, modifier, false, roundedCornerShapeA, color, 0L, 0.0f, 0.0f, null, null, ComposableLambdaFactory.h(-1439632909, new PrintLabelComposable(isSelected, label, 6), composerImpl), composerImpl, (i2 >> 6) & 126, 996);
        } else {
            composerImpl.Z();
        }
        // The lambda stored in d keeps the caller's original i, not i2, together with the same
        // four arguments.
        ScopeUpdateScope scopeUpdateScopeV = composerImpl.v();
        if (scopeUpdateScopeV != null) {
            scopeUpdateScopeV.d = new OptionButtonLambda(label, isSelected, onClick, modifier, i, 1);
        }
    }

    /**
     * Returns the 24 by 24 "Filled.SwapVert" vector, building it only while cachedSwapVertIcon is
     * null and storing it there, so later calls return the same instance.
     */
    public static final ImageVector getSwapVertIcon() {
        if (cachedSwapVertIcon != null) {
            return cachedSwapVertIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SwapVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultValue = VectorDefaults.a;
        SolidColor solidColor = new SolidColor(Color3.b);
        // Two subpaths, begun with j(16, 17.01) and j(9, 3), each ended by c().
        PathBuilder pathBuilderJ = new PathBuilder(1, (byte) 0);
        pathBuilderJ.j(16.0f, 17.01f);
        pathBuilderJ.n(10.0f);
        pathBuilderJ.g(-2.0f);
        pathBuilderJ.o(7.01f);
        pathBuilderJ.g(-3.0f);
        pathBuilderJ.h(15.0f, 21.0f);
        pathBuilderJ.i(4.0f, -3.99f);
        pathBuilderJ.g(-3.0f);
        pathBuilderJ.c();
        pathBuilderJ.j(9.0f, 3.0f);
        pathBuilderJ.h(5.0f, 6.99f);
        pathBuilderJ.g(3.0f);
        pathBuilderJ.n(14.0f);
        pathBuilderJ.g(2.0f);
        pathBuilderJ.n(6.99f);
        pathBuilderJ.g(3.0f);
        pathBuilderJ.h(9.0f, 3.0f);
        pathBuilderJ.c();
        // The finished path is added with a SolidColor of Color3.b before builder.b() produces the
        // ImageVector that gets cached.
        ImageVectorBuilder.a(builder, pathBuilderJ.b, 0, solidColor);
        cachedSwapVertIcon = builder.b();
        return cachedSwapVertIcon;
    }

    /**
     * Draws a card on Modifier2.e(modifier3, 1.0f) with corner radius 24 and theme color a.G,
     * whose PlanToggleContent receives the callback and both flags. Slots: isYearly bits 1-2,
     * isIndonesian 4-5, function1 7-8, modifier3 10-11.
     */
    public static final void PaddedContentSlot(int i, Composer composer, Function1 function1, Modifier3 modifier3, boolean isYearly, boolean isIndonesian) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(979940160);
        // Unlike OptionButton, a slot is checked only when the caller left it zero, so callers can
        // pre-fill slots; i is ORed back in either way, so i2 always keeps every bit of i.
        int i2 = i | ((i & 6) == 0 ? (composerImpl.h(isYearly) ? 4 : 2) | i : i);
        if ((i2 & 48) == 0) {
            i2 |= composerImpl.h(isIndonesian) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i2 |= composerImpl.i(function1) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i2 |= composerImpl.g(modifier3) ? 2048 : 1024;
        }
        // Same skip rule as OptionButton's 1171/1170 test, over these four slots.
        if (composerImpl.W(i2 & 1, (i2 & 1171) != 1170)) {
            CornerShape roundedCornerShapeA = DpValues.b(24.0f);
            long color = ((AppThemeValues) composerImpl.k(LocalAppTheme.a)).a.G;
            SurfaceCard.a(Modifier2.e(modifier3, 1.0f), roundedCornerShapeA, color, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.h(-163991781, new PlanToggleContent(function1, isIndonesian, isYearly), composerImpl), composerImpl, 12582912, 120);
        } else {
            composerImpl.Z();
        }
        ScopeUpdateScope scopeUpdateScopeV = composerImpl.v();
        if (scopeUpdateScopeV != null) {
            // PlanPickerLambda receives the original i and the same arguments.
            scopeUpdateScopeV.d = new PlanPickerLambda(i, function1, modifier3, isYearly, isIndonesian);
        }
    }

    /**
     * Slots in changed: plan bits 1-2, isYearly 4-5, isIndonesian 7-8, selectedPlanKey 10-11,
     * onEditFeatures 13-14, onSelectPlan 16-17, modifier3 19-20; each is checked only when the
     * caller left it zero.
     */
    public static final void PlanCard(final PlanData2 plan, final boolean isYearly, final boolean isIndonesian,
                                      final String selectedPlanKey, final PlanFeatureCallback onEditFeatures,
                                      final Function0 onSelectPlan, final Modifier3 modifier3,
                                      Composer composer, final int changed) {
        int i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(1101431822);
        int i2;
        if ((changed & 6) == 0) {
            i2 = (composerImpl.i(plan) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= composerImpl.h(isYearly) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composerImpl.h(isIndonesian) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= composerImpl.g(selectedPlanKey) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i = i2 | (composerImpl.i(onEditFeatures) ? 16384 : 8192);
        } else {
            i = i2;
        }
        if ((changed & 196608) == 0) {
            i |= composerImpl.i(onSelectPlan) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            i |= composerImpl.g(modifier3) ? 1048576 : 524288;
        }
        // 599187 is bit 0 plus the low bit of all seven slots (1 + 2 + 16 + 128 + 1024 + 8192 +
        // 65536 + 524288), so the body is skipped only when bit 0 is clear and every slot holds
        // its lower value.
        if (composerImpl.W(i & 1, (i & 599187) != 599186)) {
            int price = isYearly ? plan.f : plan.e;
            // Nested ternary on both flags: isYearly false with isIndonesian true gives "bulan",
            // isYearly true with isIndonesian false gives "year".
            String str2 = isYearly ? isIndonesian ? "tahun" : "year" : isIndonesian ? "bulan" : "month";
            // plan.j decides the container color jW, the content color jW2 and the secondary color
            // jW3, and takes precedence over plan.i when the border is chosen.
            boolean highlighted = plan.j;
            long jW;
            if (highlighted) {
                composerImpl.f0(1914043509);
                jW = ThemeAccessors.w(composerImpl).a;
                composerImpl.r(false);
            } else {
                composerImpl.f0(1914045025);
                jW = ThemeAccessors.w(composerImpl).I;
                composerImpl.r(false);
            }
            long jW2;
            if (highlighted) {
                composerImpl.f0(1914048087);
                jW2 = ThemeAccessors.w(composerImpl).b;
                composerImpl.r(false);
            } else {
                composerImpl.f0(1914049655);
                jW2 = ThemeAccessors.w(composerImpl).q;
                composerImpl.r(false);
            }
            long jW3;
            if (highlighted) {
                composerImpl.f0(1914052673);
                // The highlighted secondary color is theme b passed through Color3.b with 0.78;
                // other cards use theme s directly.
                jW3 = Color3.b(0.78f, ThemeAccessors.w(composerImpl).b);
                composerImpl.r(false);
            } else {
                composerImpl.f0(1914054558);
                jW3 = ThemeAccessors.w(composerImpl).s;
                composerImpl.r(false);
            }
            BorderColors borderStrokeA;
            // Border priority: highlighted gives width 2 with theme b through Color3.b at 0.35,
            // otherwise plan.i gives width 2 with theme a, and any other plan gets width 1 with
            // theme B.
            if (highlighted) {
                composerImpl.f0(1914056729);
                long borderColor = Color3.b(0.35f, ThemeAccessors.w(composerImpl).b);
                borderStrokeA = Stroke2.a(2.0f, borderColor);
                composerImpl.r(false);
            } else if (plan.i) {
                composerImpl.f0(1914060099);
                borderStrokeA = Stroke2.a(2.0f, ThemeAccessors.w(composerImpl).a);
                composerImpl.r(false);
            } else {
                composerImpl.f0(1914062346);
                borderStrokeA = Stroke2.a(1.0f, ThemeAccessors.w(composerImpl).B);
                composerImpl.r(false);
            }
            // Monthly AI token count by plan key; an unknown key yields 0, which later suppresses
            // the token line.
            int iH = switch (plan.b) {
                case "pro" -> 20;
                case "basic" -> 10;
                case "starter" -> 5;
                default -> 0;
            };
            // Yearly billing multiplies by 12, so "pro" shows 240 and "starter" 60.
            int i3 = isYearly ? iH * 12 : iH;
            // strL stays null for a zero count; otherwise DebugLog.l assembles it from the prefix,
            // i3, " token/" or " tokens/" by language, and the period word.
            String strL = iH <= 0 ? null : DebugLog.l("AI Frame Generator \u00b7 ", i3, isIndonesian ? " token/" : " tokens/", str2);
            // The non-short-circuit | runs both g checks every time; the feature list is rebuilt
            // when either reports true or when R returns the ComposerDefaults.a marker, and
            // otherwise the stored list is reused.
            boolean objG = composerImpl.g(plan) | composerImpl.g(strL);
            Object objR = composerImpl.R();
            if (objG || objR == ComposerDefaults.a) {
                // The card's list is plan.h combined by CollectionsKt.Y with
                // CollectionsKt2.l(strL), stored with p0 for later passes.
                objR = CollectionsKt.Y((Collection) plan.h, (Iterable) CollectionsKt2.l(strL));
                composerImpl.p0(objR);
            }
            List features = (List) objR;
            // Highlighted cards pass 0.0 and 6.0 where others pass 1.0 and 2.0; (i >> 18) & 14
            // moves modifier3's slot (bits 19-20) down to bits 1-2, its position as
            // SurfaceCard.a's first argument, so 1048576 becomes 4.
            SurfaceCard.a(modifier3, DpValues.b(24.0f), jW, jW2, highlighted ? 0.0f : 1.0f, highlighted ? 6.0f : 2.0f, borderStrokeA, ComposableLambdaFactory.h(-1635755373, new PlanCardContent(onSelectPlan, plan, jW3, onEditFeatures, selectedPlanKey, price, isYearly, isIndonesian, jW2, features, str2), composerImpl), composerImpl, ((i >> 18) & 14) | 12582912, 0);
        } else {
            composerImpl.Z();
        }
        ScopeUpdateScope scopeUpdateScopeV = composerImpl.v();
        if (scopeUpdateScopeV != null) {
            // PlanCardWrapper keeps the caller's changed value, not the computed i.
            scopeUpdateScopeV.d = new PlanCardWrapper(plan, isYearly, isIndonesian, selectedPlanKey, onEditFeatures, onSelectPlan, modifier3, changed);
        }
    }

    /**
     * Slots: isIndonesian bits 1-2, onBack 4-5, onSkip 7-8, onSubscribe 10-11, all checked
     * regardless of changed. The remembered boolean state starts false and its value becomes
     * PaddedContentSlot's isYearly argument.
     */
    public static final void PricingPlansScreen(
            final boolean isIndonesian,
            final Function1 onBack,
            final Function1 onSkip,
            final Function1 onSubscribe,
            Composer composer,
            final int changed) {

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-1081557058);

        // ── Bitmask composition
        int i2 = changed
                | (composerImpl.h(isIndonesian) ? 4 : 2)
                | (composerImpl.i(onBack)     ? 32   : 16)
                | (composerImpl.i(onSkip)     ? 256  : 128)
                | (composerImpl.i(onSubscribe)? 2048 : 1024);

        if (composerImpl.W(i2 & 1, (i2 & 1171) != 1170)) {
            Object objR = composerImpl.R();
            EmptyMarker stateC = ComposerDefaults.a;
            // Created only when R returns the ComposerDefaults.a marker, so later passes keep the
            // same state object and its current value instead of resetting to false.
            if (objR == stateC) {
                objR = RememberedState.c(false);
                composerImpl.p0(objR);
            }
            MutableState mutableState = (MutableState) objR;

            Object objR2 = composerImpl.R();

            // (i2 & 14) == 4 holds when isIndonesian's slot is exactly 4, a true check with bits 1
            // and 3 clear; then the localized plans are rebuilt, as they are when nothing is
            // stored yet. Both sides are evaluated because | is used.
            if ((i2 & 14) == 4 | (objR2 == stateC)) {
                String str = isIndonesian
                        ? "Mulai hemat dengan kamera bawaan"
                        : "Affordable start with built-in camera";

                List k = isIndonesian

                        ? CollectionsKt2.k(new String[]{"Kamera bawaan tablet/HP", "GIF & video slideshow",
                        "Tanpa watermark", "Cloud upload + QR sharing", "Custom Frame (maks 30)",
                        "5 token AI / bulan"})
                        : CollectionsKt2.k(new String[]{"Built-in tablet/phone camera", "GIF & video slideshow",
                        "No watermark", "Cloud upload + QR sharing", "Custom Frame (up to 30)",
                        "5 AI tokens / month"});
                // Each plan gets a display name, a key, two product ids, two prices, a tagline, a
                // localized feature list and two booleans; across the three, the first boolean is
                // true only for the second plan and the second boolean only for the third.
                PlanData2 starterPlan = new PlanData2(
                        "STARTER", "starter",
                        "ourbooth_starter_monthly",
                        "ourbooth_starter_yearly",
                        99000, 799000, str, k, false, false
                );

                String str2 = isIndonesian

                        ? "Buka semua kamera & Live Photo"
                        : "Unlock all cameras & Live Photo";
                List k2 = isIndonesian

                        ? CollectionsKt2.k(new String[]{"Bawaan + USB Webcam + Kamera Pro",
                        "Live Photo (Motion / Boomerang)", "Tanpa watermark", "Cloud upload + QR sharing",
                        "Custom Frame (maks 100)", "2 perangkat aktif (Tahunan)", "10 token AI / bulan"})
                        : CollectionsKt2.k(new String[]{"Built-in + USB Webcam + Pro Camera",
                        "Live Photo (Motion / Boomerang)", "No watermark", "Cloud upload + QR sharing",
                        "Custom Frame (up to 100)", "2 active devices (Yearly)", "10 AI tokens / month"});
                PlanData2 proPlan = new PlanData2(
                        "PRO", "basic",
                        "ourbooth_basic_monthly",
                        "ourbooth_basic_yearly",
                        123250, 1590000, str2, k2, true, false
                );

                String str3 = isIndonesian

                        ? "Lengkap \u2014 Tenant Dashboard + QRIS & Voucher"
                        : "Full power \u2014 Tenant Dashboard + QRIS & Voucher";
                List k3 = isIndonesian

                        ? CollectionsKt2.k(new String[]{"Semua fitur Pro", "Tenant Dashboard (multi-event)",
                        "Pembayaran QRIS + manajemen voucher", "SnapDesk Studio (Pas Foto)",
                        "Custom Frame (maks 100)", "2 perangkat aktif", "20 token AI / bulan"})
                        : CollectionsKt2.k(new String[]{"Everything in Pro", "Tenant Dashboard (multi-event)",
                        "QRIS payments + voucher management", "SnapDesk Studio (Passport Photo)",
                        "Custom Frame (up to 100)", "2 active devices", "20 AI tokens / month"});
                PlanData2 enterprisePlan = new PlanData2(
                        "ENTERPRISE", "pro",
                        "ourbooth_pro_monthly",
                        "ourbooth_pro_yearly",
                        256470, 2890000, str3, k3, false, true
                );

                // The list is stored with p0, so later passes reuse it until the language
                // condition above holds again.
                List plans = CollectionsKt2.k(new PlanData2[]{starterPlan, proPlan, enterprisePlan});
                objR2 = plans;
                composerImpl.p0(plans);
            }

            List plansList = (List) objR2;

            // The column's modifier passes FieldsFactory.e(composerImpl) through FieldsFactory.f
            // with Modifier2.c and true, then PaddingKt.i with 20 and 12.
            Modifier3 modifierA = PaddingKt.i(FieldsFactory.f(Modifier2.c, FieldsFactory.e(composerImpl), true), 20.0f, 12.0f);
            ColumnMeasurePolicy columnMeasurePolicyA = ColumnLayouts.a(LayoutArrangement.c, ComposeDefaults.VERTICAL_BIAS_CENTER, composerImpl, 48);
            // StatusLabel runs the same steps in the same order with a row policy and ends its row
            // with r(true).
            int i3 = Long.hashCode(composerImpl.T);
            CompositionLocal2 compositionLocalMapMB = composerImpl.m();
            Modifier3 modifier3C = LayoutHelper.c(composerImpl, modifierA);
            Density2.u.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(CompositionLocals2.b1);
            } else {
                composerImpl.s0();
            }
            ComposeNodeSetters2.d(composerImpl, ComposeNodePathAware.A, columnMeasurePolicyA);
            ComposeNodeSetters2.d(composerImpl, ComposeNodePathAware.f, compositionLocalMapMB);
            ComposeNodeSetters2.d(composerImpl, ComposeNodePathAware.B, Integer.valueOf(i3));
            ComposeNodeSetters2.c(composerImpl);
            ComposeNodeSetters2.d(composerImpl, ComposeNodePathAware.e, modifier3C);

            String headerTitle = isIndonesian

                    ? "Pilih Paket Kamu"
                    : "Choose Your Plan";
            // Header and subtitle are both Button.b calls with TextStyleHolder(3); the header uses
            // TextStyles.L and theme style b.f, the subtitle theme style b.k and color a.s.
            Button.b(headerTitle, null, 0L, 0L, TextStyles.L,
                    null, 0L, null, new TextStyleHolder(3), 0L, 0, false, 0, 0,
                    ((AppThemeValues) composerImpl.k(LocalAppTheme.a)).b.f,
                    composerImpl, 1572864, 0, 129982);

            // Gaps between blocks are 6, 18, 20 and 10, each added by ContentLayoutUtils.b with
            // Modifier2.g.
            ContentLayoutUtils.b(composerImpl, Modifier2.g(ModifierCompanion.a, 6.0f));

            String subtitle = isIndonesian

                    ? "Mulai gratis dengan trial 7 hari \u2014 upgrade kapan saja."
                    : "Start free with a 7-day trial \u2014 upgrade anytime.";
            Button.b(subtitle, null,
                    ((AppThemeValues) composerImpl.k(LocalAppTheme.a)).a.s,
                    0L, null, null, 0L, null, new TextStyleHolder(3), 0L, 0, false, 0, 0,
                    ((AppThemeValues) composerImpl.k(LocalAppTheme.a)).b.k,
                    composerImpl, 0, 0, 130042);

            ContentLayoutUtils.b(composerImpl, Modifier2.g(ModifierCompanion.a, 18.0f));

            boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            Object objR3 = composerImpl.R();
            // The StateSetter is made once around the state with 18 and then reused, so the slot's
            // callback object stays the same across passes.
            if (objR3 == stateC) {
                objR3 = new StateSetter(mutableState, 18);
                composerImpl.p0(objR3);
            }

            // ((i2 << 3) & 112) moves this screen's isIndonesian slot (bits 1-2) into
            // PaddedContentSlot's isIndonesian slot (bits 4-5), so 4 becomes 32; 3456 (384 + 3072)
            // fills the function1 and modifier3 slots, leaving only isYearly to be checked there.
            PaddedContentSlot(((i2 << 3) & 112) | 3456,
                    composerImpl,
                    (Function1) objR3,
                    Modifier2.t(ModifierCompanion.a, 0.0f, 520.0f, 1),
                    booleanValue, isIndonesian);

            Modifier3 modifierH = Hash.j(ModifierCompanion.a, 18.0f, composerImpl, ModifierCompanion.a, 1.0f);
            // The plan area's content gets all three callbacks, plansList and the same state
            // object that PaddedContentSlot's callback wraps; flags 3078 = 6 + 1024 + 2048.
            SurfaceKt.a(modifierH, null,
                    ComposableLambdaFactory.h(-2093564814,
                            new ComposeContentLambda(isIndonesian, onBack, onSkip, onSubscribe, mutableState, plansList),
                            composerImpl),
                    composerImpl, 3078, 6);

            ContentLayoutUtils.b(composerImpl, Modifier2.g(ModifierCompanion.a, 20.0f));

            ImageVector linkIcon = HintIcon.a();
            String skipToUpgradeText = isIndonesian
                    ? "Skip dulu boleh \u2014 upgrade kapan saja dari Settings \u2192 Upgrade Plan."
                    : "Skip for now \u2014 upgrade anytime from Settings \u2192 Upgrade Plan.";
            // Both notes go through IconLabel with flags 0; this one tints theme a.r through
            // Color3.b at 0.5, the second note at 0.3.
            IconLabel(0, Color3.b(0.5f, ((AppThemeValues) composerImpl.k(LocalAppTheme.a)).a.r), composerImpl, linkIcon, skipToUpgradeText);

            ContentLayoutUtils.b(composerImpl, Modifier2.g(ModifierCompanion.a, 10.0f));

            // Lazily built and cached "Outlined.Public" icon
            ImageVector publicIcon = OutlinedIconCache.b;
            // Built only while OutlinedIconCache.b is null and stored back there, so later passes
            // and any other reader of that field get the same vector.
            if (publicIcon == null) {
                ImageVectorBuilder publicBuilder = new ImageVectorBuilder("Outlined.Public", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultValue = VectorDefaults.a;
                long fillColor = Color3.b;
                SolidColor solidColor = new SolidColor(fillColor);
                // Three subpaths, begun at PathFactory.e(12, 2), j(4, 12) and j(17.89, 17.4), each
                // ended by c() and filled with Color3.b.
                PathBuilder publicPath = PathFactory.e(12.0f, 2.0f);
                publicPath.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                publicPath.m(4.48f, 10.0f, 10.0f, 10.0f);
                publicPath.m(10.0f, -4.48f, 10.0f, -10.0f);
                publicPath.l(17.52f, 2.0f, 12.0f, 2.0f);
                publicPath.c();
                publicPath.j(4.0f, 12.0f);
                publicPath.e(0.0f, -0.61f, 0.08f, -1.21f, 0.21f, -1.78f);
                publicPath.h(8.99f, 15.0f);
                publicPath.o(1.0f);
                publicPath.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                publicPath.o(1.93f);
                publicPath.d(7.06f, 19.43f, 4.0f, 16.07f, 4.0f, 12.0f);
                publicPath.c();
                publicPath.j(17.89f, 17.4f);
                publicPath.e(-0.26f, -0.81f, -1.0f, -1.4f, -1.9f, -1.4f);
                publicPath.g(-1.0f);
                publicPath.o(-3.0f);
                publicPath.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                publicPath.g(-6.0f);
                publicPath.o(-2.0f);
                publicPath.g(2.0f);
                publicPath.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                publicPath.h(10.99f, 7.0f);
                publicPath.g(2.0f);
                publicPath.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                publicPath.o(-0.41f);
                publicPath.d(17.92f, 5.77f, 20.0f, 8.65f, 20.0f, 12.0f);
                publicPath.e(0.0f, 2.08f, -0.81f, 3.98f, -2.11f, 5.4f);
                publicPath.c();
                ImageVectorBuilder.a(publicBuilder, publicPath.b, 0, solidColor);
                publicIcon = publicBuilder.b();
                OutlinedIconCache.b = publicIcon;
            }
            String qrisNoteText = isIndonesian
                    ? "QRIS Payment Center aktif untuk Indonesia. Tenant luar negeri tetap dapat semua fitur Pro lain \u2014 pembayaran event via Voucher."
                    : "QRIS Payment Center is active for Indonesia only. International tenants still get all other Pro features \u2014 event payments via Voucher.";
            IconLabel(0, Color3.b(0.3f, ((AppThemeValues) composerImpl.k(LocalAppTheme.a)).a.r),
                    composerImpl, publicIcon, qrisNoteText);

            // Last call inside the column, after the second note.
            DebugLog.s(ModifierCompanion.a, 8.0f, composerImpl, true);

        } else {
            composerImpl.Z();
        }

        ScopeUpdateScope scopeUpdateScopeV = composerImpl.v();
        if (scopeUpdateScopeV != null) {
            // StudioComposableLambda keeps the original changed value plus the constant 15.
            scopeUpdateScopeV.d = new StudioComposableLambda(
                    isIndonesian, onBack, onSkip, onSubscribe, changed, 15);
        }
    }

    /**
     * Draws a row with a badge on Modifier2.n with 22, shape DpValues.a and StatusBadgeContent
     * inside, then a Modifier2.r gap of 10, then the message in tintColor. Slots: message bits
     * 1-2, tintColor 4-5, isSuccess 7-8; 147/146 follow the 1171/1170 rule.
     */
    public static final void StatusLabel(String message, long tintColor, boolean isSuccess, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-1293990006);
        int i3 = changed | (composerImpl.g(message) ? 4 : 2) | (composerImpl.f(tintColor) ? 32 : 16) | (composerImpl.h(isSuccess) ? 256 : 128);
        if (composerImpl.W(i3 & 1, (i3 & 147) != 146)) {
            ColorScheme2 verticalTopAlignment = ComposeDefaults.HORIZONTAL_BIAS_CENTER;
            Modifier3 modifierJ = PaddingKt.j(ModifierCompanion.a, 0.0f, 5.0f, 1);
            RowMeasurePolicy rowMeasurePolicyA = RowLayouts.a(LayoutArrangement.a, verticalTopAlignment, composerImpl, 48);
            int i5 = Long.hashCode(composerImpl.T);
            CompositionLocal2 activityCapabilitiesMB = composerImpl.m();
            Modifier3 modifier3C = LayoutHelper.c(composerImpl, modifierJ);
            Density2.u.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(CompositionLocals2.b1);
            } else {
                composerImpl.s0();
            }
            ComposeNodeSetters2.d(composerImpl, ComposeNodePathAware.A, rowMeasurePolicyA);
            ComposeNodeSetters2.d(composerImpl, ComposeNodePathAware.f, activityCapabilitiesMB);
            ComposeNodeSetters2.d(composerImpl, ComposeNodePathAware.B, Integer.valueOf(i5));
            ComposeNodeSetters2.c(composerImpl);
            ComposeNodeSetters2.d(composerImpl, ComposeNodePathAware.e, modifier3C);

            long b;
            // A success badge fills with theme b through Color3.b at 0.18, any other with theme a
            // at 0.12.
            if (isSuccess) {
                composerImpl.f0(-554789439);
                b = Color3.b(0.18f, ThemeAccessors.w(composerImpl).b);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-554786911);
                b = Color3.b(0.12f, ThemeAccessors.w(composerImpl).a);
                composerImpl.r(false);
            }

            SurfaceCard.a(Modifier2.n(ModifierCompanion.a, 22.0f), DpValues.a, b, 0L, 0.0f, 0.0f, null,
                    ComposableLambdaFactory.h(273432393, new StatusBadgeContent(isSuccess, tintColor), composerImpl), composerImpl, 12582918, 120);

            ContentLayoutUtils.b(composerImpl, Modifier2.r(ModifierCompanion.a, 10.0f));

            String string = message;
            // (i3 & 14) keeps message's slot for Button.b's first argument, and (i3 << 3) & 896
            // moves tintColor's slot from bits 4-5 to bits 7-8, Button.b's third argument, so 32
            // becomes 256.
            Button.b(string, null, tintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ThemeAccessors.z(composerImpl).k, composerImpl, (i3 << 3) & 896 | (i3 & 14), 0, 131066);
            // Reached only in the branch that opened the row, after the text.
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }

        ScopeUpdateScope scopeUpdateScopeV = composerImpl.v();
        if (scopeUpdateScopeV != null) {
            // StatusLabelLambda takes tintColor before message, an order that differs from this
            // method's parameters.
            scopeUpdateScopeV.d = new StatusLabelLambda(tintColor, message, changed, isSuccess);
        }
    }

    /**
     * Draws a card on Modifier2.e with 1.0, radius 12, fill j and IconTextContent(imageVector,
     * str, 8). Slots: imageVector bits 1-2, str 4-5, j 7-8; (i2 & 896) passes j's slot unchanged,
     * since the color is SurfaceCard.a's third argument.
     */
    public static final void IconLabel(int i, long j, Composer composer, ImageVector imageVector, String str) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(271876170);
        int i2 = i | (composerImpl.g(imageVector) ? 4 : 2) | (composerImpl.g(str) ? 32 : 16) | (composerImpl.f(j) ? 256 : 128);
        if (composerImpl.W(i2 & 1, (i2 & 147) != 146)) {
            CornerShape roundedCornerShapeA = DpValues.b(12.0f);
            SurfaceCard.a(Modifier2.e(ModifierCompanion.a, 1.0f), roundedCornerShapeA, j, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.h(443036751, new IconTextContent(imageVector, str, 8), composerImpl), composerImpl, (i2 & 896) | 12582918, 120);
        } else {
            composerImpl.Z();
        }
        ScopeUpdateScope scopeUpdateScopeV = composerImpl.v();
        if (scopeUpdateScopeV != null) {
            // IconLabelLambda gets the original i and the constant 3.
            scopeUpdateScopeV.d = new IconLabelLambda(imageVector, str, j, i, 3);
        }
    }
}
