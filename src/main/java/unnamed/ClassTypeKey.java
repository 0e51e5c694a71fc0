/*
 * Wraps a class declaration so it can be used as a typed receiver key: equality and hashing defer
 * entirely to the wrapped declaration, and both the type and the text form come from the
 * declaration's default type.
 */
package unnamed;

public final class ClassTypeKey implements TypedReceiver {
    public final ClassDeclaration classRef;

    public ClassTypeKey(ClassDeclaration classDeclaration) {
        this.classRef = classDeclaration;
    }

    @Override
    public final boolean equals(Object obj) {
        // When obj is not a ClassTypeKey, otherRef stays null and the outcome is whatever the
        // wrapped declaration's equals returns for null.
        ClassDeclaration otherRef = null;
        ClassTypeKey other;
        if (obj instanceof ClassTypeKey) {
            other = (ClassTypeKey) obj;
        } else {
            other = null;
        }
        if (other != null) {
            otherRef = other.classRef;
        }
        return this.classRef.equals(otherRef);
    }

    @Override
    public final TypeContext getType() {
        SimpleKotlinType type = this.classRef.defaultType();
        if (type != null) {
            return type;
        }
        // Throwing null raises NullPointerException, so a declaration without a default type makes
        // getType fail rather than return null.
        throw null;
    }

    @Override
    public final int hashCode() {
        return this.classRef.hashCode();
    }

    @Override
    public final String toString() {
        // toString fails the same way as getType when there is no default type; otherwise it
        // yields "Class{" + type + "}".
        SimpleKotlinType type = this.classRef.defaultType();
        if (type == null) {
            throw null;
        }
        StringBuilder sb = new StringBuilder("Class{");
        sb.append(type);
        sb.append("}");
        return sb.toString();
    }
}
