/*
 * Serializer for UploadContractV2Client$ManifestAsset built on kotlinx.serialization. A static
 * descriptor lists eight elements, and childSerializers gives one serializer per element in the
 * same index order. deserialize reads the elements either sequentially or by index while building
 * a bitmask of which were seen. serialize hands field writing to the asset's own write$Self$app
 * between beginStructure and endStructure.
 */
package unnamed;

import com.norvilor.photobooth.data.upload.UploadContractV2Client$ManifestAsset;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ManifestAssetSerializer implements GeneratedSerializer {
   /**
    * Initialized before the static block runs, since the descriptor constructor receives it as its
    * owning serializer.
    */
   public static final ManifestAssetSerializer INSTANCE = new ManifestAssetSerializer();
   private static final SerialDescriptor descriptor;


   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.upload.UploadContractV2Client.ManifestAsset", INSTANCE, 8);
      // Element order fixes the indices used by the decode and encode calls; elements 0 to 5 are
      // marked required and elements 6 and 7 optional.
      serialDescriptor.addElement("assetId", false);
      serialDescriptor.addElement("assetType", false);
      serialDescriptor.addElement("ordinal", false);
      serialDescriptor.addElement("tier", false);
      serialDescriptor.addElement("contentType", false);
      serialDescriptor.addElement("byteSize", false);
      serialDescriptor.addElement("sha256", true);
      serialDescriptor.addElement("", true);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Elements 6 and 7 each get a nullable string serializer, matching the two optional
      // elements; each position in the returned array must match its element index.
      KSerializer nullableSha256 = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableExtra = BuiltinSerializersKt.getNullable(stringSerializer);
      return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, LongSerializer.INSTANCE, nullableSha256, nullableExtra};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(desc);
      String assetId;
      String assetType;
      int ordinal;
      String tier;
      String contentType;
      long byteSize;
      String sha256;
      String extra;
      int seenMask;
      // When the format reports sequential decoding, all eight elements are read in index order
      // and every mask bit is set, since 255 covers bits 0 through 7.
      if(composite.decodeSequentially()) {
         assetId = composite.decodeStringElement(desc, 0);
         assetType = composite.decodeStringElement(desc, 1);
         ordinal = composite.decodeIntElement(desc, 2);
         tier = composite.decodeStringElement(desc, 3);
         contentType = composite.decodeStringElement(desc, 4);
         byteSize = composite.decodeLongElement(desc, 5);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         sha256 = composite.decodeNullableSerializableElement(desc, 6, stringSerializer, null);
         extra = composite.decodeNullableSerializableElement(desc, 7, stringSerializer, null);
         seenMask = 255;
      } else {
         boolean reading = true;
         seenMask = 0;
         // Defaults for elements that never appear; only seenMask records which values were
         // actually decoded.
         ordinal = 0;
         assetId = null;
         tier = null;
         contentType = null;
         assetType = null;
         byteSize = 0L;
         extra = null;
         sha256 = null;

         // bit i of seenMask records that element i was present
         while(reading) {
            // An index of -1 ends the structure. For example, input carrying only elements 0 to 5
            // leaves seenMask at 63, with sha256 and the last element still null.
            int index = composite.decodeElementIndex(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               assetId = composite.decodeStringElement(desc, 0);
               seenMask |= 1;
               break;
            case 1:
               assetType = composite.decodeStringElement(desc, 1);
               seenMask |= 2;
               break;
            case 2:
               ordinal = composite.decodeIntElement(desc, 2);
               seenMask |= 4;
               break;
            case 3:
               tier = composite.decodeStringElement(desc, 3);
               seenMask |= 8;
               break;
            case 4:
               contentType = composite.decodeStringElement(desc, 4);
               seenMask |= 16;
               break;
            case 5:
               byteSize = composite.decodeLongElement(desc, 5);
               seenMask |= 32;
               break;
            case 6:
               // The previous value is passed back in, so a repeated element index decodes with
               // the earlier value as its starting point.
               sha256 = composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, sha256);
               seenMask |= 64;
               break;
            case 7:
               extra = composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, extra);
               seenMask |= 128;
               break;
            default:
               // An index outside 0 to 7 goes to ElementIndexErrors.throwInvalid; the return
               // covers the case where that call returns.
               ElementIndexErrors.throwInvalid(index);
               return null;
            }
         }
      }

      // Both decoding paths reach this call, and it must come after all element reads.
      composite.endStructure(desc);
      // The mask comes first and a trailing null comes last, with the eight element values between
      // them in descriptor order.
      return new UploadContractV2Client$ManifestAsset(seenMask, assetId, assetType, ordinal, tier, contentType, byteSize, sha256, extra, null);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      UploadContractV2Client$ManifestAsset asset = (UploadContractV2Client$ManifestAsset)value;
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Writing the elements is left to the asset class itself; this method only opens and closes
      // the structure around it.
      UploadContractV2Client$ManifestAsset.write$Self$app(asset, composite, desc);
      composite.endStructure(desc);
   }
}
