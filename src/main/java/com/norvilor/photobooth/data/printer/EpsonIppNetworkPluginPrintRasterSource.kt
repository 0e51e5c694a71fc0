/*
 * Builds the raster source for a print job by preparing the image's pixels with a long side chosen
 * from the job's paper size.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import android.net.Uri

import com.norvilor.photobooth.domain.printer.PrintJobOptions

private suspend fun EpsonIppNetworkPlugin.rasterSource(
    context: Context,
    imageUri: Uri,
    options: PrintJobOptions,
    bleed: EpsonIppNetworkPlugin.IppBleed
): EpsonIppNetworkPlugin.RasterSource? =
    prepareSourcePixels(context, imageUri, rasterLongSideFor(options.paperSizeId), bleed)
