/*
 * Composes one session card for each composer call. After a skip check, it emits a column holding
 * a box and then a row, and sets up each node through the same fixed sequence of calls. The box
 * holds the session thumbnail and a badge showing badgeText. The row holds two buttons; their
 * colours and enabled state follow leftEnabled and rightEnabled, and their clicks go to the stored
 * callbacks.
 */
package unnamed;

import com.norvilor.photobooth.data.database.SessionEntity;

// Session thumbnail with a label badge, followed by a row of two buttons.
public final class SessionButtonContent implements op4 {
    public final SessionEntity session;
    public final float thumbnailRatio;
    public final yo4 onThumbnailClick;
    public final String badgeText;
    public final boolean leftEnabled;
    public final yo4 onLeftClick;
    public final boolean rightEnabled;
    public final yo4 onRightClick;

    public SessionButtonContent(SessionEntity session, float thumbnailRatio, yo4 onThumbnailClick, String badgeText,
            boolean leftEnabled, yo4 onLeftClick, boolean rightEnabled, yo4 onRightClick) {
        this.session = session;
        this.thumbnailRatio = thumbnailRatio;
        this.onThumbnailClick = onThumbnailClick;
        this.badgeText = badgeText;
        this.leftEnabled = leftEnabled;
        this.onLeftClick = onLeftClick;
        this.rightEnabled = rightEnabled;
        this.onRightClick = onRightClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m52 composer = (m52) obj;
        int changed = (Integer) obj2;
        // Work runs unless the low two bits equal 2; bit 0 is passed on separately, and W makes
        // the final choice between composing and skipping.
        boolean shouldCompose = (changed & 3) != 2;
        int forced = changed & 1;
        es4 composerImpl = (es4) composer;
        if (composerImpl.W(forced, shouldCompose)) {
            mr6 modifierCompanion = mr6.a;
            pr6 columnModifier = tfd.h(modifierCompanion, 6.0F);
            l02 columnPolicy = j02.a(u10.c, fu6.Y, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            nr7 columnLocals = composerImpl.m();
            pr6 columnMaterialized = v7e.c(composerImpl, columnModifier);
            // Node setup order is fixed: j0 first, then create the node when the composer is
            // inserting or reuse it with s0, then set the measure policy, locals, key hash and
            // modifier.
            composerImpl.j0();
            boolean inserting = composerImpl.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(composerImpl, setMeasurePolicy, columnPolicy);
            g42 setLocals = r9e.f;
            vnd.d(composerImpl, setLocals, columnLocals);
            Integer boxedColumnHash = columnHash;
            g42 setCompositeKeyHash = r9e.B;
            vnd.d(composerImpl, setCompositeKeyHash, boxedColumnHash);
            vnd.c(composerImpl);
            g42 setModifier = r9e.e;
            vnd.d(composerImpl, setModifier, columnMaterialized);
            // The box repeats the column's node steps, with applyCompositeKeyHash taking the place
            // of the boxed-hash vnd.d call.
            pr6 boxModifier = b0a.g(b0a.e(modifierCompanion, 1.0F), 142.0F);
            rm0 alignment = fu6.b;
            zi6 boxPolicy = lv0.c(alignment, false);
            int boxHash = Long.hashCode(composerImpl.T);
            nr7 boxLocals = composerImpl.m();
            pr6 boxMaterialized = v7e.c(composerImpl, boxModifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, setMeasurePolicy, boxPolicy);
            vnd.d(composerImpl, setLocals, boxLocals);
            StringBuilderHelper.applyCompositeKeyHash(boxHash, composerImpl, setCompositeKeyHash, composerImpl);
            vnd.d(composerImpl, setModifier, boxMaterialized);
            p04 fillModifier = b0a.c;
            SessionEntity session = this.session;
            // The thumbnail gets fillModifier plus the stored ratio and click callback; 432 is its
            // flags word.
            ComposeScreens.SessionThumbnail(session, fillModifier, this.thumbnailRatio, this.onThumbnailClick, composerImpl, 432);
            // The badge takes the theme's p colour through sz1.b with 0.88, and q for its content.
            // It is aligned with the same fu6.b value the box policy uses.
            a89 badgeShape = c89.b(999.0F);
            long badgeColor = sz1.b(0.88F, bqd.w(composerImpl).p);
            long badgeContentColor = bqd.w(composerImpl).q;
            // Badge content is SupportScreenContent wrapped by n7e.h under a fixed key; 12582912
            // and 112 are the flag words for ula.a.
            ula.a(tfd.h(wv0.a.a(modifierCompanion, alignment), 7.0F), badgeShape, badgeColor, badgeContentColor, 0.0F, 0.0F, null,
                    n7e.h(-1965615764, new SupportScreenContent(this.badgeText, 7, session), composerImpl), composerImpl, 12582912, 112);
            // This call closes the box, since the two r(true) calls at the end only balance the
            // row and the column; 6.0F separates the box from the row.
            StringBuilderHelper.closeNodeWithSpacer(composerImpl, true, modifierCompanion, 6.0F, composerImpl);
            pr6 rowModifier = b0a.e(modifierCompanion, 1.0F);
            // The row's arrangement is r10 built from 4.0F, true and vg(26), placed with fu6.Q; 54
            // is its flags word.
            m89 rowPolicy = l89.a(new r10(4.0F, true, new vg(26)), fu6.Q, composerImpl, 54);
            int rowHash = Long.hashCode(composerImpl.T);
            nr7 rowLocals = composerImpl.m();
            pr6 rowMaterialized = v7e.c(composerImpl, rowModifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, setMeasurePolicy, rowPolicy);
            vnd.d(composerImpl, setLocals, rowLocals);
            StringBuilderHelper.applyCompositeKeyHash(rowHash, composerImpl, setCompositeKeyHash, composerImpl);
            vnd.d(composerImpl, setModifier, rowMaterialized);
            // The right shape passes the same 14 and 6 values in mirrored order.
            a89 leftShape = c89.c(14.0F, 6.0F, 6.0F, 14.0F);
            boolean leftEnabled = this.leftEnabled;
            long leftContainerColor;
            // An enabled left button uses theme slots h and i. A disabled one uses F, and s passed
            // through sz1.b with 0.42, the same pair the right button uses when disabled. Each
            // branch is bracketed by f0 with its own constant and by r(false).
            if (leftEnabled) {
                composerImpl.f0(1054115389);
                leftContainerColor = bqd.w(composerImpl).h;
                composerImpl.r(false);
            } else {
                composerImpl.f0(1054212543);
                leftContainerColor = bqd.w(composerImpl).F;
                composerImpl.r(false);
            }
            long leftContentColor;
            if (leftEnabled) {
                composerImpl.f0(1054351547);
                leftContentColor = bqd.w(composerImpl).i;
                composerImpl.r(false);
            } else {
                composerImpl.f0(1054451243);
                leftContentColor = sz1.b(0.42F, bqd.w(composerImpl).s);
                composerImpl.r(false);
            }
            if (!(1.0F > 0.0)) {
                sf5.a("invalid weight; must be greater than zero");
            }
            // Both buttons get py5(1.0F, true), so their weights are equal. The Float.MAX_VALUE
            // clamp leaves 1.0F unchanged, and 36.0F is then applied through b0a.g.
            pr6 leftModifier = b0a.g(new py5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 36.0F);
            // The left label comes from SessionButtonLabels.leftLabel; 0 and 960 are the flag
            // words for ula.d.
            ula.d(this.onLeftClick, leftModifier, leftEnabled, leftShape, leftContainerColor, leftContentColor, 0.0F, 0.0F, null, null,
                    SessionButtonLabels.leftLabel, composerImpl, 0, 960);
            a89 rightShape = c89.c(6.0F, 14.0F, 14.0F, 6.0F);
            boolean rightEnabled = this.rightEnabled;
            long rightContainerColor;
            // An enabled right button uses theme slots c and d instead of the left button's h and
            // i.
            if (rightEnabled) {
                composerImpl.f0(1055931679);
                rightContainerColor = bqd.w(composerImpl).c;
                composerImpl.r(false);
            } else {
                composerImpl.f0(1056026911);
                rightContainerColor = bqd.w(composerImpl).F;
                composerImpl.r(false);
            }
            long rightContentColor;
            if (rightEnabled) {
                composerImpl.f0(1056166845);
                rightContentColor = bqd.w(composerImpl).d;
                composerImpl.r(false);
            } else {
                composerImpl.f0(1056264619);
                rightContentColor = sz1.b(0.42F, bqd.w(composerImpl).s);
                composerImpl.r(false);
            }
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                sf5.a("invalid weight; must be greater than zero");
            }
            pr6 rightModifier = b0a.g(new py5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 36.0F);
            ula.d(this.onRightClick, rightModifier, rightEnabled, rightShape, rightContainerColor, rightContentColor, 0.0F, 0.0F, null, null,
                    SessionButtonLabels.rightLabel, composerImpl, 0, 960);
            // These close the row first and then the column, the reverse of the order in which
            // they were opened.
            composerImpl.r(true);
            composerImpl.r(true);
        } else {
            // Taken when W decides not to compose: Z is called and no node is emitted.
            composerImpl.Z();
        }
        return iab.a;
    }
}
