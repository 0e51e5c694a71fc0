/*
 * Converts FilterEnvelope to and from kotlinx.serialization formats as a five-element structure
 * indexed 0 to 4: platform string, schema int, recipe, legacyBase flag and nullable legacyHsl
 * string. The descriptor built in the static block fixes the element names, their order and which
 * are optional, and childSerializers must list serializers in that same order. Decoding collects
 * the values plus a bitmask of the elements seen and hands both to a FilterEnvelope constructor.
 * Encoding delegates element writing to FilterEnvelope.write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.domain.filters.FilterEnvelope;
import com.norvilor.photobooth.domain.filters.FilterRecipe;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FilterEnvelopeSerializer implements GeneratedSerializer {
    /**
     * Created in the static block before the descriptor, which takes it as its owning serializer.
     */
    public static final FilterEnvelopeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array position equals element index. legacyHsl is wrapped as nullable so that a null
        // value can be written and read back.
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, FilterRecipeSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int i;
        FilterRecipe filterRecipe;
        boolean z2;
        String str;
        int i2;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str2 = null;
        FilterRecipe filterRecipe2 = null;
        // Sequential mode: the format supplies every element in index order, so all five are read
        // directly and the mask is 31, with every bit set.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 0);
            int decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 1);
            filterRecipe = (FilterRecipe) beginStructure.decodeSerializableElement(serialDescriptor, 2, FilterRecipeSerializer.INSTANCE, null);
            boolean decodeBooleanElement = beginStructure.decodeBooleanElement(serialDescriptor, 3);
            str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
            z2 = decodeBooleanElement;
            i2 = decodeIntElement;
            i = 31;
            str2 = decodeStringElement;
        } else {
            boolean z3 = false;
            String str3 = null;
            int i3 = 0;
            // Indexed mode: elements may arrive in any order or be absent, and each one sets its
            // bit (platform 1, schema 2, recipe 4, legacyBase 8, legacyHsl 16). For example, input
            // holding only schema and recipe ends with mask 6, platform null, legacyBase false and
            // legacyHsl null. A repeated element sets the same bit again.
            boolean z4 = true;
            i = 0;
            while (z4) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure marker and ends the loop.
                if (decodeElementIndex == -1) {
                    z4 = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex != 4) {
                                    // Any index outside 0 to 4 is handed to
                                    // ElementIndexErrors.throwUnknownIndex.
                                    ElementIndexErrors.throwUnknownIndex(decodeElementIndex);
                                    return null;
                                }
                                str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str3);
                                i |= 16;
                            } else {
                                z3 = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                                i |= 8;
                            }
                        } else {
                            filterRecipe2 = (FilterRecipe) beginStructure.decodeSerializableElement(serialDescriptor, 2, FilterRecipeSerializer.INSTANCE, filterRecipe2);
                            i |= 4;
                        }
                    } else {
                        i3 = beginStructure.decodeIntElement(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            }
            z2 = z3;
            str = str3;
            filterRecipe = filterRecipe2;
            i2 = i3;
        }
        // endStructure must follow the last element so the format can close the structure opened
        // above.
        beginStructure.endStructure(serialDescriptor);
        // The seen-element mask is passed first, ahead of the five decoded values, and the
        // trailing argument is null.
        return new FilterEnvelope(i, str2, i2, filterRecipe, z2, str, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        FilterEnvelope value = (FilterEnvelope) o;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // This method only opens and closes the structure; the elements are written by
        // FilterEnvelope.write$Self$app in between.
        FilterEnvelope.write$Self$app(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        FilterEnvelopeSerializer filterEnvelopeSerializer = new FilterEnvelopeSerializer();
        INSTANCE = filterEnvelopeSerializer;
        // Declares the five elements in index order. The boolean marks an element as optional, so
        // recipe is the only element declared required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.photobooth.domain.filters.FilterEnvelope", filterEnvelopeSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("platform", true);
        pluginGeneratedSerialDescriptor.addElement("schema", true);
        pluginGeneratedSerialDescriptor.addElement("recipe", false);
        pluginGeneratedSerialDescriptor.addElement("legacyBase", true);
        pluginGeneratedSerialDescriptor.addElement("legacyHsl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
