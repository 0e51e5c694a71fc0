/*
 * Reads and writes SupportInfo with kotlinx.serialization as a structure of five string elements:
 * email, whatsapp, instagram, privacy_policy_url and terms_of_service_url. The descriptor built
 * once in the static block fixes those names at indices 0 to 4, and both deserialize and serialize
 * open and close a structure on it. Decoding records which elements arrived in a bit mask passed
 * to the SupportInfo constructor, while encoding is handed to SupportInfo.write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.domain.model.SupportInfo;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SupportInfoSerializer implements GeneratedSerializer {

   public static final SupportInfoSerializer INSTANCE = new SupportInfoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Every element is added as optional, so input may leave any of the five out.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.domain.model.SupportInfo", INSTANCE, 5);
      serialDescriptor.addElement("email", true);
      serialDescriptor.addElement("whatsapp", true);
      serialDescriptor.addElement("instagram", true);
      serialDescriptor.addElement("privacy_policy_url", true);
      serialDescriptor.addElement("terms_of_service_url", true);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      KSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public SupportInfo deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      int seen;
      String email;
      String whatsapp;
      String instagram;
      String privacyPolicyUrl;
      String termsOfServiceUrl;
      // In sequential mode the decoder supplies all five elements in index order, so every bit of
      // seen is set: 1 + 2 + 4 + 8 + 16 = 31.
      if (composite.decodeSequentially()) {
         email = composite.decodeStringElement(serialDescriptor, 0);
         whatsapp = composite.decodeStringElement(serialDescriptor, 1);
         instagram = composite.decodeStringElement(serialDescriptor, 2);
         privacyPolicyUrl = composite.decodeStringElement(serialDescriptor, 3);
         termsOfServiceUrl = composite.decodeStringElement(serialDescriptor, 4);
         seen = 31;
      } else {
         // Otherwise elements may arrive in any order or be absent; each decoded index i sets bit
         // 1 << i in seen, and fields never seen stay null.
         boolean reading = true;
         seen = 0;
         email = null;
         whatsapp = null;
         instagram = null;
         privacyPolicyUrl = null;
         termsOfServiceUrl = null;

         while(reading) {
            // An index of -1 ends the loop; any index other than 0 to 4 goes to
            // ElementIndexErrors.rejectIndex.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           if (index != 4) {
                              ElementIndexErrors.rejectIndex(index);
                              return null;
                           }

                           termsOfServiceUrl = composite.decodeStringElement(serialDescriptor, 4);
                           seen |= 16;
                        } else {
                           privacyPolicyUrl = composite.decodeStringElement(serialDescriptor, 3);
                           seen |= 8;
                        }
                     } else {
                        instagram = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                     }
                  } else {
                     whatsapp = composite.decodeStringElement(serialDescriptor, 1);
                     seen |= 2;
                  }
               } else {
                  email = composite.decodeStringElement(serialDescriptor, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      // endStructure runs after every element has been read, on both decoding paths.
      composite.endStructure(serialDescriptor);
      // seen goes to the constructor with the five fields; input with only email and instagram
      // gives seen 1 | 4 = 5 and null for the other three.
      return new SupportInfo(seen, email, whatsapp, instagram, privacyPolicyUrl, termsOfServiceUrl, null);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // The value must be a SupportInfo; the fields are written by SupportInfo.write$Self$app
      // between beginStructure and endStructure.
      SupportInfo info = (SupportInfo) value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      SupportInfo.write$Self$app(info, composite, serialDescriptor);
      composite.endStructure(serialDescriptor);
   }
}
