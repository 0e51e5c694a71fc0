/*
 * Immutable display model for one subscription offer. It holds the ids of the product, offer
 * token, base plan and offer, the offer tags, the display, base, promo and renewal price texts,
 * the promo billing period and cycle count, and a promo flag. Equality compares all twelve fields,
 * and hashCode chains the same fields with multiplier 31 in constructor order, so equal objects
 * hash alike. toString lists every field by name through helper appenders.
 */
package unnamed;

import java.util.List;

public final class SubscriptionOfferPresentation {
    /**
     * Compared with List.equals, so the same tags in a different order make two offers unequal.
     */
    public final List offerTags;
    public final String productId;
    public final String offerToken;
    public final String basePlanId;
    public final String offerId;
    public final String displayPrice;
    public final String basePrice;
    public final String promoPrice;
    public final String promoBillingPeriod;
    /**
     * Number of promo billing cycles, compared and hashed as a plain int.
     */
    public final int promoBillingCycleCount;
    public final String renewalPrice;
    /**
     * Part of equality and added last in hashCode.
     */
    public final boolean isPromo;

    public SubscriptionOfferPresentation(String productId, String offerToken, String basePlanId, String offerId, List offerTags, String displayPrice, String basePrice, String promoPrice, String promoBillingPeriod, int promoBillingCycleCount, String renewalPrice, boolean isPromo) {
        // Only productId is null-checked here; getClass throws NullPointerException for null.
        productId.getClass();
        this.productId = productId;
        this.offerToken = offerToken;
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.offerTags = offerTags;
        this.displayPrice = displayPrice;
        this.basePrice = basePrice;
        this.promoPrice = promoPrice;
        this.promoBillingPeriod = promoBillingPeriod;
        this.promoBillingCycleCount = promoBillingCycleCount;
        this.renewalPrice = renewalPrice;
        this.isPromo = isPromo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SubscriptionOfferPresentation) {
                SubscriptionOfferPresentation presentation = (SubscriptionOfferPresentation) other;
                // Fields are checked in constructor order, and the first mismatch makes the whole
                // condition false.
                if (ObjectsUtil.areEqual(this.productId, presentation.productId)
                        && this.offerToken.equals(presentation.offerToken)
                        && ObjectsUtil.areEqual(this.basePlanId, presentation.basePlanId)
                        && ObjectsUtil.areEqual(this.offerId, presentation.offerId)
                        && this.offerTags.equals(presentation.offerTags)
                        && ObjectsUtil.areEqual(this.displayPrice, presentation.displayPrice)
                        && ObjectsUtil.areEqual(this.basePrice, presentation.basePrice)
                        && ObjectsUtil.areEqual(this.promoPrice, presentation.promoPrice)
                        && ObjectsUtil.areEqual(this.promoBillingPeriod, presentation.promoBillingPeriod)
                        && this.promoBillingCycleCount == presentation.promoBillingCycleCount
                        && ObjectsUtil.areEqual(this.renewalPrice, presentation.renewalPrice)
                        && this.isPromo == presentation.isPromo) {
                    return true;
                }
            }
            return false;
        }
        // The same reference is always equal to itself.
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the chain with productId and offerToken; each nullable string below adds 0 when
        // null.
        int tokenHash = HashCombiner.hashString(this.productId.hashCode() * 31, 31, this.offerToken);
        String basePlan = this.basePlanId;
        int i = 0;
        int basePlanHash = (tokenHash + (basePlan == null ? 0 : basePlan.hashCode())) * 31;
        String offer = this.offerId;
        // The offer tags are folded in through StringBuilderFactory.hashList after offerId.
        int tagsHash = StringBuilderFactory.hashList(this.offerTags, (basePlanHash + (offer == null ? 0 : offer.hashCode())) * 31, 31);
        String display = this.displayPrice;
        int displayHash = (tagsHash + (display == null ? 0 : display.hashCode())) * 31;
        String base = this.basePrice;
        int baseHash = (displayHash + (base == null ? 0 : base.hashCode())) * 31;
        String promo = this.promoPrice;
        int promoHash = (baseHash + (promo == null ? 0 : promo.hashCode())) * 31;
        String period = this.promoBillingPeriod;
        // promoBillingPeriod and then promoBillingCycleCount are folded in before renewalPrice.
        int cycleHash = StringBuilderHelper.hashInt(this.promoBillingCycleCount, (promoHash + (period == null ? 0 : period.hashCode())) * 31, 31);
        String renewal = this.renewalPrice;
        if (renewal != null) {
            i = renewal.hashCode();
        }
        // isPromo is added last without a further multiply, which ends the chain.
        return Boolean.hashCode(this.isPromo) + ((cycleHash + i) * 31);
    }

    @Override
    public final String toString() {
        // Appends the fields in constructor order, each after its name label.
        StringBuilder sb = StringBuilderFactory.start("SubscriptionOfferPresentation(productId=", this.productId, ", offerToken=", this.offerToken, ", basePlanId=");
        StringBuilderAppender.appendPair(sb, this.basePlanId, ", offerId=", this.offerId, ", offerTags=");
        sb.append(this.offerTags);
        sb.append(", displayPrice=");
        sb.append(this.displayPrice);
        sb.append(", basePrice=");
        StringBuilderAppender.appendPair(sb, this.basePrice, ", promoPrice=", this.promoPrice, ", promoBillingPeriod=");
        // Appends the billing period and the cycle count with their labels, leaving the buffer
        // ready for renewalPrice.
        StringBuilderAppender.appendWithInt(this.promoBillingCycleCount, this.promoBillingPeriod, ", promoBillingCycleCount=", ", renewalPrice=", sb);
        return sb.append(this.renewalPrice).append(", isPromo=").append(this.isPromo).append(")").toString();
    }
}
