/*
 * Converts BatchSignResponse to and from its kotlinx.serialization form as a three-element
 * structure: a list of URLs, an int total and a boolean flag. One static descriptor is built in
 * the static initializer and shared by getDescriptor, deserialize and serialize. Decoding records
 * which elements arrived in a bit mask and passes that mask to the BatchSignResponse constructor.
 * Encoding opens the structure, leaves the element writing to BatchSignResponse.write$Self$app,
 * and then closes it.
 */
package unnamed;

import com.norvilor.photobooth.utils.BatchSignResponse;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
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

public final class BatchSignResponseSerializer
implements GeneratedSerializer {

    public static final BatchSignResponseSerializer INSTANCE = new BatchSignResponseSerializer();
   private static final SerialDescriptor descriptor;
   
   static {
      // Element indexes follow addElement order (urls 0, totalFiles 1, enforceWatermark 2), and
      // every decode call below relies on those numbers. The second addElement argument marks an
      // element optional, so only enforceWatermark may be absent from the input.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.utils.BatchSignResponse", INSTANCE, 3);
      generatedDescriptor.addElement("urls", false);
      generatedDescriptor.addElement("totalFiles", false);
      generatedDescriptor.addElement("enforceWatermark", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the descriptor indexes. The list serializer comes from
      // BatchSignResponse's own child serializers through getValue.
      return new KSerializer[]{(KSerializer)BatchSignResponse.$childSerializers[0].getValue(), (KSerializer)IntSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE};
   }
   
   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = BatchSignResponseSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      ry5[] childSerializers = BatchSignResponse.$childSerializers;
      List urls;
      int totalFiles;
      boolean enforceWatermark;
      int seenMask;
      // In sequential mode every element arrives in index order, so each one is read by its fixed
      // index and the mask is set to 7 (binary 111, all three seen).
      if (composite.decodeSequentially()) {
         urls = (List)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
         totalFiles = composite.decodeIntElement(descriptor, 1);
         enforceWatermark = composite.decodeBooleanElement(descriptor, 2);
         seenMask = 7;
      } else {
         // These defaults stand in for elements that never arrive, and seenMask records which
         // elements were actually read.
         boolean reading = true;
         totalFiles = 0;
         enforceWatermark = false;
         seenMask = 0;
         urls = null;
         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // An index of -1 marks the end of the structure.
            if (index == -1) {
               reading = false;
            } else if (index == 0) {
               // The current urls is passed as the previous value, so a repeated urls element is
               // given to the list deserializer together with what was already read.
               urls = (List)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), urls);
               // Mask bits are 1 for urls, 2 for totalFiles and 4 for enforceWatermark. For
               // example, input holding only urls and totalFiles ends with mask 3, and the
               // constructor sees that the flag is missing.
               seenMask |= 1;
            } else if (index == 1) {
               totalFiles = composite.decodeIntElement(descriptor, 1);
               seenMask |= 2;
            } else if (index == 2) {
               enforceWatermark = composite.decodeBooleanElement(descriptor, 2);
               seenMask |= 4;
            } else {
               // Any other index goes to oh1.c, and null is returned if that call comes back
               // normally.
               oh1.c(index);
               return null;
            }
         }
      }
      // endStructure runs on both paths after all elements are read and before the object is
      // built.
      composite.endStructure(descriptor);
      return new BatchSignResponse(seenMask, urls, totalFiles, enforceWatermark, null);
   }
   
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
   
   @Override
   public final void serialize(Encoder encoder, Object value) {
      BatchSignResponse response = (BatchSignResponse) value;
      SerialDescriptor descriptor = BatchSignResponseSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // This method only opens and closes the structure. The fields themselves are written by
      // write$Self$app.
      BatchSignResponse.write$Self$app(response, composite, descriptor);
      composite.endStructure(descriptor);
   }
}
