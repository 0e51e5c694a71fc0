/*
 * Builds a composable preview that, for a given scale, computes where a Selphy sheet sits for the
 * resolution and paper size and draws that placement in the accent color with the sample-frame
 * label.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ourbooth.app.R
import com.norvilor.photobooth.domain.printer.PrintResolution
import com.norvilor.photobooth.domain.printer.SelphySheetPreview

fun CalibrationSamplePreview(
    resolution: PrintResolution,
    paperWidth: Int,
    paperHeight: Int,
): @Composable (Float) -> Unit = { scale ->
    val placement = SelphySheetPreview.compute(resolution, scale, paperWidth, paperHeight)
    if (placement != null) {
        // Nothing is drawn when compute returns null; otherwise the preview fills its whole
        // container.
        SelphyPlacementPreview(
            placement,
            LocalAppTheme.current.colors.accent,
            stringResource(R.string.calibration_sample_frame),
            Modifier.fillFraction(1.0f),
        )
    }
}
