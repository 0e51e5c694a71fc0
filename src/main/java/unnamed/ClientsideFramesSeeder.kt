package unnamed

import com.norvilor.photobooth.data.database.FrameDao
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Imports the client-side default frames that ship in the app's assets into the frame table.
 * The first commit ships no such frames (its assets hold no frame images), so there is nothing to
 * import and [seed] reports none.
 */
class ClientsideFramesSeeder(
    private val frameDao: FrameDao,
    private val state: MutableStateFlow<FrameSyncState>,
) {
    /** The number of frames imported. */
    suspend fun seed(): Int = 0
}
