/*
 * A reversed view of another ImmutableList2 that copies nothing. Index i maps to size - 1 - i in
 * the forward list, and reverse returns the forward list itself.
 */
package unnamed;

public final class ReverseImmutableList extends ImmutableList2 {

    public final transient ImmutableList2 forward;

    public ReverseImmutableList(ImmutableList2 forward) {
        super(1);
        this.forward = forward;
    }

    @Override
    public final boolean contains(Object o) {
        return this.forward.contains(o);
    }

    @Override
    public final Object get(int i) {
        ImmutableList2 forward = this.forward;
        Checks.b(i, forward.size());
        // Example: with size 4, index 0 reads forward index 3 and index 3 reads forward index 0.
        return forward.get((forward.size() - 1) - i);
    }

    @Override
    public final int indexOf(Object o) {
        ImmutableList2 forward = this.forward;
        // The first match in reverse order is the last match forward. Example: forward [a, b, a]
        // has lastIndexOf(a) = 2, so indexOf(a) is 3 - 1 - 2 = 0.
        int lastIndex = forward.lastIndexOf(o);
        if (lastIndex >= 0) {
            return (forward.size() - 1) - lastIndex;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        ImmutableList2 forward = this.forward;
        // lastIndexOf mirrors indexOf. The last reversed match is the first forward match, and -1
        // passes through unchanged.
        int firstIndex = forward.indexOf(o);
        if (firstIndex >= 0) {
            return (forward.size() - 1) - firstIndex;
        }
        return -1;
    }

    @Override
    public final ImmutableList2 reverse() {
        return this.forward;
    }

    @Override
    public final int size() {
        return this.forward.size();
    }

    @Override
    public final ImmutableList2 subList(int fromIndex, int toIndex) {
        ImmutableList2 forward = this.forward;
        Checks.c(fromIndex, toIndex, forward.size());
        // Example: with size 5, the reversed range [1, 3) takes forward [2, 4) and reverses it,
        // giving forward indices 3 then 2.
        return forward
                .subList(forward.size() - toIndex, forward.size() - fromIndex)
                .reverse();
    }
}
