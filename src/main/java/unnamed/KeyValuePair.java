/*
 * Immutable pairing of a key callback with composable content, exposing the key through KeyHolder.
 */
package unnamed;

public final class KeyValuePair implements KeyHolder {
    public final ap4 key;
    public final ComposableContent value;

    public KeyValuePair(ap4 key, ComposableContent value) {
        this.key = key;
        this.value = value;
    }

    @Override // unnamed.KeyHolder
    public final ap4 getKey() {
        return this.key;
    }
}
