/*
 * Draws one text label in one of many styles chosen by variant, with selected switching its
 * colour, text style, font weight or icon. invoke receives a composer and an Integer change mask,
 * which most variants test before either emitting content or calling Z(), and every path returns
 * the same unit value. Variants 0, 4, 7 and 8 first set up a layout node around their content,
 * while 2, 5, 10, 12 and any value outside 0 to 12 pass the label and selection on to other
 * composables.
 */
package unnamed;

public final class PrintLabelComposable implements op4 {
    /**
     * Picks the branch in invoke: 0 to 12 each have a case, and any other value, negatives
     * included, reaches default. Set once by a constructor and never changed.
     */
    public final int variant;
    public final String label;
    public final boolean selected;

    /**
     * The only constructor that fixes variant, always to 3, where selection switches text style
     * rather than colour.
     */
    public PrintLabelComposable(String label, boolean selected) {
        variant = 3;
        this.label = label;
        this.selected = selected;
    }

    /**
     * Takes selected first and variant last; the overloads differ in parameter order, so label and
     * selected must be passed in the order of the overload called.
     */
    public PrintLabelComposable(boolean selected, String label, int variant) {
        this.variant = variant;
        this.selected = selected;
        this.label = label;
    }

    /**
     * The third int is never read; only the fourth sets variant.
     */
    public PrintLabelComposable(boolean selected, String label, int unused, int variant) {
        this.variant = variant;
        this.selected = selected;
        this.label = label;
    }

    /**
     * Same as the overload above but with label first; the third int is again ignored.
     */
    public PrintLabelComposable(String label, boolean selected, int unused, int variant) {
        this.variant = variant;
        this.label = label;
        this.selected = selected;
    }

