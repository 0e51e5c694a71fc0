/*
 * Three-argument composable lambda whose kind, fixed by the constructor used, selects one of three
 * layouts; every branch receives a scope, the composer and a changed bitmask, and returns unit.
 * Kind 0 lays out the sync toggle and indicator boxes in a row or a column depending on a
 * comparison of the scope against 420, kind 1 draws an event's name and optionally its backup
 * status, and kind 2 draws three buttons, the first two switching from labelled to icon buttons
 * when not wide. Each branch probes the scope, skips when the composer allows, and otherwise emits
 * its node and closes every group it opens.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventEntity;

public final class EventCardComposable implements qp4 {
    public final int kind;
    public final Object subject;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object payload;
    public final yo4 action;

    /**
     * Kind 1: event title row; subject is the event, payload the backup state passed to
     * BackupStatus, and action that status's callback.
     */
    public EventCardComposable(EventEntity subject, boolean firstFlag, boolean secondFlag, BackupState payload, yo4 action) {
        this.kind = 1;
        this.subject = subject;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.payload = payload;
        this.action = action;
    }

    /**
     * Kind 0: sync controls; subject is the view model used to build the toggle callback, payload
     * the holder read for the current BackupState, action the indicator's callback.
     */
    public EventCardComposable(boolean firstFlag, AppViewModel subject, boolean secondFlag, yo4 action, tw6 payload) {
        this.kind = 0;
        this.firstFlag = firstFlag;
        this.subject = subject;
        this.secondFlag = secondFlag;
        this.action = action;
        this.payload = payload;
    }

    /**
     * Kind 2: button row; action, subject and payload are the first, second and third buttons'
     * callbacks, and the two flags enable the first and second.
     */
    public EventCardComposable(yo4 action, boolean firstFlag, yo4 subject, boolean secondFlag, yo4 payload) {
        this.kind = 2;
        this.action = action;
        this.firstFlag = firstFlag;
        this.subject = subject;
        this.secondFlag = secondFlag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        yo4 action = this.action;
        boolean secondFlag = this.secondFlag;
        do5 nodeFactory = vx5.b1;
        iab unit = iab.a;
        mr6 modifierCompanion = mr6.a;
        Object payload = this.payload;
        Object subject = this.subject;
        switch (i) {
            case 0: {
                g42 modifierSetter = r9e.e;
                g42 hashSetter = r9e.B;
                g42 localsSetter = r9e.f;
                g42 policySetter = r9e.A;
                AppViewModel appViewModel = (AppViewModel) subject;
                q9a backupStateHolder = (tw6) payload;
                xv0 scope = (xv0) obj;
                m52 composerInterface = (m52) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // When neither bit 2 nor bit 4 is set, composer.g(scope) decides: 4 is added if it
                // returns true, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= ((es4) composerInterface).g(scope) ? 4 : 2;
                }
                // 0x13 masks bits 1, 2 and 16, and only the pattern 18 (16 and 2 set, 1 clear)
                // allows skipping. Example: changed 0 becomes 2 after the probe, 2 & 19 = 2, so it
                // renders; changed 18 stays 18 and may skip.
                boolean shouldRender = (changed & 0x13) != 18;
                es4 composer = (es4) composerInterface;
                // composer.W takes the low bit as a force flag; when it returns false the else
                // branch only calls composer.Z() and nothing is emitted.
                if (composer.W(changed & 1, shouldRender)) {
                    int widthComparison = a73.a(scope.c(), 420.0F);
                    boolean firstFlag = this.firstFlag;
                    tf3 emptyValue = l52.a;
                    // Wide layouts place both boxes in a row, narrow ones stack them in a column.
                    if (widthComparison >= 0) {
                        // The row and column branches open groups with distinct f0 keys; each is
                        // closed by its final r(false).
                        composer.f0(-1716729524);
                        pr6 rowModifier = b0a.e(modifierCompanion, 1.0F);
                        // Row policy built from r10 with 12 (the column uses 10) and alignment
                        // fu6.M.
                        m89 rowPolicy = l89.a(new r10(12.0F, true, new vg(26)), fu6.M, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        nr7 localMap = composer.m();
                        pr6 materializedModifier = v7e.c(composer, rowModifier);
                        f52.u.getClass();
                        composer.j0();
                        // Creates the node through nodeFactory when composer.S is set, otherwise
                        // calls s0(); the following setters then write policy, locals, hash and
                        // modifier in that order.
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, policySetter, rowPolicy);
                        vnd.d(composer, localsSetter, localMap);
                        vnd.d(composer, hashSetter, hashCode);
                        vnd.c(composer);
                        vnd.d(composer, modifierSetter, materializedModifier);
                        // toggleEnabled is false only while the current BackupState is a
                        // BusyBackupState.
                        boolean toggleEnabled = !((BackupState) backupStateHolder.getValue() instanceof BusyBackupState);
                        boolean viewModelChanged = composer.i(appViewModel);
                        Object remembered = composer.R();
                        // The callback is rebuilt only when the view model changed or the slot
                        // still holds the empty marker l52.a; otherwise the remembered instance is
                        // reused across recompositions.
                        if (viewModelChanged || remembered == emptyValue) {
                            // The row path builds ViewModelAction3 with kind 5, the column path
                            // with kind 2.
                            remembered = new ViewModelAction3(appViewModel, 5);
                            composer.p0(remembered);
                        }
                        yo4 onToggle = (yo4) remembered;
                        if (!(1.0F > 0.0)) {
                            sf5.a("invalid weight; must be greater than zero");
                        }
                        // Both boxes receive a py5 with weight 1.0 and flag true; the guard above
                        // and the Float.MAX_VALUE clamp leave that value unchanged.
                        AccountSyncComponents.SyncToggleBox(firstFlag, toggleEnabled, onToggle, new py5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 0);
                        if (!(1.0F > 0.0)) {
                            sf5.a("invalid weight; must be greater than zero");
                        }
                        AccountSyncComponents.SyncIndicatorBox(0, composer, action, new py5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), secondFlag);
                        // r(true) closes the node opened by j0 and r(false) the f0 group, in
                        // reverse order of opening.
                        composer.r(true);
                        composer.r(false);
                    } else {
                        composer.f0(-1716015935);
                        l02 columnPolicy = j02.a(new r10(10.0F, true, new vg(26)), fu6.Y, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        nr7 localMap = composer.m();
                        pr6 materializedModifier = v7e.c(composer, modifierCompanion);
                        f52.u.getClass();
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, policySetter, columnPolicy);
                        vnd.d(composer, localsSetter, localMap);
                        vnd.d(composer, hashSetter, hashCode);
                        vnd.c(composer);
                        vnd.d(composer, modifierSetter, materializedModifier);
                        boolean toggleEnabled = !((BackupState) backupStateHolder.getValue() instanceof BusyBackupState);
                        boolean viewModelChanged = composer.i(appViewModel);
                        Object remembered = composer.R();
                        if (viewModelChanged || remembered == emptyValue) {
                            remembered = new ViewModelAction3(appViewModel, 2);
                            composer.p0(remembered);
                        }
                        // Stacked, both boxes take full width through b0a.e with 1.0 and are
                        // passed the extra ints 3072 and 384 instead of the row's 0.
                        AccountSyncComponents.SyncToggleBox(firstFlag, toggleEnabled, (yo4) remembered, b0a.e(modifierCompanion, 1.0F), composer, 3072);
                        AccountSyncComponents.SyncIndicatorBox(384, composer, action, b0a.e(modifierCompanion, 1.0F), secondFlag);
                        composer.r(true);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 1: {
                EventEntity eventEntity = (EventEntity) subject;
                BackupState backupState = (BackupState) payload;
                ka4 rowScope = (ka4) obj;
                m52 composerInterface = (m52) obj2;
                int changed = (Integer) obj3;
                rowScope.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((es4) composerInterface).g(rowScope) ? 4 : 2;
                }
                boolean shouldRender = (changed & 0x13) != 18;
                es4 composer = (es4) composerInterface;
                if (composer.W(changed & 1, shouldRender)) {
                    String eventName = eventEntity.getEventName();
                    boolean firstFlag = this.firstFlag;
                    fe3 themeLocal;
                    lxa textStyle;
                    // firstFlag selects theme text style f, otherwise d; both come from the ki6.a
                    // local, whose .a.d also gives the text color.
                    if (firstFlag) {
                        composer.f0(-1297850609);
                        themeLocal = ki6.a;
                        textStyle = ((ii6) composer.k(themeLocal)).b.f;
                        composer.r(false);
                    } else {
                        composer.f0(-1297751409);
                        themeLocal = ki6.a;
                        textStyle = ((ii6) composer.k(themeLocal)).b.d;
                        composer.r(false);
                    }
                    long textColor = ((ii6) composer.k(themeLocal)).a.d;
                    qd4 fontWeight = qd4.M;
                    // The title is weighted inside the row only when firstFlag is false and
                    // secondFlag true; otherwise it takes full width.
                    mwa.b(eventName, !firstFlag && secondFlag ? rowScope.a(modifierCompanion, 1.0F, true) : b0a.e(modifierCompanion, 1.0F), textColor, 0L, fontWeight, null, 0L, null,
                            null, 0L, 2, false, 2, 0, textStyle, composer, 1572864, 24960, 110520);
                    // BackupStatus is drawn only when secondFlag is set; the else branch still
                    // opens and closes an empty group under its own key.
                    if (secondFlag) {
                        composer.f0(-1297234019);
                        OverviewScreenKt.BackupStatus(backupState, action, composer, 0);
                        composer.r(false);
                    } else {
                        composer.f0(-1297034131);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                yo4 secondAction = (yo4) subject;
                yo4 thirdAction = (yo4) payload;
                xv0 scope = (xv0) obj;
                m52 composerInterface = (m52) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((es4) composerInterface).g(scope) ? 4 : 2;
                }
                boolean shouldRender = (changed & 0x13) != 18;
                int forceFlag = changed & 1;
                es4 composer = (es4) composerInterface;
                if (composer.W(forceFlag, shouldRender)) {
                    boolean wide;
                    // wide uses the same a73.a comparison against 420 as kind 0 and switches both
                    // the first two buttons' form and the third button's padding.
                    if (a73.a(scope.c(), 420.0F) >= 0) {
                        wide = true;
                    } else {
                        wide = false;
                    }
                    mf7 defaultButtonValue = gz0.a;
                    kz0 buttonStyle = gz0.f(30);
                    // Row modifier: scope alignment fu6.f, then the values 16 through tfd.j and 20
                    // through tfd.l.
                    pr6 rowModifier = tfd.l(tfd.j(scope.a(modifierCompanion, fu6.f), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 20.0F, 7);
                    qm0 rowAlignment = fu6.Q;
                    pm0 itemAlignment = fu6.Z;
                    // Row policy built from r10 with 12 and item alignment fu6.Z, plus fu6.Q for
                    // the row.
                    m89 rowPolicy = l89.a(new r10(12.0F, true, new dc2(itemAlignment, 3)), rowAlignment, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    nr7 localMap = composer.m();
                    pr6 materializedModifier = v7e.c(composer, rowModifier);
                    f52.u.getClass();
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, r9e.A, rowPolicy);
                    vnd.d(composer, r9e.f, localMap);
                    vnd.d(composer, r9e.B, Integer.valueOf(hashCode));
                    vnd.c(composer);
                    vnd.d(composer, r9e.e, materializedModifier);
                    yo4 firstAction = this.action;
                    boolean firstEnabled = this.firstFlag;
                    float narrowPadding = 18.0F;
                    // Wide: an hzd.d labelled button with primaryLabel; narrow: a zad.b icon
                    // button with primaryIcon; both are coloured from bqd.w(composer) entries c
                    // and d and enabled by firstFlag.
                    if (wide) {
                        composer.f0(1937820702);
                        SwitchComponentHelper.noop();
                        hzd.d(firstAction, b0a.g(modifierCompanion, 56.0F), firstEnabled, c89.a(50), gz0.e(bqd.w(composer).c, bqd.w(composer).d, 0L, 0L, composer, 12),
                                buttonStyle, tfd.a(18.0F, 0.0F, 2), null, ActionButtonContents.primaryLabel, composer, 817889328, 320);
                        composer.r(false);
                    } else {
                        composer.f0(1938822374);
                        pr6 iconModifier = b0a.n(modifierCompanion, 56.0F);
                        c95 iconColors = tg4.d(bqd.w(composer).c, bqd.w(composer).d, composer, 0, 12);
                        zad.b(1572912, 40, composer, firstAction, ActionButtonContents.primaryIcon, iconColors, iconModifier, null, firstEnabled);
                        composer.r(false);
                    }
                    boolean secondEnabled = this.secondFlag;
                    // The second button mirrors the first with colour entries l and m,
                    // secondaryLabel or secondaryIcon, and secondFlag.
                    if (wide) {
                        composer.f0(1939625863);
                        hzd.d(secondAction, b0a.g(modifierCompanion, 56.0F), secondEnabled, c89.a(50), gz0.e(bqd.w(composer).l, bqd.w(composer).m, 0L, 0L, composer, 12),
                                buttonStyle, tfd.a(18.0F, 0.0F, 2), null, ActionButtonContents.secondaryLabel, composer, 817889328, 320);
                        composer.r(false);
                    } else {
                        composer.f0(1940618607);
                        pr6 iconModifier = b0a.n(modifierCompanion, 56.0F);
                        c95 iconColors = tg4.d(bqd.w(composer).l, bqd.w(composer).m, composer, 0, 12);
                        zad.b(1572912, 40, composer, secondAction, ActionButtonContents.secondaryIcon, iconColors, iconModifier, null, secondEnabled);
                        composer.r(false);
                    }
                    pr6 buttonModifier = b0a.g(modifierCompanion, 56.0F);
                    a89 buttonShape = c89.a(50);
                    kz0 thirdButtonStyle = gz0.c(2.0F, 0.0F, 0.0F, 0.0F, 30);
                    // The third button always uses hzd.b with colours wz1.i and wz1.j; its
                    // horizontal padding is 20 when wide and 18 otherwise, and its content is a
                    // ScreenContentLambda given wide.
                    hzd.b(thirdAction, buttonModifier, false, buttonShape, gz0.b(wz1.i, wz1.j, 0L, 0L, composer, 12), thirdButtonStyle, null,
                            tfd.a(wide ? 20.0F : narrowPadding, 0.0F, 2), null, n7e.h(-458956480, new ScreenContentLambda(wide, 26), composer), composer,
                            805306416, 324);
                    // Closes the row node opened by j0; each button branch has already closed its
                    // own f0 group.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
