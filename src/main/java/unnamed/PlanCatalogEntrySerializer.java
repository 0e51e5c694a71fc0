/*
 * Converts PlanCatalogEntry objects to and from kotlinx.serialization formats through one shared
 * instance. A static descriptor lists ten elements by their wire names, and childSerializers gives
 * each element's serializer in the same index order. deserialize reads the elements either in a
 * fixed order or in whatever order the decoder reports them. It records a presence bitmask and
 * passes that mask to the PlanCatalogEntry constructor together with the values. serialize leaves
 * writing the elements to PlanCatalogEntry.write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.PlanCatalogEntry;
import com.norvilor.photobooth.data.repository.PlanCatalogFeatures;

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
import kotlinx.serialization.internal.StringSerializer;

public final class PlanCatalogEntrySerializer implements GeneratedSerializer {
   /**
    * Static initializers run in textual order, so INSTANCE already exists when the static block
    * passes it to the descriptor.
    */
   public static final PlanCatalogEntrySerializer INSTANCE = new PlanCatalogEntrySerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The 10 is the element count and matches both the ten addElement calls and the length of
      // childSerializers.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.PlanCatalogEntry", INSTANCE, 10);
      serialDescriptor.addElement("id", false);
      // The boolean marks an element as optional; id is the only element not marked optional.
      serialDescriptor.addElement("name", true);
      serialDescriptor.addElement("display_name", true);
      serialDescriptor.addElement("tier", true);
      serialDescriptor.addElement("interval", true);
      serialDescriptor.addElement("price", true);
      serialDescriptor.addElement("max_devices", true);
      serialDescriptor.addElement("features", true);
      serialDescriptor.addElement("google_play_product_id", true);
      serialDescriptor.addElement("is_active", true);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Positions must line up with descriptor indices. Elements 2 and 8 accept null, 5 and 6 are
      // ints, 7 uses the features serializer and 9 is a boolean.
      return new KSerializer[]{
         (KSerializer)stringSerializer,
         (KSerializer)stringSerializer,
         BuiltinSerializersKt.getNullable((KSerializer)stringSerializer),
         (KSerializer)stringSerializer,
         (KSerializer)stringSerializer,
         (KSerializer)IntSerializer.INSTANCE,
         (KSerializer)IntSerializer.INSTANCE,
         (KSerializer)PlanCatalogFeaturesSerializer.instance,
         BuiltinSerializersKt.getNullable((KSerializer)stringSerializer),
         (KSerializer)BooleanSerializer.INSTANCE
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      String name = null;
      // When true, the decoder supplies all elements in index order, so each one is read without
      // asking for its index.
      boolean sequential = input.decodeSequentially();
      // Bit i of the mask marks element i as present.
      int seenMask = 0;
      // Any element that never appears keeps these defaults (null, 0 or false) when the entry is
      // built.
      boolean isActive = false;
      int maxDevices = 0;
      String displayName = null;
      String productId = null;
      PlanCatalogFeatures features = null;
      String interval = null;
      String tier = null;
      String id = null;
      int price;
      if (sequential) {
         id = input.decodeStringElement(serialDescriptor, 0);
         name = input.decodeStringElement(serialDescriptor, 1);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         displayName = (String)input.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer)stringSerializer, null);
         tier = input.decodeStringElement(serialDescriptor, 3);
         interval = input.decodeStringElement(serialDescriptor, 4);
         price = input.decodeIntElement(serialDescriptor, 5);
         maxDevices = input.decodeIntElement(serialDescriptor, 6);
         features = (PlanCatalogFeatures)input.decodeSerializableElement(serialDescriptor, 7, PlanCatalogFeaturesSerializer.instance, null);
         productId = (String)input.decodeNullableSerializableElement(serialDescriptor, 8, (KSerializer)stringSerializer, null);
         boolean active = input.decodeBooleanElement(serialDescriptor, 9);
         // 1023 is 2^10 - 1 and sets all ten bits, because sequential decoding reads every
         // element.
         seenMask = 1023;
         isActive = active;
      } else {
         boolean reading = true;
         price = 0;

         while (reading) {
            // -1 means no elements remain. Elements may arrive in any order, and an element that
            // appears twice overwrites its earlier value.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = input.decodeStringElement(serialDescriptor, 0);
                  // For example, a payload with only id and price leaves the mask at 1 | 32 = 33.
                  seenMask |= 1;
                  break;
               case 1:
                  name = input.decodeStringElement(serialDescriptor, 1);
                  seenMask |= 2;
                  break;
               case 2:
                  // The value decoded so far is passed in as the previous value for this element;
                  // the same is done for elements 7 and 8.
                  displayName = (String)input.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer)StringSerializer.INSTANCE, displayName);
                  seenMask |= 4;
                  break;
               case 3:
                  tier = input.decodeStringElement(serialDescriptor, 3);
                  seenMask |= 8;
                  break;
               case 4:
                  interval = input.decodeStringElement(serialDescriptor, 4);
                  seenMask |= 16;
                  break;
               case 5:
                  price = input.decodeIntElement(serialDescriptor, 5);
                  seenMask |= 32;
                  break;
               case 6:
                  maxDevices = input.decodeIntElement(serialDescriptor, 6);
                  seenMask |= 64;
                  break;
               case 7:
                  features = (PlanCatalogFeatures)input.decodeSerializableElement(serialDescriptor, 7, PlanCatalogFeaturesSerializer.instance, features);
                  seenMask |= 128;
                  break;
               case 8:
                  productId = (String)input.decodeNullableSerializableElement(serialDescriptor, 8, (KSerializer)StringSerializer.INSTANCE, productId);
                  seenMask |= 256;
                  break;
               case 9:
                  isActive = input.decodeBooleanElement(serialDescriptor, 9);
                  seenMask |= 512;
                  break;
               default:
                  // An index outside 0 to 9 goes to ElementIndexErrors.reportUnknownIndex, and the
                  // method returns null if that call returns.
                  ElementIndexErrors.reportUnknownIndex(index);
                  return null;
            }
         }
      }

      input.endStructure(serialDescriptor);
      // The mask comes first, followed by the ten values in descriptor order.
      return new PlanCatalogEntry(seenMask, id, name, displayName, tier, interval, price, maxDevices, features, productId, isActive, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PlanCatalogEntry entry = (PlanCatalogEntry)value;
      // Throws NullPointerException for a null encoder or value before any structure is started.
      encoder.getClass();
      entry.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      PlanCatalogEntry.write$Self$app(entry, output, serialDescriptor);
      output.endStructure(serialDescriptor);
   }
}
