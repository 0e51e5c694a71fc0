/*
 * Puts kotlinx JSON trees into a canonical form, so documents that differ only in key order or
 * number notation compare equal, and lazily builds and caches a filled event icon. normalizeJson
 * recurses through objects and arrays, and jsonEquals normalises both sides before comparing them.
 * filledEvent builds the icon on its first call and returns the stored instance after that.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class FilledEventIcons {
    public static VectorIcon cachedFilledEvent;

    public static final ComposableLambdaImpl jsonConfig;

    static {
        // Built once when the class loads.
        LambdaBody composableLambda = new LambdaBody(12);
        jsonConfig = new ComposableLambdaImpl(1100361867, false, composableLambda);
    }

    /**
     * Objects get their keys sorted, arrays keep their element order, and unquoted numbers become
     * canonical BigDecimals; strings, booleans and JsonNull come back unchanged.
     */
    public static JsonElement normalizeJson(JsonElement element) {
        JsonPrimitive content;
        if (element instanceof JsonObject) {
            // TreeMap orders keys by natural String order, e.g. {"b":1,"a":2} iterates a then b.
            Map<String, JsonElement> sorted = new TreeMap<>((Map<String, JsonElement>) element);
            // LinkedHashMap keeps that sorted insertion order, so the rebuilt object iterates and
            // prints its keys in sorted order.
            Map<String, JsonElement> normalized = new LinkedHashMap<>(MapUtils.initialCapacity(sorted.size()));

            for (Map.Entry<String, JsonElement> entry : sorted.entrySet()) {
                Object value = entry.getValue();
                normalized.put(entry.getKey(), normalizeJson((JsonElement) value));
            }

            return new JsonObject(normalized);
        } else if (element instanceof JsonArray) {
            Iterable<JsonElement> items = (Iterable<JsonElement>) element;
            ArrayList<JsonElement> collection = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(items, 10));

            for (JsonElement item : items) {
                JsonElement normalizedItem = normalizeJson(item);
                collection.add(normalizedItem);
            }

            return new JsonArray(collection);
        } else if (element instanceof JsonPrimitive) {
            // JsonNull is itself a primitive, so it is excluded here and falls through to be
            // returned unchanged.
            if (!element.equals(JsonNull.INSTANCE)) {
                content = (JsonPrimitive) element;
                if (!content.isString()) {
                    // Non-numeric content such as true parses to null and is returned unchanged
                    // below.
                    BigDecimal amount = NumberParsing.toBigDecimalOrNull(content.getContent());
                    if (amount != null) {
                        // Zero of any scale or sign becomes plain 0, and other values lose their
                        // trailing zeros: 1.50 becomes 1.5 and 100 becomes 1E+2, so 1.0 and 1
                        // normalise alike.
                        JsonPrimitive value = JsonElementKt.JsonPrimitive(amount.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : amount.stripTrailingZeros());
                        if (value != null) {
                            return value;
                        }
                    }

                    return content;
                }
            }

            return (JsonPrimitive) element;
        } else {
            // Any other JsonElement subtype is passed to ExtractorFactory.fail(); the null return
            // is reached only if that call returns.
            ExtractorFactory.fail();
            return null;
        }
    }

    /**
     * A null argument stays null instead of being normalised. For example {"b":1.0,"a":2} and
     * {"a":2,"b":1} both normalise to {"a":2,"b":1}.
     */
    public static boolean jsonEquals(JsonElement left, JsonElement right) {
        JsonElement normalizedLeft;
        if (left != null) {
            normalizedLeft = normalizeJson(left);
        } else {
            normalizedLeft = null;
        }

        JsonElement normalizedRight;
        if (right != null) {
            normalizedRight = normalizeJson(right);
        } else {
            normalizedRight = null;
        }

        return ObjectsUtil.equal(normalizedLeft, normalizedRight);
    }

    /**
     * The first call builds the icon and stores it in cachedFilledEvent; later calls return that
     * stored instance.
     */
    public static final VectorIcon filledEvent() {
        VectorIcon cached = cachedFilledEvent;
        if (cached != null) {
            return cached;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Event", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int alpha = VectorDefaults.defaultAlpha;
        long color = ColorValues.defaultColor;
        SolidColor fill = new SolidColor(color);
        PathBuilder path = new PathBuilder(1, (byte) 0);
        // Traces a 5 by 5 square: from (17,12) left to (12,12), down to (12,17), right to (17,17)
        // and back up.
        path.moveTo(17.0F, 12.0F);
        path.horizontalLineToRelative(-5.0F);
        path.verticalLineToRelative(5.0F);
        path.horizontalLineToRelative(5.0F);
        path.verticalLineToRelative(-5.0F);
        path.close();
        // Calendar body spanning x 3 to 21 and y 3 to 21 with corners of radius 2, plus two tabs
        // rising to y 1 at x 6 to 8 and 16 to 18.
        path.moveTo(16.0F, 1.0F);
        path.verticalLineToRelative(2.0F);
        path.lineTo(8.0F, 3.0F);
        path.lineTo(8.0F, 1.0F);
        path.lineTo(6.0F, 1.0F);
        path.verticalLineToRelative(2.0F);
        path.lineTo(5.0F, 3.0F);
        path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
        path.lineTo(3.0F, 19.0F);
        path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(14.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(21.0F, 5.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.horizontalLineToRelative(-1.0F);
        path.lineTo(18.0F, 1.0F);
        path.horizontalLineToRelative(-2.0F);
        path.close();
        path.moveTo(19.0F, 19.0F);
        path.lineTo(5.0F, 19.0F);
        StringFormatter.addRect(path, 5.0F, 8.0F, 14.0F, 11.0F);
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        VectorIcon icon = builder.build();
        cachedFilledEvent = icon;
        return icon;
    }
}
