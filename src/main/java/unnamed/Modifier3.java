/*
 * Modifier chain element that can test a predicate, fold over itself with an operation, and
 * combine with another modifier.
 */
package unnamed;

public interface Modifier3 {

    boolean accepts(Function1 predicate);

    Object visitWith(Object initial, Function22 operation);

    default Modifier3 combineWith(Modifier3 modifier) {
        // Combining with the companion instance returns this unchanged instead of wrapping.
        return modifier == ModifierCompanion.INSTANCE ? this : new CombinedModifier(this, modifier);
    }
}
