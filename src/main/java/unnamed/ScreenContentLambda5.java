/*
 * Packs twenty-four small two-argument callbacks into one op4 implementation: each instance
 * captures three objects and a caseIndex, and invoke picks one branch by that index and casts the
 * captured objects and its two arguments to the types that branch expects. Most branches take an
 * m52 and an Integer flag word and either forward to a named screen function or build their own
 * nested layout inline. In the inline branches the same sequence repeats: remembered objects are
 * built, node blocks are opened, and text, fields or buttons are emitted. Cases 2 and 12 instead
 * take numeric or drag arguments and update mutable holders that the caller shares with them.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus;
import com.norvilor.photobooth.domain.printer.FrameOutputLayout;
import com.norvilor.photobooth.domain.wedding.WeddingFrame;

/**
 * Any caseIndex from 0 to 22 selects a matching branch in invoke, and every other value, including
 * negatives, falls to the default branch. A wrong index or wrongly ordered captures therefore
 * shows up only as a ClassCastException at invoke time.
 */
public final class ScreenContentLambda5 implements op4 {
    /**
     * The captured objects are stored untyped, and each branch casts them to its own types. The
     * same field holds a FilterEntity in case 0 and a SessionViewModel in the default branch.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int caseIndex;

    /**
     * Arguments arrive in the order first, third, second, and each one is stored into the field of
     * the same name. Call sites must therefore pass the third capture in the second position.
     */
    public ScreenContentLambda5(Object first, Object third, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.thirdArg = third;
        this.secondArg = second;
    }

    /**
     * Identical to the first constructor apart from the extra int, which is never stored or read.
     * It gives call sites a distinct overload with the same effect.
     */
    public ScreenContentLambda5(Object first, Object third, Object second, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.thirdArg = third;
        this.secondArg = second;
    }

