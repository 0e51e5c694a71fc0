/*
 * Packs many unrelated one-argument functions into a single UnaryFunction class, and picks which
 * one runs from the mode fixed at construction. invoke casts its argument to whatever type that
 * mode expects, so passing the wrong type fails with a ClassCastException. Several modes parse
 * server JSON replies: they read a "success" flag and only when it is true build an
 * AssetStatusValue or a FinalizeResult, otherwise returning null. Other modes format USB devices
 * and preview modes as text, adjust JsonBuilder settings, or pull one field off a record. Mode 19
 * creates its own mode-20 instance to label frame rates.
 */
package unnamed;

import android.hardware.usb.UsbDevice;

import com.norvilor.photobooth.data.database.SessionAssetEntity;
import com.norvilor.photobooth.data.database.UploadSessionContractDao_Impl;
import com.norvilor.photobooth.worker.UploadWorker;

import io.github.jan.supabase.UtilsKt;
import io.github.jan.supabase.auth.UrlUtilsKt;
import io.github.jan.supabase.auth.user.UserSession;
import io.ktor.client.plugins.UserAgentConfig;
import io.ktor.client.plugins.UserAgentKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;
import io.ktor.http.URLUtilsKt;
import io.ktor.network.sockets.SocketOptions;
import io.ktor.network.sockets.UDPSocketBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonResponseMapper implements UnaryFunction {
    /**
     * Chooses the switch branch in invoke. Values 0 to 28 each have their own case, and every
     * other value falls to the default branch, which expects a Float.
     */
    public final int mode;

    public JsonResponseMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        // The unit value is returned by modes that exist only for their side effects (builder
        // configuration) or that signal plain success, as in mode 8.
        UnitValue unit = UnitValue.INSTANCE;
        // Holds the success flag in some branches and the expected raw count in others
        int number = 0;
        // Stays null unless mode 7 finds a string galleryUrl, so FinalizeResult gets null for a
        // missing or JSON-null gallery link.
        String galleryUrl = null;
        List assets = null;
        // Starts as null so that every parsing branch whose success check fails returns null
        // without any extra code.
        Object result = null;
        switch (mode) {
            case 0:
                // Modes 0 to 3 only cast the argument and delegate to library helpers, returning
                // whatever those helpers produce.
                return UDPSocketBuilder.b((SocketOptions.UDPSocketOptions) obj);
            case 1:
                return UDPSocketBuilder.a((SocketOptions.UDPSocketOptions) obj);
            case 2:
                return URLBuilderKt.a((URLBuilder) obj);
            case 3:
                return URLUtilsKt.a((IntPair) obj);
            case 4:
                {
                    // Formats one byte as two lowercase hex digits. Formatter treats a negative
                    // Byte as unsigned, so 10 gives "0a" and -1 gives "ff".
                    Object[] args = new Object[1];
                    Byte value = (Byte) obj;
                    args[0] = value;
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
            case 5:
                {
                    // Mode 5 returns an AssetStatusValue only when "success" is boolean true and
                    // "assetStatus" holds non-null content; every other shape returns null.
                    JsonObject object = (JsonObject) obj;
                    JsonElement successElement = (JsonElement) ((Map) object).get((Object) "success");
                    if (successElement != null) {
                        JsonPrimitive jsonPrimitive = JsonElementKt.getJsonPrimitive(successElement);
                        if (jsonPrimitive != null) {
                            // A missing key, a false value, or a value that is not a boolean
                            // leaves number at 0, which the next check treats as failure.
                            number = Equality.areEqual(JsonElementKt.getBooleanOrNull(jsonPrimitive), Boolean.TRUE) ? 1 : 0;
                        }
                    }
                    if (number != 0) {
                        JsonElement statusElement = (JsonElement) ((Map) object).get((Object) "assetStatus");
                        if (statusElement != null) {
                            JsonPrimitive jsonPrimitive = JsonElementKt.getJsonPrimitive(statusElement);
                            if (jsonPrimitive != null) {
                                // getContentOrNull yields null for a JSON null, so {"assetStatus":
                                // null} produces no AssetStatusValue.
                                String contentOrNull = JsonElementKt.getContentOrNull(jsonPrimitive);
                                if (contentOrNull != null) {
                                    result = new AssetStatusValue(contentOrNull);
                                }
                            }
                        }
                    }
                    return result;
                }
            case 6:
                {
                    // Mode 6 turns a successful reply into a FinalizeResult that carries a parsed
                    // asset list; the gallery link is always null here. A reply without a true
                    // "success" returns null.
                    JsonObject object = (JsonObject) obj;
                    JsonElement successElement = (JsonElement) ((Map) object).get((Object) "success");
                    JsonPrimitive successPrimitive;
                    boolean success;
                    // This branch keeps success in its own boolean, so number is still 0 when
                    // expectedRawCount is read below.
                    if (successElement != null && (successPrimitive = JsonElementKt.getJsonPrimitive(successElement)) != null) {
                        success = Equality.areEqual(JsonElementKt.getBooleanOrNull(successPrimitive), Boolean.TRUE);
                    } else {
                        success = false;
                    }
                    if (success) {
                        JsonElement coreStatusElement = (JsonElement) ((Map) object).get((Object) "coreStatus");
                        JsonPrimitive coreStatusPrimitive;
                        String coreStatus;
                        if (coreStatusElement == null || (coreStatusPrimitive = JsonElementKt.getJsonPrimitive(coreStatusElement)) == null
                                || (coreStatus = JsonElementKt.getContentOrNull(coreStatusPrimitive)) == null) {
                            // UPLOADING is the fallback when coreStatus is missing, JSON null, or
                            // not a primitive.
                            coreStatus = "UPLOADING";
                        }
                        JsonElement verifiedElement = (JsonElement) ((Map) object).get((Object) "verifiedRawCount");
                        JsonPrimitive verifiedPrimitive;
                        Integer verifiedOrNull;
                        int verifiedRawCount;
                        // A missing or non-integer verifiedRawCount becomes 0 rather than failing
                        // the whole parse.
                        if (verifiedElement != null && (verifiedPrimitive = JsonElementKt.getJsonPrimitive(verifiedElement)) != null
                                && (verifiedOrNull = JsonElementKt.getIntOrNull(verifiedPrimitive)) != null) {
                            verifiedRawCount = verifiedOrNull;
                        } else {
                            verifiedRawCount = 0;
                        }
                        // Only a valid integer overwrites number. Otherwise the expected count
                        // stays 0.
                        JsonElement expectedElement = (JsonElement) ((Map) object).get((Object) "expectedRawCount");
                        if (expectedElement != null) {
                            JsonPrimitive expectedPrimitive = JsonElementKt.getJsonPrimitive(expectedElement);
                            if (expectedPrimitive != null) {
                                Integer expectedOrNull = JsonElementKt.getIntOrNull(expectedPrimitive);
                                if (expectedOrNull != null) {
                                    number = expectedOrNull;
                                }
                            }
                        }
                        JsonElement enrichmentElement = (JsonElement) ((Map) object).get((Object) "enrichmentStatus");
                        JsonPrimitive enrichmentPrimitive;
                        String enrichmentStatus;
                        if (enrichmentElement == null || (enrichmentPrimitive = JsonElementKt.getJsonPrimitive(enrichmentElement)) == null
                                || (enrichmentStatus = JsonElementKt.getContentOrNull(enrichmentPrimitive)) == null) {
                            // PENDING is the fallback when enrichmentStatus is missing or null.
                            enrichmentStatus = "PENDING";
                        }
                        // If the assets key is absent, nothing is parsed and the empty-list
                        // fallback below applies.
                        JsonElement assetsElement = (JsonElement) ((Map) object).get((Object) "assets");
                        if (assetsElement != null) {
                            Iterable jsonArray = JsonElementKt.getJsonArray(assetsElement);
                            if (jsonArray != null) {
                                // A present but empty array produces an empty ArrayList here, not
                                // the shared EmptyListHolder.
                                ArrayList records = new ArrayList<>();
                                // Example: [{"assetId":"a","status":"DONE"},{"assetId":"b"}]
                                // yields one AssetRecord for "a" with all optional fields null.
                                // The second entry lacks status and is dropped.
                                for (JsonElement assetElement : (Iterable<JsonElement>) jsonArray) {
                                    JsonObject assetObject = JsonElementKt.getJsonObject(assetElement);
                                    JsonElement idElement = (JsonElement) ((Map) assetObject).get((Object) "assetId");
                                    JsonPrimitive idPrimitive;
                                    String assetId;
                                    JsonElement statusElement;
                                    JsonPrimitive statusPrimitive;
                                    String status;
                                    AssetRecord record;
                                    // assetId and status are required. If either is missing or
                                    // null, the entry becomes a null record and is skipped, and
                                    // parsing goes on with the next entry.
                                    if (idElement != null
                                            && (idPrimitive = JsonElementKt.getJsonPrimitive(idElement)) != null
                                            && (assetId = JsonElementKt.getContentOrNull(idPrimitive)) != null
                                            && (statusElement = (JsonElement) ((Map) assetObject).get((Object) "status"))
                                            != null
                                            && (statusPrimitive = JsonElementKt.getJsonPrimitive(statusElement)) != null
                                            && (status = JsonElementKt.getContentOrNull(statusPrimitive)) != null) {
                                        // Each optional field below follows the same pattern: a
                                        // missing key and a JSON null both give null, so one
                                        // absent field never drops the record.
                                        JsonElement objectKeyElement = (JsonElement) ((Map) assetObject)
                                                .get((Object) "objectKey");
                                        JsonPrimitive objectKeyPrimitive;
                                        String objectKey;
                                        if (objectKeyElement != null
                                                && (objectKeyPrimitive = JsonElementKt.getJsonPrimitive(objectKeyElement)) != null) {
                                            objectKey = JsonElementKt.getContentOrNull(objectKeyPrimitive);
                                        } else {
                                            objectKey = null;
                                        }
                                        JsonElement publicUrlElement = (JsonElement) ((Map) assetObject)
                                                .get((Object) "publicUrl");
                                        JsonPrimitive publicUrlPrimitive;
                                        String publicUrl;
                                        if (publicUrlElement != null
                                                && (publicUrlPrimitive = JsonElementKt.getJsonPrimitive(publicUrlElement)) != null) {
                                            publicUrl = JsonElementKt.getContentOrNull(publicUrlPrimitive);
                                        } else {
                                            publicUrl = null;
                                        }
                                        JsonElement errorCodeElement = (JsonElement) ((Map) assetObject)
                                                .get((Object) "errorCode");
                                        JsonPrimitive errorCodePrimitive;
                                        String errorCode;
                                        if (errorCodeElement != null
                                                && (errorCodePrimitive = JsonElementKt.getJsonPrimitive(errorCodeElement)) != null) {
                                            errorCode = JsonElementKt.getContentOrNull(errorCodePrimitive);
                                        } else {
                                            errorCode = null;
                                        }
                                        JsonElement assetTypeElement = (JsonElement) ((Map) assetObject)
                                                .get((Object) "assetType");
                                        JsonPrimitive assetTypePrimitive;
                                        String assetType;
                                        if (assetTypeElement != null
                                                && (assetTypePrimitive = JsonElementKt.getJsonPrimitive(assetTypeElement)) != null) {
                                            assetType = JsonElementKt.getContentOrNull(assetTypePrimitive);
                                        } else {
                                            assetType = null;
                                        }
                                        JsonElement ordinalElement = (JsonElement) ((Map) assetObject).get((Object) "ordinal");
                                        JsonPrimitive ordinalPrimitive;
                                        Integer ordinal;
                                        if (ordinalElement != null
                                                && (ordinalPrimitive = JsonElementKt.getJsonPrimitive(ordinalElement)) != null) {
                                            // getIntOrNull returns null for content that is not an
                                            // integer, such as 1.5 or a word, so a bad ordinal
                                            // clears only this field.
                                            ordinal = JsonElementKt.getIntOrNull(ordinalPrimitive);
                                        } else {
                                            ordinal = null;
                                        }
                                        JsonElement contentTypeElement = (JsonElement) ((Map) assetObject)
                                                .get((Object) "contentType");
                                        JsonPrimitive contentTypePrimitive;
                                        String contentType;
                                        if (contentTypeElement != null
                                                && (contentTypePrimitive = JsonElementKt.getJsonPrimitive(contentTypeElement)) != null) {
                                            contentType = JsonElementKt.getContentOrNull(contentTypePrimitive);
                                        } else {
                                            contentType = null;
                                        }
                                        JsonElement byteSizeElement = (JsonElement) ((Map) assetObject)
                                                .get((Object) "byteSize");
                                        JsonPrimitive byteSizePrimitive;
                                        Long byteSize;
                                        if (byteSizeElement != null
                                                && (byteSizePrimitive = JsonElementKt.getJsonPrimitive(byteSizeElement)) != null) {
                                            // Read as a Long so sizes above the int range, such as
                                            // 5000000000, survive.
                                            byteSize = JsonElementKt.getLongOrNull(byteSizePrimitive);
                                        } else {
                                            byteSize = null;
                                        }
                                        JsonElement sha256Element = (JsonElement) ((Map) assetObject).get((Object) "sha256");
                                        JsonPrimitive sha256Primitive;
                                        String sha256;
                                        if (sha256Element != null
                                                && (sha256Primitive = JsonElementKt.getJsonPrimitive(sha256Element)) != null) {
                                            sha256 = JsonElementKt.getContentOrNull(sha256Primitive);
                                        } else {
                                            sha256 = null;
                                        }
                                        JsonElement md5Element = (JsonElement) ((Map) assetObject).get((Object) "md5");
                                        JsonPrimitive md5Primitive;
                                        String md5;
                                        if (md5Element != null
                                                && (md5Primitive = JsonElementKt.getJsonPrimitive(md5Element)) != null) {
                                            md5 = JsonElementKt.getContentOrNull(md5Primitive);
                                        } else {
                                            md5 = null;
                                        }
                                        // The constructor argument order must match AssetRecord's:
                                        // id, status, object key, public URL, error code, type,
                                        // ordinal, content type, size, then the two digests.
                                        record = new AssetRecord(assetId, status, objectKey, publicUrl,
                                                errorCode, assetType, ordinal, contentType, byteSize,
                                                sha256, md5);
                                    } else {
                                        record = null;
                                    }
                                    if (record != null) {
                                        records.add(record);
                                    }
                                }
                                // Setting result marks that an array was parsed, which the null
                                // check below relies on before result is replaced by the
                                // FinalizeResult.
                                assets = records;
                                result = assets;
                            }
                        }
                        // Reached when assets was missing or not an array, so the result always
                        // carries a list and never null.
                        if (result == null) {
                            assets = EmptyListHolder.INSTANCE;
                            result = assets;
                        }
                        // Example: {"success":true,"verifiedRawCount":3} gives
                        // FinalizeResult("UPLOADING", 3, 0, "PENDING", null,
                        // EmptyListHolder.INSTANCE).
                        result = new FinalizeResult(coreStatus, verifiedRawCount, number, enrichmentStatus, null, assets);
                    }
                    return result;
                }
            case 7:
                {
                    // Mode 7 needs both a true "success" and an assetStatus equal to "VERIFIED".
                    // Any other status, including a missing one, returns null.
                    JsonObject object = (JsonObject) obj;
                    JsonElement successElement = (JsonElement) ((Map) object).get((Object) "success");
                    JsonPrimitive successPrimitive;
                    boolean success;
                    if (successElement != null && (successPrimitive = JsonElementKt.getJsonPrimitive(successElement)) != null) {
                        success = Equality.areEqual(JsonElementKt.getBooleanOrNull(successPrimitive), Boolean.TRUE);
                    } else {
                        success = false;
                    }
                    if (success) {
                        JsonElement assetStatusElement = (JsonElement) ((Map) object).get((Object) "assetStatus");
                        JsonPrimitive assetStatusPrimitive;
                        String assetStatus;
                        if (assetStatusElement != null && (assetStatusPrimitive = JsonElementKt.getJsonPrimitive(assetStatusElement)) != null) {
                            assetStatus = JsonElementKt.getContentOrNull(assetStatusPrimitive);
                        } else {
                            assetStatus = null;
                        }
                        // areEqual accepts a null assetStatus and then just reports a mismatch, so
                        // no null check is needed first.
                        if (Equality.areEqual(assetStatus, "VERIFIED")) {
                            // The status and count fallbacks match mode 6: UPLOADING, 0, 0 and
                            // PENDING.
                            JsonElement coreStatusElement = (JsonElement) ((Map) object).get((Object) "coreStatus");
                            JsonPrimitive coreStatusPrimitive;
                            String coreStatus;
                            if (coreStatusElement == null || (coreStatusPrimitive = JsonElementKt.getJsonPrimitive(coreStatusElement)) == null
                                    || (coreStatus = JsonElementKt.getContentOrNull(coreStatusPrimitive)) == null) {
                                coreStatus = "UPLOADING";
                            }
                            JsonElement verifiedElement = (JsonElement) ((Map) object).get((Object) "verifiedRawCount");
                            JsonPrimitive verifiedPrimitive;
                            Integer verifiedOrNull;
                            int verifiedRawCount;
                            if (verifiedElement != null && (verifiedPrimitive = JsonElementKt.getJsonPrimitive(verifiedElement)) != null
                                    && (verifiedOrNull = JsonElementKt.getIntOrNull(verifiedPrimitive)) != null) {
                                verifiedRawCount = verifiedOrNull;
                            } else {
                                verifiedRawCount = 0;
                            }
                            JsonElement expectedElement = (JsonElement) ((Map) object).get((Object) "expectedRawCount");
                            if (expectedElement != null) {
                                JsonPrimitive expectedPrimitive = JsonElementKt.getJsonPrimitive(expectedElement);
                                if (expectedPrimitive != null) {
                                    Integer expectedOrNull = JsonElementKt.getIntOrNull(expectedPrimitive);
                                    if (expectedOrNull != null) {
                                        number = expectedOrNull;
                                    }
                                }
                            }
                            JsonElement enrichmentElement = (JsonElement) ((Map) object).get((Object) "enrichmentStatus");
                            JsonPrimitive enrichmentPrimitive;
                            String enrichmentStatus;
                            if (enrichmentElement == null || (enrichmentPrimitive = JsonElementKt.getJsonPrimitive(enrichmentElement)) == null
                                    || (enrichmentStatus = JsonElementKt.getContentOrNull(enrichmentPrimitive)) == null) {
                                enrichmentStatus = "PENDING";
                            }
                            // galleryUrl stays null when the key is absent or holds JSON null.
                            JsonElement galleryElement = (JsonElement) ((Map) object).get((Object) "galleryUrl");
                            if (galleryElement != null) {
                                JsonPrimitive galleryPrimitive = JsonElementKt.getJsonPrimitive(galleryElement);
                                if (galleryPrimitive != null) {
                                    galleryUrl = JsonElementKt.getContentOrNull(galleryPrimitive);
                                    result = galleryUrl;
                                }
                            }
                            EmptyListHolder emptyAssets = EmptyListHolder.INSTANCE;
                            // This mode never parses per-asset entries, so the asset list is
                            // always the shared empty one.
                            result = new FinalizeResult(coreStatus, verifiedRawCount, number, enrichmentStatus, galleryUrl, emptyAssets);
                        }
                    }
                    return result;
                }
            case 8:
                {
                    // Mode 8 only checks the flag: it returns unit when "success" is boolean true
                    // and null otherwise, so callers can treat null as failure.
                    JsonObject object = (JsonObject) obj;
                    JsonElement successElement = (JsonElement) ((Map) object).get((Object) "success");
                    if (successElement != null) {
                        JsonPrimitive jsonPrimitive = JsonElementKt.getJsonPrimitive(successElement);
                        if (jsonPrimitive != null) {
                            number = Equality.areEqual(JsonElementKt.getBooleanOrNull(jsonPrimitive), Boolean.TRUE) ? 1 : 0;
                        }
                    }
                    return number == 0 ? null : unit;
                }
            case 9:
                {
                    // Mode 9 applies the same rule as mode 5: an AssetStatusValue only for a true
                    // success with non-null assetStatus content, otherwise null.
                    JsonObject object = (JsonObject) obj;
                    JsonElement successElement = (JsonElement) ((Map) object).get((Object) "success");
                    if (successElement != null) {
                        JsonPrimitive jsonPrimitive = JsonElementKt.getJsonPrimitive(successElement);
                        if (jsonPrimitive != null) {
                            number = Equality.areEqual(JsonElementKt.getBooleanOrNull(jsonPrimitive), Boolean.TRUE) ? 1 : 0;
                        }
                    }
                    if (number != 0) {
                        JsonElement statusElement = (JsonElement) ((Map) object).get((Object) "assetStatus");
                        if (statusElement != null) {
                            JsonPrimitive jsonPrimitive = JsonElementKt.getJsonPrimitive(statusElement);
                            if (jsonPrimitive != null) {
                                String contentOrNull = JsonElementKt.getContentOrNull(jsonPrimitive);
                                if (contentOrNull != null) {
                                    result = new AssetStatusValue(contentOrNull);
                                }
                            }
                        }
                    }
                    return result;
                }
            case 10:
                {
                    // Configures a JsonBuilder so that extra fields in input are ignored and
                    // properties still at their default value are written out. It returns unit
                    // because the builder is changed in place.
                    JsonBuilder builder = (JsonBuilder) obj;
                    builder.setIgnoreUnknownKeys(true);
                    builder.setEncodeDefaults(true);
                    return unit;
                }
            case 11:
                {
                    // Maps an AssetSpec to its local file path.
                    AssetSpec spec = (AssetSpec) obj;
                    return spec.localPath;
                }
            case 12:
                {
                    String text = (String) obj;
                    // True for any string holding at least one non-blank character. Empty or
                    // whitespace-only strings give false.
                    return !TextChecks.isBlank(text);
                }
            case 13:
                {
                    String path = (String) obj;
                    // Builds a File from the path string; constructing a File does not touch the
                    // file system.
                    return new File(path);
                }
            case 14:
                {
                    JsonBuilder builder = (JsonBuilder) obj;
                    // Unlike mode 10, this leaves encodeDefaults at the builder's existing setting
                    // and only tolerates unknown keys.
                    builder.setIgnoreUnknownKeys(true);
                    return unit;
                }
            case 15:
                {
                    // Maps an UploadQueueItem to its session UUID.
                    UploadQueueItem item = (UploadQueueItem) obj;
                    return item.sessionUuid;
                }
            case 16:
                // Delegates row reading for a ConnectionSession to the generated DAO helper.
                return UploadSessionContractDao_Impl.readFromConnection((ConnectionSession) obj);
            case 17:
                {
                    SessionAssetEntity entity = (SessionAssetEntity) obj;
                    Set assetTypes = UploadWorker.assetTypes;
                    // Combines the entity's type and upload status around a colon through
                    // KotlinShims.concat.
                    return KotlinShims.concat(entity.getType(), ":", entity.getUploadStatus());
                }
            case 18:
                // Delegates to a helper of the auth library for the given UserSession.
                return UrlUtilsKt.a((UserSession) obj);
            case 19:
                {
                    // Builds a one-line summary of one format entry. The key is the format name
                    // and the value is a list of UsbPreviewMode objects.
                    Map.Entry entry = (Map.Entry) obj;
                    String format = (String) entry.getKey();
                    Iterable modes = (Iterable) (List) entry.getValue();
                    // Group the preview modes by stream format
                    LinkedHashMap groups = new LinkedHashMap<>();
                    for (Object item : modes) {
                        String streamFormat = ((UsbPreviewMode) item).streamFormat;
                        Object group = groups.get(streamFormat);
                        if (group == null) {
                            group = new ArrayList<>();
                            groups.put(streamFormat, group);
                        }
                        ((List) group).add(item);
                    }
                    // Sizes the label list to the number of distinct stream formats, since exactly
                    // one label is produced per group.
                    int size = groups.size();
                    ArrayList labels = new ArrayList<>(size);
                    for (Map.Entry groupEntry : (Set<Map.Entry>) groups.entrySet()) {
                        String label = (String) groupEntry.getKey();
                        Iterable groupModes = (Iterable) (List) groupEntry.getValue();
                        ArrayList frameRates = new ArrayList<>();
                        for (UsbPreviewMode previewMode : (Iterable<UsbPreviewMode>) groupModes) {
                            Integer fps = previewMode.fps;
                            // Modes without a frame rate still count toward their group but add no
                            // rate.
                            if (fps != null) {
                                frameRates.add(fps);
                            }
                        }
                        // The set removes duplicate rates before the natural sort. For rates 30,
                        // 15 and 30, this gives 15 then 30.
                        List sortedRates = CollectionHelpers.sortedWith((Iterable) CollectionHelpers.toList(CollectionHelpers.toSet(frameRates)), Comparators.NATURAL);
                        // A group without any known fps keeps its bare stream-format label.
                        if (!sortedRates.isEmpty()) {
                            // Each rate goes through a mode-20 instance, which adds the fps
                            // suffix, and the results are joined with a slash after one space.
                            label = KotlinShims.concat(label, " ", CollectionHelpers.joinToString((Iterable) sortedRates, "/", null, null, new JsonResponseMapper(20), 30));
                        }
                        labels.add(label);
                    }
                    // The labels are joined with a comma and a space, then wrapped in square
                    // brackets after the format name.
                    return format + " [" + CollectionHelpers.joinToString(labels, ", ", null, null, null, 62) + "]";
                }
            case 20:
                // Adds the "fps" suffix to a frame-rate integer for the mode-19 labels.
                return Suffixes.withSuffix((Integer) obj, "fps");
            case 21:
                {
                    Object[] args = new Object[2];
                    UsbDevice device = (UsbDevice) obj;
                    // Appends the format template to the device name, so the name text comes first
                    // and the two ids follow in parentheses.
                    String pattern = KotlinShims.append(device.getDeviceName(), "(vid=0x%04X,pid=0x%04X)");
                    args[0] = device.getVendorId();
                    args[1] = device.getProductId();
                    // %04X prints each id as at least four uppercase hex digits. A vendor id of
                    // 1234 becomes 0x04D2.
                    return String.format(pattern, Arrays.copyOf(args, 2));
                }
            case 22:
                {
                    // Describes a USB device by name, device class and whether DslrDetector
                    // classifies it as a DSLR once it is converted with UsbDeviceUtils.
                    UsbDevice device = (UsbDevice) obj;
                    String deviceName = device.getDeviceName();
                    int deviceClass = device.getDeviceClass();
                    Set knownDslrClasses = DslrCameraSource.knownDslrClasses;
                    Set knownDevices = DslrDetector.knownDevices;
                    return deviceName + "(class=" + deviceClass + ",dslr=" + DslrDetector.isDslr(UsbDeviceUtils.fromUsbDevice(device)) + ")";
                }
            case 23:
                {
                    // Maps a PlaybackItem to its URL.
                    PlaybackItem item = (PlaybackItem) obj;
                    return item.url;
                }
            case 24:
                // Modes 24 to 27 delegate to helpers of the HTTP client and utility libraries.
                return UserAgentKt.a((UserAgentConfig) obj);
            case 25:
                return UserAgentKt.c((ClientPluginBuilder) obj);
            case 26:
                return UserAgentKt.b((UserAgentConfig) obj);
            case 27:
                return UtilsKt.a((JsonBuilder) obj);
            case 28:
                {
                    IntPair pair = (IntPair) obj;
                    // Quotes the first value and prints the second as a float. A pair of "x" and 2
                    // gives 'x' 2.0.
                    return "'" + (String) pair.first + "' " + ((Number) pair.second).floatValue();
                }
            default:
                {
                    // The default branch serves every mode not listed above. A null argument fails
                    // on unboxing and a non-Float one fails on the cast.
                    float floatValue = (Float) obj;
                    return new FloatWrapper(floatValue);
                }
        }
    }
}
