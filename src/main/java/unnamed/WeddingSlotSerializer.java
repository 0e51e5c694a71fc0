/*
 * Implements the kotlinx.serialization serializer for WeddingSlot, which has five required int
 * elements: x, y, w, h and order. deserialize reads them into locals, records each one it sees in
 * a five-bit mask, then builds WeddingSlot from the mask and the values. serialize lets
 * WeddingSlot.write$Self$app write the fields between beginStructure and endStructure.
 */
package unnamed;

import com.norvilor.photobooth.domain.wedding.WeddingSlot;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WeddingSlotSerializer implements GeneratedSerializer {
   public static final WeddingSlotSerializer INSTANCE = new WeddingSlotSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor slotDescriptor = new PluginGeneratedSerialDescriptor(
         "com.norvilor.photobooth.domain.wedding.WeddingSlot",
         INSTANCE,
         5
      );
      // The false flag marks each element as required; an input lacking one leaves its mask bit
      // clear.
      slotDescriptor.addElement("x", false);
      slotDescriptor.addElement("y", false);
      slotDescriptor.addElement("w", false);
      slotDescriptor.addElement("h", false);
      slotDescriptor.addElement("order", false);
      descriptor = slotDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Five int serializers, one per element in index order.
      return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      // Calling getClass on a null decoder throws NullPointerException before decoding starts.
      decoder.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      int bitMask0;
      int x;
      int y;
      int w;
      int h;
      int order;
      // In sequential mode all five elements arrive in index order and are read directly.
      if (compositeDecoder.decodeSequentially()) {
         x = compositeDecoder.decodeIntElement(serialDescriptor, 0);
         y = compositeDecoder.decodeIntElement(serialDescriptor, 1);
         w = compositeDecoder.decodeIntElement(serialDescriptor, 2);
         h = compositeDecoder.decodeIntElement(serialDescriptor, 3);
         order = compositeDecoder.decodeIntElement(serialDescriptor, 4);
         // 31 is binary 11111, marking all five elements as read.
         bitMask0 = 31;
      } else {
         x = 0;
         y = 0;
         w = 0;
         h = 0;
         order = 0;
         // Each element starts at 0 with its bit clear; one missing from the input stays 0 and
         // leaves its bit unset.
         bitMask0 = 0;

         boolean decoding = true;
         while (decoding) {
            // -1 ends the loop; indices 0 to 4 may arrive in any order.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  x = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                  // Bit n records element n; reading x, w and order gives 1 | 4 | 16 = 21, so y
                  // and h show as missing.
                  bitMask0 |= 1;
                  break;
               case 1:
                  y = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                  bitMask0 |= 2;
                  break;
               case 2:
                  w = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                  bitMask0 |= 4;
                  break;
               case 3:
                  h = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                  bitMask0 |= 8;
                  break;
               case 4:
                  order = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                  bitMask0 |= 16;
                  break;
               default:
                  // Any index outside 0 to 4 is handed to SerialErrors.unknownField.
                  SerialErrors.unknownField(index);
                  return null;
            }
         }
      }

      // The structure is closed on both decoding paths before WeddingSlot is constructed.
      compositeDecoder.endStructure(serialDescriptor);
      return new WeddingSlot(bitMask0, x, y, w, h, order, null);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object o) {
      WeddingSlot value = (WeddingSlot) o;
      encoder.getClass();
      // The cast rejects other types, and the getClass calls fail fast on a null encoder or value.
      value.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      WeddingSlot.write$Self$app(value, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
