/*
 * Dispatches on mode to one of many single-argument actions that share the string arg: queries
 * through FilterDao_Impl and FrameDao_Impl on a ConnectionSession, calls on an ElementWriter
 * through ObjectSerializer, a file copy, a file-name suffix test, and copies of ClassicButtonSpec,
 * ClassicTextSpec or EventEntity with arg put into one field. Each mode casts p to the type it
 * expects, so a caller must pair a mode with a matching argument or the cast throws
 * ClassCastException. Modes that only act on p return Unit, and the others return the looked-up or
 * copied value. Any mode outside 0 to 27 takes the same steps as mode 28.
 */
package unnamed

import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.FilterDao_Impl
import com.norvilor.photobooth.data.database.FrameDao_Impl
import com.norvilor.photobooth.presentation.screens.home.ClassicButtonSpec
import com.norvilor.photobooth.presentation.screens.home.ClassicLayoutProfile
import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class MultiActionLambda(val arg: String, val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (mode) {
            0 -> {
                // Casts p to ElementWriter and passes it with arg to ObjectSerializer.mirror;
                // modes 10, 11 and 26 repeat these same steps.
                val stmt = p as ElementWriter
                ObjectSerializer.mirror(stmt, arg)
                return Unit
            }

            1 -> {
                // Returns the result of FilterDao_Impl.selectFilterBySyncId for arg and the given
                // session.
                return FilterDao_Impl.selectFilterBySyncId(arg, p as ConnectionSession)
            }

            2 -> {
                val outputStream = p as FileOutputStream
                // arg is read as a file path; use closes the input stream even if the copy fails,
                // but outputStream stays open for the caller, who owns it.
                val file = File(arg)
                FileInputStream(file).use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
                return Unit
            }

            3 -> {
                val stmt = p as ElementWriter
                ObjectSerializer.mirror(stmt, arg)
                ObjectSerializer.mark(stmt, 0)
                return Unit
            }

            4 -> {
                val file = p as File
                val name = file.name
                // Case-sensitive suffix test on the bare name: with arg ".jpg", photo.jpg gives
                // true and photo.JPG gives false.
                return name.endsWith(arg)
            }

            5 -> {
                // Modes 5 to 9 each pass arg and the session to a different FrameDao_Impl query
                // and return its result unchanged.
                return FrameDao_Impl.loadFramesFor(arg, p as ConnectionSession)
            }

            6 -> {
                return FrameDao_Impl.findFrameFor(arg, p as ConnectionSession)
            }

            7 -> {
                return FrameDao_Impl.selectFramesFor(arg, p as ConnectionSession)
            }

            8 -> {
                return FrameDao_Impl.fetchFrameFor(arg, p as ConnectionSession)
            }

            9 -> {
                return FrameDao_Impl.readFrameFor(arg, p as ConnectionSession)
            }

            10 -> {
                val stmt = p as ElementWriter
                ObjectSerializer.mirror(stmt, arg)
                return Unit
            }

            11 -> {
                val stmt = p as ElementWriter
                ObjectSerializer.mirror(stmt, arg)
                return Unit
            }

            12 -> {
                return arg
            }

            13 -> {
                // Sets the second field and clears the third one
                val spec = p as ClassicButtonSpec
                // Passing null explicitly is what clears the third field; this positional copy
                // keeps every later field from spec.
                return spec.copy(spec.component1(), arg, null)
            }

            14 -> {
                val spec = p as ClassicButtonSpec
                // copy keeps every field after the last one given, so only the fifth field becomes
                // arg.
                return spec.copy(
                    spec.component1(), spec.component2(), spec.component3(), spec.component4(), arg
                )
            }

            15 -> {
                // Sets the seventh field and clears the eighth one
                val spec = p as ClassicTextSpec
                return spec.copy(
                    spec.component1(), spec.component2(), spec.component3(), spec.component4(),
                    spec.component5(), spec.component6(), arg, null
                )
            }

            16 -> {
                val spec = p as ClassicTextSpec
                // Replaces only the third field; mode 22 takes the same steps.
                return spec.copy(spec.component1(), spec.component2(), arg)
            }

            17 -> {
                val spec = p as ClassicTextSpec
                // Modes 17 to 20 follow the same pattern, replacing the fourth, fourth, sixth and
                // seventh field in turn.
                return spec.copy(spec.component1(), spec.component2(), spec.component3(), arg)
            }

            18 -> {
                val spec = p as ClassicButtonSpec
                return spec.copy(spec.component1(), spec.component2(), spec.component3(), arg)
            }

            19 -> {
                val spec = p as ClassicButtonSpec
                return spec.copy(
                    spec.component1(), spec.component2(), spec.component3(), spec.component4(),
                    spec.component5(), arg
                )
            }

            20 -> {
                val spec = p as ClassicButtonSpec
                return spec.copy(
                    spec.component1(), spec.component2(), spec.component3(), spec.component4(),
                    spec.component5(), spec.component6(), arg
                )
            }

            21 -> {
                return (p as ClassicButtonSpec).copy(id = arg)
            }

            22 -> {
                val spec = p as ClassicTextSpec
                return spec.copy(spec.component1(), spec.component2(), arg)
            }

            23 -> {
                val event = p as EventEntity
                val preset = arg
                val shapeWidthRange = ClassicLayoutHelper.SHAPE_WIDTH_RANGE
                // "text_1" is only switched off by its flag and its layout JSON is left as it is,
                // while any other preset is handled as an extra text.
                return if (preset == "text_1") {
                    event.copy(isText1Enabled = false)
                } else {
                    // Drops the extra text from the meta profile and from every profile's placements
                    val profiles = ClassicLayoutHelper.getLayoutProfiles(event).toMutableMap()
                    // With no meta profile yet, a default one is used, so the stored JSON gains a
                    // "__META__" entry even if it had none before.
                    val meta = profiles["__META__"] ?: ClassicLayoutProfile()
                    profiles["__META__"] = meta.copy(
                        extraTexts = meta.extraTexts.filter { it.id != preset }
                    )
                    // Keys are copied to a list before the loop, so writes into profiles inside it
                    // do not touch the collection being iterated; the meta entry is skipped.
                    val profileKeys = profiles.keys.filter { it != "__META__" }
                    for (profileKey in profileKeys) {
                        val profile = profiles[profileKey]
                        if (profile != null && preset in profile.textPlacements) {
                            // Copying into a LinkedHashMap keeps the remaining placements in
                            // order; for example, {text_2, text_3} with preset text_2 leaves
                            // {text_3}.
                            val newPlacements = LinkedHashMap(profile.textPlacements)
                            newPlacements.remove(preset)
                            profiles[profileKey] = profile.copy(textPlacements = newPlacements.toMap())
                        }
                    }
                    val json = ClassicLayoutHelper.JSON
                    val mapSerializer =
                        MapSerializer(String.serializer(), ClassicLayoutProfile.serializer())
                    // The whole map, meta entry included, is re-encoded with
                    // ClassicLayoutHelper.JSON and written back, while all other event fields keep
                    // their values.
                    event.copy(classicTextLayoutJson = json.encodeToString(mapSerializer, profiles))
                }
            }

            24 -> {
                // Passes the meta key and an OperationFunction built from arg with mode 12 to
                // updateLayoutProfile and returns its result.
                return ClassicLayoutHelper.updateLayoutProfile(
                    p as EventEntity,
                    "__META__",
                    OperationFunction(arg, 12)
                )
            }

            25 -> {
                val event = p as EventEntity
                // Stores arg as the shape layer JSON exactly as given, without parsing it.
                return event.copy(classicShapeLayerJson = arg)
            }

            26 -> {
                val stmt = p as ElementWriter
                ObjectSerializer.mirror(stmt, arg)
                return Unit
            }

            27 -> {
                val event = p as EventEntity
                return event.copy(classicTextImageLayerJson = arg)
            }

            28 -> {
                val stmt = p as ElementWriter
                ObjectSerializer.mirror(stmt, arg)
                ObjectSerializer.accept(stmt, 5)
                return Unit
            }

            else -> {
                val stmt = p as ElementWriter
                ObjectSerializer.mirror(stmt, arg)
                ObjectSerializer.accept(stmt, 5)
                return Unit
            }
        }
    }
}
