/*
 * Immutable pair of a sampler and a generation id; both fields are final and set once, in the
 * constructor.
 */
package unnamed;

/** The face mask worked out for a bitmap, with the bitmap's generation id at that time. */
public final class CacheEntry2 {
    public final int generationId;
    public final BilinearSampler sampler;

    public CacheEntry2(int generationId, BilinearSampler sampler) {
        this.generationId = generationId;
        this.sampler = sampler;
    }
}
