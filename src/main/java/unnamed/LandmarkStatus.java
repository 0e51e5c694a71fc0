/*
 * A two-value enum: ordinal 0 is DEFAULT and 1 is CONTOUR.
 */
package unnamed;

/** Where a face mesh's landmarks come from: the pose estimate, or the refined face contour. */
public enum LandmarkStatus {
    DEFAULT,
    CONTOUR
}
