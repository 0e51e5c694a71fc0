/*
 * Singleton function object that builds a new MultiRoleDelegate from its single argument, which
 * must be a View.
 */
package unnamed;

import android.view.View;

public final class MultiRoleDelegateConstructor extends lq4 implements ap4 {
    public static final MultiRoleDelegateConstructor INSTANCE = new MultiRoleDelegateConstructor(1, MultiRoleDelegate.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object p0) {
        // A non-View argument throws ClassCastException before construction.
        View view = (View) p0;
        return new MultiRoleDelegate(view);
    }

    public MultiRoleDelegateConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
