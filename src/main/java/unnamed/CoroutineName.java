/*
 * Coroutine context element that carries a name string under the shared KEY. Two instances are
 * equal exactly when their names are equal, and the hash and text form are taken from the name
 * alone.
 */
package unnamed;

public final class CoroutineName extends ContextElementBase {
    public static final ComposeDefaults KEY = new ComposeDefaults(21);
    public final String name;

    public CoroutineName(String name) {
        super(KEY);
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CoroutineName) {
                CoroutineName other = (CoroutineName) o;
                // The name is dereferenced here, so a null name fails when compared with another
                // CoroutineName.
                if (name.equals(other.name)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        // Wraps the name in parentheses after the CoroutineName prefix.
        return StringBuilderAppender.appendAndClose(new StringBuilder("CoroutineName("), name, ')');
    }
}
