/*
 * Reads and writes FrameDecorationProject with kotlinx.serialization. The seven-element descriptor
 * is built once in the static block and shared by every method. deserialize handles formats that
 * hand elements over in order as well as formats that report them by index. It records each
 * element it reads as one bit of a mask, which goes to the constructor. serialize leaves the field
 * writing to the project's own write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecorationProject;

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
import kotlinx.serialization.internal.StringSerializer;

public final class FrameDecorationProjectSerializer implements GeneratedSerializer {
   public static final FrameDecorationProjectSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public FrameDecorationProjectSerializer() {
   }

   static {
      FrameDecorationProjectSerializer serializer = new FrameDecorationProjectSerializer();
      INSTANCE = serializer;
      // The serial name given here, not the Java class name, is the name the descriptor reports.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.samplevendor.photobooth.domain.frameeditor.manual.FrameDecorationProject", (GeneratedSerializer)serializer, 7);
      // The order of these calls fixes element indices 0 to 6, which childSerializers and
      // deserialize rely on. Passing false marks every element as not optional.
      generatedDescriptor.addElement("canvasWidth", false);
      generatedDescriptor.addElement("canvasHeight", false);
      generatedDescriptor.addElement("artworkPath", false);
      generatedDescriptor.addElement("sourceArtworkPath", false);
      generatedDescriptor.addElement("slots", false);
      generatedDescriptor.addElement("decorations", false);
      generatedDescriptor.addElement("layers", false);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      LazyValue[] lazySerializers = FrameDecorationProject.$childSerializers;
      KSerializer intSerializer = IntSerializer.INSTANCE;
      // Entries must line up with descriptor indices. Both paths are nullable strings, and only
      // entries 4 to 6 of the lazily built array are read, for the three lists.
      return new KSerializer[]{intSerializer, intSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)lazySerializers[4].getValue(), (KSerializer)lazySerializers[5].getValue(), (KSerializer)lazySerializers[6].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      LazyValue[] lazySerializers = FrameDecorationProject.$childSerializers;
      int seenMask;
      int canvasWidth;
      int canvasHeight;
      String artworkPath;
      String sourceArtworkPath;
      List slots;
      List decorations;
      List layers;
      // In sequential mode every element is read once, in index order. The mask is therefore 127,
      // which is bits 0 to 6 all set (1+2+4+8+16+32+64).
      if (composite.decodeSequentially()) {
         canvasWidth = composite.decodeIntElement(desc, 0);
         canvasHeight = composite.decodeIntElement(desc, 1);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         artworkPath = (String)composite.decodeNullableSerializableElement(desc, 2, (DeserializationStrategy)stringSerializer, (Object)null);
         sourceArtworkPath = (String)composite.decodeNullableSerializableElement(desc, 3, (DeserializationStrategy)stringSerializer, (Object)null);
         slots = (List)composite.decodeSerializableElement(desc, 4, (DeserializationStrategy)lazySerializers[4].getValue(), (Object)null);
         decorations = (List)composite.decodeSerializableElement(desc, 5, (DeserializationStrategy)lazySerializers[5].getValue(), (Object)null);
         layers = (List)composite.decodeSerializableElement(desc, 6, (DeserializationStrategy)lazySerializers[6].getValue(), (Object)null);
         seenMask = 127;
      } else {
         // Fields a record leaves out stay 0 or null, and their bits stay clear. Each read passes
         // the current value as the old value, so an element that shows up twice is decoded
         // against what was already read.
         boolean reading = true;
         canvasWidth = 0;
         seenMask = 0;
         canvasHeight = 0;
         layers = null;
         slots = null;
         decorations = null;
         sourceArtworkPath = null;
         artworkPath = null;

         while(reading) {
            int index = composite.decodeElementIndex(desc);
            switch(index) {
            // -1 is the decoder's signal that no elements remain.
            case -1:
               reading = false;
               break;
            case 0:
               canvasWidth = composite.decodeIntElement(desc, 0);
               // Each case sets bit 1 shifted by its index. A record holding only canvasWidth and
               // slots ends with mask 1|16 = 17.
               seenMask |= 1;
               break;
            case 1:
               canvasHeight = composite.decodeIntElement(desc, 1);
               seenMask |= 2;
               break;
            case 2:
               artworkPath = (String)composite.decodeNullableSerializableElement(desc, 2, (DeserializationStrategy)StringSerializer.INSTANCE, artworkPath);
               seenMask |= 4;
               break;
            case 3:
               sourceArtworkPath = (String)composite.decodeNullableSerializableElement(desc, 3, (DeserializationStrategy)StringSerializer.INSTANCE, sourceArtworkPath);
               seenMask |= 8;
               break;
            case 4:
               slots = (List)composite.decodeSerializableElement(desc, 4, (DeserializationStrategy)lazySerializers[4].getValue(), slots);
               seenMask |= 16;
               break;
            case 5:
               decorations = (List)composite.decodeSerializableElement(desc, 5, (DeserializationStrategy)lazySerializers[5].getValue(), decorations);
               seenMask |= 32;
               break;
            case 6:
               layers = (List)composite.decodeSerializableElement(desc, 6, (DeserializationStrategy)lazySerializers[6].getValue(), layers);
               seenMask |= 64;
               break;
            default:
               // An index outside 0 to 6 is reported through ElementIndexErrors; the null return
               // is reached only if that call returns normally.
               ElementIndexErrors.throwUnknownIndex(index);
               return null;
            }
         }
      }

      // The structure is closed before the object is built, so the decoder sees the end of this
      // record first.
      composite.endStructure(desc);
      // The mask goes first, so the constructor receives which fields were actually read.
      return new FrameDecorationProject(seenMask, canvasWidth, canvasHeight, artworkPath, sourceArtworkPath, slots, decorations, layers, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FrameDecorationProject project = (FrameDecorationProject)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // write$Self$app must run between beginStructure and endStructure, which this method owns.
      FrameDecorationProject.write$Self$app(project, composite, desc);
      composite.endStructure(desc);
   }
}
