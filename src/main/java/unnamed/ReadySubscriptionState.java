/*
 * Holds the final fields of a ready subscription: plan identity, status flags, remaining days,
 * limits, a feature map, a source value and the raw info. equals, hashCode and toString each walk
 * all twenty fields in constructor order. A field added to one of them must be added to all three,
 * or equal objects could hash differently.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.PlanCatalogEntry;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;

import java.util.Map;

public final class ReadySubscriptionState extends SubscriptionState {
    public final String badgeColor;
    public final String badgeText;
    public final PlanCatalogEntry displayPlan;
    public final Map features;
    public final boolean isActive;
    public final boolean isBasic;
    public final boolean isExpired;
    public final boolean isInGracePeriod;
    public final boolean isPro;
    public final boolean isStarter;
    public final boolean isTrial;
    public final long daysRemaining;
    public final int maxDevices;
    public final int maxFrames;
    public final String planId;
    public final String planName;
    public final String planTier;
    public final int qrExpiryDays;
    public final wj3 source;
    public final SubscriptionInfo rawInfo;

    public ReadySubscriptionState(String planId, String planTier, String planName, boolean isActive, boolean isTrial, boolean isExpired, boolean isInGracePeriod, long daysRemaining, boolean isPro, boolean isBasic, boolean isStarter, String badgeText, String badgeColor, PlanCatalogEntry displayPlan, int maxDevices, int maxFrames, int qrExpiryDays, Map features, wj3 source, SubscriptionInfo rawInfo) {
        super();
        this.planId = planId;
        this.planTier = planTier;
        this.planName = planName;
        this.isActive = isActive;
        this.isTrial = isTrial;
        this.isExpired = isExpired;
        this.isInGracePeriod = isInGracePeriod;
        this.daysRemaining = daysRemaining;
        this.isPro = isPro;
        this.isBasic = isBasic;
        this.isStarter = isStarter;
        this.badgeText = badgeText;
        this.badgeColor = badgeColor;
        this.displayPlan = displayPlan;
        this.maxDevices = maxDevices;
        this.maxFrames = maxFrames;
        this.qrExpiryDays = qrExpiryDays;
        this.features = features;
        this.source = source;
        this.rawInfo = rawInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadySubscriptionState)) {
            return false;
        }
        ReadySubscriptionState other = (ReadySubscriptionState) obj;
        // Strings, displayPlan and rawInfo go through vj5.g, features uses its own equals so it
        // must be non-null, and source is compared with ==, so two distinct source objects never
        // match even if they would be equal.
        return vj5.g(this.planId, other.planId) && vj5.g(this.planTier, other.planTier) && vj5.g(this.planName, other.planName) && this.isActive == other.isActive && this.isTrial == other.isTrial && this.isExpired == other.isExpired && this.isInGracePeriod == other.isInGracePeriod && this.daysRemaining == other.daysRemaining && this.isPro == other.isPro && this.isBasic == other.isBasic && this.isStarter == other.isStarter && vj5.g(this.badgeText, other.badgeText) && vj5.g(this.badgeColor, other.badgeColor) && vj5.g(this.displayPlan, other.displayPlan) && this.maxDevices == other.maxDevices && this.maxFrames == other.maxFrames && this.qrExpiryDays == other.qrExpiryDays && this.features.equals(other.features) && this.source == other.source && vj5.g(this.rawInfo, other.rawInfo);
    }

    @Override
    public final int hashCode() {
        // Nested helper calls, each given 31 and the next field in constructor order, fold
        // planTier through isStarter onto planId's hash; planId is dereferenced directly, so it
        // must be non-null.
        int hash = ys5.b(ys5.b(ys5.b(ec2.b(ys5.b(ys5.b(ys5.b(ys5.b(uva.e(uva.e(this.planId.hashCode() * 31, 31, this.planTier), 31, this.planName), 31, this.isActive), 31, this.isTrial), 31, this.isExpired), 31, this.isInGracePeriod), 31, this.daysRemaining), 31, this.isPro), 31, this.isBasic), 31, this.isStarter);
        String text = this.badgeText;
        // A null badge field adds 0: with badgeText null, textHash is hash times 31; badgeColor
        // and displayPlan follow the same pattern.
        int textHash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        String color = this.badgeColor;
        int colorHash = (textHash + (color == null ? 0 : color.hashCode())) * 31;
        PlanCatalogEntry planCatalogEntry = this.displayPlan;
        // source and rawInfo have hashCode called directly, so both must be non-null here;
        // rawInfo's hash is added last without a further multiply by 31.
        return this.rawInfo.hashCode() + ((this.source.hashCode() + uva.g(this.features, az1.a(this.qrExpiryDays, az1.a(this.maxFrames, az1.a(this.maxDevices, (colorHash + (planCatalogEntry == null ? 0 : planCatalogEntry.hashCode())) * 31, 31), 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // Produces Ready(planId=..., planTier=..., ...) listing every field in constructor order;
        // null strings and objects print as null through StringBuilder.
        StringBuilder builder = v80.s("Ready(planId=", this.planId, ", planTier=", this.planTier, ", planName=");
        v80.C(this.planName, ", isActive=", ", isTrial=", builder, this.isActive);
        ys5.C(builder, this.isTrial, ", isExpired=", this.isExpired, ", isInGracePeriod=");
        builder.append(this.isInGracePeriod);
        builder.append(", daysRemaining=");
        builder.append(this.daysRemaining);
        builder.append(", isPro=");
        builder.append(this.isPro);
        builder.append(", isBasic=");
        builder.append(this.isBasic);
        builder.append(", isStarter=");
        builder.append(this.isStarter);
        builder.append(", badgeText=");
        builder.append(this.badgeText);
        builder.append(", badgeColor=");
        builder.append(this.badgeColor);
        builder.append(", displayPlan=");
        builder.append(this.displayPlan);
        ec2.t(this.maxDevices, this.maxFrames, ", maxDevices=", ", maxFrames=", builder);
        builder.append(", qrExpiryDays=");
        builder.append(this.qrExpiryDays);
        builder.append(", features=");
        builder.append(this.features);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", rawInfo=");
        builder.append(this.rawInfo);
        builder.append(")");
        return builder.toString();
    }
}
