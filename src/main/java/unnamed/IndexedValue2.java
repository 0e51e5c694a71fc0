/*
 * Holds a request configuration together with an integer index, exposed as an IndexedItem.
 */
package unnamed;

public final class IndexedValue2 implements IndexedItem {
    public final int index;
    public final RequestConfig config;

    public IndexedValue2(RequestConfig requestConfig, int i) {
        this.index = i;
        this.config = requestConfig;
    }
}
