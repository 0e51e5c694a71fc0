/*
 * Base for messages serialized into a byte array sized exactly by getSerializedSize. toByteArray
 * allocates that many bytes, lets writeTo fill them, and checks that every byte was written. An
 * IOException from writeTo is rethrown as a runtime exception.
 */
package unnamed;

import java.io.IOException;

public abstract class SerializableMessage {
    /**
     * Transient cache of the size for subclasses; it is not part of Java serialization.
     */
    protected transient int serializedSize;

    public abstract int computeSize(MessageSchema messageSchema);

    public abstract int getSerializedSize();

    public abstract void writeTo(CodedOutputStream codedOutputStream) throws WriteException;

    public final byte[] toByteArray() {
        try {
            int serializedSize = getSerializedSize();
            byte[] bArr = new byte[serializedSize];
            CodedOutputStream codedOutputStream = new CodedOutputStream(bArr, serializedSize);
            writeTo(codedOutputStream);
            // The stream position must reach the size exactly: for a size of 10 with only 8 bytes
            // written, 10 - 8 != 0 and IllegalStateException follows.
            if (serializedSize - codedOutputStream.position == 0) {
                return bArr;
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            // The IOException becomes the cause of a runtime exception that names the concrete
            // class.
            ThrowHelper.throwRuntimeWithCause(StringFormatter.concat("Serializing ", getClass().getName(), " to a byte array threw an IOException (should never happen)."), e);
            return null;
        }
    }
}
