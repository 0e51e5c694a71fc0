/*
 * Puts the last generated AI frame draft back into the screen's state holders, but only when no
 * artwork is shown and the repository lookup returns null. run() has three early exits: a PNG path
 * is already set, the first IO lookup returns a value, or no draft is found. Otherwise it copies
 * each draft field into its holder. If the draft has no saved slot JSON, it rebuilds the slot
 * definitions from the draft's own fields. The PNG path, the localized status message and the
 * restored flag are written last, and the caller sees them through the shared holders.
 */
package unnamed

import android.content.Context
import com.norvilor.photobooth.data.repository.AiFrameGenerationRepository
import com.norvilor.photobooth.utils.frame.AiFrameDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArtworkRestoreTask(private val repository: AiFrameGenerationRepository, private val pngPath: MutableStateHolder<String?>, private val context: Context, private val creativeBrief: MutableStateHolder<ExposureSettings>, private val brandingPosition: MutableStateHolder<BrandingPosition>, private val treatment: MutableStateHolder<String?>, private val density: MutableStateHolder<String?>, private val brandName: MutableStateHolder<String?>, private val logoSize: MutableStateHolder<String?>, private val logoMode: MutableStateHolder<String?>, private val logoPath: MutableStateHolder<String?>, private val logoName: MutableStateHolder<String?>, private val logoType: MutableStateHolder<String?>, private val slotDefinitions: MutableStateHolder<String?>, private val languageCode: StateHolder5, private val statusMessage: MutableStateHolder<String?>, private val restoredFlag: MutableStateHolder<Boolean>) {
    suspend fun run() {
        // An image that is already shown is never overwritten by a restore.
        if (pngPath.value != null) return
        val local = withContext(Dispatchers.IO, SuspendBlock(repository, null, 1))
        // A non-null result from the repository lookup ends the restore, so the saved draft is
        // read only when that lookup gives null.
        if (local != null) return
        val draft = withContext(Dispatchers.IO, CameraSourceLookup(context, null, 0)) as AiFrameDraft?
        if (draft == null) return
        creativeBrief.value =
            ExposureSettings(draft.creativeBrief, ScreenHelpers.packRange(draft.creativeBrief.length, draft.creativeBrief.length), 4)
        // valueOf throws on a name that matches no constant, and runCatching turns that into
        // BOTTOM, so an unknown stored name such as "LEFTISH" becomes BOTTOM.
        brandingPosition.value =
            runCatching { BrandingPosition.valueOf(draft.brandingPosition) }.getOrDefault(
                BrandingPosition.BOTTOM
            )
        treatment.value = ThemeCatalog2.resolveThemeId(draft.treatmentChoice)
        density.value = draft.densityChoice
        brandName.value = draft.brandName
        logoSize.value = draft.logoSize
        logoMode.value = draft.logoMode
        // The three logo fields are combined by buildLogoInfo and written together through
        // setLogoState, not one by one like the fields above.
        setLogoState(logoPath, logoName, logoType, buildLogoInfo(draft.logoLocalPath, draft.logoDisplayName, draft.logoContentType))
        // Saved slot JSON is used as it is. Without it, the layout is rebuilt with fallbacks: a
        // slot count no SlotLayout matches gives DEFAULT, an unknown shape gives ROUNDED_RECTANGLE
        // and an unknown composition gives NORMAL.
        val frameLayout = draft.slotDefinitionsJson ?: run {
            // Only version 2 is kept as it is, and any other value, such as 0 or 3, becomes 1.
            val contractVersion = if (draft.resolvedLayoutContractVersion == 2) 2 else 1
            SlotDefinitionCodec.encode(
                FrameLayoutUtils.createFrameLayout(
                    FrameSlotConfig(
                        null,
                        SlotLayout.entries.firstOrNull { it.slotCount == draft.slotCount }
                            ?: SlotLayout.DEFAULT,
                        runCatching { SlotShape.valueOf(draft.slotShape) }.getOrDefault(
                            SlotShape.ROUNDED_RECTANGLE
                        ),
                        draft.cornerRadiusPx,
                        runCatching { BrandingPosition.valueOf(draft.brandingPosition) }.getOrDefault(
                            BrandingPosition.BOTTOM
                        ),
                        runCatching { CompositionMode.valueOf(draft.composition) }.getOrDefault(
                            CompositionMode.NORMAL
                        ),
                        contractVersion,
                        13
                    )
                )
            )
        }
        slotDefinitions.value = frameLayout
        // Once the path is set, the check at the top makes every later run return at once.
        pngPath.value = draft.pngPath
        // Only the code "id" gets the Indonesian text, and every other language gets English.
        statusMessage.value =
            if (languageCode.value == "id") "Hasil generate terakhir dipulihkan"
            else "Last generated artwork restored"
        // The flag is reached only on the full path, after every holder has been filled.
        restoredFlag.value = true

    }
}
