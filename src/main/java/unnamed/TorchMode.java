/*
 * Wraps an int torch mode with value equality, so two instances holding the same int are equal and
 * hash alike.
 */
package unnamed;

public final class TorchMode {
    public final int value;

    public TorchMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof TorchMode) && this.value == ((TorchMode) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Builds text such as "TorchMode(value=1)" from the prefix, the value and a closing
        // parenthesis.
        return HashCombiner.concat("TorchMode(value=", this.value, ')');
    }
}
