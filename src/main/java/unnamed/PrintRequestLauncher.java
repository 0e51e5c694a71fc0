/*
 * Coroutine body that checks the current unified print state and, when it asks for system
 * printing, starts PrintActivity with intent extras for the image path, copy count, optional paper
 * size and exact-size flag, then sets the view model's print state back to Idle. create builds a
 * fresh instance that carries the same context, view model and state holder. invoke runs that
 * instance once and returns Unit. Any other print state changes nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.norvilor.photobooth.PrintActivity;
import com.norvilor.photobooth.domain.printer.UnifiedPrintState;

public final class PrintRequestLauncher extends lma
    implements BinaryLambda
{
    public final Context context;
    public final ResultViewModel viewModel;
    public final tw6 printState;

    public PrintRequestLauncher(Context context1, ResultViewModel viewmodel, tw6 printState1, Continuation2 continuation)
    {
        context = context1;
        viewModel = viewmodel;
        printState = printState1;
        super(2, continuation);
    }

    public final Continuation2 create(Object obj, Continuation2 continuation)
    {
        return new PrintRequestLauncher(context, viewModel, printState, continuation);
    }

    public final Object invoke(Object obj, Object obj1)
    {
        // Each call builds its own instance and runs its body, and the result is always the Unit
        // value.
        obj = (PrintRequestLauncher)create((tc2)obj, (Continuation2)obj1);
        obj1 = UnitValue.INSTANCE;
        ((PrintRequestLauncher) (obj)).invokeSuspend(((Object) (obj1)));
        return ((Object) (obj1));
    }

    public final Object invokeSuspend(Object obj)
    {
        Context context1 = context;
        uc2 coroutinesingletons = uc2.COROUTINE_SUSPENDED;
        zdc.f(obj);
        // Reads the state once, so the branch below acts on a single snapshot.
        obj = (UnifiedPrintState)printState.getValue();
        if (obj instanceof com.norvilor.photobooth.domain.printer.UnifiedPrintState.SystemPrintRequired)
        {
            try
            {
                Intent intent = new Intent(context1, PrintActivity.class);
                intent.putExtra("IMAGE_PATH", ((UnifiedPrintState.SystemPrintRequired) (obj)).getImagePath());
                intent.putExtra("COPIES", ((UnifiedPrintState.SystemPrintRequired) (obj)).getCopies());
                String paperSize = ((UnifiedPrintState.SystemPrintRequired) (obj)).getPaperSize();
                // PAPER_SIZE is added only when known, so in that case the activity sees the extra
                // as missing rather than null.
                if (paperSize != null)
                {
                    intent.putExtra("PAPER_SIZE", paperSize);
                }
                intent.putExtra("EXACT_SIZE", ((UnifiedPrintState.SystemPrintRequired) (obj)).getExactSize());
                context1.startActivity(intent);
            }
            catch (Exception exception)
            {
                // A failed launch is reported to the user as a toast with the exception message
                // and does not propagate.
                Toast.makeText(context1, (new StringBuilder("Failed to launch System Print: ")).append(exception.getMessage()).toString(), 1).show();
            }
            // The reset runs whether or not the launch succeeded, so the same SystemPrintRequired
            // state is not acted on twice.
            viewModel.printStateValue.update(UnifiedPrintState.Idle.INSTANCE);
        }
        return UnitValue.INSTANCE;
    }
}
