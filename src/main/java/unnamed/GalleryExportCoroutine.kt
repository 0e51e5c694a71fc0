/*
 * Marks the shared UI state as syncing, looks up uploaded URLs for the frame's photos off the main
 * thread, records them, and posts a session update to the backend. Both state writes use
 * compare-and-set loops, so a concurrent change to the state makes the write retry instead of
 * being overwritten. On normal completion the final write clears the syncing flag and stores the
 * resolved gallery URL. That URL stays null when no album URL was found or the sync failed.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GalleryExportCoroutine(
    private val viewModel: PasPhotoViewModel,
    private val sessionId: String,
    private val albumKey: String,
    private val frameState: FrameEditorState
) {
    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        val repository = viewModel.repository

        // The loop re-reads the state whenever another writer changed it between the read and the
        // set.
        while (true) {
            val current = uiState.value
            val updated = current.copy(
                isSyncing = true
            )
            val casSucceeded = uiState.compareAndSet(current, updated)
            if (casSucceeded) break
        }

        val uploadedForReq: Map<String, String>? = withContext(Dispatchers.IO) {
            repository.findSessionByPaths(frameState.photoPaths, frameState.resultPhotoPath, sessionId, albumKey)
        }
        val sessionGalleryUrlForReq = uploadedForReq?.get(albumKey)
        var resolvedGalleryUrl: String? = null
        // Without a gallery URL for the album the backend sync is skipped.
        if (uploadedForReq != null && sessionGalleryUrlForReq != null) {
            // Failures while recording the uploaded files do not stop the sync.
            runCatching {
                uploadedForReq.forEach { (path, url) ->
                    viewModel.uploadUseCase.updateSessionState(sessionId, path, url)
                }
            }
            // The result photo comes first and duplicates are dropped. For example, result r with
            // photos [a, r] gives [r, a]. The next line then skips any path without an uploaded
            // URL.
            val rawPaths = (listOf(frameState.resultPhotoPath) + frameState.photoPaths).distinct()
            val orderedPhotoUrls = rawPaths.mapNotNull { uploadedForReq[it] }
            // An empty list is sent as null.
            val photoUrlsForReq: ArrayList<String>? = if (orderedPhotoUrls.isNotEmpty()) {
                ArrayList(orderedPhotoUrls)
            } else null

            val httpClient = viewModel.httpClient
            val syncResult = withContext(Dispatchers.IO) {
                httpClient.syncSession(
                    SessionUpdateRequest(
                        sessionId = sessionId,
                        photoCount = frameState.session.photos.size,
                        status = "SUCCESS",
                        galleryUrl = sessionGalleryUrlForReq,
                        photoUrls = photoUrlsForReq,
                        shareFolderProvider = "FREE",
                        resolvedShareFolderProvider = "FREE",
                        photographerName = "Pas Photo Studio",
                        productSku = "Pas Photo"
                    )
                )
            }

            // A failed sync leaves resolvedGalleryUrl null.
            if (syncResult.success) {
                // If normalizing yields null, the fallback trims trailing slashes from the base
                // URL, so base/ with session s1 becomes base/gallery/s1.
                val backendGalleryUrl = AppConfig2.normalizeGalleryUrl(syncResult.galleryUrl)
                resolvedGalleryUrl = backendGalleryUrl
                    ?: "${AppConfig2.backendBaseUrl().trimEnd('/')}/gallery/$sessionId"
            }
        }

        while (true) {
            val current = uiState.value
            val updated = current.copy(
                isSyncing = false,
                galleryUrl = resolvedGalleryUrl
            )
            val casSucceeded = uiState.compareAndSet(current, updated)
            if (casSucceeded) break
        }
    }
}
