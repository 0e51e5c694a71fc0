/*
 * Acts as one of many unrelated one-argument functions, chosen by the caseIndex fixed at
 * construction. It returns identifiers or fixed labels, sets JSON flags, builds grid spans, passes
 * a value to registered listeners, maps asset and media types to small integers, and formats bytes
 * and floats as text. Each case casts the argument to the type it expects, so a mismatched
 * argument throws ClassCastException, and most cases call getClass() to fail at once on null. Any
 * index other than 0 to 28 takes the default float formatting.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.database.PhotographerFrameEntity;
import com.norvilor.photobooth.data.database.PhotographerGroupRow;
import com.norvilor.photobooth.data.database.PhotographerSessionEntity;
import com.norvilor.photobooth.data.database.SessionAssetEntity;
import com.norvilor.photobooth.data.database.StudioHistoryRow;

import io.github.jan.supabase.auth.GoTrueErrorResponse;
import io.ktor.client.utils.HeadersKt;
import io.ktor.http.HeadersBuilder;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Groups several small single-argument lambdas, selected by a case index.
 */
public final class ConfigurationLambda implements Function1 {
    /**
     * Selects the branch taken by invoke. It is never reassigned, so one instance always acts as
     * the same function.
     */
    public final int caseIndex;

    public ConfigurationLambda(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(final Object value) {
        int caseIndex = this.caseIndex;
        // Starting value for the two mapping cases. "LAYOUT" in case 16 and LIVE_PHOTO in case 18
        // assign nothing of their own, so they return this 2.
        int result = 2;
        Integer boxed = null;
        // Start position of the listener loop in case 12.
        int index = 0;
        switch (caseIndex) {
            case 0: {
                final FrameEntity entity = (FrameEntity) value;
                entity.getClass();
                return entity.getId();
            }
            case 1: {
                final JsonBuilder builder = (JsonBuilder) value;

                builder.getClass();
                builder.setIgnoreUnknownKeys(true);
                // The two JSON setups differ only here: this one encodes default property values,
                // while case 2 leaves them out.
                builder.setEncodeDefaults(true);
                builder.setCoerceInputValues(true);
                return UnitValue.INSTANCE;
            }
            case 2: {
                final JsonBuilder builder = (JsonBuilder) value;

                builder.getClass();
                builder.setIgnoreUnknownKeys(true);
                builder.setEncodeDefaults(false);
                builder.setCoerceInputValues(true);
                return UnitValue.INSTANCE;
            }
            case 3: {
                final SharedCounter counter = (SharedCounter) value;
                counter.getClass();

                // The counter argument is only checked for null. The span is packed from the
                // static SharedCounter.count, and cases 3, 4 and 5 build it the same way.
                final long packedValue = SpanPacking.pack(SharedCounter.count);
                return new GridItemSpan(packedValue);
            }
            case 4: {
                final SharedCounter counter = (SharedCounter) value;
                counter.getClass();

                final long packedValue = SpanPacking.pack(SharedCounter.count);
                return new GridItemSpan(packedValue);
            }
            case 5: {
                final SharedCounter counter = (SharedCounter) value;
                counter.getClass();

                final long packedValue = SpanPacking.pack(SharedCounter.count);
                return new GridItemSpan(packedValue);
            }
            case 6: {
                final PhotographerFrameEntity entity = (PhotographerFrameEntity) value;
                entity.getClass();
                return entity.getId();
            }
            case 7: {
                final PhotographerFrameEntity entity = (PhotographerFrameEntity) value;
                entity.getClass();
                // Returns a constant label whatever frame is passed, while case 6 returns the
                // frame's id.
                return "PhotographerFrameCard";
            }
            case 8: {
                final String string = (String) value;
                string.getClass();
                return string;
            }
            case 9: {
                final FrameEntity entity = (FrameEntity) value;
                entity.getClass();
                return entity.getId();
            }
            case 10: {
                final FrameEntity frame = (FrameEntity) value;
                frame.getClass();
                return "FrameCard";
            }
            case 11: {
                final Transformer transformer = (Transformer) value;
                transformer.getClass();
                // Pairs the combined fadeIn and scaleIn result with the combined fadeOut and
                // scaleOut result, using 0.72 and 0.84 as the scale arguments.
                return Pair2.together(Scaler.fadeIn(null, 3).plus(Scaler.scaleIn(null, 0.72f, 0L, 5)),
                        Scaler.fadeOut(null, 3).plus(Scaler.scaleOut(null, 0.84f, 0L, 5)));
            }
            case 12: {
                // The list is read and walked under ListenerRegistry.LOCK, so other threads taking
                // that lock wait until every listener has run. The size is read once, so a
                // listener added during the loop is not called.
                synchronized (ListenerRegistry.LOCK) {
                    final List listRef = ListenerRegistry.listeners;
                    List listeners = listRef;
                    int count = listRef.size();
                    for (; index < count; index++) {
                        ((Function1) listeners.get(index)).invoke(value);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                final ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) value;
                return GoTrueErrorResponse.a(classSerialDescriptorBuilder);
            }
            case 14: {
                final byte byteValue = (Byte) value;
                // Formats the byte as two lowercase hex digits. Formatter treats a negative byte
                // as unsigned, so 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{byteValue}, 1));
            }
            case 15: {
                final HeadersBuilder builder = (HeadersBuilder) value;
                return HeadersKt.a(builder);
            }
            case 16: {
                final SessionAssetEntity entity = (SessionAssetEntity) value;
                entity.getClass();
                final String type = entity.getType();
                final Set photoExtensions = MediaFileUtils.PHOTO_EXTENSIONS;
                type.getClass();
                // Maps PRINT_SHEET to 0, COMPOSITE to 1, LAYOUT to 2, PAS_PHOTO_RESULT to 3,
                // ORIGINAL to 4, RAW to 5, LIVE_PHOTO to 6, SLIDESHOW to 7, GIF to 8 and any other
                // string to 9. The string switch matches exactly and is case-sensitive, and a null
                // type has already thrown at the getClass() check.
                switch (type) {
                    case "ORIGINAL":
                        result = 4;
                        break;
                    case "LAYOUT":
                        break;
                    case "LIVE_PHOTO":
                        result = 6;
                        break;
                    case "PAS_PHOTO_RESULT":
                        result = 3;
                        break;
                    case "PRINT_SHEET":
                        result = 0;
                        break;
                    case "GIF":
                        result = 8;
                        break;
                    case "RAW":
                        result = 5;
                        break;
                    case "COMPOSITE":
                        result = 1;
                        break;
                    case "SLIDESHOW":
                        result = 7;
                        break;
                    default:
                        result = 9;
                        break;
                }
                return result;
            }
            case 17: {
                final SessionAssetEntity entity = (SessionAssetEntity) value;
                entity.getClass();
                return entity.getOrdinal();
            }
            case 18: {
                final File file = (File) value;
                file.getClass();
                final MediaType type2 = MediaFileUtils.classifyFile(file);
                // Maps COMPOSITE to 0, PHOTO to 1, LIVE_PHOTO to 2, SLIDESHOW to 3, VIDEO to 4 and
                // OTHER to 5, returned as a boxed Integer.
                switch (type2) {
                    case COMPOSITE:
                        result = 0;
                        break;
                    case PHOTO:
                        result = 1;
                        break;
                    case LIVE_PHOTO:
                        break;
                    case SLIDESHOW:
                        result = 3;
                        break;
                    case VIDEO:
                        result = 4;
                        break;
                    case OTHER:
                        result = 5;
                        break;
                    default:
                        ExtractorFactory.fail();
                        return boxed;
                }
                boxed = result;
                return boxed;
            }
            case 19: {
                final PhotographerGroupRow row = (PhotographerGroupRow) value;
                row.getClass();
                return row.getLabel();
            }
            case 20: {
                final StudioHistoryRow row = (StudioHistoryRow) value;
                row.getClass();
                // Both the session UUID and the mode feed the combined key, so the mode counts
                // alongside the session.
                return HashCombiner.combine(row.getSessionUuid(), row.getMode());
            }
            case 21: {
                final SessionFile wrapper = (SessionFile) value;
                wrapper.getClass();

                // getAbsolutePath resolves a relative file against the current working directory.
                final String path = wrapper.file.getAbsolutePath();
                path.getClass();
                return path;
            }
            case 22: {
                final SessionFile wrapper = (SessionFile) value;
                wrapper.getClass();
                return "session-card";
            }
            case 23: {
                final PhotographerSessionEntity entity = (PhotographerSessionEntity) value;
                entity.getClass();
                return entity.getId();
            }
            case 24: {
                final float f = (Float) value;
                // Rounds the float through roundFloatToInt and prints the integer. Cases 26, 27
                // and the default do the same.
                return String.valueOf(CoroutineUtilsKt.roundFloatToInt(f));
            }
            case 25: {
                final ShapeOption option = (ShapeOption) value;
                option.getClass();
                return option.id;
            }
            case 26: {
                final float f = (Float) value;
                return String.valueOf(CoroutineUtilsKt.roundFloatToInt(f));
            }
            case 27: {
                final float f = (Float) value;
                return String.valueOf(CoroutineUtilsKt.roundFloatToInt(f));
            }
            case 28: {
                final float value2 = (Float) value;
                // Uses two decimal places in the default locale, so the separator may be a comma;
                // for example, 0.5 gives "0.50" where the separator is a dot.
                return String.format("%.2f", Arrays.copyOf(new Object[]{value2}, 1));
            }
            default: {
                final float f = (Float) value;
                return String.valueOf(CoroutineUtilsKt.roundFloatToInt(f));
            }
        }
    }
}
