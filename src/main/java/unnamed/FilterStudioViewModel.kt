/*
 * Holds one filter being edited in a MutableStateFlow. At construction it is restored from a JSON
 * draft in draftStore, or a default filter is used when the draft is absent or unreadable. The
 * field setters and updateRecipe build a changed copy, skip it when it equals the current value,
 * and pass it to saveDraft, which republishes and re-stores the JSON. Construction also starts
 * seeding the default preset pack and a scan of the LUT folder, both on the IO dispatcher. Many
 * flows are exposed again under other names. The companion turns an image Uri into a downsampled,
 * EXIF-rotated JPEG preview file.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.norvilor.photobooth.data.database.FilterDao
import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.data.database.FilterPresetSeeder
import com.norvilor.photobooth.domain.filters.FilterEnvelope
import com.norvilor.photobooth.domain.filters.FilterRecipe
import java.io.File
import java.io.IOException
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FilterStudioViewModel(
    val filterDao: FilterDao,
    private val draftStore: DraftStore,
    private val context: Context
) : CloseableViewModel() {
    /**
     * Read only to restore the last sample image path into sampleImagePath.
     */
    private val preferences = context.getSharedPreferences("filter_studio_prefs", Context.MODE_PRIVATE)
    /**
     * Starts as soon as the view model is built; awaiting it, also exposed as initJob and
     * filterSeeder, waits until the default pack has been seeded into filterDao.
     */
    private val startupTask: Deferred<Unit> = viewModelScope.async(Dispatchers.IO) { FilterPresetSeeder.ensureDefaultPack(context, filterDao) }

    private val sampleImagePath = MutableStateFlow<String?>(preferences.getString("global_sample_image_path", null))
    val sampleImagePathFlow: StateFlow<String?> = sampleImagePath.asStateFlow()

    /**
     * Emits an empty list until the DAO flow produces its first value.
     */
    val filtersFlow: StateFlow<List<FilterEntity>> =
        filterDao.getAllFilters().stateIn(viewModelScope, FlowStartPolicies.standard, emptyList())

    /**
     * runCatching turns a corrupt or incompatible stored draft into null, so construction falls
     * back to a default filter named "New Filter" instead of throwing.
     */
    @JvmField val filterState = MutableStateFlow(run {
        val draft = draftStore.get<String>("filterDraft")
        val parsed = draft?.let {
            runCatching { FilterCodec.json.decodeFromString(FilterEntity.serializer(), it) }.getOrNull()
        }
        parsed ?: FilterCodec.createDefaultFilter("New Filter")
    })
    val filterStateFlow: StateFlow<FilterEntity> = filterState.asStateFlow()
    private val hasUnsavedChanges = MutableStateFlow(false)
    val hasUnsavedChangesFlow: StateFlow<Boolean> = hasUnsavedChanges.asStateFlow()
    private val isSaving = MutableStateFlow(false)
    val isSavingFlow: StateFlow<Boolean> = isSaving.asStateFlow()
    @JvmField val isReadOnly = MutableStateFlow(false)

    /** While true, edits to the draft are ignored. */
    val isReadOnlyFlow: StateFlow<Boolean> = isReadOnly.asStateFlow()

    /**
     * With a buffered channel, sends don't suspend until the buffer fills; receiveAsFlow hands
     * each event to only one collector.
     */
    private val eventsChannel = Channel<Any>(Channel.BUFFERED)
    val eventsFlow = eventsChannel.receiveAsFlow()

    var filterImportCount = 0
    var sampleImageJob: Job? = null

    fun saveDraft(draft: FilterEntity) {
        // When the HSL field holds an envelope, rebuild the entity from its recipe before storing.
        val envelope = FilterCodec.parseFilterEnvelope(draft.hslAdjustments)
        val normalizedDraft = envelope?.let { FilterCodec.withRecipe(draft, it.recipe) } ?: draft
        // The flow gets the normalized entity, not the argument, so the observed value and the
        // stored JSON always match.
        filterState.value = normalizedDraft
        // Encoded with the same FilterCodec.json that filterState's initializer uses to decode the
        // draft.
        val jsonString = FilterCodec.json.encodeToString(FilterEntity.serializer(), normalizedDraft)
        draftStore.put("filterDraft", jsonString)
    }

    private val localeState = MutableStateFlow<List<Pair<String, String>>>(emptyList())

    val localeStateFlow: StateFlow<List<Pair<String, String>>> = localeState.asStateFlow()

    /**
     * This block must stay below localeState: property initializers and init blocks run in textual
     * order, and the launched scan writes localeState.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadCubeLuts()
        }
    }

    /** Publishes the imported `.cube` LUTs as (id, display title) pairs. */
    private fun loadCubeLuts() {
        // Only file names of exactly 32 lowercase hex digits followed by .cube pass the filter;
        // the result replaces the whole list each time.
        localeState.value = CollectionOps.arrange(
            FilterLutCache.getLutDir(context)
                .listFiles()
                .orEmpty()
                .filter { Pattern.compile("[a-f0-9]{32}\\.cube").matcher(it.name).matches() }
                .map { "cube:" + FileNames.baseName(it) }
        )
            .map { sourceHash ->
                val lut = FilterLutCache.INSTANCE.loadCachedLut(context, sourceHash)
                // Falls back to a generated title when the cache returns no LUT or a LUT without a
                // title.
                sourceHash to (lut?.title ?: "Imported LUT " + TextParts.clip(6, sourceHash))
            }
    }

    fun setName(name: String) {
        if (isReadOnly.value) return
        val current = filterState.value
        val next = current.copy(displayName = name)
        // Comparing the whole copy means setting the same name again skips both the state update
        // and the draft write.
        if (next == current) return
        saveDraft(next)
    }

    fun setCategory(category: String) {
        if (isReadOnly.value) return
        val current = filterState.value
        val next = current.copy(category = category)
        if (next == current) return
        saveDraft(next)
    }

    fun updateRecipe(transform: (FilterRecipe) -> FilterRecipe) {
        if (isReadOnly.value) return
        val current = filterState.value
        // The transform receives the recipe extracted from the current entity, and its result is
        // written back with withRecipe; an unchanged recipe leads to no save.
        val next = FilterCodec.withRecipe(current, transform(FilterCodec.extractRecipe(current)))
        if (next == current) return
        saveDraft(next)
    }

    fun adjustHsl(
        colorName: String,
        h: Float? = null,
        s: Float? = null,
        l: Float? = null,
    ) {
        if (isReadOnly.value) return
        val fork = filterState.value
        val locked = FilterCodec.parseFilterEnvelope(fork.hslAdjustments)
        // With an envelope, the per-color HSL JSON lives in its legacyHsl; otherwise
        // hslAdjustments itself holds that JSON.
        val currentHsl = if (locked == null) fork.hslAdjustments else locked.legacyHsl
        try {
            val rawJson = currentHsl ?: "{}"
            val hslObj = JsonObject2(rawJson)
            // A color with no entry starts from an empty object, so channels not passed in read as
            // 0.
            val colorObj = if (hslObj.map.containsKey(colorName)) hslObj.get(colorName) else JsonObject2()

            // A null argument keeps the stored channel value, and every channel is clamped to
            // [-100, 100]; for example h = 150 is stored as 100.
            val nextH = (h ?: colorObj.getDouble("h", 0.0).toFloat()).coerceIn(-100f, 100f)
            val nextS = (s ?: colorObj.getDouble("s", 0.0).toFloat()).coerceIn(-100f, 100f)
            val nextL = (l ?: colorObj.getDouble("l", 0.0).toFloat()).coerceIn(-100f, 100f)

            // A color whose three channels are all within 0.001 of zero is removed rather than
            // stored as zeros; for example adjustHsl("red", h = 0f) with s and l already 0 drops
            // "red".
            if (abs(nextH) < 0.001f && abs(nextS) < 0.001f && abs(nextL) < 0.001f) {
                hslObj.map.remove(colorName)
            } else {
                colorObj.put(nextH.toDouble(), "h")
                colorObj.put(nextS.toDouble(), "s")
                colorObj.put(nextL.toDouble(), "l")
                hslObj.put(colorObj, colorName)
            }

            // An object with no colors left becomes null, so a filter with no HSL edits stores
            // null.
            val nextHslJson: String? = if (hslObj.map.size == 0) null else hslObj.toString()
            // The state is read again here instead of reusing fork, so the write applies to the
            // latest value.
            if (!isReadOnly.value) {
                val current = filterState.value
                // When the field holds an envelope, only its legacyHsl is replaced and the
                // envelope is re-encoded; saveDraft then rebuilds the entity from the envelope's
                // recipe.
                val updatedHslAdjustments = FilterCodec.parseFilterEnvelope(current.hslAdjustments)?.let { envelope ->
                    FilterCodec.json.encodeToString(FilterEnvelope.serializer(), envelope.copy(legacyHsl = nextHslJson))
                } ?: nextHslJson
                val next = current.copy(hslAdjustments = updatedHslAdjustments)
                if (next != current) saveDraft(next)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setTemperature(value: Float) {
        if (isReadOnly.value) return
        val current = filterState.value
        // Stored as given, with no clamping, unlike the HSL channels.
        val next = current.copy(temperature = value)
        if (next == current) return
        saveDraft(next)
    }

    fun setTint(value: Float) {
        if (isReadOnly.value) return
        val current = filterState.value
        val next = current.copy(tint = value)
        if (next == current) return
        saveDraft(next)
    }

    // The names the studio's other files give the members above.
    internal val initJob: Job get() = startupTask
    internal val appContext: Context get() = context
    internal val filterSeeder: Deferred<Unit> get() = startupTask
    internal val savedState: DraftStore get() = draftStore
    internal val events: Channel<Any> get() = eventsChannel
    internal val filterLoadRequest: Int get() = filterImportCount

    /** Set once the editor holds the filter to edit; the screen shows a spinner until then. */
    internal val _isEditorReady: MutableStateFlow<Boolean> get() = hasUnsavedChanges

    /** Set when the filter asked for can't be loaded; the screen then closes. */
    internal val _isLoadFailed: MutableStateFlow<Boolean> get() = isSaving
    internal val _isReadOnly: MutableStateFlow<Boolean> get() = isReadOnly

    /** The imported `.cube` LUTs as (id, title) pairs. */
    val luts: StateFlow<List<Pair<String, String>>> get() = localeStateFlow

    /**
     * Unlike the setters, this and updateSelectedFilter call saveDraft without checking isReadOnly
     * or equality, so they always republish and store the draft.
     */
    fun setFilter(filter: FilterEntity) = saveDraft(filter)

    fun updateSelectedFilter(filter: FilterEntity) = saveDraft(filter)

    /** Reads the `.cube` files in the LUT folder again, after an import. */
    fun reloadLuts() = loadCubeLuts()

    // The same flows under the names the studio's Java files read them by.
    @JvmField val currentFilter: MutableStateFlow<FilterEntity> = filterState
    @JvmField val selectedFilter: MutableStateFlow<FilterEntity> = filterState
    @JvmField val filter: MutableStateFlow<FilterEntity> = filterState
    /**
     * These are the same flow object as isReadOnly, so setting either one to true also makes the
     * setters ignore edits.
     */
    @JvmField val processingState: MutableStateFlow<Boolean> = isReadOnly
    @JvmField val isBusy: MutableStateFlow<Boolean> = isReadOnly
    @JvmField val isReady: StateFlow<Boolean> = hasUnsavedChangesFlow
    @JvmField val closeRequested: StateFlow<Boolean> = isSavingFlow
    @JvmField val capturedPhotoPath: StateFlow<String?> = sampleImagePathFlow

    fun update(transform: (FilterRecipe) -> FilterRecipe) = updateRecipe(transform)

    companion object {
        private const val previewMaxDimension = 1800
        private const val previewQuality = 92

        @JvmStatic
        @Throws(IOException::class)
        fun createPreviewImage(uri: Uri, context: Context, target: File): String? {
            // The first pass reads only the dimensions; if the stream can't be opened, outWidth
            // stays non-positive and the method returns null below.
            val boundsOptions = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            context.contentResolver.openInputStream(uri)?.use { stream ->
                BitmapFactory.decodeStream(stream, null, boundsOptions)
            }

            val width = boundsOptions.outWidth
            val height = boundsOptions.outHeight
            if (width <= 0 || height <= 0) {
                Log.w("FilterStudioVM", "Unable to decode preview image bounds: $uri")
                return null
            }

            val decodeOptions = BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.ARGB_8888
                val halfWidth = width / 2
                val halfHeight = height / 2
                var sampleSize = 1
                // Doubles the sample size while either half dimension divided by it is still at
                // least 1800; for 8000x6000 the halves are 4000x3000, the size goes 1→2→4, and the
                // image decodes at about 2000x1500.
                while (halfWidth / sampleSize >= previewMaxDimension || halfHeight / sampleSize >= previewMaxDimension) {
                    sampleSize *= 2
                }
                inSampleSize = sampleSize.coerceAtLeast(1)
            }
            // A fresh stream is opened because the bounds pass consumed the first one.
            val bitmap = context.contentResolver.openInputStream(uri)?.use { stream ->
                BitmapFactory.decodeStream(stream, null, decodeOptions)
            } ?: return null

            // A third stream is opened for the EXIF orientation; 1 is used when the stream can't
            // be opened.
            val orientation = context.contentResolver.openInputStream(uri)?.use { stream ->
                ExifReader(stream).getInt(1, "Orientation")
            } ?: 1
            val oriented = BitmapOrientation.rotate(bitmap, orientation)
            // The source is recycled only when rotate returned a different bitmap, since otherwise
            // it is the one still in use.
            if (oriented !== bitmap) bitmap.recycle()

            val orientedLargestDimension = maxOf(oriented.width, oriented.height)
            val output = if (orientedLargestDimension > previewMaxDimension) {
                // This exact scale fixes what the power-of-two sample size left over; 2000x1500
                // gives scale 0.9 and an output of 1800x1350.
                val scale = previewMaxDimension.toFloat() / orientedLargestDimension
                val scaledWidth = (oriented.width * scale).roundToInt().coerceAtLeast(1)
                val scaledHeight = (oriented.height * scale).roundToInt().coerceAtLeast(1)
                val scaled = Bitmap.createScaledBitmap(oriented, scaledWidth, scaledHeight, true)
                if (scaled !== oriented && !oriented.isRecycled) oriented.recycle()
                scaled
            } else {
                oriented
            }

            target.parentFile?.mkdirs()
            // check throws IllegalStateException when compress returns false; the finally block
            // recycles the bitmap on both success and failure.
            try {
                target.outputStream().use { stream ->
                    check(output.compress(Bitmap.CompressFormat.JPEG, previewQuality, stream)) {
                        "Unable to encode filter preview image"
                    }
                }
            } finally {
                if (!output.isRecycled) output.recycle()
            }
            return target.absolutePath
        }
    }
}
