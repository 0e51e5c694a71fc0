/*
 * Reads one value from a CameraUvcStrategy each time invoke is called, without caching: kinds 0 to
 * 4 give brightness, contrast, sharpness, saturation and gain.
 */
package unnamed;

import com.jiangdg.ausbc.camera.CameraUvcStrategy;
import kotlin.jvm.functions.Function0;

// Reads one UVC camera parameter; kind selects which.
public final class UvcParamGetter implements Function0 {
    public final int kind;
    public final CameraUvcStrategy strategy;

    public UvcParamGetter(CameraUvcStrategy strategy, int kind) {
        this.kind = kind;
        this.strategy = strategy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.strategy.getBrightness();
            case 1:
                return this.strategy.getContrast();
            case 2:
                return this.strategy.getSharpness();
            case 3:
                return this.strategy.getSaturation();
            case 4:
                return this.strategy.getGain();
            // Any kind outside 0 to 4, negatives included, reads white balance.
            default:
                return this.strategy.getWhiteBalance();
        }
    }
}
