/*
 * Converts the top-level PaymentReadinessResponse, which has six optional elements: qris, voucher,
 * prices, health, notification_url and device_prices. Four of them are nested objects whose own
 * serializers (QrisReadinessSerializer, VoucherReadinessSerializer, ReadinessPricesSerializer,
 * ReadinessHealthSerializer) are called for their element. notification_url is a nullable string,
 * and device_prices goes through DevicePricesSerializer. deserialize delegates each nested element
 * to its serializer and collects a six-bit presence mask for the PaymentReadinessResponse
 * constructor. serialize defers to PaymentReadinessResponse.write$Self$app.
 */
package com.norvilor.photobooth.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ElementIndexErrors;

public final class PaymentReadinessResponseSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is initialized ahead of the static block, which gives it to the descriptor as that
    * descriptor's serializer.
    */
   public static final PaymentReadinessResponseSerializer INSTANCE = new PaymentReadinessResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.model.PaymentReadinessResponse", INSTANCE, 6);
      // Every element is registered with the optional flag set. The registration order gives qris
      // index 0 through device_prices index 5, and childSerializers and deserialize both depend on
      // these indices.
      serialDescriptor.addElement("qris", true);
      serialDescriptor.addElement("voucher", true);
      serialDescriptor.addElement("prices", true);
      serialDescriptor.addElement("health", true);
      serialDescriptor.addElement("notification_url", true);
      serialDescriptor.addElement("device_prices", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Only notification_url is wrapped as nullable. The nested serializers are used as they are,
      // so a JSON null for those elements is handled by their own decoding.
      KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      // The array order must match the descriptor indices 0 to 5. The nullable string sits at slot
      // 4.
      return new KSerializer[]{QrisReadinessSerializer.INSTANCE, VoucherReadinessSerializer.INSTANCE, ReadinessPricesSerializer.INSTANCE, ReadinessHealthSerializer.INSTANCE, nullableString, DevicePricesSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      PaymentReadinessResponse.QrisReadiness qris;
      PaymentReadinessResponse.DevicePrices devicePrices;
      PaymentReadinessResponse.ReadinessHealth health;
      String notificationUrl;
      PaymentReadinessResponse.ReadinessPrices prices;
      PaymentReadinessResponse.VoucherReadiness voucher;
      // one bit per element that was present in the input
      int seenMask;
      // In sequential mode the six elements are read in index order, and the mask becomes 63,
      // which is all six bits (1 + 2 + 4 + 8 + 16 + 32).
      if (compositeDecoder.decodeSequentially()) {
         qris = (PaymentReadinessResponse.QrisReadiness) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, QrisReadinessSerializer.INSTANCE, null);
         voucher = (PaymentReadinessResponse.VoucherReadiness) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, VoucherReadinessSerializer.INSTANCE, null);
         prices = (PaymentReadinessResponse.ReadinessPrices) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, ReadinessPricesSerializer.INSTANCE, null);
         health = (PaymentReadinessResponse.ReadinessHealth) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, ReadinessHealthSerializer.INSTANCE, null);
         notificationUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
         // In this branch devicePrices uses the plain, non-nullable element call, as at index 5 in
         // the loop below.
         devicePrices = (PaymentReadinessResponse.DevicePrices) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, DevicePricesSerializer.INSTANCE, null);
         seenMask = 63;
      } else {
         // Each local starts as null and gets its value only if its index shows up. For example,
         // input containing only qris and health reaches the constructor with mask 9 (1 + 8), and
         // voucher, prices, notificationUrl and devicePrices are null.
         boolean reading = true;
         seenMask = 0;
         qris = null;
         devicePrices = null;
         health = null;
         notificationUrl = null;
         prices = null;
         voucher = null;
         while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  continue;
               case 0:
                  // The value decoded so far is passed as the previous value, so a format that
                  // merges repeated keys can build on it. Either way, the result replaces qris.
                  qris = (PaymentReadinessResponse.QrisReadiness) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, QrisReadinessSerializer.INSTANCE, qris);
                  seenMask |= 1;
                  continue;
               case 1:
                  voucher = (PaymentReadinessResponse.VoucherReadiness) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, VoucherReadinessSerializer.INSTANCE, voucher);
                  seenMask |= 2;
                  continue;
               case 2:
                  prices = (PaymentReadinessResponse.ReadinessPrices) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, ReadinessPricesSerializer.INSTANCE, prices);
                  seenMask |= 4;
                  continue;
               case 3:
                  health = (PaymentReadinessResponse.ReadinessHealth) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, ReadinessHealthSerializer.INSTANCE, health);
                  seenMask |= 8;
                  continue;
               case 4:
                  notificationUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, notificationUrl);
                  // Bits 0x10 and 0x20 are 16 and 32, the fifth and sixth element bits.
                  seenMask |= 0x10;
                  continue;
               case 5:
                  devicePrices = (PaymentReadinessResponse.DevicePrices) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, DevicePricesSerializer.INSTANCE, devicePrices);
                  seenMask |= 0x20;
                  continue;
               default:
                  // An unrecognised index, including a negative value other than -1, goes to
                  // ElementIndexErrors.throwUnknownField, followed by a null return.
                  ElementIndexErrors.throwUnknownField(index);
                  return null;
            }
         }
      }
      compositeDecoder.endStructure(serialDescriptor);
      // The trailing null is passed as the constructor's last argument, after all six values.
      return new PaymentReadinessResponse(seenMask, qris, voucher, prices, health, notificationUrl, devicePrices, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PaymentReadinessResponse response = (PaymentReadinessResponse) value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // All field writing, including which elements to skip, is done by write$Self$app. This
      // method only opens and closes the structure around it.
      PaymentReadinessResponse.write$Self$app(response, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
