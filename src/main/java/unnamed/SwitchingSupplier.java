/*
 * Function0 whose invoke is chosen by caseIndex: 0 returns a new PropertyRefAdapter around owner,
 * and any other value returns owner.r().
 */
package unnamed;

public final class SwitchingSupplier implements Function0 {
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return new PropertyRefAdapter(this.owner);
            default:
                return this.owner.r();
        }
    }

    public final int caseIndex;
    public final ReflectedProperty owner;

    public SwitchingSupplier(ReflectedProperty owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }
}
