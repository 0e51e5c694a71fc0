/*
 * Predicate over a String name that yields true when the name is absent from filter.names(), the
 * opposite of a membership test.
 */
package unnamed;

public final class NotInSetPredicate implements Function1 {
    public final FilterSource filter;
    public final int variant;

    public NotInSetPredicate(FilterSource filterSource, int value) {
        this.variant = value;
        this.filter = filterSource;
    }

    @Override
    public final Object invoke(Object obj) {
        int value = this.variant;
        FilterSource filter = this.filter;
        String name = (String)obj;
        boolean receiver;
        // Both branches do the same lookup, so variant does not change the result.
        switch (value) {
            case 0: {
                receiver = filter.names().contains(name);
                break;
            }
            default: {
                receiver = filter.names().contains(name);
            }
        }
        return !receiver;
    }
}
