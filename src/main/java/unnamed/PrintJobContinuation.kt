/*
 * Suspend lambda that reloads a print preview into a PreviewScope. On the first run it clears the
 * scope's value, then runs PrintPreviewLoader on the IO dispatcher through withContext. The
 * loader's result, whether returned at once or delivered on resumption, is then stored back into
 * the same scope.
 */
package unnamed

import android.content.Context

import com.norvilor.photobooth.domain.printer.PrintOutputIntent

class PrintJobContinuation(
	val appContext: Context,
	val path: String,
	val outputIntent: PrintOutputIntent,
	val useDefaults: Boolean,
	completion: Continuation<*>?,
) : SuspendLambda(2, completion), Outcome {
	/**
	 * Holds the scope given to create; it is moved into savedState before suspending, so the
	 * resume path can still find it.
	 */
	var stateHolder: Any? = null
	var savedState: PreviewScope? = null
	var label = 0

	override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
		val printJob = PrintJobContinuation(appContext, path, outputIntent, useDefaults, completion)
		printJob.stateHolder = value
		return printJob
	}

	override fun invoke(scope: Any?, completion: Any?): Any? {
		return (create(scope as PreviewScope, completion as Continuation<*>) as PrintJobContinuation).invokeSuspend(Unit)
	}

	override fun invokeSuspend(result: Any?): Any? {
		var mutableState = stateHolder as PreviewScope?
		val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
		val currentLabel = label
		var outcome = result
		if (currentLabel != 0) {
			if (currentLabel != 1) {
				StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
				return null
			}
			mutableState = savedState
			ResultKt.throwOnFailure(outcome)
		} else {
			ResultKt.throwOnFailure(outcome)
			// The value stays null from here until the loader's result arrives.
			mutableState!!.setValue(null)
			val dispatcher = CoroutineDispatcher.IO
			val loader = PrintPreviewLoader(appContext, path, outputIntent, useDefaults, null)
			stateHolder = null
			// The resume path reads only savedState, because stateHolder is cleared just before
			// this.
			savedState = mutableState
			label = 1
			outcome = CoroutineLauncher.withContext(dispatcher, loader, this)
			if (outcome == suspended) {
				return suspended
			}
		}
		mutableState!!.setValue(outcome)
		return Unit
	}
}
