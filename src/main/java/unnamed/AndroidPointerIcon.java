/*
 * Value object around one int pointer-icon type. Two instances are equal only when both are
 * exactly this class with the same type. The hash is the type itself, and the string form reads
 * AndroidPointerIcon(type=N).
 */
package unnamed;

public final class AndroidPointerIcon
implements CursorIcon {
    public final int type;

    public AndroidPointerIcon(int n) {
        this.type = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        Class<?> class_2 = null;
        if (object != null) {
            class_2 = object.getClass();
        }
        // Compares exact classes rather than using instanceof. A null argument leaves class_2
        // null, so it returns false.
        if (!AndroidPointerIcon.class.equals(class_2)) {
            return false;
        }
        object.getClass();
        return this.type == ((AndroidPointerIcon)object).type;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return StringFormatter2.wrap(this.type, "AndroidPointerIcon(type=", ")");
    }
}
