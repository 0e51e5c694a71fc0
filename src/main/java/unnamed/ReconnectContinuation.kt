/*
 * A two-variant suspend lambda whose label field records how far it has got, so a resume continues
 * from the right step. Variant 0 sends a DslrCommandBlock built from owner, code 11 and key to
 * owner.runCommand and returns the value it is resumed with. Variant 1 acts only while
 * owner.connection reports connected. In that case it builds a fresh variant-0 instance and passes
 * it, together with 10_000L, to qkd.f. When not connected, variant 1 returns null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReconnectContinuation(
    @JvmField val owner: DslrCameraSource,
    @JvmField val key: String,
    completion: Continuation<*>?,
    @JvmField val variant: Int,
) : lma(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {

    @JvmField
    var label: Int = 0

    /**
     * The value argument is ignored. Each call makes a new instance with label 0 that carries the
     * same owner, key and variant, so repeated invocations do not share progress.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return when (variant) {
            0 -> ReconnectContinuation(owner, key, completion, 0)
            else -> ReconnectContinuation(owner, key, completion, 1)
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as ReconnectContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                return when (label) {
                    0 -> {
                        zdc.f(result)
                        val command = DslrCommandBlock(owner, 11, key)
                        // The label is set before runCommand so that, if the call suspends, the
                        // resume enters branch 1 and returns the resumed value unchanged.
                        label = 1
                        owner.runCommand(command, this)
                    }
                    1 -> {
                        zdc.f(result)
                        result
                    }
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        zdc.f(result)
                        // When the connection is down, control falls through to the final return
                        // null without suspending and without sending any command.
                        if (owner.connection.isConnected()) {
                            val reconnect = ReconnectContinuation(owner, key, null, 0)
                            label = 1
                            return qkd.f(10_000L, reconnect, this)
                        }
                    }
                    1 -> {
                        zdc.f(result)
                        return result
                    }
                    else -> CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
        }
    }
}
