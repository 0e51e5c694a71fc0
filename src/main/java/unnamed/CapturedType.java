/*
 * Holds a ProjectedType as a captured type whose bounds list starts null; toString prints only the
 * projection.
 */
package unnamed;

import java.util.ArrayList;

public final class CapturedType implements PackageRef {
    public ArrayList bounds;
    public final ProjectedType projection;

    public CapturedType(ProjectedType projection) {
        this.projection = projection;
    }

    @Override
    public final String toString() {
        return "CapturedType(" + this.projection + ')';
    }
}
