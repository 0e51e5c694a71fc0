/*
 * Wraps a Class so that two wrappers compare, hash and print by the class they hold.
 */
package unnamed;

public final class ClassReference implements ClassBacked {
    public final Class type;

    public ClassReference(Class clazz) {
        // getClass throws NullPointerException on a null class before the field is set, so
        // hashCode and toString never see null.
        clazz.getClass();
        this.type = clazz;
    }

    @Override
    public final Class getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object object) {
        // Only another ClassReference can be equal, so a different ClassBacked holding the same
        // class is not equal.
        if (object instanceof ClassReference) {
            Class otherType = ((ClassReference) object).type;
            if (ObjectsUtil.areEqual(this.type, otherType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return this.type.toString() + " (Kotlin reflection is not available)";
    }
}
