/*
 * Returns lookupAlgorithm's result for key; on null, passes key and a not-found message to vg.f,
 * then returns null.
 */
package unnamed;

public abstract class AlgorithmLookup {
    public final pf2 findAlgorithm(q7c key) {
        pf2 result = lookupAlgorithm(key);
        if (result != null) {
            return result;
        }
        vg.f(key, "Algorithm not found: ");
        return null;
    }

    public abstract pf2 lookupAlgorithm(q7c key);
}
