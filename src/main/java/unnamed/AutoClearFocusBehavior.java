/*
 * Immutable wrapper around one int: equality and hash depend only on that int, and the text form
 * passes it to ys5.j with a fixed prefix and suffix.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return ys5.j(this.value, "AutoClearFocusBehavior(value=", ")");
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof AutoClearFocusBehavior) && this.value == ((AutoClearFocusBehavior) other).value;
    }
}
