/*
 * Holds an int landmark type and a PointF position. toString renders both fields through
 * FieldStringBuilder under the label FaceLandmark.
 */
package unnamed;

import android.graphics.PointF;

public final class FaceLandmark {
    public final int type;
    public final PointF position;

    public FaceLandmark(int type, PointF position) {
        this.type = type;
        this.position = position;
    }

    @Override
    public final String toString() {
        FieldStringBuilder logger = new FieldStringBuilder("FaceLandmark", 10);
        logger.add(this.type, "type");
        logger.addValue(this.position, "position");
        return logger.toString();
    }
}
