/*
 * Serializes and deserializes OrgLogoSignRequest as a structure with two required elements:
 * contentType as a string at index 0 and fileSize as a long at index 1. The descriptor is built
 * once in the static initializer and shared by every call, and childSerializers lists the element
 * serializers in the same index order. Writing is delegated to the request's write$Self$app
 * between beginStructure and endStructure. Reading is done here and passes a bit mask of the
 * elements seen to the constructor.
 */
package unnamed;

import com.norvilor.photobooth.utils.OrgLogoSignRequest;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OrgLogoSignRequestSerializer implements GeneratedSerializer {
   public static final OrgLogoSignRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      OrgLogoSignRequestSerializer serializer = new OrgLogoSignRequestSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
         "com.norvilor.photobooth.utils.OrgLogoSignRequest", serializer, 2
      );
      // false marks each element as not optional, and the order of adding fixes indices 0 and 1 as
      // used in deserialize.
      serialDesc.addElement("contentType", false);
      serialDesc.addElement("fileSize", false);
      descriptor = (SerialDescriptor)serialDesc;
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer<String>) StringSerializer.INSTANCE, LongSerializer.INSTANCE};
   }

   @Override
   public OrgLogoSignRequest deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // A decoder in sequential mode supplies both elements in index order, so they are read
      // directly and the mask is 3.
      boolean sequential = input.decodeSequentially();
      String contentType = null;
      long fileSize = 0L;
      boolean reading = true;
      int seenMask;
      if (sequential) {
         contentType = input.decodeStringElement(desc, 0);
         fileSize = input.decodeLongElement(desc, 1);
         seenMask = 3;
      } else {
         seenMask = 0;

         // Otherwise elements arrive in any order until decodeElementIndex returns -1, and each
         // read sets its bit. For example, input with only fileSize leaves contentType null and
         // the mask at 2.
         while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  // An index other than 0, 1 or -1 is reported, and null is returned without
                  // reaching endStructure.
                  ElementIndexErrors.reportUnknownIndex(index);
                  return null;
               } else {
                  fileSize = input.decodeLongElement(desc, 1);
                  seenMask |= 2;
               }
            } else {
               contentType = input.decodeStringElement(desc, 0);
               seenMask |= 1;
            }
         }
      }

      // Runs after all elements are read, on both the sequential and the looping path.
      input.endStructure(desc);
      return new OrgLogoSignRequest(seenMask, contentType, fileSize, null);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      OrgLogoSignRequest request = (OrgLogoSignRequest) value;
      encoder.getClass();
      request.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      OrgLogoSignRequest.write$Self$app(request, output, desc);
      output.endStructure(desc);
   }
}
