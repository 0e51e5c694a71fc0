/*
 * Abstract LayerBase subclass, always built with 0, that declares ComposeLayerListener for its
 * subclasses.
 */
package unnamed;

public abstract class BaseComposeLayer extends LayerBase implements ComposeLayerListener {
    public static final int initMarker;

    static {
        initMarker = 0;
    }

    protected BaseComposeLayer() {
        super(0);
    }
}
