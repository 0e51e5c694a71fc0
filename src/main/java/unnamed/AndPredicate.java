/*
 * Combines a list of predicates with logical AND. apply tests them in list order and stops at the
 * first rejection, so later predicates are never evaluated; equality and hashing depend only on
 * the list.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate implements Predicate, Serializable {

    public final List predicates;

    private static final long serialVersionUID = 0;

    public AndPredicate(List list) {
        this.predicates = list;
    }

    @Override // unnamed.Predicate
    public final boolean apply(Object obj) {
        // An empty list yields true. Elements are cast to Predicate only when reached.
        for (int i = 0; i < this.predicates.size(); i++) {
            if (!((Predicate) this.predicates.get(i)).apply(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fixed offset still keeps hashCode consistent with equals, which compares the lists
        // alone.
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Predicates.and(");
        boolean first = true;
        for (Object obj : this.predicates) {
            if (!first) {
                sb.append(',');
            }
            sb.append(obj);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
