/*
 * Answers pager queries, such as page count, current page and how many pages fit in view, by
 * reading the ActionSource's layout info on each call.
 */
package unnamed;

public final class PageMetrics implements PageSource {
  public final ActionSource state;
  
  public PageMetrics(ActionSource state) {
    this.state = state;
  }
  
  @Override
  public final int getPageCount() {
    return state.pageCount();
  }
  
  @Override
  public final int getMaxScrollIndex() {
    // Example: 10 pages with the first visible item at index 3 gives min(9, 3) = 3.
    return Math.min(state.pageCount() - 1, ((PageInfo) ListUtils2.first(state.layoutInfo().visibleItems)).index);
  }
  
  @Override
  public final int getPageSize() {
    if (state.layoutInfo().visibleItems.size() == 0) return 0;
    // Example: a visible size of 1000 with pageSize 300 and spacing 20 gives 1000 / 320 = 3. A
    // zero interval returns 1 so nothing is divided by zero, and the result never drops below 1.
    int visibleSize = PageMath.totalSize(state.layoutInfo());
    int interval = state.layoutInfo().pageSize + state.layoutInfo().pageSpacing;
    if (interval == 0) return 1;
    return Math.max(1, visibleSize / interval);
  }
  
  @Override
  public final boolean hasItems() {
    return !state.layoutInfo().visibleItems.isEmpty();
  }
  
  @Override
  public final int getCurrentPage() {
    // A negative current page is reported as 0.
    return Math.max(0, state.currentPage);
  }
}
