/*
 * Singleton named value labelled "GRAPH_STOPPING", shared through INSTANCE.
 */
package unnamed;

public final class GraphStopping extends NamedValue {

    public static final GraphStopping INSTANCE = new GraphStopping("GRAPH_STOPPING");

    public GraphStopping(String str) {
        super(str);
    }
}
