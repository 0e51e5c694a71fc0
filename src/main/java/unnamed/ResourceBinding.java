/*
 * Immutable holder of a key, a codec type and a count; the constructor's long argument is not
 * kept.
 */
package unnamed;

public final class ResourceBinding {
    public final ResourceKey key;
    public final CodecWrapper type;
    public final int count;

    public ResourceBinding(ResourceKey resourceKey, CodecWrapper type, int count, long ignored) {
        this.key = resourceKey;
        this.type = type;
        this.count = count;
    }
}
