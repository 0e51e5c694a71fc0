/*
 * Exposes JPEG preparation as a plugin extension that returns prepareJpegBytes' nullable result
 * for the given image and options unchanged.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import android.net.Uri
import com.norvilor.photobooth.domain.printer.PrintJobOptions

internal suspend fun EpsonIppNetworkPlugin.jpegBytes(
    context: Context,
    imageUri: Uri,
    options: PrintJobOptions,
): ByteArray? = prepareJpegBytes(context, imageUri, options)
