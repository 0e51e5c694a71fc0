/*
 * A Function0 over two Animatable2 values and a MutableState that holds a two-int callback. Phase
 * 0 reports a nonzero offset and then zeroes both values; any other phase zeroes them and then
 * reports (0, 0).
 */
package unnamed;

public final class ResetAnimatablesTask implements Function0 {

   public final Animatable2 first;
   public final Animatable2 second;
   public final MutableState callback;
   public final int phase;

   public ResetAnimatablesTask(Animatable2 animatableX, Animatable2 animatableY, MutableState state, int phase) {
      first = animatableX;
      second = animatableY;
      callback = state;
      this.phase = phase;
   }

   @Override
   public final Object invoke() {
      switch (phase) {
         case 0:
            // The values are read before the reset below; reading them afterwards would always
            // give 0.
            final int x = FloatConversions.toInt(first.getValue());
            final int y = FloatConversions.toInt(second.getValue());
            // The callback is skipped only when both values convert to 0. Values converting to 12
            // and 0 still report (12, 0).
            if (x != 0 || y != 0) {
               BinaryLambda callback = (BinaryLambda) this.callback.getValue();
               final int finalY = y;
               final int finalX = x;
               callback.invoke(finalX, finalY);
            }

            // возвращаем анимируемые значения к 0
            first.setValue(0.0F);
            second.setValue(0.0F);

            return UnitValue.INSTANCE;

         default:
            first.setValue(0.0F);
            second.setValue(0.0F);
            ((BinaryLambda) callback.getValue()).invoke(0, 0);
            return UnitValue.INSTANCE;
      }
   }
}
