package unnamed;

import com.norvilor.photobooth.domain.print.PrintReportEntry;

import java.util.Iterator;

/**
 * Holds flush's state between resumptions: current entry, iterator, counters and request
 * handle.
 */
public final class PrintReportContinuation extends InterceptedContinuation {
    public Object result;
    public int flags;
    public PrintReportEntry currentEntry;
    public Iterator entries;
    public int lineIndex;
    public CompletableJobHandle reportRequest;
    public int total;
    public int count;
    public final PrintReportOutbox outbox;

    public PrintReportContinuation(PrintReportOutbox owner, Continuation2 completion) {
        super(completion);
        this.outbox = owner;
    }

    @Override // unnamed.InterceptedContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells flush that this is a resumption carrying result, not a
        // fresh call.
        this.flags |= Integer.MIN_VALUE;
        return this.outbox.flush(this);
    }
}
