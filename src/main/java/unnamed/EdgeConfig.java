/*
 * Value object pairing two edge specs with an input format and a list of output formats, with
 * equality, hashing and a printable form over all four.
 */
package unnamed;

import java.util.ArrayList;

public final class EdgeConfig {
    public final EdgeSpec edge;
    public final EdgeSpec postviewEdge;
    public final int inputFormat;
    public final ArrayList outputFormats;

    public EdgeConfig(EdgeSpec edge, EdgeSpec postviewEdge, int inputFormat, ArrayList outputFormats) {
        this.edge = edge;
        this.postviewEdge = postviewEdge;
        this.inputFormat = inputFormat;
        this.outputFormats = outputFormats;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof EdgeConfig)) {
            return false;
        } else {
            EdgeConfig config = (EdgeConfig) other;
            // Edges compare by reference, not equals, so two distinct EdgeSpec objects make the
            // configs unequal even when their contents match.
            if (this.edge != config.edge) {
                return false;
            } else if (this.postviewEdge != config.postviewEdge) {
                return false;
            } else if (this.inputFormat != config.inputFormat) {
                return false;
            } else {
                return this.outputFormats.equals(config.outputFormats);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field and multiplies by 1000003. Both edges and outputFormats must
        // be non-null, or this throws NullPointerException.
        return ((((this.edge.hashCode() ^ 1000003) * 1000003 ^ this.postviewEdge.hashCode()) * 1000003 ^ this.inputFormat) * 1000003) ^ this.outputFormats.hashCode();
    }

    @Override
    public final String toString() {
        return "In{edge=" + this.edge + ", postviewEdge=" + this.postviewEdge + ", inputFormat=" + this.inputFormat + ", outputFormats=" + this.outputFormats + "}";
    }
}
