/*
 * Holds a RolloutVersion array with a kind code, and getItems returns that same array whatever the
 * kind, since every switch value reaches one branch.
 */
package unnamed;

public final class TypedArrayHolder implements VersionArraySource {
    public final int anonType;
    public final RolloutVersion[] firstField;

    @Override
    public RolloutVersion[] getItems() {
        switch (anonType) {
            case 0:
            default: {
                // the shared defaults are loaded but not used here
                RolloutVersion[] defaults = VersionArraySourceDefaults.ITEMS;
                return firstField;
            }
        }
    }

    public TypedArrayHolder(RolloutVersion[] versions, int kind) {
        this.anonType = kind;
        this.firstField = versions;
    }
}
