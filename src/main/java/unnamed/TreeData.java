/*
 * Keeps a tree's arrays and root node exactly as passed, without copying; size is the length of
 * counts, so counts must not be null.
 */
package unnamed;

public final class TreeData {
    public final int[] counts;
    public final UniqueTrackGroups[] nodes;
    public final int size;
    public final int[][][] tables;
    public final int[] flags;
    public final UniqueTrackGroups root;

    public TreeData(int[] counts, UniqueTrackGroups[] nodes, int[] flags, int[][][] tables, UniqueTrackGroups root) {
        this.counts = counts;
        this.nodes = nodes;
        this.tables = tables;
        this.flags = flags;
        this.root = root;
        this.size = counts.length;
    }
}
