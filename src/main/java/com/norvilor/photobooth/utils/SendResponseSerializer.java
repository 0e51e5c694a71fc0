/*
 * Decodes and encodes EmailSender.SendResponse with three optional elements: sent, remainingToday
 * and remainingOrgToday. deserialize supports both sequential and index-driven decoding. It
 * records each element it reads as one bit in a mask and passes the mask with the values to the
 * SendResponse constructor. serialize opens a structure and leaves field writing to the object's
 * own write$Self$app. The descriptor built in the static block sets the names and the indices 0–2
 * shared by both directions.
 */
package com.norvilor.photobooth.utils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.SerializationErrors;

public final class SendResponseSerializer implements GeneratedSerializer {
   public static final SendResponseSerializer INSTANCE = new SendResponseSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer<?>[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // Index 0 is a plain boolean with no nullable wrapper; indices 1 and 2 are nullable Ints.
      return new KSerializer[]{(KSerializer)BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean sent;
      Integer remainingToday;
      Integer remainingOrgToday;
      int mask;
      // Sequential mode reads all three elements in order, so the mask is 1|2|4 = 7.
      if (composite.decodeSequentially()) {
         sent = composite.decodeBooleanElement(descriptor, 0);
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         remainingToday = (Integer)composite.decodeNullableSerializableElement(descriptor, 1, intSerializer, null);
         remainingOrgToday = (Integer)composite.decodeNullableSerializableElement(descriptor, 2, intSerializer, null);
         mask = 7;
      } else {
         boolean reading = true;
         // Without a "sent" element, sent stays false and bit 0 stays clear; e.g.
         // {"remainingToday":3} gives mask 2, sent false, remainingOrgToday null.
         sent = false;
         mask = 0;
         remainingToday = null;
         remainingOrgToday = null;
         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               // The nested checks dispatch indices 2, 1 and 0; any other index goes to
               // throwUnknownField and decoding returns null.
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                     }

                     // The count decoded so far is passed as the previous value for this element.
                     remainingOrgToday = (Integer)composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, remainingOrgToday);
                     mask |= 4;
                  } else {
                     remainingToday = (Integer)composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, remainingToday);
                     mask |= 2;
                  }
               } else {
                  sent = composite.decodeBooleanElement(descriptor, 0);
                  mask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      // The structure is closed only after the loop has seen the end marker -1.
      composite.endStructure(descriptor);
      return new EmailSender.SendResponse(mask, sent, remainingToday, remainingOrgToday, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      EmailSender.SendResponse response = (EmailSender.SendResponse)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Field output is left to write$Self$app between the begin and end calls.
      EmailSender.SendResponse.write$Self$app(response, composite, descriptor);
      composite.endStructure(descriptor);
   }

   static {
      // INSTANCE is set before this block runs, so the descriptor is built with a non-null
      // serializer and three elements.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.utils.EmailSender.SendResponse", (GeneratedSerializer)INSTANCE, 3);
      // Each element is marked optional, so any of the three may be absent from the input.
      generated.addElement("sent", true);
      generated.addElement("remainingToday", true);
      generated.addElement("remainingOrgToday", true);
      descriptor = (SerialDescriptor)generated;
   }
}
