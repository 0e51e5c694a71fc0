package unnamed

import java.io.File

/**
 * Decodes a captured still at [input], applies the request's mirror, rotation and target size and
 * writes the JPEG to [output] (overwriting it), through the engine's capture-file processing (which
 * reads the rotation from the request; MJPEG and YUYV stills decode alike).
 */
suspend fun encodePreviewFrame(
    request: CaptureRequest2,
    input: File,
    name: String,
    output: File,
    mirror: Boolean,
    rotationDegrees: Int,
    width: Int,
    height: Int,
    isMjpeg: Boolean,
): Boolean = Camera.processCaptureFile(request, input, name, output, mirror, request.jpegQuality, width, height, overwrite = true) == true
