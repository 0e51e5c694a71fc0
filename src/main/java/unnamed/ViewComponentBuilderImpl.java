/*
 * Builds Hilt's per-view component. view() must be given a non-null view before build(), and it
 * throws at once on null; build() checks that a view was set, then returns an empty component that
 * holds nothing.
 */
package unnamed;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Hilt's builder of a view's component. No view of the app is injected, so the component it
 * builds serves nothing.
 */
public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    public View view;

    @Override
    public final ViewComponentBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public final ViewComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponent() {
        };
    }
}
