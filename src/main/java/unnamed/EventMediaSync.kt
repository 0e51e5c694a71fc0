package unnamed

import android.util.Log
import com.norvilor.photobooth.data.database.EventEntity
import io.github.jan.supabase.auth.auth
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Best-effort media sync for the five event-relative paths and the kiosk
 * screen backgrounds. An asset that can't be resolved is kept or cleared
 * instead of failing the sync.
 */
internal class EventMediaSync(private val repo: EventSyncRepository) {
    /**
     * For each stored event, resolves every remote media reference into a
     * local file, clears local paths whose file is missing, and writes back
     * only the fields touched here. Returns the number of files materialized.
     */
    suspend fun sync(): Int {
        // A signed-out session gives null, and fetches still run with it.
        val userId = repo.supabase.auth.currentUserOrNull()?.id
        val materialized = Ref.IntRef()
        val pathCache = mutableMapOf<String, String?>()
        val eventEntities = repo.eventDao.getAllEventsSync()

        for (event in eventEntities) {
            // This starts false. The helpers set it to true through the shared reference.
            val eventChanged = Ref.BooleanRef()

            val heroImage = Ref.ObjectRef<String?>()
            heroImage.element = event.heroImagePath
            val backgroundMedia = Ref.ObjectRef<String?>()
            backgroundMedia.element = event.backgroundMediaPath
            val logo = Ref.ObjectRef<String?>()
            logo.element = event.logoPath
            val screensaverVideo = Ref.ObjectRef<String?>()
            screensaverVideo.element = event.screensaverVideoPath
            val cardMedia = Ref.ObjectRef<String?>()
            cardMedia.element = event.cardMediaPath

            // Resolve each path that is a remote reference into a local file.
            // Paths that aren't remote, or can't be fetched, keep their value.
            heroImage.element =
                resolveRemoteMedia(
                    cache = pathCache,
                    counter = materialized,
                    changed = eventChanged,
                    userId = userId,
                    path = heroImage.element,
                ) ?: heroImage.element
            backgroundMedia.element =
                resolveRemoteMedia(
                    cache = pathCache,
                    counter = materialized,
                    changed = eventChanged,
                    userId = userId,
                    path = backgroundMedia.element,
                ) ?: backgroundMedia.element
            logo.element =
                resolveRemoteMedia(
                    cache = pathCache,
                    counter = materialized,
                    changed = eventChanged,
                    userId = userId,
                    path = logo.element,
                ) ?: logo.element
            screensaverVideo.element =
                resolveRemoteMedia(
                    cache = pathCache,
                    counter = materialized,
                    changed = eventChanged,
                    userId = userId,
                    path = screensaverVideo.element,
                ) ?: screensaverVideo.element
            cardMedia.element =
                resolveRemoteMedia(
                    cache = pathCache,
                    counter = materialized,
                    changed = eventChanged,
                    userId = userId,
                    path = cardMedia.element,
                ) ?: cardMedia.element

            // Clear local paths whose file no longer exists.
            heroImage.element = healMissingPath(event, eventChanged, "heroImagePath", heroImage.element)
            backgroundMedia.element = healMissingPath(event, eventChanged, "backgroundMediaPath", backgroundMedia.element)
            logo.element = healMissingPath(event, eventChanged, "logoPath", logo.element)
            screensaverVideo.element = healMissingPath(event, eventChanged, "screensaverVideoPath", screensaverVideo.element)
            cardMedia.element = healMissingPath(event, eventChanged, "cardMediaPath", cardMedia.element)

            val screenBackgroundsChanged = Ref.BooleanRef()
            val updatedScreenBackgrounds =
                ScreenBackgroundCodec.backgroundsOf(event).mapValues { (key, background) ->
                    if (key !in NonHomeNavItems.nonHomeNames) return@mapValues background
                    val currentPath = background.mediaPath
                    // An existing local file is kept without checking its remote key.
                    if (currentPath != null && !StringUtils.isBlank(currentPath) && File(currentPath).exists()) {
                        return@mapValues background
                    }
                    // This fetch bypasses the path cache, so a background key is fetched again
                    // even if an event field used it.
                    val resolvedPath =
                        background.remoteKey
                            ?.takeIf(UrlUtils::isValid)
                            ?.let { remoteKey -> repo.pathResolver.fetch(remoteKey, userId) }
                    // A missing local file is cleared; a null or blank path is kept as is.
                    val finalPath = resolvedPath ?: currentPath?.takeIf(StringUtils::isBlank)
                    // Every successful background fetch counts, even if the path is unchanged.
                    if (resolvedPath != null) {
                        materialized.element++
                    }
                    if (finalPath != background.mediaPath) {
                        screenBackgroundsChanged.element = true
                    }
                    background.copy(mediaPath = finalPath)
                }
            // Events with nothing resolved or cleared are never re-read or written.
            if (!eventChanged.element && !screenBackgroundsChanged.element) continue

            // The row is read again so edits made during the slow fetches win. If the event was
            // deleted meanwhile, nothing is written.
            val updated =
                repo.eventDao.getEventById(event.id) ?: continue
            // Only overwrite the five paths, and only where the stored value
            // still matches what was read above.
            val newHero =
                if (updated.heroImagePath == event.heroImagePath) {
                    // A field whose stored value changed since the first read keeps the stored
                    // value, not the one resolved here.
                    heroImage.element
                } else {
                    updated.heroImagePath
                }
            val newBg =
                if (updated.backgroundMediaPath == event.backgroundMediaPath) {
                    backgroundMedia.element
                } else {
                    updated.backgroundMediaPath
                }
            val newLogo =
                if (updated.logoPath == event.logoPath) {
                    logo.element
                } else {
                    updated.logoPath
                }
            val newVideo =
                if (updated.screensaverVideoPath == event.screensaverVideoPath) {
                    screensaverVideo.element
                } else {
                    updated.screensaverVideoPath
                }
            val newCard =
                if (updated.cardMediaPath == event.cardMediaPath) {
                    cardMedia.element
                } else {
                    updated.cardMediaPath
                }

            var finalUpdated =
                updated.copy(
                    heroImagePath = newHero,
                    backgroundMediaPath = newBg,
                    logoPath = newLogo,
                    screensaverVideoPath = newVideo,
                    cardMediaPath = newCard,
                )
            // The backgrounds map is written only if its stored JSON is unchanged since the first
            // read. Otherwise those changes are dropped.
            if (screenBackgroundsChanged.element && updated.screenBackgroundsJson == event.screenBackgroundsJson) {
                finalUpdated = ScreenBackgroundCodec.withBackgroundMap(finalUpdated, updatedScreenBackgrounds)
            }
            repo.eventDao.updateEvent(finalUpdated)
        }

        Log.d("EventSyncRepo", "materialized ${materialized.element} event-media files from R2")
        return materialized.element
    }

