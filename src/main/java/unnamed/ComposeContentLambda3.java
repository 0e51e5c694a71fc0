/*
 * Supplies the composable bodies for many small UI slots: button labels, icon-plus-label pairs,
 * two info cards, a title block and two fixed-size boxes. One class covers all of them, and the
 * int chosen at construction picks which body invoke runs. Most bodies first derive a dirty flag
 * and a forced bit from the changed-flags integer and pass both to es4.W; they emit content only
 * when W returns true and call Z otherwise. The larger bodies open layout nodes on the composer
 * with j0, set the node's measure policy, locals, key hash and modifier in a fixed order, emit
 * children, and close each node with r(true). Every body returns UnitValue.INSTANCE.
 */
package unnamed;

import com.ourbooth.app.R;

/**
 * A ThreeArgFunction whose single entry point, invoke, takes a scope, a composer and a boxed
 * Integer of change flags. Instances hold no state other than variant, so one instance can be
 * invoked any number of times.
 */
public final class ComposeContentLambda3 implements ThreeArgFunction {

    // Selects which composable body invoke renders.
    public final int variant;

    /**
     * No range check is done here. Values 0 to 28 map to the explicit cases in invoke, and any
     * other value, including negatives, falls through to the default body.
     */
    public ComposeContentLambda3(int variant) {
        this.variant = variant;
    }

    /**
     * Body for variant 25, called from invoke so that the switch stays short. It follows the same
     * W/Z gating as the inline cases and emits the max_devices_confirm string resource.
     */
    private final Object showMaxDevicesConfirm(Object scopeArg, Object composerArg, Object changedArg) {
        n89 scope = (n89) scopeArg;
        m52 composer = (m52) composerArg;
        int changed = ((Integer) changedArg).intValue();
        scope.getClass();
        // dirty is false only when bit 4 (value 16) is set and bit 0 is clear. For example,
        // changed 16 gives 16 & 17 = 16, so dirty is false; changed 17 gives 17, so dirty is true;
        // changed 0 gives 0, so dirty is true; changed 18 gives 16, so dirty is false.
        boolean dirty = (changed & 17) != 16;
        // Bit 0 of changed goes to W on its own, together with dirty. With changed 17, forced is 1
        // and dirty is true.
        int forced = changed & 1;
        es4 impl = (es4) composer;
        // The branch is chosen by W's result alone. Content is emitted only on true, and the false
        // path calls Z and nothing else.
        if (impl.W(forced, dirty)) {
            // Passes ColorPalette.BUTTON in the fifth argument slot, where most label cases pass
            // null. The integer arguments differ from the plain-label cases as well, so the two
            // call shapes should not be swapped without matching changes.
            mwa.b(LogUtil.getStringRes(impl, R.string.max_devices_confirm), null, 0L, 0L, ColorPalette.BUTTON, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1572864, 0, 262078);
        } else {
            // The only action when W returns false. No content call is made on this path.
            impl.Z();
        }
        // Every body returns the same singleton, so callers cannot tell from the return value
        // which branch ran.
        return UnitValue.INSTANCE;
    }

    /**
     * Body for variant 26. Unlike most bodies it does not read the change flags or call W, so it
     * emits on every invocation. The output is a single mcd.r call with a 144 by 144 size
     * modifier.
     */
    private final Object showSpacer(Object scopeArg, Object composerArg, Object changedArg) {
        yp scope = (yp) scopeArg;
        m52 composer = (m52) composerArg;
        ((Integer) changedArg).getClass();
        // getClass() on scope makes a null scopeArg fail here with NullPointerException. The
        // earlier cast already throws ClassCastException if the argument is of another type.
        scope.getClass();
        // BorderColors.size is applied to the bare ModifierCompanion.INSTANCE, so no padding or
        // other modifiers come before the size.
        mcd.r(6, composer, BorderColors.size(ModifierCompanion.INSTANCE, 144.0F));
        return UnitValue.INSTANCE;
    }

