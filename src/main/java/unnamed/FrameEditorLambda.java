/*
 * Implements op4 with a single invoke(Object, Object) that uses the index fixed at construction to
 * pick one of thirty small UI-building branches: indexes 0 through 28 each have a case, and every
 * other value goes to the default. Each branch casts its first argument to m52 and then es4,
 * unboxes the second as an int, and passes two bits of that int to es4.W. When W returns true the
 * branch emits its content; when it returns false the branch calls Z() instead. Most branches pass
 * a fixed label string to mwa.b, and five of them build a vector icon once and keep it in a static
 * field of another class, which every instance then reuses. Every branch returns iab.a.
 */
package unnamed;

import com.ourbooth.app.R;

/**
 * One instance stands for one fixed branch, so several instances with different indexes give
 * several callbacks that share only the static icon caches.
 */
public final class FrameEditorLambda implements op4 {
    /**
     * Read once per invoke. Values 0 to 28 select their own case, and any other value, negative or
     * above 28, selects the default label. Being final, it cannot be changed after construction.
     */
    public final int index;

    /**
     * No range check is made here, so an out-of-range index is accepted and only shows up later as
     * the default label.
     */
    public FrameEditorLambda(int index) {
        this.index = index;
    }

    /**
     * The casts run inside each branch, so a wrong argument type fails with ClassCastException
     * only when invoked. A null obj2 fails with NullPointerException when it is unboxed to int.
     * Case 26 hands both raw arguments to renderOptionsButton, which repeats the same casts.
     */
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        int i = this.index;
        // Used only as the first argument to tfd.h, b0a.n and tfd.i in cases 6, 7 and 17; case 16
        // reads mr6.a directly instead of using this local.
        mr6 companion = mr6.a;
        // Every case returns this value, and renderOptionsButton returns the same iab.a, so the
        // caller gets the one object back whatever the index.
        iab unit = iab.a;
        switch (i) {
            case 0:
                m52 composer = (m52) obj1;
                int intValue = (Integer) obj2;
                // W receives bit 0 of the packed int and whether its low two bits are anything
                // other than 2. For intValue 2 that is (0, false), for 3 it is (1, true), and for
                // 0 it is (0, true). Every case repeats this same test before emitting anything.
                if (((es4) composer).W(intValue & 1, (intValue & 3) != 2)) {
                    // Across the plain-label cases only the string changes; the nulls, zero longs,
                    // 6, 0 and 262142 are identical each time.
                    mwa.b("Custom canvas", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer, 6, 0, 262142);
                } else {
                    ((es4) composer).Z();
                }
                return unit;
            case 1:
                m52 composer2 = (m52) obj1;
                int intValue2 = (Integer) obj2;
                if (((es4) composer2).W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    mwa.b("Width", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer2, 6, 0, 262142);
                } else {
                    ((es4) composer2).Z();
                }
                return unit;
            case 2:
                m52 composer3 = (m52) obj1;
                int intValue3 = (Integer) obj2;
                if (((es4) composer3).W(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Cases 2 and 4 make the identical "px" call, so two separate indexes render
                    // the same output.
                    mwa.b("px", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer3, 6, 0, 262142);
                } else {
                    ((es4) composer3).Z();
                }
                return unit;
            case 3:
                m52 composer4 = (m52) obj1;
                int intValue4 = (Integer) obj2;
                if (((es4) composer4).W(intValue4 & 1, (intValue4 & 3) != 2)) {
                    mwa.b("Height", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer4, 6, 0, 262142);
                } else {
                    ((es4) composer4).Z();
                }
                return unit;
            case 4:
                m52 composer5 = (m52) obj1;
                int intValue5 = (Integer) obj2;
                if (((es4) composer5).W(intValue5 & 1, (intValue5 & 3) != 2)) {
                    mwa.b("px", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer5, 6, 0, 262142);
                } else {
                    ((es4) composer5).Z();
                }
                return unit;
            case 5:
                m52 composer6 = (m52) obj1;
                int intValue6 = (Integer) obj2;
                if (((es4) composer6).W(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // The icon comes from fud.b() on each call, and null goes in the second
                    // argument, where the cached icons below pass a string.
                    j95.a(fud.b(), null, null, 0L, (es4) composer6, 48, 12);
                } else {
                    ((es4) composer6).Z();
                }
                return unit;
            case 6:
                m52 composer7 = (m52) obj1;
                int intValue7 = (Integer) obj2;
                if (((es4) composer7).W(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // The static slot starts empty in a fresh process, so the first run of case 6
                    // builds the icon and later runs reuse the stored instance.
                    bc5 hdIcon = wjd.d;
                    // Build the icon once and cache it.
                    if (hdIcon == null) {
                        // The builder receives the icon name and four 24.0 values, with false in
                        // the eighth argument; the back icon in case 14 passes true there.
                        ac5 hdBuilder = new ac5("Filled.Hd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int hdFillType = pjb.a;
                        j5a hdFill = new j5a(sz1.b);
                        // This path starts through ec2.z with four floats, whereas the other icons
                        // start with new xu5(1, (byte) 0) or ys5.e. The command sequence also
                        // mixes in ec2.A, az1.t and uva.A.
                        xu5 hdPath = ec2.z(19.0F, 3.0F, 5.0F, 3.0F);
                        hdPath.e(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        hdPath.o(14.0F);
                        hdPath.e(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        hdPath.g(14.0F);
                        hdPath.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        hdPath.h(21.0F, 5.0F);
                        hdPath.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        ec2.A(hdPath, 11.0F, 15.0F, 9.5F, 15.0F);
                        hdPath.o(-2.0F);
                        hdPath.g(-2.0F);
                        hdPath.o(2.0F);
                        hdPath.h(6.0F, 15.0F);
                        hdPath.h(6.0F, 9.0F);
                        hdPath.g(1.5F);
                        hdPath.o(2.5F);
                        hdPath.g(2.0F);
                        hdPath.h(9.5F, 9.0F);
                        az1.t(hdPath, 11.0F, 9.0F, 6.0F);
                        hdPath.j(13.0F, 9.0F);
                        hdPath.g(4.0F);
                        hdPath.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        hdPath.o(4.0F);
                        hdPath.e(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        hdPath.g(-4.0F);
                        hdPath.h(13.0F, 9.0F);
                        hdPath.c();
                        uva.A(hdPath, 14.5F, 13.5F, 2.0F, -3.0F);
                        hdPath.g(-2.0F);
                        hdPath.o(3.0F);
                        hdPath.c();
                        // The path's b field and the j5a fill go into the builder through ac5.a,
                        // and b() produces the bc5. The static field is written only after b()
                        // returns, so if any earlier step throws, wjd.d stays null and the next
                        // call starts again.
                        ac5.a(hdBuilder, hdPath.b, 0, hdFill);
                        hdIcon = hdBuilder.b();
                        wjd.d = hdIcon;
                    }
                    // Emits the icon with tfd.h(companion, 8.0F) as the third argument and no
                    // description string.
                    j95.a(hdIcon, null, tfd.h(companion, 8.0F), 0L, (es4) composer7, 432, 8);
                } else {
                    ((es4) composer7).Z();
                }
                return unit;
            case 7:
                m52 composer8 = (m52) obj1;
                int intValue8 = (Integer) obj2;
                if (((es4) composer8).W(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // The icon comes from i3e.a() on every call rather than from a cache in this
                    // class, with b0a.n(companion, 16.0F) as the third argument.
                    j95.a(i3e.a(), null, b0a.n(companion, 16.0F), 0L, (es4) composer8, 48, 8);
                } else {
                    ((es4) composer8).Z();
                }
                return unit;
            case 8:
                m52 composer9 = (m52) obj1;
                int intValue9 = (Integer) obj2;
                if (((es4) composer9).W(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // Cases 8 to 10 are plain labels built exactly like case 0.
                    mwa.b("Frame Name", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer9, 6, 0, 262142);
                } else {
                    ((es4) composer9).Z();
                }
                return unit;
            case 9:
                m52 composer10 = (m52) obj1;
                int intValue10 = (Integer) obj2;
                if (((es4) composer10).W(intValue10 & 1, (intValue10 & 3) != 2)) {
                    mwa.b("e.g., Summer Vibes 01", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer10, 6, 0, 262142);
                } else {
                    ((es4) composer10).Z();
                }
                return unit;
            case 10:
                m52 composer11 = (m52) obj1;
                int intValue11 = (Integer) obj2;
                if (((es4) composer11).W(intValue11 & 1, (intValue11 & 3) != 2)) {
                    mwa.b("Category", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer11, 6, 0, 262142);
                } else {
                    ((es4) composer11).Z();
                }
                return unit;
            case 11:
                m52 composer12 = (m52) obj1;
                int intValue12 = (Integer) obj2;
                if (((es4) composer12).W(intValue12 & 1, (intValue12 & 3) != 2)) {
                    // The text comes from the frame_design_width resource through lcd.j with this
                    // composer, rather than from a literal. ikd.d(10) fills the fourth argument
                    // that the plain labels leave at 0L, and the trailing ints change to 24576 and
                    // 262126.
                    mwa.b(lcd.j((es4) composer12, R.string.frame_design_width), null, 0L, ikd.d(10), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer12, 24576, 0, 262126);
                } else {
                    ((es4) composer12).Z();
                }
                return unit;
            case 12:
                m52 composer13 = (m52) obj1;
                int intValue13 = (Integer) obj2;
                if (((es4) composer13).W(intValue13 & 1, (intValue13 & 3) != 2)) {
                    // Mirrors case 11 apart from the frame_design_height resource id.
                    mwa.b(lcd.j((es4) composer13, R.string.frame_design_height), null, 0L, ikd.d(10), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer13, 24576, 0, 262126);
                } else {
                    ((es4) composer13).Z();
                }
                return unit;
            case 13:
                m52 composer14 = (m52) obj1;
                int intValue14 = (Integer) obj2;
                if (((es4) composer14).W(intValue14 & 1, (intValue14 & 3) != 2)) {
                    // The whole body goes to hud.f with the composer and 0, and nothing else is
                    // emitted in this case.
                    hud.f((es4) composer14, 0);
                } else {
                    ((es4) composer14).Z();
                }
                return unit;
            case 14:
                m52 composer15 = (m52) obj1;
                int intValue15 = (Integer) obj2;
                if (((es4) composer15).W(intValue15 & 1, (intValue15 & 3) != 2)) {
                    // Cached in aud.a and shared with every other instance that runs case 14.
                    bc5 backIcon = aud.a;
                    // Build the icon once and cache it.
                    if (backIcon == null) {
                        ac5 backBuilder = new ac5("AutoMirrored.Rounded.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int backFillType = pjb.a;
                        j5a backFill = new j5a(sz1.b);
                        xu5 backPath = new xu5(1, (byte) 0);
                        backPath.j(19.0F, 11.0F);
                        backPath.f(7.83F);
                        backPath.i(4.88F, -4.88F);
                        backPath.e(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.42F);
                        backPath.e(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                        backPath.i(-6.59F, 6.59F);
                        backPath.e(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                        backPath.i(6.59F, 6.59F);
                        backPath.e(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                        backPath.e(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        backPath.h(7.83F, 13.0F);
                        backPath.f(19.0F);
                        backPath.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        backPath.m(-0.45F, -1.0F, -1.0F, -1.0F);
                        backPath.c();
                        ac5.a(backBuilder, backPath.b, 0, backFill);
                        backIcon = backBuilder.b();
                        aud.a = backIcon;
                    }
                    // "Kembali ke Studio" goes in the second argument, where case 5 passes null.
                    j95.a(backIcon, "Kembali ke Studio", null, 0L, (es4) composer15, 48, 12);
                } else {
                    ((es4) composer15).Z();
                }
                return unit;
            case 15:
                m52 composer16 = (m52) obj1;
                int intValue16 = (Integer) obj2;
                if (((es4) composer16).W(intValue16 & 1, (intValue16 & 3) != 2)) {
                    // Cached in pac.g. As in renderOptionsButton, the path starts through ys5.e
                    // with a coordinate pair instead of the xu5 constructor.
                    bc5 refreshIcon = pac.g;
                    // Build the icon once and cache it.
                    if (refreshIcon == null) {
                        ac5 refreshBuilder = new ac5("Rounded.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int refreshFillType = pjb.a;
                        j5a refreshFill = new j5a(sz1.b);
                        xu5 refreshPath = ys5.e(17.65F, 6.35F);
                        refreshPath.e(-1.63F, -1.63F, -3.94F, -2.57F, -6.48F, -2.31F);
                        refreshPath.e(-3.67F, 0.37F, -6.69F, 3.35F, -7.1F, 7.02F);
                        refreshPath.d(3.52F, 15.91F, 7.27F, 20.0F, 12.0F, 20.0F);
                        refreshPath.e(3.19F, 0.0F, 5.93F, -1.87F, 7.21F, -4.56F);
                        refreshPath.e(0.32F, -0.67F, -0.16F, -1.44F, -0.9F, -1.44F);
                        refreshPath.e(-0.37F, 0.0F, -0.72F, 0.2F, -0.88F, 0.53F);
                        refreshPath.e(-1.13F, 2.43F, -3.84F, 3.97F, -6.8F, 3.31F);
                        refreshPath.e(-2.22F, -0.49F, -4.01F, -2.3F, -4.48F, -4.52F);
                        refreshPath.d(5.31F, 9.44F, 8.26F, 6.0F, 12.0F, 6.0F);
                        refreshPath.e(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                        refreshPath.i(-1.51F, 1.51F);
                        refreshPath.e(-0.63F, 0.63F, -0.19F, 1.71F, 0.7F, 1.71F);
                        refreshPath.f(19.0F);
                        refreshPath.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        refreshPath.n(6.41F);
                        refreshPath.e(0.0F, -0.89F, -1.08F, -1.34F, -1.71F, -0.71F);
                        refreshPath.i(-0.64F, 0.65F);
                        refreshPath.c();
                        ac5.a(refreshBuilder, refreshPath.b, 0, refreshFill);
                        refreshIcon = refreshBuilder.b();
                        pac.g = refreshIcon;
                    }
                    j95.a(refreshIcon, "Perbarui", null, 0L, (es4) composer16, 48, 12);
                } else {
                    ((es4) composer16).Z();
                }
                return unit;
            case 16:
                m52 composer17 = (m52) obj1;
                int intValue17 = (Integer) obj2;
                if (((es4) composer17).W(intValue17 & 1, (intValue17 & 3) != 2)) {
                    // The painter is obtained from ImageSourcePainters.rememberPainter with 54, 2,
                    // ImageSource2.EVENT_HERO, the composer, mr6.a and false. Because it is an
                    // argument, that call finishes before iyd.a runs with f0d.a.
                    iyd.a(ImageSourcePainters.rememberPainter(54, 2, ImageSource2.EVENT_HERO, (es4) composer17, mr6.a, false), null, f0d.a, (es4) composer17, 3072, 6);
                } else {
                    ((es4) composer17).Z();
                }
                return unit;
            case 17:
                m52 composer18 = (m52) obj1;
                int intValue18 = (Integer) obj2;
                // Cast once and reused, because the row setup below makes many calls on the same
                // es4.
                es4 rowComposer = (es4) composer18;
                if (rowComposer.W(intValue18 & 1, (intValue18 & 3) != 2)) {
                    // Inline row holding the "Buka" label and a trailing icon.
                    pr6 rowModifier = tfd.i(companion, 18.0F, 12.0F);
                    qm0 verticalAlignment = fu6.Q;
                    // The measure policy is built from r10(10.0F, true, new vg(26)) and fu6.Q
                    // through l89.a before j0() runs, so it is ready for the vnd.d call that
                    // stores it.
                    m89 measurePolicy = l89.a(new r10(10.0F, true, new vg(26)), verticalAlignment, rowComposer, 54);
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)). For T
                    // = 0x100000002, T >>> 32 is 1, the XOR is 0x100000003, and the cast keeps 3.
                    int compositeKeyHash = Long.hashCode(rowComposer.T);
                    nr7 localMap = rowComposer.m();
                    pr6 materializedModifier = v7e.c(rowComposer, rowModifier);
                    // j0() here is matched by r(true) at the end of this branch, and the label and
                    // icon calls sit between the two. Anything added between them runs inside that
                    // bracket.
                    rowComposer.j0();
                    // If S is true, l(vx5.b1) is called; otherwise s0() is called. The vnd.d and
                    // vnd.c calls below run on both paths.
                    if (rowComposer.S) {
                        rowComposer.l(vx5.b1);
                    } else {
                        rowComposer.s0();
                    }
                    // Values are stored against r9e keys in a fixed order: the measure policy
                    // under A, the local map under f, and the boxed key hash under B. Then vnd.c
                    // runs, and the modifier goes under e. All of them come after j0() and before
                    // the children.
                    vnd.d(rowComposer, r9e.A, measurePolicy);
                    vnd.d(rowComposer, r9e.f, localMap);
                    Integer keyHash = compositeKeyHash;
                    vnd.d(rowComposer, r9e.B, keyHash);
                    vnd.c(rowComposer);
                    vnd.d(rowComposer, r9e.e, materializedModifier);
                    // The style is read on each invoke from the object returned by k(ki6.a), cast
                    // to ii6, through its b.m fields, so it reflects whatever that object holds at
                    // the time.
                    lxa textStyle = ((ii6) rowComposer.k(ki6.a)).b.m;
                    // Unlike the plain labels, qd4.L goes in the fifth argument and textStyle in
                    // the fifteenth, and the ints become 1572870 and 131006 instead of 6 and
                    // 262142.
                    mwa.b("Buka", null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, rowComposer, 1572870, 0, 131006);
                    // Emitted after the label, with jud.f() as the icon and b0a.n(companion,
                    // 18.0F) as the third argument.
                    j95.a(jud.f(), null, b0a.n(companion, 18.0F), 0L, rowComposer, 432, 8);
                    rowComposer.r(true);
                } else {
                    rowComposer.Z();
                }
                return unit;
            case 18:
                m52 composer19 = (m52) obj1;
                int intValue19 = (Integer) obj2;
                if (((es4) composer19).W(intValue19 & 1, (intValue19 & 3) != 2)) {
                    // Cases 18 to 24 are plain labels built like case 0; only the text differs.
                    mwa.b("Hapus frame wedding?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer19, 6, 0, 262142);
                } else {
                    ((es4) composer19).Z();
                }
                return unit;
            case 19:
                m52 composer20 = (m52) obj1;
                int intValue20 = (Integer) obj2;
                if (((es4) composer20).W(intValue20 & 1, (intValue20 & 3) != 2)) {
                    mwa.b("Cari frame", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer20, 6, 0, 262142);
                } else {
                    ((es4) composer20).Z();
                }
                return unit;
            case 20:
                m52 composer21 = (m52) obj1;
                int intValue21 = (Integer) obj2;
                if (((es4) composer21).W(intValue21 & 1, (intValue21 & 3) != 2)) {
                    mwa.b("Depan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer21, 6, 0, 262142);
                } else {
                    ((es4) composer21).Z();
                }
                return unit;
            case 21:
                m52 composer22 = (m52) obj1;
                int intValue22 = (Integer) obj2;
                if (((es4) composer22).W(intValue22 & 1, (intValue22 & 3) != 2)) {
                    mwa.b("Belakang", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer22, 6, 0, 262142);
                } else {
                    ((es4) composer22).Z();
                }
                return unit;
            case 22:
                m52 composer23 = (m52) obj1;
                int intValue23 = (Integer) obj2;
                if (((es4) composer23).W(intValue23 & 1, (intValue23 & 3) != 2)) {
                    mwa.b("Periksa dulu", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer23, 6, 0, 262142);
                } else {
                    ((es4) composer23).Z();
                }
                return unit;
            case 23:
                m52 composer24 = (m52) obj1;
                int intValue24 = (Integer) obj2;
                if (((es4) composer24).W(intValue24 & 1, (intValue24 & 3) != 2)) {
                    mwa.b("Setujui otomatis", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer24, 6, 0, 262142);
                } else {
                    ((es4) composer24).Z();
                }
                return unit;
            case 24:
                m52 composer25 = (m52) obj1;
                int intValue25 = (Integer) obj2;
                if (((es4) composer25).W(intValue25 & 1, (intValue25 & 3) != 2)) {
                    mwa.b("Belum ada acara", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer25, 6, 0, 262142);
                } else {
                    ((es4) composer25).Z();
                }
                return unit;
            case 25:
                m52 composer26 = (m52) obj1;
                int intValue26 = (Integer) obj2;
                if (((es4) composer26).W(intValue26 & 1, (intValue26 & 3) != 2)) {
                    // Cached in fod.a. The path starts from new xu5(1, (byte) 0), like the back
                    // icon, and is closed once by c().
                    bc5 addIcon = fod.a;
                    // Build the icon once and cache it.
                    if (addIcon == null) {
                        ac5 addBuilder = new ac5("Rounded.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int addFillType = pjb.a;
                        j5a addFill = new j5a(sz1.b);
                        xu5 addPath = new xu5(1, (byte) 0);
                        addPath.j(18.0F, 13.0F);
                        addPath.g(-5.0F);
                        addPath.o(5.0F);
                        addPath.e(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        addPath.m(-1.0F, -0.45F, -1.0F, -1.0F);
                        addPath.o(-5.0F);
                        addPath.f(6.0F);
                        addPath.e(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        addPath.m(0.45F, -1.0F, 1.0F, -1.0F);
                        addPath.g(5.0F);
                        addPath.n(6.0F);
                        addPath.e(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        addPath.m(1.0F, 0.45F, 1.0F, 1.0F);
                        addPath.o(5.0F);
                        addPath.g(5.0F);
                        addPath.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        addPath.m(-0.45F, 1.0F, -1.0F, 1.0F);
                        addPath.c();
                        ac5.a(addBuilder, addPath.b, 0, addFill);
                        addIcon = addBuilder.b();
                        fod.a = addIcon;
                    }
                    // "Acara baru" goes in the second argument, so this icon carries a description
                    // string like the other cached icons.
                    j95.a(addIcon, "Acara baru", null, 0L, (es4) composer26, 48, 12);
                } else {
                    ((es4) composer26).Z();
                }
                return unit;
            case 26:
                // The only case moved into its own method. It receives the raw arguments and
                // performs the casts and the W test itself.
                return renderOptionsButton(obj1, obj2);
            case 27:
                m52 composer27 = (m52) obj1;
                int intValue27 = (Integer) obj2;
                if (((es4) composer27).W(intValue27 & 1, (intValue27 & 3) != 2)) {
                    // Cases 27 and 28 are plain labels built like case 0.
                    mwa.b("Info akses", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer27, 6, 0, 262142);
                } else {
                    ((es4) composer27).Z();
                }
                return unit;
            case 28:
                m52 composer28 = (m52) obj1;
                int intValue28 = (Integer) obj2;
                if (((es4) composer28).W(intValue28 & 1, (intValue28 & 3) != 2)) {
                    mwa.b("Arsip acara", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer28, 6, 0, 262142);
                } else {
                    ((es4) composer28).Z();
                }
                return unit;
            // Reached for every index without its own case, including negatives and any value
            // above 28, not only 29.
            default:
                m52 composer29 = (m52) obj1;
                int intValue29 = (Integer) obj2;
                if (((es4) composer29).W(intValue29 & 1, (intValue29 & 3) != 2)) {
                    mwa.b("Perubahan belum disimpan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer29, 6, 0, 262142);
                } else {
                    ((es4) composer29).Z();
                }
                return unit;
        }
    }

    /**
     * Builds the Rounded.MoreVert icon once into nzd.a or reuses it, then emits it with "Opsi
     * acara" as the second argument. When W returns false, it only calls Z(). It returns iab.a
     * directly, the same object that invoke returns from its other cases.
     */
    private final Object renderOptionsButton(Object obj, Object obj2) {
        m52 composer = (m52) obj;
        int intValue = (Integer) obj2;
        if (((es4) composer).W(intValue & 1, (intValue & 3) != 2)) {
            bc5 moreVertIcon = nzd.a;
            // Build the icon once and cache it.
            if (moreVertIcon == null) {
                ac5 moreVertBuilder = new ac5("Rounded.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int moreVertFillType = pjb.a;
                j5a moreVertFill = new j5a(sz1.b);
                // The path has three subpaths, each closed by c(), and they begin at the
                // coordinate pairs (12, 8), (12, 10) and (12, 16).
                xu5 moreVertPath = ys5.e(12.0F, 8.0F);
                moreVertPath.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                moreVertPath.m(-0.9F, -2.0F, -2.0F, -2.0F);
                moreVertPath.m(-2.0F, 0.9F, -2.0F, 2.0F);
                moreVertPath.m(0.9F, 2.0F, 2.0F, 2.0F);
                moreVertPath.c();
                moreVertPath.j(12.0F, 10.0F);
                moreVertPath.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                moreVertPath.m(0.9F, 2.0F, 2.0F, 2.0F);
                moreVertPath.m(2.0F, -0.9F, 2.0F, -2.0F);
                moreVertPath.m(-0.9F, -2.0F, -2.0F, -2.0F);
                moreVertPath.c();
                moreVertPath.j(12.0F, 16.0F);
                moreVertPath.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                moreVertPath.m(0.9F, 2.0F, 2.0F, 2.0F);
                moreVertPath.m(2.0F, -0.9F, 2.0F, -2.0F);
                moreVertPath.m(-0.9F, -2.0F, -2.0F, -2.0F);
                moreVertPath.c();
                ac5.a(moreVertBuilder, moreVertPath.b, 0, moreVertFill);
                moreVertIcon = moreVertBuilder.b();
                nzd.a = moreVertIcon;
            }
            // Runs whether the icon was just built or read from nzd.a, so the first call and later
            // calls emit the same bc5 instance.
            j95.a(moreVertIcon, "Opsi acara", null, 0L, (es4) composer, 48, 12);
        } else {
            ((es4) composer).Z();
        }
        return iab.a;
    }
}
