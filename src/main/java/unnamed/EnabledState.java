/*
 * Mutable holder behind SensorStateHolder: the setters store an enabled flag, input and output
 * sources and a render callback as given, with no checks, and getEnabled reads the flag back. The
 * eight sink fields are public and no method here touches them.
 */
package unnamed;

public final class EnabledState implements SensorStateHolder {

   /**
    * False until setEnabled is called.
    */
   public boolean enabled;
   public RenderSink firstSink;
   public RenderSink secondSink;
   public RenderSink thirdSink;
   public RenderSink fourthSink;
   public RenderSink fifthSink;
   public RenderSink sixthSink;
   public RenderSink seventhSink;
   public RenderSink eighthSink;
   public Function1 input;
   public Function1 output;
   public RenderCallback callback;

   @Override
   public final boolean getEnabled() {
      return this.enabled;
   }

   @Override
   public final void setInput(SinkSource input) {
      this.input = input;
   }

   @Override
   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final void setCallback(RenderCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void setOutput(SinkSource output) {
      this.output = output;
   }
}
