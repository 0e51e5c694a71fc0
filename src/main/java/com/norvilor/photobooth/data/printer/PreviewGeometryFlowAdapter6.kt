/*
 * Packs three floats into a Triple in argument order. It returns at once without using the
 * continuation, so it can serve wherever a three-input suspend transform is expected.
 */
package com.norvilor.photobooth.data.printer

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

internal object PreviewGeometryFlowAdapter6 :
    AdaptedFunctionReference(4, Triple::class.java, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)V", 4),
    Function4<Float, Float, Float, Continuation<Triple<Float, Float, Float>>, Any?> {
    override fun invoke(
        first: Float,
        second: Float,
        third: Float,
        continuation: Continuation<Triple<Float, Float, Float>>,
    ): Any? = Triple(first, second, third)
}
