/*
 * Renders one of thirty small pieces of photo-flow UI, picked by the index fixed at construction.
 * Most branches emit a text label, either from a string resource via LogUtil.getStringRes or from
 * a literal, sometimes next to an icon drawn by j95.a. Branch 13 instead builds a node by hand and
 * places an icon and a ContentLayoutUtils.b call inside it. Each invocation receives a scope, an
 * es4 composer argument and a boxed Integer of flags. All branches return UnitValue.INSTANCE.
 */
package unnamed;

import com.ourbooth.app.R;

/**
 * Composable content lambdas of the photo flow screens; the case index picks which
 * button label, icon or row is emitted. Each case skips its content when the composer
 * reports that it may be skipped.
 */
public final class PhotoFlowContentLambda implements ThreeArgFunction {
    /**
     * Set once in the constructor and never changed, so an instance takes the same branch on every
     * invocation; any value outside 0 to 28, negatives included, falls to the default branch.
     */
    public final int caseIndex;

    /**
     * No range check is made, so an index such as 29 or -1 is accepted here and later renders the
     * default label.
     */
    public PhotoFlowContentLambda(int i) {
        this.caseIndex = i;
    }

    /**
     * Arguments are cast per branch: a wrong type throws ClassCastException, and a null flags
     * value throws NullPointerException on unboxing before anything is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object p1, Object p2) {
        // Only case 4 assigns this; it holds the resolved title text that is handed to j95.a.
        String str;
        // Base modifier shared by the calls to BorderColors.n, BorderColors.r, LayoutHelper.c and
        // StringBuilderHelper.g; it is read before the switch even for branches that never use it.
        mr6 modifier = mr6.a;
        switch (this.caseIndex) {
            case 0:
                n89 scope = (n89) obj;
                es4 pc = (es4) p1;
                int flags = ((Integer) p2).intValue();
                // Calling getClass() on the scope makes a null scope throw NullPointerException
                // here, before W is consulted, although the scope is otherwise unused.
                scope.getClass();
                // W gets bit 0 of the flags and a boolean that is false only when bits 0 and 4
                // read exactly 0 and 1. For flags 16, 16 & 17 is 16, so the boolean is false; for
                // flags 17 or 0 it is true. Every gated branch below repeats this test.
                if (pc.W(flags & 1, (flags & 17) != 16)) {
                    TextComposables.b(LogUtil.getStringRes(pc, R.string.reprint_close), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pc, 0, 0, 262142);
                } else {
                    // Taken when W returns false: nothing is emitted and the branch still returns
                    // UnitValue.INSTANCE.
                    pc.Z();
                }
                return UnitValue.INSTANCE;
            case 1:
                n89 scope2 = (n89) obj;
                es4 pc2 = (es4) p1;
                int flags2 = ((Integer) p2).intValue();
                scope2.getClass();
                if (pc2.W(flags2 & 1, (flags2 & 17) != 16)) {
                    TextComposables.b(LogUtil.getStringRes(pc2, R.string.reprint_owner_submit), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pc2, 0, 0, 262142);
                } else {
                    pc2.Z();
                }
                return UnitValue.INSTANCE;
            case 2:
                n89 scope3 = (n89) obj;
                es4 comp = (es4) p1;
                int flags3 = ((Integer) p2).intValue();
                scope3.getClass();
                if (comp.W(flags3 & 1, (flags3 & 17) != 16)) {
                    TextComposables.b(LogUtil.getStringRes(comp, R.string.pas_photo_exit_confirm_leave), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                } else {
                    comp.Z();
                }
                return UnitValue.INSTANCE;
            case 3:
                n89 scope4 = (n89) obj;
                es4 composer = (es4) p1;
                int flags4 = ((Integer) p2).intValue();
                scope4.getClass();
                if (composer.W(flags4 & 1, (flags4 & 17) != 16)) {
                    TextComposables.b(LogUtil.getStringRes(composer, R.string.action_dismiss), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Z();
                }
                return UnitValue.INSTANCE;
            case 4:
                n89 scope5 = (n89) obj;
                es4 comp2 = (es4) p1;
                int flags5 = ((Integer) p2).intValue();
                scope5.getClass();
                if (comp2.W(flags5 & 1, (flags5 & 17) != 16)) {
                    // The icon from b0e.a() gets the resolved title as j95.a's second argument and
                    // a BorderColors.n size of 28. Only this icon call passes a tint, read from
                    // ColorValues.b, and it uses 3456 and 0 where the other sized icon calls use
                    // 432 and 8.
                    bc5 close = b0e.a();
                    str = LogUtil.getStringRes(comp2, R.string.pas_photo_capture_title);
                    long tint = ColorValues.b;
                    j95.a(close, str, BorderColors.n(modifier, 28.0f), tint, comp2, 3456, 0);
                } else {
                    comp2.Z();
                }
                return UnitValue.INSTANCE;
            case 5:
                n89 scope6 = (n89) obj;
                es4 composer2 = (es4) p1;
                int flags6 = ((Integer) p2).intValue();
                scope6.getClass();
                if (composer2.W(flags6 & 1, (flags6 & 17) != 16)) {
                    // Three children are emitted in order: the label, then ContentLayoutUtils.b
                    // with BorderColors.r at 6, then an icon from Drawables.f() at 18, so the icon
                    // follows the text. The label passes ColorPalette.H in its fifth slot together
                    // with 1572864 and 262078, where plain labels pass null, 0 and 262142.
                    TextComposables.b(LogUtil.getStringRes(composer2, R.string.pas_photo_continue), null, 0L, 0L, ColorPalette.H, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1572864, 0, 262078);
                    ContentLayoutUtils.b(composer2, BorderColors.r(modifier, 6.0f));
                    j95.a(Drawables.f(), null, BorderColors.n(modifier, 18.0f), 0L, composer2, 432, 8);
                } else {
                    composer2.Z();
                }
                return UnitValue.INSTANCE;
            case 6:
                n89 scope7 = (n89) obj;
                es4 comp3 = (es4) p1;
                int flags7 = ((Integer) p2).intValue();
                scope7.getClass();
                if (comp3.W(flags7 & 1, (flags7 & 17) != 16)) {
                    // Icon first, text second, the reverse of case 5. The float given to
                    // StringBuilderHelper.g varies by branch: 6 here, 10 in case 9, and 8 in cases
                    // 7, 10, 15, 16 and 18.
                    j95.a(cud.b(), null, BorderColors.n(modifier, 20.0f), 0L, comp3, 432, 8);
                    TextComposables.b(StringBuilderHelper.g(6.0f, R.string.pas_photo_intro_back, comp3, comp3, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp3, 0, 0, 262142);
                } else {
                    comp3.Z();
                }
                return UnitValue.INSTANCE;
            case 7:
                n89 scope8 = (n89) obj;
                es4 comp4 = (es4) p1;
                int flags8 = ((Integer) p2).intValue();
                scope8.getClass();
                if (comp4.W(flags8 & 1, (flags8 & 17) != 16)) {
                    j95.a(i5e.b(), null, BorderColors.n(modifier, 18.0f), 0L, comp4, 432, 8);
                    TextComposables.b(StringBuilderHelper.g(8.0f, R.string.gallery_import_button, comp4, comp4, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp4, 0, 0, 262142);
                } else {
                    comp4.Z();
                }
                return UnitValue.INSTANCE;
            case 8:
                n89 scope9 = (n89) obj;
                es4 pc3 = (es4) p1;
                int flags9 = ((Integer) p2).intValue();
                scope9.getClass();
                if (pc3.W(flags9 & 1, (flags9 & 17) != 16)) {
                    TextComposables.b(LogUtil.getStringRes(pc3, R.string.pas_photo_gate_back_dashboard), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pc3, 0, 0, 262142);
                } else {
                    pc3.Z();
                }
                return UnitValue.INSTANCE;
            case 9:
                n89 scope10 = (n89) obj;
                es4 comp5 = (es4) p1;
                int flags10 = ((Integer) p2).intValue();
                scope10.getClass();
                if (comp5.W(flags10 & 1, (flags10 & 17) != 16)) {
                    j95.a(IconResources.a(), null, BorderColors.n(modifier, 20.0f), 0L, comp5, 432, 8);
                    // The fifteenth argument is member x of field b on the SettingsHolder returned
                    // by comp5.k(ki6.a); any other returned type throws ClassCastException. Each
                    // label call that fills this slot ends with 131070 rather than 262142.
                    TextComposables.b(StringBuilderHelper.g(10.0f, R.string.result_finish_button, comp5, comp5, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) comp5.k(ki6.a)).b.x, comp5, 0, 0, 131070);
                } else {
                    comp5.Z();
                }
                return UnitValue.INSTANCE;
            case 10:
                n89 scope11 = (n89) obj;
                es4 comp6 = (es4) p1;
                int flags11 = ((Integer) p2).intValue();
                scope11.getClass();
                if (comp6.W(flags11 & 1, (flags11 & 17) != 16)) {
                    j95.a(oi.d(), null, BorderColors.n(modifier, 20.0f), 0L, comp6, 432, 8);
                    // Same shape as case 9 but reads member m, which case 15 also reads.
                    TextComposables.b(StringBuilderHelper.g(8.0f, R.string.pas_photo_print, comp6, comp6, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) comp6.k(ki6.a)).b.m, comp6, 0, 0, 131070);
                } else {
                    comp6.Z();
                }
                return UnitValue.INSTANCE;
            case 11:
                n89 scope12 = (n89) obj;
                es4 comp7 = (es4) p1;
                int flags12 = ((Integer) p2).intValue();
                scope12.getClass();
                if (comp7.W(flags12 & 1, (flags12 & 17) != 16)) {
                    TextComposables.b(LogUtil.getStringRes(comp7, R.string.pas_photo_qr_retry), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp7, 0, 0, 262142);
                } else {
                    comp7.Z();
                }
                return UnitValue.INSTANCE;
            case 12:
                n89 scope13 = (n89) obj;
                es4 pc4 = (es4) p1;
                int flags13 = ((Integer) p2).intValue();
                scope13.getClass();
                if (pc4.W(flags13 & 1, (flags13 & 17) != 16)) {
                    TextComposables.b(LogUtil.getStringRes(pc4, R.string.pas_photo_done), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pc4, 0, 0, 262142);
                } else {
                    pc4.Z();
                }
                return UnitValue.INSTANCE;
            case 13:
                // This branch takes a ColumnReceiver and an m52, which is later cast to es4. It
                // never calls W or Z, so its content is emitted on every call.
                ColumnReceiver receiver = (ColumnReceiver) obj;
                m52 pc5 = (m52) p1;
                ((Integer) p2).getClass();
                receiver.getClass();
                ColorScheme2 list = ComposeDefaults.HORIZONTAL_BIAS_CENTER;
                // l89.a combines u10.a, the centred horizontal bias and 0x30 into the DialogState
                // that the first setter below stores on the node.
                DialogState textStyle = l89.a(u10.a, list, pc5, 0x30);
                es4 comp8 = (es4) pc5;
                long compoundKey = comp8.T;
                // Long.hashCode folds the 64-bit key as (int)(key ^ (key >>> 32)). A key of 5
                // gives 5; a key of 1L << 32 gives 1, because both halves XOR to 1.
                int hashCode = Long.hashCode(compoundKey);
                es4 comp9 = (es4) pc5;
                // comp8 and comp9 are the same object cast twice. The local map and the merged
                // modifier are both obtained before j0 is called.
                CompositionRef localMap = comp9.m();
                MergeableVisitor mergeable = LayoutHelper.c(pc5, modifier);
                f52.u.getClass();
                // j0 comes before the S test, and r(true) comes only after both children, so the
                // node creation or reuse, the setters and the children all sit between these two
                // calls.
                comp9.j0();
                // create the row node on first composition, otherwise reuse the existing one
                if (comp9.S) {
                    comp9.l(LayoutNodes.b1);
                } else {
                    comp9.s0();
                }
                // Setters run in a fixed order after the node is created or reused: the
                // DialogState, the local map, the hash boxed as an Integer, then
                // ComposeNodeSetters2.c, then the merged modifier.
                ComposeNodeSetters2.d(pc5, ComposeNodeSetters.A, textStyle);
                ComposeNodeSetters2.d(pc5, ComposeNodeSetters.f, localMap);
                Integer num = hashCode;
                ComposeNodeSetters2.d(pc5, ComposeNodeSetters.B, num);
                ComposeNodeSetters2.c(pc5);
                ComposeNodeSetters2.d(pc5, ComposeNodeSetters.e, mergeable);
                // Two children follow the setters and precede r(true): an icon from
                // IconResources.a() sized 16, then ContentLayoutUtils.b with BorderColors.r at 6.
                j95.a(IconResources.a(), null, BorderColors.n(modifier, 16.0f), 0L, pc5, 432, 8);
                ContentLayoutUtils.b(pc5, BorderColors.r(modifier, 6.0f));
                comp9.r(true);
                return UnitValue.INSTANCE;
            case 14:
                n89 scope14 = (n89) obj;
                es4 comp10 = (es4) p1;
                int flags17 = ((Integer) p2).intValue();
                scope14.getClass();
                if (comp10.W(flags17 & 1, (flags17 & 17) != 16)) {
                    // Emits the same resource label as case 11.
                    TextComposables.b(LogUtil.getStringRes(comp10, R.string.pas_photo_qr_retry), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp10, 0, 0, 262142);
                } else {
                    comp10.Z();
                }
                return UnitValue.INSTANCE;
            case 15:
                n89 scope15 = (n89) obj;
                es4 composer3 = (es4) p1;
                int flags18 = ((Integer) p2).intValue();
                scope15.getClass();
                if (composer3.W(flags18 & 1, (flags18 & 17) != 16)) {
                    j95.a(e1c.c(), null, BorderColors.n(modifier, 20.0f), 0L, composer3, 432, 8);
                    TextComposables.b(StringBuilderHelper.g(8.0f, R.string.result_action_qr_code, composer3, composer3, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composer3.k(ki6.a)).b.m, composer3, 0, 0, 131070);
                } else {
                    composer3.Z();
                }
                return UnitValue.INSTANCE;
            case 16:
                n89 scope16 = (n89) obj;
                es4 comp11 = (es4) p1;
                int flags19 = ((Integer) p2).intValue();
                scope16.getClass();
                if (comp11.W(flags19 & 1, (flags19 & 17) != 16)) {
                    j95.a(qwd.a(), null, BorderColors.n(modifier, 20.0f), 0L, comp11, 432, 8);
                    // A new tqa(3) is allocated on each call that passes the gate and goes in the
                    // ninth slot; this call ends with 261118 instead of 262142.
                    TextComposables.b(StringBuilderHelper.g(8.0f, R.string.pay_gate_promo_prompt, comp11, comp11, modifier), null, 0L, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, null, comp11, 0, 0, 261118);
                } else {
                    comp11.Z();
                }
                return UnitValue.INSTANCE;
            case 17:
                n89 scope17 = (n89) obj;
                es4 comp12 = (es4) p1;
                int flags20 = ((Integer) p2).intValue();
                scope17.getClass();
                if (comp12.W(flags20 & 1, (flags20 & 17) != 16)) {
                    TextComposables.b(LogUtil.getStringRes(comp12, R.string.pay_gate_promo_remove), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp12, 0, 0, 262142);
                } else {
                    comp12.Z();
                }
                return UnitValue.INSTANCE;
            case 18:
                n89 scope18 = (n89) obj;
                es4 composer4 = (es4) p1;
                int flags21 = ((Integer) p2).intValue();
                scope18.getClass();
                if (composer4.W(flags21 & 1, (flags21 & 17) != 16)) {
                    // Unlike the other icon calls, no size modifier is passed (the third argument
                    // is null), and the trailing flags are 48 and 12.
                    j95.a(pvd.b(), null, null, 0L, composer4, 48, 12);
                    TextComposables.b(StringBuilderHelper.g(8.0f, R.string.studio_photocard_archive, composer4, composer4, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.Z();
                }
                return UnitValue.INSTANCE;
            case 19:
                n89 scope19 = (n89) obj;
                es4 composer5 = (es4) p1;
                int flags22 = ((Integer) p2).intValue();
                scope19.getClass();
                if (composer5.W(flags22 & 1, (flags22 & 17) != 16)) {
                    // Literal text, so the label stays the same whatever resources are loaded.
                    // Literal-text calls pass 6 in the slot after the composer argument, where
                    // resource-backed labels pass 0.
                    TextComposables.b("Keluar", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.Z();
                }
                return UnitValue.INSTANCE;
            case 20:
                n89 scope20 = (n89) obj;
                es4 composer6 = (es4) p1;
                int flags23 = ((Integer) p2).intValue();
                scope20.getClass();
                if (composer6.W(flags23 & 1, (flags23 & 17) != 16)) {
                    TextComposables.b("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.Z();
                }
                return UnitValue.INSTANCE;
            case 21:
                n89 scope21 = (n89) obj;
                es4 comp13 = (es4) p1;
                int flags24 = ((Integer) p2).intValue();
                scope21.getClass();
                if (comp13.W(flags24 & 1, (flags24 & 17) != 16)) {
                    // Cases 21 and 22 differ only in the string resource they resolve.
                    TextComposables.b(LogUtil.getStringRes(comp13, R.string.photocard_source_camera), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp13, 0, 0, 262142);
                } else {
                    comp13.Z();
                }
                return UnitValue.INSTANCE;
            case 22:
                n89 scope22 = (n89) obj;
                es4 comp14 = (es4) p1;
                int flags25 = ((Integer) p2).intValue();
                scope22.getClass();
                if (comp14.W(flags25 & 1, (flags25 & 17) != 16)) {
                    TextComposables.b(LogUtil.getStringRes(comp14, R.string.photocard_source_gallery), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp14, 0, 0, 262142);
                } else {
                    comp14.Z();
                }
                return UnitValue.INSTANCE;
            case 23:
                n89 scope23 = (n89) obj;
                es4 pc6 = (es4) p1;
                int flags26 = ((Integer) p2).intValue();
                scope23.getClass();
                if (pc6.W(flags26 & 1, (flags26 & 17) != 16)) {
                    TextComposables.b(LogUtil.getStringRes(pc6, R.string.usb_audio_dialog_ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pc6, 0, 0, 262142);
                } else {
                    pc6.Z();
                }
                return UnitValue.INSTANCE;
            case 24:
                n89 scope24 = (n89) obj;
                es4 pc7 = (es4) p1;
                int flags27 = ((Integer) p2).intValue();
                scope24.getClass();
                if (pc7.W(flags27 & 1, (flags27 & 17) != 16)) {
                    // Same plain-label shape as case 23, with a different resource.
                    TextComposables.b(LogUtil.getStringRes(pc7, R.string.capture_camera_reconnect), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pc7, 0, 0, 262142);
                } else {
                    pc7.Z();
                }
                return UnitValue.INSTANCE;
            case 25:
                n89 scope25 = (n89) obj;
                es4 composer7 = (es4) p1;
                int flags28 = ((Integer) p2).intValue();
                scope25.getClass();
                if (composer7.W(flags28 & 1, (flags28 & 17) != 16)) {
                    TextComposables.b("Simpan kartu", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.Z();
                }
                return UnitValue.INSTANCE;
            case 26:
                n89 scope26 = (n89) obj;
                es4 composer8 = (es4) p1;
                int flags29 = ((Integer) p2).intValue();
                scope26.getClass();
                if (composer8.W(flags29 & 1, (flags29 & 17) != 16)) {
                    TextComposables.b("Cetak yang tersedia", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.Z();
                }
                return UnitValue.INSTANCE;
            case 27:
                n89 scope27 = (n89) obj;
                es4 composer9 = (es4) p1;
                int flags30 = ((Integer) p2).intValue();
                scope27.getClass();
                if (composer9.W(flags30 & 1, (flags30 & 17) != 16)) {
                    // Literal text styled with member B of the SettingsHolder's field b, the same
                    // member that case 28 reads.
                    TextComposables.b("Cek Hasil", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composer9.k(ki6.a)).b.B, composer9, 6, 0, 131070);
                } else {
                    composer9.Z();
                }
                return UnitValue.INSTANCE;
            case 28:
                n89 scope28 = (n89) obj;
                es4 composer10 = (es4) p1;
                int flags31 = ((Integer) p2).intValue();
                scope28.getClass();
                if (composer10.W(flags31 & 1, (flags31 & 17) != 16)) {
                    TextComposables.b("Sesi baru · hasil lama tetap tersimpan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composer10.k(ki6.a)).b.B, composer10, 6, 0, 131070);
                } else {
                    composer10.Z();
                }
                return UnitValue.INSTANCE;
            // Reached for index 29 and for every value outside 0 to 28, so an out-of-range index
            // renders this literal label instead of failing.
            default:
                n89 scope29 = (n89) obj;
                es4 comp15 = (es4) p1;
                int flags32 = ((Integer) p2).intValue();
                scope29.getClass();
                if (comp15.W(flags32 & 1, (flags32 & 17) != 16)) {
                    TextComposables.b("Coba Lagi", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp15, 6, 0, 262142);
                } else {
                    comp15.Z();
                }
                return UnitValue.INSTANCE;
        }
    }
}