    // Each variant renders a different label layout for the same text and selection state.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Values shared by several cases are read once up front; text and this.label hold the same
        // string, and unit is what every branch returns.
        int variant = this.variant;
        do5 nodeFactory = vx5.b1;
        String text = this.label;
        mr6 modifier = mr6.a;
        boolean defaultChanged = false;
        boolean selected = this.selected;
        iab unit = iab.a;
        switch (variant) {
            case 0:
                {
                    m52 composer = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    // The low two bits of changed decide whether content is emitted: 2 there
                    // clears shouldRun, anything else sets it. For example, changed 6 gives 6 & 3
                    // = 2, so false, while changed 5 gives 1, so true. Bit 0 goes to W separately
                    // as forceFlag.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    es4 composerImpl = (es4) composer;
                    // When W returns false nothing is drawn and Z() is called instead; otherwise
                    // the label is built below.
                    if (composerImpl.W(forceFlag, shouldRun)) {
                        rm0 alignment = fu6.f;
                        p04 fillModifier = b0a.c;
                        zi6 measurePolicy = lv0.c(alignment, false);
                        // Long.hashCode folds the 64-bit T into an int by XOR of its two halves;
                        // for example 0x0000000100000002 gives 1 ^ 2 = 3. The boxed result is
                        // later stored under r9e.B.
                        int compoundKey = Long.hashCode(composerImpl.T);
                        nr7 localMap = composerImpl.m();
                        pr6 nodeModifier = v7e.c(composerImpl, fillModifier);
                        f52.u.getClass();
                        composerImpl.j0();
                        // nodeFactory reaches l only when S is true; otherwise s0 is called, so
                        // the factory is used on just one of the two paths.
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.s0();
                        }
                        // The node receives its measure policy, local map, compound key and
                        // modifier in this fixed order, with vnd.c called between the key and the
                        // modifier; the same sequence recurs in variants 4, 7 and 8.
                        vnd.d(composerImpl, r9e.A, measurePolicy);
                        vnd.d(composerImpl, r9e.f, localMap);
                        Integer compoundKeyValue = compoundKey;
                        vnd.d(composerImpl, r9e.B, compoundKeyValue);
                        vnd.c(composerImpl);
                        vnd.d(composerImpl, r9e.e, nodeModifier);
                        fe3 themeLocal = ki6.a;
                        lxa textStyle = ((ii6) composerImpl.k(themeLocal)).b.i;
                        qd4 fontWeight = qd4.L;
                        long color;
                        // Selected text takes theme colour a.b and unselected a.s, the same pair
                        // used by variants 6 and 11. Each branch passes its own constant to f0 and
                        // ends with r(false).
                        if (selected) {
                            composerImpl.f0(-599406153);
                            color = ((ii6) composerImpl.k(themeLocal)).a.b;
                            composerImpl.r(false);
                        } else {
                            composerImpl.f0(-599403810);
                            color = ((ii6) composerImpl.k(themeLocal)).a.s;
                            composerImpl.r(false);
                        }
                        // Only this variant sets letter spacing, from ikd.d(1); the weight qd4.L
                        // is fixed whatever the selection.
                        long letterSpacing = ikd.d(1);
                        mwa.b(this.label, null, color, 0L, fontWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 102236160, 0,
                                130746);
                        // r(true) ends only the variants that set up a node (0, 4, 7 and 8); the
                        // text-only variants never call it.
                        composerImpl.r(true);
                    } else {
                        composerImpl.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    m52 composer = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    es4 composerImpl = (es4) composer;
                    if (composerImpl.W(forceFlag, shouldRun)) {
                        fe3 themeLocal = ki6.a;
                        // Uses style b.l; selected text takes a.q, while unselected text takes a.s
                        // passed through sz1.b with 0.5F.
                        lxa textStyle = ((ii6) composerImpl.k(themeLocal)).b.l;
                        long color;
                        if (selected) {
                            composerImpl.f0(1773089916);
                            color = ((ii6) composerImpl.k(themeLocal)).a.q;
                            composerImpl.r(false);
                        } else {
                            composerImpl.f0(1773093317);
                            color = sz1.b(0.5F, ((ii6) composerImpl.k(themeLocal)).a.s);
                            composerImpl.r(false);
                        }
                        mwa.b(this.label, null, color, 0L, null, null, 0L, null, null, 0L, 2, false, 3, 0, textStyle, composerImpl, 0, 24960,
                                110586);
                    } else {
                        composerImpl.Z();
                    }
                    return unit;
                }
            case 2:
                {
                    m52 composer = (m52) composerArg;
                    ((Integer) changedArg).getClass();
                    PhotoBoothScreenKt.ShowSnackbar(a9c.f(1), composer, text, selected);
                    return unit;
                }
            case 3:
                {
                    m52 composer = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    es4 composerImpl = (es4) composer;
                    if (composerImpl.W(forceFlag, shouldRun)) {
                        lxa textStyle;
                        // Here selection switches the text style, b.B when selected and b.m
                        // otherwise, while colour stays 0L in the call below.
                        if (selected) {
                            composerImpl.f0(1138452670);
                            textStyle = ((ii6) composerImpl.k(ki6.a)).b.B;
                            composerImpl.r(false);
                        } else {
                            composerImpl.f0(1138542632);
                            textStyle = ((ii6) composerImpl.k(ki6.a)).b.m;
                            composerImpl.r(false);
                        }
                        mwa.b(this.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0,
                                131070);
                    } else {
                        composerImpl.Z();
                    }
                    return unit;
                }
            case 4:
                {
                    m52 composer = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    es4 composerImpl = (es4) composer;
                    if (composerImpl.W(forceFlag, shouldRun)) {
                        // tfd.i applies 8 and 12 to the base modifier, and j02.a builds the row
                        // policy from an r10 carrying 6.0F; the row then holds an icon followed by
                        // the label.
                        pr6 padded = tfd.i(modifier, 8.0F, 12.0F);
                        pm0 verticalAlignment = fu6.Z;
                        l02 rowPolicy = j02.a(new r10(6.0F, true, new vg(26)), verticalAlignment, composerImpl, 54);
                        int compoundKey = Long.hashCode(composerImpl.T);
                        nr7 localMap = composerImpl.m();
                        pr6 nodeModifier = v7e.c(composerImpl, padded);
                        f52.u.getClass();
                        composerImpl.j0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.s0();
                        }
                        vnd.d(composerImpl, r9e.A, rowPolicy);
                        vnd.d(composerImpl, r9e.f, localMap);
                        Integer compoundKeyValue = compoundKey;
                        vnd.d(composerImpl, r9e.B, compoundKeyValue);
                        vnd.c(composerImpl);
                        vnd.d(composerImpl, r9e.e, nodeModifier);
                        bc5 icon;
                        // Selected uses the icon from f3e.a(); unselected uses q7c.b, which is
                        // built on the first unselected draw and reused afterwards because the
                        // field is then non-null.
                        if (selected) {
                            icon = f3e.a();
                        } else {
                            icon = q7c.b;
                            if (icon == null) {
                                // Builds the unchecked radio button icon once and caches it.
                                ac5 builder = new ac5("Outlined.RadioButtonUnchecked", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int fillType = pjb.a;
                                j5a fill = new j5a(sz1.b);
                                xu5 path = ys5.e(12.0F, 2.0F);
                                path.d(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.m(4.48F, 10.0F, 10.0F, 10.0F);
                                path.m(10.0F, -4.48F, 10.0F, -10.0F);
                                path.l(17.52F, 2.0F, 12.0F, 2.0F);
                                path.c();
                                path.j(12.0F, 20.0F);
                                path.e(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                                path.m(3.58F, -8.0F, 8.0F, -8.0F);
                                path.m(8.0F, 3.58F, 8.0F, 8.0F);
                                path.m(-3.58F, 8.0F, -8.0F, 8.0F);
                                path.c();
                                ac5.a(builder, path.b, 0, fill);
                                icon = builder.b();
                                q7c.b = icon;
                            }
                        }
                        // The icon gets 20 through b0a.n; its tint is theme colour a.f when
                        // selected and a.A otherwise.
                        pr6 iconModifier = b0a.n(modifier, 20.0F);
                        fe3 themeLocal;
                        long tint;
                        if (selected) {
                            composerImpl.f0(2137542510);
                            themeLocal = ki6.a;
                            tint = ((ii6) composerImpl.k(themeLocal)).a.f;
                        } else {
                            composerImpl.f0(2137543820);
                            themeLocal = ki6.a;
                            tint = ((ii6) composerImpl.k(themeLocal)).a.A;
                        }
                        // Unlike the other variants, r(false) follows the if instead of ending
                        // each branch, but both paths still make one f0 call and one r(false)
                        // call.
                        composerImpl.r(false);
                        j95.a(icon, null, iconModifier, tint, composerImpl, 432, 0);
                        lxa textStyle = ((ii6) composerImpl.k(themeLocal)).b.m;
                        // Weight follows selection, qd4.L when selected and qd4.B when not; the
                        // icon tint and the text style read the same theme local.
                        qd4 fontWeight = selected ? qd4.L : qd4.B;
                        tqa textAlign = new tqa(3);
                        mwa.b(this.label, null, 0L, 0L, fontWeight, null, 0L, null, textAlign, 0L, 2, false, 2, 0, textStyle, composerImpl, 0, 24960,
                                109502);
                        composerImpl.r(true);
                    } else {
                        composerImpl.Z();
                    }
                    return unit;
                }
            case 5:
                {
                    m52 composer = (m52) composerArg;
                    ((Integer) changedArg).getClass();
                    AuthUiComponents.StatusMessage(a9c.f(1), composer, text, selected);
                    return unit;
                }
            case 6:
                {
                    m52 composer = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    es4 composerImpl = (es4) composer;
                    if (composerImpl.W(forceFlag, shouldRun)) {
                        // Variants 6 and 11 are identical apart from the constants passed to f0,
                        // so a layout change to one needs the same change in the other.
                        pr6 padded = tfd.i(b0a.e(modifier, 1.0F), 16.0F, 10.0F);
                        fe3 themeLocal = ki6.a;
                        lxa textStyle = ((ii6) composerImpl.k(themeLocal)).b.m;
                        qd4 fontWeight = qd4.H;
                        long color;
                        if (selected) {
                            composerImpl.f0(-507744164);
                            color = ((ii6) composerImpl.k(themeLocal)).a.b;
                            composerImpl.r(false);
                        } else {
                            composerImpl.f0(-507742205);
                            color = ((ii6) composerImpl.k(themeLocal)).a.s;
                            composerImpl.r(false);
                        }
                        tqa textAlign = new tqa(3);
                        mwa.b(this.label, padded, color, 0L, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572912, 0,
                                129976);
                    } else {
                        composerImpl.Z();
                    }
                    return unit;
                }
            case 7:
                {
                    m52 composer = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    // defaultChanged is always false, so this is the same test the other variants
                    // use: true unless the low two bits equal 2.
                    boolean shouldRun = (changed & 3) != 2 ? true : defaultChanged;
                    int forceFlag = changed & 1;
                    es4 composerImpl = (es4) composer;
                    if (composerImpl.W(forceFlag, shouldRun)) {
                        pr6 padded = tfd.i(modifier, 12.0F, 10.0F);
                        qm0 verticalAlignment = fu6.Q;
                        m89 rowPolicy = l89.a(u10.d, verticalAlignment, composerImpl, 54);
                        int compoundKey = Long.hashCode(composerImpl.T);
                        nr7 localMap = composerImpl.m();
                        pr6 nodeModifier = v7e.c(composerImpl, padded);
                        f52.u.getClass();
                        composerImpl.j0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.s0();
                        }
                        vnd.d(composerImpl, r9e.A, rowPolicy);
                        vnd.d(composerImpl, r9e.f, localMap);
                        Integer compoundKeyValue = compoundKey;
                        vnd.d(composerImpl, r9e.B, compoundKeyValue);
                        vnd.c(composerImpl);
                        vnd.d(composerImpl, r9e.e, nodeModifier);
                        // The row starts with wrd.d, driven by this.selected (the same value as
                        // the local selected), and the label follows it.
                        wrd.d(this.selected, null, null, null, null, x32.b, composerImpl, 1572870, 30);
                        lxa textStyle = ((ii6) composerImpl.k(ki6.a)).b.m;
                        mwa.b(this.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composerImpl, 0, 24960,
                                110590);
                        composerImpl.r(true);
                    } else {
                        composerImpl.Z();
                    }
                    return unit;
                }
            case 8:
                {
                    m52 composer = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    es4 composerImpl = (es4) composer;
                    if (composerImpl.W(forceFlag, shouldRun)) {
                        // Icon-and-label row: tfd.i applies 10 and 5 to the base modifier, and the
                        // row is arranged with u10.a.
                        pr6 padded = tfd.i(modifier, 10.0F, 5.0F);
                        qm0 verticalAlignment = fu6.Q;
                        m89 rowPolicy = l89.a(u10.a, verticalAlignment, composerImpl, 48);
                        int compoundKey = Long.hashCode(composerImpl.T);
                        nr7 localMap = composerImpl.m();
                        pr6 nodeModifier = v7e.c(composerImpl, padded);
                        f52.u.getClass();
                        composerImpl.j0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.s0();
                        }
                        vnd.d(composerImpl, r9e.A, rowPolicy);
                        vnd.d(composerImpl, r9e.f, localMap);
                        Integer compoundKeyValue = compoundKey;
                        vnd.d(composerImpl, r9e.B, compoundKeyValue);
                        vnd.c(composerImpl);
                        vnd.d(composerImpl, r9e.e, nodeModifier);
                        // Selected draws the q3e.a() icon before the label; unselected draws
                        // nothing here and instead draws the s3e.b() icon after it, so the icon
                        // changes sides with selection. Both icons are sized 18.
                        if (selected) {
                            composerImpl.f0(-1502050344);
                            j95.a(q3e.a(), null, b0a.n(modifier, 18.0F), 0L, composerImpl, 432, 8);
                        } else {
                            composerImpl.f0(681136293);
                        }
                        composerImpl.r(false);
                        lxa textStyle = ((ii6) composerImpl.k(ki6.a)).b.m;
                        mwa.b(this.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0,
                                131070);
                        // Mirrors the check above; each f0 call in this pair is matched by the
                        // r(false) that follows the if.
                        if (!selected) {
                            composerImpl.f0(-1502045095);
                            j95.a(s3e.b(), null, b0a.n(modifier, 18.0F), 0L, composerImpl, 432, 8);
                        } else {
                            composerImpl.f0(681299973);
                        }
                        composerImpl.r(false);
                        composerImpl.r(true);
                    } else {
                        composerImpl.Z();
                    }
                    return unit;
                }
            case 9:
                {
                    m52 composer = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2 ? true : defaultChanged;
                    int forceFlag = changed & 1;
                    es4 composerImpl = (es4) composer;
                    if (composerImpl.W(forceFlag, shouldRun)) {
                        lxa textStyle = ((ii6) composerImpl.k(ki6.a)).b.m;
                        // Selection changes only the weight, qd4.H or qd4.A; tfd.i applies 14 and
                        // 10 to the base modifier.
                        qd4 fontWeight = selected ? qd4.H : qd4.A;
                        pr6 padded = tfd.i(modifier, 14.0F, 10.0F);
                        mwa.b(this.label, padded, 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 48, 0, 131004);
                    } else {
                        composerImpl.Z();
                    }
                    return unit;
                }
            case 10:
                {
                    m52 composer = (m52) composerArg;
                    ((Integer) changedArg).getClass();
                    // Only this delegating variant passes a9c.f(49); the other delegates pass
                    // a9c.f(1).
                    TextRenderer.LabelRow(a9c.f(49), composer, text, selected);
                    return unit;
                }
            case 11:
                {
                    m52 composer = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    es4 composerImpl = (es4) composer;
                    if (composerImpl.W(forceFlag, shouldRun)) {
                        pr6 padded = tfd.i(b0a.e(modifier, 1.0F), 16.0F, 10.0F);
                        fe3 themeLocal = ki6.a;
                        lxa textStyle = ((ii6) composerImpl.k(themeLocal)).b.m;
                        qd4 fontWeight = qd4.H;
                        long color;
                        if (selected) {
                            composerImpl.f0(1534295626);
                            color = ((ii6) composerImpl.k(themeLocal)).a.b;
                            composerImpl.r(false);
                        } else {
                            composerImpl.f0(1534297585);
                            color = ((ii6) composerImpl.k(themeLocal)).a.s;
                            composerImpl.r(false);
                        }
                        tqa textAlign = new tqa(3);
                        mwa.b(this.label, padded, color, 0L, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572912, 0,
                                129976);
                    } else {
                        composerImpl.Z();
                    }
                    return unit;
                }
            case 12:
                {
                    m52 composer = (m52) composerArg;
                    ((Integer) changedArg).getClass();
                    TextRenderer.LabelText(a9c.f(1), composer, text, selected);
                    return unit;
                }
            // Any variant without its own case, including 13 and every negative value, ends up
            // here and delegates to UploadStatusIcon.
            default:
                {
                    m52 composer = (m52) composerArg;
                    ((Integer) changedArg).getClass();
                    UploadQueueUi.UploadStatusIcon(a9c.f(1), composer, text, selected);
                    return unit;
                }
        }
    }
}
