/*
 * Passes a text label to TextComposables.b, in some branches after an icon handed to j95.a, and
 * the index fixed at construction picks which label one instance produces. Every branch takes the
 * same path: it casts the second argument to the composer and the third to an Integer of flags,
 * then calls composer W with the low flag bit and with whether flags & 17 differs from 16. When W
 * returns true the branch makes its calls, and otherwise it calls Z. Indexes 0 to 28 have their
 * own branch, any other index takes the default, and every path returns UnitValue.INSTANCE.
 */
package unnamed;

import com.ourbooth.app.R;

/**
 * Only the second and third arguments of invoke are read; no branch looks at the first, so the
 * output depends on index and the flags alone.
 */
public final class DialogButtonContent implements ComposableFunction3 {
    /**
     * Branch selector, set once in the constructor, so one instance always produces the same
     * content. Values 0 to 28 reach their own case, and any other value, including a negative one,
     * falls to the default reprint_owner label.
     */
    public final int index;

    public DialogButtonContent(int index) {
        this.index = index;
    }

    /**
     * Throws ClassCastException if the second argument is not an es4 reached through m52, or if
     * the third is not an Integer. A null third argument throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = this.index;
        // Shared base value passed to BorderColors.n, BorderColors.r and StringBuilderHelper.g in
        // branches 10 to 14, 16, 17, 20 and 25 to 27.
        mr6 companion = mr6.a;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Only the default branch uses this flag; each numbered case declares its own boolean and
        // computes the same test inline.
        boolean z = false;
        switch (intValue) {
            case 0:
                m52 composer = (m52) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                es4 composerImpl = (es4) composer;
                // Worked values: flags 16 give 16 & 17 = 16, so z2 is false. Flags 17 give 17 and
                // flags 0 give 0, neither equal to 16, so z2 is true in both cases. W also
                // receives the low bit, 0 or 1.
                boolean z2 = (intValue2 & 17) != 16;
                // When W returns false, no label is passed on and Z is called instead. The same
                // two-way split repeats in every branch below.
                if (composerImpl.W(intValue2 & 1, z2)) {
                    // Literal labels pass 6 as the first flag argument, while labels obtained at
                    // run time pass 0. 262142 is the last argument used whenever the fifth and
                    // fifteenth arguments are null and the int arguments are 0.
                    TextComposables.b("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    return unitValue;
                }
                composerImpl.Z();
                return unitValue;
            // Label read with LogUtil.getStringRes from the device_login_retry resource through
            // this composer, so its first flag argument is 0 rather than 6.
            case 1:
                m52 composer2 = (m52) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                es4 composerImpl2 = (es4) composer2;
                boolean z3 = (intValue3 & 17) != 16;
                if (composerImpl2.W(intValue3 & 1, z3)) {
                    TextComposables.b(LogUtil.getStringRes(composerImpl2, R.string.device_login_retry), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                    return unitValue;
                }
                composerImpl2.Z();
                return unitValue;
            // Same shape as case 1, with the max_devices_cancel resource.
            case 2:
                m52 composer3 = (m52) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                es4 composerImpl3 = (es4) composer3;
                boolean z4 = (intValue4 & 17) != 16;
                if (composerImpl3.W(intValue4 & 1, z4)) {
                    TextComposables.b(LogUtil.getStringRes(composerImpl3, R.string.max_devices_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl3, 0, 0, 262142);
                    return unitValue;
                }
                composerImpl3.Z();
                return unitValue;
            // Passes ColorPalette.H as the fifth argument. With it, the last argument drops by 64
            // to 262078, and the first flag argument becomes 1572870, which is 1572864 plus the 6
            // used for a literal label. Every branch that passes a color carries the 1572864 part.
            case 3:
                m52 composer4 = (m52) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                es4 composerImpl4 = (es4) composer4;
                boolean z5 = (intValue5 & 17) != 16;
                if (composerImpl4.W(intValue5 & 1, z5)) {
                    TextComposables.b("OK", null, 0L, 0L, ColorPalette.H, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl4, 1572870, 0, 262078);
                    return unitValue;
                }
                composerImpl4.Z();
                return unitValue;
            // Same arguments as case 3, with the literal Mengerti instead of OK.
            case 4:
                m52 composer5 = (m52) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                es4 composerImpl5 = (es4) composer5;
                boolean z6 = (intValue6 & 17) != 16;
                if (composerImpl5.W(intValue6 & 1, z6)) {
                    TextComposables.b("Mengerti", null, 0L, 0L, ColorPalette.H, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl5, 1572870, 0, 262078);
                    return unitValue;
                }
                composerImpl5.Z();
                return unitValue;
            // Literal label without a color, so the flags are 6 and the last argument is 262142,
            // as in case 0.
            case 5:
                m52 composer6 = (m52) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                es4 composerImpl6 = (es4) composer6;
                boolean z7 = (intValue7 & 17) != 16;
                if (composerImpl6.W(intValue7 & 1, z7)) {
                    TextComposables.b("Exit App", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl6, 6, 0, 262142);
                    return unitValue;
                }
                composerImpl6.Z();
                return unitValue;
            // Label from the action_cancel resource, with no color.
            case 6:
                m52 composer7 = (m52) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                es4 composerImpl7 = (es4) composer7;
                boolean z8 = (intValue8 & 17) != 16;
                if (composerImpl7.W(intValue8 & 1, z8)) {
                    TextComposables.b(LogUtil.getStringRes(composerImpl7, R.string.action_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl7, 0, 0, 262142);
                    return unitValue;
                }
                composerImpl7.Z();
                return unitValue;
            // Passes OK as case 3 does but without ColorPalette.H, so the flag and last arguments
            // keep their no-color values of 6 and 262142.
            case 7:
                m52 composer8 = (m52) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                es4 composerImpl8 = (es4) composer8;
                boolean z9 = (intValue9 & 17) != 16;
                if (composerImpl8.W(intValue9 & 1, z9)) {
                    TextComposables.b("OK", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl8, 6, 0, 262142);
                    return unitValue;
                }
                composerImpl8.Z();
                return unitValue;
            // Literal Login Kembali label with the plain no-color arguments.
            case 8:
                m52 composer9 = (m52) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                es4 composerImpl9 = (es4) composer9;
                boolean z10 = (intValue10 & 17) != 16;
                if (composerImpl9.W(intValue10 & 1, z10)) {
                    TextComposables.b("Login Kembali", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl9, 6, 0, 262142);
                    return unitValue;
                }
                composerImpl9.Z();
                return unitValue;
            // Label from the capture_failed_exit_home resource.
            case 9:
                m52 composer10 = (m52) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                es4 composerImpl10 = (es4) composer10;
                boolean z11 = (intValue11 & 17) != 16;
                if (composerImpl10.W(intValue11 & 1, z11)) {
                    TextComposables.b(LogUtil.getStringRes(composerImpl10, R.string.capture_failed_exit_home), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl10, 0, 0, 262142);
                    return unitValue;
                }
                composerImpl10.Z();
                return unitValue;
            // First branch with a leading call. j95.a receives BackIcons.b() and the result of
            // BorderColors.n(companion, 20f). The label is then the return value of
            // StringBuilderHelper.g, called with 6f, mingle_intro_back, the composer twice and
            // companion.
            case 10:
                m52 composer11 = (m52) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                es4 composerImpl11 = (es4) composer11;
                boolean z12 = (intValue12 & 17) != 16;
                if (composerImpl11.W(intValue12 & 1, z12)) {
                    j95.a(BackIcons.b(), null, BorderColors.n(companion, 20.0f), 0L, composerImpl11, 432, 8);
                    TextComposables.b(StringBuilderHelper.g(6.0f, R.string.mingle_intro_back, composerImpl11, composerImpl11, companion), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl11, 0, 0, 262142);
                    return unitValue;
                }
                composerImpl11.Z();
                return unitValue;
            // Like case 10, but with StartIcons.a(), 8f instead of 6f, and ColorPalette.H. Because
            // the label is computed, the first flag argument is 1572864 with no 6 added.
            case 11:
                m52 composer12 = (m52) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                es4 composerImpl12 = (es4) composer12;
                boolean z13 = (intValue13 & 17) != 16;
                if (composerImpl12.W(intValue13 & 1, z13)) {
                    j95.a(StartIcons.a(), null, BorderColors.n(companion, 20.0f), 0L, composerImpl12, 432, 8);
                    TextComposables.b(StringBuilderHelper.g(8.0f, R.string.mingle_intro_start, composerImpl12, composerImpl12, companion), null, 0L, 0L, ColorPalette.H, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl12, 1572864, 0, 262078);
                    return unitValue;
                }
                composerImpl12.Z();
                return unitValue;
            // Same layout and color as case 11, with WifiIcons.a() and the mingle_intro_allow_usb
            // text.
            case 12:
                m52 composer13 = (m52) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                es4 composerImpl13 = (es4) composer13;
                boolean z14 = (intValue14 & 17) != 16;
                if (composerImpl13.W(intValue14 & 1, z14)) {
                    j95.a(WifiIcons.a(), null, BorderColors.n(companion, 20.0f), 0L, composerImpl13, 432, 8);
                    TextComposables.b(StringBuilderHelper.g(8.0f, R.string.mingle_intro_allow_usb, composerImpl13, composerImpl13, companion), null, 0L, 0L, ColorPalette.H, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl13, 1572864, 0, 262078);
                    return unitValue;
                }
                composerImpl13.Z();
                return unitValue;
            // Calls CoroutineBuilders.a with the 20f value instead of j95.a before the
            // mingle_gate_scanning text, and passes no color.
            case 13:
                m52 composer14 = (m52) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                es4 composerImpl14 = (es4) composer14;
                boolean z15 = (intValue15 & 17) != 16;
                if (composerImpl14.W(intValue15 & 1, z15)) {
                    CoroutineBuilders.a(BorderColors.n(companion, 20.0f), 0L, null, composerImpl14, 6, 6);
                    TextComposables.b(StringBuilderHelper.g(8.0f, R.string.mingle_gate_scanning, composerImpl14, composerImpl14, companion), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl14, 0, 0, 262142);
                    return unitValue;
                }
                composerImpl14.Z();
                return unitValue;
            // Same layout and color as case 11, with RescanIcons.b() and mingle_gate_rescan.
            case 14:
                m52 composer15 = (m52) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                es4 composerImpl15 = (es4) composer15;
                boolean z16 = (intValue16 & 17) != 16;
                if (composerImpl15.W(intValue16 & 1, z16)) {
                    j95.a(RescanIcons.b(), null, BorderColors.n(companion, 20.0f), 0L, composerImpl15, 432, 8);
                    TextComposables.b(StringBuilderHelper.g(8.0f, R.string.mingle_gate_rescan, composerImpl15, composerImpl15, companion), null, 0L, 0L, ColorPalette.H, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl15, 1572864, 0, 262078);
                    return unitValue;
                }
                composerImpl15.Z();
                return unitValue;
            // Text only, from mingle_gate_back_dashboard, with no leading call.
            case 15:
                m52 composer16 = (m52) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                es4 composerImpl16 = (es4) composer16;
                boolean z17 = (intValue17 & 17) != 16;
                if (composerImpl16.W(intValue17 & 1, z17)) {
                    TextComposables.b(LogUtil.getStringRes(composerImpl16, R.string.mingle_gate_back_dashboard), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl16, 0, 0, 262142);
                    return unitValue;
                }
                composerImpl16.Z();
                return unitValue;
            // Three steps run in order: j95.a gets the print icon, ContentLayoutUtils.b gets
            // BorderColors.r(companion, 6f), and then the literal Print label is passed. The
            // fifteenth argument is field b.m of the SettingsHolder read through composer k with
            // SettingsBridge.a. Passing it lowers the last argument by a further 131072, so 262142
            // minus 64 minus 131072 gives 131006.
            case 16:
                m52 composer17 = (m52) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                es4 composerImpl17 = (es4) composer17;
                boolean z18 = (intValue18 & 17) != 16;
                if (composerImpl17.W(intValue18 & 1, z18)) {
                    j95.a(PrintIcons.d(), null, BorderColors.n(companion, 20.0f), 0L, composerImpl17, 432, 8);
                    ContentLayoutUtils.b(composerImpl17, BorderColors.r(companion, 6.0f));
                    TextComposables.b("Print", null, 0L, 0L, ColorPalette.H, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composerImpl17.k(SettingsBridge.a)).b.m, composerImpl17, 1572870, 0, 131006);
                    return unitValue;
                }
                composerImpl17.Z();
                return unitValue;
            // Same three steps as case 16, with IconResources.a(), Selesai and field b.B but no
            // color. The last argument is therefore 262142 minus 131072, which is 131070, and the
            // flags stay 6.
            case 17:
                m52 composer18 = (m52) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                es4 composerImpl18 = (es4) composer18;
                boolean z19 = (intValue19 & 17) != 16;
                if (composerImpl18.W(intValue19 & 1, z19)) {
                    j95.a(IconResources.a(), null, BorderColors.n(companion, 20.0f), 0L, composerImpl18, 432, 8);
                    ContentLayoutUtils.b(composerImpl18, BorderColors.r(companion, 6.0f));
                    TextComposables.b("Selesai", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composerImpl18.k(SettingsBridge.a)).b.B, composerImpl18, 6, 0, 131070);
                    return unitValue;
                }
                composerImpl18.Z();
                return unitValue;
            // Label from sync_use_device_changes.
            case 18:
                m52 composer19 = (m52) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                es4 composerImpl19 = (es4) composer19;
                boolean z20 = (intValue20 & 17) != 16;
                if (composerImpl19.W(intValue20 & 1, z20)) {
                    TextComposables.b(LogUtil.getStringRes(composerImpl19, R.string.sync_use_device_changes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl19, 0, 0, 262142);
                    return unitValue;
                }
                composerImpl19.Z();
                return unitValue;
            // Label from sync_use_cloud_changes; apart from the resource, this branch matches case
            // 18.
            case 19:
                m52 composer20 = (m52) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                es4 composerImpl20 = (es4) composer20;
                boolean z21 = (intValue21 & 17) != 16;
                if (composerImpl20.W(intValue21 & 1, z21)) {
                    TextComposables.b(LogUtil.getStringRes(composerImpl20, R.string.sync_use_cloud_changes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl20, 0, 0, 262142);
                    return unitValue;
                }
                composerImpl20.Z();
                return unitValue;
            // Uses ResetIcons.b() with 18f rather than 20f, and calls StringBuilderHelper.g at 6f
            // with output_reset.
            case 20:
                m52 composer21 = (m52) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                es4 composerImpl21 = (es4) composer21;
                boolean z22 = (intValue22 & 17) != 16;
                if (composerImpl21.W(intValue22 & 1, z22)) {
                    j95.a(ResetIcons.b(), null, BorderColors.n(companion, 18.0f), 0L, composerImpl21, 432, 8);
                    TextComposables.b(StringBuilderHelper.g(6.0f, R.string.output_reset, composerImpl21, composerImpl21, companion), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl21, 0, 0, 262142);
                    return unitValue;
                }
                composerImpl21.Z();
                return unitValue;
            // Same output_reset text as case 20, but with no leading icon, and the text is read
            // directly through LogUtil.getStringRes.
            case 21:
                m52 composer22 = (m52) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                es4 composerImpl22 = (es4) composer22;
                boolean z23 = (intValue23 & 17) != 16;
                if (composerImpl22.W(intValue23 & 1, z23)) {
                    TextComposables.b(LogUtil.getStringRes(composerImpl22, R.string.output_reset), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl22, 0, 0, 262142);
                    return unitValue;
                }
                composerImpl22.Z();
                return unitValue;
            // Passes ColorPalette.L together with settings field b.m, which gives a last argument
            // of 131006 as in case 16. The first flag argument is 1572864 without the 6, because
            // the label comes from a resource.
            case 22:
                m52 composer23 = (m52) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                es4 composerImpl23 = (es4) composer23;
                boolean z24 = (intValue24 & 17) != 16;
                if (composerImpl23.W(intValue24 & 1, z24)) {
                    TextComposables.b(LogUtil.getStringRes(composerImpl23, R.string.overview_shortcuts_save), null, 0L, 0L, ColorPalette.L, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composerImpl23.k(SettingsBridge.a)).b.m, composerImpl23, 1572864, 0, 131006);
                    return unitValue;
                }
                composerImpl23.Z();
                return unitValue;
            // Passes 2 as the eleventh argument and 1 as the thirteenth, with 24960 as the second
            // flag argument. These two explicit ints lower the last argument from 262078 by 20480,
            // to 241598.
            case 23:
                m52 composer24 = (m52) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                es4 composerImpl24 = (es4) composer24;
                boolean z25 = (intValue25 & 17) != 16;
                if (composerImpl24.W(intValue25 & 1, z25)) {
                    TextComposables.b(LogUtil.getStringRes(composerImpl24, R.string.overview_import), null, 0L, 0L, ColorPalette.L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl24, 1572864, 24960, 241598);
                    return unitValue;
                }
                composerImpl24.Z();
                return unitValue;
            // Same arguments as case 23 apart from the event_gallery_qr_short resource.
            case 24:
                m52 composer25 = (m52) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                es4 composerImpl25 = (es4) composer25;
                boolean z26 = (intValue26 & 17) != 16;
                if (composerImpl25.W(intValue26 & 1, z26)) {
                    TextComposables.b(LogUtil.getStringRes(composerImpl25, R.string.event_gallery_qr_short), null, 0L, 0L, ColorPalette.L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl25, 1572864, 24960, 241598);
                    return unitValue;
                }
                composerImpl25.Z();
                return unitValue;
            // OverviewStartIcons.a() with 20f, then the overview_start text from
            // StringBuilderHelper.g at 8f, with ColorPalette.L.
            case 25:
                m52 composer26 = (m52) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                es4 composerImpl26 = (es4) composer26;
                boolean z27 = (intValue27 & 17) != 16;
                if (composerImpl26.W(intValue27 & 1, z27)) {
                    j95.a(OverviewStartIcons.a(), null, BorderColors.n(companion, 20.0f), 0L, composerImpl26, 432, 8);
                    TextComposables.b(StringBuilderHelper.g(8.0f, R.string.overview_start, composerImpl26, composerImpl26, companion), null, 0L, 0L, ColorPalette.L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl26, 1572864, 0, 262078);
                    return unitValue;
                }
                composerImpl26.Z();
                return unitValue;
            // Same calls and arguments as case 25, so indexes 25 and 26 produce the same content.
            case 26:
                m52 composer27 = (m52) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                es4 composerImpl27 = (es4) composer27;
                boolean z28 = (intValue28 & 17) != 16;
                if (composerImpl27.W(intValue28 & 1, z28)) {
                    j95.a(OverviewStartIcons.a(), null, BorderColors.n(companion, 20.0f), 0L, composerImpl27, 432, 8);
                    TextComposables.b(StringBuilderHelper.g(8.0f, R.string.overview_start, composerImpl27, composerImpl27, companion), null, 0L, 0L, ColorPalette.L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl27, 1572864, 0, 262078);
                    return unitValue;
                }
                composerImpl27.Z();
                return unitValue;
            // BoothIcons.c() at 18f and the overview_create_regular_booth text at 8f, with no
            // color.
            case 27:
                m52 composer28 = (m52) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                es4 composerImpl28 = (es4) composer28;
                boolean z29 = (intValue29 & 17) != 16;
                if (composerImpl28.W(intValue29 & 1, z29)) {
                    j95.a(BoothIcons.c(), null, BorderColors.n(companion, 18.0f), 0L, composerImpl28, 432, 8);
                    TextComposables.b(StringBuilderHelper.g(8.0f, R.string.overview_create_regular_booth, composerImpl28, composerImpl28, companion), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl28, 0, 0, 262142);
                    return unitValue;
                }
                composerImpl28.Z();
                return unitValue;
            // Label from reprint_recovery.
            case 28:
                m52 composer29 = (m52) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                es4 composerImpl29 = (es4) composer29;
                boolean z30 = (intValue30 & 17) != 16;
                if (composerImpl29.W(intValue30 & 1, z30)) {
                    TextComposables.b(LogUtil.getStringRes(composerImpl29, R.string.reprint_recovery), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl29, 0, 0, 262142);
                    return unitValue;
                }
                composerImpl29.Z();
                return unitValue;
            // Reached for every index outside 0 to 28. Here z starts false from its declaration
            // and becomes true only when flags & 17 is not 16, the same test the cases compute
            // inline.
            default:
                m52 composer30 = (m52) obj2;
                int intValue31 = ((Integer) obj3).intValue();
                es4 composerImpl30 = (es4) composer30;
                if ((intValue31 & 17) != 16) {
                    z = true;
                }
                if (composerImpl30.W(intValue31 & 1, z)) {
                    TextComposables.b(LogUtil.getStringRes(composerImpl30, R.string.reprint_owner), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl30, 0, 0, 262142);
                    return unitValue;
                }
                composerImpl30.Z();
                return unitValue;
        }
    }
}
