/*
 * Reads and writes PaymentReadinessResponse.ExtraPrintPrice with three optional elements: enabled
 * (boolean, index 0), price (int, index 1) and max (int, index 2). The static descriptor fixes
 * these names and indices, and childSerializers must list serializers in the same order.
 * deserialize collects the values along with a mask of the elements it saw and hands both to the
 * ExtraPrintPrice constructor. serialize brackets ExtraPrintPrice.write$Self$app between
 * beginStructure and endStructure.
 */
package com.norvilor.photobooth.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ElementIndexErrors;

public final class ExtraPrintPriceSerializer implements GeneratedSerializer {
   /**
    * This instance must exist before the static block runs, because the descriptor stores it as
    * its serializer.
    */
   public static final ExtraPrintPriceSerializer INSTANCE = new ExtraPrintPriceSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.model.PaymentReadinessResponse.ExtraPrintPrice", INSTANCE, 3);
      // Passing true makes each element optional. The call order sets the indices used by the
      // index checks in deserialize.
      serialDescriptor.addElement("enabled", true);
      serialDescriptor.addElement("price", true);
      serialDescriptor.addElement("max", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Index 0 is the boolean, and indices 1 and 2 are both ints. Reordering the elements
      // requires matching changes here and in deserialize.
      return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      boolean enabled;
      int max;
      int price;
      // one bit per element that was present in the input
      int seenMask;
      // In sequential mode all three values come in index order, so the mask is 7 (1 + 2 + 4).
      if (compositeDecoder.decodeSequentially()) {
         enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
         price = compositeDecoder.decodeIntElement(serialDescriptor, 1);
         max = compositeDecoder.decodeIntElement(serialDescriptor, 2);
         seenMask = 7;
      } else {
         // In index mode a missing element keeps false or 0 with its bit clear. For example, input
         // with only price and max yields mask 6 and enabled false.
         boolean reading = true;
         enabled = false;
         max = 0;
         price = 0;
         seenMask = 0;
         while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     // The nested checks test index 2 innermost. Index 0 and index 1 fall through
                     // to the code after their blocks.
                     if (index == 2) {
                        max = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        seenMask |= 4;
                        continue;
                     }
                     // An index outside 0 to 2 other than -1 goes to
                     // ElementIndexErrors.throwUnknownField, followed by a null return with the
                     // structure left open.
                     ElementIndexErrors.throwUnknownField(index);
                     return null;
                  }
                  price = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                  seenMask |= 2;
                  continue;
               }
               enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
               seenMask |= 1;
               continue;
            }
            reading = false;
         }
      }
      // endStructure is reached only after the loop sees -1 or after a sequential read, and it
      // must follow every element read.
      compositeDecoder.endStructure(serialDescriptor);
      return new PaymentReadinessResponse.ExtraPrintPrice(seenMask, enabled, price, max, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PaymentReadinessResponse.ExtraPrintPrice price = (PaymentReadinessResponse.ExtraPrintPrice) value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      PaymentReadinessResponse.ExtraPrintPrice.write$Self$app(price, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
