/*
 * Holds one print job's shared state: its context, the USB transport built from that context, the
 * cancel and stop holder, the current state and error code, the copies printed, and the operation
 * being run.
 */
package unnamed;

import android.content.Context;

/**
 * The state of the print a CanonPrintDevice is running, shared by its runner, print worker and
 * status reports (read and written under its own lock). state: 1 ready, 2 sending the photo,
 * 3 done, 4 the printer printing it, 5 canceled, 7 stopped on the printer's errorCode.
 */
public final class PrintJobState {
    public final Context context;
    /** The USB link the job prints over. */
    public final UsbTransport connection;
    /** The running command's cancel and stop requests (a ProcessingState). */
    public final TaskHolder holder = new TaskHolder(new ProcessingState());
    /**
     * Volatile, so a write from one thread is seen by another thread without taking the lock.
     */
    public volatile boolean cancelRequested;
    public int state = 1;
    public int errorCode;
    public int printedCopies;
    public PrintOperation operation;

    public PrintJobState(Context context) {
        this.context = context;
        this.connection = new UsbTransport(context);
    }
}