    /**
     * Keeps the same first, third, second field assignment, but this overload types the second
     * argument as String and the third as tw6. Cases 15 and 22 read second as a String, although
     * their branches cast third to tw6 and first to their own types.
     */
    public ScreenContentLambda5(Object first, String second, tw6 third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    // Always builds the icon-and-label lambda (case 6); the index argument is ignored.
    public ScreenContentLambda5(bc5 icon, String label, pr6 modifier, int ignored) {
        this.caseIndex = 6;
        this.firstArg = icon;
        this.secondArg = label;
        this.thirdArg = modifier;
    }

    @Override
    public final Object invoke(Object x, Object y) {
        int index = this.caseIndex;
        // These values are read once before the switch, so each case shares the same arrangement,
        // node factory, base modifier and empty-slot marker. A branch that does not use one of
        // them still pays for the read.
        p10 topArrangement = u10.c;
        do5 nodeFactory = vx5.b1;
        mr6 baseModifier = mr6.a;
        tf3 emptySlot = l52.a;
        // Only case 22 reads this flag. It stays false, so that branch's conditional reduces to
        // the same (changed & 3) != 2 test the other cases use.
        boolean fallback = false;
        iab unit = iab.a;
        Object second = this.secondArg;
        Object third = this.thirdArg;
        Object first = this.firstArg;
        // Each case is one captured composable lambda, selected by caseIndex.
        switch (index) {
            // Forwards the captured filter, view model and group name together with a constant
            // flag from a9c.f. The Integer in y is only null-checked, through getClass, and its
            // value is discarded.
            case 0:
                {
                    FilterEntity entity = (FilterEntity) first;
                    FilterStudioViewModel viewModel = (FilterStudioViewModel) third;
                    String group = (String) second;
                    m52 rawComposer = (m52) x;
                    ((Integer) y).getClass();
                    FilterPanels.drawAdjustmentGroup(entity, viewModel, group, rawComposer, a9c.f(385));
                    return unit;
                }
            case 1:
                {
                    yo4 onDone = (yo4) first;
                    Integer quotaLeft = (Integer) third;
                    tw6 emailState = (tw6) second;
                    m52 rawComposer = (m52) x;
                    int changed = (Integer) y;
                    // With changed = 2, 2 & 3 is 2, so shouldCompose is false. With changed = 3 or
                    // changed = 0, the masked value is 3 or 0, so it is true. The low bit is
                    // passed along with it, and the else branch calls Z when W returns false.
                    boolean shouldCompose = (changed & 3) != 2;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(changed & 1, shouldCompose)) {
                        l02 columnPolicy = j02.a(topArrangement, fu6.Y, composer, 0);
                        // Long.hashCode folds the 64-bit T into an int by xor-ing its high and low
                        // halves. The result is then stored as an Integer under r9e.B with the
                        // other node properties.
                        int compositeKey = Long.hashCode(composer.T);
                        nr7 locals = composer.m();
                        pr6 materialized = v7e.c(composer, baseModifier);
                        f52.u.getClass();
                        composer.j0();
                        // S decides which of two paths runs before the properties are set: l with
                        // the node factory, or s0. The four vnd.d calls that follow run on both
                        // paths.
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, r9e.A, columnPolicy);
                        vnd.d(composer, r9e.f, locals);
                        Integer keyValue = compositeKey;
                        vnd.d(composer, r9e.B, keyValue);
                        vnd.c(composer);
                        vnd.d(composer, r9e.e, materialized);
                        String body = lcd.j(composer, R.string.result_dialog_email_body);
                        fe3 themeLocal = ki6.a;
                        mwa.b(body, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((ii6) composer.k(themeLocal)).b.k, composer, 0, 0, 131070);
                        w8d.b(composer, b0a.g(baseModifier, 16.0F));
                        String email = (String) emailState.getValue();
                        // The email text comes from emailState each time this runs, so the field
                        // always shows whatever value the state holds when it is called.
                        ot5 keyboardOptions = new ot5(null, 6, 4, 115);
                        boolean changedDone = composer.g(onDone);
                        Object rememberedAction = composer.R();
                        // The done action is rebuilt whenever g reports that onDone changed, or
                        // when the slot still holds emptySlot. Otherwise the object built earlier
                        // is reused, so a new zs wrapper is not allocated on every pass.
                        if (changedDone || rememberedAction == emptySlot) {
                            rememberedAction = new zs(11, onDone);
                            composer.p0(rememberedAction);
                        }
                        ap4 onDoneAction = (ap4) rememberedAction;
                        mt5 keyboardActions = new mt5(null, null, null, onDoneAction, 31);
                        pr6 fieldModifier = b0a.e(baseModifier, 1.0F);
                        Object rememberedChange = composer.R();
                        // This change handler has no dependency check and is built only when the
                        // slot holds emptySlot. After that first build it stays bound to the
                        // emailState it was created with.
                        if (rememberedChange == emptySlot) {
                            rememberedChange = new lf8(emailState, 3);
                            composer.p0(rememberedChange);
                        }
                        m2e.c(email, (ap4) rememberedChange, fieldModifier, false, null, gwc.d, null, null, null, null,
                                null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer,
                                1573296, 12779520, 8159160);
                        // The quota line appears only when quotaLeft is non-null and from 1 to 10
                        // inclusive. For example, 10 shows the formatted text, while 0, 11 or null
                        // takes one of the two else branches. Each branch pairs its call with
                        // r(false), so all three paths leave the same sequence of calls behind.
                        if (quotaLeft != null) {
                            int quota = quotaLeft;
                            if (1 <= quota && quota < 11) {
                                wp3.q(12.0F, -787550110, composer, composer, baseModifier);
                                String quotaText = lcd.i(R.string.result_email_quota_left_fmt, new Object[]{quotaLeft},
                                        composer);
                                lxa quotaStyle = ((ii6) composer.k(themeLocal)).b.l;
                                mwa.b(quotaText, null, ((ii6) composer.k(themeLocal)).a.s, 0L, null, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, quotaStyle, composer, 0, 0, 131066);
                                composer.r(false);
                            } else {
                                composer.f0(-787164749);
                                composer.r(false);
                            }
                        } else {
                            composer.f0(-787164749);
                            composer.r(false);
                        }
                        // This r(true) follows the column opened by the j0 call above and runs
                        // only after the optional quota line.
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 2:
                {
                    // previous holds the last value seen. Here x carries the new float, and y is a
                    // Float that is only null-checked.
                    wv8 previous = (wv8) first;
                    wd9 scrolling = (wd9) third;
                    vd9 scope = (vd9) second;
                    float value = (Float) x;
                    ((Float) y).getClass();
                    // The step is the gap between the new value and previous.a. For example,
                    // previous.a = 5 and value = 8 give a raw difference of 3, which is passed
                    // through e and then i before reaching the logic held in scope.
                    long delta = scrolling.i(scrolling.e(value - previous.a));
                    wd9 logic = scope.a;
                    float consumed = scrolling.e(scrolling.h(logic.d(logic.k, delta, 1)));
                    // previous.a advances only by the amount that came back from scope's logic,
                    // after it is mapped through h and e. If less than the full gap is taken, the
                    // remainder appears again in the next call's difference.
                    previous.a += consumed;
                    return unit;
                }
            case 3:
                {
                    op4 leading = (op4) first;
                    b32 trailing = (b32) third;
                    i54 config = (i54) second;
                    m52 rawComposer = (m52) x;
                    int changed = (Integer) y;
                    boolean shouldCompose = (changed & 3) != 2;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(changed & 1, shouldCompose)) {
                        // The three remembered objects are built in dependency order. The scope is
                        // built first, the mf9 state is built from the scope and config, and the
                        // cu6 policy is built from that state. Each one is created only when its
                        // slot holds emptySlot, and later passes reuse the first instances even if
                        // config changes.
                        Object rememberedScope = composer.R();
                        if (rememberedScope == emptySlot) {
                            rememberedScope = r4d.j(composer);
                            composer.p0(rememberedScope);
                        }
                        tc2 scope = (tc2) rememberedScope;
                        Object rememberedState = composer.R();
                        if (rememberedState == emptySlot) {
                            rememberedState = new mf9(scope, config);
                            composer.p0(rememberedState);
                        }
                        mf9 state = (mf9) rememberedState;
                        // The outer node uses ibd.d with oj5.Min on the base modifier. That sizing
                        // is applied to the block that holds both lambdas.
                        pr6 heightModifier = ibd.d(baseModifier, oj5.Min);
                        // Both captured lambdas, leading then trailing, are packed into one array,
                        // and a single b32 is built from it. That b32 is invoked once inside the
                        // node with a flag of 0.
                        b32 content = gsd.a(pz1.k(new op4[]{leading, trailing}));
                        Object rememberedPolicy = composer.R();
                        if (rememberedPolicy == emptySlot) {
                            rememberedPolicy = new cu6(state);
                            composer.p0(rememberedPolicy);
                        }
                        zi6 measurePolicy = (zi6) rememberedPolicy;
                        int compositeKey = Long.hashCode(composer.T);
                        nr7 locals = composer.m();
                        pr6 materialized = v7e.c(composer, heightModifier);
                        f52.u.getClass();
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, r9e.A, measurePolicy);
                        vnd.d(composer, r9e.f, locals);
                        Integer keyValue = compositeKey;
                        vnd.d(composer, r9e.B, keyValue);
                        vnd.c(composer);
                        vnd.d(composer, r9e.e, materialized);
                        content.invoke(composer, Integer.valueOf(0));
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 4:
                {
                    tc2 scope = (tc2) first;
                    AppSettingsStore settings = (AppSettingsStore) third;
                    q9a saveRaw = (q9a) second;
                    m52 rawComposer = (m52) x;
                    int changed = (Integer) y;
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(skipBit, shouldCompose)) {
                        // The row spans the full width via b0a.e with 1.0, padded by 14 and 10.
                        // Its arrangement and alignment come from u10.f and fu6.Q.
                        pr6 rowModifier = tfd.i(b0a.e(baseModifier, 1.0F), 14.0F, 10.0F);
                        qm0 verticalAlignment = fu6.Q;
                        m89 rowPolicy = l89.a(u10.f, verticalAlignment, composer, 54);
                        int compositeKey = Long.hashCode(composer.T);
                        nr7 locals = composer.m();
                        pr6 materialized = v7e.c(composer, rowModifier);
                        f52.u.getClass();
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        g42 setPolicy = r9e.A;
                        vnd.d(composer, setPolicy, rowPolicy);
                        g42 setLocals = r9e.f;
                        vnd.d(composer, setLocals, locals);
                        Integer keyValue = compositeKey;
                        g42 setKey = r9e.B;
                        vnd.d(composer, setKey, keyValue);
                        vnd.c(composer);
                        g42 setModifier = r9e.e;
                        // wp3.c gives the inner column weight 1.0, with the final flag set to
                        // true, so the column takes the row's leftover width and the switch added
                        // after it sits at the end.
                        py5 weighted = wp3.c(composer, materialized, setModifier, 1.0F, true);
                        l02 columnPolicy = j02.a(topArrangement, fu6.Y, composer, 0);
                        int innerKey = Long.hashCode(composer.T);
                        nr7 innerLocals = composer.m();
                        pr6 innerMaterialized = v7e.c(composer, weighted);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setPolicy, columnPolicy);
                        vnd.d(composer, setLocals, innerLocals);
                        // az1.p stands in for the separate keyValue write and c call made for the
                        // outer row, and it passes the inner column's own key.
                        az1.p(innerKey, composer, setKey, composer);
                        vnd.d(composer, setModifier, innerMaterialized);
                        String title = lcd.j(composer, R.string.studio_photocard_settings_save_raw);
                        fe3 themeLocal = ki6.a;
                        lxa titleStyle = ((ii6) composer.k(themeLocal)).b.i;
                        mwa.b(title, null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                1572864, 0, 131006);
                        String hint = lcd.j(composer, R.string.studio_photocard_settings_save_raw_hint);
                        lxa hintStyle = ((ii6) composer.k(themeLocal)).b.l;
                        mwa.b(hint, null, ((ii6) composer.k(themeLocal)).a.s, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, hintStyle, composer, 0, 0, 131066);
                        // The first r(true) follows the title and hint and matches the inner
                        // column's j0. The second one, after the switch, matches the outer row's
                        // j0.
                        composer.r(true);
                        w8d.b(composer, b0a.r(baseModifier, 12.0F));
                        // The switch state is read from saveRaw, unboxed from Boolean, on each
                        // pass, so a null value there would throw. Toggling goes through the
                        // remembered handler built from scope and settings, not through saveRaw
                        // directly.
                        boolean checked = (Boolean) saveRaw.getValue();
                        // The bitwise OR evaluates i for both scope and settings, even when the
                        // first already reports a change. The lf1 toggle handler is rebuilt if
                        // either one differs.
                        boolean changedDeps = composer.i(scope) | composer.i(settings);
                        Object remembered = composer.R();
                        if (changedDeps || remembered == emptySlot) {
                            remembered = new lf1(scope, settings, 11);
                            composer.p0(remembered);
                        }
                        ukd.c(checked, (ap4) remembered, null, null, false, null, composer, 0, 124);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 5:
                {
                    // Forwards the token status, click callback and modifier with the constant
                    // a9c.f(1). As in the other forwarding cases, y is only null-checked.
                    AiFrameTokenStatus status = (AiFrameTokenStatus) first;
                    yo4 onClick = (yo4) third;
                    pr6 modifier = (pr6) second;
                    m52 rawComposer = (m52) x;
                    ((Integer) y).getClass();
                    StudioScreens.aiFrameTokenCard(status, onClick, modifier, rawComposer, a9c.f(1));
                    return unit;
                }
            case 6:
                {
                    bc5 icon = (bc5) first;
                    String label = (String) second;
                    pr6 modifier = (pr6) third;
                    m52 rawComposer = (m52) x;
                    ((Integer) y).getClass();
                    StudioScreens.iconLabelRow(icon, label, modifier, rawComposer, a9c.f(385));
                    return unit;
                }
            case 7:
                {
                    PaymentGateState gate = (PaymentGateState) first;
                    PaymentGateConfig config = (PaymentGateConfig) third;
                    String message = (String) second;
                    m52 rawComposer = (m52) x;
                    int changed = (Integer) y;
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(skipBit, shouldCompose)) {
                        pr6 rowModifier = tfd.i(b0a.e(baseModifier, 1.0F), 14.0F, 10.0F);
                        qm0 verticalAlignment = fu6.Q;
                        // This row starts its arrangement from u10.a and passes 48, where case 4
                        // uses u10.f and 54. Apart from those values and the text shown, its
                        // layout matches the settings row in case 4.
                        m89 rowPolicy = l89.a(u10.a, verticalAlignment, composer, 48);
                        int compositeKey = Long.hashCode(composer.T);
                        nr7 locals = composer.m();
                        pr6 materialized = v7e.c(composer, rowModifier);
                        f52.u.getClass();
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        g42 setPolicy = r9e.A;
                        vnd.d(composer, setPolicy, rowPolicy);
                        g42 setLocals = r9e.f;
                        vnd.d(composer, setLocals, locals);
                        Integer keyValue = compositeKey;
                        g42 setKey = r9e.B;
                        vnd.d(composer, setKey, keyValue);
                        vnd.c(composer);
                        g42 setModifier = r9e.e;
                        py5 weighted = wp3.c(composer, materialized, setModifier, 1.0F, true);
                        l02 columnPolicy = j02.a(topArrangement, fu6.Y, composer, 0);
                        int innerKey = Long.hashCode(composer.T);
                        nr7 innerLocals = composer.m();
                        pr6 innerMaterialized = v7e.c(composer, weighted);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setPolicy, columnPolicy);
                        vnd.d(composer, setLocals, innerLocals);
                        az1.p(innerKey, composer, setKey, composer);
                        vnd.d(composer, setModifier, innerMaterialized);
                        String title = lcd.j(composer, R.string.studio_payment_gate);
                        lxa titleStyle = bqd.z(composer).i;
                        mwa.b(title, null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                1572864, 0, 131006);
                        lxa messageStyle = bqd.z(composer).l;
                        mwa.b(message, null, bqd.w(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                messageStyle, composer, 0, 0, 131066);
                        String webNote = lcd.j(composer, R.string.studio_payment_gate_managed_on_web);
                        lxa noteStyle = bqd.z(composer).o;
                        // The web note is drawn in the same colour s as the message, passed
                        // through sz1.b with 0.8.
                        mwa.b(webNote, null, sz1.b(0.8F, bqd.w(composer).s), 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, noteStyle, composer, 0, 0, 131066);
                        composer.r(true);
                        // The badge is drawn only when gate.visible is true. In the hidden case, a
                        // matched f0 and r(false) pair still runs.
                        if (gate.visible) {
                            composer.f0(309252383);
                            a89 badgeShape = c89.a(50);
                            long badgeColor;
                            // The highlight colour c needs all four conditions at once. For
                            // example, enabled and visible with credits = 0 falls to colour G, as
                            // does any state where config.active is false.
                            if (gate.enabled && gate.visible && gate.credits > 0 && config.active) {
                                composer.f0(997003363);
                                badgeColor = bqd.w(composer).c;
                                composer.r(false);
                            } else {
                                composer.f0(997090783);
                                badgeColor = bqd.w(composer).G;
                                composer.r(false);
                            }
                            ula.a(null, badgeShape, badgeColor, 0L, 0.0F, 0.0F, null,
                                    n7e.h(1053868823, new SupportScreenContent(gate, 15, config), composer),
                                    composer, 12582912, 121);
                            composer.r(false);
                        } else {
                            composer.f0(997644629);
                            composer.r(false);
                        }
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 8:
                {
                    // Forwards the plan, gate config and modifier with the constant a9c.f(7).
                    PaymentPlan plan = (PaymentPlan) first;
                    PaymentGateConfig config = (PaymentGateConfig) third;
                    pr6 modifier = (pr6) second;
                    m52 rawComposer = (m52) x;
                    ((Integer) y).getClass();
                    StudioScreens.paymentPlanSection(plan, config, modifier, rawComposer, a9c.f(7));
                    return unit;
                }
            case 9:
                {
                    // Here third holds the modifier and second holds the click callback, so
                    // menuEntryRow receives them in the order entry, modifier, onClick.
                    MenuEntry entry = (MenuEntry) first;
                    pr6 modifier = (pr6) third;
                    yo4 onClick = (yo4) second;
                    m52 rawComposer = (m52) x;
                    ((Integer) y).getClass();
                    MenuRows.menuEntryRow(entry, modifier, onClick, rawComposer, a9c.f(49));
                    return unit;
                }
            case 10:
                {
                    op4 onSubmit = (op4) first;
                    // codeState and otherState both come from tw6 captures. The handler reads
                    // both, but the remember check below compares only onSubmit.
                    q9a codeState = (tw6) third;
                    tw6 otherState = (tw6) second;
                    m52 rawComposer = (m52) x;
                    int changed = (Integer) y;
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(skipBit, shouldCompose)) {
                        // The oe6 submit action, variant 13, is rebuilt only when onSubmit changes
                        // or the slot is empty. Replacing either captured state object without
                        // changing onSubmit keeps the earlier action.
                        boolean changedSubmit = composer.g(onSubmit);
                        Object remembered = composer.R();
                        if (changedSubmit || remembered == emptySlot) {
                            remembered = new oe6(onSubmit, codeState, otherState, 13);
                            composer.p0(remembered);
                        }
                        // The third argument is the negation of bca.R applied to the current code
                        // text. It is re-read from codeState on every pass, so the flag follows
                        // each edit without rebuilding the action.
                        hzd.i((yo4) remembered, null, !bca.R((String) codeState.getValue()), null, null, null, tyc.q,
                                composer, 805306368, 506);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 11:
                {
                    yo4 onDismiss = (yo4) first;
                    WeddingSettingsViewModel viewModel = (WeddingSettingsViewModel) third;
                    tw6 state = (tw6) second;
                    m52 rawComposer = (m52) x;
                    int changed = (Integer) y;
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(skipBit, shouldCompose)) {
                        // The navigation icon and the actions are each wrapped by n7e.h with their
                        // own constant. The icon captures only onDismiss, while the actions
                        // capture the view model and state through h6a variant 2.
                        b32 navigationIcon = n7e.h(-1463294006, new od6(14, onDismiss), composer);
                        b32 actions = n7e.h(-1352486989, new h6a(viewModel, 2, state), composer);
                        mf7 defaults = k1b.a;
                        // The bar colours are derived from the theme colour p looked up through
                        // ki6.a. They are recomputed on each pass, with no remembering.
                        j1b colors = k1b.b(((ii6) composer.k(ki6.a)).a.p, composer);
                        ct.b(tyc.a, null, navigationIcon, actions, 0.0F, null, colors, null, composer, 3462, 434);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 12:
                {
                    // total and start are mutable holders shared with the caller. total keeps the
                    // running drag across calls, and start keeps the origin that the cursor
                    // position is taken from.
                    yv8 total = (yv8) first;
                    lva selection = (lva) third;
                    yv8 start = (yv8) second;
                    h68 change = (h68) x;
                    y57 dragAmount = (y57) y;
                    // total.a is replaced by y57.g of itself and this event's amount, and the same
                    // new value is used at once as the offset. The cursor target is then y57.g of
                    // start.a and that offset, so each call places the cursor from the fixed
                    // start, not from the previous position.
                    long offset = total.a = y57.g(total.a, dragAmount.a);
                    selection.A(wx4.Cursor, y57.g(start.a, offset));
                    // Only when u accepts the position returned by n does the change get a()
                    // called on it and haptics fire with code 9. A null haptics field skips the
                    // feedback but still calls a().
                    if (selection.u(selection.n())) {
                        change.a();
                        jy4 haptics = selection.j;
                        if (haptics != null) {
                            ((y28) haptics).a(9);
                        }
                    }
                    return unit;
                }
            case 13:
                {
                    b02 scheme = (b02) first;
                    b9b style = (b9b) third;
                    b32 content = (b32) second;
                    m52 rawComposer = (m52) x;
                    int changed = (Integer) y;
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    // Passes the captured scheme, style and content to ki6.a together with the
                    // fixed rs6.a and zxa.a values.
                    if (composer.W(skipBit, shouldCompose)) {
                        su9 defaults = zxa.a;
                        ki6.a(scheme, rs6.a, defaults, style, content, composer, 384);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 14:
                {
                    // Forwards the subscription info and both callbacks with the constant
                    // a9c.f(3121).
                    SubscriptionInfo info = (SubscriptionInfo) first;
                    yo4 onManage = (yo4) third;
                    yo4 onClose = (yo4) second;
                    m52 rawComposer = (m52) x;
                    ((Integer) y).getClass();
                    BoothDesign.subscriptionCard(info, onManage, onClose, rawComposer, a9c.f(3121));
                    return unit;
                }
            case 15:
                {
                    ap4 onSelect = (ap4) first;
                    String value = (String) second;
                    tw6 state = (tw6) third;
                    m52 rawComposer = (m52) x;
                    int changed = (Integer) y;
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(skipBit, shouldCompose)) {
                        // The m34 click action is rebuilt when either the callback or the string
                        // value changes. The tw6 state is captured but not compared, so swapping
                        // only the state object keeps the old action.
                        boolean changedDeps = composer.g(onSelect) | composer.g(value);
                        Object remembered = composer.R();
                        if (changedDeps || remembered == emptySlot) {
                            remembered = new m34(onSelect, value, state, 1);
                            composer.p0(remembered);
                        }
                        yo4 onClick = (yo4) remembered;
                        mf7 defaults = gz0.a;
                        // The button colours come from gz0.b, seeded with the theme colour w and
                        // zeros for the remaining colour slots.
                        hzd.b(onClick, null, false, null, gz0.b(((ii6) composer.k(ki6.a)).a.w, 0L, 0L, 0L, composer, 14),
                                null, null, null, null, hzc.c, composer, 805306368, 494);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 16:
                {
                    // Forwards the slot, content lambda and change callback to slotEditor with the
                    // constant a9c.f(1).
                    PhotoSlot slot = (PhotoSlot) first;
                    op4 content = (op4) third;
                    ap4 onChange = (ap4) second;
                    m52 rawComposer = (m52) x;
                    ((Integer) y).getClass();
                    FrameDesignUi.slotEditor(slot, content, onChange, rawComposer, a9c.f(1));
                    return unit;
                }
            case 17:
                {
                    // Forwards the current layout, selection callback and modifier to
                    // outputLayoutSelector with the constant a9c.f(385).
                    FrameOutputLayout layout = (FrameOutputLayout) first;
                    ap4 onSelect = (ap4) third;
                    pr6 modifier = (pr6) second;
                    m52 rawComposer = (m52) x;
                    ((Integer) y).getClass();
                    FrameDesignUi.outputLayoutSelector(layout, onSelect, modifier, rawComposer, a9c.f(385));
                    return unit;
                }
            case 18:
                {
                    // Both callbacks are ap4. The one held in third is passed before the one held
                    // in second.
                    PhotoSlot slot = (PhotoSlot) first;
                    ap4 firstAction = (ap4) third;
                    ap4 secondAction = (ap4) second;
                    m52 rawComposer = (m52) x;
                    ((Integer) y).getClass();
                    FrameDesignUi.slotActions(slot, firstAction, secondAction, rawComposer, a9c.f(1));
                    return unit;
                }
            case 19:
                {
                    // Follows the same third-then-second ordering of the two callbacks as case 18,
                    // but forwards them to weddingTypeList.
                    WeddingTypeState state = (WeddingTypeState) first;
                    ap4 firstAction = (ap4) third;
                    ap4 secondAction = (ap4) second;
                    m52 rawComposer = (m52) x;
                    ((Integer) y).getClass();
                    WeddingTypeViews.weddingTypeList(state, firstAction, secondAction, rawComposer, a9c.f(1));
                    return unit;
                }
            case 20:
                {
                    ap4 onSelect = (ap4) first;
                    WeddingFrame frame = (WeddingFrame) third;
                    tw6 state = (tw6) second;
                    m52 rawComposer = (m52) x;
                    int changed = (Integer) y;
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(skipBit, shouldCompose)) {
                        // The oe6 action, variant 16, is rebuilt when onSelect or the frame
                        // changes. As in case 15, the tw6 state is not part of the check.
                        boolean changedDeps = composer.g(onSelect) | composer.g(frame);
                        Object remembered = composer.R();
                        if (changedDeps || remembered == emptySlot) {
                            remembered = new oe6(onSelect, frame, state, 16);
                            composer.p0(remembered);
                        }
                        // This button passes false as its third argument and p0d.b as its content.
                        hzd.i((yo4) remembered, null, false, null, null, null, p0d.b, composer, 805306368, 510);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 21:
                {
                    WeddingType type = (WeddingType) first;
                    WeddingTypeState state = (WeddingTypeState) third;
                    ap4 onChoose = (ap4) second;
                    m52 rawComposer = (m52) x;
                    int changed = (Integer) y;
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(skipBit, shouldCompose)) {
                        // The column is padded by 16 and spaced by 10 through r10 with a vg(26)
                        // part. It holds the preview, title, description and button.
                        pr6 padded = tfd.h(baseModifier, 16.0F);
                        l02 columnPolicy = j02.a(new r10(10.0F, true, new vg(26)), fu6.Y, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        nr7 locals = composer.m();
                        pr6 materialized = v7e.c(composer, padded);
                        f52.u.getClass();
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, r9e.A, columnPolicy);
                        vnd.d(composer, r9e.f, locals);
                        Integer keyValue = compositeKey;
                        vnd.d(composer, r9e.B, keyValue);
                        vnd.c(composer);
                        vnd.d(composer, r9e.e, materialized);
                        // The preview is fixed at 205 in height via b0a.g and fills the width via
                        // b0a.e with 1.0.
                        WeddingTypeViews.weddingTypePreview(type, state.preview, b0a.e(b0a.g(baseModifier, 205.0F), 1.0F),
                                composer, 384);
                        mwa.b(type.getTitle(), null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 1572864, 0, 262078);
                        mwa.b(type.getDescription(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((ii6) composer.k(ki6.a)).b.l, composer, 0, 0, 131070);
                        // The choose button is enabled only when the state reports isReady and
                        // busy is false. For example, ready but busy gives false, so the button is
                        // disabled while the current choice is in progress.
                        boolean enabled = state.isReady() && !state.busy;
                        pr6 buttonModifier = b0a.e(baseModifier, 1.0F);
                        // The type is compared by its ordinal through e, not by identity. Two
                        // calls with the same enum constant and callback reuse the earlier tsa
                        // action.
                        boolean changedDeps = composer.g(onChoose) | composer.e(type.ordinal());
                        Object remembered = composer.R();
                        if (changedDeps || remembered == emptySlot) {
                            remembered = new tsa(onChoose, 10, type);
                            composer.p0(remembered);
                        }
                        hzd.d((yo4) remembered, buttonModifier, enabled, null, null, null, null, null, p0d.e, composer,
                                805306416, 504);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 22:
                {
                    ExportTask task = (ExportTask) first;
                    String label = (String) second;
                    tw6 state = (tw6) third;
                    m52 rawComposer = (m52) x;
                    int changed = (Integer) y;
                    // fallback is always false, so this ternary evaluates exactly to (changed & 3)
                    // != 2.
                    boolean shouldCompose = (changed & 3) != 2 ? true : fallback;
                    int skipBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(skipBit, shouldCompose)) {
                        // The task is compared with i and the label with g. A change to either
                        // rebuilds the oe6 action, variant 17, while the captured state alone does
                        // not trigger a rebuild.
                        boolean changedDeps = composer.i(task) | composer.g(label);
                        Object remembered = composer.R();
                        if (changedDeps || remembered == emptySlot) {
                            remembered = new oe6(task, label, state, 17);
                            composer.p0(remembered);
                        }
                        // The button's content is a p55 variant 18 built from the label and
                        // wrapped by n7e.h. The remembered action does the work, and the label is
                        // only displayed.
                        hzd.b((yo4) remembered, null, false, null, null, null, null, null, null,
                                n7e.h(-1832583920, new p55(label, 18), composer), composer, 805306368, 510);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            default:
                {
                    SessionViewModel session = (SessionViewModel) first;
                    j52 host = (j52) third;
                    b32 content = (b32) second;
                    m52 rawComposer = (m52) x;
                    int changed = (Integer) y;
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(skipBit, shouldCompose)) {
                        // session.state is read once and used as the key for both effects and for
                        // host.a. All three therefore see the same key on a given pass.
                        zh key = session.state;
                        boolean changedFirst = composer.i(session);
                        Object firstEffect = composer.R();
                        // Two szb effects, variants 0 and 1, are remembered in separate slots.
                        // Each is rebuilt when i reports a different session, and they are
                        // registered in order with r4d.e before host.a runs, so their order must
                        // be kept.
                        if (changedFirst || firstEffect == emptySlot) {
                            firstEffect = new szb(session, null, 0);
                            composer.p0(firstEffect);
                        }
                        r4d.e(composer, (op4) firstEffect, key);
                        boolean changedSecond = composer.i(session);
                        Object secondEffect = composer.R();
                        if (changedSecond || secondEffect == emptySlot) {
                            secondEffect = new szb(session, null, 1);
                            composer.p0(secondEffect);
                        }
                        r4d.e(composer, (op4) secondEffect, key);
                        // host.a receives the same key and the captured content with a flag of 0.
                        // It is called after both effects have been registered.
                        host.a(key, content, composer, 0);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }
}
