/*
 * Bundles the arguments for printing one frame output. When executed with an authorization and a
 * coroutine body, it forwards them all to PrintPanelKt.sendPrint in a single call. Every field is
 * final and set only in the constructor, so each execute call sends the same printer settings,
 * layout, output, path, context, callback, print count and session id.
 */
package unnamed;

import android.content.Context;

import com.norvilor.photobooth.domain.printer.ResolvedFrameOutput;

public final class FrameOutputTask implements FlowCollectorLike {
   public final int printCount;
   public final String sessionId;
   public final ObservableState printerSettings;
   public final ResultViewModel frameLayout;
   public final ResolvedFrameOutput frameOutput;
   public final String outputPath;
   public final Context context;
   public final ObservableState callback;

   public FrameOutputTask(int printCount, String sessionId, ObservableState printerSettings, ResultViewModel frameLayout, ResolvedFrameOutput frameOutput, String outputPath, Context context, ObservableState callback) {
      this.printCount = printCount;
      this.sessionId = sessionId;
      this.printerSettings = printerSettings;
      this.frameLayout = frameLayout;
      this.frameOutput = frameOutput;
      this.outputPath = outputPath;
      this.context = context;
      this.callback = callback;
   }

   @Override
   public final void execute(PrintAuthorizationLambda authorization, CoroutineBody body) {
      Context context = this.context;
      ObservableState callback = this.callback;
      // The argument order differs from the field order: the print count and session id go after
      // context and callback, ahead of the authorization and body.
      PrintPanelKt.sendPrint(
         this.printerSettings,
         this.frameLayout,
         this.frameOutput,
         this.outputPath,
         context,
         callback,
         this.printCount,
         this.sessionId,
         authorization,
         body
      );
   }
}
