/*
 * Draws the preview sheet for one FrameCatalogItem in two levels: any caseIndex other than 0 emits
 * a ula.a surface whose content is a new case 0 lambda, and case 0 lays out a padded column with a
 * title row, a weighted preview box, a hint line and a full-width confirm button. The item, label,
 * selection state, selected index and both callbacks pass unchanged from the outer lambda to the
 * inner one. The dismiss and confirm actions are kept between calls through R and p0 and rebuilt
 * only when g flags one of their inputs or R returns l52.a.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.model.FrameCatalogItem;

public final class FrameItemPreviewLambda implements op4 {
    public final int caseIndex;
    /**
     * Inverted into the confirm button's enabled flag; the dismiss control ignores it.
     */
    public final boolean isDisabled;
    /**
     * Read by both actions, so a change in it rebuilds both.
     */
    public final tw6 selectedState;
    /**
     * May be null; it goes to DispatchTask and to the SwitchedLambda given to hzd.b.
     */
    public final Integer selectedIndex;
    /**
     * onSelect and onDismiss are used only inside the confirm DispatchTask; the header's dismiss
     * control gets a StateActionLambda over selectedState, not onDismiss.
     */
    public final ap4 onSelect;
    public final yo4 onDismiss;
    public final FrameCatalogItem item;
    /**
     * Passed only to FrameComposables2.framePreview.
     */
    public final String label;

    public FrameItemPreviewLambda(boolean isDisabled, tw6 selectedState, Integer selectedIndex, ap4 onSelect, yo4 onDismiss, FrameCatalogItem item, String label, int caseIndex) {
        this.caseIndex = caseIndex;
        this.isDisabled = isDisabled;
        this.selectedState = selectedState;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.item = item;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        iab unit = iab.a;
        mr6 modifierCompanion = mr6.a;
        switch (caseIndex) {
            case 0: {
                m52 composer = (m52) composerArg;
                int changed = (Integer) changedArg;
                // False only when changed & 3 equals 2, bit 2 set and bit 1 clear: 2 gives false,
                // while 0 or 3 give true.
                boolean shouldRender = (changed & 3) != 2;
                int skipFlag = changed & 1;
                es4 composerImpl = (es4) composer;
                if (composerImpl.W(skipFlag, shouldRender)) {
                    pr6 padded = tfd.h(modifierCompanion, 20.0F);
                    r10 spacing = new r10(12.0F, true, new vg(26));
                    pm0 startAlignment = fu6.Y;
                    l02 columnPolicy = j02.a(spacing, startAlignment, composerImpl, 6);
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
                    g42 setMeasurePolicy = r9e.A;
                    vnd.d(composerImpl, setMeasurePolicy, columnPolicy);
                    g42 setLocals = r9e.f;
                    vnd.d(composerImpl, setLocals, locals);
                    // This first node sets its hash with vnd.d followed by vnd.c, while every
                    // later node uses az1.p for the same step.
                    Integer hash = hashCode;
                    g42 setHash = r9e.B;
                    vnd.d(composerImpl, setHash, hash);
                    vnd.c(composerImpl);
                    g42 setModifier = r9e.e;
                    vnd.d(composerImpl, setModifier, columnModifier);
                    qm0 centerVertically = fu6.Q;
                    m89 rowPolicy = l89.a(u10.a, centerVertically, composerImpl, 48);
                    int rowHash = Long.hashCode(composerImpl.T);
                    nr7 rowLocals = composerImpl.m();
                    pr6 rowModifier = v7e.c(composerImpl, modifierCompanion);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    vnd.d(composerImpl, setMeasurePolicy, rowPolicy);
                    vnd.d(composerImpl, setLocals, rowLocals);
                    az1.p(rowHash, composerImpl, setHash, composerImpl);
                    // The text column takes as its modifier the py5 that wp3.c returns for weight
                    // 1.0 and true.
                    py5 weighted = wp3.c(composerImpl, rowModifier, setModifier, 1.0F, true);
                    l02 textPolicy = j02.a(u10.c, startAlignment, composerImpl, 0);
                    int textHash = Long.hashCode(composerImpl.T);
                    nr7 textLocals = composerImpl.m();
                    pr6 textModifier = v7e.c(composerImpl, weighted);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    vnd.d(composerImpl, setMeasurePolicy, textPolicy);
                    vnd.d(composerImpl, setLocals, textLocals);
                    az1.p(textHash, composerImpl, setHash, composerImpl);
                    vnd.d(composerImpl, setModifier, textModifier);
                    FrameCatalogItem item = this.item;
                    String title = item.getTitle();
                    lxa titleStyle = bqd.z(composerImpl).g;
                    mwa.b(title, null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0,
                            131006);
                    // Paper size and category are passed to uva.p with a spaced middle dot between
                    // them.
                    String details = uva.p(item.getPaperSize(), " \u00b7 ", item.getCategory());
                    lxa detailsStyle = bqd.z(composerImpl).n;
                    mwa.b(details, null, bqd.w(composerImpl).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, detailsStyle, composerImpl, 0, 0,
                            131066);
                    // Follows the text column's j0; the r(true) after zad.d follows the row's.
                    composerImpl.r(true);
                    tw6 selectedState = this.selectedState;
                    boolean stateChanged = composerImpl.g(selectedState);
                    Object dismissAction = composerImpl.R();
                    tf3 empty = l52.a;
                    // A new StateActionLambda (variant 9 over selectedState) is built only when g
                    // flags selectedState or R returns l52.a; otherwise the object from R is
                    // reused, so the header control keeps one callback instance.
                    if (stateChanged || dismissAction == empty) {
                        dismissAction = new StateActionLambda(selectedState, 9);
                        composerImpl.p0(dismissAction);
                    }
                    zad.d(1572864, 62, composerImpl, (yo4) dismissAction, FrameMarketComposables.headerActionContent, null, null, null, false);
                    composerImpl.r(true);
                    // Among the column's direct children only this box carries a py5 weight, 1.0;
                    // it also gets c89.b(22) and the J color from bqd.w, with tfd.h of 14 applied
                    // last.
                    pr6 previewModifier = tfd.h(qm7.b(q4e.a(b0a.e(new py5(1.0F, true), 1.0F), c89.b(22.0F)), bqd.w(composerImpl).J, zhd.a),
                            14.0F);
                    zi6 boxPolicy = lv0.c(fu6.f, false);
                    int boxHash = Long.hashCode(composerImpl.T);
                    nr7 boxLocals = composerImpl.m();
                    pr6 boxModifier = v7e.c(composerImpl, previewModifier);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    vnd.d(composerImpl, setMeasurePolicy, boxPolicy);
                    vnd.d(composerImpl, setLocals, boxLocals);
                    az1.p(boxHash, composerImpl, setHash, composerImpl);
                    vnd.d(composerImpl, setModifier, boxModifier);
                    p04 fillMax = b0a.c;
                    // framePreview receives the item, this lambda's label and the b0a.c modifier
                    // named fillMax.
                    FrameComposables2.framePreview(item, this.label, fillMax, composerImpl, 384);
                    composerImpl.r(true);
                    String hint = lcd.j(composerImpl, R.string.frame_market_preview_hint);
                    lxa hintStyle = bqd.z(composerImpl).l;
                    mwa.b(hint, null, bqd.w(composerImpl).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composerImpl, 0, 0,
                            131066);
                    // A disabled button still receives the confirm action; only the enabled flag
                    // changes.
                    boolean enabled = !this.isDisabled;
                    pr6 buttonModifier = b0a.g(b0a.e(modifierCompanion, 1.0F), 56.0F);
                    boolean stateChangedAgain = composerImpl.g(selectedState);
                    Integer selectedIndex = this.selectedIndex;
                    // Non-short-circuit | makes g run for all four inputs every time, so a change
                    // in any of them, or l52.a from R, builds a new DispatchTask that p0 stores.
                    boolean indexChanged = stateChangedAgain | composerImpl.g(selectedIndex);
                    ap4 onSelect = this.onSelect;
                    boolean selectChanged = indexChanged | composerImpl.g(onSelect);
                    yo4 onDismiss = this.onDismiss;
                    boolean anyChanged = selectChanged | composerImpl.g(onDismiss);
                    Object confirmAction = composerImpl.R();
                    if (anyChanged || confirmAction == empty) {
                        confirmAction = new DispatchTask(selectedIndex, onSelect, onDismiss, selectedState);
                        composerImpl.p0(confirmAction);
                    }
                    hzd.b((yo4) confirmAction, buttonModifier, enabled, null, null, null, null, null, null,
                            n7e.h(-2074321216, new SwitchedLambda(selectedIndex, 11), composerImpl), composerImpl, 805306416, 504);
                    composerImpl.r(true);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            default: {
                m52 composer = (m52) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int skipFlag = changed & 1;
                es4 composerImpl = (es4) composer;
                if (composerImpl.W(skipFlag, shouldRender)) {
                    // Case 0 reaches ula.a through n7e.h with the constant 867899482, and the
                    // surface color is a.p from the ii6 under ki6.a, the same color
                    // EventTipsLambda passes to e2e.d.
                    ula.a(b0a.c(b0a.e(b0a.t(modifierCompanion, 0.0F, 680.0F, 1), 0.94F), 0.92F), c89.b(32.0F),
                            ((ii6) composerImpl.k(ki6.a)).a.p, 0L, 0.0F, 0.0F, null,
                            n7e.h(867899482, new FrameItemPreviewLambda(this.isDisabled, this.selectedState, this.selectedIndex, this.onSelect, this.onDismiss, this.item, this.label, 0), composerImpl),
                            composerImpl, 12582918, 120);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
        }
    }
}
