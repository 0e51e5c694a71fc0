/*
 * Suspendable block of arity two that captures an Android Context, a ResultViewModel and a
 * StateHolder. create copies these three into a new instance bound to the given continuation.
 * invoke builds that copy and runs its invokeSuspend with Unit. invokeSuspend reads the current
 * UnifiedPrintState. When the state is Busy, it shows the busy message as a short toast and sets
 * the view model's printState to Idle. It returns Unit without suspending.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.norvilor.photobooth.domain.printer.UnifiedPrintState;

public final class PrintStateToastCollector extends SuspendBlock implements TwoArgFunction {
    public final Context $context;
    public final ResultViewModel $essential;
    public final StateHolder $printState$delegate;

    public PrintStateToastCollector(Context context, ResultViewModel functionSet, StateHolder state, Resumable continuation) {
        // 2 is the arity, matching the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.$context = context;
        this.$essential = functionSet;
        this.$printState$delegate = state;
    }

    @Override
    public final Resumable create(Object value, Resumable continuation) {
        ResultViewModel essential = this.$essential;
        StateHolder printState = this.$printState$delegate;
        return new PrintStateToastCollector($context, essential, printState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every call works on a fresh instance, so the copy takes its captured values from this
        // one.
        PrintStateToastCollector collector = (PrintStateToastCollector) create((TaskScope) scope, (Resumable) continuation);
        UnitResult unit = UnitResult.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure($result);
        UnifiedPrintState value = (UnifiedPrintState) $printState$delegate.getValue();
        // Shows the busy message and resets the print state
        if (value instanceof UnifiedPrintState.Busy) {
            String message = ((UnifiedPrintState.Busy) value).getMessage();
            Toast.makeText($context, message, Toast.LENGTH_SHORT).show();
            $essential.printState.setValue(UnifiedPrintState.Idle.INSTANCE);
        }
        return UnitResult.INSTANCE;
    }
}
