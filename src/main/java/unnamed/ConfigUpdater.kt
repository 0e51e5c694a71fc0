/*
 * Provides one callable that writes a single boolean into whatever object it is given, with mode
 * choosing the target type and the field. There are three kinds of result. Some modes mutate a
 * semantics receiver, navigation options or layer scope and return Unit. Others return a copied
 * entity, preferences, recipe or settings object with one field changed. Modes 12 and 13 return an
 * Int computed from the input. Each branch casts value to the type it needs, so a mismatched input
 * throws ClassCastException.
 */
package unnamed

import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.domain.filters.FilterRecipe
import com.norvilor.photobooth.domain.printer.PrinterPreferences
import com.norvilor.photobooth.domain.wedding.WeddingSettings

import io.github.jan.supabase.storage.BucketApiImpl
import io.github.jan.supabase.storage.BucketBuilder
import io.ktor.http.CookieKt

/**
 * Applies [flag] to the value it is invoked with; [mode] selects the target and the field.
 */
class ConfigUpdater(
    val flag: Boolean,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                val receiver = value as SemanticsReceiver
                SemanticsSetters.setSelected(receiver, flag)
                SemanticsSetters.setRole(receiver, 3)
                Unit
            }
            1 -> {
                val options = value as NavigationOptions
                // When flag is true, the back stack pops to "dashboard" and keeps it. When flag is
                // false, it pops to "home" inclusive, so home is removed too. Both paths set
                // launchSingleTop.
                if (flag) {
                    options.setPopUpToRoute("dashboard")
                    options.setPopUpToId(-1)
                    options.inclusive = false
                    options.saveState = false
                } else {
                    options.setPopUpToRoute("home")
                    options.setPopUpToId(-1)
                    options.inclusive = true
                    options.saveState = false
                }
                options.launchSingleTop = true
                Unit
            }
            // The call's return value is passed back unchanged as this invoke's result.
            2 -> BucketApiImpl.u(flag, value as BucketBuilder)
            3 -> {
                val layer = value as LayerScope
                // Mirrors horizontally when the flag is set
                layer.setScaleX(if (flag) -1.0f else 1.0f)
                Unit
            }
            4 -> {
                val layer = value as LayerScope
                layer.setScaleX(if (flag) -1.0f else 1.0f)
                Unit
            }
            5 -> CookieKt.a(flag, value as CookieSettings)
            6 -> {
                val receiver = value as SemanticsReceiver
                SemanticsSetters.setSelected(receiver, flag)
                SemanticsSetters.setRole(receiver, 4)
                Unit
            }
            7 -> {
                val receiver = value as SemanticsReceiver
                SemanticsSetters.setSelected(receiver, flag)
                SemanticsSetters.setRole(receiver, 3)
                Unit
            }
            8 -> {
                val entity = value as EventEntity
                val mediaType: String
                // flag true forces "CAMERA" and never reads the file. When flag is false, the type
                // comes from the header of backgroundMediaPath. For example, "video/mp4" gives
                // VIDEO, "image/gif" gives GIF, and null or "image/png" gives IMAGE. A null or
                // blank path skips readHeader and gives IMAGE.
                if (flag) {
                    mediaType = "CAMERA"
                } else {
                    val backgroundMediaPath = entity.backgroundMediaPath
                    val readHeader = MediaHeaderReader::readHeader
                    if (backgroundMediaPath != null && !backgroundMediaPath.isBlank()) {
                        // Detect the media type from the file's leading bytes
                        val mimeType = MimeTypes.fromHeader(readHeader(backgroundMediaPath))
                        mediaType = if (mimeType != null && mimeType.startsWith("video/")) {
                            "VIDEO"
                        } else if (mimeType == "image/gif") {
                            "GIF"
                        } else {
                            "IMAGE"
                        }
                    } else {
                        mediaType = "IMAGE"
                    }
                }
                // Only backgroundType differs in the returned object, and that object is the
                // result the caller must use.
                entity.copy(backgroundType = mediaType)
            }
            9 -> {
                val entity = value as EventEntity
                entity.copy(mirrorPreview = flag)
            }
            10 -> {
                val entity = value as EventEntity
                entity.copy(autoPrint = flag)
            }
            11 -> {
                val entity = value as EventEntity
                entity.copy(isActive = flag)
            }
            12 -> {
                // The sign is flipped when flag is false, then the value is divided with
                // truncation toward zero. For example, 45 with false gives -45 / 22 = -2, and 10
                // with true gives 0.
                val intValue = value as Int
                (if (!flag) -intValue else intValue) / 22
            }
            13 -> {
                // This is the opposite of mode 12: the sign flips when flag is true. For example,
                // 57 with true gives -57 / 28 = -2.
                val intValue = value as Int
                (if (flag) -intValue else intValue) / 28
            }
            14 -> (value as PrinterPreferences).copy(autoCut = flag)
            15 -> (value as PrinterPreferences).copy(borderless = flag)
            16 -> {
                val recipe = value as FilterRecipe
                // Only beauty.enabled changes; every other beauty field and the rest of the recipe
                // are carried over.
                recipe.copy(beauty = recipe.beauty.copy(enabled = flag))
            }
            17 -> {
                val receiver = value as SemanticsReceiver
                SemanticsSetters.setSelected(receiver, flag)
                SemanticsSetters.setRole(receiver, 3)
                Unit
            }
            18 -> {
                val receiver = value as SemanticsReceiver
                SemanticsSetters.setSelected(receiver, flag)
                SemanticsSetters.setRole(receiver, 4)
                Unit
            }
            19 -> {
                val settings = value as WeddingSettings
                // rsvpRequired is reset to false whatever flag is, so turning RSVP on never also
                // makes it required.
                settings.copy(showRsvp = flag, rsvpRequired = false)
            }
            20 -> {
                val settings = value as WeddingSettings
                settings.copy(playMusic = flag)
            }
            21 -> {
                val settings = value as WeddingSettings
                settings.copy(showCountdown = flag)
            }
            else -> {
                // Every mode not matched above, including negative values and values above 21,
                // lands here and sets showGallery.
                val settings = value as WeddingSettings
                settings.copy(showGallery = flag)
            }
        }
    }
}
