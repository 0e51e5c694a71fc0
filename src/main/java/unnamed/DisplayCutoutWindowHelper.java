/*
 * Lets the given window's content extend into the display cutout area.
 */
package unnamed;

import android.view.Window;

public class DisplayCutoutWindowHelper extends WindowStyleController {

    @Override
    public void applyTo(Window window) {
        // A null window throws here.
        window.getClass();
        // 3 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
