/*
 * Converts SignRequest objects to and from kotlinx.serialization formats using a fixed
 * four-element descriptor: fileName, contentType and sessionUuid as strings, and fileSize as a
 * nullable long. serialize opens a structure and lets SignRequest write its own fields.
 * deserialize reads the fields either in order or by index, records which ones arrived in a bit
 * mask, and passes that mask to the SignRequest constructor.
 */
package unnamed;

import com.norvilor.photobooth.utils.SignRequest;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SignRequestSerializer implements GeneratedSerializer {
   public static final SignRequestSerializer INSTANCE = new SignRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.utils.SignRequest", INSTANCE, 4);
      serialDescriptor.addElement("fileName", false);
      serialDescriptor.addElement("contentType", false);
      serialDescriptor.addElement("sessionUuid", false);
      // fileSize is the only element marked optional, so it may be absent from the input.
      serialDescriptor.addElement("fileSize", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Child serializers follow descriptor order, and the Long serializer is wrapped as nullable
      // to match fileSize.
      KSerializer fileSizeSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, fileSizeSerializer};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SignRequest request = (SignRequest)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Field writing is left to SignRequest's own writer; this method only opens and closes the
      // structure around it.
      SignRequest.write$Self$app(request, output, desc);
      output.endStructure(desc);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String fileName;
      String contentType;
      String sessionUuid;
      Long fileSize;
      int mask;
      if (input.decodeSequentially()) {
         fileName = input.decodeStringElement(desc, 0);
         contentType = input.decodeStringElement(desc, 1);
         sessionUuid = input.decodeStringElement(desc, 2);
         fileSize = input.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, null);
         // In sequential mode all four elements arrive in order, so every bit is set: 15 is
         // 1+2+4+8.
         mask = 15;
      } else {
         boolean reading = true;
         mask = 0;
         fileName = null;
         fileSize = null;
         sessionUuid = null;
         contentType = null;
         // Otherwise elements arrive in any order until index -1, and each one sets its own bit;
         // e.g. fileName and sessionUuid alone give mask 5.
         while(reading) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               fileName = input.decodeStringElement(desc, 0);
               mask |= 1;
               break;
            case 1:
               contentType = input.decodeStringElement(desc, 1);
               mask |= 2;
               break;
            case 2:
               sessionUuid = input.decodeStringElement(desc, 2);
               mask |= 4;
               break;
            case 3:
               // The current fileSize is passed as the previous value when this element is
               // decoded.
               fileSize = input.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, fileSize);
               mask |= 8;
               break;
            default:
               // An index outside 0 to 3 is reported as unknown instead of being skipped.
               ElementIndexErrors.throwUnknownIndex(index);
               return null;
            }
         }
      }

      input.endStructure(desc);
      // The mask goes to the constructor along with the values; any field that never arrived is
      // still null at this point.
      return new SignRequest(mask, fileName, contentType, sessionUuid, fileSize, null);
   }
}
