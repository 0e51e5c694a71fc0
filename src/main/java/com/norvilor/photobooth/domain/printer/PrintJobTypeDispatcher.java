/*
 * Acts as a one-argument function that passes an ActivePrintJob through a stage helper chosen by
 * kind. Kind 0 applies the admin diagnostic printing stage, kind 1 marks the job queued in the
 * print flow, and any other kind applies the print flow's printing stage.
 */
package com.norvilor.photobooth.domain.printer;

import unnamed.UnaryFunction;

public final class PrintJobTypeDispatcher implements UnaryFunction {
   public final int kind;

   public PrintJobTypeDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      ActivePrintJob job = (ActivePrintJob)value;
      switch(kind) {
      case 0:
         return PrintUseCase$launchAdminDiagnostic$1$2.applyPrintingStage(job);
      case 1:
         return PrintUseCase$print$2.markQueued(job);
      default:
         return PrintUseCase$print$2$4.applyPrintingStage(job);
      }
   }
}
