/*
 * Walks the payload messages packed into an SEI buffer and passes the ones that qualify as
 * captions on to every caption output. consumeSeiBuffer reads each payload's type and size header.
 * Only type 4 payloads of at least 8 bytes are examined, and they must pass a fixed set of
 * marker-byte checks. Those that pass go to handleCaptionPayload, which copies the caption bytes
 * into each output and commits them as one sample at timeUs. After every payload the reader is
 * moved to that payload's end, so parsing of the next header does not depend on how much the
 * handler read.
 */
package unnamed;

public abstract class CeaUtil {
   public static void consumeSeiBuffer(long timeUs, ByteReader reader, CaptionOutput[] outputs) {
      // Stops once one byte or fewer is left, because a header needs at least a type byte and a
      // size byte.
      while (reader.remaining() > 1) {
         // Payload type and size are each a sum of bytes, continued while a byte is 255.
         int payloadType = 0;

         int typeByte;
         // For example, bytes 255 then 4 give type 259; running out of bytes partway sets the type
         // to -1.
         do {
            if (reader.remaining() == 0) {
               payloadType = -1;
               break;
            }

            typeByte = reader.readUnsignedByte();
            payloadType += typeByte;
         } while (typeByte == 255);

         int payloadSize = 0;

         int sizeByte;
         while (true) {
            if (reader.remaining() == 0) {
               payloadSize = -1;
               break;
            }

            sizeByte = reader.readUnsignedByte();
            payloadSize += sizeByte;
            if (sizeByte != 255) {
               break;
            }
         }

         // Computed before any payload byte is read, so the reader always lands at this payload's
         // end, whatever handleCaptionPayload consumes.
         int nextPosition = reader.position + payloadSize;
         // A truncated size header or a size larger than the bytes left moves the reader to its
         // limit, which skips the rest of the buffer.
         if (payloadSize == -1 || payloadSize > reader.remaining()) {
            LogUtil.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
            nextPosition = reader.limit;
         } else if (payloadType == 4 && payloadSize >= 8) {
            // Reads, in order, one byte and then a big-endian 16-bit code. A 4-byte identifier
            // follows only when the code is 49. A type byte comes next, and one more byte is
            // skipped when the code is 47.
            int firstByte = reader.readUnsignedByte();
            int code = (reader.readUnsignedByte() << 8) | reader.readUnsignedByte();
            int identifier;
            if (code == 49) {
               identifier = reader.readInt();
            } else {
               identifier = 0;
            }

            int typeCode = reader.readUnsignedByte();
            if (code == 47) {
               reader.skip(1);
            }

            boolean supported;
            if (firstByte == 181 && (code == 49 || code == 47) && typeCode == 3) {
               supported = true;
            } else {
               supported = false;
            }

            // Code 47 needs only the byte checks, while code 49 must also match the identifier.
            boolean accepted = supported;
            if (code == 49) {
               accepted = supported & identifier == 1195456820;
            }

            if (accepted) {
               handleCaptionPayload(timeUs, reader, outputs);
            }
         }

         reader.setPosition(nextPosition);
      }
   }

   /**
    * Bit 64 of the header gates the whole payload, and its low five bits count 3-byte units. For
    * example, header 67 has bit 64 set and 67 & 31 = 3, so 9 bytes are copied.
    */
   public static void handleCaptionPayload(long timeUs, ByteReader reader, CaptionOutput[] outputs) {
      int header = reader.readUnsignedByte();
      if ((header & 64) != 0) {
         reader.skip(1);
         int length = (header & 31) * 3;
         int start = reader.position;

         for (CaptionOutput output : outputs) {
            // Rewinds to the same start for each output, so every output receives identical bytes.
            reader.setPosition(start);
            output.writeData(length, reader);
            boolean timeSet;
            if (timeUs != -9223372036854775807L) {
               timeSet = true;
            } else {
               timeSet = false;
            }

            Checks.checkState(timeSet);
            output.commitSample(timeUs, 1, length, 0, null);
         }
      }
   }

   public abstract FloatBounds createReader();
}
