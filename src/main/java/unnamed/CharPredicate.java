/*
 * Adapts a char test to m88's Object apply; any non-Character input fails the cast.
 */
package unnamed;

public abstract class CharPredicate implements m88 {
    public abstract boolean matchesChar(char c);

    @Override
    public final boolean apply(Object obj) {
        return matchesChar(((Character) obj).charValue());
    }
}
