/*
 * Concrete capture settings type that passes every value, from the size to the list, unchanged to
 * its base type.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public final class CaptureSettings extends CaptureSettingsBase {
    public CaptureSettings(Size size, int i, String str, MirrorMode mirrorMode, FocusMode focusMode, FlashMode flashMode, ExposureMode exposureMode, List list) {
        super(size, i, str, mirrorMode, focusMode, flashMode, exposureMode, list);
    }
}
