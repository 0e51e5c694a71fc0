/*
 * Holds a mutable int position, where Integer.MIN_VALUE means that no location is set.
 */
package unnamed;

public final class TextLocation {
    public int location;

    public TextLocation(int location) {
        this.location = location;
    }

    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }
}
