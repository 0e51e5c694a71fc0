/*
 * Image request that adds one extra configuration object to ImageRequestBase and rejects a null
 * size up front.
 */
package unnamed;

import android.util.Size;

import java.util.List;
import java.util.Objects;

public final class SizedImageRequest extends ImageRequestBase {
    public final CodecAndJsonUtil extraConfig;

    public SizedImageRequest(Size size, int type, String name, CodecAndJsonUtil codecAndJsonUtil, MirrorMode mirrorMode, ImageScale imageScale, ImageCropMode imageCropMode, ImageFilterMode imageFilterMode, List list) {
        // requireNonNull throws NullPointerException before the superclass sees a null size; the
        // other arguments pass through unchecked.
        super(Objects.requireNonNull(size), type, name, mirrorMode, imageScale, imageCropMode, imageFilterMode, list);
        this.extraConfig = codecAndJsonUtil;
    }
}
