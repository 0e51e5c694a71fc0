/*
 * Passes its int value straight to IntBoundBase and adds nothing.
 */
package unnamed;

public final class IntBoundTask extends IntBoundBase {
    public IntBoundTask(int value) {
        super(value);
    }
}
