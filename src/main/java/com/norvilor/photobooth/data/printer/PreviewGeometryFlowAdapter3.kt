/*
 * A function object that packs two nullable strings and a printer preferences value into a Triple.
 * It has the shape of a four-argument suspend function, but it never touches the continuation,
 * because building the Triple cannot suspend.
 */
package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.PrinterPreferences
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

internal object PreviewGeometryFlowAdapter3 :
    AdaptedFunctionReference(4, Triple::class.java, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)V", 4),
    Function4<String?, String?, PrinterPreferences, Continuation<Triple<String?, String?, PrinterPreferences>>, Any?> {
    override fun invoke(
        first: String?,
        second: String?,
        preferences: PrinterPreferences,
        continuation: Continuation<Triple<String?, String?, PrinterPreferences>>,
    ): Any? = Triple(first, second, preferences)
}
