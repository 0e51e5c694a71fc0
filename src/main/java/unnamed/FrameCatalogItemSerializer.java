/*
 * Converts FrameCatalogItem values to and from kotlinx.serialization formats through a 16-element
 * descriptor built once in the static block. deserialize takes one of two paths. When the decoder
 * allows sequential decoding it reads every element in index order. Otherwise it loops over
 * whatever indices the decoder reports and records each one in a bit mask. Both paths hand the
 * values and the mask to FrameCatalogItem's serialization constructor, while serialize leaves the
 * field writing to FrameCatalogItem.write$Self$app. childSerializers lists one serializer per
 * element in descriptor index order, and its tags entry is the lazy entry 5 of
 * FrameCatalogItem.$childSerializers, which deserialize also uses.
 */
package unnamed;

import com.norvilor.photobooth.data.model.FrameCatalogAssets;
import com.norvilor.photobooth.data.model.FrameCatalogItem;
import com.norvilor.photobooth.data.model.FrameCatalogOriginal;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class FrameCatalogItemSerializer implements GeneratedSerializer {
   /**
    * Single shared instance. The static block assigns it before building the descriptor, because
    * the descriptor is constructed with this instance.
    */
   public static final FrameCatalogItemSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   /**
    * Array position equals element index. Positions 3, 7, 8, 11, 12 and 13 are wrapped with
    * getNullable because those fields may hold null, 9 and 10 are ints, and 14 and 15 use the
    * nested original and assets serializers.
    */
   public KSerializer[] childSerializers() {
      // Entry 5 comes from the shared lazy array on FrameCatalogItem, matching the serializer that
      // deserialize uses for tags.
      LazyValue[] lazySerializers = FrameCatalogItem.$childSerializers;
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)StringSerializer.INSTANCE, (KSerializer)((KSerializer)lazySerializers[5].getValue()), (KSerializer)StringSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)JsonElementSerializer.INSTANCE), (KSerializer)IntSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)JsonElementSerializer.INSTANCE), FrameCatalogOriginalSerializer.INSTANCE, FrameCatalogAssetsSerializer.INSTANCE};
   }

   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      // Both paths that finish normally call endStructure with this same descriptor to close the
      // structure.
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      // Each bit records which element index has been read.
      int seenMask;
      FrameCatalogItem result;
      // When decodeSequentially returns true, the decoder promises elements 0 through 15 in order
      // with none missing, so each element is read directly by index without calling
      // decodeElementIndex.
      if (compositeDecoder.decodeSequentially()) {
         String id = compositeDecoder.decodeStringElement(descriptor, 0);
         String slug = compositeDecoder.decodeStringElement(descriptor, 1);
         String title = compositeDecoder.decodeStringElement(descriptor, 2);
         // Sequential reads pass null as the previous value because nothing has been read for that
         // element yet.
         String description = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
         String category = compositeDecoder.decodeStringElement(descriptor, 4);
         List tags = (List)compositeDecoder.decodeSerializableElement(descriptor, 5, (DeserializationStrategy)FrameCatalogItem.$childSerializers[5].getValue(), (Object)null);
         String paperSize = compositeDecoder.decodeStringElement(descriptor, 6);
         String outputLayout = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
         JsonElement slotDefinitions = (JsonElement)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy)JsonElementSerializer.INSTANCE, (Object)null);
         // version and sortOrder are plain ints, read without a nullable wrapper.
         int version = compositeDecoder.decodeIntElement(descriptor, 9);
         int sortOrder = compositeDecoder.decodeIntElement(descriptor, 10);
         String updatedAt = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 11, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
         String publishedAt = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 12, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
         JsonElement metadata = (JsonElement)compositeDecoder.decodeNullableSerializableElement(descriptor, 13, (DeserializationStrategy)JsonElementSerializer.INSTANCE, (Object)null);
         FrameCatalogOriginal original = (FrameCatalogOriginal)compositeDecoder.decodeSerializableElement(descriptor, 14, FrameCatalogOriginalSerializer.INSTANCE, (Object)null);
         FrameCatalogAssets assets = (FrameCatalogAssets)compositeDecoder.decodeSerializableElement(descriptor, 15, FrameCatalogAssetsSerializer.INSTANCE, (Object)null);
         // All 16 bits are set (65535 = 2^16 - 1) because every element was read.
         seenMask = 65535;
         compositeDecoder.endStructure(descriptor);
         result = new FrameCatalogItem(seenMask, id, slug, title, description, category, tags, paperSize, outputLayout, slotDefinitions, version, sortOrder, updatedAt, publishedAt, metadata, original, assets, (SerializationConstructorMarker)null);
      } else {
         // Fields start as null or 0. Any field the input omits keeps this value, and its bit
         // stays clear in seenMask.
         String id = null;
         String slug = null;
         String title = null;
         String description = null;
         String category = null;
         List tags = null;
         String paperSize = null;
         String outputLayout = null;
         JsonElement slotDefinitions = null;
         int version = 0;
         int sortOrder = 0;
         String updatedAt = null;
         String publishedAt = null;
         JsonElement metadata = null;
         FrameCatalogOriginal original = null;
         FrameCatalogAssets assets = null;
         seenMask = 0;
         // Only the -1 case clears reading, and that case also leaves the labeled loop directly.
         boolean reading = true;

         decodeLoop:
         while(reading) {
            // decodeElementIndex yields the next element present in the input, in any order, and
            // -1 marks the end of the structure.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break decodeLoop;
               case 0:
                  id = compositeDecoder.decodeStringElement(descriptor, 0);
                  // Bit n stands for element n. For example, reading title (index 2) sets bit
                  // value 4, and reading assets (index 15) sets 32768.
                  seenMask |= 1;
                  break;
               case 1:
                  slug = compositeDecoder.decodeStringElement(descriptor, 1);
                  seenMask |= 2;
                  break;
               case 2:
                  title = compositeDecoder.decodeStringElement(descriptor, 2);
                  seenMask |= 4;
                  break;
               case 3:
                  // Passing the current value as the previous one lets a repeated key see what was
                  // read before. A repeat overwrites the field and leaves the mask unchanged.
                  description = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)StringSerializer.INSTANCE, description);
                  seenMask |= 8;
                  break;
               case 4:
                  category = compositeDecoder.decodeStringElement(descriptor, 4);
                  seenMask |= 16;
                  break;
               case 5:
                  tags = (List)compositeDecoder.decodeSerializableElement(descriptor, 5, (DeserializationStrategy)FrameCatalogItem.$childSerializers[5].getValue(), tags);
                  seenMask |= 32;
                  break;
               case 6:
                  paperSize = compositeDecoder.decodeStringElement(descriptor, 6);
                  seenMask |= 64;
                  break;
               case 7:
                  outputLayout = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy)StringSerializer.INSTANCE, outputLayout);
                  seenMask |= 128;
                  break;
               case 8:
                  slotDefinitions = (JsonElement)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy)JsonElementSerializer.INSTANCE, slotDefinitions);
                  seenMask |= 256;
                  break;
               case 9:
                  version = compositeDecoder.decodeIntElement(descriptor, 9);
                  seenMask |= 512;
                  break;
               case 10:
                  sortOrder = compositeDecoder.decodeIntElement(descriptor, 10);
                  seenMask |= 1024;
                  break;
               case 11:
                  updatedAt = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 11, (DeserializationStrategy)StringSerializer.INSTANCE, updatedAt);
                  seenMask |= 2048;
                  break;
               case 12:
                  publishedAt = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 12, (DeserializationStrategy)StringSerializer.INSTANCE, publishedAt);
                  seenMask |= 4096;
                  break;
               case 13:
                  metadata = (JsonElement)compositeDecoder.decodeNullableSerializableElement(descriptor, 13, (DeserializationStrategy)JsonElementSerializer.INSTANCE, metadata);
                  seenMask |= 8192;
                  break;
               case 14:
                  original = (FrameCatalogOriginal)compositeDecoder.decodeSerializableElement(descriptor, 14, FrameCatalogOriginalSerializer.INSTANCE, original);
                  seenMask |= 16384;
                  break;
               case 15:
                  assets = (FrameCatalogAssets)compositeDecoder.decodeSerializableElement(descriptor, 15, FrameCatalogAssetsSerializer.INSTANCE, assets);
                  seenMask |= 32768;
                  break;
               // Any index other than -1 through 15 goes to reportUnknownIndex, and deserialize
               // then returns null without building an item.
               default:
                  ElementIndexErrors.reportUnknownIndex(index);
                  return null;
            }
         }

         compositeDecoder.endStructure(descriptor);
         // Example: input with only id, slug and title gives seenMask 7, and every other field
         // keeps its starting value from above.
         result = new FrameCatalogItem(seenMask, id, slug, title, description, category, tags, paperSize, outputLayout, slotDefinitions, version, sortOrder, updatedAt, publishedAt, metadata, original, assets, (SerializationConstructorMarker)null);
      }

      return result;
   }

   /**
    * value is cast without a check, so an argument that is not a FrameCatalogItem fails with
    * ClassCastException.
    */
   public void serialize(Encoder encoder, Object value) {
      FrameCatalogItem item = (FrameCatalogItem)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // write$Self$app writes the fields; this method only opens and closes the structure around
      // that call.
      FrameCatalogItem.write$Self$app(item, compositeEncoder, descriptor);
      compositeEncoder.endStructure(descriptor);
   }

   /**
    * Returns the descriptor built once in the static block; deserialize and serialize fetch it
    * here on each call.
    */
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      FrameCatalogItemSerializer instance = new FrameCatalogItemSerializer();
      INSTANCE = instance;
      // The count 16 must match the number of addElement calls and the indices used in
      // deserialize. The order of the addElement calls fixes each name's index.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.model.FrameCatalogItem", (GeneratedSerializer)instance, 16);
      // The boolean marks an element as optional. id, slug and title are required, and the other
      // 13 elements may be absent from the input.
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("slug", false);
      serialDescriptor.addElement("title", false);
      serialDescriptor.addElement("description", true);
      serialDescriptor.addElement("category", true);
      serialDescriptor.addElement("tags", true);
      serialDescriptor.addElement("paperSize", true);
      serialDescriptor.addElement("outputLayout", true);
      serialDescriptor.addElement("slotDefinitions", true);
      serialDescriptor.addElement("version", true);
      serialDescriptor.addElement("sortOrder", true);
      serialDescriptor.addElement("updatedAt", true);
      serialDescriptor.addElement("publishedAt", true);
      serialDescriptor.addElement("metadata", true);
      serialDescriptor.addElement("original", true);
      serialDescriptor.addElement("assets", true);
      descriptor = (SerialDescriptor)serialDescriptor;
   }
}
