/*
 * Turns a JSON element into payment readiness prices, or null. It returns null unless the element
 * is an object whose pasphoto and photocard entries are both objects holding enabled and price
 * keys. It then decodes with the prices serializer, maps any throw during decoding to null, and
 * rejects a negative price.
 */
package unnamed;

import com.norvilor.photobooth.data.model.PaymentReadinessResponse;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public abstract class ReadinessPricesParser {
    public static PaymentReadinessResponse.ReadinessPrices parsePrices(Json json, JsonElement jsonElement) {
        JsonObject object = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
        if (object != null) {
            Iterable<String> requiredKeys = kotlin.collections.CollectionsKt.listOf("pasphoto", "photocard");
            for (String key : requiredKeys) {
                Object value = object.get(key);
                JsonObject entry = value instanceof JsonObject ? (JsonObject) value : null;
                // Every product needs both an "enabled" flag and a "price"
                if (entry == null || !entry.containsKey("enabled") || !entry.containsKey("price")) {
                    return null;
                }
            }
            PaymentReadinessResponse.ReadinessPrices prices;
            try {
                json.getSerializersModule();
                prices = (PaymentReadinessResponse.ReadinessPrices) json.decodeFromJsonElement(
                        (DeserializationStrategy) PaymentReadinessResponse.ReadinessPrices.Companion.serializer(),
                        object);
            } catch (Throwable e) {
                prices = null;
            }
            // A price of 0 passes; -1 for either product yields null.
            return prices != null && prices.getPasphoto().getPrice() >= 0 && prices.getPhotocard().getPrice() >= 0
                    ? prices : null;
        }
        return null;
    }
}
