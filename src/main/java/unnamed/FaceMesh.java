/*
 * Immutable snapshot of one detected face. The public constructor makes a landmark-only mesh with
 * empty contour lists, and build derives a second mesh from one of these that adds the contour
 * lists and marks all four statuses CONTOUR. Both paths end in the private constructor, which only
 * assigns fields, so the lists passed in are the same objects the mesh holds. Refining never
 * changes a mesh; it yields a new instance, and the base stays usable.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One detected face for the beauty passes, in normalized coordinates: its centre and size, the
 * slimming axis (start, end, rotation), the anchor and the left, right and lower points around it,
 * the sorted landmark points, and, once the contour is refined, the face outline, the cut-outs
 * and holes (eyes, mouth) and the inner outline. exported marks a mesh reliable enough for the
 * slimming warp.
 */
public final class FaceMesh {
    public final NormPoint center;
    public final float width;
    public final float height;
    public final NormPoint axisStart;
    public final NormPoint axisEnd;
    public final NormPoint anchor;
    public final NormPoint leftPoint;
    public final NormPoint rightPoint;
    public final NormPoint lowerPoint;
    public final boolean exported;
    /**
     * A raw List; nothing here fixes or checks the element type.
     */
    public final List points;
    /**
     * Boxed, but both constructors take a primitive float, so it is never null.
     */
    public final Float rotation;
    /**
     * The four statuses are whatever the public constructor receives; build always replaces them
     * with CONTOUR.
     */
    public final LandmarkStatus outlineStatus;
    public final LandmarkStatus cutoutStatus;
    public final LandmarkStatus holeStatus;
    public final LandmarkStatus innerStatus;
    /**
     * A mesh from the public constructor holds Collections.emptyList() in each contour list; that
     * list is immutable, so adding to it throws UnsupportedOperationException.
     */
    public final List outline;
    public final List cutouts;
    public final List holes;
    public final List innerOutline;
    /** The dense (refined) contour; empty until the contour is refined. */
    public final List denseRegions;

    /**
     * Starts a mesh with no contour: outline, cutouts, holes and innerOutline all get the shared
     * empty list, so denseRegions is empty too.
     */
    public FaceMesh(NormPoint center, float width, float height, NormPoint axisStart, NormPoint axisEnd, NormPoint anchor,
                    NormPoint leftPoint, NormPoint rightPoint, NormPoint lowerPoint, boolean exported, List points, float rotation,
                    LandmarkStatus outlineStatus, LandmarkStatus cutoutStatus, LandmarkStatus holeStatus, LandmarkStatus innerStatus) {
        this(center, width, height, axisStart, axisEnd, anchor, leftPoint, rightPoint, lowerPoint, exported, points, rotation,
                outlineStatus, cutoutStatus, holeStatus, innerStatus, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList());
    }

    /**
     * Reached only through the public constructor and build, which keeps the rule that a mesh has
     * contour lists only when its statuses are CONTOUR.
     */
    private FaceMesh(NormPoint center, float width, float height, NormPoint axisStart, NormPoint axisEnd, NormPoint anchor,
                     NormPoint leftPoint, NormPoint rightPoint, NormPoint lowerPoint, boolean exported, List points, float rotation,
                     LandmarkStatus outlineStatus, LandmarkStatus cutoutStatus, LandmarkStatus holeStatus, LandmarkStatus innerStatus,
                     List outline, List cutouts, List holes, List innerOutline) {
        this.center = center;
        this.width = width;
        this.height = height;
        this.axisStart = axisStart;
        this.axisEnd = axisEnd;
        this.anchor = anchor;
        this.leftPoint = leftPoint;
        this.rightPoint = rightPoint;
        this.lowerPoint = lowerPoint;
        this.exported = exported;
        this.points = points;
        this.rotation = rotation;
        this.outlineStatus = outlineStatus;
        this.cutoutStatus = cutoutStatus;
        this.holeStatus = holeStatus;
        this.innerStatus = innerStatus;
        this.outline = outline;
        this.cutouts = cutouts;
        this.holes = holes;
        this.innerOutline = innerOutline;
        // denseRegions is the very same list object as outline. It is empty exactly when outline
        // is, and holds whatever build was given as the outline.
        this.denseRegions = outline;
    }

    /** The mesh with its refined contour: the outline, the cut-outs, the holes and the inner outline. */
    public static FaceMesh build(FaceMesh base, List outline, List cutouts, List holes, List innerOutline) {
        // Copies every field of base except the four contour lists and statuses. The new lists are
        // stored as passed, not copied.
        return new FaceMesh(base.center, base.width, base.height, base.axisStart, base.axisEnd, base.anchor, base.leftPoint,
                base.rightPoint, base.lowerPoint, base.exported, base.points, base.rotation, LandmarkStatus.CONTOUR,
                LandmarkStatus.CONTOUR, LandmarkStatus.CONTOUR, LandmarkStatus.CONTOUR, outline, cutouts, holes, innerOutline);
    }
}
