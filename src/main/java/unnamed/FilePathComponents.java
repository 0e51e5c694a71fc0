/*
 * Value holder pairing a root file with its list of path segments. Equality, hashing and text are
 * all based on both fields.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class FilePathComponents {
    public final List segments;
    public final File root;

    public FilePathComponents(File file, List list) {
        this.root = file;
        this.segments = list;
    }

    /**
     * Both root and segments must be equal. List equality is order-sensitive, so the same segments
     * in another order do not match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilePathComponents)) {
            return false;
        }
        FilePathComponents filePathComponents = (FilePathComponents) obj;
        return this.root.equals(filePathComponents.root) && this.segments.equals(filePathComponents.segments);
    }

    /**
     * Computed as the segments hash plus 31 times the root hash. A null field throws
     * NullPointerException here and in equals.
     */
    public final int hashCode() {
        return this.segments.hashCode() + (this.root.hashCode() * 31);
    }

    public final String toString() {
        return "FilePathComponents(root=" + this.root + ", segments=" + this.segments + ")";
    }
}
