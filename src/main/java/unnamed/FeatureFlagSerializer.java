/*
 * Converts FeatureFlag objects to and from kotlinx.serialization formats through one shared
 * INSTANCE. A static descriptor declares two optional elements, enabled at index 0 and config at
 * index 1, and every method works from that same descriptor. deserialize records which elements
 * arrived in a bitmask and passes it to the FeatureFlag constructor. serialize hands the writing
 * to FeatureFlag.write$Self$app between beginStructure and endStructure.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.FeatureFlag;

import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Generated serializer for [FeatureFlag].
 * Provides serialization and deserialization logic.
 */
public final class FeatureFlagSerializer implements GeneratedSerializer {
   /**
    * This is initialized before the static block below, which passes INSTANCE into the descriptor;
    * static fields initialize in text order, so moving it later would hand the descriptor null.
    */
   public static final FeatureFlagSerializer INSTANCE = new FeatureFlagSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.FeatureFlag",
              INSTANCE, 2);
      // The true flag marks each element optional, so input may leave it out.
      serialDescriptor.addElement("enabled", true);
      serialDescriptor.addElement("config", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Entry order must match the descriptor indices: the boolean serializer for index 0, then
      // the serializer held in slot 1 of FeatureFlag.$childSerializers for the config map.
      ry5[] serializers = FeatureFlag.$childSerializers;
      return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) serializers[1].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = FeatureFlagSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      ry5[] serializers = FeatureFlag.$childSerializers;
      boolean enabled;
      Map config;
      int index;
      // Sequential mode reads both elements in index order without asking for indices, so the mask
      // is set to 3, meaning both bits are present.
      if (compositeDecoder.decodeSequentially()) {
         enabled = compositeDecoder.decodeBooleanElement(descriptor, 0);
         config = (Map) compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
         index = 3;
      } else {
         boolean decoding = true;
         enabled = false;
         index = 0;
         config = null;
         while (decoding) {
            // decodeElementIndex returns -1 at the end of the structure; index 0 sets bit 1 and
            // index 1 sets bit 2 of the mask. For input carrying only config, the mask ends as 2
            // and enabled stays false.
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (elementIndex != -1) {
               if (elementIndex != 0) {
                  if (elementIndex == 1) {
                     // The config read so far is passed as the previous value given to
                     // decodeSerializableElement.
                     config = (Map) compositeDecoder.decodeSerializableElement(descriptor, 1,
                             (DeserializationStrategy) serializers[1].getValue(), config);
                     index |= 2;
                     continue;
                  }
                  // Any other index is rejected by ElementIndexErrors.throwUnknownIndex; the null
                  // return is reached only if that call returns.
                  ElementIndexErrors.throwUnknownIndex(elementIndex);
                  return null;
               }
               enabled = compositeDecoder.decodeBooleanElement(descriptor, 0);
               index |= 1;
               continue;
            }
            decoding = false;
         }
      }
      compositeDecoder.endStructure(descriptor);
      return new FeatureFlag(index, enabled, config, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FeatureFlag flag = (FeatureFlag) value;
      SerialDescriptor descriptor = FeatureFlagSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      FeatureFlag.write$Self$app(flag, output, descriptor);
      output.endStructure(descriptor);
   }
}
