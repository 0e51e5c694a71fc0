package com.norvilor.photobooth.domain.printer

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Logs print job exceptions that escape the job's own error handling.
 */
class PrintCrashHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    /**
     * Only logs. No state reaches the collector, and the job is not retried.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("PrintUseCase", "print job crashed outside its own error handling", exception)
    }
}
