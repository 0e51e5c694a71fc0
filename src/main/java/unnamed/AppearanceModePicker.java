/*
 * Builds the list of appearance modes shown in a picker and the vector icons for those modes,
 * creating each icon only while its static cache field is null and reusing the stored vector
 * afterwards. showAppearancePicker reads the composer's change flags. When an update is needed, it
 * maps every entry of AppearanceModes.modes to an AppearanceModeItem with a localized label and
 * two icons, then hands the list, the index of the current mode and a remembered selection
 * callback to ComposeHelpers2.AnimatedListSection. When nothing changed, it skips that work. In
 * both cases it ends its restart group and registers a lambda holding its arguments. getRedeemIcon
 * applies the same lazy caching to a separate icon that the picker does not use.
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.ArrayList;

public abstract class AppearanceModePicker {

    /**
     * Null until getRedeemIcon first builds the icon. Once set, getRedeemIcon returns this value
     * as is, so any vector assigned here from elsewhere is returned instead of the built one.
     */
    public static bc5 redeemIconCache;

    public static final b32 composableCache = new b32(210148896, false, new ScreenContentRenderer(15));

    /**
     * str is the current mode name, looked up in AppearanceModes.modes to pick the selected row.
     * changed carries the caller's flags in two-bit masks: 6 for str, 48 for the callback and 384
     * for the modifier.
     */
    public static final void showAppearancePicker(String str, ap4 onModeSelected, pr6 modifier, m52 composer, int changed) {
        bc5 iconCache;
        // getClass on a null str or callback throws NullPointerException here, before any group is
        // opened on the composer.
        str.getClass();
        onModeSelected.getClass();
        es composerImpl = (es) composer;
        // Opens the group that composerImpl.v() closes at the end of the method; both branches
        // below reach v(), so every call keeps these two paired.
        composerImpl.h0(-471408916);
        // Change flags for the mode and the callback; the modifier slot is always flagged as default.
        int dirty = changed;
        // When the caller left the str bits empty, composerImpl.g(str) decides them: true sets 4,
        // false sets 2. Bits the caller already set in this mask are kept as given.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.g(str) ? 4 : 2);
        }
        // Same scheme for the callback one slot up: composerImpl.i decides between 32 and 16
        // unless the caller already set bits in mask 48.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onModeSelected) ? 32 : 16;
        }
        dirty |= 384;
        pr6 resolvedModifier;
        // The second argument to W is false only when dirty & 147 equals 146: str flagged 2,
        // callback flagged 16, the forced 128 bit present and the 1 bit clear. Example: changed 0
        // with both inputs reported unchanged gives 2|16|384 = 402, and 402 & 147 = 146, so false.
        // If str is reported changed instead, 4|16|384 = 404, and 404 & 147 = 144, so true.
        if (composerImpl.W(dirty & 1, (dirty & 147) != 146)) {
            // Outer group around the item loop, closed by the r(false) right after the loop; each
            // mode branch nests its own group inside it.
            composerImpl.f0(-2052391400);
            ArrayList arrayList = new ArrayList(pz1.d(
                    AppearanceModes.modes, 10
            ));
            // Each mode yields exactly one item, so arrayList mirrors AppearanceModes.modes
            // position by position, which is what lets indexOf below double as the list index.
            for (String next : (Iterable<String>) AppearanceModes.modes) {
                // The match is on the exact strings LIGHT and DARK via vj5.g. Every other value,
                // including unexpected ones, falls through to the auto branch, so the list never
                // drops an entry.
                if (vj5.g(next, "LIGHT")) {
                    // Each branch opens a group with its own key and closes it with r(false) after
                    // adding its item, so groups stay balanced whichever branch runs.
                    composerImpl.f0(2122139119);
                    String stringRes = lcd.j(composerImpl, R.string.appearance_mode_light);
                    // fvd.a caches the outlined LIGHT vector. The builder below runs only while it
                    // is null, and the result is stored back, so later calls go straight to
                    // building the item.
                    bc5 imageVector = fvd.a;
                    if (imageVector == null) {
                        ac5 imageVectorBuilder = new ac5(
                                "Outlined.LightMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L,
                                0, false, 96
                        );
                        int fillType = pjb.a;
                        // solidColor wraps sz1.b and is the single fill handed to ac5.a for this
                        // path; the same pattern repeats for every icon in this class.
                        j5a solidColor = new j5a(sz1.b);
                        // The path calls below are fixed drawing data on one builder; treat the
                        // sequence as a unit, because each call continues the path left by the
                        // calls before it.
                        xu5 pathBuilder =
                                StringFormatter2.createPathBuilder(
                                        12.0f,
                                        9.0f
                                );
                        pathBuilder.e(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
                        pathBuilder.m(-1.35f, 3.0f, -3.0f, 3.0f);
                        pathBuilder.m(-3.0f, -1.35f, -3.0f, -3.0f);
                        pathBuilder.l(10.35f, 9.0f, 12.0f, 9.0f);
                        pathBuilder.j(12.0f, 7.0f);
                        pathBuilder.e(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                        pathBuilder.m(2.24f, 5.0f, 5.0f, 5.0f);
                        pathBuilder.m(5.0f, -2.24f, 5.0f, -5.0f);
                        pathBuilder.l(14.76f, 7.0f, 12.0f, 7.0f);
                        StringFormatter2.appendRelativeArc(pathBuilder, 12.0f, 7.0f, 2.0f, 13.0f);
                        pathBuilder.i(2.0f, 0.0f);
                        pathBuilder.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.m(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.i(-2.0f, 0.0f);
                        pathBuilder.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.l(1.45f, 13.0f, 2.0f, 13.0f);
                        StringFormatter2
                                .appendCircularArc(pathBuilder, 20.0f,
                                        13.0f, 2.0f, 0.0f);
                        pathBuilder.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.m(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.i(-2.0f, 0.0f);
                        pathBuilder.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.l(19.45f, 13.0f, 20.0f, 13.0f);
                        HashCombiner.appendCapArc(pathBuilder, 11.0f, 2.0f, 2.0f);
                        pathBuilder.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.m(1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.n(2.0f);
                        pathBuilder.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.l(11.0f, 1.45f, 11.0f, 2.0f);
                        HashCombiner.appendCapArc(pathBuilder, 11.0f, 20.0f, 2.0f);
                        pathBuilder.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.m(1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.o(-2.0f);
                        pathBuilder.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.d(11.45f, 19.0f, 11.0f, 19.45f, 11.0f, 20.0f);
                        pathBuilder.c();
                        pathBuilder.j(5.99f, 4.58f);
                        pathBuilder.e(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.e(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                        pathBuilder.i(1.06f, 1.06f);
                        pathBuilder.e(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f);
                        pathBuilder.m(0.39f, -1.03f, 0.0f, -1.41f);
                        StringFormatter2
                                .appendRelativeArc(pathBuilder, 5.99f,
                                        4.58f, 18.36f, 16.95f);
                        pathBuilder.e(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.e(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                        pathBuilder.i(1.06f, 1.06f);
                        pathBuilder.e(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f);
                        pathBuilder.e(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f);
                        StringFormatter2.appendRelativeArc(pathBuilder, 18.36f, 16.95f, 19.42f, 5.99f);
                        pathBuilder.e(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f);
                        pathBuilder.e(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.i(-1.06f, 1.06f);
                        pathBuilder.e(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                        pathBuilder.m(1.03f, 0.39f, 1.41f, 0.0f);
                        StringFormatter2.appendRelativeArc(pathBuilder, 19.42f, 5.99f, 7.05f, 18.36f);
                        pathBuilder.e(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f);
                        pathBuilder.e(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.i(-1.06f, 1.06f);
                        pathBuilder.e(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                        pathBuilder.m(1.03f, 0.39f, 1.41f, 0.0f);
                        pathBuilder.h(7.05f, 18.36f);
                        pathBuilder.c();
                        // Attaches the finished path with the solid color to the vector builder;
                        // b() then produces the vector that is cached in fvd.a.
                        ac5.a(
                                imageVectorBuilder, pathBuilder.b, 0,
                                solidColor
                        );
                        imageVector = imageVectorBuilder.b();
                        fvd.a = imageVector;
                    }
                    bc5 imageVector2 = imageVector;
                    // LIGHT takes its second icon from hvd.a() rather than from a field cached in
                    // this method.
                    iconCache = hvd.a();
                    // AppearanceModeItem gets the label, the outlined vector, then the second
                    // icon, in the same order for all three branches.
                    arrayList.add(new AppearanceModeItem(stringRes, imageVector2, iconCache));
                    composerImpl.r(false);
                } else if (vj5.g(next, "DARK")) {
                    composerImpl.f0(2122147276);
                    String stringRes2 = lcd.j(composerImpl, R.string.appearance_mode_dark);
                    // DARK uses two caches: j9c.b for the outlined vector and l9c.e for the filled
                    // one, each built only while its field is null.
                    bc5 imageVector3 = j9c.b;
                    if (imageVector3 == null) {
                        ac5 imageVectorBuilder = new ac5("Outlined.DarkMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = pjb.a;
                        j5a solidColor2 = new j5a(sz1.b);
                        xu5 pathBuilder2 = StringFormatter2.createPathBuilder(9.37f, 5.51f);
                        pathBuilder2.d(9.19f, 6.15f, 9.1f, 6.82f, 9.1f, 7.5f);
                        pathBuilder2.e(0.0f, 4.08f, 3.32f, 7.4f, 7.4f, 7.4f);
                        pathBuilder2.e(0.68f, 0.0f, 1.35f, -0.09f, 1.99f, -0.27f);
                        pathBuilder2.d(17.45f, 17.19f, 14.93f, 19.0f, 12.0f, 19.0f);
                        pathBuilder2.e(-3.86f, 0.0f, -7.0f, -3.14f, -7.0f, -7.0f);
                        pathBuilder2.d(5.0f, 9.07f, 6.81f, 6.55f, 9.37f, 5.51f);
                        pathBuilder2.c();
                        pathBuilder2.j(12.0f, 3.0f);
                        pathBuilder2.e(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        pathBuilder2.m(4.03f, 9.0f, 9.0f, 9.0f);
                        pathBuilder2.m(9.0f, -4.03f, 9.0f, -9.0f);
                        pathBuilder2.e(0.0f, -0.46f, -0.04f, -0.92f, -0.1f, -1.36f);
                        pathBuilder2.e(-0.98f, 1.37f, -2.58f, 2.26f, -4.4f, 2.26f);
                        pathBuilder2.e(-2.98f, 0.0f, -5.4f, -2.42f, -5.4f, -5.4f);
                        pathBuilder2.e(0.0f, -1.81f, 0.89f, -3.42f, 2.26f, -4.4f);
                        pathBuilder2.d(12.92f, 3.04f, 12.46f, 3.0f, 12.0f, 3.0f);
                        pathBuilder2.h(12.0f, 3.0f);
                        pathBuilder2.c();
                        ac5.a(imageVectorBuilder, pathBuilder2.b, 0, solidColor2);
                        imageVector3 = imageVectorBuilder.b();
                        j9c.b = imageVector3;
                    }
                    bc5 imageVector4 = imageVector3;
                    bc5 imageVector5 = l9c.e;
                    if (imageVector5 == null) {
                        ac5 imageVectorBuilder2 = new ac5("Filled.DarkMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = pjb.a;
                        j5a solidColor3 = new j5a(sz1.b);
                        xu5 pathBuilder3 = StringFormatter2.createPathBuilder(12.0f, 3.0f);
                        pathBuilder3.e(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        pathBuilder3.m(4.03f, 9.0f, 9.0f, 9.0f);
                        pathBuilder3.m(9.0f, -4.03f, 9.0f, -9.0f);
                        pathBuilder3.e(0.0f, -0.46f, -0.04f, -0.92f, -0.1f, -1.36f);
                        pathBuilder3.e(-0.98f, 1.37f, -2.58f, 2.26f, -4.4f, 2.26f);
                        pathBuilder3.e(-2.98f, 0.0f, -5.4f, -2.42f, -5.4f, -5.4f);
                        pathBuilder3.e(0.0f, -1.81f, 0.89f, -3.42f, 2.26f, -4.4f);
                        pathBuilder3.d(12.92f, 3.04f, 12.46f, 3.0f, 12.0f, 3.0f);
                        pathBuilder3.h(12.0f, 3.0f);
                        pathBuilder3.c();
                        ac5.a(imageVectorBuilder2, pathBuilder3.b, 0, solidColor3);
                        imageVector5 = imageVectorBuilder2.b();
                        l9c.e = imageVector5;
                    }
                    // iconCache here holds the filled DARK vector, the item's second icon.
                    iconCache = imageVector5;
                    arrayList.add(new AppearanceModeItem(stringRes2, imageVector4, iconCache));
                    composerImpl.r(false);
                } else {
                    // Fallback branch for every mode other than LIGHT and DARK, labelled with the
                    // auto string and given the two BrightnessAuto vectors.
                    composerImpl.f0(2122154872);
                    String stringRes3 = lcd.j(composerImpl, R.string.appearance_mode_auto);
                    // kyd.a caches the outlined auto vector and lyd.a the filled one; both follow
                    // the same null check, build and store pattern used above.
                    bc5 imageVector6 = kyd.a;
                    if (imageVector6 == null) {
                        ac5 imageVectorBuilder3 = new ac5("Outlined.BrightnessAuto", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = pjb.a;
                        j5a solidColor4 = new j5a(sz1.b);
                        xu5 pathBuilder = new xu5(1, (byte) 0);
                        pathBuilder.j(11.0f, 7.0f);
                        pathBuilder.i(-3.2f, 9.0f);
                        pathBuilder.g(1.9f);
                        pathBuilder.i(0.7f, -2.0f);
                        pathBuilder.g(3.2f);
                        pathBuilder.i(0.7f, 2.0f);
                        pathBuilder.g(1.9f);
                        pathBuilder.h(13.0f, 7.0f);
                        pathBuilder.g(-2.0f);
                        pathBuilder.c();
                        pathBuilder.j(10.85f, 12.65f);
                        pathBuilder.h(12.0f, 9.0f);
                        pathBuilder.i(1.15f, 3.65f);
                        pathBuilder.g(-2.3f);
                        pathBuilder.c();
                        pathBuilder.j(20.0f, 8.69f);
                        pathBuilder.h(20.0f, 4.0f);
                        pathBuilder.g(-4.69f);
                        pathBuilder.h(12.0f, 0.69f);
                        pathBuilder.h(8.69f, 4.0f);
                        pathBuilder.h(4.0f, 4.0f);
                        pathBuilder.o(4.69f);
                        pathBuilder.h(0.69f, 12.0f);
                        pathBuilder.h(4.0f, 15.31f);
                        pathBuilder.h(4.0f, 20.0f);
                        pathBuilder.g(4.69f);
                        pathBuilder.h(12.0f, 23.31f);
                        pathBuilder.h(15.31f, 20.0f);
                        pathBuilder.h(20.0f, 20.0f);
                        pathBuilder.o(-4.69f);
                        HashCombiner.appendRoundedArc(pathBuilder, 23.31f, 12.0f, 20.0f, 8.69f);
                        pathBuilder.j(18.0f, 14.48f);
                        pathBuilder.h(18.0f, 18.0f);
                        pathBuilder.g(-3.52f);
                        pathBuilder.h(12.0f, 20.48f);
                        pathBuilder.h(9.52f, 18.0f);
                        pathBuilder.h(6.0f, 18.0f);
                        pathBuilder.o(-3.52f);
                        pathBuilder.h(3.52f, 12.0f);
                        pathBuilder.h(6.0f, 9.52f);
                        pathBuilder.h(6.0f, 6.0f);
                        pathBuilder.g(3.52f);
                        pathBuilder.h(12.0f, 3.52f);
                        pathBuilder.h(14.48f, 6.0f);
                        pathBuilder.h(18.0f, 6.0f);
                        pathBuilder.o(3.52f);
                        HashCombiner.appendRoundedArc(pathBuilder, 20.48f, 12.0f, 18.0f, 14.48f);
                        ac5.a(imageVectorBuilder3, pathBuilder.b, 0, solidColor4);
                        imageVector6 = imageVectorBuilder3.b();
                        kyd.a = imageVector6;
                    }
                    bc5 imageVector7 = imageVector6;
                    bc5 imageVector8 = lyd.a;
                    if (imageVector8 == null) {
                        ac5 imageVectorBuilder4 = new ac5("Filled.BrightnessAuto", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = pjb.a;
                        j5a solidColor5 = new j5a(sz1.b);
                        xu5 pathBuilder2 = new xu5(1, (byte) 0);
                        pathBuilder2.j(10.85f, 12.65f);
                        pathBuilder2.g(2.3f);
                        pathBuilder2.h(12.0f, 9.0f);
                        pathBuilder2.i(-1.15f, 3.65f);
                        pathBuilder2.c();
                        pathBuilder2.j(20.0f, 8.69f);
                        pathBuilder2.n(4.0f);
                        pathBuilder2.g(-4.69f);
                        pathBuilder2.h(12.0f, 0.69f);
                        pathBuilder2.h(8.69f, 4.0f);
                        pathBuilder2.f(4.0f);
                        pathBuilder2.o(4.69f);
                        pathBuilder2.h(0.69f, 12.0f);
                        pathBuilder2.h(4.0f, 15.31f);
                        pathBuilder2.n(20.0f);
                        pathBuilder2.g(4.69f);
                        pathBuilder2.h(12.0f, 23.31f);
                        pathBuilder2.h(15.31f, 20.0f);
                        pathBuilder2.f(20.0f);
                        pathBuilder2.o(-4.69f);
                        HashCombiner.appendRoundedArc(pathBuilder2, 23.31f, 12.0f, 20.0f, 8.69f);
                        pathBuilder2.j(14.3f, 16.0f);
                        pathBuilder2.i(-0.7f, -2.0f);
                        pathBuilder2.g(-3.2f);
                        pathBuilder2.i(-0.7f, 2.0f);
                        pathBuilder2.f(7.8f);
                        pathBuilder2.h(11.0f, 7.0f);
                        pathBuilder2.g(2.0f);
                        pathBuilder2.i(3.2f, 9.0f);
                        pathBuilder2.g(-1.9f);
                        pathBuilder2.c();
                        ac5.a(imageVectorBuilder4, pathBuilder2.b, 0, solidColor5);
                        imageVector8 = imageVectorBuilder4.b();
                        lyd.a = imageVector8;
                    }
                    iconCache = imageVector8;
                    arrayList.add(new AppearanceModeItem(stringRes3, imageVector7, iconCache));
                    composerImpl.r(false);
                }
            }
            // Closes the outer group opened before the loop; it runs only after every per-mode
            // group has been closed.
            composerImpl.r(false);
            // indexOf gives -1 when str is not in modes, and that -1 is passed on unchanged as the
            // selected position. A found index points at the matching item because the list
            // mirrors modes. For example, if modes held LIGHT then DARK and str is DARK, indexOf
            // gives 1 and arrayList.get(1) is the DARK item.
            int indexOf = AppearanceModes.modes.indexOf(str);
            // True only when the callback slot reads exactly 32, that is flagged changed by the
            // caller or by composerImpl.i above; 16 or any other value in mask 112 gives false.
            boolean callbackChanged = (dirty & 112) == 32;
            Object rememberedValue = composerImpl.R();
            // A new CallbackDispatcher2 wrapping the callback is created and stored with p0 when
            // the callback changed or the remembered slot still holds l52.a. Otherwise the stored
            // dispatcher is reused, so AnimatedListSection keeps receiving the same object.
            if (callbackChanged || rememberedValue == l52.a) {
                rememberedValue = new CallbackDispatcher2(onModeSelected, 15);
                composerImpl.p0(rememberedValue);
            }
            mr6 companion = mr6.a;
            // The list is given b0a.e(companion, 1.0f), built from mr6.a rather than the modifier
            // argument, and 0 as its own change flags.
            ComposeHelpers2.AnimatedListSection(arrayList, indexOf, (ap4) rememberedValue, b0a.e(companion, 1.0f), composerImpl, 0);
            // mr6.a, not the caller's modifier, is what the restart lambda captures after an
            // update.
            resolvedModifier = companion;
        } else {
            // Skip path: no items or icons are touched, and the caller's modifier is handed to the
            // restart lambda unchanged.
            composerImpl.Z();
            resolvedModifier = modifier;
        }
        // Closes the group opened by h0; when v() yields null, no restart lambda is registered.
        cu8 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            // The lambda captures the mode, the callback, the resolved modifier and the original
            // changed value, not dirty, so a re-run starts again from the caller's flags rather
            // than the computed ones.
            endRestartGroup.d = new ComposeLambdaHolder(str, onModeSelected, resolvedModifier, changed, 7);
        }
    }

    /**
     * Returns redeemIconCache when it is set; otherwise it builds the outlined redeem vector,
     * stores it and returns it, so only the first call does the path work.
     */
    public static final bc5 getRedeemIcon() {
        bc5 imageVector = redeemIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        ac5 imageVectorBuilder = new ac5(
                "Outlined.Redeem",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96
        );
        int fillType = pjb.a;
        j5a solidColor = new j5a(sz1.b);
        xu5 pathBuilder = new xu5(1, (byte) 0);
        pathBuilder.j(20.0f, 6.0f);
        pathBuilder.g(-2.18f);
        pathBuilder.e(0.11f, -0.31f, 0.18f, -0.65f, 0.18f, -1.0f);
        pathBuilder.e(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
        pathBuilder.e(-1.05f, 0.0f, -1.96f, 0.54f, -2.5f, 1.35f);
        pathBuilder.i(-0.5f, 0.67f);
        pathBuilder.i(-0.5f, -0.68f);
        pathBuilder.d(10.96f, 2.54f, 10.05f, 2.0f, 9.0f, 2.0f);
        pathBuilder.d(7.34f, 2.0f, 6.0f, 3.34f, 6.0f, 5.0f);
        pathBuilder.e(0.0f, 0.35f, 0.07f, 0.69f, 0.18f, 1.0f);
        pathBuilder.h(4.0f, 6.0f);
        pathBuilder.e(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f);
        pathBuilder.h(2.0f, 19.0f);
        pathBuilder.e(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathBuilder.g(16.0f);
        pathBuilder.e(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
        pathBuilder.h(22.0f, 8.0f);
        pathBuilder.e(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
        pathBuilder.c();
        pathBuilder.j(15.0f, 4.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.m(-0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.m(-1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.m(0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.c();
        pathBuilder.j(9.0f, 4.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.m(-0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.m(-1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.m(0.45f, -1.0f, 1.0f, -1.0f);
        StringFormatter.appendArcBetween(pathBuilder, 20.0f, 19.0f, 4.0f, 19.0f);
        pathBuilder.o(-2.0f);
        pathBuilder.g(16.0f);
        pathBuilder.o(2.0f);
        pathBuilder.c();
        pathBuilder.j(20.0f, 14.0f);
        pathBuilder.h(4.0f, 14.0f);
        pathBuilder.h(4.0f, 8.0f);
        pathBuilder.g(5.08f);
        pathBuilder.h(7.0f, 10.83f);
        pathBuilder.h(8.62f, 12.0f);
        pathBuilder.h(11.0f, 8.76f);
        pathBuilder.i(1.0f, -1.36f);
        pathBuilder.i(1.0f, 1.36f);
        pathBuilder.h(15.38f, 12.0f);
        pathBuilder.h(17.0f, 10.83f);
        pathBuilder.h(14.92f, 8.0f);
        StringBuilderHelper.appendLeafArc(pathBuilder, 20.0f, 8.0f, 6.0f);
        ac5.a(imageVectorBuilder, pathBuilder.b, 0, solidColor);
        bc5 build = imageVectorBuilder.b();
        // Stored before returning, so every later call takes the early return at the top.
        redeemIconCache = build;
        return build;
    }
}
