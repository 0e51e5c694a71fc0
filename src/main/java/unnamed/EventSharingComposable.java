/*
 * Compose content with two modes chosen by `sectionIndex`. Mode 0 draws a labeled header row whose
 * content is a new instance of this class in mode 1. Every other mode emits a column holding a QR
 * sharing toggle row and an email sharing row. In that row, title, subtitle, toggle state and
 * callback all depend on `isPro`. Callbacks are kept in composer slots and rebuilt only when the
 * inputs they are checked against change.
 */
package unnamed;

import com.ourbooth.app.R;

public final class EventSharingComposable implements Function3 {

    /**
     * 0 selects the header; any other value, including 1 as used below, selects the body.
     */
    public final int sectionIndex;

    public final EventConfig viewModel;

    public final Function1 onShareClick;

    public final boolean isPro;

    /**
     * Passed on to the mode-1 instance; in the body it is bound to the QR toggle row's action.
     */
    public final MutableState emailExpanded$delegate;

    /**
     * Passed on to the mode-1 instance; in the body it is bound to the email row's action.
     */
    public final MutableState linkExpanded$delegate;

    public EventSharingComposable(EventConfig eventSettingsViewModel, Function1 function1, boolean isPro, MutableState emailExpanded, MutableState linkExpanded, int sectionIndex) {
        this.sectionIndex = sectionIndex;
        this.viewModel = eventSettingsViewModel;
        this.onShareClick = function1;
        this.isPro = isPro;
        this.emailExpanded$delegate = emailExpanded;
        this.linkExpanded$delegate = linkExpanded;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int sectionIndex = this.sectionIndex;
        Unit unit = Unit.INSTANCE;
        switch (sectionIndex) {
            case 0: {
                vz5 sectionScope = (vz5) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                sectionScope.getClass();
                // False only when `changed & 0x11` is exactly 16. For example, `0x10` gives false
                // and `0x11` or `0x00` give true. It is passed to `W` together with the lowest
                // bit, and `W`'s answer picks between drawing and calling `Z`.
                boolean shouldCompose = (changed & 0x11) != 16;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W(flags, shouldCompose)) {
                    String title = LogUtil.getStringRes(composerImpl, R.string.event_sharing_options);
                    String subtitle = LogUtil.getStringRes(composerImpl, R.string.event_section_sharing_subtitle);
                    bc5 icon = hzc.b();
                    // The section body is this same class in its second mode.
                    LabeledIconRowKt.LabeledIconRow(3072, n7e.h(-461981586, new EventSharingComposable(this.viewModel, this.onShareClick, this.isPro, this.emailExpanded$delegate, this.linkExpanded$delegate, 1), composerImpl), composerImpl, icon, title, subtitle);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            default: {
                m02 columnScope = (m02) scope;
                Composer composer2 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                // Same bit test as in mode 0, applied to this mode's own `changed` value.
                boolean shouldCompose = (changed & 0x11) != 16;
                int flags = changed & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.W(flags, shouldCompose)) {
                    l02 measurePolicy = j02.a(u10.c, fu6.Y, composerImpl2, 0);
                    int keyHash = Long.hashCode(composerImpl2.T);
                    nr7 localMap = composerImpl2.m();
                    pr6 modifier = v7e.c(composerImpl2, mr6.a);
                    f52.u.getClass();
                    composerImpl2.j0();
                    if (composerImpl2.S) {
                        composerImpl2.l(vx5.b1);
                    } else {
                        composerImpl2.s0();
                    }
                    // Gives the new column node its measure policy, local map, key hash and
                    // modifier through `vnd.d` before any child rows are emitted.
                    vnd.d(composerImpl2, r9e.A, measurePolicy);
                    vnd.d(composerImpl2, r9e.f, localMap);
                    Integer keyHashValue = keyHash;
                    vnd.d(composerImpl2, r9e.B, keyHashValue);
                    vnd.c(composerImpl2);
                    vnd.d(composerImpl2, r9e.e, modifier);
                    EventConfig eventSettingsViewModel = this.viewModel;
                    // Read on each composition, so the toggle shows the view model's current QR
                    // flag.
                    boolean qrEnabled = eventSettingsViewModel.shareQrEnabled;
                    Function1 function1 = this.onShareClick;
                    // The bitwise `|` makes both checks run every time, instead of stopping after
                    // the first true result.
                    boolean qrChanged = composerImpl2.g(function1) | composerImpl2.i(eventSettingsViewModel);
                    Object objR = composerImpl2.R();
                    tf3 empty = l52.a;
                    // The handler is rebuilt when the callback or view model changed, or on the
                    // first composition when the slot is still empty; otherwise the stored
                    // instance is reused.
                    if (qrChanged || objR == empty) {
                        objR = new ConfigUpdateHandler(10, eventSettingsViewModel, function1);
                        composerImpl2.p0(objR);
                    }
                    Function1 function12 = (Function1) objR;
                    Object objR2 = composerImpl2.R();
                    // Built only while the slot is empty and never rebuilt, so it keeps the first
                    // `emailExpanded` state it received.
                    if (objR2 == empty) {
                        objR2 = new StateAction(this.emailExpanded$delegate, 27);
                        composerImpl2.p0(objR2);
                    }
                    SharingToggleRowKt.SharingToggleRow(qrEnabled, function12, (Function0) objR2, null, 0.0F, composerImpl2, 384);
                    String strStringResource = LogUtil.getStringRes(composerImpl2, R.string.event_email_sharing);
                    boolean isPro = this.isPro;
                    // Non-pro users see the title with a suffix, for example `T` becomes `T  •
                    // PRO`.
                    String emailTitle = !isPro ? HashCombiner.concat(strStringResource, "  •  PRO") : strStringResource;
                    String emailSubtitle;
                    if (!isPro) {
                        // Opens and closes an empty group with its own key, so this branch has a
                        // group just as the localized branch below does.
                        composerImpl2.f0(-160484368);
                        composerImpl2.r(false);
                        // Fixed English text, not a string resource, used only for non-pro users.
                        emailSubtitle = "Upgrade to Starter, Basic or Pro to email guests their gallery link.";
                    } else {
                        emailSubtitle = StringBuilderAppender.stringResourceInGroup(composerImpl2, -160338327, R.string.event_email_subtitle, composerImpl2, false);
                    }
                    // For a non-pro user the toggle shows off even when the view model's email
                    // flag is on.
                    boolean emailEnabled = eventSettingsViewModel.shareEmailEnabled && isPro;
                    // `isPro` is part of the check, so the callback is rebuilt when pro status
                    // flips.
                    boolean emailChanged = composerImpl2.h(isPro) | composerImpl2.g(function1) | composerImpl2.i(eventSettingsViewModel);
                    Object objR3 = composerImpl2.R();
                    if (emailChanged || objR3 == empty) {
                        objR3 = new BooleanCallback(isPro, function1, eventSettingsViewModel, 1);
                        composerImpl2.p0(objR3);
                    }
                    Function1 function13 = (Function1) objR3;
                    Object objR4 = composerImpl2.R();
                    // Like the QR row's action, this one is created once and bound to the link
                    // expansion state.
                    if (objR4 == empty) {
                        objR4 = new StateAction(this.linkExpanded$delegate, 28);
                        composerImpl2.p0(objR4);
                    }
                    EventSettingsContentKt.settingRow(emailTitle, emailSubtitle, emailEnabled, function13, isPro, (Function0) objR4, composerImpl2, 196608, 0);
                    composerImpl2.r(true);
                } else {
                    composerImpl2.Z();
                }
                return unit;
            }
        }
    }
}
