/*
 * Helpers for android.graphics.Path: wrapping a new empty Path in jl, mapping cn7 directions to
 * Path.Direction, and throwing IllegalStateException with a message.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathUtils {

    public static final jl createPathWrapper() {
        return new jl(new Path());
    }

    public static final Path.Direction toPathDirection(cn7 direction) {
        switch (direction) {
            case CounterClockwise:
                return Path.Direction.CCW;
            case Clockwise:
                return Path.Direction.CW;
            // Any other value goes to na3.a(), and null is returned if that call comes back.
            default:
                na3.a();
                return null;
        }
    }

    public static final void fail(String str) {
        throw new IllegalStateException(str);
    }
}
