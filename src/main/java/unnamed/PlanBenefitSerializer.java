/*
 * Converts PlanBenefit values to and from kotlinx.serialization through three string elements,
 * icon, text_en and text_id, at indices 0 to 2. deserialize reads them in order when the decoder
 * allows sequential decoding, and by index otherwise. It passes a presence bitmask and the strings
 * to the PlanBenefit constructor. serialize hands the writing to PlanBenefit's own write method
 * between beginStructure and endStructure.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.PlanBenefit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PlanBenefitSerializer implements GeneratedSerializer {
   public static final PlanBenefitSerializer INSTANCE = new PlanBenefitSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The true flag marks each element optional, so input may omit any of the three.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.PlanBenefit", (GeneratedSerializer)INSTANCE, 3);
      serialDescriptor.addElement("icon", true);
      serialDescriptor.addElement("text_en", true);
      serialDescriptor.addElement("text_id", true);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      String icon;
      int seen;
      String textEn;
      String textId;
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
      if (beginStructure.decodeSequentially()) {
         icon = beginStructure.decodeStringElement(descriptor, 0);
         textEn = beginStructure.decodeStringElement(descriptor, 1);
         textId = beginStructure.decodeStringElement(descriptor, 2);
         // Sequential decoding reads every element, so all three presence bits are set.
         seen = 7;
      } else {
         icon = null;
         textEn = null;
         textId = null;
         seen = 0;
         boolean decode = true;

         // each bit of seen marks an element that was present in the input
         while(decode) {
            // Elements may arrive in any order, and -1 ends the loop. With only text_en present,
            // the loop ends with seen 2 while icon and textId stay null.
            int index = beginStructure.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               decode = false;
               break;
            case 0:
               icon = beginStructure.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               textEn = beginStructure.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               textId = beginStructure.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            default:
               // An index outside 0..2 goes to unknownIndex, and the method returns null without
               // ending the structure.
               ElementIndexErrors.unknownIndex(index);
               return null;
            }
         }
      }

      beginStructure.endStructure(descriptor);
      return new PlanBenefit(seen, icon, textEn, textId, null);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer serializer = StringSerializer.INSTANCE;
      // One string serializer per element, in descriptor order.
      return new KSerializer[]{serializer, serializer, serializer};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PlanBenefit benefit = (PlanBenefit)value;
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
      PlanBenefit.write$Self$app(benefit, beginStructure, descriptor);
      beginStructure.endStructure(descriptor);
   }
}
