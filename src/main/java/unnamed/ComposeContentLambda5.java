/*
 * Builds one of two Compose-style content blocks, chosen by mode. Mode 0 lays out a history row
 * for a StudioHistoryRow: a rounded thumbnail, a title and progress subtitle, a cloud button or a
 * pending icon, and an overflow menu whose open state lives in a shared holder. Mode 1 lays out a
 * printer diagnostics section: a header with a run button and status text, optional progress,
 * error text, and then either the report text with three action buttons or a single button after
 * an error. Fields are shared across modes with different types, so each branch casts them back.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.StudioHistoryRow;
import com.norvilor.photobooth.data.printer.thermal.ThermalDiagnosticsUiState;

public final class ComposeContentLambda5 implements qp4 {

    /**
     * StudioHistoryRow in mode 0, ThermalDiagnosticsUiState in mode 1.
     */
    public final Object payload;
    /**
     * Set only by the constructors, to 0 or 1; invoke sends every value other than 0 to the
     * diagnostics branch.
     */
    public final int mode;
    public final boolean enabled;
    /**
     * Subtitle prefix string in mode 0; run-diagnostics callback in mode 1.
     */
    public final Object titleSource;
    /**
     * Row title in mode 0; report text in mode 1, which may be null.
     */
    public final String text;
    /**
     * Cloud holder in mode 0; secondary action callback in mode 1.
     */
    public final Object stateOrAction;
    /**
     * Menu-expanded holder in mode 0; primary report callback in mode 1.
     */
    public final Object extraState;
    /**
     * Row action handler in mode 0; secondary report callback in mode 1.
     */
    public final pp4 handler;

    /**
     * Mode 0 constructor. The String titleSource argument comes after text and is used as the
     * subtitle prefix.
     */
    public ComposeContentLambda5(boolean enabled, StudioHistoryRow payload, String text, String titleSource, tw6 stateOrAction, tw6 extraState, op4 handler) {
        this.mode = 0;
        this.enabled = enabled;
        this.payload = payload;
        this.text = text;
        this.titleSource = titleSource;
        this.stateOrAction = stateOrAction;
        this.extraState = extraState;
        this.handler = handler;
    }

    /**
     * Mode 1 constructor; a null or blank text hides the report section.
     */
    public ComposeContentLambda5(ThermalDiagnosticsUiState payload, boolean enabled, yo4 titleSource, String text, yo4 stateOrAction, ap4 extraState, ap4 handler) {
        this.mode = 1;
        this.payload = payload;
        this.enabled = enabled;
        this.titleSource = titleSource;
        this.text = text;
        this.stateOrAction = stateOrAction;
        this.extraState = extraState;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object view, Object composerObj, Object changedObj) {
        iab res = iab.a;
        do5 nodeFactory = vx5.b1;
        tf3 empty = l52.a;
        mr6 baseModifier = mr6.a;
        switch (this.mode) {
            case 0: {
                StudioHistoryRow study = (StudioHistoryRow) this.payload;
                String subtitlePrefix = (String) this.titleSource;
                tw6 cloudState = (tw6) this.stateOrAction;
                tw6 menuExpanded = (tw6) this.extraState;
                op4 onAction = (op4) this.handler;
                int changed = (Integer) changedObj;
                es4 composer = (es4) composerObj;
                // Bits 0 and 4 of changed drive the skip test: exactly 16 (0x10) makes the second
                // argument false, and any other mix, such as 0x11 or 0, makes it true.
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // Every container here repeats one sequence. It takes the hash of composer.T
                    // and the locals, materializes the modifier, calls j0, then calls
                    // l(nodeFactory) when composer.S is set or s0 otherwise. It then applies the
                    // policy, locals, hash and modifier through the r9e setters, and a matching
                    // composer.r(true) follows the container's children.
                    pr6 rowModifier = tfd.h(b0a.e(baseModifier, 1.0F), 16.0F);
                    qm0 verticalAlignment = fu6.Q;
                    m89 rowPolicy = l89.a(u10.a, verticalAlignment, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    nr7 rowLocals = composer.m();
                    pr6 rowMaterialized = v7e.c(composer, rowModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    g42 setMeasurePolicy = r9e.A;
                    vnd.d(composer, setMeasurePolicy, rowPolicy);
                    g42 setLocals = r9e.f;
                    vnd.d(composer, setLocals, rowLocals);
                    Integer rowHashKey = rowHash;
                    g42 setHash = r9e.B;
                    vnd.d(composer, setHash, rowHashKey);
                    vnd.c(composer);
                    g42 setModifier = r9e.e;
                    vnd.d(composer, setModifier, rowMaterialized);

                    // Rounded thumbnail box
                    pr6 thumbModifier = qm7.b(q4e.a(b0a.n(baseModifier, 56.0F), c89.b(16.0F)), bqd.w(composer).h, zhd.a);
                    zi6 thumbPolicy = lv0.c(fu6.f, false);
                    int thumbHash = Long.hashCode(composer.T);
                    nr7 thumbLocals = composer.m();
                    pr6 thumbMaterialized = v7e.c(composer, thumbModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, setMeasurePolicy, thumbPolicy);
                    vnd.d(composer, setLocals, thumbLocals);
                    az1.p(thumbHash, composer, setHash, composer);
                    vnd.d(composer, setModifier, thumbMaterialized);
                    // A non-null hero path goes to h2d.a. A null path gives a 26dp placeholder
                    // icon tinted with the theme's i color. Each branch opens its own f0 key and
                    // closes it with r(false).
                    if (study.getHeroPath() != null) {
                        composer.f0(-858222494);
                        h2d.a(study.getHeroPath(), null, b0a.c, null, x92.a, null, 0, composer, 1573296, 4024);
                        composer.r(false);
                    } else {
                        composer.f0(-857912308);
                        bc5 placeholderIcon = k5e.b();
                        long placeholderTint = bqd.w(composer).i;
                        j95.a(placeholderIcon, null, b0a.n(baseModifier, 26.0F), placeholderTint, composer, 432, 0);
                        composer.r(false);
                    }
                    // Closes the thumbnail box; a 14dp-wide spacer then separates it from the text
                    // column.
                    composer.r(true);
                    w8d.b(composer, b0a.r(baseModifier, 14.0F));

                    // Title and subtitle column
                    py5 weight = new py5(1.0F, true);
                    l02 columnPolicy = j02.a(u10.c, fu6.Y, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    nr7 columnLocals = composer.m();
                    pr6 columnMaterialized = v7e.c(composer, weight);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, setMeasurePolicy, columnPolicy);
                    vnd.d(composer, setLocals, columnLocals);
                    az1.p(columnHash, composer, setHash, composer);
                    vnd.d(composer, setModifier, columnMaterialized);
                    lxa titleStyle = bqd.z(composer).h;
                    qd4 titleWeight = qd4.L;
                    String title = this.text;
                    mwa.b(title, null, 0L, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    w8d.b(composer, b0a.g(baseModifier, 2.0F));
                    // Example: prefix "Studio" with 3 uploaded out of 10 assets gives the subtitle
                    // "Studio • 3/10".
                    int uploadedCount = study.getUploadedCount();
                    int assetCount = study.getAssetCount();
                    StringBuilder sb = new StringBuilder(subtitlePrefix);
                    sb.append(" \u2022 ");
                    sb.append(uploadedCount);
                    sb.append('/');
                    sb.append(assetCount);
                    String subtitle = sb.toString();
                    lxa subtitleStyle = bqd.z(composer).l;
                    mwa.b(subtitle, null, bqd.w(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                    composer.r(true);

                    String cloudUrl;
                    // The cloud button appears only when enabled is true, getCloudUrl() is
                    // non-null and bca.R(cloudUrl) returns false. The assignment inside the
                    // condition runs only after enabled passes; every other case shows the 20dp
                    // pending icon.
                    if (this.enabled && (cloudUrl = study.getCloudUrl()) != null && !bca.R(cloudUrl)) {
                        composer.f0(539382938);
                        Object openCloud = composer.R();
                        if (openCloud == empty) {
                            // Built once with cloudState and kind 10 and reused afterwards,
                            // because the key check tests only for the sentinel.
                            openCloud = new StateUpdateAction(cloudState, 10);
                            composer.p0(openCloud);
                        }
                        yo4 onOpenCloud = (yo4) openCloud;
                        pr6 buttonModifier = b0a.n(baseModifier, 40.0F);
                        a89 buttonShape = c89.b(14.0F);
                        c95 buttonColors = tg4.d(bqd.w(composer).h, bqd.w(composer).i, composer, 0, 12);
                        zad.b(1572918, 36, composer, onOpenCloud, HistoryComposableSingletons.q, buttonColors, buttonModifier, buttonShape, false);
                        composer.r(false);
                    } else {
                        composer.f0(540151583);
                        bc5 pendingIcon = s5e.b();
                        long pendingTint = bqd.w(composer).s;
                        j95.a(pendingIcon, null, b0a.n(baseModifier, 20.0F), pendingTint, composer, 432, 0);
                        composer.r(false);
                    }

                    // Overflow menu box
                    zi6 menuPolicy = lv0.c(fu6.b, false);
                    int menuHash = Long.hashCode(composer.T);
                    nr7 menuLocals = composer.m();
                    pr6 menuMaterialized = v7e.c(composer, baseModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, setMeasurePolicy, menuPolicy);
                    vnd.d(composer, setLocals, menuLocals);
                    az1.p(menuHash, composer, setHash, composer);
                    vnd.d(composer, setModifier, menuMaterialized);
                    // The open action (kind 11) and the dismiss action (kind 12) wrap the same
                    // menuExpanded holder. Like the cloud action, each is created only when R()
                    // yields the sentinel.
                    Object openMenu = composer.R();
                    if (openMenu == empty) {
                        openMenu = new StateUpdateAction(menuExpanded, 11);
                        composer.p0(openMenu);
                    }
                    zad.d(1572870, 62, composer, (yo4) openMenu, HistoryComposableSingletons.r, null, null, null, false);
                    // The menu visibility is read from the holder on every pass. It goes to brd.a
                    // with the dismiss action and a ScreenContentLambda2 that carries the handler,
                    // the row, the title and the holder.
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    Object dismissMenu = composer.R();
                    if (dismissMenu == empty) {
                        dismissMenu = new StateUpdateAction(menuExpanded, 12);
                        composer.p0(dismissMenu);
                    }
                    brd.a(expanded, (yo4) dismissMenu, null, 0L, null, null, null, 0L, 0.0F,
                            n7e.h(1527733414, new ScreenContentLambda2(onAction, study, title, menuExpanded), composer), composer, 48, 2044);
                    // The first r(true) closes the menu box and the second closes the outer row.
                    composer.r(true);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return res;
            }

            default: {
                ThermalDiagnosticsUiState state = (ThermalDiagnosticsUiState) this.payload;
                yo4 onRunDiagnostics = (yo4) this.titleSource;
                yo4 onSecondaryAction = (yo4) this.stateOrAction;
                ap4 onReportPrimary = (ap4) this.extraState;
                ap4 onReportSecondary = (ap4) this.handler;
                // In this branch the view argument is a column scope, used later to align the lone
                // error button.
                m02 columnScope = (m02) view;
                int changed = (Integer) changedObj;
                es4 composer = (es4) composerObj;
                // When the caller left bits 1-2 clear, composer.g on the scope sets 4 or 2. The
                // skip test then compares bits 0, 1 and 4 against 18 (0x12).
                if ((changed & 6) == 0) {
                    changed |= composer.g(columnScope) ? 4 : 2;
                }
                if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                    bc5 headerIcon = wyd.a();
                    int runGroupKey;
                    int runLabel;
                    // The run label switches to rerun once any report exists. The status text
                    // prefers running, then report-ready, then plain ready, so a run in progress
                    // over an old report still shows the reading text.
                    if (state.getReport() == null) {
                        runGroupKey = 970921918;
                        runLabel = R.string.printer_diag_run;
                    } else {
                        runGroupKey = 970923424;
                        runLabel = R.string.printer_diag_rerun;
                    }
                    String runText = wp3.k(composer, runGroupKey, runLabel, composer, false);
                    int statusGroupKey;
                    int statusLabel;
                    if (state.isRunning()) {
                        statusGroupKey = 970926850;
                        statusLabel = R.string.printer_diag_reading;
                    } else if (state.getReport() != null) {
                        statusGroupKey = 970929609;
                        statusLabel = R.string.printer_diag_snapshot_ready;
                    } else {
                        statusGroupKey = 970932068;
                        statusLabel = R.string.printer_diag_sub_ready;
                    }
                    // The run button is active only when enabled is true and no run is in
                    // progress.
                    PrinterScreensKt.R(headerIcon, runText, wp3.k(composer, statusGroupKey, statusLabel, composer, false),
                            lcd.j(composer, R.string.printer_diag_privacy_note),
                            this.enabled && !state.isRunning(), onRunDiagnostics, null, null, composer, 0, 192);
                    // While a run is in progress mrb.d is drawn at full width; otherwise an empty
                    // group is opened and closed under its own key.
                    if (state.isRunning()) {
                        composer.f0(34378881);
                        mrb.d(b0a.e(baseModifier, 1.0F), 0L, 0L, null, null, 0.0F, 0.0F, 0.0F, 0.0F, composer, 6, 510);
                        composer.r(false);
                    } else {
                        composer.f0(34451917);
                        composer.r(false);
                    }
                    // The error text uses the style and color from the theme read through ki6.a
                    // and is padded 14 by 12, after a PrinterScreensKt.N call.
                    String error = state.getError();
                    if (error == null) {
                        composer.f0(34483381);
                        composer.r(false);
                    } else {
                        composer.f0(34483382);
                        PrinterScreensKt.N(composer, 0);
                        fe3 themeLocal = ki6.a;
                        lxa errorStyle = ((ii6) composer.k(themeLocal)).b.l;
                        long errorColor = ((ii6) composer.k(themeLocal)).a.w;
                        mwa.b(error, tfd.i(baseModifier, 14.0F, 12.0F), errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                errorStyle, composer, 48, 0, 131064);
                        composer.r(false);
                    }
                    String reportText = this.text;
                    // When the report text is non-null and bca.R returns false, the actions row is
                    // shown even if getError() is also non-null, so the report takes precedence
                    // over the lone error button.
                    if (reportText != null && !bca.R(reportText)) {
                        composer.f0(34874757);
                        PrinterScreensKt.N(composer, 0);
                        gsc.a(null, n7e.h(683185962, new TextContentLambda(reportText, 22), composer), composer, 48);
                        PrinterScreensKt.N(composer, 0);

                        // Row of report actions
                        pr6 actionsModifier = tfd.i(b0a.e(baseModifier, 1.0F), 8.0F, 4.0F);
                        m89 actionsPolicy = l89.a(u10.b, fu6.Q, composer, 54);
                        int actionsHash = Long.hashCode(composer.T);
                        nr7 actionsLocals = composer.m();
                        pr6 actionsMaterialized = v7e.c(composer, actionsModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, r9e.A, actionsPolicy);
                        vnd.d(composer, r9e.f, actionsLocals);
                        Integer actionsHashKey = actionsHash;
                        vnd.d(composer, r9e.B, actionsHashKey);
                        vnd.c(composer);
                        vnd.d(composer, r9e.e, actionsMaterialized);
                        // The primary and secondary actions wrap the report text with their
                        // callback (kinds 14 and 15). Each is rebuilt when its callback or the
                        // text differs, and the single | keeps both composer.g calls running on
                        // each pass.
                        boolean primaryChanged = composer.g(onReportPrimary) | composer.g(reportText);
                        Object primaryAction = composer.R();
                        if (primaryChanged || primaryAction == empty) {
                            primaryAction = new ValueCallbackAction(onReportPrimary, reportText, 14);
                            composer.p0(primaryAction);
                        }
                        hzd.i((yo4) primaryAction, null, false, null, null, null, DiagnosticsComposableSingletons.t, composer, 805306368, 510);
                        boolean secondaryChanged = composer.g(onReportSecondary) | composer.g(reportText);
                        Object secondaryAction = composer.R();
                        if (secondaryChanged || secondaryAction == empty) {
                            secondaryAction = new ValueCallbackAction(onReportSecondary, reportText, 15);
                            composer.p0(secondaryAction);
                        }
                        hzd.i((yo4) secondaryAction, null, false, null, null, null, DiagnosticsComposableSingletons.u, composer, 805306368, 510);
                        // The third button takes onSecondaryAction directly, so it needs no
                        // remembered wrapper.
                        hzd.i(onSecondaryAction, null, false, null, null, null, DiagnosticsComposableSingletons.v, composer, 805306368, 510);
                        // r(true) closes the actions row and r(false) closes the report group.
                        composer.r(true);
                        composer.r(false);
                    } else if (state.getError() != null) {
                        composer.f0(36489950);
                        PrinterScreensKt.N(composer, 0);
                        hzd.i(onSecondaryAction, tfd.j(columnScope.a(baseModifier, fu6.x0), 8.0F, 0.0F, 2), false, null, null, null,
                                DiagnosticsComposableSingletons.w, composer, 805306368, 508);
                        composer.r(false);
                    } else {
                        // With neither a report nor an error, an empty group is emitted under its
                        // own key.
                        composer.f0(36750381);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return res;
            }
        }
    }
}
