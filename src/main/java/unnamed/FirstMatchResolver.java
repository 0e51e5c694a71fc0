/*
 * Asks each delegate lookup in list order and returns the first non-null match. With an empty
 * list, or when no delegate matches, the result is null.
 */
package unnamed;

import java.util.List;

public final class FirstMatchResolver extends AlgorithmLookup {

    public final List delegates;

    public FirstMatchResolver(List delegates) {
        this.delegates = delegates;
    }

    @Override
    public final AlgorithmMatch lookupAlgorithm(CameraLensUtilsKt request) {
        for (AlgorithmLookup delegate : (List<AlgorithmLookup>) this.delegates) {
            AlgorithmMatch match = delegate.lookupAlgorithm(request);
            if (match != null) {
                return match;
            }
        }
        return null;
    }
}
