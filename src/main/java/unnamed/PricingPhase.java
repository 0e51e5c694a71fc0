/*
 * Reads one pricing phase from a JSON object and keeps billingPeriod, formattedPrice and
 * billingCycleCount; the two strings default to an empty string. priceCurrencyCode,
 * priceAmountMicros and recurrenceMode are read but not stored.
 */
package unnamed;

public final class PricingPhase {
    public final String billingPeriod;
    public final String formattedPrice;
    public final int billingCycleCount;

    public PricingPhase(JsonObject2 object) {
        this.billingPeriod = object.optString("billingPeriod", "");
        object.getString("priceCurrencyCode");
        this.formattedPrice = object.optString("formattedPrice", "");
        object.getLong("priceAmountMicros");
        // Optional numeric fields: missing or malformed values are ignored
        try {
            object.getInt("recurrenceMode");
        } catch (Exception e) {
        }
        // Stays 0 whenever getInt throws for billingCycleCount.
        int billingCycleCount = 0;
        try {
            billingCycleCount = object.getInt("billingCycleCount");
        } catch (Exception e2) {
        }
        this.billingCycleCount = billingCycleCount;
    }
}
