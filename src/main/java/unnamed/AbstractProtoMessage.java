/*
 * Serializes a message into a byte array of exactly its reported size: it asks for the serialized
 * size, writes into a buffer of that length, and rejects the result if the writer stopped short.
 * Casting this requires every subclass to also be a GeneratedProtoMessage.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractProtoMessage implements ProtoMessage {
    protected int memoizedSize;

    public abstract int computeSerializedSize(SizeSchema schema);

    public final byte[] toByteArray() {
        try {
            int iL = ((GeneratedProtoMessage) this).serializedSize();
            byte[] bArr = new byte[iL];
            ArrayOutputWriter writer = new ArrayOutputWriter(bArr, iL);
            ((GeneratedProtoMessage) this).writeTo(writer);
            // Example: a size of 12 with only 10 bytes written leaves position at 10, so the
            // mismatch throws instead of returning a partly filled array.
            if (iL - writer.position == 0) {
                return bArr;
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            ThrowHelper.fail(StringFormatter2.concat("Serializing ", getClass().getName(), " to a byte array threw an IOException (should never happen)."), e);
            return null;
        }
    }
}
