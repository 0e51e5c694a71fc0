/*
 * Holds eleven plan-card arguments and replays them into TextRenderer.renderPlan when invoked as a
 * two-argument composable lambda. The first argument is the Composer and the second an Integer
 * that is only checked for null. The changed flags are rebuilt from 1 through
 * BitFlags.updateChangedFlags on every call, and the call returns UnitValue.INSTANCE.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.PlanCatalogEntry;

public final class CalibrationPageContent implements BinaryLambda {
    public final PlanCatalogEntry planEntry;
    public final String productId;
    public final String currency;
    public final Function1 priceFormatter;
    public final SubscriptionOfferPresentation billingPeriod;
    public final boolean trialEligible;
    public final boolean monthly;
    public final boolean annual;
    public final boolean highlighted;
    public final Function0 parentAction;
    public final MergeableVisitor pricing;

    public CalibrationPageContent(PlanCatalogEntry planEntry, String str, String str2, Function1 priceFormatter, SubscriptionOfferPresentation billingPeriod, boolean z, boolean z2, boolean z3, boolean z4, Function0 parentAction, MergeableVisitor pricing, int i) {
        this.planEntry = planEntry;
        this.productId = str;
        this.currency = str2;
        this.priceFormatter = priceFormatter;
        this.billingPeriod = billingPeriod;
        this.trialEligible = z;
        this.monthly = z2;
        this.annual = z3;
        this.highlighted = z4;
        this.parentAction = parentAction;
        this.pricing = pricing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        TextRenderer.renderPlan(this.planEntry, this.productId, this.currency, this.priceFormatter, this.billingPeriod, this.trialEligible, this.monthly, this.annual, this.highlighted, this.parentAction, this.pricing, composer, BitFlags.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }
}
