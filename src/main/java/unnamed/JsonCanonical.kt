/*
 * Rewrites a JSON tree into one canonical form, so two settings documents that differ only in key
 * order or in how numbers are written compare equal.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The settings JSON's canonical form for comparison (FilledEventIcons.normalizeJson's rule, that
 * file staying out with its icons): object keys sorted, arrays in order, unquoted numbers reduced
 * to a minimal BigDecimal (every zero the same), strings and null kept.
 */
object JsonCanonical {
    @JvmStatic
    fun normalizeJson(element: JsonElement): JsonElement = when (element) {
        is JsonObject -> JsonObject(element.toSortedMap().mapValuesTo(LinkedHashMap()) { normalizeJson(it.value) })
        is JsonArray -> JsonArray(element.map { normalizeJson(it) })
        is JsonPrimitive -> {
            // JsonNull and quoted strings skip number parsing, and true or false fail
            // toBigDecimalOrNull, so all of them come back unchanged; a quoted "1.50" stays
            // distinct from the number 1.5.
            val amount = if (element == JsonNull || element.isString) null else element.content.toBigDecimalOrNull()
            when {
                amount == null -> element
                // Every zero form, such as 0.00, -0 or 0E+3, becomes one zero of scale 0. Other
                // numbers lose trailing zeros, so 2.50 becomes 2.5 and 100 becomes 1E+2.
                amount.signum() == 0 -> JsonPrimitive(BigDecimal(BigInteger.ZERO, 0))
                else -> JsonPrimitive(amount.stripTrailingZeros())
            }
        }
    }
}
