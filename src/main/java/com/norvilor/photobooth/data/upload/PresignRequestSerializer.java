/*
 * Converts the upload presign request, made of a session UUID string, a device fingerprint string
 * and a list of asset ids, to and from kotlinx.serialization encoders and decoders. The static
 * block builds the shared INSTANCE and one descriptor that fixes the element names at indexes 0, 1
 * and 2. childSerializers, deserialize and serialize all depend on that same index order. Decoding
 * collects the three fields plus a bit mask of the ones that arrived and passes both to the
 * request's constructor. Encoding calls the request's own write$Self$app method between
 * beginStructure and endStructure.
 */
package com.norvilor.photobooth.data.upload;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ElementIndexErrors;
import unnamed.LazyValue;

public final class PresignRequestSerializer implements GeneratedSerializer {
   public static final PresignRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PresignRequestSerializer serializer = new PresignRequestSerializer();
      INSTANCE = serializer;
      // The final argument, 3, is the element count and must match the three addElement calls
      // below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.upload.UploadContractV2Client.PresignRequest", (GeneratedSerializer)serializer, 3);
      // Passing false marks each element as not optional, so all three are expected in the input.
      serialDescriptor.addElement("sessionUuid", false);
      serialDescriptor.addElement("deviceFingerprint", false);
      serialDescriptor.addElement("assetIds", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // The assetIds list serializer comes from position 2 of the request's lazily held child
      // serializer table, the same entry deserialize reads.
      KSerializer assetIdsSerializer = (KSerializer)UploadContractV2Client.PresignRequest.$childSerializers[2].getValue();
      KSerializer stringSerializer = (KSerializer)StringSerializer.INSTANCE;
      // The array order must follow the descriptor indexes: the two strings for indexes 0 and 1,
      // then the list for index 2.
      return new KSerializer[]{stringSerializer, stringSerializer, assetIdsSerializer};
   }

   @Override
   public UploadContractV2Client.PresignRequest deserialize(Decoder decoder) {
      // Calling getClass forces a NullPointerException here when decoder is null.
      decoder.getClass();
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      LazyValue[] childSerializers = UploadContractV2Client.PresignRequest.$childSerializers;
      String sessionUuid;
      int seenMask;
      List assetIds;
      String deviceFingerprint;
      // When the format reports sequential decoding, elements are read strictly in index order and
      // the mask becomes 7 (binary 111), because all three were read.
      if (compositeDecoder.decodeSequentially()) {
         sessionUuid = compositeDecoder.decodeStringElement(serialDescriptor, 0);
         deviceFingerprint = compositeDecoder.decodeStringElement(serialDescriptor, 1);
         assetIds = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)childSerializers[2].getValue(), null);
         seenMask = 7;
      } else {
         boolean decoding = true;
         seenMask = 0;
         deviceFingerprint = null;
         assetIds = null;
         sessionUuid = null;

         // Otherwise elements can arrive in any order and each one read sets its own bit. For
         // example, sessionUuid and assetIds alone give 1 | 4 = 5.
         while (decoding) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // The decoder returns -1 at the end of the structure, which ends the loop.
            if (elementIndex != -1) {
               if (elementIndex != 0) {
                  if (elementIndex != 1) {
                     if (elementIndex != 2) {
                        // An index outside 0 to 2 is reported through ElementIndexErrors, and the
                        // return only follows that call.
                        ElementIndexErrors.throwUnknownIndex(elementIndex);
                        return null;
                     }

                     // The earlier assetIds value is passed in, so a repeated element is decoded
                     // against what was read before.
                     assetIds = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)childSerializers[2].getValue(), assetIds);
                     seenMask |= 4;
                  } else {
                     deviceFingerprint = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                     seenMask |= 2;
                  }
               } else {
                  sessionUuid = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                  seenMask |= 1;
               }
            } else {
               decoding = false;
            }
         }
      }

      // endStructure runs only after all reads, which lets the format close the structure it
      // opened.
      compositeDecoder.endStructure(serialDescriptor);
      // Elements that never arrived are still null here, and the mask tells the constructor which
      // ones were seen.
      return new UploadContractV2Client.PresignRequest(seenMask, sessionUuid, deviceFingerprint, assetIds, (SerializationConstructorMarker)null);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      UploadContractV2Client.PresignRequest request = (UploadContractV2Client.PresignRequest)value;
      encoder.getClass();
      // This also fails with a NullPointerException on a null value before anything is written.
      request.getClass();
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      UploadContractV2Client.PresignRequest.write$Self$app(request, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
