/*
 * Immutable three-part version with equality on all three parts, a hash combined with factor 31,
 * and a string form that omits a zero patch.
 */
package unnamed;

public final class SemanticVersion {
    public static final SemanticVersion DEFAULT_SIZE;
    public final int major;
    public final int minor;
    public final int patch;

    static {
        // Static instance 256.256.256.
        DEFAULT_SIZE = new SemanticVersion(256, 256, 256);
    }

    public SemanticVersion(int n, int n2, int n3) {
        this.major = n;
        this.minor = n2;
        this.patch = n3;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SemanticVersion)) {
            return false;
        }
        object = (SemanticVersion)object;
        if (this.major != ((SemanticVersion)object).major) {
            return false;
        }
        if (this.minor != ((SemanticVersion)object).minor) {
            return false;
        }
        return this.patch == ((SemanticVersion)object).patch;
    }

    @Override
    public final int hashCode() {
        // Hash example: 1.2.3 gives (1*31+2)*31+3 = 1026.
        return (Integer.hashCode(this.major) * 31 + Integer.hashCode(this.minor)) * 31 + Integer.hashCode(this.patch);
    }

    @Override
    public final String toString() {
        int n = this.minor;
        int n2 = this.patch;
        int n3 = this.major;
        // Only the patch is dropped when it is zero: 1.2.0 prints 1.2, while 0.0.1 prints 0.0.1.
        if (n2 == 0) {
            return n3 + "." + n;
        }
        return n3 + "." + n + "." + n2;
    }
}
