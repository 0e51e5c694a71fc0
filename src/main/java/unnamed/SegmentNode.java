/*
 * One node in a chain of encoding segments. Each node's bitLength is the running total of bits for
 * itself and every earlier node, found by adding this segment's cost to previous.bitLength. A new
 * header is charged when the mode or the ECI changes.
 */
package unnamed;

public final class SegmentNode {
    public final EncodingMode mode;
    public final int start;
    public final int length;
    public final int eci;
    public final SegmentNode previous;
    public final int bitLength;

    public SegmentNode(EncodeInput encoderContext, EncodingMode mode, int start, int end, int pendingBytes, SegmentNode previous, SymbolVersion version) {
        this.mode = mode;
        this.start = start;
        // A non-BYTE node with a previous node inherits that node's eci. Every other node uses
        // end, which also indexes eciCharsets.
        this.eci = (mode != EncodingMode.BYTE || previous == null) && previous != null ? previous.eci : end;
        this.length = pendingBytes;
        this.previous = previous;

        int pos = previous != null ? previous.bitLength : 0;

        boolean eciChanged =
                (mode == EncodingMode.BYTE && previous == null && this.eci != 0)
                        || (previous != null && this.eci != previous.eci);

        // Starting a new segment costs a 4-bit mode indicator plus the version's character count
        // field.
        if ((previous == null) || (mode != previous.mode) || eciChanged) {
            pos += 4 + mode.getCharacterCountBits(version);
        }
        switch (mode) {
            case BYTE:
                int sizeInBytes =
                        ((String) encoderContext.content)
                                .substring(start, start + pendingBytes)
                                .getBytes(((EncoderParams) encoderContext.params).eciCharsets[end].charset())
                                .length;
                pos += 8 * sizeInBytes;
                if (eciChanged) pos += 12;
                break;
            case NUMERIC:
                // 1 digit takes 4 bits, 2 digits take 7, and 3 digits take 10.
                pos += pendingBytes == 1 ? 4 : pendingBytes == 2 ? 7 : 10;
                break;
            case ALPHANUMERIC:
                pos += pendingBytes == 1 ? 6 : 11;
                break;
            case KANJI:
                pos += 13;
                break;
            default:
                break;
        }
        this.bitLength = pos;
    }
}
