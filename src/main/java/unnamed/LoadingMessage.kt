/*
 * Shows a progress indicator above a centred message, with 12 dp between them. Colours arrive as
 * packed Color values in Long form and are rebuilt through toULong, so they must come from
 * Color.value.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The app's waiting view: a circular progress indicator of indicatorSize dp over a centred
 * message. Colors go as their Long values (Color.value); left out they are the theme's primary,
 * its surface variant and its on-surface variant.
 */
@Composable
fun LoadingMessage(
    message: String,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    indicatorSize: Float = 48f,
    indicatorColor: Long = MaterialTheme.colorScheme.primary.value.toLong(),
    trackColor: Long = MaterialTheme.colorScheme.surfaceVariant.value.toLong(),
    textColor: Long = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong(),
) {
    Column(modifier, Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
        // Color(ULong) reads the packed form, where an sRGB colour keeps its ARGB in the high 32
        // bits, so an ARGB number passed directly would be misread.
        CircularProgressIndicator(
            Modifier.size(indicatorSize.dp),
            color = Color(indicatorColor.toULong()),
            trackColor = Color(trackColor.toULong()),
        )
        // A null style falls back to LocalTextStyle.current, the style Text uses when none is
        // given.
        Text(message, color = Color(textColor.toULong()), textAlign = TextAlign.Center, style = style ?: LocalTextStyle.current)
    }
}
