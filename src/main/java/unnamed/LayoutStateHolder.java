/*
 * Mutable layout state holding a dirty-region list, owner, scroll state, last time and flags; the
 * constructor starts lastTime and flags at zero.
 */
package unnamed;

public final class LayoutStateHolder {

    public final DirtyRegionList dirtyRegions;
    public AndroidCanvasDrawing owner;
    public SlotPoseBitmap scrollState;
    public long lastTime;
    public int flags;

    public LayoutStateHolder() {
        this.lastTime = 0L;
        dirtyRegions = new DirtyRegionList();
        this.flags = 0;
        ex5 direction = ex5.Ltr;
    }
}
