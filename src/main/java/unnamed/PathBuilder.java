/*
 * Records a pen walk as two lists: segments holds drawable points that drawTo replays into an
 * Android Path, while arcs holds the line and turn records, with the heading kept in angle. reset
 * must define the start state, and the constructor calls it with radius 0 and heading 270.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList arcs = new ArrayList();
    public float endAngle;
    public final ArrayList segments = new ArrayList();
    public float angle;
    public float penX;
    public float penY;
    public float radius;

    public PathBuilder() {
        this.reset(0.0f, 270.0f, 0.0f);
    }

    public final void rotateTo(float targetAngle) {
        float current = this.angle;
        if (current != targetAngle) {
            // Example: a heading of 270 and a target of 0 give sweep 90 and add a turn. A sweep
            // above 180 returns without adding a turn or changing angle.
            float sweep = (targetAngle - current + 360.0f) % 360.0f;
            if (sweep > 180.0f) {
                return;
            }
            ArcDescriptor descriptor = new ArcDescriptor(this.penX, this.penY, this.penX, this.penY);
            descriptor.startAngle = this.angle;
            descriptor.sweepAngle = sweep;
            this.arcs.add(new ArcSegment(descriptor));
            this.angle = targetAngle;
        }
    }

    public final void drawTo(Matrix matrix, Path path) {
        ArrayList segments = this.segments;
        int size = segments.size();
        for (int i = 0; i < size; i++) {
            ((PathSegmentListener) segments.get(i)).draw(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        PointSegment pointSegment = new PointSegment();
        pointSegment.x = x;
        pointSegment.y = y;
        this.segments.add(pointSegment);
        LineSegment lineSegment = new LineSegment(pointSegment, this.penX, this.penY);
        float steeringAngle = lineSegment.getSteeringAngle() + 270.0f;
        float centerAngle = lineSegment.getSteeringAngle() + 270.0f;
        // The turn is recorded before the line, so arcs holds the heading change between the
        // previous line and this one.
        this.rotateTo(steeringAngle);
        this.arcs.add(lineSegment);
        this.angle = centerAngle;
        this.penX = x;
        this.penY = y;
    }

    public final void reset(float radius, float startAngle, float sweep) {
        this.radius = radius;
        this.penX = 0.0f;
        this.penY = radius;
        this.angle = startAngle;
        // The pen starts at (0, radius), and endAngle wraps into 0 to 360: start 270 with sweep
        // 180 gives 90.
        this.endAngle = (startAngle + sweep) % 360.0f;
        this.segments.clear();
        this.arcs.clear();
    }
}
