/*
 * One of two camera view-model callbacks, chosen by classId. Id 0 ignores its argument and returns
 * the current focus offset. Any other id converts a pointer position to pixels using the
 * composition's density and stores it in intSize, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda implements Function1 {
   public final int classId;
   public final CameraViewModel viewModel;

   public SwitchLambda(CameraViewModel viewModel, int classId) {
      this.classId = classId;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object arg) {
      int id = classId;
      CameraViewModel model = viewModel;
      switch (id) {
         case 0:
            return (PointValue)model.focusOffset.getValue();
         default:
            PointerPosition event = (PointerPosition)arg;
            DensityConverter density = (DensityConverter)PortraitPrintUtils.readCompositionLocal(model, LocalValues.localDensity);
            // Pack both pixel values into one long: first in the high 32 bits, second in the low 32 bits
            long packed = (long)density.toPx(PointerPosition.getX(event.position)) << 32 | density.toPx(PointerPosition.getY(event.position)) & 0xffffffffL;
            model.intSize.setValue(new PackedIntSize(packed));
            return Unit.INSTANCE;
      }
   }
}
