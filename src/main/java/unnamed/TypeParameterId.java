/*
 * Type identity keyed by an integer id: two instances are equal exactly when their ids match, and
 * hashCode follows the id.
 */
package unnamed;

public final class TypeParameterId extends TypeBase {
    public final int typeId;

    public TypeParameterId(int i) {
        this.typeId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeParameterId)) {
            return false;
        }
        return this.typeId == ((TypeParameterId) obj).typeId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.typeId);
    }

    @Override
    public final String toString() {
        // Builds the text from the prefix, the id and a closing parenthesis; for example, id 7
        // gives TypeParameter(id=7).
        return StringFormatter2.appendIntChar(new StringBuilder("TypeParameter(id="), this.typeId, ')');
    }
}
