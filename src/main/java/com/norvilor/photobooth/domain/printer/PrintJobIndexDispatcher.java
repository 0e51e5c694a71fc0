/*
 * Acts as a one-argument function that takes an ActivePrintJob and passes it with a fixed queue
 * index to a withQueuePosition helper. Kind 0 selects the admin diagnostic path, and any other
 * kind selects the normal print path.
 */
package com.norvilor.photobooth.domain.printer;

import unnamed.UnaryFunction;

public final class PrintJobIndexDispatcher implements UnaryFunction {
   public final int kind;
   public final int index;

   public PrintJobIndexDispatcher(int index, int kind) {
      this.kind = kind;
      this.index = index;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      int index = this.index;
      ActivePrintJob job = (ActivePrintJob)value;
      switch(kind) {
      case 0:
         return PrintUseCase$launchAdminDiagnostic$1.withQueuePosition(index, job);
      default:
         return PrintUseCase$print$2.withQueuePosition(index, job);
      }
   }
}
