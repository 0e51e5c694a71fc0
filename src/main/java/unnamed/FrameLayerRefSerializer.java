/*
 * Converts FrameLayerRef values to and from kotlinx.serialization formats as a two-element
 * structure, "kind" at index 0 and "id" at index 1. One shared INSTANCE and its descriptor are
 * built once in the static initializer. deserialize fills kind and id either in one sequential
 * pass or by looping over element indices, recording which ones arrived in a bit mask that goes to
 * the FrameLayerRef constructor. serialize hands field writing to FrameLayerRef.write$Self$app.
 * The serializer for kind is taken lazily from slot 0 of FrameLayerRef.$childSerializers.
 */
package unnamed;

import com.norvilor.photobooth.domain.frameeditor.manual.FrameLayerKind;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameLayerRef;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FrameLayerRefSerializer implements GeneratedSerializer {
   public static final FrameLayerRefSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      FrameLayerRefSerializer serializer = new FrameLayerRefSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.domain.frameeditor.manual.FrameLayerRef", serializer, 2);
      // The order of addElement calls fixes the indices that deserialize switches on, and false
      // marks each element as not optional.
      generatedDescriptor.addElement("kind", false);
      generatedDescriptor.addElement("id", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Array order must match the descriptor indices: the lazily resolved kind serializer at 0
      // and the String serializer for id at 1.
      return new KSerializer[]{(KSerializer)FrameLayerRef.$childSerializers[0].getValue(), StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = FrameLayerRef.$childSerializers;
      FrameLayerKind kind = null;
      // bit mask of the elements that were read
      int seenMask;
      String id;
      // When the format decodes sequentially, both elements are read in index order and the mask
      // is set to 3, meaning bits 0 and 1 are both present.
      if (compositeDecoder.decodeSequentially()) {
         kind = (FrameLayerKind)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
         id = compositeDecoder.decodeStringElement(serialDescriptor, 1);
         seenMask = 3;
      } else {
         boolean reading = true;
         seenMask = 0;
         id = null;

         while(reading) {
            // -1 signals the end of the structure, so fields may arrive in any order or be absent
            // without breaking the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     // Any index other than 0 or 1 is passed to
                     // SerializerErrors.unknownElementIndex.
                     SerializerErrors.unknownElementIndex(index);
                     return null;
                  }

                  id = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                  seenMask |= 2;
               } else {
                  // The kind read so far is passed as the previous value, so a repeated kind
                  // element is decoded with it available.
                  kind = (FrameLayerKind)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), kind);
                  seenMask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // Input holding only "id" yields mask 2 with kind still null, and the trailing null fills
      // the constructor's last parameter.
      return new FrameLayerRef(seenMask, kind, id, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FrameLayerRef ref = (FrameLayerRef)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // The per-field writes must sit between beginStructure and endStructure on the same
      // descriptor.
      FrameLayerRef.write$Self$app(ref, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
