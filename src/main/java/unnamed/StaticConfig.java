/*
 * Immutable pairing of a minimum severity with a list of log writers, with value equality.
 */
package unnamed;

import java.util.List;

public final class StaticConfig {

    public final List logWriters;
    public final vt9 minSeverity;

    public StaticConfig(vt9 minSeverity, List logWriters) {
        this.minSeverity = minSeverity;
        this.logWriters = logWriters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StaticConfig)) {
                return false;
            }
            StaticConfig staticConfig = (StaticConfig) obj;
            // Severity is compared by reference and the list with equals, so configs with equal
            // writer lists and the same severity object are equal. A null list throws
            // NullPointerException here and in hashCode.
            if (this.minSeverity != staticConfig.minSeverity || !this.logWriters.equals(staticConfig.logWriters)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.logWriters.hashCode() + (this.minSeverity.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StaticConfig(minSeverity=" + this.minSeverity + ", logWriterList=" + this.logWriters + ")";
    }
}
