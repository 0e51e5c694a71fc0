/*
 * Chooses, by the int given to the constructor, one of thirty pieces of composable content and
 * renders it when invoke is called with a receiver, a composer and a packed int. Cases 0 through
 * 28 each have their own branch, and any other value, negative or above 28, reaches the default
 * branch. Every branch casts the receiver to the type it expects and unboxes changedArg. It then
 * works out from bit tests on that int whether to emit, passes that to the composer's W, and
 * either draws chips, icons, text or a separator or calls Z.
 */
package unnamed;

import com.ourbooth.app.R;

/**
 * Carries no state but the variant, so one instance renders the same branch on every call; callers
 * pick the content by the number they construct it with.
 */
public final class CameraScreenContent implements ThreeArgFunction {

    /**
     * The value is stored without a range check; any number outside 0 to 28 selects the default
     * branch, which shows the action_cancel text.
     */
    public CameraScreenContent(int variant) {
        this.variant = variant;
    }


    /**
     * Returns UnitValue.INSTANCE from every branch. A receiver of the wrong type for the variant
     * throws ClassCastException, and a null changedArg throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Starts at 2 and is raised to 4 only when the composer's g or i call returns true for the
        // receiver; cases 0 to 3, 6 and 28 OR it into the packed int, and the other branches never
        // read it.
        int changedBit = 2;
        // Shared base modifier for the branches that size icons, align chips or build the
        // separator.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        // Each branch sets this false only when its mask test matches, and it is then the second
        // argument of the composer's W.
        boolean execute = true;
        // Each variant renders a different piece of composable content.
        switch (variant) {
            // Renders a SLIDESHOW chip whose position comes from the column receiver.
            case 0:
                vv0 column = (vv0) receiver;
                es4 composer = (es4) composerArg;
                int intValue = (Integer) changedArg;
                // Called for its null check: a null receiver throws NullPointerException here
                // before the composer sees it.
                column.getClass();
                // When neither bit 2 nor bit 4 is set, the composer is asked about the receiver
                // and one of them is filled in. For example, changedArg 0 with g returning true
                // gives 0 | 4 = 4, and with g returning false gives 0 | 2 = 2.
                if ((intValue & 6) == 0) {
                    if (composer.g(column)) {
                        changedBit = 4;
                    }
                    intValue |= changedBit;
                }
                // Only bit 2 and bit 16 set with bit 1 clear turns execute off. For example, 18 &
                // 19 is 18, so it is skipped, while 19 & 19 is 19 and 20 & 19 is 16, so both run.
                if ((intValue & 19) == 18) {
                    execute = false;
                }
                // The lowest bit of the packed int goes to W together with execute; when W returns
                // false, the branch calls Z and draws nothing.
                if (composer.W(intValue & 1, execute)) {
                    // The column receiver's a call aligns the base modifier to ALIGN_TOP_START, so
                    // the chip is placed through the column rather than by a modifier of its own.
                    ResultComposables.IconLabelChip("SLIDESHOW", SlideshowIcon.get(), ChipAccents.SLIDESHOW, column.a(modifier, ComposeDefaults.ALIGN_TOP_START), null, composer, 6, 16);
                } else {
                    composer.Z();
                }
                // Returned whether or not Z was called, so a caller cannot tell from the result
                // whether anything was drawn.
                return unit;
            // Emits one layout node holding a LIVE chip, plus a DSLR chip when
            // EmptyResult.DSLR_ENABLED is set; the null check and bit steps match case 0.
            case 1:
                vv0 column2 = (vv0) receiver;
                es4 composer2 = (es4) composerArg;
                int intValue2 = (Integer) changedArg;
                column2.getClass();
                if ((intValue2 & 6) == 0) {
                    if (composer2.g(column2)) {
                        changedBit = 4;
                    }
                    intValue2 |= changedBit;
                }
                if ((intValue2 & 19) == 18) {
                    execute = false;
                }
                if (composer2.W(intValue2 & 1, execute)) {
                    // The alignment, the state from l89.a, the key hash, the composition reference
                    // and the resolved modifier are all computed before j0 starts the node, and
                    // the setters below then write them onto it.
                    MergeableVisitor alignedModifier = column2.a(modifier, ComposeDefaults.ALIGN_TOP_START);
                    // ButtonDefaultsParams is built from 6.0f, true and ColorParams(26); the
                    // result is written to the node through SET_STATE.
                    DialogState dialogProperties = l89.a(new ButtonDefaultsParams(6.0f, true, new ColorParams(26)), ComposeDefaults.HORIZONTAL_BIAS_START, composer2, 6);
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)), and
                    // that int is boxed and written through SET_KEY_HASH.
                    int keyHash = Long.hashCode(composer2.T);
                    CompositionRef compositionRef = composer2.m();
                    MergeableVisitor modifier2 = LayoutHelper.resolveModifier(composer2, alignedModifier);
                    // Only getClass is called here, so this line throws if NODE_COMPANION is null
                    // and otherwise has no effect.
                    CompositionLocals.NODE_COMPANION.getClass();
                    // Emits the layout node that holds the mode chips.
                    composer2.j0();
                    // S decides how the node is obtained: when true, the composer creates it with
                    // LayoutNodes.CONSTRUCTOR, otherwise s0 is called instead; the setters run in
                    // both cases.
                    if (composer2.S) {
                        composer2.l(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer2.s0();
                    }
                    // The setters run in a fixed order: state, composition, key hash, then
                    // updateCompoundKey, then modifier, so updateCompoundKey always follows the
                    // key hash and precedes the modifier.
                    South.set(composer2, ComposeNodeSetters.SET_STATE, dialogProperties);
                    South.set(composer2, ComposeNodeSetters.SET_COMPOSITION, compositionRef);
                    Integer num = keyHash;
                    South.set(composer2, ComposeNodeSetters.SET_KEY_HASH, num);
                    South.updateCompoundKey(composer2);
                    South.set(composer2, ComposeNodeSetters.SET_MODIFIER, modifier2);
                    // LIVE is emitted on every run of this branch, before the flag test.
                    ResultComposables.IconLabelChip("LIVE", LiveIcon.get(), ChipAccents.CAPTURE, null, null, composer2, 6, 24);
                    // Both paths open one group with f0, each with its own key, and close it with
                    // r(false), so the nesting is the same whether or not the DSLR chip is drawn.
                    if (EmptyResult.DSLR_ENABLED) {
                        composer2.f0(142498217);
                        ResultComposables.IconLabelChip("DSLR", DslrIcon.get(), ChipAccents.CAPTURE, null, null, composer2, 6, 24);
                        composer2.r(false);
                    } else {
                        composer2.f0(142705793);
                        composer2.r(false);
                    }
                    // Follows both chip paths and is the last call on the node begun by j0.
                    composer2.r(true);
                } else {
                    composer2.Z();
                }
                return unit;
            // Forwards rendering to the BinaryLambda receiver; unlike the column branches, the
            // composer is asked about the receiver through i instead of g.
            case 2:
                BinaryLambda content = (BinaryLambda) receiver;
                es4 composer3 = (es4) composerArg;
                int intValue4 = (Integer) changedArg;
                if ((intValue4 & 6) == 0) {
                    if (composer3.i(content)) {
                        changedBit = 4;
                    }
                    intValue4 |= changedBit;
                }
                if ((intValue4 & 19) == 18) {
                    execute = false;
                }
                if (composer3.W(intValue4 & 1, execute)) {
                    // Mask 14 keeps bits 2, 4 and 8 and drops bits 1 and 16 before the int is
                    // passed to the lambda. For example, 19 becomes 2 and 6 stays 6.
                    content.invoke(composer3, intValue4 & 14);
                } else {
                    composer3.Z();
                }
                return unit;
            // Same steps as case 2, with its own lambda receiver.
            case 3:
                BinaryLambda content2 = (BinaryLambda) receiver;
                es4 composer4 = (es4) composerArg;
                int intValue5 = (Integer) changedArg;
                if ((intValue5 & 6) == 0) {
                    if (composer4.i(content2)) {
                        changedBit = 4;
                    }
                    intValue5 |= changedBit;
                }
                if ((intValue5 & 19) == 18) {
                    execute = false;
                }
                if (composer4.W(intValue5 & 1, execute)) {
                    content2.invoke(composer4, intValue5 & 14);
                } else {
                    composer4.Z();
                }
                return unit;
            // Box branches skip the composer query on the receiver and test only mask 17. A value
            // of 16 turns execute off, while 0, 1 and 17 leave it on, since 17 & 17 is 17.
            case 4:
                n89 box = (n89) receiver;
                es4 composer5 = (es4) composerArg;
                int intValue6 = (Integer) changedArg;
                box.getClass();
                if ((intValue6 & 17) == 16) {
                    execute = false;
                }
                if (composer5.W(intValue6 & 1, execute)) {
                    // Draws a 16-unit reload icon, then the policy_reload text built by
                    // spacedString from 4.0f, that resource and the base modifier.
                    j95.a(GraphicsHelper.reloadIcon(), null, BorderColors.size(modifier, 16.0f), 0L, composer5, 432, 8);
                    TextComposables.text(StringBuilderHelper.spacedString(4.0f, R.string.policy_reload, composer5, composer5, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.Z();
                }
                return unit;
            // Same layout as case 4, but with a 20-unit finish icon, 8.0f passed to spacedString
            // and ColorPalette.ACCENT in the text call. That call also passes 1572864 and 262078
            // where case 4 passes 0 and 262142.
            case 5:
                n89 box2 = (n89) receiver;
                es4 composer6 = (es4) composerArg;
                int intValue7 = (Integer) changedArg;
                box2.getClass();
                if ((intValue7 & 17) == 16) {
                    execute = false;
                }
                if (composer6.W(intValue7 & 1, execute)) {
                    j95.a(IconResources.finishIcon(), null, BorderColors.size(modifier, 20.0f), 0L, composer6, 432, 8);
                    TextComposables.text(StringBuilderHelper.spacedString(8.0f, R.string.result_finish_button, composer6, composer6, modifier), null, 0L, 0L, ColorPalette.ACCENT, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 1572864, 0, 262078);
                } else {
                    composer6.Z();
                }
                return unit;
            // Passes the FontCache receiver and bits 2, 4 and 8 of the packed int to
            // ObservedSnackbarPane; the receiver check uses g, as in case 0.
            case 6:
                FontCache fontCache = (FontCache) receiver;
                es4 composer7 = (es4) composerArg;
                int intValue8 = (Integer) changedArg;
                if ((intValue8 & 6) == 0) {
                    if (composer7.g(fontCache)) {
                        changedBit = 4;
                    }
                    intValue8 |= changedBit;
                }
                if ((intValue8 & 19) == 18) {
                    execute = false;
                }
                if (composer7.W(intValue8 & 1, execute)) {
                    ScreenHelpers2.ObservedSnackbarPane(fontCache, null, null, composer7, intValue8 & 14, 6);
                } else {
                    composer7.Z();
                }
                return unit;
            // Cases 7 and 8 render the same capture_loading_exit_home text through
            // LogUtil.getStringRes, so changing one leaves the other as it was.
            case 7:
                n89 box3 = (n89) receiver;
                es4 composer8 = (es4) composerArg;
                int intValue9 = (Integer) changedArg;
                box3.getClass();
                if ((intValue9 & 17) == 16) {
                    execute = false;
                }
                if (composer8.W(intValue9 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer8, R.string.capture_loading_exit_home), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.Z();
                }
                return unit;
            case 8:
                n89 box4 = (n89) receiver;
                es4 composer9 = (es4) composerArg;
                int intValue10 = (Integer) changedArg;
                box4.getClass();
                if ((intValue10 & 17) == 16) {
                    execute = false;
                }
                if (composer9.W(intValue10 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer9, R.string.capture_loading_exit_home), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.Z();
                }
                return unit;
            // Shows the literal OK rather than a string resource, and passes 6 where the
            // resource-based text branches pass 0.
            case 9:
                n89 box5 = (n89) receiver;
                es4 composer10 = (es4) composerArg;
                int intValue11 = (Integer) changedArg;
                box5.getClass();
                if ((intValue11 & 17) == 16) {
                    execute = false;
                }
                if (composer10.W(intValue11 & 1, execute)) {
                    TextComposables.text("OK", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.Z();
                }
                return unit;
            // Cases 10 to 16 each show one string resource as plain text, with the same mask-17
            // skip logic as case 4.
            case 10:
                n89 box6 = (n89) receiver;
                es4 composer11 = (es4) composerArg;
                int intValue12 = (Integer) changedArg;
                box6.getClass();
                if ((intValue12 & 17) == 16) {
                    execute = false;
                }
                if (composer11.W(intValue12 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer11, R.string.action_ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.Z();
                }
                return unit;
            // Like case 5, but with an 18-unit save icon followed by the camera_studio_save_config
            // text, 8.0f passed to spacedString and ACCENT colouring.
            case 11:
                n89 box7 = (n89) receiver;
                es4 composer12 = (es4) composerArg;
                int intValue13 = (Integer) changedArg;
                box7.getClass();
                if ((intValue13 & 17) == 16) {
                    execute = false;
                }
                if (composer12.W(intValue13 & 1, execute)) {
                    j95.a(SaveIcon.get(), null, BorderColors.size(modifier, 18.0f), 0L, composer12, 432, 8);
                    TextComposables.text(StringBuilderHelper.spacedString(8.0f, R.string.camera_studio_save_config, composer12, composer12, modifier), null, 0L, 0L, ColorPalette.ACCENT, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 1572864, 0, 262078);
                } else {
                    composer12.Z();
                }
                return unit;
            case 12:
                n89 box8 = (n89) receiver;
                es4 composer13 = (es4) composerArg;
                int intValue14 = (Integer) changedArg;
                box8.getClass();
                if ((intValue14 & 17) == 16) {
                    execute = false;
                }
                if (composer13.W(intValue14 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer13, R.string.camera_studio_permission_open_settings), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.Z();
                }
                return unit;
            case 13:
                n89 box9 = (n89) receiver;
                es4 composer14 = (es4) composerArg;
                int intValue15 = (Integer) changedArg;
                box9.getClass();
                if ((intValue15 & 17) == 16) {
                    execute = false;
                }
                if (composer14.W(intValue15 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer14, R.string.action_understood), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.Z();
                }
                return unit;
            case 14:
                n89 box10 = (n89) receiver;
                es4 composer15 = (es4) composerArg;
                int intValue16 = (Integer) changedArg;
                box10.getClass();
                if ((intValue16 & 17) == 16) {
                    execute = false;
                }
                if (composer15.W(intValue16 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer15, R.string.camera_studio_permission_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.Z();
                }
                return unit;
            case 15:
                n89 box11 = (n89) receiver;
                es4 composer16 = (es4) composerArg;
                int intValue17 = (Integer) changedArg;
                box11.getClass();
                if ((intValue17 & 17) == 16) {
                    execute = false;
                }
                if (composer16.W(intValue17 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer16, R.string.camera_studio_permission_allow), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.Z();
                }
                return unit;
            case 16:
                n89 box12 = (n89) receiver;
                es4 composer17 = (es4) composerArg;
                int intValue18 = (Integer) changedArg;
                box12.getClass();
                if ((intValue18 & 17) == 16) {
                    execute = false;
                }
                if (composer17.W(intValue18 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer17, R.string.camera_studio_permission_later), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.Z();
                }
                return unit;
            // Reads the SettingsHolder from composer.k(ki6.a) on each run and colours the retry
            // text with its palette.primary; it passes 262138 where the uncoloured text branches
            // pass 262142.
            case 17:
                n89 box13 = (n89) receiver;
                es4 composer18 = (es4) composerArg;
                int intValue19 = (Integer) changedArg;
                box13.getClass();
                if ((intValue19 & 17) == 16) {
                    execute = false;
                }
                if (composer18.W(intValue19 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer18, R.string.camera_studio_preview_retry), null, ((SettingsHolder) composer18.k(ki6.a)).palette.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262138);
                } else {
                    composer18.Z();
                }
                return unit;
            // Same as case 17, but with the camera_studio_compatible_cameras text.
            case 18:
                n89 box14 = (n89) receiver;
                es4 composer19 = (es4) composerArg;
                int intValue20 = (Integer) changedArg;
                box14.getClass();
                if ((intValue20 & 17) == 16) {
                    execute = false;
                }
                if (composer19.W(intValue20 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer19, R.string.camera_studio_compatible_cameras), null, ((SettingsHolder) composer19.k(ki6.a)).palette.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262138);
                } else {
                    composer19.Z();
                }
                return unit;
            // Cases 19 to 27 are plain string-resource texts with the mask-17 skip logic.
            case 19:
                n89 box15 = (n89) receiver;
                es4 composer20 = (es4) composerArg;
                int intValue21 = (Integer) changedArg;
                box15.getClass();
                if ((intValue21 & 17) == 16) {
                    execute = false;
                }
                if (composer20.W(intValue21 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer20, R.string.capture_failed_exit_home), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.Z();
                }
                return unit;
            case 20:
                n89 box16 = (n89) receiver;
                es4 composer21 = (es4) composerArg;
                int intValue22 = (Integer) changedArg;
                box16.getClass();
                if ((intValue22 & 17) == 16) {
                    execute = false;
                }
                if (composer21.W(intValue22 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer21, R.string.capture_permission_open_settings), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.Z();
                }
                return unit;
            case 21:
                n89 box17 = (n89) receiver;
                es4 composer22 = (es4) composerArg;
                int intValue23 = (Integer) changedArg;
                box17.getClass();
                if ((intValue23 & 17) == 16) {
                    execute = false;
                }
                if (composer22.W(intValue23 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer22, R.string.capture_permission_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.Z();
                }
                return unit;
            case 22:
                n89 box18 = (n89) receiver;
                es4 composer23 = (es4) composerArg;
                int intValue24 = (Integer) changedArg;
                box18.getClass();
                if ((intValue24 & 17) == 16) {
                    execute = false;
                }
                if (composer23.W(intValue24 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer23, R.string.capture_failed_retry), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.Z();
                }
                return unit;
            // Repeats the capture_failed_exit_home resource of case 19, so both variants display
            // identical text.
            case 23:
                n89 box19 = (n89) receiver;
                es4 composer24 = (es4) composerArg;
                int intValue25 = (Integer) changedArg;
                box19.getClass();
                if ((intValue25 & 17) == 16) {
                    execute = false;
                }
                if (composer24.W(intValue25 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer24, R.string.capture_failed_exit_home), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.Z();
                }
                return unit;
            case 24:
                n89 box20 = (n89) receiver;
                es4 composer25 = (es4) composerArg;
                int intValue26 = (Integer) changedArg;
                box20.getClass();
                if ((intValue26 & 17) == 16) {
                    execute = false;
                }
                if (composer25.W(intValue26 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer25, R.string.capture_permission_allow), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.Z();
                }
                return unit;
            case 25:
                n89 box21 = (n89) receiver;
                es4 composer26 = (es4) composerArg;
                int intValue27 = (Integer) changedArg;
                box21.getClass();
                if ((intValue27 & 17) == 16) {
                    execute = false;
                }
                if (composer26.W(intValue27 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer26, R.string.capture_permission_later), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.Z();
                }
                return unit;
            case 26:
                n89 box22 = (n89) receiver;
                es4 composer27 = (es4) composerArg;
                int intValue28 = (Integer) changedArg;
                box22.getClass();
                if ((intValue28 & 17) == 16) {
                    execute = false;
                }
                if (composer27.W(intValue28 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer27, R.string.capture_cancel_session_confirm), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.Z();
                }
                return unit;
            case 27:
                n89 box23 = (n89) receiver;
                es4 composer28 = (es4) composerArg;
                int intValue29 = (Integer) changedArg;
                box23.getClass();
                if ((intValue29 & 17) == 16) {
                    execute = false;
                }
                if (composer28.W(intValue29 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer28, R.string.capture_cancel_session_keep), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.Z();
                }
                return unit;
            // Draws a full-width separator filled with the target's color; the receiver check uses
            // g with the same bit steps as case 0.
            case 28:
                SeparatorStyle target = (SeparatorStyle) receiver;
                es4 composer29 = (es4) composerArg;
                int intValue30 = (Integer) changedArg;
                if ((intValue30 & 6) == 0) {
                    if (composer29.g(target)) {
                        changedBit = 4;
                    }
                    intValue30 |= changedBit;
                }
                if ((intValue30 & 19) == 18) {
                    execute = false;
                }
                if (composer29.W(intValue30 & 1, execute)) {
                    // The modifier chain is applied from the inside out: tfd.j with
                    // VERTICAL_PADDING, then fillWidth at 1.0f, then height THICKNESS, then a
                    // RECTANGLE background in target.color. lv0.a receives the result together
                    // with 0 and the composer.
                    lv0.a(0, composer29, BackgroundModifiers.background(BorderColors.height(BorderColors.fillWidth(tfd.j(modifier, 0.0f, SeparatorMetrics.VERTICAL_PADDING, 1), 1.0f), SeparatorMetrics.THICKNESS), target.color, BasicShapes.RECTANGLE));
                } else {
                    composer29.Z();
                }
                return unit;
            // Reached for variant 29 and for any value outside 0 to 28, including negatives; shows
            // the action_cancel text with the mask-17 skip logic.
            default:
                n89 box24 = (n89) receiver;
                es4 composer30 = (es4) composerArg;
                int intValue31 = (Integer) changedArg;
                box24.getClass();
                if ((intValue31 & 17) == 16) {
                    execute = false;
                }
                if (composer30.W(intValue31 & 1, execute)) {
                    TextComposables.text(LogUtil.getStringRes(composer30, R.string.action_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
                } else {
                    composer30.Z();
                }
                return unit;
        }
    }

    /**
     * Set once in the constructor and read once per invoke to choose the branch; because it is
     * final, it cannot change after construction.
     */
    public final int variant;
}
