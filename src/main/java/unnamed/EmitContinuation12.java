package unnamed;

/**
 * Continuation for PrinterSettingsMapper.emit. It keeps the state-machine label and the latest
 * result between suspensions.
 */
public final class EmitContinuation12 extends InterceptedContinuation {
   public int label;
   public Object result;
   public final PrinterSettingsMapper obj;

   public EmitContinuation12(PrinterSettingsMapper mapper, Continuation2 completion) {
      super(completion);
      this.obj = mapper;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit marks a resumed call for the emit state machine.
      this.label |= Integer.MIN_VALUE;
      return this.obj.emit(null, this);
   }
}
