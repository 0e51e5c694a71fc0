package unnamed;

/**
 * Holder for one StateHolder7 reference fixed at construction.
 */
public final class SourceWrapper {
    public final StateHolder7 source;

    public SourceWrapper(StateHolder7 source) {
        this.source = source;
    }
}
