/*
 * Implements the kotlinx.serialization serializer for ClassicLayoutProfile, a record of 17
 * elements: floats for button, text, background and portal geometry, two strings, a list and a
 * map. The static block builds the descriptor once. deserialize, serialize and childSerializers
 * all rely on element indices 0 to 16, which must keep the order of the addElement calls.
 * deserialize reads elements into locals, records which ones it saw in a 17-bit mask and passes
 * both to the ClassicLayoutProfile constructor. serialize leaves the per-field writing to
 * ClassicLayoutProfile.write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.presentation.screens.home.ClassicLayoutProfile;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ClassicLayoutProfileSerializer implements GeneratedSerializer {
   public static final ClassicLayoutProfileSerializer INSTANCE = new ClassicLayoutProfileSerializer();
   /**
    * Built once in the static block below; every encode and decode call shares this instance.
    */
   private static final SerialDescriptor descriptor;

   static {
      // The element count of 17 must match the addElement calls that follow. INSTANCE is passed as
      // the owning serializer; its initializer above runs before this block.
      PluginGeneratedSerialDescriptor profileDescriptor = new PluginGeneratedSerialDescriptor(
         "com.norvilor.photobooth.presentation.screens.home.ClassicLayoutProfile",
         INSTANCE,
         17
      );
      // The true flag marks each element as optional, so an input may omit any of them. An omitted
      // element keeps its default and leaves its mask bit unset.
      profileDescriptor.addElement("buttonX", true);
      profileDescriptor.addElement("buttonY", true);
      profileDescriptor.addElement("buttonSize", true);
      profileDescriptor.addElement("textX", true);
      profileDescriptor.addElement("textY", true);
      profileDescriptor.addElement("textSize", true);
      profileDescriptor.addElement("bgScale", true);
      profileDescriptor.addElement("bgOffsetX", true);
      profileDescriptor.addElement("bgOffsetY", true);
      profileDescriptor.addElement("extraTexts", true);
      profileDescriptor.addElement("primaryTextColorMode", true);
      profileDescriptor.addElement("primaryTextRoundness", true);
      profileDescriptor.addElement("textPlacements", true);
      profileDescriptor.addElement("portalX", true);
      profileDescriptor.addElement("portalY", true);
      profileDescriptor.addElement("portalSize", true);
      profileDescriptor.addElement("portalShape", true);
      descriptor = profileDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // The list at index 9 and the map at index 12 take their serializers from
      // ClassicLayoutProfile's lazy array, resolved with getValue. Every other slot is a fixed
      // float or string serializer in element order.
      Lazy[] lazySerializers = ClassicLayoutProfile.$childSerializers;
      return new KSerializer[]{
         FloatSerializer.INSTANCE,
         FloatSerializer.INSTANCE,
         FloatSerializer.INSTANCE,
         FloatSerializer.INSTANCE,
         FloatSerializer.INSTANCE,
         FloatSerializer.INSTANCE,
         FloatSerializer.INSTANCE,
         FloatSerializer.INSTANCE,
         FloatSerializer.INSTANCE,
         (KSerializer) lazySerializers[9].getValue(),
         StringSerializer.INSTANCE,
         FloatSerializer.INSTANCE,
         (KSerializer) lazySerializers[12].getValue(),
         FloatSerializer.INSTANCE,
         FloatSerializer.INSTANCE,
         FloatSerializer.INSTANCE,
         StringSerializer.INSTANCE
      };
   }

   @Override
   public Object deserialize(Decoder decoder) {
      // Calling getClass on a null decoder throws NullPointerException, so this acts as a null
      // check before any decoding.
      decoder.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Lazy[] lazySerializers = ClassicLayoutProfile.$childSerializers;
      int bitMask0;
      float buttonX;
      float buttonY;
      float buttonSize;
      float textX;
      float textY;
      float textSize;
      float bgScale;
      float bgOffsetX;
      float bgOffsetY;
      List extraTexts;
      String primaryTextColorMode;
      float primaryTextRoundness;
      Map textPlacements;
      float portalX;
      float portalY;
      float portalSize;
      String portalShape;
      // In sequential mode the decoder supplies every element in index order, so all 17 are read
      // straight through without asking for indices.
      if (compositeDecoder.decodeSequentially()) {
         buttonX = compositeDecoder.decodeFloatElement(serialDescriptor, 0);
         buttonY = compositeDecoder.decodeFloatElement(serialDescriptor, 1);
         buttonSize = compositeDecoder.decodeFloatElement(serialDescriptor, 2);
         textX = compositeDecoder.decodeFloatElement(serialDescriptor, 3);
         textY = compositeDecoder.decodeFloatElement(serialDescriptor, 4);
         textSize = compositeDecoder.decodeFloatElement(serialDescriptor, 5);
         bgScale = compositeDecoder.decodeFloatElement(serialDescriptor, 6);
         bgOffsetX = compositeDecoder.decodeFloatElement(serialDescriptor, 7);
         bgOffsetY = compositeDecoder.decodeFloatElement(serialDescriptor, 8);
         extraTexts = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 9, (DeserializationStrategy)lazySerializers[9].getValue(), (Object)null);
         primaryTextColorMode = compositeDecoder.decodeStringElement(serialDescriptor, 10);
         primaryTextRoundness = compositeDecoder.decodeFloatElement(serialDescriptor, 11);
         textPlacements = (Map)compositeDecoder.decodeSerializableElement(serialDescriptor, 12, (DeserializationStrategy)lazySerializers[12].getValue(), (Object)null);
         portalX = compositeDecoder.decodeFloatElement(serialDescriptor, 13);
         portalY = compositeDecoder.decodeFloatElement(serialDescriptor, 14);
         portalSize = compositeDecoder.decodeFloatElement(serialDescriptor, 15);
         portalShape = compositeDecoder.decodeStringElement(serialDescriptor, 16);
         // 131071 is 2^17 - 1, one bit per element, marking all 17 elements as present.
         bitMask0 = 131071;
      } else {
         // Each element starts at zero or null. An element never seen keeps this value and its
         // mask bit stays clear, which tells the constructor it was absent.
         portalSize = 0.0F;
         portalShape = null;
         primaryTextColorMode = null;
         buttonX = 0.0F;
         portalX = 0.0F;
         buttonY = 0.0F;
         buttonSize = 0.0F;
         portalY = 0.0F;
         bgOffsetX = 0.0F;
         bgScale = 0.0F;
         textSize = 0.0F;
         textX = 0.0F;
         textY = 0.0F;
         bgOffsetY = 0.0F;
         primaryTextRoundness = 0.0F;
         bitMask0 = 0;
         extraTexts = null;
         textPlacements = null;

         boolean decoding = true;
         while (decoding) {
            // Returns the next element index present in the input, or -1 when the structure ends;
            // input order may differ from declaration order.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  buttonX = compositeDecoder.decodeFloatElement(serialDescriptor, 0);
                  // Bit n records element n; for example, reading buttonX, textX and portalShape
                  // gives 1 | 8 | 65536 = 65545.
                  bitMask0 |= 1;
                  break;
               case 1:
                  buttonY = compositeDecoder.decodeFloatElement(serialDescriptor, 1);
                  bitMask0 |= 2;
                  break;
               case 2:
                  buttonSize = compositeDecoder.decodeFloatElement(serialDescriptor, 2);
                  bitMask0 |= 4;
                  break;
               case 3:
                  textX = compositeDecoder.decodeFloatElement(serialDescriptor, 3);
                  bitMask0 |= 8;
                  break;
               case 4:
                  textY = compositeDecoder.decodeFloatElement(serialDescriptor, 4);
                  bitMask0 |= 16;
                  break;
               case 5:
                  textSize = compositeDecoder.decodeFloatElement(serialDescriptor, 5);
                  bitMask0 |= 32;
                  break;
               case 6:
                  bgScale = compositeDecoder.decodeFloatElement(serialDescriptor, 6);
                  bitMask0 |= 64;
                  break;
               case 7:
                  bgOffsetX = compositeDecoder.decodeFloatElement(serialDescriptor, 7);
                  bitMask0 |= 128;
                  break;
               case 8:
                  bgOffsetY = compositeDecoder.decodeFloatElement(serialDescriptor, 8);
                  bitMask0 |= 256;
                  break;
               case 9:
                  // The value decoded so far is passed as the previous value, which the decoder
                  // may use if the element appears more than once; textPlacements below works the
                  // same way.
                  extraTexts = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 9, (DeserializationStrategy)lazySerializers[9].getValue(), extraTexts);
                  bitMask0 |= 512;
                  break;
               case 10:
                  primaryTextColorMode = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                  bitMask0 |= 1024;
                  break;
               case 11:
                  primaryTextRoundness = compositeDecoder.decodeFloatElement(serialDescriptor, 11);
                  bitMask0 |= 2048;
                  break;
               case 12:
                  textPlacements = (Map)compositeDecoder.decodeSerializableElement(serialDescriptor, 12, (DeserializationStrategy)lazySerializers[12].getValue(), textPlacements);
                  bitMask0 |= 4096;
                  break;
               case 13:
                  portalX = compositeDecoder.decodeFloatElement(serialDescriptor, 13);
                  bitMask0 |= 8192;
                  break;
               case 14:
                  portalY = compositeDecoder.decodeFloatElement(serialDescriptor, 14);
                  bitMask0 |= 16384;
                  break;
               case 15:
                  portalSize = compositeDecoder.decodeFloatElement(serialDescriptor, 15);
                  bitMask0 |= 32768;
                  break;
               case 16:
                  portalShape = compositeDecoder.decodeStringElement(serialDescriptor, 16);
                  bitMask0 |= 65536;
                  break;
               // Any index outside 0 to 16 is handed to SerialErrors.unknownField.
               default:
                  SerialErrors.unknownField(index);
                  return null;
            }
         }
      }

      // endStructure runs on both decoding paths, after all elements are read and before the
      // object is built.
      compositeDecoder.endStructure(serialDescriptor);
      // The mask comes first so the constructor can tell which fields came from the input; the
      // remaining arguments follow descriptor index order.
      return new ClassicLayoutProfile(
         bitMask0,
         buttonX,
         buttonY,
         buttonSize,
         textX,
         textY,
         textSize,
         bgScale,
         bgOffsetX,
         bgOffsetY,
         extraTexts,
         primaryTextColorMode,
         primaryTextRoundness,
         textPlacements,
         portalX,
         portalY,
         portalSize,
         portalShape,
         null
      );
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object o) {
      // The cast throws ClassCastException for any other type, and the two getClass calls fail
      // fast on a null encoder or value.
      ClassicLayoutProfile value = (ClassicLayoutProfile) o;
      encoder.getClass();
      value.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // ClassicLayoutProfile writes its own fields here with the same descriptor, so the element
      // indices match those deserialize reads.
      ClassicLayoutProfile.write$Self$app(value, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
