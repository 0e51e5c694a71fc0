/*
 * A contract for turning a remote URL into a local printable image, capped at a maximum encoded
 * size in bytes. It reports success or failure as a PrintableImageResult.
 */
package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.PrintableImageResult
import com.norvilor.photobooth.domain.printer.RemoteUrl

interface RemotePrintableImageMaterializer {
    suspend fun materialize(
        source: RemoteUrl,
        maxEncodedBytes: Long,
    ): PrintableImageResult<MaterializedRemotePrintableImage>
}
