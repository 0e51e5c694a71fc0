/*
 * Measures a ByteSource2 against a long argument; onDetach does nothing unless overridden.
 */
package unnamed;

public interface LayoutMeasurer {
    SeekPoints2 measureBox(ByteSource2 runPair, long text);

    default void onDetach() {
    }
}
