package unnamed;

import android.graphics.Matrix;

/**
 * Each instance gets its own renderer and its own path segment list.
 */
public final class MatrixHolder {
    public final Brush renderer = PathUtils.createPathWrapper();
    public final PathSegments pathBuilder = new PathSegments();

    public MatrixHolder() {
        // The matrix is allocated but not kept.
        new Matrix();
    }
}
