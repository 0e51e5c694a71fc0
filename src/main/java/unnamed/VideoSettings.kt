package unnamed

/**
 * The media output settings as one snapshot: JPEG qualities for the local file and the upload,
 * the live-photo capture quality and bitrate names, and the slideshow duration (seconds per
 * photo) and loop count.
 */
data class VideoSettings(
    val outputJpegQuality: Int,
    val cloudJpegQuality: Int,
    val liveCaptureQuality: String,
    val livePhotoBitrate: String,
    val slideshowDuration: Float,
    val slideshowLoopCount: Int,
)
