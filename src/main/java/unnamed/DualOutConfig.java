/*
 * Immutable pair of a primary and a secondary output config, with value equality over both.
 */
package unnamed;

public final class DualOutConfig {
    public final OutConfig primaryOutConfig;
    public final OutConfig secondaryOutConfig;

    public DualOutConfig(OutConfig outConfig, OutConfig outConfig2) {
        this.primaryOutConfig = outConfig;
        this.secondaryOutConfig = outConfig2;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Two pairs are equal only when both configs match pairwise. Both fields must be non-null,
        // because equals and hashCode call them directly.
        if (object instanceof DualOutConfig) {
            DualOutConfig dualOutConfig = (DualOutConfig)object;
            boolean bl = false;
            if (this.primaryOutConfig.equals(dualOutConfig.primaryOutConfig)) {
                bl = this.secondaryOutConfig.equals(dualOutConfig.secondaryOutConfig);
            }
            if (bl) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Each part is mixed with the constant 1000003, so swapping primary and secondary usually
        // changes the hash.
        return (this.primaryOutConfig.hashCode() ^ 1000003) * 1000003 ^ this.secondaryOutConfig.hashCode();
    }

    public String toString() {
        return "DualOutConfig{primaryOutConfig=" + this.primaryOutConfig + ", secondaryOutConfig=" + this.secondaryOutConfig + "}";
    }
}
