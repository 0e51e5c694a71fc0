/*
 * Acts as a one-argument function whose stored target and kind decide what happens to the
 * argument. Kinds 0 and 1 treat target as a UnifiedPrintState and value as an ActivePrintJob. Any
 * other kind sends value into target as a FrameChannel.
 */
package com.norvilor.photobooth.domain.printer;

import unnamed.FrameChannel;
import unnamed.UnaryFunction;

public final class PrintJobLambdaDispatcher implements UnaryFunction {
   public final int kind;
   public final Object target;

   public PrintJobLambdaDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Object target = this.target;
      // Each cast of target must match the kind chosen at construction, or a ClassCastException
      // follows.
      switch(kind) {
      case 0:
         return PrintUseCase$launchAdminDiagnostic$1.withPrintState((UnifiedPrintState)target, (ActivePrintJob)value);
      case 1:
         return PrintUseCase$print$2$4$2.withRelayState((UnifiedPrintState)target, (ActivePrintJob)value);
      default:
         return PrintUseCaseKt$detachedFlow$1$1.trySend((FrameChannel)target, value);
      }
   }
}
