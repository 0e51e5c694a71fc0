/*
 * Starts long-running collection of three session flows, each into a collector tagged 0, 1 or 2,
 * and every call suspends until its flow completes. The auth variant first reads the event source
 * and connection manager together under the session lock, and collects nothing if either is null.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun observeClassicFilters(session: Session2) {
    session.controller.state.collect(SessionFlowCollector(session, 0))
}

internal suspend fun observeEvents(session: Session2) {
    session.controller.events.collect(SessionFlowCollector(session, 1))
}

internal suspend fun observeAuthState(session: Session2) {
    val trackedAuth = Ref.ObjectRef<ConnectionManager?>()

    val source: EventSource?
    val nextBridge: ConnectionManager?

    synchronized(session.lock) {
        source = session.eventSource
        trackedAuth.element = session.connectionManager
        nextBridge = trackedAuth.element
    }

    source?.let { eventSource ->
        nextBridge?.let {
            eventSource.updates.collect(CapturedRefCollector(trackedAuth, 2, session))
        }
    }
}
