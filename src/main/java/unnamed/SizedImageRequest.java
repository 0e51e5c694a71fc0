package unnamed;

import android.util.Size;

import java.util.List;

public final class SizedImageRequest extends ImageRequestBase {
    public final CodecAndJsonUtil extraConfig;

    public SizedImageRequest(Size size, int type, String name, CodecAndJsonUtil codecAndJsonUtil, MirrorMode mirrorMode, ImageScale imageScale, ImageCropMode imageCropMode, ImageFilterMode imageFilterMode, List list) {
        // Throws NullPointerException for a null size before the base constructor receives it.
        size.getClass();
        super(size, type, name, mirrorMode, imageScale, imageCropMode, imageFilterMode, list);
        this.extraConfig = codecAndJsonUtil;
    }
}
