/*
 * Value provider whose getDefault always returns null.
 */
package unnamed;

public final class NullDefaultProvider extends ValueProvider {
    @Override
    public final Object getDefault() {
        return null;
    }
}
