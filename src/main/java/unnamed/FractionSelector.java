/*
 * Maps an integer input to an IntPair2 or null. The input is scaled by numerator/denominator, and
 * up to three multiples of step are taken as candidates. The candidates are mapped through
 * BoundCallAdapter with the step, deduplicated, mapped again with the input, and filtered by a
 * SelectorState built from denominator, numerator and limit. Of the pairs that pass, the one whose
 * first/second ratio lies nearest targetRatio wins, and null comes back when none pass.
 */
package unnamed;

public final class FractionSelector implements Function1 {
    public final int numerator;
    public final int denominator;
    public final int step;
    public final long limit;
    public final double targetRatio;

    public FractionSelector(int n, int n2, int n3, long l, double d) {
        this.numerator = n;
        this.denominator = n2;
        this.step = n3;
        this.limit = l;
        this.targetRatio = d;
    }

    @Override
    public final Object invoke(Object object) {
        Integer[] integerArray = new Integer[3];
        int n = (Integer) object;
        int n2 = this.numerator;
        int n3 = this.denominator;
        // Example: input 1000 with 3/4 gives 750. With step 16 the candidates are 752, 736 and
        // 752, and the repeat is dropped after the first mapping. A step of zero throws
        // ArithmeticException.
        int scaled = (int) ((double) n * n2 / n3);
        int n4 = this.step;
        // Candidates: nearest, floor and ceiling multiple of the step.
        integerArray[0] = (n4 / 2 + scaled) / n4 * n4;
        int floored = scaled / n4 * n4;
        integerArray[1] = floored;
        integerArray[2] = floored + n4;
        Sequence2 sequence = SequenceUtils.mapSequence(SequenceUtils.distinctSequence(SequenceUtils.mapSequence(ListUtils.asList(integerArray), new BoundCallAdapter(n4, 21))), new BoundCallAdapter(n, 22));
        SelectorState selectorState = new SelectorState(n3, n2, this.limit, 3);
        SequenceIterator iterator = new SequenceIterator(new FilteredSequence(sequence, true, selectorState));
        Object result;
        if (!iterator.hasNext()) {
            result = null;
        } else {
            result = iterator.next();
            if (iterator.hasNext()) {
                // Keep the candidate whose ratio is closest to the target.
                IntPair2 intPair2 = (IntPair2) result;
                double d = (double) ((Number) intPair2.first).intValue() / ((Number) intPair2.second).intValue();
                double d2 = this.targetRatio;
                double d3 = Math.abs(d - d2);
                do {
                    Object next = iterator.next();
                    IntPair2 intPair22 = (IntPair2) next;
                    double d4 = Math.abs((double) ((Number) intPair22.first).intValue() / ((Number) intPair22.second).intValue() - d2);
                    // The comparison is strict, so on a tie the earlier candidate is kept.
                    if (Double.compare(d3, d4) > 0) {
                        result = next;
                        d3 = d4;
                    }
                } while (iterator.hasNext());
            }
        }
        return (IntPair2) result;
    }
}
