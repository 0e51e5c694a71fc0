/*
 * Holds two sign-out UI pieces in one class, chosen by variant: variant 0 builds a column with an
 * 80-sized box holding a 48-sized hcd.a element, then the signing-out title and the message passed
 * through j7c.b; variant 1 draws the message as text tinted by the color held in the q9a state.
 * The constructor's argument order picks the variant: (String, q9a) gives 1 and (q9a, String)
 * gives 0. Both paths call Z() instead of drawing when the low two bits of changed equal 2.
 */
package unnamed;

import com.ourbooth.app.R;

public final class SignOutMessageContent implements op4 {
    /**
     * Any value other than 0 takes the default branch in invoke; the constructors set only 0 or 1.
     */
    public final int variant;
    public final q9a visibleState;
    public final String message;

    public SignOutMessageContent(String str, q9a state) {
        this.variant = 1;
        this.message = str;
        this.visibleState = state;
    }

    public SignOutMessageContent(q9a state, String str) {
        this.variant = 0;
        this.visibleState = state;
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        iab unit = iab.a;
        mr6 modifierCompanion = mr6.a;
        q9a state = this.visibleState;
        switch (variant) {
            case 0:
                {
                    m52 composer = (m52) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    es4 composerImpl = (es4) composer;
                    if (composerImpl.W(force, shouldRender)) {
                        pm0 horizontalAlignment = fu6.Z;
                        r10 arrangement = new r10(20.0f, true, new vg(26));
                        pr6 columnModifier = tfd.h(modifierCompanion, 32.0f);
                        l02 columnPolicy = j02.a(arrangement, horizontalAlignment, composerImpl, 54);
                        int keyHash = Long.hashCode(composerImpl.T);
                        nr7 locals = composerImpl.m();
                        pr6 materialized = v7e.c(composerImpl, columnModifier);
                        f52.u.getClass();
                        // Node emission keeps a fixed order that the inner box repeats: j0, then
                        // l(nodeFactory) when S is true or s0 otherwise, then the policy, locals,
                        // key hash and modifier setters through vnd.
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
                        vnd.d(composerImpl, setLocals, locals);
                        Integer keyHashBoxed = keyHash;
                        g42 setKeyHash = r9e.B;
                        vnd.d(composerImpl, setKeyHash, keyHashBoxed);
                        vnd.c(composerImpl);
                        g42 setModifier = r9e.e;
                        vnd.d(composerImpl, setModifier, materialized);
                        pr6 indicatorSize = b0a.n(modifierCompanion, 80.0f);
                        // ws(state, 2) is remembered and rebuilt only when the state check returns
                        // true or R() returns l52.a, so one q9a keeps one ws instance across
                        // passes.
                        boolean stateChanged = composerImpl.g(state);
                        Object remembered = composerImpl.R();
                        if (stateChanged || remembered == l52.a) {
                            remembered = new ws(state, 2);
                            composerImpl.p0(remembered);
                        }
                        pr6 indicatorModifier = iad.e(indicatorSize, (ap4) remembered);
                        fe3 theme = ki6.a;
                        pr6 backgroundModifier = qm7.b(indicatorModifier, ((ii6) composerImpl.k(theme)).a.c, c89.a);
                        zi6 boxPolicy = lv0.c(fu6.f, false);
                        int boxKeyHash = Long.hashCode(composerImpl.T);
                        nr7 boxLocals = composerImpl.m();
                        pr6 boxMaterialized = v7e.c(composerImpl, backgroundModifier);
                        composerImpl.j0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.s0();
                        }
                        vnd.d(composerImpl, setMeasurePolicy, boxPolicy);
                        vnd.d(composerImpl, setLocals, boxLocals);
                        // az1.p receives the inner key hash together with the same setKeyHash
                        // setter used for the column.
                        az1.p(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                        vnd.d(composerImpl, setModifier, boxMaterialized);
                        hcd.a(b0a.n(modifierCompanion, 48.0f), ((ii6) composerImpl.k(theme)).a.a, null, composerImpl, 6, 4);
                        // This r(true) pairs with the inner j0; the title and message are emitted
                        // after it, and the last r(true) pairs with the outer j0.
                        composerImpl.r(true);
                        String title = lcd.j(composerImpl, R.string.account_signing_out);
                        lxa titleStyle = ((ii6) composerImpl.k(theme)).b.g;
                        qd4 weight = qd4.H;
                        mwa.b(title, null, ((ii6) composerImpl.k(theme)).a.q, 0L, weight, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, titleStyle,
                                composerImpl, 1572864, 0, 129978);
                        String message = this.message;
                        // A blank message falls back to a generic placeholder
                        j7c.b(bca.R(message) ? "Memproses..." : message, null, asd.g(200, 6, null), "logout-message", jcc.v, composerImpl,
                                28032, 2);
                        composerImpl.r(true);
                    } else {
                        composerImpl.Z();
                    }
                    return unit;
                }
            default:
                {
                    m52 composer = (m52) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRender = (changed & 3) != 2;
                    int force = 1 & changed;
                    es4 composerImpl = (es4) composer;
                    if (composerImpl.W(force, shouldRender)) {
                        // Variant 1 emits no layout node of its own, only a single mwa.b text with
                        // tfd.i padding of 12 and 4.
                        pr6 padding = tfd.i(modifierCompanion, 12.0f, 4.0f);
                        lxa textStyle = ((ii6) composerImpl.k(ki6.a)).b.m;
                        qd4 weight = qd4.L;
                        // The color is read from the state on every pass, as field a of the sz1
                        // value it holds.
                        long color = ((sz1) state.getValue()).a;
                        mwa.b(this.message, padding, color, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572912, 0,
                                131000);
                    } else {
                        composerImpl.Z();
                    }
                    return unit;
                }
        }
    }
}
