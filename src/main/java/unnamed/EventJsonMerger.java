/*
 * Merges event JSON three ways, between a local copy, a server copy and a stored BaselineSnapshot.
 * Before any merge, objects pass through denormalizeEventData: an event_date string becomes epoch
 * millis, and config.screen_backgrounds_json text becomes a JSON object. normalizeEventData
 * reverses this on the results. resolveConflict handles a server update: with no snapshot it
 * accepts the incoming object only if it already contains every local value. Otherwise mergeDeep
 * applies local changes onto incoming and returns null after reporting a conflict. buildRevision
 * uses mergeJson to produce the next snapshot. All comparisons go through jsonValuesEqual, so 1
 * and 1.0 count as equal.
 */
package unnamed;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class EventJsonMerger {

    /**
     * Starts from old. For every key in the union of original and current whose value differs, it
     * takes incoming's value, and drops the key when incoming lacks it. Example: original {a:1},
     * current {a:2}, old {a:1,b:3}, incoming {a:5} gives {a:5,b:3}.
     */
    public static final JsonObject mergeJson(JsonObject original, JsonObject current, JsonObject old, JsonObject incoming) {
        Map<String, JsonElement> result = new LinkedHashMap<>(old);
        Set<String> keys = SetOps.plus(original.keySet(), current.keySet());

        for (String key : keys) {
            JsonElement firstValue = original.get(key);
            JsonElement secondValue = current.get(key);
            // A key unchanged between original and current keeps whatever old holds for it.
            if (jsonValuesEqual(firstValue, secondValue)) continue;

            JsonElement editedPricesValue = incoming.get(key);
            // The merge recurses only when both current and incoming hold objects. In every other
            // case incoming's value replaces the key whole, even if it is an object.
            if (secondValue instanceof JsonObject && editedPricesValue instanceof JsonObject) {
                JsonObject baseObj = firstValue instanceof JsonObject ? (JsonObject) firstValue : null;
                if (baseObj == null) {
                    baseObj = new JsonObject((Map) DefaultFrameAsset.INSTANCE);
                }
                JsonObject deltaObj = (JsonObject) secondValue;
                Object oldValue = old.get(key);
                JsonObject oldObj = oldValue instanceof JsonObject ? (JsonObject) oldValue : null;
                if (oldObj == null) {
                    oldObj = new JsonObject((Map) DefaultFrameAsset.INSTANCE);
                }
                result.put(key, mergeJson(baseObj, deltaObj, oldObj, (JsonObject) editedPricesValue));
            } else {
                if (editedPricesValue == null) {
                    result.remove(key);
                } else {
                    result.put(key, editedPricesValue);
                }
            }
        }

        return new JsonObject(result);
    }

    /**
     * Without a snapshot, the inputs are wrapped as they are, with the flag set to true.
     * Otherwise, keys that differ between snapshot.ancestor and eventData take baseline's value,
     * and all other keys keep snapshot.base's value. The flag is true when that merge equals the
     * denormalized baseline.
     */
    public static final BaselineSnapshot buildRevision(BaselineSnapshot snapshot, JsonObject eventData, JsonObject baseline, String responseRevision) {
        if (snapshot == null) {
            return new BaselineSnapshot(responseRevision, baseline, eventData, true);
        }

        JsonObject currentDenorm = denormalizeEventData(baseline);
        JsonObject baselineDenorm = denormalizeEventData(snapshot.ancestor);
        JsonObject eventDenorm = denormalizeEventData(eventData);
        JsonObject oldBaselineDenorm = denormalizeEventData(snapshot.base);

        JsonObject mergeDeltaEventJson = EventJsonMerger.mergeJson(baselineDenorm, eventDenorm, oldBaselineDenorm, currentDenorm);

        return new BaselineSnapshot(
                responseRevision,
                normalizeEventData(mergeDeltaEventJson),
                eventData,
                mergeDeltaEventJson.equals(currentDenorm));
    }

    /**
     * True when every key of eventData has an equal value in mergeDelta, checked recursively for
     * nested objects. Extra keys in mergeDelta are ignored, and a missing key fails. Example:
     * {a:1,b:2} versus {a:1.0} gives true.
     */
    public static final boolean isSubsetOf(JsonObject mergeDelta, JsonObject eventData) {
        for (Map.Entry<String, JsonElement> entry : eventData.entrySet()) {
            String key = entry.getKey();
            JsonElement editedPrices = entry.getValue();
            JsonElement final_prices = mergeDelta.get(key);
            if (editedPrices instanceof JsonObject && final_prices instanceof JsonObject) {
                if (!isSubsetOf((JsonObject) final_prices, (JsonObject) editedPrices)) {
                    return false;
                }
            } else if (!jsonValuesEqual(final_prices, editedPrices)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reverses denormalizeEventData. A numeric event_date becomes Instant text, for example 0
     * becomes "1970-01-01T00:00:00Z", and a screen_backgrounds_json object becomes its JSON text.
     * Other keys pass through, and key order is kept.
     */
    public static final JsonObject normalizeEventData(JsonObject already) {
        Map<String, JsonElement> result = new LinkedHashMap<>(MapSizing.mapCapacity(already.size()));

        for (Map.Entry<String, JsonElement> entry : already.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();

            if (ObjectsUtil.areEqual(entry.getKey(), "event_date") && value instanceof JsonPrimitive) {
                JsonPrimitive primitive = (JsonPrimitive) value;
                // A date that is already a string is left unchanged.
                if (!primitive.isString()) {
                    long epochMillis = JsonElementKt.getLong(primitive);
                    value = JsonElementKt.JsonPrimitive(Instant.ofEpochMilli(epochMillis).toString());
                }
            } else if (ObjectsUtil.areEqual(entry.getKey(), "config") && value instanceof JsonObject) {
                JsonObject configObj = (JsonObject) value;
                Map<String, JsonElement> newConfig = new LinkedHashMap<>(MapSizing.mapCapacity(configObj.size()));
                for (Map.Entry<String, JsonElement> configEntry : configObj.entrySet()) {
                    String configKey = configEntry.getKey();
                    JsonElement v = configEntry.getValue();
                    if (ObjectsUtil.areEqual(configKey, "screen_backgrounds_json") && v instanceof JsonObject) {
                        JsonObject bgObj = (JsonObject) v;
                        String bgStr;
                        // An empty object is written as "". denormalizeEventData turns blank text
                        // back into an object, so a round trip keeps the value.
                        if (bgObj.isEmpty()) {
                            bgStr = "";
                        } else {
                            bgStr = bgObj.toString();
                        }
                        v = JsonElementKt.JsonPrimitive(bgStr);
                    }
                    newConfig.put(configKey, v);
                }
                value = new JsonObject(newConfig);
            }

            result.put(key, value);
        }

        return new JsonObject(result);
    }

    /**
     * Numbers are compared with BigDecimal.compareTo, which ignores scale, so 1 and 1.00 match. A
     * string "1" never matches a number 1. Content that does not parse as a number, such as true
     * versus false, gives false.
     */
    public static final boolean jsonValuesEqual(JsonElement e1, JsonElement e2) {
        if (ObjectsUtil.areEqual(e1, e2)) return true;
        // Non-string primitives compare by numeric value.
        if (e1 instanceof JsonPrimitive && e2 instanceof JsonPrimitive) {
            JsonPrimitive p1 = (JsonPrimitive) e1;
            if (!p1.isString()) {
                JsonPrimitive p2 = (JsonPrimitive) e2;
                if (!p2.isString()) {
                    String c1 = p1.getContent();
                    String c2 = p2.getContent();
                    BigDecimal nc1 = StringsKt.toBigDecimalOrNull(c1);
                    BigDecimal nc2 = StringsKt.toBigDecimalOrNull(c2);
                    return nc1 != null && nc2 != null && nc1.compareTo(nc2) == 0;
                }
            }
        }
        return false;
    }

    /**
     * A null return means a conflict, which has been reported. A null incoming means the event was
     * deleted remotely; that conflicts only when a snapshot exists and the local copy is not kept.
     */
    public static final JsonObject resolveConflict(BaselineSnapshot snapshot, JsonObject baseline, JsonObject eventData, JsonObject incoming, boolean skipConflictCheck) {
        if (incoming == null) {
            if (snapshot == null || skipConflictCheck) {
                return eventData;
            }
            ConflictReporter.reportConflict("event_deleted_conflict");
            return null;
        }

        // With no snapshot and checks on, incoming wins only if the local edits already appear in
        // it. Otherwise a conflict is reported.
        if (snapshot == null && !skipConflictCheck) {
            JsonObject incomingDenorm = denormalizeEventData(incoming);
            JsonObject eventDataDenorm = denormalizeEventData(eventData);
            if (EventJsonMerger.isSubsetOf(incomingDenorm, eventDataDenorm)) {
                return incoming;
            }
            ConflictReporter.reportConflict("event_revision_conflict");
            return null;
        }

        // With a snapshot or with checks skipped, all inputs are denormalized and merged by
        // mergeDeep. A non-null result is normalized again.
        JsonObject snapshotAncestor = snapshot != null ? snapshot.ancestor : null;
        JsonObject baseDenorm = denormalizeEventData(baseline);
        JsonObject eventDenorm = denormalizeEventData(eventData);
        JsonObject incomingDenorm = denormalizeEventData(incoming);

        JsonObject snapshotAncestorDenorm = snapshotAncestor != null ? denormalizeEventData(snapshotAncestor) : null;
        JsonObject snapshotBaseDenorm = snapshot != null ? (snapshot.base != null ? denormalizeEventData(snapshot.base) : null) : null;

        JsonObject deepResult = EventJsonMerger.mergeDeep(snapshotAncestorDenorm, snapshotBaseDenorm, baseDenorm, eventDenorm, incomingDenorm, skipConflictCheck);
        return deepResult != null ? EventJsonMerger.normalizeEventData(deepResult) : null;
    }

    /**
     * Starts from incoming. Each key in baseline or snapshotAncestor whose value changed between
     * the two, or every such key when there is no ancestor, gets the local eventData value.
     * Example: ancestor {a:1}, baseline {a:2}, event {a:3}, snapshotBase {a:1}, incoming {a:1,b:9}
     * gives {a:3,b:9}. An incoming a of 4 would be a conflict and return null.
     */
    public static final JsonObject mergeDeep(JsonObject snapshotAncestor, JsonObject snapshotBase, JsonObject baseline, JsonObject eventData, JsonObject incoming, boolean skipConflictCheck) {
        Map<String, JsonElement> result = new LinkedHashMap<>(incoming);
        Set<String> keys = SetOps.plus(baseline.keySet(),
                (snapshotAncestor != null ? snapshotAncestor : new JsonObject((Map) DefaultFrameAsset.INSTANCE)).keySet());

        for (String key : keys) {
            JsonElement baseValue = baseline.get(key);
            JsonElement ourBaseValue = snapshotAncestor != null ? snapshotAncestor.get(key) : null;
            if (snapshotAncestor == null || !jsonValuesEqual(baseValue, ourBaseValue)) {
                JsonElement eventValue = eventData.get(key);
                JsonElement incomingValue = incoming.get(key);
                JsonElement otherBaseValue = snapshotBase != null ? snapshotBase.get(key) : null;

                // Both sides must be objects to recurse. A missing incoming value recurses against
                // an object built from DefaultFrameAsset.INSTANCE.
                if (baseValue instanceof JsonObject && eventValue instanceof JsonObject &&
                        (incomingValue == null || incomingValue instanceof JsonObject)) {
                    JsonObject ourBaseObj = ourBaseValue instanceof JsonObject ? (JsonObject) ourBaseValue : null;
                    JsonObject otherBaseObj = otherBaseValue instanceof JsonObject ? (JsonObject) otherBaseValue : null;
                    JsonObject merged = mergeDeep(
                            ourBaseObj,
                            otherBaseObj,
                            (JsonObject) baseValue,
                            (JsonObject) eventValue,
                            incomingValue instanceof JsonObject ? (JsonObject) incomingValue : new JsonObject((Map) DefaultFrameAsset.INSTANCE),
                            skipConflictCheck);
                    // A conflict deep in the tree aborts the whole merge. It was already reported
                    // where it was found.
                    if (merged == null) {
                        return null;
                    }
                    result.put(key, merged);
                } else {
                    // The local value may overwrite the key when there is no ancestor, when
                    // incoming still equals snapshotBase's value, when incoming already equals the
                    // local value, or when checks are skipped.
                    boolean conflictOk = snapshotAncestor == null ||
                            jsonValuesEqual(incomingValue, otherBaseValue) ||
                            jsonValuesEqual(incomingValue, eventValue) ||
                            skipConflictCheck;
                    if (conflictOk) {
                        if (eventValue == null) {
                            result.remove(key);
                        } else {
                            result.put(key, eventValue);
                        }
                    } else {
                        ConflictReporter.reportConflict("event_revision_conflict");
                        return null;
                    }
                }
            }
        }

        return new JsonObject(result);
    }

    /**
     * Prepares data for comparison. An event_date string is parsed with Instant.parse into epoch
     * millis, for example "1970-01-01T00:00:01Z" becomes 1000. Text in
     * config.screen_backgrounds_json is parsed into a JSON object.
     */
    public static final JsonObject denormalizeEventData(JsonObject eventData) {
        Map<String, JsonElement> result = new LinkedHashMap<>(MapSizing.mapCapacity(eventData.size()));

        for (Map.Entry<String, JsonElement> entry : eventData.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();

            if (ObjectsUtil.areEqual(entry.getKey(), "event_date") && value instanceof JsonPrimitive) {
                String content = ((JsonPrimitive) value).getContent();
                try {
                    value = JsonElementKt.JsonPrimitive(Long.valueOf(Instant.parse(content).toEpochMilli()));
                } catch (Throwable e) {
                    // A date that does not parse keeps its original value.
                }
            } else if (ObjectsUtil.areEqual(entry.getKey(), "config") && value instanceof JsonObject) {
                JsonObject configObj = (JsonObject) value;
                Map<String, JsonElement> newConfig = new LinkedHashMap<>(MapSizing.mapCapacity(configObj.size()));
                for (Map.Entry<String, JsonElement> configEntry : configObj.entrySet()) {
                    String configKey = configEntry.getKey();
                    JsonElement v = configEntry.getValue();
                    if (ObjectsUtil.areEqual(configKey, "screen_backgrounds_json") && v instanceof JsonPrimitive) {
                        JsonPrimitive strPrim = (JsonPrimitive) v;
                        // Only string primitives are converted. Any other value under this key is
                        // kept.
                        if (strPrim.isString()) {
                            String content = strPrim.getContent();
                            // Blank text becomes an object built from DefaultFrameAsset.INSTANCE,
                            // the reverse of normalizeEventData turning an empty object into "".
                            if (TextChecks.isBlank(content)) {
                                v = new JsonObject((Map) DefaultFrameAsset.INSTANCE);
                            } else {
                                try {
                                    v = JsonElementKt.getJsonObject(
                                            Json.Default.parseToJsonElement(((JsonPrimitive) v).getContent()));
                                } catch (Throwable e) {
                                    // Text that is not a JSON object keeps its original value.
                                }
                            }
                        }
                    }
                    newConfig.put(configKey, v);
                }
                value = new JsonObject(newConfig);
            }

            result.put(key, value);
        }

        return new JsonObject(result);
    }
}
