/*
 * Holds a key and its two clashing values and builds, without throwing, an exception whose message
 * reads for example "Multiple entries with same key: iso=100 and iso=200".
 */
package unnamed;

public final class DuplicateKeyHelper {
    public final Object key;
    public final Object first;
    public final Object second;

    public DuplicateKeyHelper(Object key, Object first, Object second) {
        this.key = key;
        this.first = first;
        this.second = second;
    }

    public final IllegalArgumentException createDuplicateKeyException() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.first + " and " + this.key + "=" + this.second);
    }
}
