/*
 * Converts PaymentStatusResponse to and from kotlinx.serialization formats using a twelve-element
 * descriptor built once in the static initializer. The first three elements are the order id,
 * status and amount; the next nine are optional nullable strings. deserialize either reads every
 * element by fixed index, when the decoder allows sequential reading, or loops over element
 * indexes in whatever order they arrive. It records each element it sees in a bitmask that goes to
 * the PaymentStatusResponse constructor. serialize hands element writing to the model's
 * write$Self$app. Element positions must stay aligned across the descriptor, childSerializers and
 * both decode paths.
 */
package unnamed;

import com.norvilor.photobooth.data.model.PaymentStatusResponse;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PaymentStatusResponseSerializer implements GeneratedSerializer {
   /**
    * The single shared instance, also given to the descriptor as its owning serializer.
    */
   public static final PaymentStatusResponseSerializer INSTANCE = new PaymentStatusResponseSerializer();
   private static final SerialDescriptor descriptor;

   /**
    * Positions 0 and 1 are plain strings, 2 is an int and 3 to 11 are nullable strings, in the
    * same order as the descriptor's elements.
    */
   @Override
   public KSerializer[] childSerializers() {
      StringSerializer serializer = StringSerializer.INSTANCE;
      KSerializer nullable1 = BuiltinSerializersKt.getNullable(serializer);
      KSerializer nullable2 = BuiltinSerializersKt.getNullable(serializer);
      KSerializer nullable3 = BuiltinSerializersKt.getNullable(serializer);
      KSerializer nullable4 = BuiltinSerializersKt.getNullable(serializer);
      KSerializer nullable5 = BuiltinSerializersKt.getNullable(serializer);
      KSerializer nullable6 = BuiltinSerializersKt.getNullable(serializer);
      KSerializer nullable7 = BuiltinSerializersKt.getNullable(serializer);
      KSerializer nullable8 = BuiltinSerializersKt.getNullable(serializer);
      KSerializer nullable9 = BuiltinSerializersKt.getNullable(serializer);
      return new KSerializer[]{serializer, serializer, IntSerializer.INSTANCE, nullable1, nullable2, nullable3, nullable4, nullable5, nullable6, nullable7, nullable8, nullable9};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      // Calling getClass() acts as a null check: a null decoder throws NullPointerException here.
      decoder.getClass();
      SerialDescriptor descriptor = PaymentStatusResponseSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // When true, the format promises that all elements arrive in declaration order, so each one
      // is read by its fixed index with no index loop.
      boolean sequential = composite.decodeSequentially();
      // Starts at null here because the loop branch, unlike the other fields, does not reset it
      // before reading.
      String reviewReason = null;
      String orderId;
      String inquiryErrorCode;
      String inquiryError;
      String issuer;
      String acquirer;
      String paymentType;
      String paidAt;
      String source;
      String expiredAt;
      int amount;
      String status;
      // Bit n of mask records that element n was decoded.
      int mask;
      if (sequential) {
         orderId = composite.decodeStringElement(descriptor, 0);
         status = composite.decodeStringElement(descriptor, 1);
         amount = composite.decodeIntElement(descriptor, 2);
         StringSerializer serializer = StringSerializer.INSTANCE;
         // The last argument is the previous value, null because nothing has been read yet.
         paidAt = composite.decodeNullableSerializableElement(descriptor, 3, serializer, null);
         expiredAt = composite.decodeNullableSerializableElement(descriptor, 4, serializer, null);
         paymentType = composite.decodeNullableSerializableElement(descriptor, 5, serializer, null);
         acquirer = composite.decodeNullableSerializableElement(descriptor, 6, serializer, null);
         issuer = composite.decodeNullableSerializableElement(descriptor, 7, serializer, null);
         source = composite.decodeNullableSerializableElement(descriptor, 8, serializer, null);
         inquiryError = composite.decodeNullableSerializableElement(descriptor, 9, serializer, null);
         inquiryErrorCode = composite.decodeNullableSerializableElement(descriptor, 10, serializer, null);
         reviewReason = composite.decodeNullableSerializableElement(descriptor, 11, serializer, null);
         // All twelve bits are set (4095 = 0xFFF), because every element was read.
         mask = 4095;
      } else {
         boolean reading = true;
         // Fields never seen in the input keep these null or zero defaults, and their bits stay
         // clear.
         mask = 0;
         amount = 0;
         orderId = null;
         source = null;
         acquirer = null;
         paymentType = null;
         issuer = null;
         inquiryError = null;
         inquiryErrorCode = null;
         paidAt = null;
         expiredAt = null;
         status = null;
         while (reading) {
            // Yields the index of the next element present in the input, in any order, or -1 once
            // the structure is finished.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  continue;
               case 0:
                  orderId = composite.decodeStringElement(descriptor, 0);
                  mask |= 1;
                  continue;
               case 1:
                  status = composite.decodeStringElement(descriptor, 1);
                  mask |= 2;
                  continue;
               case 2:
                  amount = composite.decodeIntElement(descriptor, 2);
                  mask |= 4;
                  continue;
               case 3:
                  // Passes the current value as the old one, so a key that repeats is decoded with
                  // the earlier value available.
                  paidAt = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, paidAt);
                  mask |= 8;
                  continue;
               case 4:
                  expiredAt = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, expiredAt);
                  mask |= 16;
                  continue;
               case 5:
                  paymentType = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, paymentType);
                  mask |= 32;
                  continue;
               case 6:
                  acquirer = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, acquirer);
                  mask |= 64;
                  continue;
               case 7:
                  issuer = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, issuer);
                  mask |= 128;
                  continue;
               case 8:
                  source = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, source);
                  mask |= 256;
                  continue;
               case 9:
                  inquiryError = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, inquiryError);
                  mask |= 512;
                  continue;
               case 10:
                  inquiryErrorCode = composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, inquiryErrorCode);
                  mask |= 1024;
                  continue;
               case 11:
                  reviewReason = composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, reviewReason);
                  mask |= 2048;
                  continue;
               // Any index that is neither -1 nor 0 to 11 goes to
               // ElementIndexErrors.throwUnknownIndex, and this path returns null.
               default:
                  ElementIndexErrors.throwUnknownIndex(index);
                  return null;
            }
         }
      }

      // Runs only after every element is consumed, on both paths, so the decoder can close the
      // structure.
      composite.endStructure(descriptor);
      // The mask travels with the values. For example, mask 7 (bits 0 to 2) means only order_id,
      // status and amount were present. The trailing null fills the constructor's last parameter.
      return new PaymentStatusResponse(
         mask,
         orderId,
         status,
         amount,
         paidAt,
         expiredAt,
         paymentType,
         acquirer,
         issuer,
         source,
         inquiryError,
         inquiryErrorCode,
         reviewReason,
         null
      );
   }

   @Override
   public SerialDescriptor getDescriptor() {
      // The same descriptor object built in the static block, shared by both directions.
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // The cast comes first, so a value of another type fails with ClassCastException before
      // anything is written.
      PaymentStatusResponse response = (PaymentStatusResponse)value;
      // These getClass() calls act as null checks on the encoder and the response.
      encoder.getClass();
      response.getClass();
      SerialDescriptor descriptor = PaymentStatusResponseSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Writing the elements happens in the model class; this method only opens and closes the
      // structure around it.
      PaymentStatusResponse.write$Self$app(response, composite, descriptor);
      composite.endStructure(descriptor);
   }

   static {
      // The arguments are the serial name, the owning serializer and an element count of 12, which
      // must match the number of addElement calls below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.norvilor.photobooth.data.model.PaymentStatusResponse", INSTANCE, 12
      );
      // The second argument marks an element optional. The first three must appear in the input;
      // the remaining nine may be absent.
      serialDescriptor.addElement("order_id", false);
      serialDescriptor.addElement("status", false);
      serialDescriptor.addElement("amount", false);
      serialDescriptor.addElement("paid_at", true);
      serialDescriptor.addElement("expired_at", true);
      serialDescriptor.addElement("payment_type", true);
      serialDescriptor.addElement("acquirer", true);
      serialDescriptor.addElement("issuer", true);
      serialDescriptor.addElement("source", true);
      serialDescriptor.addElement("inquiry_error", true);
      serialDescriptor.addElement("inquiry_error_code", true);
      serialDescriptor.addElement("review_reason", true);
      descriptor = serialDescriptor;
   }
}
