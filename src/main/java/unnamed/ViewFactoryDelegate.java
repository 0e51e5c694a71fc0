/*
 * A Hilt fragment component that delegates view-model factory lookup to the view component it is
 * given and hands out a new builder for view-with-fragment components. Of the three constructor
 * arguments, only the view component is stored.
 */
package unnamed;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewFactoryDelegate extends HiltFragmentComponent {

    public final ViewComponentImpl viewComponent;

    public ViewFactoryDelegate(
            ApplicationComponentImpl applicationComponent, ActivityRetainedComponentImpl parent, ViewComponentImpl viewComponent) {
        this.viewComponent = viewComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates on every call, so the result is whatever the stored view component returns at
        // that moment.
        return viewComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Each call returns a new builder; nothing is cached between calls.
        return new ViewWithFragmentComponentBuilderImpl();
    }
}
