/*
 * Task bound to a DslrCameraSource, with kind choosing the work. Kind 0 ensures the camera is
 * open, reads the full settings string from its client and logs the string's length. It then
 * extracts the battery level and aspect ratio into the camera's two flows and returns the string.
 * Any other kind only ensures the camera is open and returns UnitValue.INSTANCE.
 */
package unnamed;

import android.util.Log;

import java.util.Set;
import java.util.regex.Pattern;

public final class SettingsReadTask implements Producer {
    public final int kind;
    public final DslrCameraSource camera;

    @Override
    public final Object invoke() {
        String result;
        switch (kind) {
            case 0:
                final Set set = DslrCameraSource.SETTINGS_KEYS;
                this.camera.ensureOpen();
                result = this.camera.client.getAllSettings();
                // The logged length is 0 when the client returns null.
                Log.i("DslrCameraSource", "\ud83d\udccb DSLR settings read: " + (result != null ? result.length() : 0) + " chars");
                // On a null result neither flow is touched, so both keep their earlier values.
                if (result != null) {
                    // Captures the "value" string inside the object that follows "batterylevel".
                    // The lazy [^}]*? keeps the match within that first object. For example,
                    // "batterylevel": {"type":"x","value":"80"} yields 80.
                    RegexMatch batteryMatch = RegexUtil.findGroup(Pattern.compile("\"batterylevel\"\\s*:\\s*\\{[^}]*?\"value\"\\s*:\\s*\"([^\"]*)\"").matcher(result), 0, result);

                    String battery;
                    // A missing match, a missing group 1 or a blank value all publish null, so a
                    // stale battery reading is cleared.
                    if ((batteryMatch == null) || ((battery = (String) ListUtils2.elementAt(1, batteryMatch.groups())) == null) || (StringUtils.isBlank(battery))) {
                        battery = null;
                    }
                    this.camera.batteryLevel.setValue(battery);
                    // The aspect ratio is parsed and null-handled the same way as the battery
                    // level.
                    RegexMatch aspectMatch = RegexUtil.findGroup(Pattern.compile("\"aspectratio\"\\s*:\\s*\\{[^}]*?\"value\"\\s*:\\s*\"([^\"]*)\"").matcher(result), 0, result);

                    String aspect;
                    if ((aspectMatch == null) || ((aspect = (String) ListUtils2.elementAt(1, aspectMatch.groups())) == null) || (StringUtils.isBlank(aspect)))
                        aspect = null;
                    this.camera.aspectRatioFlow.setValue(aspect);
                }
                return result;
            default:
                final Set set2 = DslrCameraSource.SETTINGS_KEYS;
                this.camera.ensureOpen();
                return UnitValue.INSTANCE;
        }
    }

    public SettingsReadTask(DslrCameraSource cameraSource, int n) {
        this.kind = n;
        this.camera = cameraSource;
    }
}
