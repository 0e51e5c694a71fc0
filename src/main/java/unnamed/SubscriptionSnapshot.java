/*
 * Value holder pairing a SubscriptionInfo with an EntitlementsResponse; either may be null, and
 * equals, hashCode and toString all derive from both fields.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.EntitlementsResponse;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;

public final class SubscriptionSnapshot {
    public final SubscriptionInfo info;
    public final EntitlementsResponse entitlements;

    public SubscriptionSnapshot(SubscriptionInfo subscriptionInfo, EntitlementsResponse entitlementsResponse) {
        this.info = subscriptionInfo;
        this.entitlements = entitlementsResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and other types before the fields are compared, info first and
        // then entitlements.
        if (!(obj instanceof SubscriptionSnapshot)) {
            return false;
        }
        SubscriptionSnapshot subscriptionSnapshot = (SubscriptionSnapshot) obj;
        if (!ObjectsUtil.areEqual(this.info, subscriptionSnapshot.info)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.entitlements, subscriptionSnapshot.entitlements)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SubscriptionInfo subscriptionInfo = this.info;
        // A null field contributes 0; the result is 31 × hash(info) + hash(entitlements), so a
        // snapshot with both fields null hashes to 0.
        int iHashCode = (subscriptionInfo == null ? 0 : subscriptionInfo.hashCode()) * 31;
        EntitlementsResponse entitlementsResponse = this.entitlements;
        return iHashCode + (entitlementsResponse != null ? entitlementsResponse.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as "null" through string concatenation.
        return "SubscriptionSnapshot(info=" + this.info + ", entitlements=" + this.entitlements + ")";
    }
}
