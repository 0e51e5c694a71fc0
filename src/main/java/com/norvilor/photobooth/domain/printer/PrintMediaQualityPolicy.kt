/*
 * Picks the media type and print quality for one print: the saved preference first, then the
 * device's current value, then a fixed default for plugins whose id starts with "escp". Labels,
 * the photo-media flag and borderless support come from matching caps entries. The borderless
 * request falls back from the preference to caps, then to true.
 */
package com.norvilor.photobooth.domain.printer

object PrintMediaQualityPolicy {

    const val DEFAULT_EPSON_MEDIA = "epson_premium_glossy"

    private fun isEpson(pluginId: String?): Boolean =
        pluginId != null && pluginId.startsWith("escp", ignoreCase = true)

    fun resolve(
        pluginId: String?,
        prefs: PrinterPreferences,
        caps: PrinterCapabilities?,
    ): PrintMediaQuality? {
        val isEscpFamily = isEpson(pluginId)
        // Only this plugin drops a preference that is missing from non-null caps lists.
        val hasStatusTruth = pluginId == "epson_ipp_network"

        val mediaId = prefs.mediaTypeId
            ?.takeIf { !hasStatusTruth || caps == null || caps.mediaTypes.any { media -> media.id == it } }
            ?: caps?.currentMediaTypeId ?: if (isEscpFamily) DEFAULT_EPSON_MEDIA else null
        val qualityId = prefs.qualityId
            ?.takeIf { !hasStatusTruth || caps == null || caps.printQualities.any { quality -> quality.id == it } }
            ?: caps?.currentQualityId ?: if (isEscpFamily) PrintMediaQuality.QUALITY_HIGH else null

        // Returns null when neither value resolves, for example a non-escp plugin with no
        // preferences and null caps.
        if (mediaId == null && qualityId == null) return null

        // An id with no match in caps keeps the raw id as its label, and its flags stay null.
        val media = if (mediaId != null) caps?.mediaTypes?.find { it.id == mediaId } else null
        val quality = if (qualityId != null) caps?.printQualities?.find { it.id == qualityId } else null

        return PrintMediaQuality(
            mediaId = mediaId,
            mediaLabel = media?.displayName ?: mediaId,
            isPhotoMedia = media?.isPhotoMedia,
            qualityId = qualityId,
            qualityLabel = quality?.displayName ?: qualityId,
            mediaSupportsBorderless = media?.supportsBorderless,
            borderlessRequested = prefs.borderless ?: caps?.borderless ?: true,
        )
    }
}
