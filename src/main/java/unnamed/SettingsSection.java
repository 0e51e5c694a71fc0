/*
 * Fixed set of settings sections, each pairing a string id with a label string resource and an
 * icon. getEntries returns them in declaration order.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import com.ourbooth.app.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingsSection {
    /**
     * Each icon is built once, through its factory call, when the enum class initializes.
     */
    APPEARANCE("APPEARANCE", R.string.settings_appearance, o3e.d()),
    CAMERA("CAMERA", R.string.settings_camera, b0e.a()),
    PRINTER("PRINTER", R.string.settings_printer, o20.e()),
    OUTPUT("OUTPUT", R.string.settings_output, crd.c()),
    FRAMES("FRAMES", R.string.sidebar_frames, k5e.b()),
    FILTERS("FILTERS", R.string.sidebar_filters, bwd.a()),
    STUDIO("STUDIO", R.string.sidebar_studio, wwd.e()),
    HISTORY("HISTORY", R.string.sidebar_history, tkd.a()),
    DIAGNOSTICS("DIAGNOSTICS", R.string.settings_diagnostics, xyd.b()),
    ADMIN_PIN("ADMIN_PIN", R.string.admin_pin_title, uwd.f());

    /**
     * Built once from values(), so getEntries returns the same list each time without copying the
     * array again.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final SettingsSectionCompanion Companion = new SettingsSectionCompanion();
    private final String id;
    private final int labelRes;
    private final ImageVector icon;

    /**
     * Every id given here equals its constant's name, so getId and name() agree.
     */
    SettingsSection(String id, int labelRes, ImageVector icon) {
        this.id = id;
        this.labelRes = labelRes;
        this.icon = icon;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final ImageVector getIcon() {
        return icon;
    }

    public final String getId() {
        return id;
    }

    public final int getLabelRes() {
        return labelRes;
    }
}
