/*
 * Converts FilterRecipe values to and from kotlinx.serialization encoders as one structure of 26
 * named elements. The static block builds the descriptor once, with every element marked optional.
 * childSerializers gives the serializer for each element in the same index order. deserialize
 * reads the elements into locals and records in a bit mask which ones were present. serialize
 * hands the per-field writing to FilterRecipe's own generated write method. The descriptor order,
 * the child serializer order, the decode indices and the mask bits must all agree, or values land
 * in the wrong fields.
 */
package unnamed;

import com.norvilor.photobooth.domain.filters.BeautyRecipe;
import com.norvilor.photobooth.domain.filters.FilterCurves;
import com.norvilor.photobooth.domain.filters.FilterRecipe;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FilterRecipeSerializer implements GeneratedSerializer<FilterRecipe> {
    /**
     * The static block creates this before the descriptor so that the descriptor can take the
     * serializer itself as an argument.
     */
    public static final FilterRecipeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FilterRecipeSerializer serializer = new FilterRecipeSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
            "com.norvilor.photobooth.domain.filters.FilterRecipe",
            serializer,
            26
        );
        // The true flag marks the element as optional, so input may leave it out. Its absence then
        // shows up as a clear bit in the mask that deserialize passes to FilterRecipe.
        d.addElement("schemaVersion", true);
        d.addElement("id", true);
        d.addElement("revision", true);
        d.addElement("name", true);
        d.addElement("exposure", true);
        d.addElement("brightness", true);
        d.addElement("contrast", true);
        d.addElement("highlights", true);
        d.addElement("shadows", true);
        d.addElement("blackPoint", true);
        d.addElement("saturation", true);
        d.addElement("vibrance", true);
        d.addElement("temperature", true);
        d.addElement("tint", true);
        d.addElement("hue", true);
        d.addElement("sharpness", true);
        d.addElement("definition", true);
        d.addElement("noiseReduction", true);
        d.addElement("fade", true);
        d.addElement("grain", true);
        d.addElement("vignette", true);
        // Index 21 is a nested structure, encoded through FilterCurvesSerializer rather than as a
        // primitive.
        d.addElement("curves", true);
        // lutID at index 22 is the only element whose encoded value may be null.
        d.addElement("lutID", true);
        d.addElement("lutIntensity", true);
        d.addElement("beauty", true);
        d.addElement("intensity", true);
        descriptor = d;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only lutID is wrapped as nullable. id and name use the plain string serializer, so a
        // null in those positions is not accepted.
        KSerializer<String> nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        return new KSerializer[]{
            IntSerializer.INSTANCE,
            stringSerializer,
            IntSerializer.INSTANCE,
            stringSerializer,
            floatSerializer,
            floatSerializer,
            floatSerializer,
            floatSerializer,
            floatSerializer,
            floatSerializer,
            floatSerializer,
            floatSerializer,
            floatSerializer,
            floatSerializer,
            floatSerializer,
            floatSerializer,
            floatSerializer,
            floatSerializer,
            floatSerializer,
            floatSerializer,
            floatSerializer,
            FilterCurvesSerializer.INSTANCE,
            nullableString,
            floatSerializer,
            BeautyRecipeSerializer.INSTANCE,
            floatSerializer
        };
    }

    @Override
    public FilterRecipe deserialize(Decoder decoder) {
        boolean shouldContinue = true;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Locals start at type defaults such as 0, 0.0F and null. For absent elements these
        // placeholders still reach FilterRecipe, and only the mask tells them apart from a decoded
        // zero or null.
        int schemaVersion = 0;
        String id = null;
        int revision = 0;
        String name = null;
        float exposure = 0.0F;
        float brightness = 0.0F;
        float contrast = 0.0F;
        float highlights = 0.0F;
        float shadows = 0.0F;
        float blackPoint = 0.0F;
        float saturation = 0.0F;
        float vibrance = 0.0F;
        float temperature = 0.0F;
        float tint = 0.0F;
        float hue = 0.0F;
        float sharpness = 0.0F;
        float definition = 0.0F;
        float noiseReduction = 0.0F;
        float fade = 0.0F;
        float grain = 0.0F;
        float vignette = 0.0F;
        FilterCurves curves = null;
        String lutID = null;
        float lutIntensity = 0.0F;
        BeautyRecipe beauty = null;
        float intensity = 0.0F;
        // One bit per element that was present in the input
        int bitMask = 0;

        // Sequential mode: the format supplies every element in index order, so all 26 are read
        // without asking for indices. The mask always ends with the low 26 bits set, which is
        // 67108863.
        if (beginStructure.decodeSequentially()) {
            schemaVersion = beginStructure.decodeIntElement(descriptor, 0);
            bitMask |= 1;
            id = beginStructure.decodeStringElement(descriptor, 1);
            bitMask |= 2;
            revision = beginStructure.decodeIntElement(descriptor, 2);
            bitMask |= 4;
            name = beginStructure.decodeStringElement(descriptor, 3);
            bitMask |= 8;
            exposure = beginStructure.decodeFloatElement(descriptor, 4);
            bitMask |= 16;
            brightness = beginStructure.decodeFloatElement(descriptor, 5);
            bitMask |= 32;
            contrast = beginStructure.decodeFloatElement(descriptor, 6);
            bitMask |= 64;
            highlights = beginStructure.decodeFloatElement(descriptor, 7);
            bitMask |= 128;
            shadows = beginStructure.decodeFloatElement(descriptor, 8);
            bitMask |= 256;
            blackPoint = beginStructure.decodeFloatElement(descriptor, 9);
            bitMask |= 512;
            saturation = beginStructure.decodeFloatElement(descriptor, 10);
            bitMask |= 1024;
            vibrance = beginStructure.decodeFloatElement(descriptor, 11);
            bitMask |= 2048;
            temperature = beginStructure.decodeFloatElement(descriptor, 12);
            bitMask |= 4096;
            tint = beginStructure.decodeFloatElement(descriptor, 13);
            bitMask |= 8192;
            hue = beginStructure.decodeFloatElement(descriptor, 14);
            bitMask |= 16384;
            sharpness = beginStructure.decodeFloatElement(descriptor, 15);
            bitMask |= 32768;
            definition = beginStructure.decodeFloatElement(descriptor, 16);
            bitMask |= 65536;
            noiseReduction = beginStructure.decodeFloatElement(descriptor, 17);
            bitMask |= 131072;
            fade = beginStructure.decodeFloatElement(descriptor, 18);
            bitMask |= 262144;
            grain = beginStructure.decodeFloatElement(descriptor, 19);
            bitMask |= 524288;
            vignette = beginStructure.decodeFloatElement(descriptor, 20);
            bitMask |= 1048576;
            // Nothing has been read before this point, so null is passed as the previous value for
            // the nested element.
            curves = beginStructure.decodeSerializableElement(descriptor, 21, FilterCurvesSerializer.INSTANCE, null);
            bitMask |= 2097152;
            lutID = beginStructure.decodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, null);
            bitMask |= 4194304;
            lutIntensity = beginStructure.decodeFloatElement(descriptor, 23);
            bitMask |= 8388608;
            beauty = beginStructure.decodeSerializableElement(descriptor, 24, BeautyRecipeSerializer.INSTANCE, null);
            bitMask |= 16777216;
            intensity = beginStructure.decodeFloatElement(descriptor, 25);
            bitMask |= 33554432;
        } else {
            // Indexed mode: the decoder reports which element comes next, in any order, and -1
            // ends the loop. An element that appears twice is simply decoded again, and its bit is
            // set again with no effect.
            while (shouldContinue) {
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        shouldContinue = false;
                        break;
                    case 0:
                        schemaVersion = beginStructure.decodeIntElement(descriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        id = beginStructure.decodeStringElement(descriptor, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        revision = beginStructure.decodeIntElement(descriptor, 2);
                        bitMask |= 4;
                        break;
                    case 3:
                        name = beginStructure.decodeStringElement(descriptor, 3);
                        bitMask |= 8;
                        break;
                    case 4:
                        exposure = beginStructure.decodeFloatElement(descriptor, 4);
                        bitMask |= 16;
                        break;
                    case 5:
                        brightness = beginStructure.decodeFloatElement(descriptor, 5);
                        bitMask |= 32;
                        break;
                    case 6:
                        contrast = beginStructure.decodeFloatElement(descriptor, 6);
                        bitMask |= 64;
                        break;
                    case 7:
                        highlights = beginStructure.decodeFloatElement(descriptor, 7);
                        bitMask |= 128;
                        break;
                    case 8:
                        shadows = beginStructure.decodeFloatElement(descriptor, 8);
                        bitMask |= 256;
                        break;
                    case 9:
                        blackPoint = beginStructure.decodeFloatElement(descriptor, 9);
                        bitMask |= 512;
                        break;
                    case 10:
                        saturation = beginStructure.decodeFloatElement(descriptor, 10);
                        bitMask |= 1024;
                        break;
                    case 11:
                        vibrance = beginStructure.decodeFloatElement(descriptor, 11);
                        bitMask |= 2048;
                        break;
                    case 12:
                        temperature = beginStructure.decodeFloatElement(descriptor, 12);
                        bitMask |= 4096;
                        break;
                    case 13:
                        tint = beginStructure.decodeFloatElement(descriptor, 13);
                        bitMask |= 8192;
                        break;
                    case 14:
                        hue = beginStructure.decodeFloatElement(descriptor, 14);
                        bitMask |= 16384;
                        break;
                    case 15:
                        sharpness = beginStructure.decodeFloatElement(descriptor, 15);
                        bitMask |= 32768;
                        break;
                    case 16:
                        definition = beginStructure.decodeFloatElement(descriptor, 16);
                        bitMask |= 65536;
                        break;
                    case 17:
                        noiseReduction = beginStructure.decodeFloatElement(descriptor, 17);
                        bitMask |= 131072;
                        break;
                    case 18:
                        fade = beginStructure.decodeFloatElement(descriptor, 18);
                        bitMask |= 262144;
                        break;
                    case 19:
                        grain = beginStructure.decodeFloatElement(descriptor, 19);
                        bitMask |= 524288;
                        break;
                    case 20:
                        vignette = beginStructure.decodeFloatElement(descriptor, 20);
                        bitMask |= 1048576;
                        break;
                    case 21:
                        // The curves value read so far is passed as the previous value, so the
                        // decoder can merge a repeated element with it or replace it.
                        curves = beginStructure.decodeSerializableElement(descriptor, 21, FilterCurvesSerializer.INSTANCE, curves);
                        bitMask |= 2097152;
                        break;
                    case 22:
                        // The nullable decoder allows an explicit null here. The bit is still set,
                        // so a null that was present differs from a missing element.
                        lutID = beginStructure.decodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, lutID);
                        bitMask |= 4194304;
                        break;
                    case 23:
                        lutIntensity = beginStructure.decodeFloatElement(descriptor, 23);
                        bitMask |= 8388608;
                        break;
                    case 24:
                        // As with curves, any beauty value already decoded is passed in as the
                        // previous value.
                        beauty = beginStructure.decodeSerializableElement(descriptor, 24, BeautyRecipeSerializer.INSTANCE, beauty);
                        bitMask |= 16777216;
                        break;
                    case 25:
                        intensity = beginStructure.decodeFloatElement(descriptor, 25);
                        bitMask |= 33554432;
                        break;
                    default:
                        // Any index other than -1 and 0 to 25 goes to
                        // ElementIndexErrors.unknownIndex, and no recipe is built from the partial
                        // data.
                        ElementIndexErrors.unknownIndex(index);
                        return null;
                }
            }
        }

        // endStructure runs after the last element in both modes, and before the recipe is
        // constructed.
        beginStructure.endStructure(descriptor);
        // The constructor takes the mask first, then the 26 values in descriptor order, then a
        // trailing null.
        return new FilterRecipe(
            bitMask,
            schemaVersion,
            id,
            revision,
            name,
            exposure,
            brightness,
            contrast,
            highlights,
            shadows,
            blackPoint,
            saturation,
            vibrance,
            temperature,
            tint,
            hue,
            sharpness,
            definition,
            noiseReduction,
            fade,
            grain,
            vignette,
            curves,
            lutID,
            lutIntensity,
            beauty,
            intensity,
            null
        );
    }

    /**
     * Returns the one descriptor built in the static block, so every caller sees the same element
     * list and order.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, FilterRecipe value) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        FilterRecipe.write$Self$app(value, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
