/*
 * Reads and writes PaymentReadinessResponse.ProductPrice, which has two optional elements: an
 * enabled boolean at index 0 and a price int at index 1. The static descriptor fixes those names
 * and indices, and childSerializers and deserialize follow the same order. Decoding fills a
 * two-bit presence mask that goes into the ProductPrice constructor. Encoding calls
 * ProductPrice.write$Self$app between beginStructure and endStructure.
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

public final class ProductPriceSerializer implements GeneratedSerializer {
   /**
    * INSTANCE must already be set when the static block passes it to the descriptor, and its
    * earlier declaration guarantees that.
    */
   public static final ProductPriceSerializer INSTANCE = new ProductPriceSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.model.PaymentReadinessResponse.ProductPrice", INSTANCE, 2);
      // With true, both elements are optional, so input may omit either one.
      serialDescriptor.addElement("enabled", true);
      serialDescriptor.addElement("price", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot 0 is the boolean serializer for enabled, and slot 1 is the int serializer for price,
      // matching the descriptor indices.
      return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      boolean enabled;
      int price;
      // one bit per element that was present in the input
      int seenMask;
      // The sequential path reads both elements in order and marks both present with mask 3.
      if (compositeDecoder.decodeSequentially()) {
         enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
         price = compositeDecoder.decodeIntElement(serialDescriptor, 1);
         seenMask = 3;
      } else {
         // In the index loop, a missing element keeps its default and its bit stays clear. For
         // example, input with only enabled gives mask 1 and price 0.
         boolean reading = true;
         enabled = false;
         price = 0;
         seenMask = 0;
         while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index == 1) {
                     price = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                     seenMask |= 2;
                     continue;
                  }
                  // An index other than 0, 1 or -1 is passed to
                  // ElementIndexErrors.throwUnknownField, and the method then returns null without
                  // calling endStructure.
                  ElementIndexErrors.throwUnknownField(index);
                  return null;
               }
               enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
               seenMask |= 1;
               continue;
            }
            reading = false;
         }
      }
      // endStructure has to follow the last element read, for both the sequential path and the
      // loop.
      compositeDecoder.endStructure(serialDescriptor);
      return new PaymentReadinessResponse.ProductPrice(seenMask, enabled, price, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PaymentReadinessResponse.ProductPrice price = (PaymentReadinessResponse.ProductPrice) value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      PaymentReadinessResponse.ProductPrice.write$Self$app(price, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
