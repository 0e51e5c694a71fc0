package com.norvilor.gphoto2

/**
 * One model-identity verdict, parsed from a JSON report carrying `tier`, `model`, `preview` and
 * `capture` fields.
 */
sealed interface CameraVerdict {
    val model: String

    /** Model matched by exact or name tier and reports preview support. */
    data class Supported(override val model: String) : CameraVerdict
    /** Model matched by exact or name tier that captures but has no preview. */
    data class NoLiveView(override val model: String) : CameraVerdict
    /** Vendor-class match rather than a specific model. */
    data class Generic(override val model: String) : CameraVerdict
    /** No usable verdict: missing input, missing or unrecognised tier, or nothing supported. */
    data object Unknown : CameraVerdict {
        override val model: String get() = ""
        override fun toString() = "Unknown"
    }

    val lacksLiveView: Boolean get() = this is NoLiveView

    companion object {
        fun parse(json: String?): CameraVerdict {
            if (json.isNullOrBlank()) return Unknown
            val tier = stringField(json, "tier") ?: return Unknown
            val model = stringField(json, "model") ?: ""
            val preview = boolField(json, "preview")
            val capture = boolField(json, "capture")
            return when (tier) {
                "exact", "name" -> when {
                    // Preview wins over capture, so preview true with capture false still gives
                    // Supported.
                    preview -> Supported(model)
                    capture -> NoLiveView(model)
                    else -> Unknown  // no live view and no capture: nothing usable to say
                }
                "generic" -> Generic(model)
                else -> Unknown
            }
        }

        /**
         * Matches only the compact form "name":true with no spaces, so a spaced or absent field
         * reads as false.
         */
        private fun boolField(json: String, name: String): Boolean = json.contains("\"$name\":true")

        private fun stringField(json: String, name: String): String? {
            val key = "\"$name\":\""
            // The key must be followed directly by a quoted value with no spaces. The first
            // occurrence wins, even inside a nested object.
            val start = json.indexOf(key).takeIf { it >= 0 } ?: return null
            var i = start + key.length
            val out = StringBuilder()
            while (i < json.length) {
                val c = json[i]
                // A backslash keeps the next character as-is, so \" gives a quote but \n gives n,
                // not a newline.
                if (c == '\\' && i + 1 < json.length) { out.append(json[i + 1]); i += 2; continue }
                if (c == '"') return out.toString()
                out.append(c); i++
            }
            // An unterminated value counts as absent, so a cut-off tier yields Unknown.
            return null
        }
    }
}
