/*
 * Coroutine body that, when the editor's print state asks for system printing, starts
 * PrintActivity with the image path, copy count, optional paper size and exact-size flag as
 * extras, then sets the controller's print state back to Idle. A launch failure is shown as a long
 * toast rather than propagated, and the reset happens either way. For any other print state the
 * body does nothing. The state is read from the holder but written through the controller's
 * uiState.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.norvilor.photobooth.PrintActivity;
import com.norvilor.photobooth.domain.printer.UnifiedPrintState;

public final class SystemPrintLauncher extends lma implements op4 {
    public final Context $context;
    public final PasPhotoViewModel $controller;
    public final tw6 $stateHolder;

    public SystemPrintLauncher(Context context, PasPhotoViewModel pasPhotoViewModel, tw6 stateHolder, qa2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$controller = pasPhotoViewModel;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final qa2 create(Object obj, qa2 continuation) {
        Context context = this.$context;
        PasPhotoViewModel pasPhotoViewModel = this.$controller;
        tw6 stateHolder = this.$stateHolder;
        return new SystemPrintLauncher(context, pasPhotoViewModel, stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs its body directly, returning the unit
        // value; the body never returns the suspended marker.
        SystemPrintLauncher launcher = (SystemPrintLauncher) create((tc2) obj, (qa2) obj2);
        iab unit = iab.a;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context ctx = this.$context;
        Object objCOROUTINE_SUSPENDED = uc2.COROUTINE_SUSPENDED;
        zdc.f(obj);
        FrameEditorState frameEditorStateE = (FrameEditorState) this.$stateHolder.getValue();
        UnifiedPrintState printState = frameEditorStateE.printState;
        if (printState instanceof UnifiedPrintState.SystemPrintRequired) {
            try {
                Intent intent = new Intent(ctx, PrintActivity.class);
                intent.putExtra("IMAGE_PATH", ((UnifiedPrintState.SystemPrintRequired) printState).getImagePath());
                intent.putExtra("COPIES", ((UnifiedPrintState.SystemPrintRequired) printState).getCopies());
                String paperSize = ((UnifiedPrintState.SystemPrintRequired) printState).getPaperSize();
                // PAPER_SIZE is added only when a size is set, so the receiver finds it absent
                // rather than null.
                if (paperSize != null) {
                    intent.putExtra("PAPER_SIZE", paperSize);
                }
                intent.putExtra("EXACT_SIZE", ((UnifiedPrintState.SystemPrintRequired) printState).getExactSize());
                ctx.startActivity(intent);
            } catch (Exception e) {
                // Any exception from building or starting the intent ends here; toast duration 1
                // is the long duration.
                Toast.makeText(ctx, "Failed to launch System Print: " + e.getMessage(), 1).show();
            }
            // Reset the print state to idle once the system print screen has been requested
            u9a stateFlow3 = this.$controller.uiState;
            Object objValue;
            // Re-reads the current value on every pass and retries until the update with a copy of
            // that value, carrying Idle as its print state, is accepted.
            do {
                objValue = stateFlow3.getValue();
            } while (!stateFlow3.i(objValue, FrameEditorState.copy$default((FrameEditorState) objValue, null, null, null, null, 0, 0, 0, null, 0, 0, null, null, null, null, null, null, false, null, null, null, false, UnifiedPrintState.Idle.INSTANCE, 2097151)));
        }
        return iab.a;
    }
}
