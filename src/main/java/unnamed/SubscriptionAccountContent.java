/*
 * Emits the account and subscription screen body for one SubscriptionInfo through the es4 composer
 * in a single three-argument invoke. The captured fields drive the output. The background fills an
 * outer container and the glow colours the avatar border. The logo or the organisation initial
 * fills the avatar. The tier flags and the subscription state pick the badge text and colours. The
 * remaining fields go to the info row, the details card and an optional back button. Each layout
 * node opened with j0 is closed with r(true), and each conditional group opened with f0 is closed
 * with r(false), so every branch must keep these calls paired.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;

import java.util.Locale;

public final class SubscriptionAccountContent implements qp4 {
    /**
     * Fill of the full-width outer container, applied through qm7.a.
     */
    public final rw0 $background;
    /**
     * Nullable. When null, no back button is drawn, but an empty group is still emitted.
     */
    public final yo4 $onBackClick;
    /**
     * Colour of the width-3 border around the avatar box.
     */
    public final rw0 $primaryBorderGlow;
    public final SubscriptionInfo $subscription;
    /**
     * The three tier flags are tested in the order enterprise, pro, starter, so when more than one
     * is true the first wins. isEnterprise also turns off the days-left status text and the
     * three-day warning colour.
     */
    public final boolean $isEnterprise;
    public final boolean $isPro;
    public final boolean $isStarter;
    /**
     * showDetails and onManageClick are only forwarded to Pair2.SubscriptionDetailsCard.
     */
    public final boolean $showDetails;
    public final yo4 $onManageClick;
    /**
     * When non-null, the logo is passed to h2d.a along with the organisation name. When null, the
     * avatar shows an initial instead.
     */
    public final Object $logo;
    /**
     * Passed to SubscriptionInfo.localizedPlanName to choose which plan name the info row shows.
     */
    public final boolean $useLongPlanName;

    public SubscriptionAccountContent(rw0 background, yo4 onBackClick, rw0 primaryBorderGlow, SubscriptionInfo subscriptionInfo, boolean isEnterprise, boolean isPro, boolean isStarter, boolean showDetails, yo4 onManageClick, Object logo, boolean useLongPlanName) {
        this.$background = background;
        this.$onBackClick = onBackClick;
        this.$primaryBorderGlow = primaryBorderGlow;
        this.$subscription = subscriptionInfo;
        this.$isEnterprise = isEnterprise;
        this.$isPro = isPro;
        this.$isStarter = isStarter;
        this.$showDetails = showDetails;
        this.$onManageClick = onManageClick;
        this.$logo = logo;
        this.$useLongPlanName = useLongPlanName;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // changedArg is unboxed as an Integer, so callers must pass a boxed int.
        int changed = (Integer) changedArg;
        es4 composer = (es4) composerArg;
        // When W returns false, the body is skipped and only Z is called. The second argument is
        // false only when bits 0x11 equal 16. For example, changed 16 gives 16 & 0x11 = 16 and
        // false, while 17 gives 17 and true.
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            mr6 modifier = mr6.a;
            // Outer container. Its set-up below is the pattern every later node repeats.
            pr6 modifierInvoke = qm7.a(b0a.e(modifier, 1.0F), this.$background, null, 6);
            zi6 measurePolicyC = lv0.c(fu6.b, false);
            // The key hash, the local map and the materialised modifier are read before j0. After
            // the create-or-reuse step they are applied in the order measure policy, local map,
            // key hash, modifier.
            int compositeKeyHash = Long.hashCode(composer.T);
            nr7 compositionLocalMapCurrentCompositionLocalScope = composer.m();
            pr6 materializedModifier = v7e.c(composer, modifierInvoke);
            composer.j0();
            boolean inserting = composer.S;
            do5 constructor = vx5.b1;
            // S chooses between creating the node with the shared constructor through l and
            // reusing the current one through s0.
            if (inserting) {
                composer.l(constructor);
            } else {
                composer.s0();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(composer, setMeasurePolicy, measurePolicyC);
            g42 setCurrentCompositionLocalMap = r9e.f;
            vnd.d(composer, setCurrentCompositionLocalMap, compositionLocalMapCurrentCompositionLocalScope);
            Integer boxedKeyHash = compositeKeyHash;
            g42 setCompositeKeyHash = r9e.B;
            vnd.d(composer, setCompositeKeyHash, boxedKeyHash);
            // vnd.c is called only for this outer node. The nested nodes set their key hash
            // through StringBuilderHelper.updateCompositeKeyHash instead.
            vnd.c(composer);
            g42 setModifier = r9e.e;
            vnd.d(composer, setModifier, materializedModifier);
            // Main column: full width with 28 of padding, and children spaced by an r10 built with
            // 16.
            pr6 modifierH = tfd.h(b0a.e(modifier, 1.0F), 28.0F);
            pm0 verticalAlignment = fu6.Z;
            l02 measurePolicyA = j02.a(new r10(16.0F, true, new vg(26)), verticalAlignment, composer, 54);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            nr7 compositionLocalMapCurrentCompositionLocalScope2 = composer.m();
            pr6 modifier2 = v7e.c(composer, modifierH);
            composer.j0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, measurePolicyA);
            vnd.d(composer, setCurrentCompositionLocalMap, compositionLocalMapCurrentCompositionLocalScope2);
            StringBuilderHelper.updateCompositeKeyHash(compositeKeyHash2, composer, setCompositeKeyHash, composer);
            vnd.d(composer, setModifier, modifier2);
            rm0 alignment = fu6.f;
            // Avatar box: size 80 and a width-3 glow border of shape c89.b(22). It then gets 4 of
            // padding, q4e.a with c89.b(18), and qm7.b with theme colour c, and its content is
            // centred through fu6.f.
            pr6 modifierN = b0a.n(modifier, 80.0F);
            a89 borderShape = c89.b(22.0F);
            pr6 modifierInvoke2 = qm7.b(q4e.a(tfd.h(modifierN.B(new et0(3.0F, this.$primaryBorderGlow, borderShape)), 4.0F), c89.b(18.0F)), bqd.w(composer).c, zhd.a);
            zi6 measurePolicyC2 = lv0.c(alignment, false);
            int compositeKeyHash3 = Long.hashCode(composer.T);
            nr7 compositionLocalMapCurrentCompositionLocalScope3 = composer.m();
            pr6 modifier3 = v7e.c(composer, modifierInvoke2);
            composer.j0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, measurePolicyC2);
            vnd.d(composer, setCurrentCompositionLocalMap, compositionLocalMapCurrentCompositionLocalScope3);
            StringBuilderHelper.updateCompositeKeyHash(compositeKeyHash3, composer, setCompositeKeyHash, composer);
            vnd.d(composer, setModifier, modifier3);
            SubscriptionInfo subscription = this.$subscription;
            Object logo = this.$logo;
            if (logo != null) {
                composer.f0(1110333428);
                h2d.a(logo, subscription.getOrgName(), b0a.c, null, x92.b, null, 0, composer, 1573248, 4024);
                composer.r(false);
            } else {
                // Without a logo, show the first letter of the organisation name.
                composer.f0(1110689215);
                // Locale.ROOT keeps upper-casing independent of the device language, so "i"
                // becomes "I" even under a Turkish locale.
                String initial = bca.v0(1, subscription.getOrgName()).toUpperCase(Locale.ROOT);
                lxa textStyle = bqd.z(composer).d;
                qd4 initialWeight = qd4.Q;
                mwa.b(initial, null, bqd.w(composer).d, 0L, initialWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131002);
                composer.r(false);
            }
            // Closes the avatar box, so both logo branches must finish before this call.
            composer.r(true);
            // Text column holding the organisation name, a spacer of height 4 and the user email.
            l02 measurePolicyA2 = j02.a(u10.c, verticalAlignment, composer, 48);
            int compositeKeyHash4 = Long.hashCode(composer.T);
            nr7 compositionLocalMapCurrentCompositionLocalScope4 = composer.m();
            pr6 modifier4 = v7e.c(composer, modifier);
            composer.j0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, measurePolicyA2);
            vnd.d(composer, setCurrentCompositionLocalMap, compositionLocalMapCurrentCompositionLocalScope4);
            StringBuilderHelper.updateCompositeKeyHash(compositeKeyHash4, composer, setCompositeKeyHash, composer);
            vnd.d(composer, setModifier, modifier4);
            String orgName = subscription.getOrgName();
            lxa orgNameStyle = bqd.z(composer).g;
            qd4 orgNameWeight = qd4.L;
            mwa.b(orgName, null, bqd.w(composer).q, 0L, orgNameWeight, null, 0L, null, null, 0L, 2, false, 1, 0, orgNameStyle, composer, 1572864, 24960, 110522);
            w8d.b(composer, b0a.g(modifier, 4.0F));
            String userEmail = subscription.getUserEmail();
            lxa userEmailStyle = bqd.z(composer).k;
            mwa.b(userEmail, null, bqd.w(composer).s, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, userEmailStyle, composer, 0, 24960, 110586);
            // Closes the text column.
            composer.r(true);
            boolean expired = subscription.isExpired();
            boolean isEnterprise = this.$isEnterprise;
            boolean isPro = this.$isPro;
            boolean isStarter = this.$isStarter;
            // Badge background and content colours, chosen by subscription state and tier.
            fh7 badgeColors;
            // Expired is tested first, so an expired trial or tier plan still gets theme colours y
            // and z. Trial state, meaning isTrial or the vj5.g test of the plan tier against
            // "trial", comes next with colours l and m. Only paid plans reach the tier flags.
            if (expired) {
                composer.f0(-198397309);
                long backgroundColor = bqd.w(composer).y;
                sz1 background = new sz1(backgroundColor);
                long contentColor = bqd.w(composer).z;
                sz1 content = new sz1(contentColor);
                badgeColors = new fh7(background, content);
                composer.r(false);
            } else if (!subscription.isTrial() && !vj5.g(subscription.getPlanTier(), "trial")) {
                // Enterprise uses theme colours c and d. Pro, starter and any other tier use h and
                // i.
                if (isEnterprise) {
                    composer.f0(-198388569);
                    long backgroundColor = bqd.w(composer).c;
                    sz1 background = new sz1(backgroundColor);
                    long contentColor = bqd.w(composer).d;
                    sz1 content = new sz1(contentColor);
                    badgeColors = new fh7(background, content);
                    composer.r(false);
                } else if (isPro) {
                    composer.f0(-198384661);
                    long backgroundColor = bqd.w(composer).h;
                    sz1 background = new sz1(backgroundColor);
                    long contentColor = bqd.w(composer).i;
                    sz1 content = new sz1(contentColor);
                    badgeColors = new fh7(background, content);
                    composer.r(false);
                } else if (isStarter) {
                    composer.f0(-198380565);
                    long backgroundColor = bqd.w(composer).h;
                    sz1 background = new sz1(backgroundColor);
                    long contentColor = bqd.w(composer).i;
                    sz1 content = new sz1(contentColor);
                    badgeColors = new fh7(background, content);
                    composer.r(false);
                } else {
                    composer.f0(-198376629);
                    long backgroundColor = bqd.w(composer).h;
                    sz1 background = new sz1(backgroundColor);
                    long contentColor = bqd.w(composer).i;
                    sz1 content = new sz1(contentColor);
                    badgeColors = new fh7(background, content);
                    composer.r(false);
                }
            } else {
                composer.f0(-198392471);
                long backgroundColor = bqd.w(composer).l;
                sz1 background = new sz1(backgroundColor);
                long contentColor = bqd.w(composer).m;
                sz1 content = new sz1(contentColor);
                badgeColors = new fh7(background, content);
                composer.r(false);
            }
            // fh7 keeps the background in a and the content colour in b, each wrapped in an sz1
            // whose field a is the colour value read here.
            long cardBackground = ((sz1) badgeColors.a).a;
            long cardTextColor = ((sz1) badgeColors.b).a;
            String badgeText;
            // This chain repeats the colour branches in the same order and must stay in step with
            // them. For example, a plan that is not expired and not a trial, with all three flags
            // false and tier "gold", shows "GOLD".
            if (subscription.isExpired()) {
                badgeText = "EXPIRED";
            } else if (!subscription.isTrial() && !vj5.g(subscription.getPlanTier(), "trial")) {
                if (isEnterprise) {
                    badgeText = "ENTERPRISE MEMBER";
                } else if (isPro) {
                    badgeText = "PRO MEMBER";
                } else if (isStarter) {
                    badgeText = "STARTER MEMBER";
                } else {
                    badgeText = subscription.getPlanTier().toUpperCase(Locale.ROOT);
                }
            } else {
                badgeText = "FREE TRIAL";
            }
            // Badge of shape c89.b(20) filled with the chosen background. Its content comes from
            // LabelTextRenderer with the badge text and content colour.
            ula.a(null, c89.b(20.0F), cardBackground, 0L, 0.0F, 0.0F, null, n7e.h(43196498, new LabelTextRenderer(badgeText, cardTextColor, 0), composer), composer, 12582912, 121);
            // Separator under tfd.j(modifier, 8.0F, 0.0F, 2), coloured from sz1.b(0.3F, …) applied
            // to theme colour B.
            bic.a(tfd.j(modifier, 8.0F, 0.0F, 2), 0.0F, sz1.b(0.3F, bqd.w(composer).B), composer, 6, 2);
            pr6 modifierC2 = b0a.e(modifier, 1.0F);
            // Info row of three AccountInfoItem cells (plan, status, billing), each given the same
            // infoScope.a(modifier, 1.0F, true) modifier.
            m89 infoMeasurePolicy = l89.a(u10.e, fu6.M, composer, 6);
            int compositeKeyHash5 = Long.hashCode(composer.T);
            nr7 compositionLocalMapCurrentCompositionLocalScope5 = composer.m();
            pr6 modifier5 = v7e.c(composer, modifierC2);
            composer.j0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, infoMeasurePolicy);
            vnd.d(composer, setCurrentCompositionLocalMap, compositionLocalMapCurrentCompositionLocalScope5);
            StringBuilderHelper.updateCompositeKeyHash(compositeKeyHash5, composer, setCompositeKeyHash, composer);
            vnd.d(composer, setModifier, modifier5);
            String planLabel = lcd.j(composer, R.string.account_label_plan);
            String planName = subscription.localizedPlanName(this.$useLongPlanName);
            o89 infoScope = o89.a;
            Pair2.AccountInfoItem(planLabel, planName, infoScope.a(modifier, 1.0F, true), 0L, composer, 0, 8);
            String statusLabel = lcd.j(composer, R.string.account_label_status);
            String statusText;
            // Expired plans show the ended text. Other non-enterprise plans format the days-left
            // string with getDaysRemaining, so 5 remaining days fills the placeholder with 5.
            // Enterprise plans show the plain active text.
            if (subscription.isExpired()) {
                statusText = StringBuilderAppender.groupedStringResource(composer, 411854614, R.string.account_status_ended, composer, false);
            } else if (!isEnterprise) {
                composer.f0(411860171);
                statusText = lcd.i(R.string.account_sub_days_left, new Object[]{subscription.getDaysRemaining()}, composer);
                composer.r(false);
            } else {
                statusText = StringBuilderAppender.groupedStringResource(composer, 411857278, R.string.account_status_active_simple, composer, false);
            }
            // Expired or nearly expired (three days or less) subscriptions get the warning colour.
            long outcomeColor;
            if (subscription.isExpired()) {
                composer.f0(411865774);
                outcomeColor = bqd.w(composer).w;
                composer.r(false);
            } else if (subscription.getDaysRemaining() <= 3L && !isEnterprise) {
                composer.f0(411868974);
                outcomeColor = bqd.w(composer).w;
                composer.r(false);
            } else {
                composer.f0(411870928);
                outcomeColor = bqd.w(composer).a;
                composer.r(false);
            }
            Pair2.AccountInfoItem(statusLabel, statusText, infoScope.a(modifier, 1.0F, true), outcomeColor, composer, 0, 0);
            // The billing cell resolves getBillingPeriodTitleRes through lcd.j and, like the plan
            // cell, passes 0L as its colour.
            Pair2.AccountInfoItem(lcd.j(composer, R.string.account_label_billing), lcd.j(composer, subscription.getBillingPeriodTitleRes()), infoScope.a(modifier, 1.0F, true), 0L, composer, 0, 8);
            // Closes the info row.
            composer.r(true);
            int stable = SubscriptionInfo.$stable;
            // SubscriptionInfo.$stable is passed as the details card's last argument.
            Pair2.SubscriptionDetailsCard(subscription, this.$showDetails, this.$onManageClick, composer, stable);
            // Closes the main column, so the back button below sits directly in the outer
            // container.
            composer.r(true);
            yo4 onBackClick = this.$onBackClick;
            // A null callback still opens and closes an f0 group, so both branches leave the
            // composer with matching group calls.
            if (onBackClick == null) {
                composer.f0(1454824225);
                composer.r(false);
            } else {
                composer.f0(1454824226);
                rm0 backContainerAlignment = fu6.d;
                // Back button, aligned with fu6.d inside the outer container through wv0.a. It has
                // padding 12, size 40, shape c89.b(12) and AccountComposableSingletons.backIcon as
                // its icon.
                pr6 modifierN2 = b0a.n(tfd.h(wv0.a.a(modifier, backContainerAlignment), 12.0F), 40.0F);
                a89 backIconShape = c89.b(12.0F);
                zad.b(1572864, 52, composer, onBackClick, AccountComposableSingletons.backIcon, null, modifierN2, backIconShape, false);
                composer.r(false);
            }
            // Closes the outer container opened at the top of the body.
            composer.r(true);
        } else {
            composer.Z();
        }
        // iab.a is returned on both the drawn and the skipped path.
        return iab.a;
    }
}
