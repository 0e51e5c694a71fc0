/*
 * Successful path result that wraps one path string. The path must be non-null, since equality,
 * hash and text form all read it directly.
 */
package unnamed;

public final class PathSuccess implements PathResult {
    public final String path;

    public PathSuccess(String path) {
        this.path = path;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PathSuccess)) {
            return false;
        }
        return this.path.equals(((PathSuccess) other).path);
    }

    public int hashCode() {
        return this.path.hashCode();
    }

    public String toString() {
        return StringFormatter2.concat("Success(path=", this.path, ")");
    }
}
