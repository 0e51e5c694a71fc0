/*
 * A ConfiguredElement tagged as ElementMarker; its constructor only passes the config upward.
 */
package unnamed;

public final class DelegatingNode extends ConfiguredElement implements ElementMarker {
    public DelegatingNode(ElementConfig config) {
        super(config);
    }
}