    /**
     * Body for variant 27. It emits one column node holding two text calls: a fixed title literal
     * styled from the headline typography, and a subtitle literal. Like showSpacer it skips the W
     * check, so it emits on every invocation, and it must close the node it opens with r(true)
     * before returning.
     */
    private final Object showStudioReadyContent(Object scopeArg, Object composerArg, Object changedArg) {
        yp scope = (yp) scopeArg;
        m52 composer = (m52) composerArg;
        ((Integer) changedArg).getClass();
        scope.getClass();
        // The header alignment is paired with the column arrangement. The trailing 48 is passed
        // through to measurePolicy unchanged.
        pm0 alignment = ComposeDefaults.HEADER_ALIGNMENT;
        l02 columnPolicy = RowLayouts.measurePolicy(RowArrangements.COLUMN_ARRANGEMENT, alignment, composer, 48);
        es4 impl = (es4) composer;
        // Long.hashCode folds the 64-bit value into an int by XOR-ing its high and low halves. For
        // example, T = 0x100000002 gives 1 ^ 2 = 3. The key is read before j0 and written into the
        // node later.
        int keyHash = Long.hashCode(impl.T);
        // The locals and the materialized modifier are captured before j0 opens the node, because
        // they are written into the node only after it exists.
        CompositionRef locals = impl.m();
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        ModifierRef materialized = LayoutHelper.materialize(composer, modifier);
        f52.u.getClass();
        // j0 opens the node. It must be balanced by the r(true) at the end of this method, or the
        // following sibling content would nest inside this node.
        impl.j0();
        // When S is true, a new node is created from LayoutNodes.NODE_FACTORY. Otherwise s0 is
        // called on the existing position instead. Exactly one of the two runs per pass.
        if (impl.S) {
            impl.l(LayoutNodes.NODE_FACTORY);
        } else {
            impl.s0();
        }
        // The setters run in a fixed order: measure policy, locals, key hash, then applyKeyHash,
        // then modifier. applyKeyHash comes right after KEY_HASH is set, so it sees the value just
        // written.
        ComposeNodeSetters2.set(composer, ComposeNodeSetters.MEASURE_POLICY, columnPolicy);
        ComposeNodeSetters2.set(composer, ComposeNodeSetters.LOCALS, locals);
        ComposeNodeSetters2.set(composer, ComposeNodeSetters.KEY_HASH, Integer.valueOf(keyHash));
        ComposeNodeSetters2.applyKeyHash(composer);
        ComposeNodeSetters2.set(composer, ComposeNodeSetters.MODIFIER, materialized);
        // Each style and color is read afresh through k(ki6.a) cast to SettingsHolder. A value of
        // another type there would throw ClassCastException.
        lxa headlineStyle = ((SettingsHolder) impl.k(ki6.a)).typography.headlineStyle;
        // The title text is a fixed literal and is not looked up as a resource. lxa.a derives its
        // style from the headline style with the content color, ColorPalette.BRAND and ikd.d(52).
        // The trailing integers are passed as they stand.
        mwa.b("Lumenbox", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                lxa.a(headlineStyle, ((SettingsHolder) impl.k(ki6.a)).colors.content, 0L, ColorPalette.BRAND, null, null, 0L, null, ikd.d(52), null, 16646138), composer, 6, 0,
                131070);
        lxa subtitleStyle = ((SettingsHolder) impl.k(ki6.a)).typography.subtitleStyle;
        long subtitleColor = ((SettingsHolder) impl.k(ki6.a)).colors.content;
        // The subtitle is a fixed literal. Its modifier comes from tfd.l with 24, 4, 24, 0 and 8,
        // and tqa(3) is passed in the ninth slot. The color and style come from the same
        // SettingsHolder as the title.
        mwa.b("Studio-ready photobooth, yours.", tfd.l(modifier, 24.0F, 4.0F, 24.0F, 0.0F, 8), subtitleColor, 0L, null, null, 0L, null,
                new tqa(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 130040);
        // Closes the column opened by j0 above. Exactly one r(true) matches the single j0 in this
        // method.
        impl.r(true);
        return UnitValue.INSTANCE;
    }

    /**
     * Body for variant 28. It emits one lv0.a call over a 3-high, 32-wide modifier. qm7.b combines
     * that modifier with the accent color and c89.b(2.0F). There is no W check, so it emits on
     * every invocation.
     */
    private final Object showSpacerRow(Object scopeArg, Object composerArg, Object changedArg) {
        yp scope = (yp) scopeArg;
        m52 composer = (m52) composerArg;
        ((Integer) changedArg).getClass();
        scope.getClass();
        // height is applied before width; both wrap the bare companion modifier.
        ModifierRef handle = BorderColors.width(BorderColors.height(ModifierCompanion.INSTANCE, 3.0F), 32.0F);
        lv0.a(0, composer, qm7.b(handle, ((SettingsHolder) ((es4) composer).k(ki6.a)).colors.accent, c89.b(2.0F)));
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Dispatches on the variant fixed at construction. Cases 25 to 28 delegate to the private
        // methods; every other case is written inline. Cases 0 and 3 are identical, and so are
        // cases 2, 7, 10 and 11.
        switch (this.variant) {
            // Icon plus a formatted label: j95.a with FrameIcons.addFrame(), then the
            // frames_add_frame text built by StringBuilderHelper.formatString with 8.0f.
            case 0: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                // The same dirty rule as in showMaxDevicesConfirm. For example, changed 48 gives
                // 48 & 17 = 16, so dirty is false.
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                // Both calls below run only when W returns true, in icon-then-label order. On
                // false, Z is called and neither runs.
                if (impl.W(forced, dirty)) {
                    j95.a(FrameIcons.addFrame(), null, null, 0L, impl, 48, 12);
                    // Passes 1 in the thirteenth slot and 24576 as the second trailing flag,
                    // unlike the plain labels. Cases 3 and 5 use this same call shape.
                    mwa.b(StringBuilderHelper.formatString(8.0f, R.string.frames_add_frame, impl, impl, ModifierCompanion.INSTANCE), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, impl, 0, 24576, 245758);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Plain label from the action_delete resource. Passing null for every optional slot
            // and 262142 as the last flag is the shape shared by most text-only cases.
            case 1: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    mwa.b(LogUtil.getStringRes(impl, R.string.action_delete), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Plain label from the action_cancel resource. Cases 7, 10 and 11 are identical to
            // this one, so a change to one does not carry over to the others.
            case 2: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    mwa.b(LogUtil.getStringRes(impl, R.string.action_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Identical to case 0: the add-frame icon followed by the formatted frames_add_frame
            // label.
            case 3: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    j95.a(FrameIcons.addFrame(), null, null, 0L, impl, 48, 12);
                    mwa.b(StringBuilderHelper.formatString(8.0f, R.string.frames_add_frame, impl, impl, ModifierCompanion.INSTANCE), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, impl, 0, 24576, 245758);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Info card. Its scope is cast to ModifierExt rather than n89, so invoking this
            // variant with another scope type throws ClassCastException. It builds an outer row
            // holding a cached 28-size icon, a weighted column of three texts and a trailing setup
            // icon.
            case 4: {
                ModifierExt scope = (ModifierExt) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = (changed & 17) != 16;
                int forced = changed & 1;
                es4 impl = (es4) composer;
                // All node building is inside this branch. When W returns false, none of the j0 or
                // r(true) calls run, so they stay balanced on both paths.
                if (impl.W(forced, dirty)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // tfd.h with 16.0F is applied to the companion modifier and becomes the outer
                    // row's modifier.
                    ModifierRef modifierPadding = tfd.h(modifier, 16.0F);
                    // The row policy is built from ButtonDefaultsParams with 12.0F, true and
                    // ColorParams(26), together with the row alignment. 54 is passed through to
                    // l89.a.
                    DialogState rowPolicy = l89.a(new ButtonDefaultsParams(12.0F, true, new ColorParams(26)), ComposeDefaults.ROW_ALIGNMENT, impl, 54);
                    // The key is captured before j0, as in showStudioReadyContent. For example, T
                    // = 5 gives Long.hashCode 5.
                    int keyHash = Long.hashCode(impl.T);
                    CompositionRef locals = impl.m();
                    ModifierRef materialized = LayoutHelper.materialize(impl, modifierPadding);
                    f52.u.getClass();
                    // Opens the outer row. It is closed by the second r(true) at the end of this
                    // branch, after the trailing icon.
                    impl.j0();
                    if (impl.S) {
                        impl.l(LayoutNodes.NODE_FACTORY);
                    } else {
                        impl.s0();
                    }
                    // The setter order matches showStudioReadyContent: policy, locals, key hash,
                    // applyKeyHash, modifier.
                    ComposeNodeSetters2.set(impl, ComposeNodeSetters.MEASURE_POLICY, rowPolicy);
                    ComposeNodeSetters2.set(impl, ComposeNodeSetters.LOCALS, locals);
                    ComposeNodeSetters2.set(impl, ComposeNodeSetters.KEY_HASH, Integer.valueOf(keyHash));
                    ComposeNodeSetters2.applyKeyHash(impl);
                    ComposeNodeSetters2.set(impl, ComposeNodeSetters.MODIFIER, materialized);
                    // The icon vector is built on first use and cached.
                    bc5 icon = PhotoSizeSelectActualIcon.cached;
                    // PhotoSizeSelectActualIcon.cached is a static field, so the build below runs
                    // only while the field is still null. After that, every instance and every
                    // variant 4 call reuses the same icon.
                    if (icon == null) {
                        // The builder gets the name string, 24.0F four times, 0L, 0, false and 96
                        // as given. The icon's geometry comes only from the path calls that
                        // follow.
                        ac5 builder = new ac5("Filled.PhotoSizeSelectActual", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                96);
                        int fillType = pjb.a;
                        j5a fill = new j5a(sz1.b);
                        // The path calls below must keep their order. Each call passes its
                        // coordinates as written, and c() ends the sequence before the path is
                        // handed to the builder.
                        xu5 path = new xu5(1, (byte) 0);
                        path.j(21.0F, 3.0F);
                        path.f(3.0F);
                        path.d(2.0F, 3.0F, 1.0F, 4.0F, 1.0F, 5.0F);
                        path.o(14.0F);
                        path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.g(18.0F);
                        path.e(1.0F, 0.0F, 2.0F, -1.0F, 2.0F, -2.0F);
                        path.n(5.0F);
                        path.e(0.0F, -1.0F, -1.0F, -2.0F, -2.0F, -2.0F);
                        ComposeOutlines.pathSegment(path, 5.0F, 17.0F, 3.5F, -4.5F);
                        path.i(2.5F, 3.01F);
                        path.h(14.5F, 11.0F);
                        path.i(4.5F, 6.0F);
                        path.f(5.0F);
                        path.c();
                        // path.b, 0 and the fill built from sz1.b are passed to ac5.a. The
                        // fillType read from pjb.a above is not passed.
                        ac5.a(builder, path.b, 0, fill);
                        // The built icon is stored in the cache and kept in the local in one
                        // assignment, so the first call uses it straight away.
                        icon = PhotoSizeSelectActualIcon.cached = builder.b();
                    }
                    // Drawn at size 28. The null in the second slot is the same as in the other
                    // icon calls in this class.
                    j95.a(icon, null, BorderColors.size(modifier, 28.0F), 0L, impl, 432, 8);
                    // py5 with 1.0F and true is used directly as the inner column's modifier.
                    py5 weight = new py5(1.0F, true);
                    // The inner column's policy is built from ButtonDefaultsParams with 4.0F,
                    // together with the text alignment.
                    l02 columnPolicy = RowLayouts.measurePolicy(new ButtonDefaultsParams(4.0F, true, new ColorParams(26)), ComposeDefaults.TEXT_ALIGNMENT, impl, 6);
                    // The inner node takes its own key from T, read after the outer node has been
                    // opened.
                    int innerKeyHash = Long.hashCode(impl.T);
                    CompositionRef innerLocals = impl.m();
                    ModifierRef innerMaterialized = LayoutHelper.materialize(impl, weight);
                    // Opens the inner column inside the row. It is closed by the first r(true)
                    // below, before the trailing icon, so that the icon becomes a sibling of the
                    // column rather than a child.
                    impl.j0();
                    if (impl.S) {
                        impl.l(LayoutNodes.NODE_FACTORY);
                    } else {
                        impl.s0();
                    }
                    ComposeNodeSetters2.set(impl, ComposeNodeSetters.MEASURE_POLICY, columnPolicy);
                    ComposeNodeSetters2.set(impl, ComposeNodeSetters.LOCALS, innerLocals);
                    // setCompositeKey is used here in place of the separate KEY_HASH set and
                    // applyKeyHash pair used for the outer node. The same two-step pattern appears
                    // in case 12.
                    StringBuilderHelper.setCompositeKey(innerKeyHash, impl, ComposeNodeSetters.KEY_HASH, impl);
                    ComposeNodeSetters2.set(impl, ComposeNodeSetters.MODIFIER, innerMaterialized);
                    // Title, body and action texts are emitted in that order, top to bottom inside
                    // the column. Each uses a different typography style from the SettingsHolder.
                    String title = LogUtil.getStringRes(impl, R.string.mingle_frames_setup_title);
                    lxa titleStyle = ((SettingsHolder) impl.k(ki6.a)).typography.titleStyle;
                    mwa.b(title, null, 0L, 0L, ColorPalette.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, impl, 1572864, 0, 131006);
                    mwa.b(LogUtil.getStringRes(impl, R.string.mingle_frames_setup_body), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) impl.k(ki6.a)).typography.bodySmallStyle, impl, 0, 0, 131070);
                    String action = LogUtil.getStringRes(impl, R.string.mingle_frames_setup_action);
                    lxa actionStyle = ((SettingsHolder) impl.k(ki6.a)).typography.buttonStyle;
                    // The action text gets the tfd.l modifier with 0, 4, 0, 0 and 13, and
                    // ColorPalette.TITLE like the title. Its first trailing flag is 1572912, where
                    // the title uses 1572864.
                    mwa.b(action, tfd.l(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, 0L, ColorPalette.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, actionStyle, impl, 1572912, 0, 131004);
                    // Ends the inner column. Removing this call would put the setup icon inside
                    // the column.
                    impl.r(true);
                    // The trailing setup icon is emitted after the column closes, so it is the
                    // row's last child.
                    j95.a(SetupIcons.setup(), null, null, 0L, impl, 48, 12);
                    // Closes the outer row opened at the first j0. This second r(true) pairs with
                    // that call.
                    impl.r(true);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Icon and label for the AI frame entry. The call shape matches case 0 but uses
            // AiIcons.aiFrame() and the frames_ai_frame resource.
            case 5: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    j95.a(AiIcons.aiFrame(), null, null, 0L, impl, 48, 12);
                    mwa.b(StringBuilderHelper.formatString(8.0f, R.string.frames_ai_frame, impl, impl, ModifierCompanion.INSTANCE), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, impl, 0, 24576, 245758);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Plain label from the history_filter_all_dates resource.
            case 6: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    mwa.b(LogUtil.getStringRes(impl, R.string.history_filter_all_dates), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Same body as case 2: the action_cancel label.
            case 7: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    mwa.b(LogUtil.getStringRes(impl, R.string.action_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Plain label from the history_filter_apply resource.
            case 8: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    mwa.b(LogUtil.getStringRes(impl, R.string.history_filter_apply), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Download icon at size 18, then the export_zip label formatted with 8.0f. Case 13
            // uses the same resource with a different icon, 6.0f and the button style.
            case 9: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    j95.a(BundleEqualityUtils.getDownloadIcon(), null, BorderColors.size(ModifierCompanion.INSTANCE, 18.0F), 0L, impl, 432, 8);
                    mwa.b(StringBuilderHelper.formatString(8.0f, R.string.export_zip, impl, impl, ModifierCompanion.INSTANCE), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Same body as case 2: the action_cancel label.
            case 10: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    mwa.b(LogUtil.getStringRes(impl, R.string.action_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Same body as case 2: the action_cancel label.
            case 11: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    mwa.b(LogUtil.getStringRes(impl, R.string.action_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Permission card. Like case 4, it casts the scope to ModifierExt and nests a column
            // inside a row. Here the row holds a 28-size lock icon, a weighted column with a fixed
            // title and body, a placeholder and a grant icon with a description string.
            case 12: {
                ModifierExt scope = (ModifierExt) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Outer padding through tfd.h is 12.0F here, against 16.0F in case 4.
                    ModifierRef modifierPadding = tfd.h(modifier, 12.0F);
                    // The row policy uses RowArrangements.ROW_ARRANGEMENT and passes 48, where
                    // case 4 builds its own arrangement and passes 54.
                    DialogState rowPolicy = l89.a(RowArrangements.ROW_ARRANGEMENT, ComposeDefaults.ROW_ALIGNMENT, impl, 48);
                    int keyHash = Long.hashCode(impl.T);
                    CompositionRef locals = impl.m();
                    ModifierRef materialized = LayoutHelper.materialize(impl, modifierPadding);
                    f52.u.getClass();
                    impl.j0();
                    if (impl.S) {
                        impl.l(LayoutNodes.NODE_FACTORY);
                    } else {
                        impl.s0();
                    }
                    ComposeNodeSetters2.set(impl, ComposeNodeSetters.MEASURE_POLICY, rowPolicy);
                    ComposeNodeSetters2.set(impl, ComposeNodeSetters.LOCALS, locals);
                    ComposeNodeSetters2.set(impl, ComposeNodeSetters.KEY_HASH, Integer.valueOf(keyHash));
                    ComposeNodeSetters2.applyKeyHash(impl);
                    ComposeNodeSetters2.set(impl, ComposeNodeSetters.MODIFIER, materialized);
                    j95.a(PermissionIcons.lockIcon(), null, BorderColors.size(modifier, 28.0F), 0L, impl, 432, 8);
                    // spacerAndWeight receives the modifier, 12.0F, the composer, 1.0F and true,
                    // and returns the py5 used below as the inner column's modifier.
                    py5 weight = ComposeOutlines.spacerAndWeight(modifier, 12.0F, impl, 1.0F, true);
                    l02 columnPolicy = RowLayouts.measurePolicy(RowArrangements.COLUMN_ARRANGEMENT, ComposeDefaults.TEXT_ALIGNMENT, impl, 0);
                    int innerKeyHash = Long.hashCode(impl.T);
                    CompositionRef innerLocals = impl.m();
                    ModifierRef innerMaterialized = LayoutHelper.materialize(impl, weight);
                    // Opens the inner column. It is closed by the first r(true) below, before the
                    // placeholder and the grant icon.
                    impl.j0();
                    if (impl.S) {
                        impl.l(LayoutNodes.NODE_FACTORY);
                    } else {
                        impl.s0();
                    }
                    ComposeNodeSetters2.set(impl, ComposeNodeSetters.MEASURE_POLICY, columnPolicy);
                    ComposeNodeSetters2.set(impl, ComposeNodeSetters.LOCALS, innerLocals);
                    StringBuilderHelper.setCompositeKey(innerKeyHash, impl, ComposeNodeSetters.KEY_HASH, impl);
                    ComposeNodeSetters2.set(impl, ComposeNodeSetters.MODIFIER, innerMaterialized);
                    lxa titleStyle = ((SettingsHolder) impl.k(ki6.a)).typography.titleStyle;
                    // The title is a fixed literal, not a resource lookup, styled with the title
                    // typography and ColorPalette.TITLE. Its first trailing flag is 1572870, where
                    // case 4's title uses 1572864.
                    mwa.b("Izin foto & video dibutuhkan", null, 0L, 0L, ColorPalette.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, impl, 1572870, 0, 131006);
                    // The body text is also a fixed literal, styled with bodyStyle. Case 4 uses
                    // bodySmallStyle instead.
                    mwa.b("Untuk menampilkan session history Anda, app butuh izin baca foto & video. Ketuk untuk berikan izin (sekali saja).", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) impl.k(ki6.a)).typography.bodyStyle, impl, 0, 0, 131070);
                    impl.r(true);
                    // Emitted after the column closes, so the placeholder sits between the column
                    // and the grant icon in the row. It gets an 8.0F width modifier.
                    ContentLayoutUtils.renderPlaceholder(impl, BorderColors.width(modifier, 8.0F));
                    // Unlike the other icon calls, this one passes a non-null string in the second
                    // slot.
                    j95.a(GrantIcons.grantAccess(), "Berikan izin", null, 0L, impl, 48, 12);
                    // Closes the outer row. Together with the r(true) above, it balances the two
                    // j0 calls in this case.
                    impl.r(true);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Export icon at size 18 followed by the export_zip label. The label is formatted with
            // 6.0f and styled with the button typography and ColorPalette.TITLE.
            case 13: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    j95.a(ExportIcons.export(), null, BorderColors.size(ModifierCompanion.INSTANCE, 18.0F), 0L, impl, 432, 8);
                    // Passes 2 and 1 in two of the integer slots, with 24960 and 110526 as the
                    // last two flags. Case 14 repeats exactly this call shape, so a change made to
                    // one should be checked against the other.
                    mwa.b(StringBuilderHelper.formatString(6.0f, R.string.export_zip, impl, impl, ModifierCompanion.INSTANCE), null, 0L, 0L, ColorPalette.TITLE, null, 0L, null, null, 0L, 2, false, 1, 0, ((SettingsHolder) impl.k(ki6.a)).typography.buttonStyle, impl, 1572864, 24960, 110526);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Delete-forever icon and the delete_folder_title label. It has the same styling and
            // flags as case 13.
            case 14: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    j95.a(PhotoIcons2.getDeleteForever(), null, BorderColors.size(ModifierCompanion.INSTANCE, 18.0F), 0L, impl, 432, 8);
                    mwa.b(StringBuilderHelper.formatString(6.0f, R.string.delete_folder_title, impl, impl, ModifierCompanion.INSTANCE), null, 0L, 0L, ColorPalette.TITLE, null, 0L, null, null, 0L, 2, false, 1, 0, ((SettingsHolder) impl.k(ki6.a)).typography.buttonStyle, impl, 1572864, 24960, 110526);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Its scope is cast to LabelScope. All content goes through one SourceLabels.showLabel
            // call with the instant-source icon, the history_studio_instant_source string and
            // false.
            case 15: {
                LabelScope scope = (LabelScope) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    SourceLabels.showLabel(SourceIcons.instantSource(), LogUtil.getStringRes(impl, R.string.history_studio_instant_source), false, impl, 0, 4);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Done icon at size 18 and the home_editor_done label. The label is formatted with
            // 6.0f and passed in the plain-label call shape.
            case 16: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    j95.a(IconResources.done(), null, BorderColors.size(ModifierCompanion.INSTANCE, 18.0F), 0L, impl, 432, 8);
                    mwa.b(StringBuilderHelper.formatString(6.0f, R.string.home_editor_done, impl, impl, ModifierCompanion.INSTANCE), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Remove-text icon and the home_editor_remove_text label, built the same way as case
            // 16.
            case 17: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    j95.a(EditorIcons.removeText(), null, BorderColors.size(ModifierCompanion.INSTANCE, 18.0F), 0L, impl, 432, 8);
                    mwa.b(StringBuilderHelper.formatString(6.0f, R.string.home_editor_remove_text, impl, impl, ModifierCompanion.INSTANCE), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Plain label from the home_exit resource.
            case 18: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    mwa.b(LogUtil.getStringRes(impl, R.string.home_exit), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Plain label from the home_cancel resource. This is a different resource from the
            // action_cancel used in cases 2, 7, 10 and 11.
            case 19: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    mwa.b(LogUtil.getStringRes(impl, R.string.home_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Dashboard icon and the home_back_to_dashboard label formatted with 6.0f.
            case 20: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    j95.a(DashboardIcons.dashboard(), null, BorderColors.size(ModifierCompanion.INSTANCE, 18.0F), 0L, impl, 432, 8);
                    mwa.b(StringBuilderHelper.formatString(6.0f, R.string.home_back_to_dashboard, impl, impl, ModifierCompanion.INSTANCE), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Customize icon and the home_theme_customize label. This label is formatted with
            // 8.0f, while the neighbouring home cases use 6.0f.
            case 21: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    j95.a(ThemeIcons.customize(), null, BorderColors.size(ModifierCompanion.INSTANCE, 18.0F), 0L, impl, 432, 8);
                    mwa.b(StringBuilderHelper.formatString(8.0f, R.string.home_theme_customize, impl, impl, ModifierCompanion.INSTANCE), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // The label is a fixed literal, not a resource, and its first trailing flag is 6
            // instead of 0. The other slots match the plain-label shape.
            case 22: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    mwa.b("Kirim link atur ulang", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Fixed literal label in ColorPalette.BUTTON, with 1572870 and 262078 as flags. Case
            // 24 and the default case use the same shape with other literals.
            case 23: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    mwa.b("OK", null, 0L, 0L, ColorPalette.BUTTON, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1572870, 0, 262078);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Same shape as case 23, with a different fixed literal.
            case 24: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    mwa.b("Mengerti", null, 0L, 0L, ColorPalette.BUTTON, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1572870, 0, 262078);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
            // Variants 25 to 28 hand the raw arguments to the private methods, which do their own
            // casts and null checks. Only variant 25 is gated by W; variants 26 to 28 emit on
            // every invocation.
            case 25:
                return showMaxDevicesConfirm(scopeArg, composerArg, changedArg);
            case 26:
                return showSpacer(scopeArg, composerArg, changedArg);
            case 27:
                return showStudioReadyContent(scopeArg, composerArg, changedArg);
            case 28:
                return showSpacerRow(scopeArg, composerArg, changedArg);
            // Reached by every variant other than 0 to 28, including negatives. It emits a fixed
            // literal in ColorPalette.BUTTON with the same call shape as cases 23 and 24.
            default: {
                n89 scope = (n89) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                boolean dirty = true;
                // The same dirty rule as in the numbered cases. For example, changed 16 makes
                // dirty false; with forced 0, W alone decides whether the label is emitted or Z is
                // called.
                if ((changed & 17) == 16) {
                    dirty = false;
                }
                int forced = changed & 1;
                es4 impl = (es4) composer;
                if (impl.W(forced, dirty)) {
                    mwa.b("Kirim Link", null, 0L, 0L, ColorPalette.BUTTON, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1572870, 0, 262078);
                } else {
                    impl.Z();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
