/*
 * A node that ties window insets to its host view. On attach, it obtains the view's shared holder,
 * computes insets from the provider and stores the holder. On detach, it decrements the holder's
 * accessor count and unhooks the view's listeners when that count reaches zero.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class WindowInsetsFragment extends InsetsConsumingNode {
    public ValueHolder3 insetsHolder;
    public UnaryFunction insetsProvider;

    @Override
    public final void onAttach() {
        UnaryFunction function1 = this.insetsProvider;
        View requireView = StaticCacheKeys.requireView(this);
        WeakHashMap weakHashMap = ValueHolder3.byView;
        ValueHolder3 holder = AuthErrorMessages.getOrCreateForView(requireView);
        holder.attach(requireView);
        WindowInsetsValue insetsValue = (WindowInsetsValue) function1.invoke(holder);
        // Invalidates only when the computed insets differ, so an attach that yields equal insets
        // causes no extra pass.
        if (!Objects2.areEqual(insetsValue, this.insets)) {
            this.insets = insetsValue;
            invalidateInsets();
        }
        this.insetsHolder = holder;
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        View requireView = StaticCacheKeys.requireView(this);
        ValueHolder3 holder = this.insetsHolder;
        // With no holder stored, cleanup is skipped and only the superclass detach runs.
        if (holder != null) {
            int i = holder.accessorCount - 1;
            holder.accessorCount = i;
            // Only a count that drops to exactly zero clears the apply-insets listener, the
            // animation callback and the attach listener, so nodes that still share the holder
            // keep them.
            if (i == 0) {
                WeakHashMap weakHashMap = ViewTags.REGISTRY;
                InsetsListeners.setOnApplyListener(requireView, null);
                InsetsAnimations.setCallback(requireView, null);
                requireView.removeOnAttachStateChangeListener(holder.attachListener);
            }
        }
        super.onDetach();
    }

    public WindowInsetsFragment(WindowInsetsValue insetsValue) {
        super(insetsValue);
    }
}
