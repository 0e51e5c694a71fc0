/*
 * Immutable description of a canvas layout: canvas size, slot grid, top and bottom bands, branding
 * position, strip settings, slot size, corner list, gutter and side margin. It provides structural
 * equality, hashing and a labelled toString. describeCorners renders the corners in sorted order,
 * and percentOf is a standalone integer percentage helper.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutFacts {

    public final int canvasWidth;
    public final int canvasHeight;

    public final int slotCount;

    public final int columns;
    public final int rows;

    public final int topBandPx;
    public final int bottomBandPx;

    public final Alignment4 brandingPosition;
    public final boolean isCoordinatedPair;
    public final int perStripWindowCount;
    public final String shapeDescription;

    public final int slotWidth;
    public final int slotHeight;
    public final ArrayList corners;

    public final int gutterPx;
    public final int sideMarginPx;

    public LayoutFacts(
            int canvasWidth,
            int canvasHeight,
            int slotCount,
            int columns,
            int rows,
            int topBandPx,
            int bottomBandPx,
            Alignment4 brandingPosition,
            boolean isCoordinatedPair,
            int perStripWindowCount,
            String shapeDescription,
            int slotWidth,
            int slotHeight,
            ArrayList corners,
            int gutterPx,
            int sideMarginPx
    ) {
        // brandingPosition is the only argument checked; throw null raises NullPointerException
        // before any field is set.
        if (brandingPosition == null) {
            throw null;
        } else {
            this.canvasWidth = canvasWidth;
            this.canvasHeight = canvasHeight;
            this.slotCount = slotCount;
            this.columns = columns;
            this.rows = rows;
            this.topBandPx = topBandPx;
            this.bottomBandPx = bottomBandPx;
            this.brandingPosition = brandingPosition;
            this.isCoordinatedPair = isCoordinatedPair;
            this.perStripWindowCount = perStripWindowCount;
            this.shapeDescription = shapeDescription;
            this.slotWidth = slotWidth;
            this.slotHeight = slotHeight;
            // The list is stored as given, so later changes by the caller show through equals,
            // hashCode and describeCorners.
            this.corners = corners;
            this.gutterPx = gutterPx;
            this.sideMarginPx = sideMarginPx;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LayoutFacts facts) {
                // brandingPosition compares by reference, while shapeDescription and corners use
                // equals, so a null in either of those on this object throws NullPointerException.
                return this.canvasWidth == facts.canvasWidth
                        && this.canvasHeight == facts.canvasHeight
                        && this.slotCount == facts.slotCount
                        && this.columns == facts.columns
                        && this.rows == facts.rows
                        && this.topBandPx == facts.topBandPx
                        && this.bottomBandPx == facts.bottomBandPx
                        && this.brandingPosition == facts.brandingPosition
                        && this.isCoordinatedPair == facts.isCoordinatedPair
                        && this.perStripWindowCount == facts.perStripWindowCount
                        && this.shapeDescription.equals(facts.shapeDescription)
                        && this.slotWidth == facts.slotWidth
                        && this.slotHeight == facts.slotHeight
                        && this.corners.equals(facts.corners)
                        && this.gutterPx == facts.gutterPx
                        && this.sideMarginPx == facts.sideMarginPx;
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The usual multiply-by-31 chain over the fields in equals order. The boolean is mapped
        // through Boolean.hashCode (1231 for true, 1237 for false), and a null shapeDescription or
        // corners throws here too.
        int hash = Integer.hashCode(this.canvasWidth) * 31;
        hash = (hash + this.canvasHeight) * 31;
        hash = (hash + this.slotCount) * 31;
        hash = (hash + this.columns) * 31;
        hash = (hash + this.rows) * 31;
        hash = (hash + this.topBandPx) * 31;
        hash = (hash + this.bottomBandPx) * 31;

        hash = (hash + this.brandingPosition.hashCode()) * 31;
        hash = (hash + Boolean.hashCode(this.isCoordinatedPair)) * 31;

        hash = (hash + this.perStripWindowCount) * 31;
        hash = (hash + this.shapeDescription.hashCode()) * 31;
        hash = (hash + this.slotWidth) * 31;
        hash = (hash + this.slotHeight) * 31;

        hash = (hash + this.corners.hashCode()) * 31;

        hash = (hash + this.gutterPx) * 31;
        hash = hash + this.sideMarginPx;

        return hash;
    }

    @Override
    public final String toString() {
        // The labels canvasW, canvasH, slotW and slotH differ from the field names.
        return "LayoutFacts(" +
                "canvasW=" + this.canvasWidth +
                ", canvasH=" + this.canvasHeight +
                ", slotCount=" + this.slotCount +
                ", columns=" + this.columns +
                ", rows=" + this.rows +
                ", topBandPx=" + this.topBandPx +
                ", bottomBandPx=" + this.bottomBandPx +
                ", brandingPosition=" + this.brandingPosition +
                ", isCoordinatedPair=" + this.isCoordinatedPair +
                ", perStripWindowCount=" + this.perStripWindowCount +
                ", shapeDescription=" + this.shapeDescription +
                ", slotW=" + this.slotWidth +
                ", slotH=" + this.slotHeight +
                ", corners=" + this.corners +
                ", gutterPx=" + this.gutterPx +
                ", sideMarginPx=" + this.sideMarginPx +
                ")";
    }

    public final String describeCorners() {
        // Corners are ordered by a first key lambda with ties broken by a second. Each is then
        // turned into text by a third lambda, and the results are joined with single spaces.
        SelectorComparator sorter = ComparatorUtils.byKeys(
                new ConfigLambda(11),
                new ConfigLambda(12)
        );

        return CollectionHelpers.joinToString(
                (Iterable) CollectionHelpers.sortedWith(this.corners, sorter),
                " ",
                null,
                null,
                new ConfigLambda(13),
                30
        );
    }

    public static int percentOf(int part, int whole) {
        // A non-positive whole returns 0 instead of dividing. There is no clamping, so
        // percentOf(1, 3) gives 33 and percentOf(150, 100) gives 150.
        if (whole <= 0) return 0;
        return MathUtilsKt.roundFloatToInt(part * 100.0F / whole);
    }
}
