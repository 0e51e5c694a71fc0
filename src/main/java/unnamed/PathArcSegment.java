/*
 * Holds one path command as its letter and float parameters, and turns an endpoint-form elliptical
 * arc into cubic Bezier curves on an android.graphics.Path. drawArc works in a space where the
 * ellipse is a unit circle, finds the centre there, maps it back, then walks the sweep in equal
 * segments, each segment's end point and tangent seeding the next.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathArcSegment {
    public char type;
    public final float[] params;

    public PathArcSegment(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public PathArcSegment(PathArcSegment pathArcSegment) {
        this.type = pathArcSegment.type;
        float[] source = pathArcSegment.params;
        this.params = ArrayCopies.copyOf(source, source.length);
    }

    /** Appends an elliptical arc from (x0, y0) to (x1, y1) to the path as cubic Bezier segments. */
    public static void drawArc(Path path, float x0, float y0, float x1, float y1, float radiusX, float radiusY, float rotation, boolean largeArc,
            boolean sweep) {
        double thetaRadians = Math.toRadians(rotation);
        double cos = Math.cos(thetaRadians);
        double sin = Math.sin(thetaRadians);
        double startX = x0;
        double startY = y0;
        double a = radiusX;
        // Rotating the endpoints by -rotation and dividing by the radii turns the ellipse into a
        // unit circle, so the centre follows from circle geometry.
        double x0p = (startY * sin + startX * cos) / a;
        double b = radiusY;
        double y0p = (startY * cos + -x0 * sin) / b;
        double endY = y1;
        double x1p = (endY * sin + x1 * cos) / a;
        double y1p = (endY * cos + -x1 * sin) / b;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double xm = (x0p + x1p) / 2.0;
        double ym = (y0p + y1p) / 2.0;
        double dsq = dy * dy + dx * dx;
        if (dsq == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // disc is the squared distance from the chord midpoint to the centre divided by the
        // squared chord length; it is negative when the chord is longer than the diameter 2.
        double disc = 1.0 / dsq - 0.25;
        if (disc < 0.0) {
            Log.w("PathParser", "Points are too far apart " + dsq);
            // Radii are scaled so the chord just fits, then the arc is redrawn: chord 3 (dsq 9)
            // gives adjust about 1.500008, after which dsq is about 3.99996 and disc turns
            // slightly positive.
            float adjust = (float) (Math.sqrt(dsq) / 1.99999);
            drawArc(path, x0, y0, x1, y1, radiusX * adjust, adjust * radiusY, rotation, largeArc, sweep);
            return;
        }
        double s = Math.sqrt(disc);
        double sdx = s * dx;
        double sdy = s * dy;
        double cx;
        double cy;
        // The two flags pick which of the two possible centres, one on each side of the chord, is
        // used.
        if (largeArc == sweep) {
            cx = xm - sdy;
            cy = ym + sdx;
        } else {
            cx = xm + sdy;
            cy = ym - sdx;
        }
        double eta1 = Math.atan2(y0p - cy, x0p - cx);
        double sweepAngle = Math.atan2(y1p - cy, x1p - cx) - eta1;
        // Adds or removes a full turn so the sweep's sign agrees with the sweep flag.
        if (sweep != sweepAngle >= 0.0) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            } else {
                sweepAngle += 6.283185307179586;
            }
        }
        double scaledCx = cx * a;
        double scaledCy = cy * b;
        double centerX = scaledCx * cos - scaledCy * sin;
        double centerY = scaledCy * cos + scaledCx * sin;
        // One cubic segment per quarter turn at most.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        double cosTheta = Math.cos(thetaRadians);
        double sinTheta = Math.sin(thetaRadians);
        double cosEta1 = Math.cos(eta1);
        double sinEta1 = Math.sin(eta1);
        double negA = -a;
        double negACosTheta = negA * cosTheta;
        double bSinTheta = b * sinTheta;
        double ep1x = negACosTheta * sinEta1 - bSinTheta * cosEta1;
        double negASinTheta = negA * sinTheta;
        double bCosTheta = b * cosTheta;
        double anglePerSegment = sweepAngle / segments;
        double ep1y = cosEta1 * bCosTheta + sinEta1 * negASinTheta;
        int index = 0;
        while (index < segments) {
            double eta2 = eta1 + anglePerSegment;
            double sinEta2 = Math.sin(eta2);
            double cosEta2 = Math.cos(eta2);
            double e2x = a * cosTheta * cosEta2 + centerX - bSinTheta * sinEta2;
            double e2y = bCosTheta * sinEta2 + (a * sinTheta * cosEta2 + centerY);
            double ep2x = negACosTheta * sinEta2 - bSinTheta * cosEta2;
            double ep2y = cosEta2 * bCosTheta + sinEta2 * negASinTheta;
            double delta = eta2 - eta1;
            double tan = Math.tan(delta / 2.0);
            double sinDelta = Math.sin(delta);
            // Control-point scale for a cubic approximating an elliptical arc of angle delta; ep1
            // and ep2 are the ellipse tangents at the segment ends.
            double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
            path.rLineTo(0.0F, 0.0F);
            // cubicTo starts at the path's current point, so the path must already sit at (x0, y0)
            // for the first segment to join the arc.
            path.cubicTo((float) (ep1x * alpha + startX), (float) (ep1y * alpha + startY), (float) (e2x - alpha * ep2x),
                    (float) (e2y - alpha * ep2y), (float) e2x, (float) e2y);
            index++;
            startY = e2y;
            eta1 = eta2;
            ep1y = ep2y;
            startX = e2x;
            ep1x = ep2x;
        }
    }
}
