package unnamed;

/**
 * Represents a quoted string (e.g., "\"text\"").
 */
public final class QuotedString extends ValueWrapper {

    /**
     * Resolves the quoted string to its type.
     */
    @Override
    public final TypeContext resolveFor(Resolver resolver) {
        return resolver.context().resolveType();
    }

    @Override
    public final String toString() {
        return "\"" + (String) value + '"';
    }

    public QuotedString(Object value) {
        super(value);
    }
}
