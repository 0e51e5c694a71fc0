/*
 * Draws the event tips panel through three nested bodies picked by caseIndex: body 0 sets up the
 * full-width j2e container whose content is body 1, body 1 hands body 2 to iyd.a, and body 2 lays
 * out a padded column with a header row and the six numbered steps. Each level builds the next
 * EventTipsLambda with the same tips and action, so all three share them. Body 2 checks the width
 * on constraintsScope and shows the steps either as one list or as two side-by-side columns. The
 * step texts come from string resources, while tips is only null-checked.
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.List;

public final class EventTipsLambda implements qp4 {
    /**
     * Picks the body invoke runs: 0 and 1 each build a lambda for the next index, and any other
     * value runs the step layout.
     */
    public final int caseIndex;
    /**
     * Handed down to every nested lambda; the last body only null-checks it.
     */
    public final EventTipsModel tips;
    /**
     * Reaches zad.d in the header row through each nested lambda.
     */
    public final yo4 action;

    public EventTipsLambda(EventTipsModel tips, yo4 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.tips = tips;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        yo4 action = this.action;
        mr6 modifierCompanion = mr6.a;
        iab unit = iab.a;
        EventTipsModel tips = this.tips;
        switch (caseIndex) {
            case 0: {
                yp scope = (yp) scopeArg;
                m52 composer = (m52) composerArg;
                ((Integer) changedArg).getClass();
                scope.getClass();
                pr6 fillWidth = b0a.e(modifierCompanion, 1.0F);
                fe3 colorSchemeLocal = ki6.a;
                es4 composerImpl = (es4) composer;
                // Both colors come from the ii6 provided under ki6.a, read with composerImpl.k,
                // and the content is body 1 wrapped by n7e.h with the constant -1984598341.
                j2e.e(fillWidth, ((ii6) composerImpl.k(colorSchemeLocal)).c.c, e2e.d(((ii6) composerImpl.k(colorSchemeLocal)).a.p, composer),
                        new dp1(1.0F, 1.0F, 1.0F, 3.0F, 8.0F, 1.0F), n7e.h(-1984598341, new EventTipsLambda(tips, action, 1), composer), composer,
                        24582, 0);
                return unit;
            }
            case 1: {
                m02 columnScope = (m02) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                // False only when bit 16 is set and bit 1 clear: changed 16 gives 16 & 17 = 16 and
                // false, while 17 or 0 give true.
                boolean shouldRender = (changed & 17) != 16;
                int skipFlag = changed & 1;
                es4 composerImpl = (es4) composer;
                // When W returns false nothing is emitted and only Z is called; the same choice
                // guards body 2.
                if (composerImpl.W(skipFlag, shouldRender)) {
                    // Body 2 becomes the content of iyd.a, wrapped by n7e.h with the constant
                    // 1031993233, carrying the same tips and action.
                    iyd.a(null, null, n7e.h(1031993233, new EventTipsLambda(tips, action, 2), composerImpl), composerImpl, 3072, 7);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            default: {
                // The four r9e setters are shared by every layout node below and applied to each
                // in the same order: measure policy, locals, hash, modifier.
                g42 setModifier = r9e.e;
                g42 setHash = r9e.B;
                g42 setLocals = r9e.f;
                g42 setMeasurePolicy = r9e.A;
                xv0 constraintsScope = (xv0) scopeArg;
                m52 composer = (m52) composerArg;
                int changed = (Integer) changedArg;
                pm0 startAlignment = fu6.Y;
                constraintsScope.getClass();
                // If neither bit 2 nor bit 4 is set yet, one is added from
                // composerImpl.g(constraintsScope): 4 when it returns true, 2 when false, so
                // changed 0 becomes 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= ((es4) composer).g(constraintsScope) ? 4 : 2;
                }
                // False only when changed & 19 equals 18, meaning bits 2 and 16 set and bit 1
                // clear: 18 gives false, while 20 gives 20 & 19 = 16 and true.
                boolean shouldRender = (changed & 19) != 18;
                int skipFlag = changed & 1;
                es4 composerImpl = (es4) composer;
                if (composerImpl.W(skipFlag, shouldRender)) {
                    // Two columns of steps once the available width reaches 600
                    boolean isWide = a73.a(constraintsScope.c(), 600.0F) >= 0;
                    tips.getClass();
                    pr6 padded = tfd.h(modifierCompanion, 24.0F);
                    l02 columnPolicy = j02.a(u10.c, startAlignment, composerImpl, 0);
                    // Every layout node in this file is built in the same sequence: hash from
                    // composerImpl.T, locals from m(), modifier from v7e.c, then j0, then
                    // l(nodeFactory) when composerImpl.S is true or s0() otherwise, then the four
                    // setters through vnd.d and az1.p; a node added here should repeat that
                    // sequence.
                    int hashCode = Long.hashCode(composerImpl.T);
                    nr7 locals = composerImpl.m();
                    pr6 columnModifier = v7e.c(composerImpl, padded);
                    f52.u.getClass();
                    composerImpl.j0();
                    boolean inserting = composerImpl.S;
                    do5 nodeFactory = vx5.b1;
                    if (inserting) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    vnd.d(composerImpl, setMeasurePolicy, columnPolicy);
                    vnd.d(composerImpl, setLocals, locals);
                    az1.p(hashCode, composerImpl, setHash, composerImpl);
                    vnd.d(composerImpl, setModifier, columnModifier);
                    qm0 centerVertically = fu6.Q;
                    // The header row holds, in this order, the ula.a circle with titleIconContent,
                    // the title, and the zad.d action; only the title gets a rowScope.a weight.
                    m89 headerPolicy = l89.a(u10.a, centerVertically, composerImpl, 48);
                    int headerHash = Long.hashCode(composerImpl.T);
                    nr7 headerLocals = composerImpl.m();
                    pr6 headerModifier = v7e.c(composerImpl, modifierCompanion);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    vnd.d(composerImpl, setMeasurePolicy, headerPolicy);
                    vnd.d(composerImpl, setLocals, headerLocals);
                    az1.p(headerHash, composerImpl, setHash, composerImpl);
                    vnd.d(composerImpl, setModifier, headerModifier);
                    a89 circleShape = c89.a;
                    fe3 colorSchemeLocal = ki6.a;
                    ula.a(null, circleShape, ((ii6) composerImpl.k(colorSchemeLocal)).a.c, 0L, 0.0F, 0.0F, null, EventTipsComposables.titleIconContent,
                            composerImpl, 12582912, 121);
                    String title = az1.g(12.0F, R.string.event_tips_title, composerImpl, composerImpl, modifierCompanion);
                    lxa titleStyle = ((ii6) composerImpl.k(colorSchemeLocal)).b.h;
                    qd4 fontWeight = qd4.L;
                    o89 rowScope = o89.a;
                    pr6 titleModifier = rowScope.a(modifierCompanion, 1.0F, true);
                    // Allocated before the title is emitted but filled only after the header row,
                    // in the order name, theme, frame, capture, payment, camera and printer; that
                    // order sets the numbers the steps are shown with.
                    String[] steps = new String[6];
                    mwa.b(title, titleModifier, 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0,
                            131004);
                    pr6 actionModifier = b0a.n(modifierCompanion, 48.0F);
                    zad.d(1572864, 60, composerImpl, action, EventTipsComposables.actionIconContent, null, actionModifier, null, false);
                    az1.s(composerImpl, true, modifierCompanion, 12.0F, composerImpl);
                    steps[0] = lcd.j(composerImpl, R.string.event_tips_step_name);
                    steps[1] = lcd.j(composerImpl, R.string.event_tips_step_theme);
                    steps[2] = lcd.j(composerImpl, R.string.event_tips_step_frame);
                    steps[3] = lcd.j(composerImpl, R.string.event_tips_step_capture);
                    steps[4] = lcd.j(composerImpl, R.string.event_tips_step_payment);
                    steps[5] = lcd.j(composerImpl, R.string.event_tips_step_camera_printer);
                    List stepList = pz1.k(steps);
                    if (isWide) {
                        composerImpl.f0(-499369032);
                        // Rounded up for odd counts: six steps give (6 + 1) / 2 = 3, seven would
                        // give 4; half is passed to both oz1 calls and also offsets the right
                        // column's numbers.
                        int half = (stepList.size() + 1) / 2;
                        // The row of columns is built with an r10 of 24, while each column uses
                        // 12, the same value as the single-list layout.
                        m89 columnsPolicy = l89.a(new r10(24.0F, true, new vg(26)), fu6.M, composerImpl, 0);
                        int columnsHash = Long.hashCode(composerImpl.T);
                        nr7 columnsLocals = composerImpl.m();
                        pr6 columnsModifier = v7e.c(composerImpl, modifierCompanion);
                        composerImpl.j0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.s0();
                        }
                        vnd.d(composerImpl, setMeasurePolicy, columnsPolicy);
                        vnd.d(composerImpl, setLocals, columnsLocals);
                        az1.p(columnsHash, composerImpl, setHash, composerImpl);
                        vnd.d(composerImpl, setModifier, columnsModifier);
                        pr6 leftWeight = rowScope.a(modifierCompanion, 1.0F, true);
                        l02 leftPolicy = j02.a(new r10(12.0F, true, new vg(26)), startAlignment, composerImpl, 0);
                        int leftHash = Long.hashCode(composerImpl.T);
                        nr7 leftLocals = composerImpl.m();
                        pr6 leftModifier = v7e.c(composerImpl, leftWeight);
                        composerImpl.j0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.s0();
                        }
                        vnd.d(composerImpl, setMeasurePolicy, leftPolicy);
                        vnd.d(composerImpl, setLocals, leftLocals);
                        az1.p(leftHash, composerImpl, setHash, composerImpl);
                        vnd.d(composerImpl, setModifier, leftModifier);
                        composerImpl.f0(-697416185);
                        Iterable stepIterable = (Iterable) stepList;
                        int index = 0;
                        // Left column numbers count from 1, one above the zero-based index.
                        for (Object step : oz1.o0(stepIterable, half)) {
                            int number = index + 1;
                            if (index < 0) {
                                pz1.q();
                                throw null;
                            }
                            TipSteps.item(number, 0, composerImpl, (String) step);
                            index = number;
                        }
                        // In this branch each f0 is later matched by one r(false) and each j0 by
                        // one r(true), in reverse order of opening; this pair follows the left
                        // column's f0 and j0.
                        composerImpl.r(false);
                        composerImpl.r(true);
                        pr6 rightWeight = rowScope.a(modifierCompanion, 1.0F, true);
                        l02 rightPolicy = j02.a(new r10(12.0F, true, new vg(26)), startAlignment, composerImpl, 0);
                        int rightHash = Long.hashCode(composerImpl.T);
                        nr7 rightLocals = composerImpl.m();
                        pr6 rightModifier = v7e.c(composerImpl, rightWeight);
                        f52.u.getClass();
                        composerImpl.j0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.s0();
                        }
                        vnd.d(composerImpl, setMeasurePolicy, rightPolicy);
                        vnd.d(composerImpl, setLocals, rightLocals);
                        az1.p(rightHash, composerImpl, setHash, composerImpl);
                        vnd.d(composerImpl, setModifier, rightModifier);
                        composerImpl.f0(442922565);
                        int rightIndex = 0;
                        // Right column numbers are shifted by half: rightIndex 0 shows as half +
                        // 1, so with six steps the right column starts at 4.
                        for (Object step : oz1.B(stepIterable, half)) {
                            int nextIndex = rightIndex + 1;
                            if (rightIndex < 0) {
                                pz1.q();
                                throw null;
                            }
                            TipSteps.item(rightIndex + half + 1, 0, composerImpl, (String) step);
                            rightIndex = nextIndex;
                        }
                        composerImpl.r(false);
                        composerImpl.r(true);
                        // These two follow the row's j0 and the branch's opening f0(-499369032),
                        // innermost first.
                        composerImpl.r(true);
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(-498276871);
                        l02 listPolicy = j02.a(new r10(12.0F, true, new vg(26)), startAlignment, composerImpl, 0);
                        int listHash = Long.hashCode(composerImpl.T);
                        nr7 listLocals = composerImpl.m();
                        pr6 listModifier = v7e.c(composerImpl, modifierCompanion);
                        composerImpl.j0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.s0();
                        }
                        vnd.d(composerImpl, setMeasurePolicy, listPolicy);
                        vnd.d(composerImpl, setLocals, listLocals);
                        az1.p(listHash, composerImpl, setHash, composerImpl);
                        vnd.d(composerImpl, setModifier, listModifier);
                        composerImpl.f0(-60032372);
                        int index = 0;
                        for (Object step : stepList) {
                            int number = index + 1;
                            if (index < 0) {
                                pz1.q();
                                throw null;
                            }
                            TipSteps.item(number, 0, composerImpl, (String) step);
                            index = number;
                        }
                        v80.x(composerImpl, false, true, false);
                    }
                    composerImpl.r(true);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
        }
    }
}
