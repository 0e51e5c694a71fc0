/*
 * Holds a JSON object as an open, ordered map that code reads and writes directly. It parses text
 * with org.json and writes back through a new org.json object on every toString.
 */
package unnamed

import org.json.JSONObject

/**
 * org.json's object as the app's code uses it: its name-value map open, put taking the value
 * first, nested objects as JsonObject2.
 */
class JsonObject2(@JvmField val map: LinkedHashMap<String, Any?> = LinkedHashMap()) {
    constructor(json: String) : this(JSONObject(json).let { parsed ->
        LinkedHashMap<String, Any?>().also { map ->
            parsed.keys().forEach { key ->
                val value = parsed.get(key)
                // Nested objects become JsonObject2 by re-parsing their text, recursively; arrays
                // and JSONObject.NULL stay as org.json gave them.
                map[key] = if (value is JSONObject) JsonObject2(value.toString()) else value
            }
        }
    })

    /** The nested object under [name]; throws when it is missing or not an object. */
    fun get(name: String): JsonObject2 = map[name] as? JsonObject2 ?: throw org.json.JSONException("No object at $name")

    /**
     * Only Number values count: a missing key or a quoted "1.5" gives fallback.
     */
    fun getDouble(name: String, fallback: Double): Double = (map[name] as? Number)?.toDouble() ?: fallback

    fun put(value: Any?, name: String): JsonObject2 {
        map[name] = value
        return this
    }

    override fun toString(): String = toJson().toString()

    /**
     * A null value reaches JSONObject.put, which drops the key, so a name put with null does not
     * appear in the output of toString.
     */
    private fun toJson(): JSONObject = JSONObject().also { json ->
        map.forEach { (key, value) -> json.put(key, if (value is JsonObject2) value.toJson() else value) }
    }
}
