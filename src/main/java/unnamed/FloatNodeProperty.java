/*
 * Overrides the float read and write hooks of NodeProperty, treating each holder passed in as a
 * Refreshable.
 */
package unnamed;

public final class FloatNodeProperty extends NodeProperty {
    @Override
    public final float readFloat(PropertyHolder holder) {
        Refreshable target = (Refreshable) (Object) holder;
        throw null;
    }

    @Override
    public final void writeFloat(PropertyHolder holder, float value) {
        Refreshable target = (Refreshable) (Object) holder;
        throw null;
    }
}
