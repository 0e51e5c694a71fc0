/*
 * Continuation for PrinterViewModel.connectAndLoadPrinter, holding a printer, a job session, a
 * plugin, a retry count, a connection flag, a deadline and a state next to the resumed result.
 */
package unnamed;

import com.norvilor.photobooth.domain.printer.DetectedPrinter;
import com.norvilor.photobooth.domain.printer.PrinterPlugin;

public final class PrinterOperationContinuation extends InterceptedContinuation {
    public DetectedPrinter printer;
    public CompletableJobHandle session;
    public PrinterPlugin plugin;
    public int retryCount;
    public boolean connected;
    public final PrinterViewModel owner;
    public Object result;
    public int resumeFlags;
    public long deadline;
    public int state;

    public PrinterOperationContinuation(PrinterViewModel owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit turns a value of 0 into -2147483648. The flags are marked this way
        // before the owner is called again with null, 0L, false and this continuation.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.connectAndLoadPrinter(null, 0L, false, this);
    }
}
