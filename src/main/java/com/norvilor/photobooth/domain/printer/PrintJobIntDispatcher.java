/*
 * Acts as a one-argument function that takes an Integer and forwards it, together with a stored
 * use case, label and delegate function, to a queue helper. Kind 0 goes to the admin diagnostic
 * reporter, and kind 1 goes to the print announcer.
 */
package com.norvilor.photobooth.domain.printer;

import unnamed.UnaryFunction;

public final class PrintJobIntDispatcher implements UnaryFunction {
   public final UnaryFunction delegate;
   public final String label;
   public final int kind;
   public final PrintUseCase useCase;

   /**
    * The two constructors differ only in parameter order, and that order sets kind: use case first
    * gives 0, label first gives 1.
    */
   public PrintJobIntDispatcher(PrintUseCase useCase, String label, UnaryFunction delegate) {
      this.kind = 0;
      this.useCase = useCase;
      this.label = label;
      this.delegate = delegate;
   }

   public PrintJobIntDispatcher(String label, PrintUseCase useCase, UnaryFunction delegate) {
      this.kind = 1;
      this.label = label;
      this.useCase = useCase;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      // Unboxing throws when value is null or is not an Integer.
      int intValue = (Integer)value;
      switch(kind) {
      case 0:
         return PrintUseCase$launchAdminDiagnostic$1.reportQueued(this.useCase, this.label, this.delegate, intValue);
      default:
         return PrintUseCase$print$2.announceQueued(this.useCase, this.label, this.delegate, intValue);
      }
   }
}
