/*
 * Creates or updates one session record by its UUID and replaces its photo list. save() reads the
 * active event and any stored session, then builds a merged entity: new non-null arguments win,
 * and stored values fill the gaps. It inserts that entity, deletes the photos stored under the
 * UUID, then inserts the new photos under the id that insertSession returns. The delete must run
 * before the insert, or photos from an earlier save would stay beside the new ones.
 */
package unnamed

import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.SessionEntity
import com.norvilor.photobooth.data.database.SessionPhotoEntity
import java.io.File

class SessionSaveJob(
    private val database: AppDatabase,
    private val sessionUuid: String,
    private val photoCount: Int,
    private val filePath: String,
    private val templateName: String,
    private val paperSize: String?,
    private val sourcePaperSize: String?,
    private val outputLayout: String?,
    private val photoPaths: List<String>
) {
    suspend fun save() {
        val dao = database.sessionDao()
        val event = database.eventDao().getActiveEvent()

        // If the lookup throws, it counts as no stored session, so every field falls back to its
        // default, such as id 0 and status IN_PROGRESS.
        val existing = runCatching { dao.getSessionByUuid(sessionUuid) }.getOrNull()
        // The output counts as present only if it is a regular file with non-zero length. Any
        // exception while checking counts as absent.
        val fileExists = runCatching {
            val file = File(filePath)
            file.isFile && file.length() > 0
        }.getOrDefault(false)
        val newStatus = existing?.sessionStatus ?: "IN_PROGRESS"

        val session = SessionEntity(
            id = existing?.id ?: 0,
            sessionUuid = sessionUuid,
            timestamp = existing?.timestamp ?: System.currentTimeMillis(),
            totalPhotos = photoCount,
            finalGridPath = filePath,
            isCompleted = existing?.isCompleted ?: false,
            spatialPhotoPath = existing?.spatialPhotoPath,
            sessionStatus = newStatus,
            isPrinted = existing?.isPrinted ?: false,
            eventId = event?.id,
            eventName = event?.eventName,
            frameName = templateName,
            paperSize = paperSize ?: existing?.paperSize,
            sourcePaperSize = sourcePaperSize ?: existing?.sourcePaperSize,
            outputLayout = outputLayout ?: existing?.outputLayout,

            sessionPrice = event?.sessionPrice?.toLong() ?: 0L,
            paymentMode =
                if (event?.paymentMode == "DEFAULT") {
                    "FREE"
                } else {
                    // A DEFAULT mode and a missing event both become FREE. Any other mode passes
                    // through unchanged.
                    event?.paymentMode ?: "FREE"
                },
            uploadStatus = existing?.uploadStatus ?: "PENDING",
            cloudUrl = existing?.cloudUrl,
            uploadRetryCount = existing?.uploadRetryCount ?: 0,
            lastUploadAttempt = existing?.lastUploadAttempt,

            thumbUrl = existing?.thumbUrl,

            // 🔥 LOCAL MEDIA PREVIEW
            hasLocalMedia = fileExists || existing?.hasLocalMedia == true,
            localPreviewPath = when {
                // A present file replaces the stored preview path. Otherwise the earlier path is
                // kept, so hasLocalMedia can stay true from a previous save even if the file is
                // now gone.
                fileExists -> filePath
                else -> existing?.localPreviewPath
            }
        )

        val sessionId = dao.insertSession(session)

        dao.deletePhotosBySessionUuid(sessionUuid)

        // Duplicate paths are dropped and first-occurrence order is kept, so [a, b, a] inserts two
        // rows: a, then b.
        val photos = photoPaths.distinct().map {
            SessionPhotoEntity(
                sessionId = sessionId,
                filePath = it
            )
        }

        dao.insertPhotos(photos)
    }
}
