/*
 * Shows a video's opening keyframe. VideoThumbnail loads it with firstFrame on the IO pool into
 * Compose state and draws it once present. firstFrame picks the retriever's data source by the
 * form of the address and returns null on any failure.
 */
package unnamed

import android.media.MediaMetadataRetriever
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A video's still: the sync frame nearest its start, read off the main thread from a file path or
 * an http(s) address, drawn with the content scale (crop when none is given) over black while it
 * loads. A play icon of playIconSize dp marks it as a video when the size is above zero.
 */
@Composable
fun VideoThumbnail(
    path: String,
    modifier: Modifier = Modifier,
    playIconSize: Float = 0f,
    contentDescription: String? = null,
    contentScale: ContentScale? = null,
) {
    // Keyed on path: a new path starts a fresh load, and leaving the composition cancels it.
    val frame by produceState<ImageBitmap?>(null, path) {
        value = withContext(Dispatchers.IO) { firstFrame(path) }
    }
    Box(modifier.background(Color.Black), contentAlignment = Alignment.Center) {
        // Until a frame arrives, or for good when loading fails, only the black background shows.
        frame?.let {
            Image(it, contentDescription, Modifier.fillMaxSize(), contentScale = contentScale ?: ContentScale.Crop)
        }
        // The icon does not wait for the frame; it is drawn whenever the size is positive.
        if (playIconSize > 0f) {
            Icon(Icons.Filled.PlayArrow, null, Modifier.size(playIconSize.dp), tint = Color.White)
        }
    }
}

/**
 * runCatching turns any failure, such as an unreadable file or a network error, into null.
 */
private fun firstFrame(path: String): ImageBitmap? = runCatching {
    val retriever = MediaMetadataRetriever()
    try {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            retriever.setDataSource(path, emptyMap())
        } else {
            retriever.setDataSource(path)
        }
        // Time 0 with the closest-sync option gives the keyframe nearest the start; no frame
        // yields null.
        retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)?.asImageBitmap()
    } finally {
        // The retriever is released in finally, even when setting the source throws.
        retriever.release()
    }
}.getOrNull()
