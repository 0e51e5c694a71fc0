/*
 * Collects items together with a parallel float weight, where weights[k] belongs to the k-th item
 * added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class SampleBuffer {

    public final ArrayList items = new ArrayList();

    /**
     * The five starting slots are NaN; slots added later by growth are 0 until written.
     */
    public float[] weights = {Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN};

    public SampleBuffer() {
    }

    public final void add(SampleItem item, float value) {
        ArrayList arrayList = this.items;
        arrayList.add(item);
        // Grow the weights so every item has a matching slot.
        if (this.weights.length < arrayList.size()) {
            // Adding a sixth item gives size 6 > length 5, so the array grows to length 8.
            this.weights = Arrays.copyOf(this.weights, arrayList.size() + 2);
        }
        this.weights[arrayList.size() - 1] = value;
    }
}
