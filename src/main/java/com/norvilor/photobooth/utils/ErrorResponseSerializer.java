/*
 * Decodes and encodes EmailSender.ErrorResponse with four optional elements: error, scope, limit
 * and message. Decoding collects the values into locals and sets one bit per element read. It then
 * passes the bit mask and the values to the ErrorResponse constructor. Encoding delegates field
 * writing to the object's own write$Self$app. The static descriptor fixes the element names and
 * indices 0–3, which childSerializers, deserialize and serialize all rely on.
 */
package com.norvilor.photobooth.utils;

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

import unnamed.SerializationErrors;

public final class ErrorResponseSerializer implements GeneratedSerializer {
   public static final ErrorResponseSerializer INSTANCE = new ErrorResponseSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer<?>[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order here matches descriptor indices: 0 error, 1 scope, 2 limit and 3 message, each
      // nullable.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String error;
      String scope;
      Integer limit;
      String message;
      int mask;
      // In sequential mode all four elements are read in order without asking for indices, so the
      // mask is 1|2|4|8 = 15.
      if (composite.decodeSequentially()) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         error = (String)composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
         scope = (String)composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
         limit = (Integer)composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
         message = (String)composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
         mask = 15;
      } else {
         boolean reading = true;
         mask = 0;
         error = null;
         scope = null;
         limit = null;
         message = null;
         // Indices are fetched until the decoder returns -1. An element missing from the input
         // stays null and its bit stays clear; e.g. {"error":"x","limit":5} gives mask 1|4 = 5.
         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index == 0) {
                  // The value held so far is passed as the previous value for this element.
                  error = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, error);
                  mask |= 1;
               } else if (index == 1) {
                  scope = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, scope);
                  mask |= 2;
               } else if (index == 2) {
                  limit = (Integer)composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, limit);
                  mask |= 4;
               } else {
                  // Any index outside 0–3 goes to throwUnknownField and decoding ends with null.
                  if (index != 3) {
                     SerializationErrors.throwUnknownField(index);
                     return null;
                  }

                  message = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, message);
                  mask |= 8;
               }
            } else {
               reading = false;
            }
         }
      }

      // Ends the structure only after every element has been read.
      composite.endStructure(descriptor);
      return new EmailSender.ErrorResponse(mask, error, scope, limit, message, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      EmailSender.ErrorResponse response = (EmailSender.ErrorResponse)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      EmailSender.ErrorResponse.write$Self$app(response, composite, descriptor);
      composite.endStructure(descriptor);
   }

   static {
      // INSTANCE is initialised before this block runs, so the descriptor gets a non-null
      // serializer and a fixed size of four elements.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.utils.EmailSender.ErrorResponse", (GeneratedSerializer)INSTANCE, 4);
      // true marks each element optional, so the input may leave out any of the four.
      generated.addElement("error", true);
      generated.addElement("scope", true);
      generated.addElement("limit", true);
      generated.addElement("message", true);
      descriptor = (SerialDescriptor)generated;
   }
}
