/*
 * Composable lambda that draws a printer calibration page at a scale or inset given by its float
 * argument. It resolves the stored paper name to physical millimetre dimensions and a printer
 * canvas reference, then decides margins from the border mode. The stored offsets are applied only
 * when the page is borderless.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.printer.PrinterCalibrationCanvas;
import com.norvilor.photobooth.domain.printer.CanonicalPaperSize;
import com.norvilor.photobooth.domain.printer.PrintCanvasReference;
import com.norvilor.photobooth.domain.printer.PrintMediaQuality;
import com.norvilor.photobooth.domain.printer.PrinterCapabilities;

public final class CalibrationSampleComposable implements ThreeArgFunction {
    public final String paperSize;
    public final PrintMediaQuality quality;
    public final boolean borderless;
    public final PrinterCapabilities capabilities;
    public final int offsetX;
    public final int offsetY;

    public CalibrationSampleComposable(String str, PrintMediaQuality printMediaQuality, boolean z, PrinterCapabilities printerCapabilities, int i, int i2) {
        this.paperSize = str;
        this.quality = printMediaQuality;
        this.borderless = z;
        this.capabilities = printerCapabilities;
        this.offsetX = i;
        this.offsetY = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float f = ((Float) obj).floatValue();
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When the caller has not set the float's change bits (mask 6), records 4 if the composer
        // reports the value changed and 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).d(f) ? 4 : 2;
        }
        int i = 0;
        // Skipping is possible only when the flags show no change; W makes the final call, and Z
        // skips the group when it returns false.
        boolean shouldRender = (intValue & 19) != 18;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.W(intValue & 1, shouldRender)) {
            String str = this.paperSize;
            CanonicalPaperSize fromString = CanonicalPaperSize.Companion.fromString(str);
            // An unknown paper name falls back to PHOTO_4R for the page dimensions, but the
            // original name still goes to forPrinter.
            if (fromString == null) {
                fromString = CanonicalPaperSize.PHOTO_4R;
            }
            PrintMediaQuality printMediaQuality = this.quality;
            // A non-null quality decides borderless through its effective setting and overrides
            // the stored flag.
            boolean borderless = printMediaQuality != null ? printMediaQuality.getEffectiveBorderless() : this.borderless;
            PrintCanvasReference forPrinter = PrinterCalibrationCanvas.INSTANCE.forPrinter("epson_escp_raw", str, this.capabilities, borderless);
            // A bordered page cannot use a negative value, so it is clamped to 0; a borderless
            // page keeps it as given.
            if (!borderless && f < 0.0f) {
                f = 0.0f;
            }
            int i2 = borderless ? this.offsetX : 0;
            if (borderless) {
                i = this.offsetY;
            }
            ExoUtils.drawCalibrationPage(f, fromString.getWidthMm(), fromString.getHeightMm(), ((SettingsHolder) composerImpl.k(LocalSettings.current)).config.value, LogUtil.getStringRes(composerImpl, R.string.calibration_sample_frame), BorderColors.fill(ModifierCompanion.INSTANCE, 1.0f), forPrinter, i2, i, composerImpl, 196608, 0);
        } else {
            composerImpl.Z();
        }
        return UnitValue.INSTANCE;
    }
}
