package unnamed

/** Which kinds of session files an export includes: layout images, videos and single photos. */
data class ExportOptions(
    @JvmField val layoutImages: Boolean,
    @JvmField val videos: Boolean,
    @JvmField val images: Boolean,
)
