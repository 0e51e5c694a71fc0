/*
 * Converts a stored frame decoration record, made of an int version, an exported SHA-256 string
 * and the project itself, to and from kotlinx.serialization encoders and decoders. The static
 * block builds the shared INSTANCE and a descriptor with elements at indexes 0 to 2, and only
 * version is marked optional. deserialize reads the elements in index order or by looked-up index
 * and records each one seen in a bit mask. It then hands the mask and the values to the
 * StoredProject constructor. serialize wraps the record's own write$Self$app call in
 * beginStructure and endStructure.
 */
package com.norvilor.photobooth.domain.frameeditor.manual;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ElementIndexErrors;
import unnamed.FrameDecorationProjectSerializer;

public final class StoredProjectSerializer implements GeneratedSerializer {
   public static final StoredProjectSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      StoredProjectSerializer serializer = new StoredProjectSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.domain.frameeditor.manual.FrameDecorationStore.StoredProject", (GeneratedSerializer)serializer, 3);
      // Passing true marks version as optional, so input without it still decodes and its bit
      // stays clear in the mask.
      serialDescriptor.addElement("version", true);
      serialDescriptor.addElement("exportedSha256", false);
      serialDescriptor.addElement("project", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // The shared FrameDecorationProjectSerializer instance handles the project element, both
      // here and in deserialize.
      KSerializer projectSerializer = (KSerializer)FrameDecorationProjectSerializer.INSTANCE;
      KSerializer stringSerializer = (KSerializer)StringSerializer.INSTANCE;
      // The array order follows the descriptor indexes: int version, string hash, then the
      // project.
      return new KSerializer[]{(KSerializer)IntSerializer.INSTANCE, stringSerializer, projectSerializer};
   }

   @Override
   public FrameDecorationStore.StoredProject deserialize(Decoder decoder) {
      // Calling getClass forces a NullPointerException when decoder is null.
      decoder.getClass();
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      int version;
      int seenMask;
      String exportedSha256;
      Object project;
      // In sequential mode all three elements are read in index order, so the mask is 7.
      if (compositeDecoder.decodeSequentially()) {
         version = compositeDecoder.decodeIntElement(serialDescriptor, 0);
         exportedSha256 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
         project = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)FrameDecorationProjectSerializer.INSTANCE, null);
         seenMask = 7;
      } else {
         boolean decoding = true;
         // version starts at 0 only as a placeholder, and bit 1 of the mask shows whether it was
         // actually read. For example, input with only exportedSha256 and project gives mask 2 | 4
         // = 6 and version 0.
         version = 0;
         seenMask = 0;
         exportedSha256 = null;
         project = null;

         while (decoding) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (elementIndex != -1) {
               if (elementIndex != 0) {
                  if (elementIndex != 1) {
                     if (elementIndex != 2) {
                        // Any index other than 0, 1 or 2 is reported through ElementIndexErrors.
                        ElementIndexErrors.throwUnknownIndex(elementIndex);
                        return null;
                     }

                     // The earlier project value is passed in, so a repeated element is decoded
                     // against it.
                     project = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)FrameDecorationProjectSerializer.INSTANCE, project);
                     seenMask |= 4;
                  } else {
                     exportedSha256 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                     seenMask |= 2;
                  }
               } else {
                  version = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                  seenMask |= 1;
               }
            } else {
               decoding = false;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // project is held as an Object while decoding and is cast to FrameDecorationProject only
      // here.
      return new FrameDecorationStore.StoredProject(seenMask, version, exportedSha256, (FrameDecorationProject)project, (SerializationConstructorMarker)null);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      FrameDecorationStore.StoredProject storedProject = (FrameDecorationStore.StoredProject)value;
      encoder.getClass();
      // This rejects a null record before any output starts.
      storedProject.getClass();
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      FrameDecorationStore.StoredProject.write$Self$app(storedProject, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
