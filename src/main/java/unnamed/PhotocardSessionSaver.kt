/*
 * Saves the current photocard session as a database row keyed by the owner's session UUID. The row
 * is reused if one exists and created otherwise, then updated with the theme, filters, photo size
 * and photo paths.
 */
package unnamed

import com.norvilor.photobooth.data.database.PhotocardSessionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PhotocardSessionSaver(
    private val owner: PhotocardViewModel,
    private val source: PhotocardTheme,
    private val filters: List<String>,
    private val widthPx: Int,
    private val heightPx: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val themeName = source.name
        val uuid = owner.sessionUuid.value
        val existing = owner.photocardSessionDao.getByUuid(uuid)
        // An existing row keeps its own createdAt and any fields not set in the copy; a new row
        // gets the current time. The theme name is overwritten in both cases.
        val entity = (existing ?: PhotocardSessionEntity(
            sessionUuid = uuid,
            themeName = themeName,
            createdAt = System.currentTimeMillis()
        ))
            .copy(
                themeName = themeName,
                currentStep = 13,
                appliedFilterNames = Json.encodeToString<List<String>>(filters),
                photoWidthPx = widthPx,
                photoHeightPx = heightPx,
                originalPhotoPath = PhotoIcons.pathFor(uuid, UiEventType.ORIGINAL),
                finalPhotoPath = PhotoIcons.pathFor(uuid, UiEventType.FINAL)
            )
        // Returns whatever the DAO insert returns for the updated row.
        return owner.photocardSessionDao.insert(entity)
    }
}
