/*
 * Turns a failed HTTP response into one user-facing string. It tries structured JSON first and
 * then falls back in stages, so callers do not have to inspect the body themselves.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.Result.Failure;

public abstract class ErrorMessages {

    /**
     * Returns the "message" field of a JSON response body, else the body itself unless it is
     * blank or looks like JSON, else a fallback text with the status code.
     */
    public static String parseErrorMessage(int statusCode, String responseBody) {
        Object primitiveOrNull;
        try {
            // Any failure here goes to the catch and ends as a null message: invalid JSON, a
            // top-level value that is not an object, or a message that is not a primitive.
            JsonElement jsonElement = (JsonElement) ((Map) JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(responseBody))).get("message");
            JsonPrimitive jsonPrimitive = jsonElement != null ? JsonElementKt.getJsonPrimitive(jsonElement) : null;
            primitiveOrNull = jsonPrimitive != null ? jsonPrimitive.getContent() : null;
        } catch (Throwable th) {
            primitiveOrNull = new Failure(th);
        }
        // The Failure marker only records that parsing failed and is collapsed to null here.
        String str = (String) (primitiveOrNull instanceof Failure ? null : primitiveOrNull);
        if (str != null) {
            if (StringUtils.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                return str;
            }
        }
        // A body whose trimmed text starts with a brace is dropped, since it was JSON without a
        // usable message. For example, status 500 with body {"message":"  "} gives a blank
        // message, then a dropped body, and so the fallback.
        if (StringUtils.isBlank(responseBody) || IntParser.startsWith(StringUtils.trim(responseBody).toString(), "{", false)) {
            responseBody = null;
        }
        // The fallback embeds the status code between the fixed prefix and the closing
        // parenthesis.
        return responseBody == null ? StringFormatter2.surround(statusCode, "Komputer menolak cetakan (HTTP ", ")") : responseBody;
    }
}
