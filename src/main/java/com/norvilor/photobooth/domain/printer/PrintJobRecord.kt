package com.norvilor.photobooth.domain.printer

import java.util.Locale

/**
 * A diagnostic row for a printer backend: the job we submitted plus what came
 * back. It carries identifiers, settings and geometry but **never image bytes**,
 * so [toFields] is safe to log where pixels are not.
 *
 * Backend-specific facts are kept apart from the common keys: a backend key that
 * collides with a core key is prefixed with `backend_`, so it can never clobber a
 * core value.
 */
data class PrintJobRecord(
    val jobId: String,
    val mode: String,
    val pluginId: String?,
    val printerModel: String?,
    val framePaper: String?,
    val paper: String?,
    val copies: Int,
    val exactSize: Boolean,
    val geometry: PrintInsetPolicy.Applied,
    val mediaQuality: PrintMediaQuality?,
    val colorMode: String? = null,
    val borderless: Boolean? = null,
    val brightness: Int? = null,
    val contrast: Int? = null,
    val saturation: Int? = null,
    val outcome: String,
    val outcomeDetail: String? = null,
    val durationMs: Long,
    /** Backend-specific facts, added after the core fields. */
    val backendFacts: Map<String, String> = emptyMap(),
) {
    /**
     * The record as flat log/persistence fields, in insertion order (core keys
     * first, then backend facts). Null or blank values are dropped. Core keys win
     * on a collision: the backend key is stored as `backend_<key>` instead.
     */
    fun toFields(): Map<String, String> {
        // A linked map keeps core keys in this order ahead of backend facts. Locale.US pins the
        // decimal point, so an inset of 0.0125 is always written "0.0125", never "0,0125".
        val fields = linkedMapOf<String, String?>(
            "job_id" to jobId,
            "mode" to mode,
            "plugin_id" to pluginId,
            "printer" to printerModel,
            "frame_paper" to framePaper,
            "paper" to paper,
            "copies" to copies.toString(),
            "exact_size" to exactSize.toString(),
            "inset" to "%.4f".format(Locale.US, geometry.inset),
            "inset_source" to geometry.source.name,
            "offset_x" to geometry.registration?.offsetX?.toString(),
            "offset_y" to geometry.registration?.offsetY?.toString(),
            "media" to mediaQuality?.mediaId,
            "media_is_photo" to mediaQuality?.isPhotoMedia?.toString(),
            "quality" to mediaQuality?.qualityId,
            "color_mode" to colorMode,
            "borderless" to borderless?.toString(),
            "brightness" to brightness?.toString(),
            "contrast" to contrast?.toString(),
            "saturation" to saturation?.toString(),
            "outcome" to outcome,
            "outcome_detail" to outcomeDetail?.take(MAX_DETAIL),
            "duration_ms" to durationMs.toString(),
        )
        for ((k, v) in backendFacts) {
            // Null core values still occupy their key here, so a backend fact named like a core
            // field gets the prefix even when that core value is absent and later dropped.
            val key = if (k in fields) "backend_$k" else k
            fields[key] = v
        }
        // Filtering runs after the merge, so blank backend facts are dropped too; every value left
        // is non-null, which the `!!` relies on.
        return fields
            .filterValues { !it.isNullOrBlank() }
            .mapValues { it.value!! }
    }

    /**
     * Locale.ROOT keeps the lower-cased fallback token independent of the device language, so the
     * same state class always yields the same token.
     */
    companion object {
        /** Longest outcome detail kept in [toFields]. */
        private const val MAX_DETAIL = 240

        /**
         * Folds the terminal state to a stable outcome token; unknown states fall
         * back to their lower-cased class name.
         */
        fun outcomeOf(state: UnifiedPrintState): String = when (state) {
            is UnifiedPrintState.Success -> "success"
            is UnifiedPrintState.Submitted -> "submitted"
            is UnifiedPrintState.Sent -> "sent"
            is UnifiedPrintState.UnknownResult -> "unknown"
            is UnifiedPrintState.Error -> "error"
            is UnifiedPrintState.SystemPrintRequired -> "handed_to_android_print"
            else -> state::class.java.simpleName.lowercase(Locale.ROOT)
        }

        /**
         * The message behind an error or unknown-result terminal state, or null.
         */
        fun detailOf(state: UnifiedPrintState): String? = when (state) {
            is UnifiedPrintState.Error -> state.message
            is UnifiedPrintState.UnknownResult -> state.message
            else -> null
        }
    }
}
