/*
 * Converts PaymentReadinessResponse.DevicePrices to and from any kotlinx.serialization format. It
 * has two optional elements: a nullable device_id string at index 0 and an applied boolean at
 * index 1. Both deserialize and serialize open and close a structure against the one static
 * descriptor. Reading builds a bit mask of the elements it received and passes it to the
 * DevicePrices constructor. Writing leaves field output to DevicePrices.write$Self$app.
 */
package com.norvilor.photobooth.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ElementIndexErrors;

public final class DevicePricesSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is declared before the static block, so it is already non-null when the block passes
    * it to the descriptor.
    */
   public static final DevicePricesSerializer INSTANCE = new DevicePricesSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.model.PaymentReadinessResponse.DevicePrices", INSTANCE, 2);
      // The true flag marks each element optional, so input may leave it out. The order of these
      // calls fixes the indices 0 and 1 that deserialize uses.
      serialDescriptor.addElement("device_id", true);
      serialDescriptor.addElement("applied", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Entries must follow the descriptor's index order: slot 0 accepts a null string, and slot 1
      // is a plain boolean.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      String deviceId;
      boolean applied;
      // one bit per element that was present in the input
      int seenMask;
      // A decoder that answers true supplies every element in index order, so both elements are
      // read directly and the mask is 3 (binary 11).
      if (compositeDecoder.decodeSequentially()) {
         deviceId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
         applied = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
         seenMask = 3;
      } else {
         // Otherwise elements arrive in any order until -1. A missing element keeps its default
         // and its bit stays clear: input with only applied gives mask 2, with deviceId null.
         boolean reading = true;
         applied = false;
         seenMask = 0;
         deviceId = null;
         while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index == 1) {
                     applied = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                     seenMask |= 2;
                     continue;
                  }
                  // Any other index goes to ElementIndexErrors.throwUnknownField, and the method
                  // returns null without ending the structure.
                  ElementIndexErrors.throwUnknownField(index);
                  return null;
               }
               // If device_id appears twice, the later value wins, and ORing the same bit again
               // changes nothing.
               deviceId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, deviceId);
               seenMask |= 1;
               continue;
            }
            reading = false;
         }
      }
      compositeDecoder.endStructure(serialDescriptor);
      return new PaymentReadinessResponse.DevicePrices(seenMask, deviceId, applied, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PaymentReadinessResponse.DevicePrices prices = (PaymentReadinessResponse.DevicePrices) value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      PaymentReadinessResponse.DevicePrices.write$Self$app(prices, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
