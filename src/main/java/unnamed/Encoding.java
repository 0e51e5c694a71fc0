/*
 * Immutable value type that wraps a non-null encoding name; equality and hashing depend on the
 * name alone, and toString shows it in quotes.
 */
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            ThrowingFactory.throwNullPointer("name is null");
            // throw null raises a NullPointerException by itself, so a null name never gets
            // stored.
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Encoding)) return false;
        String otherName = ((Encoding) obj).name;
        return name.equals(otherName);
    }

    @Override
    public final int hashCode() {
        return name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.buildString(new StringBuilder("Encoding{name=\""), name, "\"}");
    }
}
