/*
 * Reacts to each emitted print state. A state that needs system printing starts PrintActivity with
 * the job details. Success, error, sent, unknown-result, busy and no-printer states show a toast.
 * Preparing, Idle, Printing and Submitted are accepted with no visible effect. Every handled state
 * returns Unit. A state outside all these cases calls noWhenBranchMatched and then returns null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.norvilor.photobooth.PrintActivity;
import com.norvilor.photobooth.domain.printer.UnifiedPrintState;

public final class PrintStateHandler implements Emitter2 {

   public final Context context;

   public PrintStateHandler(Context context) {
      this.context = context;
   }

   @Override
   public final Object emit(Object value, Continuation2 continuation) {
      UnifiedPrintState state = (UnifiedPrintState)value;
      Context context = this.context;
      if (state instanceof UnifiedPrintState.SystemPrintRequired) {
         Intent intent = new Intent(context, PrintActivity.class);
         UnifiedPrintState.SystemPrintRequired required = (UnifiedPrintState.SystemPrintRequired)state;
         // PrintActivity must read these same keys. PAPER_SIZE is added only when non-null, so the
         // receiver sees it as absent rather than null.
         intent.putExtra("IMAGE_PATH", required.getImagePath());
         intent.putExtra("COPIES", required.getCopies());
         String paperSize = required.getPaperSize();
         if (paperSize != null) {
            intent.putExtra("PAPER_SIZE", paperSize);
         }

         intent.putExtra("EXACT_SIZE", required.getExactSize());
         context.startActivity(intent);
      } else if (state instanceof UnifiedPrintState.Success) {
         // Success uses a short toast; every other message in this method uses a long one.
         Toast toast = Toast.makeText(context, "Print: " + ((UnifiedPrintState.Success)state).getMessage(), Toast.LENGTH_SHORT);
         toast.show();
      } else if (state instanceof UnifiedPrintState.Error) {
         Toast toast = Toast.makeText(context, "Print error: " + ((UnifiedPrintState.Error)state).getMessage(), Toast.LENGTH_LONG);
         toast.show();
      } else if (state instanceof UnifiedPrintState.Sent) {
         // A fixed Indonesian notice is appended after the state's own message.
         Toast toast = Toast.makeText(context, ((UnifiedPrintState.Sent)state).getMessage() + ". Periksa hasil printer sebelum mencetak ulang.", Toast.LENGTH_LONG);
         toast.show();
      } else if (state instanceof UnifiedPrintState.UnknownResult) {
         Toast toast = Toast.makeText(context, ((UnifiedPrintState.UnknownResult)state).getOperatorMessage(), Toast.LENGTH_LONG);
         toast.show();
      } else if (state instanceof UnifiedPrintState.Busy) {
         Toast toast = Toast.makeText(context, ((UnifiedPrintState.Busy)state).getMessage(), Toast.LENGTH_LONG);
         toast.show();
      } else if (ObjectsUtil.equal(state, UnifiedPrintState.NoPrinterConfigured.INSTANCE)) {
         // This state carries no message, so the text is fixed here.
         Toast toast = Toast.makeText(context, "Belum ada printer aktif. Pilih printer di Pengaturan Printer.", Toast.LENGTH_LONG);
         toast.show();
      } else if (!(state instanceof UnifiedPrintState.Preparing) && !ObjectsUtil.equal(state, UnifiedPrintState.Idle.INSTANCE) && !(state instanceof UnifiedPrintState.Printing) && !(state instanceof UnifiedPrintState.Submitted)) {
         StringFormatter.noWhenBranchMatched();
         return null;
      }

      return UnitValue.INSTANCE;
   }
}
