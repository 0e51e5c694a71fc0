/*
 * Converts the AI frame generation request to and from kotlinx.serialization structures with
 * fourteen elements. Those are the client request id, optional design input, prompt texts, aspect
 * ratio, quality, optional input images, width, height, two contract versions, treatment, density
 * and branding position. Encoding delegates to the model's write$Self$app. Decoding follows either
 * the ordered fast path or an index-driven loop. Both paths fill the same locals and a presence
 * mask with one bit per element. The constructor receives the mask and the values in element
 * order. The input-images serializer comes from the model's lazy $childSerializers array at slot
 * 6, both when decoding and in childSerializers.
 */
package com.norvilor.photobooth.data.repository;

import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameDesignInput;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.AiFrameDesignInputSerializer;
import unnamed.ElementIndexErrors;
import unnamed.Lazy;

public final class AiFrameRemoteRequestSerializer implements GeneratedSerializer {
    public static final AiFrameRemoteRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AiFrameRemoteRequestSerializer aiFrameRemoteRequestSerializer = new AiFrameRemoteRequestSerializer();
        INSTANCE = aiFrameRemoteRequestSerializer;
        // Only "design" (index 1) and "inputImages" (index 6) are passed true and so are optional.
        // All other elements are registered as required. The 14 given to the descriptor must match
        // the number of addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.AiFrameGenerationRepository.AiFrameRemoteRequest", aiFrameRemoteRequestSerializer, 14);
        pluginGeneratedSerialDescriptor.addElement("clientRequestId", false);
        pluginGeneratedSerialDescriptor.addElement("design", true);
        pluginGeneratedSerialDescriptor.addElement("prompt", false);
        pluginGeneratedSerialDescriptor.addElement("negativePrompt", false);
        pluginGeneratedSerialDescriptor.addElement("aspectRatio", false);
        pluginGeneratedSerialDescriptor.addElement("quality", false);
        pluginGeneratedSerialDescriptor.addElement("inputImages", true);
        pluginGeneratedSerialDescriptor.addElement("width", false);
        pluginGeneratedSerialDescriptor.addElement("height", false);
        pluginGeneratedSerialDescriptor.addElement("layoutContractVersion", false);
        pluginGeneratedSerialDescriptor.addElement("promptContractVersion", false);
        pluginGeneratedSerialDescriptor.addElement("treatment", false);
        pluginGeneratedSerialDescriptor.addElement("density", false);
        pluginGeneratedSerialDescriptor.addElement("brandingPosition", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AiFrameGenerationRepository$AiFrameRemoteRequest aiFrameGenerationRepository$AiFrameRemoteRequest = (AiFrameGenerationRepository$AiFrameRemoteRequest) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Field writing, including any choice to skip optional elements, is left to
        // write$Self$app.
        AiFrameGenerationRepository$AiFrameRemoteRequest.write$Self$app(aiFrameGenerationRepository$AiFrameRemoteRequest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        String str2;
        AiFrameDesignInput aiFrameDesignInput;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        List list;
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        String str8;
        Lazy lazy;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The lazy array is read once per decode. Slot 6 holds the list serializer for inputImages
        // and is resolved with getValue only when that element is decoded.
        Lazy[] lazyArr = AiFrameGenerationRepository$AiFrameRemoteRequest.$childSerializers;
        // On the ordered path all fourteen elements are read in index order with typed calls.
        // Strings and ints are read directly, while design uses the nullable serializer and the
        // list uses the lazy one.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 0);
            AiFrameDesignInput aiFrameDesignInput2 = (AiFrameDesignInput) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, AiFrameDesignInputSerializer.INSTANCE, null);
            String decodeStringElement2 = beginStructure.decodeStringElement(serialDescriptor, 2);
            String decodeStringElement3 = beginStructure.decodeStringElement(serialDescriptor, 3);
            String decodeStringElement4 = beginStructure.decodeStringElement(serialDescriptor, 4);
            String decodeStringElement5 = beginStructure.decodeStringElement(serialDescriptor, 5);
            lazy = lazyArr[6];
            list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazy.getValue(), null);
            int decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 7);
            int decodeIntElement2 = beginStructure.decodeIntElement(serialDescriptor, 8);
            int decodeIntElement3 = beginStructure.decodeIntElement(serialDescriptor, 9);
            int decodeIntElement4 = beginStructure.decodeIntElement(serialDescriptor, 10);
            String decodeStringElement6 = beginStructure.decodeStringElement(serialDescriptor, 11);
            String decodeStringElement7 = beginStructure.decodeStringElement(serialDescriptor, 12);
            str8 = decodeStringElement;
            str7 = beginStructure.decodeStringElement(serialDescriptor, 13);
            // All fourteen elements were read, so bits 0 through 13 are set: 2^14 - 1 = 16383.
            i5 = 16383;
            i4 = decodeIntElement4;
            str = decodeStringElement5;
            i3 = decodeIntElement3;
            i2 = decodeIntElement2;
            str2 = decodeStringElement4;
            i = decodeIntElement;
            str6 = decodeStringElement7;
            String str9 = decodeStringElement2;
            str5 = decodeStringElement3;
            str4 = str9;
            aiFrameDesignInput = aiFrameDesignInput2;
            str3 = decodeStringElement6;
        } else {
            AiFrameDesignInput aiFrameDesignInput3 = null;
            String str11 = null;
            String str12 = null;
            String str13 = null;
            String str14 = null;
            String str15 = null;
            String str16 = null;
            String str17 = null;
            String str18 = null;
            List list2 = null;
            int i6 = 0;
            int i7 = 0;
            int i8 = 0;
            int i9 = 0;
            // i10 acts as the loop flag and i11 collects one bit per element seen. Ints start at 0
            // and objects at null, so an absent width stays 0 with bit 128 clear.
            int i10 = 1;
            int i11 = 0;
            // Elements may arrive in any order or be missing. A payload with only clientRequestId
            // and prompt ends with mask 1 | 4 = 5.
            while (i10 != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        i10 = 0;
                        break;
                    case 0:
                        str13 = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i11 |= 1;
                        break;
                    case 1:
                        aiFrameDesignInput3 = (AiFrameDesignInput) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, AiFrameDesignInputSerializer.INSTANCE, aiFrameDesignInput3);
                        i11 |= 2;
                        break;
                    case 2:
                        str17 = beginStructure.decodeStringElement(serialDescriptor, 2);
                        i11 |= 4;
                        break;
                    case 3:
                        str16 = beginStructure.decodeStringElement(serialDescriptor, 3);
                        i11 |= 8;
                        break;
                    case 4:
                        str15 = beginStructure.decodeStringElement(serialDescriptor, 4);
                        i11 |= 16;
                        break;
                    case 5:
                        str14 = beginStructure.decodeStringElement(serialDescriptor, 5);
                        i11 |= 32;
                        break;
                    case 6:
                        // The decoded list goes into a temporary before list2 is overwritten, and
                        // the earlier list2 is passed as the previous value in case the key
                        // repeats.
                        List list3 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazyArr[6].getValue(), list2);
                        i11 |= 64;
                        list2 = list3;
                        break;
                    case 7:
                        // The int elements 7 to 10 use bits 128, 256, 512 and 1024. The bit for
                        // index n is always 1 << n.
                        i8 = beginStructure.decodeIntElement(serialDescriptor, 7);
                        i11 |= 128;
                        break;
                    case 8:
                        i9 = beginStructure.decodeIntElement(serialDescriptor, 8);
                        i11 |= 256;
                        break;
                    case 9:
                        i7 = beginStructure.decodeIntElement(serialDescriptor, 9);
                        i11 |= 512;
                        break;
                    case 10:
                        i6 = beginStructure.decodeIntElement(serialDescriptor, 10);
                        i11 |= 1024;
                        break;
                    case 11:
                        str12 = beginStructure.decodeStringElement(serialDescriptor, 11);
                        i11 |= 2048;
                        break;
                    case 12:
                        str18 = beginStructure.decodeStringElement(serialDescriptor, 12);
                        i11 |= 4096;
                        break;
                    case 13:
                        str11 = beginStructure.decodeStringElement(serialDescriptor, 13);
                        i11 |= 8192;
                        break;
                    default:
                        // Any index beyond 13 stops decoding here and returns null, and
                        // endStructure is skipped.
                        ElementIndexErrors.reportUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
            // The loop locals are mapped back to the shared names so both paths reach one
            // constructor call. For example, str14 held index 5 (quality) and str15 held index 4
            // (aspectRatio).
            str = str14;
            str2 = str15;
            aiFrameDesignInput = aiFrameDesignInput3;
            str3 = str12;
            str4 = str17;
            str5 = str16;
            str6 = str18;
            str7 = str11;
            list = list2;
            i = i8;
            i2 = i9;
            i3 = i7;
            i4 = i6;
            i5 = i11;
            str8 = str13;
        }
        beginStructure.endStructure(serialDescriptor);
        // Arguments after the mask run in element order 0 to 13: clientRequestId, design, prompt,
        // negativePrompt, aspectRatio, quality, inputImages, width, height, the two version ints,
        // treatment, density and brandingPosition. Reordering them would put values into the wrong
        // fields.
        return new AiFrameGenerationRepository$AiFrameRemoteRequest(i5, str8, aiFrameDesignInput, str4, str5, str2, str, list, i, i2, i3, i4, str3, str6, str7, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = AiFrameGenerationRepository$AiFrameRemoteRequest.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches descriptor indices. Only design is wrapped with getNullable, and slot
        // 6 reuses the same lazy serializer used for decoding.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(AiFrameDesignInputSerializer.INSTANCE), stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) lazyArr[6].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
    }
}
