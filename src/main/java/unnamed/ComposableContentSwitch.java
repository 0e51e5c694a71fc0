/*
 * Supplies the bodies of many small UI content lambdas behind one three-argument function, with
 * the branch fixed by caseIndex at construction. Each invoke casts its receiver, composer and
 * boxed changed flags, and tests the flags to see whether the content may be skipped. It then
 * either emits icons and text through the ComposerImpl or calls skipGroup. Most branches draw a
 * label, taken from a hard-coded literal or a string resource and sometimes preceded by an icon
 * and a gap, with styles read through consume. Three branches instead pass a ModifierHolder
 * receiver on to ModeContentRenderer, and one branch builds and caches its own vector icon. Every
 * branch returns UnitValue.INSTANCE.
 */
package unnamed;

import com.ourbooth.app.R;

/**
 * One instance stands for one content block, and the block is fixed by the constructor argument,
 * so each distinct block needs its own instance.
 */
public final class ComposableContentSwitch implements ThreeArgFunction {
    /**
     * Selects the branch in invoke: 0 to 28 pick specific blocks, and any other value, including a
     * negative one, reaches the default branch.
     */
    public final int caseIndex;

    /**
     * Stores the index without a range check; out-of-range values are handled by the default
     * branch.
     */
    public ComposableContentSwitch(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Shared return value for every branch; callers get no data back, only the effects on the
        // composer.
        UnitValue unitValue = UnitValue.INSTANCE;
        // Content is drawn unless the changed flags say it may be skipped.
        boolean drawWhenSkippable = false;
        // Base modifier that the icon sizes and gap widths below are applied to.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // The BoxScope receiver is only cast and never read, but the cast still rejects a
                // receiver of another type.
                BoxScope contentScope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Bits 1 and 16 are tested together, and skipping is allowed only when bit 16 is
                // set and bit 1 is clear. With flags 16, 16&17=16, so shouldDraw is false. Flags
                // 17 give 17 and flags 0 give 0, and both of those draw.
                boolean shouldDraw = (intValue & 17) != 16 ? true : drawWhenSkippable;
                // Bit 1 is handed to shouldCompose separately from the skip test; with flags 17
                // both forceBit and shouldDraw are set.
                int forceBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldCompose returns false the branch calls skipGroup instead of emitting,
                // so nothing is drawn on that pass.
                if (composerImpl.shouldCompose(forceBit, shouldDraw)) {
                    // Hard-coded literal rather than an R.string lookup, so it does not go through
                    // getStringRes as most other labels do.
                    TextComposables.text("Kembali", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                return unitValue;
            case 1:
                BoxScope contentScope2 = (BoxScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                boolean shouldDraw2 = (intValue2 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldCompose(forceBit2, shouldDraw2)) {
                    // 20-unit icon set through BorderColors.size on the base modifier, with a null
                    // content description, emitted before the label.
                    IconKt.icon(ImageVectorBuilder.get(), null, BorderColors.size(modifier, 20.0f), 0L, composerImpl2, 432, 8);
                    // spacerThenString receives the 6.0f gap, the resource id, the composer twice
                    // and the base modifier; the string it returns becomes the label.
                    TextComposables.text(StringBuilderHelper.spacerThenString(6.0f, R.string.photocard_intro_back, composerImpl2, composerImpl2, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                } else {
                    composerImpl2.skipGroup();
                }
                return unitValue;
            case 2:
                BoxScope contentScope3 = (BoxScope) receiver;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = (Integer) changedArg;
                boolean shouldDraw3 = (intValue3 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit3 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldCompose(forceBit3, shouldDraw3)) {
                    // Label resolved from R.string.pas_photo_gate_back_dashboard through
                    // getStringRes with the current composer.
                    TextComposables.text(LogUtil.getStringRes(composerImpl3, R.string.pas_photo_gate_back_dashboard), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl3, 0, 0, 262142);
                } else {
                    composerImpl3.skipGroup();
                }
                return unitValue;
            case 3:
                BoxScope contentScope4 = (BoxScope) receiver;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = (Integer) changedArg;
                boolean shouldDraw4 = (intValue4 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit4 = intValue4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldCompose(forceBit4, shouldDraw4)) {
                    // Literal label with ColorPalette.HIGHLIGHT as the fifth argument; its
                    // trailing flag values differ from the plain label calls, which pass null
                    // there.
                    TextComposables.text("Unggah ke galeri online", null, 0L, 0L, ColorPalette.HIGHLIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl4, 1572870, 0, 262078);
                } else {
                    composerImpl4.skipGroup();
                }
                return unitValue;
            case 4:
                BoxScope contentScope5 = (BoxScope) receiver;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = (Integer) changedArg;
                boolean shouldDraw5 = (intValue5 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit5 = intValue5 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldCompose(forceBit5, shouldDraw5)) {
                    // The style comes from the composition local under LocalContentColor.KEY,
                    // which must hold a SettingsHolder or the cast throws; this branch takes
                    // actionStyle.
                    TextStyle textStyle = ((SettingsHolder) composerImpl5.consume(LocalContentColor.KEY)).textStyles.actionStyle;
                    // Literal label combining the HIGHLIGHT argument with the action style.
                    TextComposables.text("Selesai", null, 0L, 0L, ColorPalette.HIGHLIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl5, 1572870, 0, 131006);
                } else {
                    composerImpl5.skipGroup();
                }
                return unitValue;
            case 5:
                // The receiver here is a ColumnScope, not a BoxScope, and it is only cast.
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer6 = (Composer) composerArg;
                int intValue6 = (Integer) changedArg;
                boolean shouldDraw6 = (intValue6 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit6 = intValue6 & 1;
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                // Only the skip path touches the composer; when composition proceeds, this branch
                // emits nothing and returns at once.
                if (!composerImpl6.shouldCompose(forceBit6, shouldDraw6)) {
                    composerImpl6.skipGroup();
                }
                return unitValue;
            case 6:
                BoxScope contentScope7 = (BoxScope) receiver;
                Composer composer7 = (Composer) composerArg;
                int intValue7 = (Integer) changedArg;
                boolean shouldDraw7 = (intValue7 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit7 = intValue7 & 1;
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.shouldCompose(forceBit7, shouldDraw7)) {
                    // 18-unit icon followed by an 8.0f gap before the studio_start label, wider
                    // than the 6.0f gap used by the printer action branches.
                    IconKt.icon(StudioStartIcon.get(), null, BorderColors.size(modifier, 18.0f), 0L, composerImpl7, 432, 8);
                    TextComposables.text(StringBuilderHelper.spacerThenString(8.0f, R.string.studio_start, composerImpl7, composerImpl7, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl7, 0, 0, 262142);
                } else {
                    composerImpl7.skipGroup();
                }
                return unitValue;
            case 7:
                BoxScope contentScope8 = (BoxScope) receiver;
                Composer composer8 = (Composer) composerArg;
                int intValue8 = (Integer) changedArg;
                boolean shouldDraw8 = (intValue8 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit8 = intValue8 & 1;
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.shouldCompose(forceBit8, shouldDraw8)) {
                    // The cancel string is resolved before the style lookup, and both read from
                    // the same composer.
                    String stringRes = LogUtil.getStringRes(composerImpl8, R.string.action_cancel);
                    TextStyle textStyle2 = ((SettingsHolder) composerImpl8.consume(LocalContentColor.KEY)).textStyles.labelStyle;
                    // MUTED_TEXT goes in the third argument, where other branches pass 0L, and
                    // labelStyle replaces the null style.
                    TextComposables.text(stringRes, null, ColorValues.MUTED_TEXT, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composerImpl8, 384, 0, 131066);
                } else {
                    composerImpl8.skipGroup();
                }
                return unitValue;
            case 8:
                BoxScope contentScope9 = (BoxScope) receiver;
                Composer composer9 = (Composer) composerArg;
                int intValue9 = (Integer) changedArg;
                boolean shouldDraw9 = (intValue9 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit9 = intValue9 & 1;
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.shouldCompose(forceBit9, shouldDraw9)) {
                    // Text-only label from R.string.capture_camera_reconnect, with every optional
                    // argument null or zero.
                    TextComposables.text(LogUtil.getStringRes(composerImpl9, R.string.capture_camera_reconnect), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl9, 0, 0, 262142);
                } else {
                    composerImpl9.skipGroup();
                }
                return unitValue;
            case 9:
                BoxScope contentScope10 = (BoxScope) receiver;
                Composer composer10 = (Composer) composerArg;
                int intValue10 = (Integer) changedArg;
                boolean shouldDraw10 = (intValue10 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit10 = intValue10 & 1;
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (composerImpl10.shouldCompose(forceBit10, shouldDraw10)) {
                    // Text-only label from R.string.action_dismiss.
                    TextComposables.text(LogUtil.getStringRes(composerImpl10, R.string.action_dismiss), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl10, 0, 0, 262142);
                } else {
                    composerImpl10.skipGroup();
                }
                return unitValue;
            case 10:
                BoxScope contentScope11 = (BoxScope) receiver;
                Composer composer11 = (Composer) composerArg;
                int intValue11 = (Integer) changedArg;
                boolean shouldDraw11 = (intValue11 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit11 = intValue11 & 1;
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                if (composerImpl11.shouldCompose(forceBit11, shouldDraw11)) {
                    // Text-only label from R.string.capture_failed_retry.
                    TextComposables.text(LogUtil.getStringRes(composerImpl11, R.string.capture_failed_retry), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl11, 0, 0, 262142);
                } else {
                    composerImpl11.skipGroup();
                }
                return unitValue;
            case 11:
                BoxScope contentScope12 = (BoxScope) receiver;
                Composer composer12 = (Composer) composerArg;
                int intValue12 = (Integer) changedArg;
                boolean shouldDraw12 = (intValue12 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit12 = intValue12 & 1;
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                if (composerImpl12.shouldCompose(forceBit12, shouldDraw12)) {
                    // The only icon in this switch with a content description, the literal Exit
                    // Studio; all other icons pass null.
                    IconKt.icon(ImageVectorBuilder.get(), "Exit Studio", BorderColors.size(modifier, 16.0f), 0L, composerImpl12, 432, 8);
                    // renderPlaceholder with an 8.0f width modifier separates the icon from the
                    // text, in place of the spacerThenString helper used elsewhere.
                    ContentLayoutUtils.renderPlaceholder(composerImpl12, BorderColors.width(modifier, 8.0f));
                    // This branch uses headingStyle from the same SettingsHolder lookup as the
                    // other styled branches.
                    TextStyle textStyle3 = ((SettingsHolder) composerImpl12.consume(LocalContentColor.KEY)).textStyles.headingStyle;
                    // TextUnitUtils.fromInt(2) fills the seventh argument, which every other
                    // branch leaves at 0L, and the label is an uppercase literal.
                    TextComposables.text("EXIT STUDIO", null, 0L, 0L, null, null, TextUnitUtils.fromInt(2), null, null, 0L, 0, false, 0, 0, textStyle3, composerImpl12, 100663302, 0, 130814);
                } else {
                    composerImpl12.skipGroup();
                }
                return unitValue;
            case 12:
                BoxScope contentScope13 = (BoxScope) receiver;
                Composer composer13 = (Composer) composerArg;
                int intValue13 = (Integer) changedArg;
                boolean shouldDraw13 = (intValue13 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit13 = intValue13 & 1;
                ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                if (composerImpl13.shouldCompose(forceBit13, shouldDraw13)) {
                    // ContextSwitcher icon at 17 units plus a 6.0f gap before the printer_copy
                    // label; cases 13 and 14 use the same 17 and 6 sizing.
                    IconKt.icon(ContextSwitcher.get(), null, BorderColors.size(modifier, 17.0f), 0L, composerImpl13, 432, 8);
                    TextComposables.text(StringBuilderHelper.spacerThenString(6.0f, R.string.printer_copy, composerImpl13, composerImpl13, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl13, 0, 0, 262142);
                } else {
                    composerImpl13.skipGroup();
                }
                return unitValue;
            case 13:
                BoxScope contentScope14 = (BoxScope) receiver;
                Composer composer14 = (Composer) composerArg;
                int intValue14 = (Integer) changedArg;
                boolean shouldDraw14 = (intValue14 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit14 = intValue14 & 1;
                ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                if (composerImpl14.shouldCompose(forceBit14, shouldDraw14)) {
                    // ShareIcon at 17 units plus a 6.0f gap before the printer_share label.
                    IconKt.icon(ShareIcon.get(), null, BorderColors.size(modifier, 17.0f), 0L, composerImpl14, 432, 8);
                    TextComposables.text(StringBuilderHelper.spacerThenString(6.0f, R.string.printer_share, composerImpl14, composerImpl14, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl14, 0, 0, 262142);
                } else {
                    composerImpl14.skipGroup();
                }
                return unitValue;
            case 14:
                BoxScope contentScope15 = (BoxScope) receiver;
                Composer composer15 = (Composer) composerArg;
                int intValue15 = (Integer) changedArg;
                // Written without the ternary used elsewhere; because drawWhenSkippable is false,
                // both forms give the same result.
                boolean shouldDraw15 = (intValue15 & 17) != 16;
                int forceBit15 = intValue15 & 1;
                ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                if (composerImpl15.shouldCompose(forceBit15, shouldDraw15)) {
                    // The icon is built once and cached.
                    VectorIcon deleteSweepIcon = IconCache.deleteSweep;
                    if (deleteSweepIcon == null) {
                        // Builder named Filled.DeleteSweep with four 24.0f size values; every
                        // coordinate in the path below stays within 0 to 24.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.DeleteSweep", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = PathFillDefaults.FILL_TYPE;
                        // One solid ICON_FILL brush covers every subpath, because all nodes are
                        // added below as a single path.
                        SolidFill fill = new SolidFill(ColorValues.ICON_FILL);
                        IconPathBuilder path = new IconPathBuilder(1, (byte) 0);
                        // First subpath: a 4 by 2 rectangle from (15,16) to (19,18).
                        path.moveTo(15.0f, 16.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.close();
                        PathShortcuts.addSegment(path, 15.0f, 8.0f, 7.0f, 2.0f);
                        path.horizontalLineToRelative(-7.0f);
                        path.close();
                        // A 6 by 2 rectangle from (15,12) to (21,14).
                        path.moveTo(15.0f, 12.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(-6.0f);
                        path.close();
                        // From (3,18) a curve ends at (5,20), a line runs to (11,20), a second
                        // curve ends at (13,18), and the edge then rises to (13,8).
                        path.moveTo(3.0f, 18.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(13.0f, 8.0f);
                        StringBuilderHelper.addPathSegment(path, 3.0f, 8.0f, 10.0f);
                        // From (14,5) the outline passes (11,5), (10,4), (6,4), (5,5) and (2,5),
                        // then drops to (2,7) and runs back along y=7 to (14,7).
                        path.moveTo(14.0f, 5.0f);
                        path.horizontalLineToRelative(-3.0f);
                        path.lineToRelative(-1.0f, -1.0f);
                        path.lineTo(6.0f, 4.0f);
                        path.lineTo(5.0f, 5.0f);
                        path.lineTo(2.0f, 5.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.close();
                        // All accumulated nodes go into one path filled with the solid brush.
                        VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                        // The cache is written only after build returns, so a build that throws
                        // leaves deleteSweep null and the next composition tries again.
                        deleteSweepIcon = builder.build();
                        IconCache.deleteSweep = deleteSweepIcon;
                    }
                    // Whether cached or freshly built, the same icon object is drawn at 17 units
                    // ahead of the printer_reset label.
                    IconKt.icon(deleteSweepIcon, null, BorderColors.size(modifier, 17.0f), 0L, composerImpl15, 432, 8);
                    TextComposables.text(StringBuilderHelper.spacerThenString(6.0f, R.string.printer_reset, composerImpl15, composerImpl15, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl15, 0, 0, 262142);
                } else {
                    composerImpl15.skipGroup();
                }
                return unitValue;
            case 15:
                BoxScope contentScope16 = (BoxScope) receiver;
                Composer composer16 = (Composer) composerArg;
                int intValue16 = (Integer) changedArg;
                boolean shouldDraw16 = (intValue16 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit16 = intValue16 & 1;
                ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                if (composerImpl16.shouldCompose(forceBit16, shouldDraw16)) {
                    // Text-only printer_reset label; case 23 makes the same call.
                    TextComposables.text(LogUtil.getStringRes(composerImpl16, R.string.printer_reset), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl16, 0, 0, 262142);
                } else {
                    composerImpl16.skipGroup();
                }
                return unitValue;
            case 16:
                BoxScope contentScope17 = (BoxScope) receiver;
                Composer composer17 = (Composer) composerArg;
                int intValue17 = (Integer) changedArg;
                boolean shouldDraw17 = (intValue17 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit17 = intValue17 & 1;
                ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                if (composerImpl17.shouldCompose(forceBit17, shouldDraw17)) {
                    // Text-only label from R.string.printer_status_refresh.
                    TextComposables.text(LogUtil.getStringRes(composerImpl17, R.string.printer_status_refresh), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl17, 0, 0, 262142);
                } else {
                    composerImpl17.skipGroup();
                }
                return unitValue;
            case 17:
                BoxScope contentScope18 = (BoxScope) receiver;
                Composer composer18 = (Composer) composerArg;
                int intValue18 = (Integer) changedArg;
                boolean shouldDraw18 = (intValue18 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit18 = intValue18 & 1;
                ComposerImpl composerImpl18 = (ComposerImpl) composer18;
                if (composerImpl18.shouldCompose(forceBit18, shouldDraw18)) {
                    // Same printer_status_refresh text as case 16, but preceded by an 18-unit
                    // HideSourceIcons icon and an 8.0f gap.
                    IconKt.icon(HideSourceIcons.get(), null, BorderColors.size(modifier, 18.0f), 0L, composerImpl18, 432, 8);
                    TextComposables.text(StringBuilderHelper.spacerThenString(8.0f, R.string.printer_status_refresh, composerImpl18, composerImpl18, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl18, 0, 0, 262142);
                } else {
                    composerImpl18.skipGroup();
                }
                return unitValue;
            case 18:
                BoxScope contentScope19 = (BoxScope) receiver;
                Composer composer19 = (Composer) composerArg;
                int intValue19 = (Integer) changedArg;
                boolean shouldDraw19 = (intValue19 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit19 = intValue19 & 1;
                ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                if (composerImpl19.shouldCompose(forceBit19, shouldDraw19)) {
                    // Text-only label from R.string.printer_ast_disconnect_pick_other.
                    TextComposables.text(LogUtil.getStringRes(composerImpl19, R.string.printer_ast_disconnect_pick_other), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl19, 0, 0, 262142);
                } else {
                    composerImpl19.skipGroup();
                }
                return unitValue;
            case 19:
                BoxScope contentScope20 = (BoxScope) receiver;
                Composer composer20 = (Composer) composerArg;
                int intValue20 = (Integer) changedArg;
                boolean shouldDraw20 = (intValue20 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit20 = intValue20 & 1;
                ComposerImpl composerImpl20 = (ComposerImpl) composer20;
                if (composerImpl20.shouldCompose(forceBit20, shouldDraw20)) {
                    // Text-only label from R.string.printer_print_calibration_page.
                    TextComposables.text(LogUtil.getStringRes(composerImpl20, R.string.printer_print_calibration_page), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl20, 0, 0, 262142);
                } else {
                    composerImpl20.skipGroup();
                }
                return unitValue;
            case 20:
                BoxScope contentScope21 = (BoxScope) receiver;
                Composer composer21 = (Composer) composerArg;
                int intValue21 = (Integer) changedArg;
                boolean shouldDraw21 = (intValue21 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit21 = intValue21 & 1;
                ComposerImpl composerImpl21 = (ComposerImpl) composer21;
                if (composerImpl21.shouldCompose(forceBit21, shouldDraw21)) {
                    // Text-only label from R.string.printer_ast_use_manual.
                    TextComposables.text(LogUtil.getStringRes(composerImpl21, R.string.printer_ast_use_manual), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl21, 0, 0, 262142);
                } else {
                    composerImpl21.skipGroup();
                }
                return unitValue;
            case 21:
                // The receiver is a ModifierHolder rather than a scope, and unlike the label
                // branches its change state feeds the skip test below.
                ModifierHolder modifierHolder = (ModifierHolder) receiver;
                Composer composer22 = (Composer) composerArg;
                int intValue22 = (Integer) changedArg;
                // Bits 2 and 4 are both clear when the caller supplied no change state for the
                // receiver, so it is computed here; otherwise the given bits are kept.
                if ((intValue22 & 6) == 0) {
                    // Bit 8 chooses changedInstance over changed, and the result adds 4 when the
                    // holder differs from the stored one or 2 when it is the same.
                    intValue22 |= (intValue22 & 8) == 0 ? ((ComposerImpl) composer22).changed(modifierHolder) ? 4 : 2 : ((ComposerImpl) composer22).changedInstance(modifierHolder) ? 4 : 2;
                }
                // The receiver's bits now join the test. With incoming flags 16 and an unchanged
                // holder, the flags become 18 and 18&19=18, so the branch may skip. A changed
                // holder gives 20, and 20&19=16, so it draws.
                boolean shouldDraw22 = (intValue22 & 19) != 18 ? true : drawWhenSkippable;
                int forceBit22 = intValue22 & 1;
                ComposerImpl composerImpl22 = (ComposerImpl) composer22;
                if (composerImpl22.shouldCompose(forceBit22, shouldDraw22)) {
                    // changed & 14 forwards the receiver's bits 2, 4 and 8 to render, OR-ed into
                    // its fixed base flags.
                    ModeContentRenderer.INSTANCE.render(modifierHolder, null, false, null, null, null, 0.0f, 0.0f, 0.0f, composerImpl22, 805306376 | (intValue22 & 14));
                } else {
                    composerImpl22.skipGroup();
                }
                return unitValue;
            case 22:
                BoxScope contentScope23 = (BoxScope) receiver;
                Composer composer23 = (Composer) composerArg;
                int intValue23 = (Integer) changedArg;
                boolean shouldDraw23 = (intValue23 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit23 = intValue23 & 1;
                ComposerImpl composerImpl23 = (ComposerImpl) composer23;
                if (composerImpl23.shouldCompose(forceBit23, shouldDraw23)) {
                    // Text-only label from R.string.printer_btn_confirm.
                    TextComposables.text(LogUtil.getStringRes(composerImpl23, R.string.printer_btn_confirm), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl23, 0, 0, 262142);
                } else {
                    composerImpl23.skipGroup();
                }
                return unitValue;
            case 23:
                BoxScope contentScope24 = (BoxScope) receiver;
                Composer composer24 = (Composer) composerArg;
                int intValue24 = (Integer) changedArg;
                boolean shouldDraw24 = (intValue24 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit24 = intValue24 & 1;
                ComposerImpl composerImpl24 = (ComposerImpl) composer24;
                if (composerImpl24.shouldCompose(forceBit24, shouldDraw24)) {
                    // Identical output to case 15.
                    TextComposables.text(LogUtil.getStringRes(composerImpl24, R.string.printer_reset), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl24, 0, 0, 262142);
                } else {
                    composerImpl24.skipGroup();
                }
                return unitValue;
            case 24:
                // Same receiver handling and render call as case 21.
                ModifierHolder modifierHolder2 = (ModifierHolder) receiver;
                Composer composer25 = (Composer) composerArg;
                int intValue25 = (Integer) changedArg;
                if ((intValue25 & 6) == 0) {
                    intValue25 |= (intValue25 & 8) == 0 ? ((ComposerImpl) composer25).changed(modifierHolder2) ? 4 : 2 : ((ComposerImpl) composer25).changedInstance(modifierHolder2) ? 4 : 2;
                }
                boolean shouldDraw25 = (intValue25 & 19) != 18 ? true : drawWhenSkippable;
                int forceBit25 = intValue25 & 1;
                ComposerImpl composerImpl25 = (ComposerImpl) composer25;
                if (composerImpl25.shouldCompose(forceBit25, shouldDraw25)) {
                    ModeContentRenderer.INSTANCE.render(modifierHolder2, null, false, null, null, null, 0.0f, 0.0f, 0.0f, composerImpl25, 805306376 | (intValue25 & 14));
                } else {
                    composerImpl25.skipGroup();
                }
                return unitValue;
            case 25:
                BoxScope contentScope26 = (BoxScope) receiver;
                Composer composer26 = (Composer) composerArg;
                int intValue26 = (Integer) changedArg;
                boolean shouldDraw26 = (intValue26 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit26 = intValue26 & 1;
                ComposerImpl composerImpl26 = (ComposerImpl) composer26;
                if (composerImpl26.shouldCompose(forceBit26, shouldDraw26)) {
                    // CalibrationResetIcon at 18 units plus an 8.0f gap before the
                    // calibration_reset label.
                    IconKt.icon(CalibrationResetIcon.get(), null, BorderColors.size(modifier, 18.0f), 0L, composerImpl26, 432, 8);
                    TextComposables.text(StringBuilderHelper.spacerThenString(8.0f, R.string.calibration_reset, composerImpl26, composerImpl26, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl26, 0, 0, 262142);
                } else {
                    composerImpl26.skipGroup();
                }
                return unitValue;
            case 26:
                // Same receiver handling and render call as case 21.
                ModifierHolder modifierHolder3 = (ModifierHolder) receiver;
                Composer composer27 = (Composer) composerArg;
                int intValue27 = (Integer) changedArg;
                if ((intValue27 & 6) == 0) {
                    intValue27 |= (intValue27 & 8) == 0 ? ((ComposerImpl) composer27).changed(modifierHolder3) ? 4 : 2 : ((ComposerImpl) composer27).changedInstance(modifierHolder3) ? 4 : 2;
                }
                boolean shouldDraw27 = (intValue27 & 19) != 18 ? true : drawWhenSkippable;
                int forceBit27 = intValue27 & 1;
                ComposerImpl composerImpl27 = (ComposerImpl) composer27;
                if (composerImpl27.shouldCompose(forceBit27, shouldDraw27)) {
                    ModeContentRenderer.INSTANCE.render(modifierHolder3, null, false, null, null, null, 0.0f, 0.0f, 0.0f, composerImpl27, 805306376 | (intValue27 & 14));
                } else {
                    composerImpl27.skipGroup();
                }
                return unitValue;
            case 27:
                BoxScope contentScope28 = (BoxScope) receiver;
                Composer composer28 = (Composer) composerArg;
                int intValue28 = (Integer) changedArg;
                boolean shouldDraw28 = (intValue28 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit28 = intValue28 & 1;
                ComposerImpl composerImpl28 = (ComposerImpl) composer28;
                if (composerImpl28.shouldCompose(forceBit28, shouldDraw28)) {
                    // Text-only label from R.string.printer_btn_delete.
                    TextComposables.text(LogUtil.getStringRes(composerImpl28, R.string.printer_btn_delete), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl28, 0, 0, 262142);
                } else {
                    composerImpl28.skipGroup();
                }
                return unitValue;
            case 28:
                BoxScope contentScope29 = (BoxScope) receiver;
                Composer composer29 = (Composer) composerArg;
                int intValue29 = (Integer) changedArg;
                boolean shouldDraw29 = (intValue29 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit29 = intValue29 & 1;
                ComposerImpl composerImpl29 = (ComposerImpl) composer29;
                if (composerImpl29.shouldCompose(forceBit29, shouldDraw29)) {
                    // Text-only label from R.string.printer_stop.
                    TextComposables.text(LogUtil.getStringRes(composerImpl29, R.string.printer_stop), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl29, 0, 0, 262142);
                } else {
                    composerImpl29.skipGroup();
                }
                return unitValue;
            default:
                // Reached by index 29 and by any index outside 0 to 28.
                BoxScope contentScope30 = (BoxScope) receiver;
                Composer composer30 = (Composer) composerArg;
                int intValue30 = (Integer) changedArg;
                boolean shouldDraw30 = (intValue30 & 17) != 16 ? true : drawWhenSkippable;
                int forceBit30 = intValue30 & 1;
                ComposerImpl composerImpl30 = (ComposerImpl) composer30;
                if (composerImpl30.shouldCompose(forceBit30, shouldDraw30)) {
                    String stringRes2 = LogUtil.getStringRes(composerImpl30, R.string.printer_connect);
                    TextStyle textStyle4 = ((SettingsHolder) composerImpl30.consume(LocalContentColor.KEY)).textStyles.labelStyle;
                    // Connect label with HIGHLIGHT and labelStyle; unlike case 7, the colour goes
                    // in the fifth argument rather than the third.
                    TextComposables.text(stringRes2, null, 0L, 0L, ColorPalette.HIGHLIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle4, composerImpl30, 1572864, 0, 131006);
                } else {
                    composerImpl30.skipGroup();
                }
                return unitValue;
        }
    }
}
