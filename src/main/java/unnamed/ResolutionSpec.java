/*
 * A Listener built from an int and a Size whose format is always CameraFormats.DEFAULT.
 */
package unnamed;

import android.util.Size;

public final class ResolutionSpec extends Listener {

    public ResolutionSpec(int i, Size resolution) {
        super(i, resolution);
    }

    @Override
    public final DrawResult getFormat() {
        return CameraFormats.DEFAULT;
    }
}
