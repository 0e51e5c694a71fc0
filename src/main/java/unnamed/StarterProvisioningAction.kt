/*
 * Provisions starter content in a coroutine: it first deduplicates starter events, then inserts
 * the starter template for argument, even if the dedup step failed. invoke creates a fresh
 * instance through create and drives invokeSuspend, whose label field records which suspension
 * point a resume returns to. A dedup error is caught and logged and does not stop the insert.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import com.norvilor.photobooth.data.database.EventDao
import com.norvilor.photobooth.data.database.FrameDao

class StarterProvisioningAction(
    val dedup: StarterEventDeduplicator,
    val argument: String,
    completion: Continuation2?,
    val kind: Int
) : SuspendLambdaBase(2, completion), BinaryLambda {

    var label: Int = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation2?): Continuation2 =
        when (this.kind) {
            0 -> StarterProvisioningAction(this.dedup, this.argument, completion, 0)
                .also { it.scope = value }
            else -> StarterProvisioningAction(this.dedup, this.argument, completion, 1)
                .also { it.scope = value }
        }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation2?
        return when (this.kind) {
            0 -> (this.create(scope, completion) as StarterProvisioningAction).invokeSuspend(unit)
            else -> (this.create(scope, completion) as StarterProvisioningAction).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        // Label 0 starts the dedup step, label 1 resumes after it, label 2 resumes after the template insert.
        val outcome: Any? = when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // Only kinds other than 0 check the restore flag; while it reads true they return
                // without dedup or insert, and kind 0 goes ahead either way.
                if (this.kind != 0 && (this.dedup.settings.restoreInProgress.flow.value as Boolean)) {
                    Log.d("StarterProvisioner", "Restore in progress — login flow owns starter provisioning")
                    return unit
                }
                try {
                    // scope is cleared and label set to 1 before dedupStarters starts with this
                    // object as its continuation, so a suspended dedup resumes into branch 1.
                    this.scope = null
                    this.label = 1
                    if (this.dedup::dedupStarters.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                    unit
                } catch (e: Throwable) {
                    // The exception is wrapped rather than rethrown so that the template insert
                    // below still runs.
                    Failure2(e)
                }
            }
            1 -> try {
                // A failed dedup that resumes here is rethrown, then caught and wrapped the same
                // way as in branch 0.
                ResultKt.throwOnFailure(result)
                unit
            } catch (e: Throwable) {
                Failure2(e)
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                return unit
            }
            else -> {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Both a direct dedup finish and a resume at label 1 fall through to this point.
        val error = ResultUtils.exceptionOrNull(outcome)
        if (error != null) {
            StringBuilderAppender.append("Starter dedup failed: ", error.message, "StarterProvisioner")
        }
        val registry = PhotoBoothHelpers.TWELFTH
        val context: Context = this.dedup.context
        val eventDao: EventDao = this.dedup.eventDao
        val frameDao: FrameDao = this.dedup.frameDao
        val settings = this.dedup.holder
        this.scope = null
        // Label 2 makes a resume after a suspended insert return Unit, with throwOnFailure
        // rethrowing any failure first.
        this.label = 2
        val suspended = registry.insertStarterTemplate(context, eventDao, frameDao, settings, this.argument, this)
        if (suspended != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }
}
