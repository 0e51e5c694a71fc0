/*
 * Collects flow values and forwards each one to PrintPanelKt.sendPrint, together with the captured
 * controller, both state flows, the frame output and the context.
 */
package unnamed;

import android.content.Context;

import com.norvilor.photobooth.domain.printer.PrintIntentKeys;
import com.norvilor.photobooth.domain.printer.ResolvedFrameOutput;

public final class PrintFrameCollector implements FlowCollectorLike {
   public final ResultViewModel controller;
   public final String intentKey;
   public final ObservableState settingsFlow;
   public final ObservableState printerFlow;
   public final ResolvedFrameOutput frameOutput;
   public final Context context;

   public PrintFrameCollector(ResultViewModel controller, String intentKey, ObservableState settingsFlow, ObservableState printerFlow, ResolvedFrameOutput frameOutput, Context context) {
      this.controller = controller;
      this.intentKey = intentKey;
      this.settingsFlow = settingsFlow;
      this.printerFlow = printerFlow;
      this.frameOutput = frameOutput;
      this.context = context;
   }

   @Override
   public final void emit(CollectedValue value, CoroutineBody completion) {
      // beginPrint is called only while the settings state does not report printing. sendPrint
      // runs in both cases, with a flag saying whether the intent key is among PrintIntentKeys.
      if (!((CompositeResult)this.settingsFlow.getValue()).printing) {
         this.controller.beginPrint(this.intentKey);
      }

      PrintPanelKt.sendPrint(this.printerFlow, this.controller, this.frameOutput, this.intentKey, this.context, this.settingsFlow, 1, PrintIntentKeys.INSTANCE.included(this.intentKey), value, completion);
   }
}
