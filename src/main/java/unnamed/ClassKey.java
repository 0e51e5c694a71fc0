/*
 * Map key wrapping a Class together with its ClassOrigin. Equality and hashing use only the class,
 * so two keys with different owners compare equal and collide in a map.
 */
package unnamed;

public final class ClassKey {
    public final Class clazz;
    public final ClassOrigin owner;

    public ClassKey(Class<?> clazz, ClassOrigin owner) {
        this.clazz = clazz;
        this.owner = owner;
    }

    /**
     * Builds the classpath resource name, for example java.lang.String becomes
     * java/lang/String.class.
     */
    public String getResourcePath() {
        String name = this.clazz.getName();
        name.getClass();
        return name.replace('.', '/').concat(".class");
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ClassKey)) {
            return false;
        }
        Class<?> cls = ((ClassKey) obj).clazz;
        return this.clazz.equals(cls);
    }

    @Override
    public int hashCode() {
        return this.clazz.hashCode();
    }

    @Override
    public String toString() {
        String name = ClassKey.class.getName();
        StringBuilder sb = new StringBuilder(name);
        sb.append(": ");
        sb.append(this.clazz);
        return sb.toString();
    }
}
