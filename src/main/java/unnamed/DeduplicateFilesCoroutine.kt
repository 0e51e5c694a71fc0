/*
 * Loads session data in one of two ways, chosen by [kind], inside a resumable suspend block. Kind
 * 0 passes the whole file list to SessionPipeline.load on a BoundedExecutorScope. Any other kind
 * finds the sessions under the given roots itself and loads them concurrently. invoke builds a
 * fresh copy through create, which stores the incoming scope, and then starts it with
 * invokeSuspend(Unit). label records where a resumed call picks up: 0 means the block has not
 * started, and 1 means its single suspending call has returned.
 */
package unnamed

import java.io.File
import java.util.ArrayList
import java.util.HashSet

// State machine shared by two suspend blocks; [kind] picks which one runs.
class DeduplicateFilesCoroutine(
    val files: List<File>,
    completion: CoroutineContinuation?,
    val kind: Int,
) : SuspendLambdaBase(2, completion), TwoArgFunction<Any?, Any?, Any?> {
    /**
     * Only 0 and 1 are ever assigned. Any other value makes invokeSuspend report an illegal state
     * and return null.
     */
    var label: Int = 0
    /**
     * Holds the receiver scope given to create. invokeSuspend casts it to BoundedExecutorScope or
     * CoroutineScopeRef, depending on kind.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val kind = this.kind
        val files = this.files
        when (kind) {
            0 -> {
                val instance = DeduplicateFilesCoroutine(files, completion, 0)
                instance.scope = value
                return instance
            }
            else -> {
                val instance = DeduplicateFilesCoroutine(files, completion, 1)
                instance.scope = value
                return instance
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = UnitRef.INSTANCE
        when (kind) {
            0 -> return (create(p1 as BoundedExecutorScope, p2 as CoroutineContinuation) as DeduplicateFilesCoroutine).invokeSuspend(unit)
            else -> return (create(p1 as CoroutineScopeRef, p2 as CoroutineContinuation) as DeduplicateFilesCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val files = this.files
        when (kind) {
            0 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val executorScope = scope as BoundedExecutorScope
                    // label is set before the call so that, if load suspends, the resumed
                    // invokeSuspend takes the state-1 branch. That branch only rethrows a failure
                    // or returns Unit.
                    label = 1
                    if (SessionPipeline.INSTANCE.load(files, executorScope, this) === suspended) {
                        return suspended
                    }
                }
                return UnitRef.INSTANCE
            }
            else -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                val awaited: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    awaited = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val coroutineScope = scope as CoroutineScopeRef
                    val limiter = PermitLimiter(8)

                    val rootPaths = HashSet<String>()
                    val targets = ArrayList<File>()
                    // Duplicate roots are dropped by absolute path, and the first occurrence keeps
                    // its position. Absolute paths are not normalised, so "x/../a" and "a" count
                    // as different roots.
                    for (file in files) {
                        if (rootPaths.add(file.absolutePath)) {
                            targets.add(file)
                        }
                    }

                    val sessions = ArrayList<File>()
                    for (file in targets) {
                        CollectionUtils.addAll(sessions, EventStorage.listSessions(file))
                    }

                    val sessionPaths = HashSet<String>()
                    val uniqueSessions = ArrayList<File>()
                    // Sessions listed under more than one root are loaded once. For example, roots
                    // a and b listing [s1, s2] and [s2] give [s1, s2, s2], which is reduced here
                    // to [s1, s2].
                    for (session in sessions) {
                        if (sessionPaths.add(session.absolutePath)) {
                            uniqueSessions.add(session)
                        }
                    }

                    // Load each session on the IO dispatcher, at most 8 at a time.
                    val jobs = ArrayList<Any?>(CollectionSizes.sizeOrDefault(uniqueSessions, 10))
                    for (session in uniqueSessions) {
                        jobs.add(CoroutineBuilders.async(coroutineScope, IoDispatchers.io, null, SessionCardTask(limiter, session, null, 28), 2))
                    }
                    // Clears the scope reference before suspending, since nothing after the await
                    // reads it.
                    scope = null
                    label = 1
                    // label is set first so the resume lands in state 1, where the awaited list
                    // arrives as result.
                    awaited = Awaiting.awaitAll(jobs, this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                // Null results from SessionCardTask are discarded, and the rest are ordered by
                // SessionComparator. The returned order therefore does not depend on which load
                // finishes first.
                return CollectionUtils.sortedWith(CollectionUtils.filterNotNull(awaited as Iterable<*>), SessionComparator(7))
            }
        }
    }
}
