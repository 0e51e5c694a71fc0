/*
 * Wraps one backing object whose type is fixed by the constructor used: an ArrayDeque stack for
 * pushRope, a BarcodeData for the BarcodeResult getters, or a ProtoWriter for the two protobuf
 * field writers. Each method casts backing to the type it needs, so calling a method that does not
 * match the construction throws ClassCastException. The ProtoWriter constructor stores this
 * adapter as the writer's owner. The nested schema.writeTo calls receive that owner, so
 * sub-messages are written through the same adapter. pushRope builds a rope by keeping a stack of
 * pieces and merging small neighbours as leaves arrive.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Arrays;

public final class BarcodeResultAdapter implements BarcodeResult {
    /**
     * Its runtime type depends on the constructor, and nothing reassigns it, so one instance
     * serves only one of the three roles.
     */
    public final Object backing;

    public BarcodeResultAdapter() {
        this.backing = new ArrayDeque();
    }

    public BarcodeResultAdapter(ProtoWriter protoWriter) {
        Charset charset = ProtoCharsets.UTF8;
        this.backing = protoWriter;
        // writeGroup and writeMessageField read this back-link to pass the adapter to
        // schema.writeTo.
        protoWriter.owner = this;
    }

    public BarcodeResultAdapter(BarcodeData barcodeData) {
        this.backing = barcodeData;
    }

    /**
     * Leaves go onto the stack, merging with smaller pieces on top, and ropes are split so that
     * only leaves are balanced; the deque must come from the no-argument constructor.
     */
    public void pushRope(ByteString byteString) {
        ArrayDeque arrayDeque = (ArrayDeque) this.backing;
        if (byteString.isLeaf()) {
            int size = byteString.size();
            // On a miss, binarySearch returns -(insertionPoint) - 1, so a result of -4 becomes
            // insertion point 3 and then bucket 2, the last entry below size.
            int binarySearch = Arrays.binarySearch(Rope.MIN_LENGTHS, size);
            if (binarySearch < 0) {
                binarySearch = (-(binarySearch + 1)) - 1;
            }
            int minLengthAt = Rope.minLengthAt(binarySearch + 1);
            // If the top piece already reaches the next bucket's minimum, the leaf is kept as its
            // own piece.
            if (arrayDeque.isEmpty() || ((ByteString) arrayDeque.peek()).size() >= minLengthAt) {
                arrayDeque.push(byteString);
                return;
            }
            int minLengthAt2 = Rope.minLengthAt(binarySearch);
            ByteString byteString2 = (ByteString) arrayDeque.pop();
            // Each popped piece sits deeper and was pushed earlier, so it becomes the left child;
            // this keeps bytes in the order they were pushed.
            while (!arrayDeque.isEmpty() && ((ByteString) arrayDeque.peek()).size() < minLengthAt2) {
                byteString2 = new Rope((ByteString) arrayDeque.pop(), byteString2);
            }
            Rope rope = new Rope(byteString2, byteString);
            // After joining the leaf, the grown rope is bucketed again and absorbs any top piece
            // still smaller than its next bucket's minimum.
            while (!arrayDeque.isEmpty()) {
                int length = rope.length;
                int binarySearch2 = Arrays.binarySearch(Rope.MIN_LENGTHS, length);
                if (binarySearch2 < 0) {
                    binarySearch2 = (-(binarySearch2 + 1)) - 1;
                }
                int minLengthAt3 = Rope.minLengthAt(binarySearch2 + 1);
                if (((ByteString) arrayDeque.peek()).size() >= minLengthAt3) {
                    break;
                }
                rope = new Rope((ByteString) arrayDeque.pop(), rope);
            }
            arrayDeque.push(rope);
            return;
        }
        if (byteString instanceof Rope) {
            Rope rope2 = (Rope) byteString;
            // Left goes before right so that the leaves reach the stack in byte order.
            pushRope(rope2.left);
            pushRope(rope2.right);
            return;
        }
        ErrorHelpers.fail("Has a new type of ByteString been created? Found " + String.valueOf(byteString.getClass()));
    }

    @Override // unnamed.BarcodeResult
    public Rect getBoundingBox() {
        // Gives the smallest rectangle that covers every corner point, or null when no corner
        // points are set.
        Point[] pointArr = ((BarcodeData) this.backing).cornerPoints;
        if (pointArr == null) {
            return null;
        }
        // An empty array skips the loop and yields a rectangle with left Integer.MAX_VALUE and
        // right Integer.MIN_VALUE.
        int minX = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;
        for (Point point : pointArr) {
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }
        // For example, the points (2,5) and (8,1) give Rect(2, 1, 8, 5).
        return new Rect(minX, minY, maxX, maxY);
    }

    @Override // unnamed.BarcodeResult
    public String getDisplayValue() {
        return ((BarcodeData) this.backing).displayValue;
    }

    @Override // unnamed.BarcodeResult
    public int getFormat() {
        return ((BarcodeData) this.backing).format;
    }

    @Override // unnamed.BarcodeResult
    public Point[] getCornerPoints() {
        return ((BarcodeData) this.backing).cornerPoints;
    }

    @Override // unnamed.BarcodeResult
    public int getValueFormat() {
        return ((BarcodeData) this.backing).valueFormat;
    }

    public void writeGroup(int i, Object obj, Schema<Object> schema) throws WriteException {
        AbstractProtoMessage message = (AbstractProtoMessage) obj;
        ProtoWriter protoWriter = (ProtoWriter) this.backing;
        // Wire type 3 opens a group and wire type 4 closes it with the same field number, so the
        // message body is written between the two tags with no length prefix.
        protoWriter.writeTag(i, 3);
        schema.writeTo(message, protoWriter.owner);
        protoWriter.writeTag(i, 4);
    }

    public void writeMessageField(int i, Object obj, Schema<Object> schema) throws WriteException {
        AbstractProtoMessage message = (AbstractProtoMessage) obj;
        ProtoWriter protoWriter = (ProtoWriter) this.backing;
        // The tag packs the field number with wire type 2, length-delimited; field 5 gives (5 <<
        // 3) | 2 = 42.
        protoWriter.writeUInt32((i << 3) | 2);
        // The length is written before the body, so computeSerializedSize must match exactly what
        // schema.writeTo then writes.
        protoWriter.writeUInt32(message.computeSerializedSize(schema));
        schema.writeTo(message, protoWriter.owner);
    }
}
