/*
 * Serializes and deserializes BeautyRecipe with kotlinx.serialization as a structure of twelve
 * elements: one boolean switch followed by eleven float settings. The static block builds the
 * shared descriptor once, and the order of its addElement calls fixes the indices 0 to 11 that
 * childSerializers, deserialize and serialize all rely on. Decoding reads the elements either in
 * declaration order or by index, recording each element it receives as a bit in a mask that is
 * handed to the BeautyRecipe constructor. Encoding opens the structure, lets
 * BeautyRecipe.write$Self$app write the fields, then closes it.
 */
package unnamed;

import com.norvilor.photobooth.domain.filters.BeautyRecipe;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BeautyRecipeSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block so that it is already non-null when it is passed to the
    * descriptor constructor; moving it below the block would hand null to the descriptor.
    */
   public static final BeautyRecipeSerializer instance = new BeautyRecipeSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count 12 must equal the number of addElement calls, the length of the
      // childSerializers array and the twelve mask bits used in deserialize.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.domain.filters.BeautyRecipe", instance, 12);
      // The second argument marks each element optional, so input may omit it; in that case
      // deserialize leaves the element's zero or false default in place and its mask bit clear.
      generated.addElement("enabled", true);
      generated.addElement("skinSmoothness", true);
      generated.addElement("skinTone", true);
      generated.addElement("skinBrightness", true);
      generated.addElement("texturePreservation", true);
      generated.addElement("blemishReduction", true);
      generated.addElement("underEyeSoftening", true);
      generated.addElement("eyeClarity", true);
      generated.addElement("teethWhitening", true);
      generated.addElement("faceBrightness", true);
      generated.addElement("cheekTint", true);
      generated.addElement("faceSlimming", true);
      descriptor = (SerialDescriptor)generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot i holds the serializer for element i: slot 0 is the boolean, and slots 1 to 11 share
      // a single FloatSerializer instance.
      KSerializer[] serializers = new KSerializer[12];
      serializers[0] = (KSerializer)BooleanSerializer.INSTANCE;
      FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
      serializers[1] = (KSerializer)floatSerializer;
      serializers[2] = (KSerializer)floatSerializer;
      serializers[3] = (KSerializer)floatSerializer;
      serializers[4] = (KSerializer)floatSerializer;
      serializers[5] = (KSerializer)floatSerializer;
      serializers[6] = (KSerializer)floatSerializer;
      serializers[7] = (KSerializer)floatSerializer;
      serializers[8] = (KSerializer)floatSerializer;
      serializers[9] = (KSerializer)floatSerializer;
      serializers[10] = (KSerializer)floatSerializer;
      serializers[11] = (KSerializer)floatSerializer;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      int mask = 0;
      boolean enabled;
      float skinSmoothness;
      float skinTone;
      float skinBrightness;
      float texturePreservation;
      float blemishReduction;
      float underEyeSoftening;
      float eyeClarity;
      float teethWhitening;
      float faceBrightness;
      float cheekTint;
      float faceSlimming;
      // When the decoder reports sequential mode, all twelve elements are read directly in
      // declaration order, so every mask bit is set: 4095 is 2^12 - 1.
      if(input.decodeSequentially()) {
         enabled = input.decodeBooleanElement(desc, 0);
         skinSmoothness = input.decodeFloatElement(desc, 1);
         skinTone = input.decodeFloatElement(desc, 2);
         skinBrightness = input.decodeFloatElement(desc, 3);
         texturePreservation = input.decodeFloatElement(desc, 4);
         blemishReduction = input.decodeFloatElement(desc, 5);
         underEyeSoftening = input.decodeFloatElement(desc, 6);
         eyeClarity = input.decodeFloatElement(desc, 7);
         teethWhitening = input.decodeFloatElement(desc, 8);
         faceBrightness = input.decodeFloatElement(desc, 9);
         cheekTint = input.decodeFloatElement(desc, 10);
         faceSlimming = input.decodeFloatElement(desc, 11);
         mask = 4095;
      } else {
         boolean reading = true;
         // Starting values for elements that never appear in index-driven input; their bits stay
         // clear in the mask.
         faceSlimming = 0.0F;
         cheekTint = 0.0F;
         faceBrightness = 0.0F;
         eyeClarity = 0.0F;
         underEyeSoftening = 0.0F;
         blemishReduction = 0.0F;
         skinBrightness = 0.0F;
         teethWhitening = 0.0F;
         texturePreservation = 0.0F;
         skinTone = 0.0F;
         skinSmoothness = 0.0F;
         enabled = false;

         while(reading) {
            // Returns the index of the next element present in the input, or -1 once the structure
            // has no more elements, which ends the loop.
            int index = input.decodeElementIndex(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               enabled = input.decodeBooleanElement(desc, 0);
               // Each case sets bit 1 << index for the element it read; for example, faceSlimming
               // at index 11 sets 2048. An element that repeats is overwritten and its bit simply
               // stays set.
               mask |= 1;
               break;
            case 1:
               skinSmoothness = input.decodeFloatElement(desc, 1);
               mask |= 2;
               break;
            case 2:
               skinTone = input.decodeFloatElement(desc, 2);
               mask |= 4;
               break;
            case 3:
               skinBrightness = input.decodeFloatElement(desc, 3);
               mask |= 8;
               break;
            case 4:
               texturePreservation = input.decodeFloatElement(desc, 4);
               mask |= 16;
               break;
            case 5:
               blemishReduction = input.decodeFloatElement(desc, 5);
               mask |= 32;
               break;
            case 6:
               underEyeSoftening = input.decodeFloatElement(desc, 6);
               mask |= 64;
               break;
            case 7:
               eyeClarity = input.decodeFloatElement(desc, 7);
               mask |= 128;
               break;
            case 8:
               teethWhitening = input.decodeFloatElement(desc, 8);
               mask |= 256;
               break;
            case 9:
               faceBrightness = input.decodeFloatElement(desc, 9);
               mask |= 512;
               break;
            case 10:
               cheekTint = input.decodeFloatElement(desc, 10);
               mask |= 1024;
               break;
            case 11:
               faceSlimming = input.decodeFloatElement(desc, 11);
               mask |= 2048;
               break;
            default:
               // An index outside 0 to 11 is passed to throwUnknownIndex, and the method returns
               // null without calling endStructure.
               ElementIndexErrors.throwUnknownIndex(index);
               return null;
            }
         }
      }

      // Closes the structure opened by beginStructure on the same descriptor; it must come after
      // every element has been read.
      input.endStructure(desc);
      // Arguments are the mask first, then the twelve values in element order, then a trailing
      // null.
      return new BeautyRecipe(mask, enabled, skinSmoothness, skinTone, skinBrightness, texturePreservation, blemishReduction, underEyeSoftening, eyeClarity, teethWhitening, faceBrightness, cheekTint, faceSlimming, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // A value that is not a BeautyRecipe fails this cast with ClassCastException before anything
      // is written.
      BeautyRecipe recipe = (BeautyRecipe)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      BeautyRecipe.write$Self$app(recipe, output, desc);
      output.endStructure(desc);
   }
}
