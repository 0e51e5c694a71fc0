/*
 * Returns a value chosen by kind. Kind 0 tells whether the item from oz1.R(uiState.n) has come
 * within four of uiState.q; any other kind returns the m field of owner.e's current value.
 */
package unnamed;

public final class ViewStateSupplier implements yo4 {
    public final rz5 owner;

    public ViewStateSupplier(rz5 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                iz5 uiState = this.owner.g();
                if (uiState.q > 0) {
                    jz5 lastItem = (jz5) oz1.R(uiState.n);
                    // With q = 20 the threshold is 16, so a = 16 gives true and a = 15 gives
                    // false; a null item counts as 0, and q of 0 or less always gives false.
                    return Boolean.valueOf((lastItem != null ? lastItem.a : 0) >= uiState.q - 4);
                }
                return Boolean.FALSE;
            default:
                return ((iz5) this.owner.e.getValue()).m;
        }
    }
}
