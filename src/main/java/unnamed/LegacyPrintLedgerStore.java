/*
 * Holds two required collaborators and its own background task scope, and starts request tasks on
 * that scope. submitRequest returns a Holder at once. Its completion signal is completed with null
 * right away for blank input; otherwise it is handed to a launched task.
 */
package unnamed;

public final class LegacyPrintLedgerStore {
    public final DokuQrisClient ledger;
    public final PrintReportOutbox settings;
    public final TaskScope scope;

    public LegacyPrintLedgerStore(
            DokuQrisClient ledger,
            PrintReportOutbox settings
    ) {
        ledger.getClass();
        settings.getClass();
        this.ledger = ledger;
        this.settings = settings;
        SupervisorJobHandle job = Jobs.supervisor();
        TaskDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
        // The scope combines a supervisor job, the IO dispatcher, the task name
        // "LegacyPrintLedger" and a handler.
        this.scope = FlowHelper.scopeOf(CoroutineContexts.combine(job, IoDispatcher.INSTANCE).plus(new TaskName("LegacyPrintLedger")).plus(new ScopeHandler(HandlerKey.INSTANCE, 2)));
    }

    public final Holder submitRequest(
            String attemptId,
            int quantity,
            String message,
            String qrUrl,
            String forceProfileId,
            String featureCode
    ) {
        attemptId.getClass();
        message.getClass();
        Holder session = new Holder(this);
        // If either the attempt id or the message is blank, the signal is completed with null and
        // no task is launched.
        if (TextChecks.isBlank(attemptId) || TextChecks.isBlank(message)) {
            ((CompletionSignal) session.value).complete(null);
            return session;
        }
        // The task receives the store, the session and every argument, so it can complete the
        // session later.
        CoroutineLauncher.launch(this.scope, null, null, new AppCoroutineTask(this, session, attemptId, message, qrUrl, featureCode, quantity, forceProfileId, null), 3);
        return session;
    }
}
