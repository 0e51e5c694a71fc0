/*
 * Immutable picture metadata record holding type, MIME type, description, pixel dimensions, color
 * depth, indexed color count and raw image bytes. read parses it from a ByteReader in one fixed
 * field order. equals and hashCode compare all fields, including the byte contents. writeTo emits
 * only the type and the bytes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements MetadataItem {
    public final int colorDepth;
    public final String description;
    public final int height;
    public final int indexedColorCount;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;
    public final int width;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int indexedColorCount, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.indexedColorCount = indexedColorCount;
        this.pictureData = pictureData;
    }

    public static PictureFrame read(ByteReader byteReader) {
        // The field order is fixed: type, MIME length then ASCII MIME, description length then
        // UTF-8 description, width, height, color depth, indexed color count, and finally data
        // length then data. Reading in any other order misparses everything after it.
        int readInt = byteReader.readInt();
        int readInt2 = byteReader.readInt();
        // The MIME string passes through StringUtils.normalize before it is stored, so frames
        // built by read compare their normalized forms.
        String normalize = StringUtils.normalize(byteReader.readString(readInt2, StandardCharsets.US_ASCII));
        String readString = byteReader.readString(byteReader.readInt(), StandardCharsets.UTF_8);
        int readInt3 = byteReader.readInt();
        int readInt4 = byteReader.readInt();
        int readInt5 = byteReader.readInt();
        int readInt6 = byteReader.readInt();
        int readInt7 = byteReader.readInt();
        // A negative length makes the array allocation throw NegativeArraySizeException before any
        // bytes are read.
        byte[] bArr = new byte[readInt7];
        byteReader.readBytes(bArr, 0, readInt7);
        return new PictureFrame(readInt, normalize, readString, readInt3, readInt4, readInt5, readInt6, bArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PictureFrame.class == obj.getClass()) {
            PictureFrame pictureFrame = (PictureFrame) obj;
            // Byte contents are compared with Arrays.equals rather than by reference, so two
            // frames parsed from identical input are equal.
            return this.pictureType == pictureFrame.pictureType && this.mimeType.equals(pictureFrame.mimeType) && this.description.equals(pictureFrame.description) && this.width == pictureFrame.width && this.height == pictureFrame.height && this.colorDepth == pictureFrame.colorDepth && this.indexedColorCount == pictureFrame.indexedColorCount && Arrays.equals(this.pictureData, pictureFrame.pictureData);
        }
        return false;
    }

    @Override // unnamed.MetadataItem
    public final void writeTo(ServiceComponent target) {
        target.write(this.pictureType, this.pictureData);
    }

    @Override
    public final int hashCode() {
        // Starts from (pictureType + 527) * 31 and folds in the MIME type and description through
        // HashCombiner. Each remaining int field is then multiplied in with 31, and the data hash
        // is added last. It covers the same fields as equals, so equal frames hash alike.
        return Arrays.hashCode(this.pictureData) + ((((((((HashCombiner.combine(HashCombiner.combine((this.pictureType + 527) * 31, 31, this.mimeType), 31, this.description) + this.width) * 31) + this.height) * 31) + this.colorDepth) * 31) + this.indexedColorCount) * 31);
    }

    @Override
    public final String toString() {
        // Only the MIME type and description appear; the image bytes and dimensions are never
        // printed.
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
