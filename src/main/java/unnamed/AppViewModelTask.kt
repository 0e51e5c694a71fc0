/*
 * Runs one of three background jobs on a shared AppViewModel, chosen by mode: fetching the active
 * event's remote media, refreshing the auth session before an event, or saving a held setting
 * string. The media job throttles each URL through the view model's frameCache, which maps a URL
 * to the time in milliseconds it was last requested.
 */
package unnamed

import com.norvilor.photobooth.domain.home.ScreenBackgrounds
import java.io.File

internal class AppViewModelTask(
    private val mode: Int,
    private val viewModel: AppViewModel,
    private val spilled: String = "",
) {
    suspend fun run() {
        // Mode 0 loads media and 1 refreshes the session; every other value, negatives included,
        // saves the setting.
        when (mode) {
            0 -> loadActiveEventMedia()
            1 -> refreshBeforeEvent()
            else -> saveSpilledSetting()
        }
    }

    private suspend fun loadActiveEventMedia() {
        val frameCache = viewModel.frameCache
        // With no active event, nothing is fetched.
        val entity = viewModel.eventDao.getActiveEvent() ?: return
        val json = ScreenBackgroundCodec.json
        val backgrounds = ScreenBackgroundCodec.parseBackgrounds(entity.screenBackgroundsJson).values
        // Backgrounds whose local media file is missing still need their remote media.
        val kept = ArrayList<ScreenBackgrounds.ScreenBackground>()
        for (background in backgrounds) {
            val mediaPath = background.mediaPath
            // A background counts as local only if its path is non-null, not blank and names an
            // existing file; any other background is kept.
            if (mediaPath != null && !StringUtils.isBlank(mediaPath) && File(background.mediaPath).exists()) {
                continue
            }
            kept.add(background)
        }
        val remoteKeys = ArrayList<String>()
        for (background in kept) {
            val remoteKey = background.remoteKey
            if (remoteKey != null) {
                remoteKeys.add(remoteKey)
            }
        }
        // The event's media paths, plus remote keys of backgrounds still lacking local files,
        // with duplicates dropped.
        val paths = ListUtils2.distinct(
            (
                CollectionUtilsKt.listOfOrEmpty(
                    entity.backgroundMediaPath,
                    entity.heroImagePath,
                    entity.cardMediaPath,
                    entity.screensaverVideoPath,
                    entity.logoPath
                ) +
                remoteKeys
            )
        )
        // Local file paths drop out here, so only entries accepted as URLs take part in the
        // throttle.
        val urls = paths.filter { UrlUtils.isValidUrl(it) }
        if (urls.isEmpty()) {
            return
        }
        // Only paths not requested within the last minute trigger a fetch.
        val now = System.currentTimeMillis()
        val fresh = ArrayList<String>()
        for (s in urls) {
            val last = frameCache[s]
            // A URL is due when never seen or stamped at least 60000 ms ago: stamped at 1000 and
            // checked at 50000 gives 49000, so it is skipped.
            val due = !(last != null && now - last < 60000L)
            if (due) {
                frameCache[s] = now
            }
            if (due) {
                fresh.add(s)
            }
        }
        if (fresh.isEmpty()) {
            return
        }
        // Failures are logged, not thrown, and the stamps already written stay, so a retry waits
        // up to a minute.
        try {
            viewModel.deviceRegistry.runRecoverySync()
        } catch (e: Throwable) {
            DebugLog.log("active event media fetch failed: ", e.message, "AppViewModel")
        }
    }

    private suspend fun refreshBeforeEvent() {
        try {
            viewModel.authManager.ensureFreshSession()
        } catch (e: Throwable) {
            DebugLog.log("Pre-event token refresh failed: ", e.message, "AppViewModel")
        }
    }

    private suspend fun saveSpilledSetting() {
        ContextSwitcher.runWith(
            DispatcherHolder.dispatcherFor(viewModel.sessionRepository.saveCaptureRecord),
            SettingsWriteCoroutine(spilled, 27, null)
        )
    }
}
