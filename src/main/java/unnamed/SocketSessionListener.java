/*
 * Handles socket events for one PrinterAssistantClient connection identified by connectionKey.
 * Open and message events set the session's busyState to TRUE. Close, closing and failure events
 * clear the session's cached address and poll job and set busyState to FALSE. They then launch a
 * new AssistantPollLoop, except after a 401 or 403 failure. Every change happens while holding the
 * session's monitor and only if session.jobQueue.matches(connectionKey), so a listener whose key
 * no longer matches leaves the session untouched.
 */
package unnamed;

public final class SocketSessionListener extends SocketEventListener {
    public final PrinterAssistantClient session;
    public final long connectionKey;
    public final ReconnectPolicy reconnectPolicy;

    public SocketSessionListener(PrinterAssistantClient session, long connectionKey, ReconnectPolicy reconnectPolicy) {
        this.session = session;
        this.connectionKey = connectionKey;
        this.reconnectPolicy = reconnectPolicy;
    }

    public final void notifyConnected() {
        PrinterAssistantClient session = this.session;
        long key = this.connectionKey;
        synchronized (session) {
            if (session.jobQueue.matches(key)) {
                session.busyState.update(null, Boolean.TRUE);
            }
        }
    }

    /**
     * Under the lock, the old connection job is cancelled before the new loop is launched and
     * stored, so each reset leaves only the newest loop in session.connection. The new loop gets
     * the same key and reconnect policy.
     */
    public final void resetAndReconnect(boolean reconnect) {
        PrinterAssistantClient session = this.session;
        long key = this.connectionKey;
        ReconnectPolicy policy = this.reconnectPolicy;
        synchronized (session) {
            if (session.jobQueue.matches(key)) {
                session.cachedAddress = null;
                session.pollJob = null;
                session.busyState.update(null, Boolean.FALSE);
                if (reconnect) {
                    Job2 job = session.connection;
                    if (job != null) {
                        job.cancel(null);
                    }
                    session.connection = CoroutineLauncher.launch(session.scope, null, null, new AssistantPollLoop(session, key, policy, null), 3);
                }
            }
        }
    }

    @Override
    public final void onClosed(SocketConnection webSocket, int code, String reason) {
        webSocket.getClass();
        reason.getClass();
        resetAndReconnect(true);
    }

    @Override
    public final void onClosing(SocketConnection webSocket, int code, String reason) {
        webSocket.getClass();
        reason.getClass();
        ((SocketConnectionImpl) webSocket).close(code, reason);
        resetAndReconnect(true);
    }

    /**
     * A null response maps to null, which is not in the list, so the session reconnects; a 500 or
     * any code other than 401 and 403 reconnects as well.
     */
    @Override
    public final void onFailure(SocketConnection webSocket, Throwable error, HttpResponse2 response) {
        // A 401 or 403 response ends the session without reconnecting
        resetAndReconnect(!CollectionUtils.contains((Iterable) ListUtils.listOf(new Integer[]{401, 403}), response != null ? Integer.valueOf(response.code) : null));
    }

    /**
     * Every incoming message, like the open event, sets busyState to TRUE again.
     */
    @Override
    public final void onMessage(SocketConnection webSocket, String text) {
        notifyConnected();
    }

    @Override
    public final void onOpen(SocketConnection webSocket, HttpResponse2 response) {
        notifyConnected();
    }
}
