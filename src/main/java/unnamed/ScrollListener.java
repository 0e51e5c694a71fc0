/*
 * Callbacks for a scroll position that reaches a limit and for scroll progress.
 */
package unnamed;

public interface ScrollListener {
    void onScrollLimit(int index, int size, int offset, boolean isLimit);

    void onScrollProgress(int index, int size, int offset, int progress);
}
