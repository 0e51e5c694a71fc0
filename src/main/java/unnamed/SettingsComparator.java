package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public abstract class SettingsComparator {
    public static final boolean isChangedFromSaved(SettingsMap currentSettings, JsonObject currentUser) {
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
                        jsonObject = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(localBaseline));
                    } catch (Throwable e) {
                        jsonObject = new o19(e);
                    }
                    baselineRoot = (JsonObject) (jsonObject instanceof o19 ? null : jsonObject);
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
                        jsonObject = new o19(e);
                    }
                    baselineRoot = (JsonObject) (jsonObject instanceof o19 ? null : jsonObject);
                } else {
                    baselineRoot = null;
                }
            }
            if (baselineRoot != null) {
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
                        jsonElement = FilledEventIcons.normalizeJson(entry.getValue());
                        savedValue = baselineRoot.get(key);
                    } while (jsonElement.equals(savedValue != null ? FilledEventIcons.normalizeJson(savedValue) : null));
                    return changed;
                }
                return false;
            }
            Integer savedHash = (Integer) currentSettings.get(AppSettingsStore.userSettingsSyncedHash);
            if (savedHash != null) {
                int intValue = savedHash;
                if (intValue == FilledEventIcons.normalizeJson(currentUser).toString().hashCode() || intValue == currentUser.toString().hashCode()) {
                    changed = false;
                }
            }
        }
        return changed;
    }
}
