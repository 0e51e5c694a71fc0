/*
 * Holds the saved locals of a suspended printer-resolving routine so it can pick up where it
 * stopped. On each resume it stores the incoming result and calls the owner's
 * resolveSelectedPrinter again with itself.
 */
package unnamed;

import com.norvilor.photobooth.domain.printer.SelectedPrinterRecord;

import java.util.Iterator;
import java.util.List;

public final class PrinterStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SelectedPrinterRecord printerRecord;
    public String jobName;
    public List items;
    public Iterator iterator;
    public Object state;
    public int index;
    public final ReadinessDependencies owner;

    public PrinterStateContinuation(ReadinessDependencies owner, ContinuationImpl perform) {
        super(perform);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function
        label |= 0x80000000;
        // The first argument is null because the routine reads its state from this object's
        // fields, such as label, printerRecord, iterator and index.
        return owner.resolveSelectedPrinter(null, this);
    }
}
