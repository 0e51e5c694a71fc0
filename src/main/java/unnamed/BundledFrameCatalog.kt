/*
 * Loads the bundled frame catalog from app assets, caches it, and seeds the frame database from it
 * once. loadCatalog parses the JSON a single time and rewrites asset paths. syncBundledFrames runs
 * under a mutex and checks the seeded flag: if it is set, it only reports existing frames;
 * otherwise it extracts each frame's PNG, inserts rows, moves legacy starter frames' event links
 * onto the new frames and sets the flag. catalogItemUuid gives each id/version pair a stable sync
 * id, which is used to find rows again.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.norvilor.photobooth.data.database.EventDao
import com.norvilor.photobooth.data.database.EventFrameCrossRef
import com.norvilor.photobooth.data.database.FrameDao
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.model.FrameCatalogItem
import java.io.File
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

object BundledFrameCatalog {
    /**
     * Extra keys in the catalog JSON are skipped rather than failing the parse.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    private val syncMutex = Mutex()

    /**
     * Volatile so a catalog assigned inside the synchronized block is visible to the unlocked
     * fast-path read in loadCatalog.
     */
    @Volatile
    private var catalog: List<FrameCatalogItem>? = null

    /**
     * isStarterFrame matches these against image names, so "nature-vibes" matches
     * starter_nature_vibes.png.
     */
    private val starterSlugs = setOf(
        "green-nature",
        "folm-frain-1924",
        "nature-vibes",
        "film-12",
        "retro",
        "white-flower",
        "ourbooth-club-grid",
        "ourbooth-club-strip",
        "white-minimalis"
    )

    fun loadCatalog(context: Context): List<FrameCatalogItem> {
        catalog?.let { return it }
        return synchronized(this) {
            // Checked again under the lock so that concurrent first callers parse the asset only
            // once.
            catalog?.let { return it }
            val text = context.assets.open("expressive_frames/expressive-catalog.json")
                .use { stream -> stream.readBytes().toString(Charsets.UTF_8) }
            val parsed = json.decodeFromString(ListSerializer(FrameCatalogItem.serializer()), text)
                .map { item ->
                    item.copy(
                        assets = item.assets.copy(
                            thumbPath = "file:///android_asset/expressive_frames/${item.slug}-thumb.webp",
                            previewPath = "file:///android_asset/expressive_frames/${item.slug}-preview.webp"
                        )
                    )
                }
            catalog = parsed
            parsed
        }
    }

    suspend fun syncBundledFrames(
        context: Context,
        frameDao: FrameDao,
        eventDao: EventDao,
        settingsStore: AppSettingsStore
    ): List<Int> = syncMutex.withLock {
        if (settingsStore.bundledFramesSeeded.first()) {
            // Already seeded: only report the catalog frames that are still present.
            return@withLock loadCatalog(context).mapNotNull { item ->
                frameDao.getFrameBySyncId(catalogItemUuid(item))?.takeUnless { it.isDeleted }?.id
            }
        }
        val items = loadCatalog(context)
        val syncedFrameIds = items.mapNotNull { item ->
            val existing = frameDao.getFrameBySyncId(catalogItemUuid(item))
            // A frame the user deleted stays deleted and is left out of the result.
            if (existing?.isDeleted == true) return@mapNotNull null
            // A row is reused only if its image file still exists; otherwise the PNG is extracted
            // again and the row is written with its existing id, or 0 if there is none.
            if (existing != null && File(existing.imagePath).exists()) {
                existing.id
            } else {
                val file = extractBundledFrame(context, item)
                val frame = FrameEntity(
                    id = existing?.id ?: 0,
                    title = item.title,
                    imagePath = file.absolutePath,
                    category = item.category,
                    isStarter = true,
                    slotDefinitionsJson = item.slotDefinitions.toString(),
                    paperSize = item.paperSize,
                    widthPx = 1200,
                    heightPx = 1800,
                    outputLayout = item.outputLayout,
                    source = "catalog",
                    catalogId = item.id,
                    version = item.version,
                    syncId = catalogItemUuid(item),
                    isActive = true
                )
                frameDao.insertFrameReturningId(frame).toInt()
            }
        }
        if (syncedFrameIds.isNotEmpty()) {
            // Move event links from the old starter frames onto the bundled frames, then retire the old ones.
            val oldStarterFrames = frameDao.getStarterFrameCandidates().filter { isStarterFrame(it) }
            // Old frames are spread over the synced frames round-robin: with 3 synced ids, old
            // frame index 4 goes to syncedFrameIds[1].
            oldStarterFrames.forEachIndexed { index, oldFrame ->
                val replacementId = syncedFrameIds[index % syncedFrameIds.size]
                // Throws if the just-synced frame has no sync id stored.
                val replacementSyncId = requireNotNull(frameDao.getFrameSyncIdById(replacementId))
                eventDao.relinkFrame(oldFrame.id, replacementId, oldFrame.syncId, replacementSyncId)
                eventDao.deleteFrameRefsByFrameId(oldFrame.id)
                frameDao.softDeleteFrame(oldFrame.id)
            }
            val starterEvents = eventDao.getAllEventsSync().filter { it.isStarter }
            starterEvents.forEach { event ->
                eventDao.insertEventFrameRefs(syncedFrameIds.map { frameId ->
                    EventFrameCrossRef(eventId = event.id, frameId = frameId)
                })
            }
        }
        // The flag is set even when nothing was synced, so later calls take the early branch.
        settingsStore.context.dataStore.edit { prefs ->
            prefs[AppSettingsStore.BUNDLED_FRAMES_SEEDED] = true
        }
        syncedFrameIds
    }

    fun extractBundledFrame(
        context: Context,
        item: FrameCatalogItem
    ): File {
        // Resolves the item against the loaded catalog by id and version, and throws if it is not
        // there.
        val safeItem = requireNotNull(findCatalogItem(context, item))
        val dir = File(context.filesDir, "frames").apply { mkdirs() }
        val outFile = File(dir, "${safeItem.slug}.png")
        // An existing file whose size matches the catalog is reused without hashing it.
        if (outFile.exists() && outFile.length() == safeItem.original.sizeBytes) return outFile

        val bytes = context.assets.open("expressive_frames/${safeItem.slug}.png").use { it.readBytes() }
        // Lowercase hex, two digits per byte, compared against the catalog's sha256 string.
        val sha = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        if (sha != safeItem.original.sha256) {
            error("Bundled frame checksum mismatch")
        }
        // Writing to a temp file and then renaming means the output path is never left with a
        // partly written file.
        val tmp = File(dir, "${safeItem.slug}.tmp")
        tmp.writeBytes(bytes)
        if (!tmp.renameTo(outFile)) {
            error("Could not save bundled frame")
        }
        return outFile
    }

    fun findCatalogItem(context: Context, item: FrameCatalogItem): FrameCatalogItem? {
        return loadCatalog(context).firstOrNull { it.id == item.id && it.version == item.version }
    }

    fun catalogItemUuid(item: FrameCatalogItem): String {
        // A name-based UUID, so the same id and version always give the same sync id, and a new
        // version gives a new one.
        val seed = "frame-catalog:${item.id}:v${item.version}"
        return UUID.nameUUIDFromBytes(seed.toByteArray(Charsets.UTF_8)).toString()
    }

    fun isStarterFrame(frame: FrameEntity): Boolean {
        return frame.isStarter && starterSlugs.any { File(frame.imagePath).name == "starter_${it.replace('-', '_')}.png" }
    }
}
