package unnamed;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * Builds the component of a view inside a fragment. The app injects no such view, so the component
 * has no members.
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
        Preconditions.checkBuilderRequirement(this.view, View.class);
        return new Component();
    }

    /** The built component. */
    public static final class Component implements ViewWithFragmentComponent, GeneratedComponent {
    }
}
