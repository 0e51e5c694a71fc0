/*
 * Immutable value describing a viewport by its start and end points, together with the view's
 * width and height. Each point is given as an offset, a timeline source, an index and a layout
 * snapshot. Equality and hashing cover all ten fields, so two states are interchangeable only when
 * every field matches.
 */
package unnamed;

import java.util.Objects;

public final class ViewportState {
    public final LayoutSnapshot endLayout;
    public final long endOffset;
    public final int endIndex;
    public final TimelineSource endSource;
    public final long viewHeight;
    public final long viewWidth;
    public final int startIndex;
    public final LayoutSnapshot startLayout;
    public final TimelineSource startSource;
    public final long startOffset;

    public ViewportState(long startOffset, TimelineSource startSource, int startIndex, LayoutSnapshot startLayout, long endOffset, TimelineSource endSource, int endIndex, LayoutSnapshot endLayout, long viewWidth, long viewHeight) {
        this.startOffset = startOffset;
        this.startSource = startSource;
        this.startIndex = startIndex;
        this.startLayout = startLayout;
        this.endOffset = endOffset;
        this.endSource = endSource;
        this.endIndex = endIndex;
        this.endLayout = endLayout;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match rather than instanceof, so a subclass instance never
        // compares equal.
        if (obj == null || ViewportState.class != obj.getClass()) {
            return false;
        }
        ViewportState viewportState = (ViewportState) obj;
        // Primitives are compared first. startSource uses equals and so must be non-null on this
        // side, while the other references go through Objects.equals and accept null.
        return this.startOffset == viewportState.startOffset && this.startIndex == viewportState.startIndex && this.endOffset == viewportState.endOffset && this.endIndex == viewportState.endIndex && this.viewWidth == viewportState.viewWidth && this.viewHeight == viewportState.viewHeight && this.startSource.equals(viewportState.startSource) && Objects.equals(this.startLayout, viewportState.startLayout) && Objects.equals(this.endSource, viewportState.endSource) && Objects.equals(this.endLayout, viewportState.endLayout);
    }

    public final int hashCode() {
        // Hashes the same ten fields that equals compares, which keeps the two consistent.
        return Objects.hash(new Object[]{Long.valueOf(this.startOffset), this.startSource, Integer.valueOf(this.startIndex), this.startLayout, Long.valueOf(this.endOffset), this.endSource, Integer.valueOf(this.endIndex), this.endLayout, Long.valueOf(this.viewWidth), Long.valueOf(this.viewHeight)});
    }
}
