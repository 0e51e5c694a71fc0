package unnamed;

/**
 * Holds an ordered array of {@link EncoderNode} stages.
 */
public final class EncoderChain implements EncoderStage {
    public final EncoderNode[] encoders;
    
    public EncoderChain(EncoderNode[] encoders) {
        // Keeps the caller's array itself, so later changes to it show up here.
        this.encoders = encoders;
    }
}
