/*
 * Holds a default list of two points and finds the midpoint between the first and last points of a
 * polygon. The result is packed into a long by UsageMode.of.
 */
package unnamed;

import java.util.List;

    public abstract class CenterUtils {
    
        /** Default points (0, 0) and (0.5, 0.5). */
        public static final List defaultPoints;

        static {
            // The two defaults are (0, 0) and (0.5, 0.5), built as boxed Float pairs.
            IntPair2[] points = new IntPair2[2];
            Float origin = 0.0f;
            points[0] = new IntPair2(origin, origin);
            Float half = 0.5f;
            points[1] = new IntPair2(half, half);
            defaultPoints = CollectionUtilsKt.listOfOrEmpty(points);
        }

        /** Returns the packed midpoint between the first and the last point of the shape. */
        public static final long centerOf(PolygonShape polygonShape) {
            polygonShape.getClass();
            List points = polygonShape.points;
            // Reads the first point's x from coords[0] and the last point's x through x(). For a
            // first point (0, 0) and last point (4, 2), the center is (2, 1).
            float centerX = (((FloatPoint) ListUtils2.first(points)).coords[0] + ((FloatPoint) ListUtils2.last(points)).x()) / 2.0f;
            return UsageMode.of(centerX, (((FloatPoint) ListUtils2.last(points)).y() + ((FloatPoint) ListUtils2.first(points)).coords[1]) / 2.0f);
        }
    }
