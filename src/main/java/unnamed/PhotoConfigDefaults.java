/*
 * Mutable static defaults for photo and video settings: a 5000 ms delay, the default frame canvas
 * spec, cinema aspect, medium quality and a 4M bitrate.
 */
package unnamed;

import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;

public abstract class PhotoConfigDefaults {
    public static long delayMillis = 5000L;
    public static FrameCanvasSpec frameSpec = FrameCanvasSpec.Companion.getDEFAULT();
    public static VideoAspect videoAspect;
    public static QualityLevel quality;
    public static VideoBitrate bitrate;

    static {
        PresetLevel preset = PresetLevel.LOW;
        videoAspect = VideoAspect.CINEMA;
        quality = QualityLevel.MEDIUM;
        bitrate = VideoBitrate.BITRATE_4M;
    }
}
