/*
 * Builds Hilt's component for a view inside a fragment. view() stores a non-null view and throws
 * at once on null. build() checks that a view was set, then returns an empty component that holds
 * nothing.
 */
package unnamed;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Hilt's builder of the component of a view inside a fragment. No such view of the app is
 * injected, so the component it builds serves nothing.
 */
public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    public View view;

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewWithFragmentComponent() {
        };
    }
}
