/*
 * Reports dynamic-range support where ge3.d is the only accepted range and no DynamicRangeProfiles
 * object is offered, so a() yields null.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public final class DynamicRangeSupport implements je3 {
    public static final ty8 COMPAT = new ty8(new DynamicRangeSupport());

    public static final Set SUPPORTED_PROFILES = mwc.i(ge3.d);

    @Override
    public final DynamicRangeProfiles a() {
        return null;
    }

    @Override
    public final Set b(ge3 range) {
        range.getClass();
        // Any other range makes the condition passed to f8e.b false, with a message naming that
        // range.
        f8e.b(ge3.d.equals(range), "DynamicRange is not supported: " + range);
        return SUPPORTED_PROFILES;
    }

    @Override
    public final Set c() {
        return SUPPORTED_PROFILES;
    }
}
