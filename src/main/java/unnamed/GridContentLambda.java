/*
 * Captures a ResultUiState, an item list, two flags and four float dimensions, and replays them
 * into ResultComposables.resultGrid each time it is invoked with a Composer. The second invoke
 * argument must be an Integer, but its value is not used; the flags passed on always come from
 * BitFlags.changedFlags(1).
 */
package unnamed;

import java.util.List;

public final class GridContentLambda implements BinaryLambda {
    public final float cornerRadius;

    public final float elevation;

    public final boolean enabled;
    public final List items;
    public final ResultUiState config;
    public final boolean loading;

    public final float paddingEnd;

    public final float paddingStart;

    /**
     * The trailing int i is not stored.
     */
    public GridContentLambda(ResultUiState resultUiStateState, List list, boolean z, boolean z2, float f, float f2, float f3, float f4, int i) {
        this.config = resultUiStateState;
        this.items = list;
        this.enabled = z;
        this.loading = z2;

        this.paddingStart = f;
        this.paddingEnd = f2;
        this.cornerRadius = f3;
        this.elevation = f4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = BitFlags.changedFlags(1);
        ResultComposables.resultGrid(config, items, this.enabled, this.loading,
                this.paddingStart,
                this.paddingEnd,
                this.cornerRadius,
                this.elevation, composer,
                changed);

        return UnitValue.INSTANCE;
    }
}
