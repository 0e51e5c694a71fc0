/*
 * Decides whether the current user settings differ from what was last saved. A set dirty flag
 * means changed at once. Otherwise the code looks for a stored baseline JSON object, the local one
 * first and then the synced one, and compares key by key. With no usable baseline it falls back to
 * a stored hash of the settings text, and with neither a baseline nor a matching hash it reports
 * changed.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import androidx.datastore.preferences.core.Preferences;
import kotlin.Result.Failure;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public abstract class SettingsComparator {
    public static final boolean isChangedFromSaved(Preferences currentSettings, JsonObject currentUser) {
        // areEqual against Boolean.TRUE treats a missing key the same as false.
        boolean dirty = ObjectsUtil.areEqual(currentSettings.get(AppSettingsStore.mediaQualityDirtyV2), Boolean.TRUE);
        boolean changed = true;
        if (!dirty) {
            String localBaseline = (String) currentSettings.get(AppSettingsStore.userSettingsLocalBaselineJsonV1);
            JsonObject baselineRoot;
            // The local baseline wins; the synced baseline is only read when the local one is missing or unparsable.
            resolve: {
                if (localBaseline != null) {
                    Object jsonObject;
                    try {
                        // Any failure is caught and wrapped, so the local baseline counts as
                        // absent; this includes text that parses but is not a JSON object, since
                        // getJsonObject throws for it.
                        jsonObject = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(localBaseline));
                    } catch (Throwable e) {
                        jsonObject = new Failure(e);
                    }
                    baselineRoot = (JsonObject) (jsonObject instanceof Failure ? null : jsonObject);
                    if (baselineRoot != null) {
                        break resolve;
                    }
                }
                String savedJson = (String) currentSettings.get(AppSettingsStore.userSettingsBaselineJsonV2);
                if (savedJson != null) {
                    Object jsonObject;
                    try {
                        jsonObject = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(savedJson));
                    } catch (Throwable e) {
                        jsonObject = new Failure(e);
                    }
                    baselineRoot = (JsonObject) (jsonObject instanceof Failure ? null : jsonObject);
                } else {
                    baselineRoot = null;
                }
            }
            if (baselineRoot != null) {
                // Only keys in currentUser are checked, and keys found only in the baseline are
                // ignored. So {"a":1} against a baseline of {"a":1,"b":2} returns false, while
                // {"c":3} returns true because the missing baseline value compares as null.
                if (!currentUser.isEmpty()) {
                    Iterator<Map.Entry<String, JsonElement>> iterator = currentUser.entrySet().iterator();
                    JsonElement jsonElement;
                    JsonElement savedValue;
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }
                        Map.Entry<String, JsonElement> entry = iterator.next();
                        String key = entry.getKey();
                        jsonElement = JsonCanonical.normalizeJson(entry.getValue());
                        savedValue = baselineRoot.get(key);
                    } while (jsonElement.equals(savedValue != null ? JsonCanonical.normalizeJson(savedValue) : null));
                    return changed;
                }
                return false;
            }
            Integer savedHash = (Integer) currentSettings.get(AppSettingsStore.userSettingsSyncedHash);
            if (savedHash != null) {
                int intValue = savedHash;
                // A match with either the hash of the normalized text or the hash of the raw
                // toString text counts; a missing stored hash leaves changed true.
                if (intValue == JsonCanonical.normalizeJson(currentUser).toString().hashCode() || intValue == currentUser.toString().hashCode()) {
                    changed = false;
                }
            }
        }
        return changed;
    }
}
