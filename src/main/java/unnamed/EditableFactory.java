/*
 * Editable.Factory that builds a ReflectiveEditable around the static editableClass once that
 * class is set. Until then it falls back to the platform's default Editable.
 */
package unnamed;

import android.text.Editable;

public final class EditableFactory extends Editable.Factory {
    public static volatile EditableFactory instance;
    public static final Object lock = new Object();
    public static Class editableClass;

    @Override
    public final Editable newEditable(CharSequence source) {
        Class cls = editableClass;
        return cls != null ? new ReflectiveEditable(cls, source) : super.newEditable(source);
    }
}
