/*
 * Packs a possibly absent selected printer record, a string and the list of detected printers into
 * a Triple. A null record stays null in the result rather than being filtered out. The
 * continuation argument is never used, so the call completes immediately.
 */
package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.SelectedPrinterRecord
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

internal object PreviewGeometryFlowAdapter9 :
    AdaptedFunctionReference(4, Triple::class.java, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)V", 4),
    Function4<SelectedPrinterRecord?, String, List<DetectedPrinter>, Continuation<Triple<SelectedPrinterRecord?, String, List<DetectedPrinter>>>, Any?> {
    override fun invoke(
        record: SelectedPrinterRecord?,
        second: String,
        printers: List<DetectedPrinter>,
        continuation: Continuation<Triple<SelectedPrinterRecord?, String, List<DetectedPrinter>>>,
    ): Any? = Triple(record, second, printers)
}
