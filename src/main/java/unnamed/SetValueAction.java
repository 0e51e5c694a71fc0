/*
 * Deferred action that writes into target when invoked and returns iab.a. Index 0 stores
 * owner.value, and any other index stores the DraftInfo owner itself, so one class serves two
 * setters.
 */
package unnamed;

public final class SetValueAction implements yo4 {
    public final int index;
    public final DraftInfo owner;
    public final tw6 target;

    public SetValueAction(DraftInfo owner, tw6 target, int index) {
        this.index = index;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        iab unit = iab.a;
        tw6 target = this.target;
        DraftInfo owner = this.owner;
        switch (index) {
            case 0:
                target.setValue(owner.value);
                return unit;
            default:
                target.setValue(owner);
                return unit;
        }
    }
}
