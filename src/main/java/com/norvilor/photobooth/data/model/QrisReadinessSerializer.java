/*
 * Converts PaymentReadinessResponse.QrisReadiness, which has six optional elements. They are ready
 * (boolean), reason (non-null string), operator_message (nullable string), account_connected
 * (boolean), verified_at (nullable string) and key_rotation_pending (boolean), at indices 0 to 5.
 * The descriptor built in the static block fixes these indices, and childSerializers and
 * deserialize must follow them. Decoding gathers the six values and a presence mask into the
 * QrisReadiness constructor. Encoding is left to QrisReadiness.write$Self$app inside a begin/end
 * structure pair.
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

public final class QrisReadinessSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is declared first so that the static block can hand a non-null reference to the
    * descriptor.
    */
   public static final QrisReadinessSerializer INSTANCE = new QrisReadinessSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.model.PaymentReadinessResponse.QrisReadiness", INSTANCE, 6);
      // The true flag makes every element optional, so a reply may omit any of them.
      serialDescriptor.addElement("ready", true);
      serialDescriptor.addElement("reason", true);
      serialDescriptor.addElement("operator_message", true);
      serialDescriptor.addElement("account_connected", true);
      serialDescriptor.addElement("verified_at", true);
      serialDescriptor.addElement("key_rotation_pending", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // reason uses the plain string serializer, so it does not accept null. operator_message and
      // verified_at at slots 2 and 4 are wrapped with getNullable.
      return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      boolean ready;
      boolean keyRotationPending;
      boolean accountConnected;
      String verifiedAt;
      String operatorMessage;
      String reason;
      // one bit per element that was present in the input
      int seenMask;
      // A sequential decoder supplies all six elements in order, so the mask is 63 (all bits for
      // indices 0 to 5).
      if (compositeDecoder.decodeSequentially()) {
         ready = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
         // reason is read with decodeStringElement rather than a nullable call, because its
         // element is non-null.
         reason = compositeDecoder.decodeStringElement(serialDescriptor, 1);
         // One StringSerializer reference is shared by both nullable string reads that follow.
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         operatorMessage = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
         accountConnected = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
         verifiedAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
         keyRotationPending = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
         seenMask = 63;
      } else {
         // Booleans start false and strings start null. Any element not seen keeps that value and
         // leaves its bit clear. For example, input with only ready and reason yields mask 3, and
         // reason stays null unless index 1 appears.
         boolean reading = true;
         ready = false;
         keyRotationPending = false;
         accountConnected = false;
         seenMask = 0;
         verifiedAt = null;
         operatorMessage = null;
         reason = null;
         while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  continue;
               case 0:
                  ready = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                  seenMask |= 1;
                  continue;
               case 1:
                  reason = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                  seenMask |= 2;
                  continue;
               case 2:
                  // For a repeated operator_message key, the new value replaces the old one, and
                  // the OR leaves bit 4 set.
                  operatorMessage = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, operatorMessage);
                  seenMask |= 4;
                  continue;
               case 3:
                  accountConnected = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                  seenMask |= 8;
                  continue;
               case 4:
                  verifiedAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, verifiedAt);
                  // 0x10 and 0x20 are bits 16 and 32, marking verified_at and
                  // key_rotation_pending.
                  seenMask |= 0x10;
                  continue;
               case 5:
                  keyRotationPending = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                  seenMask |= 0x20;
                  continue;
               default:
                  // Any index outside 0 to 5 other than -1 goes to
                  // ElementIndexErrors.throwUnknownField, and the method returns null without
                  // calling endStructure.
                  ElementIndexErrors.throwUnknownField(index);
                  return null;
            }
         }
      }
      compositeDecoder.endStructure(serialDescriptor);
      // The constructor takes the mask first, then the six values in descriptor order, then a
      // trailing null.
      return new PaymentReadinessResponse.QrisReadiness(seenMask, ready, reason, operatorMessage, accountConnected, verifiedAt, keyRotationPending, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PaymentReadinessResponse.QrisReadiness readiness = (PaymentReadinessResponse.QrisReadiness) value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // write$Self$app emits the fields. This method only owns the surrounding beginStructure and
      // endStructure calls.
      PaymentReadinessResponse.QrisReadiness.write$Self$app(readiness, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
