/*
 * Holds a growable byte buffer of captured data plus rotation helpers. append copies a range into
 * the buffer only while capturing is set, doubling past the needed size when it runs out.
 * rotatedSize works out how a configured output size looks after rotation, reading writeOffset as
 * sensor degrees and orientation 1 as mirrored.
 */
package unnamed;

import android.util.Size;

import java.io.Serializable;
import java.util.Arrays;

public final class NalUnitBuffer {
    public static final byte[] startCodePrefix = {0, 0, 1};
    public Serializable buffer;
    public int orientation;
    public int writeOffset;
    public boolean capturing;

    /**
     * Returns the configured size with width and height swapped when the relative rotation is 90
     * or 270, otherwise unchanged; a missing size comes back as null.
     */
    public Size rotatedSize(OutputConfig info) {
        int surfaceRotation = info.getTargetRotation(0);
        Size source = (Size) info.retrieveOption(OutputConfig.OPTION_SIZE, null);
        int sensorDegrees = this.writeOffset;
        boolean isMirrored = this.orientation == 1;
        if (source != null) {
            int rotation = RotationUtils.relativeRotation(RotationUtils.surfaceRotationToDegrees(surfaceRotation), sensorDegrees, isMirrored);
            if (rotation == 90 || rotation == 270) {
                return new Size(source.getHeight(), source.getWidth());
            }
        }
        return source;
    }

    /**
     * Expects buffer to already hold a byte array; end must not be below start, or the copy length
     * is negative and arraycopy throws.
     */
    public void append(byte[] array, int start, int end) {
        if (this.capturing) {
            int nalLength = end - start;
            byte[] currentBuffer = (byte[]) this.buffer;
            int currentLen = currentBuffer.length;
            int requiredLen = this.writeOffset + nalLength;
            if (currentLen < requiredLen) {
                // Growth example: length 10, writeOffset 8, appending 5 bytes needs 13, so the
                // buffer is reallocated to 26 with the old bytes kept.
                byte[] newBuffer = Arrays.copyOf(currentBuffer, requiredLen * 2);
                this.buffer = newBuffer;
                currentBuffer = newBuffer;
            }
            System.arraycopy(array, start, currentBuffer, this.writeOffset, nalLength);
            this.writeOffset += nalLength;
        }
    }
}
