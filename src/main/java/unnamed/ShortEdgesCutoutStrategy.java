/*
 * Lets a window lay out into the display cutout along the short edges by setting the cutout mode
 * on its layout attributes.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class ShortEdgesCutoutStrategy extends CutoutStrategy {
  @Override
  public void applyToWindow(Window window) {
    WindowManager.LayoutParams attrs = window.getAttributes();
    attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
  }
}
