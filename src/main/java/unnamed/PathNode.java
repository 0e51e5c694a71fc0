/*
 * An abstract vector node that holds a named array of path segments. The copy constructor builds a
 * new segment object for each source segment. setPathData overwrites the existing segments in
 * place when the new data has the same layout, and otherwise swaps in a new array of newly built
 * segments.
 */
package unnamed;

public abstract class PathNode extends VectorNode {
    public PathArcSegment[] pathData;
    public int index;
    public String pathName;

    public PathNode() {
        this.pathData = null;
        this.index = 0;
    }

    /**
     * Requires the source node to have non-null path data, because its length is read directly.
     */
    public PathNode(PathNode pathNode) {
        this.pathData = null;
        this.index = 0;
        this.pathName = pathNode.pathName;
        PathArcSegment[] source = pathNode.pathData;
        PathArcSegment[] copy = new PathArcSegment[source.length];
        int i = 0;
        while (true) {
            PathArcSegment[] nodes = pathNode.pathData;
            if (i >= nodes.length) {
                this.pathData = copy;
                return;
            } else {
                // Each slot gets a new segment built from the source segment, so the two nodes do
                // not share array slots.
                copy[i] = new PathArcSegment(source[i]);
                i++;
            }
        }
    }

    public PathArcSegment[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    /**
     * Both arrays must be non-null and of equal length, with each pair sharing a type and a
     * parameter count, for the in-place path to be taken.
     */
    public void setPathData(PathArcSegment[] newData) {
        PathArcSegment[] current = this.pathData;
        boolean matches = false;
        // The existing nodes are reused when every node type and parameter count matches.
        if (current != null && newData != null && current.length == newData.length) {
            int i = 0;
            while (true) {
                if (i >= current.length) {
                    matches = true;
                    break;
                }
                PathArcSegment segment = current[i];
                char type = segment.type;
                PathArcSegment newSegment = newData[i];
                if (type != newSegment.type || segment.params.length != newSegment.params.length) {
                    break;
                }
                i++;
            }
        }
        // On any mismatch, including a null current array, the node gets a new array of segments
        // built from newData.
        if (!matches) {
            PathArcSegment[] copy = new PathArcSegment[newData.length];
            for (int i2 = 0; i2 < newData.length; i2++) {
                copy[i2] = new PathArcSegment(newData[i2]);
            }
            this.pathData = copy;
            return;
        }
        // On a match, the types and every parameter are copied into the existing segments. For
        // example, two 'L' segments with 2 parameters each are updated without allocating
        // anything.
        for (int i3 = 0; i3 < newData.length; i3++) {
            this.pathData[i3].type = newData[i3].type;
            int i4 = 0;
            while (true) {
                float[] params = newData[i3].params;
                if (i4 >= params.length) {
                    break;
                }
                this.pathData[i3].params[i4] = params[i4];
                i4++;
            }
        }
    }
}
