/*
 * Grid content callback that adds totalCount minus visibleCount entries to the GridScope it
 * receives; for example, 12 total with 8 visible adds 4. Each added entry is drawn by a
 * NestedContent holding all the captured layout values, and entry handling uses a QueryDispatcher
 * built from visibleCount. The call returns Unit.
 */
package unnamed;

import java.util.List;

public final class ContentLambda3 implements OneArgFunction
{
    public final int totalCount;
    public final int visibleCount;
    public final List items;
    public final boolean refreshing;
    public final int columns;
    public final int rows;
    public final float outerBracketFontSizeEm;
    public final float bracketFontSizeEm;
    public final boolean captureReady;
    
    public ContentLambda3(final int totalCount, final int visibleCount, final List items, final boolean refreshing, final int columns, final int rows, final float outerBracketFontSizeEm, final float bracketFontSizeEm, final boolean captureReady) {
        this.totalCount = totalCount;
        this.visibleCount = visibleCount;
        this.items = items;
        this.refreshing = refreshing;
        this.columns = columns;
        this.rows = rows;
        this.outerBracketFontSizeEm = outerBracketFontSizeEm;
        this.bracketFontSizeEm = bracketFontSizeEm;
        this.captureReady = captureReady;
    }
    
    @Override
    public Object invoke(final Object o) {
        final GridScope gridScope = (GridScope)o;
        GridScope.addItems(gridScope, this.totalCount - this.visibleCount, new QueryDispatcher(this.visibleCount, 7), new ComposableContent(451294059, true, new NestedContent(this.visibleCount, this.items, this.refreshing, this.columns, this.rows, this.outerBracketFontSizeEm, this.bracketFontSizeEm, this.captureReady)), 4);
        return UnitValue.INSTANCE;
    }
}
