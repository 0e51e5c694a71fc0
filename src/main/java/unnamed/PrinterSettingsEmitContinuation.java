/*
 * Keeps the place of PrinterSettingsMapper.emit between suspensions. result holds the value it was
 * resumed with and label the point to go on from. Each resumption calls emit again with a null
 * value and this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrinterSettingsEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrinterSettingsMapper mapper;

    public PrinterSettingsEmitContinuation(PrinterSettingsMapper printerSettingsMapper, Continuation continuation2) {
        super(continuation2);
        this.mapper = printerSettingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as resumed before it re-enters emit with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
