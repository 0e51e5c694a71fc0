/*
 * Immutable description of one USB preview mode: its size, stream format, optional frame rate and
 * whether it can be played. It offers a compact string key and value equality over all five
 * fields.
 */
package unnamed;

public final class UsbPreviewMode {
    public final int height;
    public final int width;
    public final String streamFormat;
    public final Integer fps;
    public final boolean playable;

    public UsbPreviewMode(String streamFormat, boolean playable, Integer fps, int width, int height) {
        this.width = width;
        this.height = height;
        this.streamFormat = streamFormat;
        this.fps = fps;
        this.playable = playable;
    }

    /**
     * The key leaves out playable, so two modes that differ only in that flag share a key but are
     * not equal. Example: width 1280, height 720, format "MJPEG" and a null fps give
     * "1280x720|MJPEG|auto".
     */
    public final String modeKey() {
        Object obj = this.fps;
        if (obj == null) {
            obj = "auto";
        }
        return this.width + "x" + this.height + "|" + this.streamFormat + "|" + obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsbPreviewMode)) {
            return false;
        }
        UsbPreviewMode usbPreviewMode = (UsbPreviewMode) obj;
        // streamFormat is compared with equals on this side, so it must not be null; fps may be
        // null on either side.
        return this.width == usbPreviewMode.width && this.height == usbPreviewMode.height && this.streamFormat.equals(usbPreviewMode.streamFormat) && ObjectsUtil.areEqual(this.fps, usbPreviewMode.fps) && this.playable == usbPreviewMode.playable;
    }

    public final int hashCode() {
        int e = HashCombiner.combineString(az1.a(this.height, Integer.hashCode(this.width) * 31, 31), 31, this.streamFormat);
        Integer num = this.fps;
        // A null fps contributes 0, and playable is added last, after the running total is
        // multiplied by 31.
        return Boolean.hashCode(this.playable) + ((e + (num == null ? 0 : num.hashCode())) * 31);
    }

    public final String toString() {
        return StringFormatter.appendAndClose(v80.o(this.width, "UsbPreviewMode(width=", this.height, ", height=", ", streamFormat=").append(this.streamFormat).append(", fps=").append(this.fps).append(", playable="), this.playable, ")");
    }
}
