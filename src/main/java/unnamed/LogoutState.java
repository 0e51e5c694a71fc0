/*
 * Observable state of a logout: a busy flag, a logging-out flag, a status text and two error
 * values, each a mutable holder exposed through a read-only wrapper. beginLogout and finishLogout
 * are synchronized and hand over a ticket, so only one logout runs at a time and only the ticket
 * holder can reset the state. updateStatus has effect only while busy.
 */
package unnamed;

public final class LogoutState {
    public final MutableStateHolder errorSource;
    public final ReadOnlyStateHolder error;
    public final MutableStateHolder errorMessageSource;
    public final ReadOnlyStateHolder errorMessage;
    public final MutableStateHolder busySource;
    public final ReadOnlyStateHolder isBusy;
    /**
     * Ticket of the running logout, null when idle; beginLogout and finishLogout read and write it
     * under this object's lock.
     */
    public LogoutTicket logoutJob;
    public final MutableStateHolder loggingOutSource;
    public final ReadOnlyStateHolder<Boolean> isLoggingOut;
    public final MutableStateHolder statusSource;
    public final ReadOnlyStateHolder status;
    /** Progress of the frame sync's downloads (done of total), null while none runs. */
    public final kotlinx.coroutines.flow.MutableStateFlow<SyncProgress> syncProgress = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public LogoutState() {
        Boolean initial = Boolean.FALSE;
        this.loggingOutSource = MutableStateFlowFactory.create(initial);
        this.isLoggingOut = new ReadOnlyStateHolder(this.loggingOutSource);
        this.busySource = MutableStateFlowFactory.create(initial);
        this.isBusy = new ReadOnlyStateHolder(this.busySource);
        this.statusSource = MutableStateFlowFactory.create("");
        this.status = new ReadOnlyStateHolder(this.statusSource);
        this.errorSource = MutableStateFlowFactory.create(null);
        this.error = new ReadOnlyStateHolder(this.errorSource);
        this.errorMessageSource = MutableStateFlowFactory.create(null);
        this.errorMessage = new ReadOnlyStateHolder(this.errorMessageSource);
    }

    public final synchronized void finishLogout(LogoutTicket job) {
        // A ticket that is not the current one is ignored, so an earlier caller cannot clear a
        // newer logout.
        if (this.logoutJob != job) {
            return;
        }
        // Resets both flags and the status to their constructor values and clears error;
        // errorMessage is left as it is.
        this.loggingOutSource.updateState(null, Boolean.FALSE);
        this.busySource.updateState(null, Boolean.FALSE);
        this.statusSource.updateState(null, "");
        this.errorSource.setValue(null);
        this.logoutJob = null;
    }

    public final void setError(String message) {
        this.errorMessageSource.setValue(message);
    }

    public final void updateStatus(String status) {
        // Updates are dropped while not busy, so a late update after finishLogout keeps the empty
        // status.
        if (((Boolean) this.busySource.getValue()).booleanValue()) {
            this.statusSource.updateState(null, status);
        }
    }

    public final synchronized LogoutTicket beginLogout() {
        // Returns null instead of a ticket while a logout is running, so callers must check for
        // null before going on.
        if (this.logoutJob != null) {
            return null;
        }
        LogoutTicket logoutToken = new LogoutTicket();
        this.logoutJob = logoutToken;
        // Marks the state busy and sets a first status text before the ticket is returned.
        this.busySource.updateState(null, Boolean.TRUE);
        this.statusSource.updateState(null, "Mempersiapkan logout...");
        return logoutToken;
    }
}
