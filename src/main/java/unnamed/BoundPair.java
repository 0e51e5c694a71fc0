/*
 * Immutable holder pairing a BoundSource with a CancellableFuture as public final fields.
 */
package unnamed;

public final class BoundPair {

    public final BoundSource first;

    public final CancellableFuture second;

    public BoundPair(BoundSource generator2, CancellableFuture cancellableFuture) {
        this.first = generator2;
        this.second = cancellableFuture;
    }
}
