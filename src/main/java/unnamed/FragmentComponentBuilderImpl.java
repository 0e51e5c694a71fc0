/*
 * Collects a Fragment through fragment(), then build() passes the three parent components it holds
 * to a new ViewFactoryDelegate. The call order matters: build() fails Hilt's builder-requirement
 * check unless fragment() was called first. The components are fixed at construction and only the
 * fragment field changes.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/** Hilt's builder of a fragment's component, from its activity's components. */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final ApplicationComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ViewComponentImpl activityComponent;
    public Fragment fragment;

    public FragmentComponentBuilderImpl(ApplicationComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent,
            ViewComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        // A null fragment throws NullPointerException here, when it is set, rather than later at
        // build().
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public final FragmentComponent build() {
        // Throws IllegalStateException naming Fragment when fragment() was never called on this
        // builder.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new ViewFactoryDelegate(singletonComponent, activityRetainedComponent, activityComponent);
    }
}