    /**
     * Returns the local file path for a remote reference, or null if [path]
     * isn't one or can't be fetched. Fetch results are cached per path.
     */
    private suspend fun resolveRemoteMedia(
        cache: MutableMap<String, String?>,
        counter: Ref.IntRef,
        changed: Ref.BooleanRef,
        userId: String?,
        path: String?,
    ): String? {
        if (path == null || StringUtils.isBlank(path) || !UrlUtils.isValid(path)) return null
        // Failed fetches are cached as null too, so a broken reference is tried once per sync. Two
        // events sharing one logo URL cause one fetch.
        val local = cache.getOrPut(path) { repo.pathResolver.fetch(path, userId) }
        return if (local != null) {
            // This runs on cache hits too, so the count is resolved references, not downloads: the
            // shared logo above adds 2.
            counter.element++
            changed.element = true
            local
        } else {
            null
        }
    }

    /**
     * Clears a local path whose file doesn't exist and marks the event as
     * changed. Remote references and blank paths are returned unchanged.
     */
    private fun healMissingPath(
        event: EventEntity,
        changed: Ref.BooleanRef,
        fieldName: String,
        current: String?,
    ): String? =
        when {
            // Null is handled first so the checks below only see a non-null string.
            current == null -> null
            StringUtils.isBlank(current) -> current
            UrlUtils.isValid(current) -> current
            // A string starting with "http" is treated as remote even when UrlUtils rejects it, so
            // it is never cleared as a missing file.
            current.startsWith("http") -> current
            File(current).exists() -> current
            else -> {
                Log.w(
                    "EventSyncRepo",
                    "healing unreachable $fieldName for event ${StringUtils.take(8, event.eventUuid)}: file missing",
                )
                changed.element = true
                null
            }
        }
}
