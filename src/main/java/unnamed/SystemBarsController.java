/*
 * Sets and reads system bar appearance bits and behaviour through the insets controller held by
 * the base class.
 */
package unnamed;

import android.view.Window;

public final class SystemBarsController extends BaseSystemBarsController {
   @Override
   public final void setLightStatusBars(boolean light) {
      // The second argument is the mask, so only bit 8 changes: set for true, cleared for false;
      // navigation bars use bit 16 the same way.
      this.insetsController.setSystemBarsAppearance(light ? 8 : 0, 8);
   }

   @Override
   public final void setLightNavigationBars(boolean light) {
      this.insetsController.setSystemBarsAppearance(light ? 16 : 0, 16);
   }

   @Override
   public final boolean isLightStatusBars() {
      return (this.insetsController.getSystemBarsAppearance() & 8) != 0;
   }

   @Override
   public final void setBehavior(int behavior) {
      this.insetsController.setSystemBarsBehavior(behavior);
   }

   public SystemBarsController(Window window, Holder holder) {
      super(window, holder);
   }
}
