/*
 * Converts CloudFrame objects to and from kotlinx.serialization's encoded form using a fixed
 * 18-element descriptor whose names are the record's snake_case keys. Decoding reads the elements
 * either in one fixed pass or by index in any order. It keeps each value in a local, records which
 * indices appeared in a bitmask, and hands the mask and values to CloudFrame's marker constructor.
 * Encoding leaves the field writes to CloudFrame.write$Self$app, called between beginStructure and
 * endStructure. The descriptor, childSerializers and both paths must keep the same index order.
 */
package unnamed;

import com.norvilor.photobooth.data.model.CloudFrame;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class CloudFrameSerializer implements GeneratedSerializer
{
    public static final CloudFrameSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor takes it as
        // its owning serializer.
        INSTANCE = new CloudFrameSerializer();
        // The 18 here is the element count; it must match the addElement calls below and the array
        // length in childSerializers.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.model.CloudFrame", (GeneratedSerializer)CloudFrameSerializer.INSTANCE, 18);
        // The second argument marks an element optional. It is false, meaning required, for id,
        // sync_id, owner_id, display_name and image_url. It is true for the rest, which may be
        // absent from the input.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("sync_id", false);
        pluginGeneratedSerialDescriptor.addElement("owner_id", false);
        pluginGeneratedSerialDescriptor.addElement("display_name", false);
        pluginGeneratedSerialDescriptor.addElement("category", true);
        pluginGeneratedSerialDescriptor.addElement("paper_size", true);
        pluginGeneratedSerialDescriptor.addElement("output_layout", true);
        pluginGeneratedSerialDescriptor.addElement("slot_definitions", true);
        pluginGeneratedSerialDescriptor.addElement("slot_canvas_width", true);
        pluginGeneratedSerialDescriptor.addElement("slot_canvas_height", true);
        pluginGeneratedSerialDescriptor.addElement("image_url", false);
        pluginGeneratedSerialDescriptor.addElement("created_at", true);
        pluginGeneratedSerialDescriptor.addElement("updated_at", true);
        pluginGeneratedSerialDescriptor.addElement("is_synced", true);
        pluginGeneratedSerialDescriptor.addElement("is_deleted", true);
        pluginGeneratedSerialDescriptor.addElement("deleted_at", true);
        pluginGeneratedSerialDescriptor.addElement("storage_provider", true);
        pluginGeneratedSerialDescriptor.addElement("r2_key", true);
        descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }
    
    /**
     * Returns one serializer per element, in descriptor order. Bare StringSerializer and
     * BooleanSerializer mean the value is never null, while getNullable wrappers also accept null.
     */
    public KSerializer[] childSerializers() {
        final LazyValue[] $childSerializers = CloudFrame.$childSerializers;
        final StringSerializer instance = StringSerializer.INSTANCE;
        final KSerializer nullable = BuiltinSerializersKt.getNullable((KSerializer)instance);
        // Element 7, slot_definitions, uses the list serializer that CloudFrame holds lazily in
        // $childSerializers, wrapped to accept null.
        final KSerializer nullable2 = BuiltinSerializersKt.getNullable((KSerializer)$childSerializers[7].getValue());
        final IntSerializer instance2 = IntSerializer.INSTANCE;
        final KSerializer nullable3 = BuiltinSerializersKt.getNullable((KSerializer)instance2);
        final KSerializer nullable4 = BuiltinSerializersKt.getNullable((KSerializer)instance2);
        final KSerializer nullable5 = BuiltinSerializersKt.getNullable((KSerializer)instance);
        final KSerializer nullable6 = BuiltinSerializersKt.getNullable((KSerializer)instance);
        final KSerializer nullable7 = BuiltinSerializersKt.getNullable((KSerializer)instance);
        final KSerializer nullable8 = BuiltinSerializersKt.getNullable((KSerializer)instance);
        final KSerializer[] array = new KSerializer[18];
        array[0] = instance;
        array[1] = instance;
        array[2] = instance;
        array[3] = instance;
        // category (4) and paper_size (5) are optional but non-null strings, so when they are
        // absent CloudFrame's defaults apply rather than null.
        array[4] = instance;
        array[5] = instance;
        array[6] = nullable;
        array[7] = nullable2;
        array[8] = nullable3;
        array[9] = nullable4;
        array[10] = instance;
        array[11] = nullable5;
        array[12] = nullable6;
        // is_synced (13) and is_deleted (14) share the non-null boolean serializer.
        array[14] = (array[13] = (KSerializer)BooleanSerializer.INSTANCE);
        array[15] = (KSerializer)nullable7;
        // storage_provider (16) is likewise a non-null optional string.
        array[16] = (KSerializer)instance;
        array[17] = (KSerializer)nullable8;
        return array;
    }
    
    /**
     * Builds a CloudFrame from the decoder. An element index outside the descriptor ends decoding
     * early.
     */
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor getDescriptor = this.getDescriptor();
        final CompositeDecoder beginStructure = decoder.beginStructure(getDescriptor);
        // Fetched once so that element 7 uses the same lazily built list serializer on either
        // decoding path.
        final LazyValue[] $childSerializers = CloudFrame.$childSerializers;
        // The locals do not follow element order: s7 is id (0), s4 sync_id (1), s5 owner_id (2),
        // s3 display_name (3), s2 category (4), s paper_size (5), s6 output_layout (6), s13
        // slot_definitions (7), n2 slot_canvas_width (8), n slot_canvas_height (9), s8 image_url
        // (10), s10 created_at (11), s14 updated_at (12), b4 is_synced (13), b2 is_deleted (14),
        // s11 deleted_at (15), s9 storage_provider (16) and s12 the element at index 17.
        String s = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        String s6 = null;
        String s7 = null;
        String s8 = null;
        String s9 = null;
        Integer n = null;
        Integer n2 = null;
        String s10 = null;
        String s11 = null;
        String s12 = null;
        List s13 = null;
        String s14 = null;
        String s15 = null;
        // Booleans start false and nullable values start null, and these starting values reach the
        // constructor for any element that was not read. The mask passed with them records which
        // ones actually were read.
        boolean b = false;
        boolean b2 = false;
        // Bit i is set once element i has been decoded; only bits 0 to 17 are used.
        int n3 = 0;
        // b3 is overwritten with is_synced before it is used, so its initial true is never passed
        // on.
        boolean b3 = true;
        boolean b4 = false;
        // When the decoder promises every element in descriptor order, all 18 are read straight
        // through without asking for indices.
        if (beginStructure.decodeSequentially()) {
            final String decodeStringElement = beginStructure.decodeStringElement(getDescriptor, 0);
            final String decodeStringElement2 = beginStructure.decodeStringElement(getDescriptor, 1);
            final String decodeStringElement3 = beginStructure.decodeStringElement(getDescriptor, 2);
            final String decodeStringElement4 = beginStructure.decodeStringElement(getDescriptor, 3);
            final String decodeStringElement5 = beginStructure.decodeStringElement(getDescriptor, 4);
            final String decodeStringElement6 = beginStructure.decodeStringElement(getDescriptor, 5);
            // On this path each element is read exactly once, so nullable elements are read with
            // null as the previous value.
            s6 = (String)beginStructure.decodeNullableSerializableElement(getDescriptor, 6, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
            s13 = (List)beginStructure.decodeNullableSerializableElement(getDescriptor, 7, (DeserializationStrategy)$childSerializers[7].getValue(), (Object)null);
            n2 = (Integer)beginStructure.decodeNullableSerializableElement(getDescriptor, 8, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)null);
            n = (Integer)beginStructure.decodeNullableSerializableElement(getDescriptor, 9, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)null);
            final String decodeStringElement7 = beginStructure.decodeStringElement(getDescriptor, 10);
            final String s16 = (String)beginStructure.decodeNullableSerializableElement(getDescriptor, 11, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
            s14 = (String)beginStructure.decodeNullableSerializableElement(getDescriptor, 12, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
            final boolean booleanElement = beginStructure.decodeBooleanElement(getDescriptor, 13);
            b2 = beginStructure.decodeBooleanElement(getDescriptor, 14);
            s11 = (String)beginStructure.decodeNullableSerializableElement(getDescriptor, 15, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
            final String decodeStringElement8 = beginStructure.decodeStringElement(getDescriptor, 16);
            s12 = (String)beginStructure.decodeNullableSerializableElement(getDescriptor, 17, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
            // 262143 is 0x3FFFF, with bits 0 to 17 all set, recording that each of the 18 elements
            // was read.
            n3 = 262143;
            // The temporaries are copied into the same locals the indexed path fills, so the code
            // after the branch serves both paths.
            s4 = decodeStringElement2;
            b4 = booleanElement;
            s5 = decodeStringElement3;
            s3 = decodeStringElement4;
            s2 = decodeStringElement5;
            s = decodeStringElement6;
            s10 = s16;
            s9 = decodeStringElement8;
            s8 = decodeStringElement7;
            s7 = decodeStringElement;
        }
        else {
            // On the indexed path, the decoder reports the index of each element present in the
            // input, in the input's own order, until it signals the end.
            b = true;
            while (b) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(getDescriptor);
                switch (decodeElementIndex) {
                    // An index outside 0 to 17 is passed to DecodeErrors.unknownElement, and
                    // decoding stops with null.
                    default: {
                        DecodeErrors.unknownElement(decodeElementIndex);
                        return null;
                    }
                    // -1 is the decoder's done signal; clearing b ends the loop.
                    case -1: {
                        b = false;
                        continue;
                    }
                    case 0: {
                        s7 = beginStructure.decodeStringElement(getDescriptor, 0);
                        // Each case ORs in 1 shifted left by its index. For example, input holding
                        // only id and sync_id leaves the mask at 0x1 | 0x2 = 3.
                        n3 |= 0x1;
                        continue;
                    }
                    case 1: {
                        s4 = beginStructure.decodeStringElement(getDescriptor, 1);
                        n3 |= 0x2;
                        continue;
                    }
                    case 2: {
                        s5 = beginStructure.decodeStringElement(getDescriptor, 2);
                        n3 |= 0x4;
                        continue;
                    }
                    case 3: {
                        s3 = beginStructure.decodeStringElement(getDescriptor, 3);
                        n3 |= 0x8;
                        continue;
                    }
                    case 4: {
                        s2 = beginStructure.decodeStringElement(getDescriptor, 4);
                        n3 |= 0x10;
                        continue;
                    }
                    case 5: {
                        s = beginStructure.decodeStringElement(getDescriptor, 5);
                        n3 |= 0x20;
                        continue;
                    }
                    case 6: {
                        // The value already held is passed as the previous value, so a repeated
                        // element is decoded against what was read before it.
                        s6 = (String)beginStructure.decodeNullableSerializableElement(getDescriptor, 6, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)s6);
                        n3 |= 0x40;
                        continue;
                    }
                    case 7: {
                        s13 = (List)beginStructure.decodeNullableSerializableElement(getDescriptor, 7, (DeserializationStrategy)$childSerializers[7].getValue(), (Object)s13);
                        n3 |= 0x80;
                        continue;
                    }
                    case 8: {
                        n2 = (Integer)beginStructure.decodeNullableSerializableElement(getDescriptor, 8, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)n2);
                        n3 |= 0x100;
                        continue;
                    }
                    case 9: {
                        n = (Integer)beginStructure.decodeNullableSerializableElement(getDescriptor, 9, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)n);
                        n3 |= 0x200;
                        continue;
                    }
                    case 10: {
                        s8 = beginStructure.decodeStringElement(getDescriptor, 10);
                        n3 |= 0x400;
                        continue;
                    }
                    case 11: {
                        s10 = (String)beginStructure.decodeNullableSerializableElement(getDescriptor, 11, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)s10);
                        n3 |= 0x800;
                        continue;
                    }
                    case 12: {
                        s14 = (String)beginStructure.decodeNullableSerializableElement(getDescriptor, 12, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)s14);
                        n3 |= 0x1000;
                        continue;
                    }
                    case 13: {
                        b4 = beginStructure.decodeBooleanElement(getDescriptor, 13);
                        n3 |= 0x2000;
                        continue;
                    }
                    case 14: {
                        b2 = beginStructure.decodeBooleanElement(getDescriptor, 14);
                        n3 |= 0x4000;
                        continue;
                    }
                    case 15: {
                        s11 = (String)beginStructure.decodeNullableSerializableElement(getDescriptor, 15, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)s11);
                        n3 |= 0x8000;
                        continue;
                    }
                    case 16: {
                        s9 = beginStructure.decodeStringElement(getDescriptor, 16);
                        n3 |= 0x10000;
                        continue;
                    }
                    case 17: {
                        s12 = (String)beginStructure.decodeNullableSerializableElement(getDescriptor, 17, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)s12);
                        n3 |= 0x20000;
                        continue;
                    }
                }
            }
        }
        // These final locals are reordered to match the constructor's parameters, which follow the
        // element indices.
        final String s17 = s7;
        final String s18 = s8;
        final String s19 = s6;
        final List list = s13;
        final Integer n3_ = n2;
        final Integer n4 = n;
        final String s20 = s10;
        final String s21 = s14;
        final String s22 = s11;
        final String s23 = s9;
        final String s24 = s12;
        b3 = b4;
        final boolean b5 = b2;
        // endStructure runs once decoding is finished and before the object is built, on either
        // path.
        beginStructure.endStructure(getDescriptor);
        // The mask comes first, then the 18 values in element order; the trailing null is the
        // serialization constructor marker.
        return new CloudFrame(n3, s17, s4, s5, s3, s2, s, s19, list, n3_, n4, s18, s20, s21, b3, b5, s22, s23, s24, (SerializationConstructorMarker)null);
    }
    
    /**
     * Returns the shared descriptor built when the class loads.
     */
    public SerialDescriptor getDescriptor() {
        return CloudFrameSerializer.descriptor;
    }
    
    /**
     * Casts the argument to CloudFrame, so any other type fails with ClassCastException, and
     * leaves the per-element writes to CloudFrame.write$Self$app.
     */
    public void serialize(final Encoder encoder, final Object o) {
        final CloudFrame cloudFrame = (CloudFrame)o;
        final SerialDescriptor getDescriptor = this.getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(getDescriptor);
        CloudFrame.write$Self$app(cloudFrame, beginStructure, getDescriptor);
        beginStructure.endStructure(getDescriptor);
    }
}
