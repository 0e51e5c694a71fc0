/*
 * Renders the date picker's mode-switch icon button as a two-argument composable lambda whose
 * behaviour is picked by kind. Kind 0, made by the first constructor, re-enters
 * DrawOverlay.dateModeToggle with the stored modifier and callback. Kind 1, made by the second
 * constructor, draws the button itself. There the mode field picks either an edit icon that
 * switches to input mode or a date-range icon that switches to calendar mode, each built once into
 * a static cache. The click handler is remembered in the composer and rebuilt only when the toggle
 * callback changes.
 */
package unnamed;

import com.ourbooth.app.R;

public final class DateModeToggleLambda implements BinaryLambda {

    /**
     * Selects the branch in invoke: 0 for the first constructor, 1 for the second; both
     * constructors take the same three values in different orders.
     */
    public final int kind;
    /**
     * In kind 0 this value feeds the change flags of the re-entered call; in kind 1 it selects the
     * icon, where 0 means edit and any other value means date range.
     */
    public final int mode;
    public final Function1 onToggle;
    public final Modifier3 modifier;

    public DateModeToggleLambda(Modifier3 modifier, Function1 onToggle, int mode) {
        this.kind = 0;
        this.modifier = modifier;
        this.onToggle = onToggle;
        this.mode = mode;
    }

    public DateModeToggleLambda(int mode, Function1 onToggle, Modifier3 modifier) {
        this.kind = 1;
        this.mode = mode;
        this.onToggle = onToggle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    ComposerHandle composer = (ComposerHandle) first;
                    ((Integer) second).intValue();
                    // Bit 0 is always set on the stored value before updateChangedFlags, and the
                    // int passed in second is read but not used, so the nested call's flags come
                    // only from the stored value.
                    int changed = BitFlags.updateChangedFlags(this.mode | 1);
                    DrawOverlay.dateModeToggle(this.modifier, this.onToggle, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerHandle composer = (ComposerHandle) first;
                    int changed = (Integer) second;
                    // The low two bits decide whether work may be skipped: changed 2 gives
                    // shouldRun false and skipBit 0, while changed 0 or 3 gives shouldRun true;
                    // shouldExecute combines both.
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(skipBit, shouldRun)) {
                        Modifier3 buttonModifier = this.modifier;
                        Sentinel empty = ComposerEmpty.VALUE;
                        Function1 block = this.onToggle;
                        if (this.mode == 0) {
                            // Each branch opens its own replace group under a distinct key and
                            // closes it with endGroup, so the composer can tell the two icon
                            // layouts apart when mode changes between compositions.
                            impl.startReplaceGroup(-101251783);
                            ImageVector editIcon = WeddingSettingsScreens.editIcon;
                            // The vector is built on first use and stored in a static field, so
                            // later compositions and other instances reuse the same ImageVector
                            // instead of rebuilding the path.
                            if (editIcon == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                                int fillType = VectorDefaults.defaultFillType;
                                SolidColor fill = new SolidColor(ColorValues.black);
                                PathBuilder path = new PathBuilder(1, (byte) 0);
                                path.moveTo(3.0F, 17.25F);
                                path.verticalLineTo(21.0F);
                                path.horizontalLineToRelative(3.75F);
                                path.lineTo(17.81F, 9.94F);
                                Interpolator2.lineRelativeLineToClose(path, -3.75F, -3.75F, 3.0F, 17.25F);
                                path.moveTo(20.71F, 7.04F);
                                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                                path.lineToRelative(-2.34F, -2.34F);
                                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                                path.lineToRelative(-1.83F, 1.83F);
                                InlineHelpers.linesRelativeAndClose(path, 3.75F, 3.75F, 1.83F, -1.83F);
                                // Adds the finished path with a solid black fill, then build
                                // produces the icon that is cached just below.
                                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                                editIcon = builder.build();
                                WeddingSettingsScreens.editIcon = editIcon;
                            }
                            String description = ThemeOverlayUtils.stringResource(impl, R.string.m3c_date_picker_switch_to_input_mode);
                            // The remembered click lambda is replaced when the callback reference
                            // differs from the last composition or nothing has been remembered yet
                            // (the empty sentinel); otherwise the same Function0 instance is
                            // reused, which keeps the button's inputs stable.
                            boolean toggleChanged = impl.changed(block);
                            Object onClick = impl.rememberedValue();
                            if (toggleChanged || onClick == empty) {
                                // The input-mode branch wraps the callback with kind 7 and the
                                // calendar branch with kind 8, so the two buttons get distinct
                                // lambdas over the same callback.
                                onClick = new ToggleCallbackLambda(block, 7);
                                impl.updateRememberedValue(onClick);
                            }

                            IconButtonKt.iconButton((Function0) onClick, editIcon, description, buttonModifier, false, impl, 0, 16);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(-100953904);
                            ImageVector dateRangeIcon = WeddingSettingsScreens.dateRangeIcon;
                            if (dateRangeIcon == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DateRange", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                                int fillType = VectorDefaults.defaultFillType;
                                SolidColor fill = new SolidColor(ColorValues.black);
                                PathBuilder path = new PathBuilder(1, (byte) 0);
                                path.moveTo(9.0F, 11.0F);
                                path.lineTo(7.0F, 11.0F);
                                path.verticalLineToRelative(2.0F);
                                InlineHelpers.hvCloseMoveTo(path, 2.0F, -2.0F, 13.0F, 11.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineToRelative(-2.0F);
                                path.close();
                                Hash.moveToHv(path, 17.0F, 11.0F, -2.0F, 2.0F);
                                InlineHelpers.hvCloseMoveTo(path, 2.0F, -2.0F, 19.0F, 4.0F);
                                path.horizontalLineToRelative(-1.0F);
                                path.lineTo(18.0F, 2.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.verticalLineToRelative(2.0F);
                                path.lineTo(8.0F, 4.0F);
                                path.lineTo(8.0F, 2.0F);
                                path.lineTo(6.0F, 2.0F);
                                path.verticalLineToRelative(2.0F);
                                path.lineTo(5.0F, 4.0F);
                                path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                                path.lineTo(3.0F, 20.0F);
                                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                                path.horizontalLineToRelative(14.0F);
                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.lineTo(21.0F, 6.0F);
                                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                Interpolator2.closeMoveToLineTo(path, 19.0F, 20.0F, 5.0F, 20.0F);
                                Interpolator2.lineToHvClose(path, 5.0F, 9.0F, 14.0F, 11.0F);
                                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                                dateRangeIcon = builder.build();
                                WeddingSettingsScreens.dateRangeIcon = dateRangeIcon;
                            }

                            String description = ThemeOverlayUtils.stringResource(impl, R.string.m3c_date_picker_switch_to_calendar_mode);
                            boolean toggleChanged = impl.changed(block);
                            Object onClick = impl.rememberedValue();
                            if (toggleChanged || onClick == empty) {
                                onClick = new ToggleCallbackLambda(block, 8);
                                impl.updateRememberedValue(onClick);
                            }

                            IconButtonKt.iconButton((Function0) onClick, dateRangeIcon, description, buttonModifier, false, impl, 0, 16);
                            impl.endGroup(false);
                        }
                    } else {
                        // When shouldExecute declines, the whole group is skipped and the button
                        // emitted earlier is kept as it was.
                        impl.skipToGroupEnd();
                    }

                    return Unit.INSTANCE;
                }
        }
    }
}
