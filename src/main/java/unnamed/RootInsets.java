/*
 * Wraps a view's root WindowInsets in a WindowInsetsHolder and primes the holder's implementation
 * with itself and the view's root view. Returns null when the view has no root insets, as happens
 * before it is attached.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class RootInsets {
    public static WindowInsetsHolder getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsHolder fromWindowInsets = WindowInsetsHolder.fromWindowInsets(rootWindowInsets, null);
        InsetsCompatImpl insetsCompatImpl = fromWindowInsets.impl;
        insetsCompatImpl.setRootWindowInsets(fromWindowInsets);
        View rootView = view.getRootView();
        insetsCompatImpl.attachView(rootView);
        insetsCompatImpl.detachView(rootView);
        insetsCompatImpl.reset();
        return fromWindowInsets;
    }
}
