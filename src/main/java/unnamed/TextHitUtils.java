/*
 * Static text-layout helpers: classifying a hit against a container size, mapping a packed
 * position to a text offset, and starting a producer-backed result handle.
 */
package unnamed;

public abstract class TextHitUtils {
    /**
     * With a hit, its position is compared to containerSize by the fallback's comparator (negative
     * gives BEFORE, positive AFTER, zero ON); without one, the edge comes from pickEdge on leading
     * and trailing.
     */
    public static final Edge resolveEdge(final Edge leading, final Edge trailing, final OrderHolder fallback, final long containerSize, final TextHit hitX) {
        if (hitX != null) {
            final long position = hitX.position;
            final int compare = fallback.comparator.compare(position, containerSize);
            Edge edge;
            if (compare < 0) {
                edge = Edge.BEFORE;
            } else if (compare > 0) {
                edge = Edge.AFTER;
            } else {
                edge = Edge.ON;
            }
            if (edge != null) {
                return edge;
            }
        }
        return EdgeUtils.pickEdge(leading, trailing);
    }

    public static final int offsetForPosition(final long position, final TextLayoutInfo textLayoutInfo) {
        // The low 32 bits of the packed position hold the vertical coordinate
        final int verticalBits = (int) (4294967295L & position);
        // Non-positive values map to offset 0 and values at or past the layout width to the text
        // length; a NaN fails both tests and goes to getOffset.
        if (Float.intBitsToFloat(verticalBits) <= 0.0f) {
            return 0;
        }
        final float vertical = Float.intBitsToFloat(verticalBits);
        final ParagraphLayout layout = textLayoutInfo.layout;
        if (vertical >= layout.width) {
            return textLayoutInfo.layoutInput.annotated.text.length();
        } else {
            return layout.getOffset(position);
        }
    }

    /**
     * The completer and handle reference each other before produce runs; kind starts as the
     * producer's class and is replaced by a non-null attachment, and an Exception from produce
     * fails the handle instead of propagating, while Errors still propagate.
     */
    public static ResultHandle createResult(final ResultProducer producer) {
        CompletionCallback completer = new CompletionCallback();
        completer.sink = new ResultSink();
        ResultHandle handle = new ResultHandle(completer);
        completer.flow = handle;
        completer.kind = producer.getClass();
        try {
            Object attachment = producer.produce(completer);
            if (attachment != null) {
                completer.kind = attachment;
            }
        } catch (Exception e2) {
            handle.fail(e2);
        }
        return handle;
    }
}
