/*
 * A Dagger Hilt component that keeps the application and activity-retained components and hands
 * both to the builders it creates. Fragment builders also receive this component, view-model
 * builders get only the two parents, and the view builder gets none. getViewModelKeys rebuilds its
 * map on every call, and getHiltInternalFactoryFactory pairs that map with a fresh view-model
 * builder.
 */
package unnamed;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ViewComponentImpl extends AppActivityComponent {
    public final ApplicationComponentImpl singletonComponent;
    /**
     * Holds this same instance so it can be passed on as the parent of fragment components.
     */
    public final ViewComponentImpl viewComponentImpl = this;
    public final ActivityRetainedComponentImpl activityComponent;

    public ViewComponentImpl(ApplicationComponentImpl singletonComponent, ActivityRetainedComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(this.singletonComponent, this.activityComponent, this.viewComponentImpl);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityComponent);
    }

    @Override
    public final Map getViewModelKeys() {
        v5e.e(30, "expectedSize");
        // The expected size of 30 matches the 30 entries below. Guava treats it only as a capacity
        // hint, so adding a key without raising it still works.
        ImmutableMap.Builder keysBuilder = ImmutableMap.builderWithExpectedSize(30);
        // Each key is a view model class name mapped to TRUE; only the keys carry information.
        keysBuilder.put("unnamed.AccountViewModel", Boolean.TRUE);
        keysBuilder.put("w9", Boolean.TRUE);
        keysBuilder.put("unnamed.PhotoBoothViewModel", Boolean.TRUE);
        keysBuilder.put("unnamed.AppViewModel", Boolean.TRUE);
        keysBuilder.put("unnamed.AuthViewModel", Boolean.TRUE);
        keysBuilder.put("br0", Boolean.TRUE);
        keysBuilder.put("ux1", Boolean.TRUE);
        keysBuilder.put("unnamed.PhotoUploadViewModel", Boolean.TRUE);
        keysBuilder.put("gl2", Boolean.TRUE);
        keysBuilder.put("unnamed.DiagnosticsViewModel", Boolean.TRUE);
        keysBuilder.put("unnamed.GallerySharingViewModel", Boolean.TRUE);
        keysBuilder.put("unnamed.PollingViewModel", Boolean.TRUE);
        keysBuilder.put("unnamed.PaymentViewModel", Boolean.TRUE);
        keysBuilder.put("b34", Boolean.TRUE);
        keysBuilder.put("unnamed.FilterStudioViewModel", Boolean.TRUE);
        keysBuilder.put("zh4", Boolean.TRUE);
        keysBuilder.put("unnamed.LimitsViewModel", Boolean.TRUE);
        keysBuilder.put("unnamed.MediaLoadController", Boolean.TRUE);
        keysBuilder.put("unnamed.PasPhotoViewModel", Boolean.TRUE);
        keysBuilder.put("po7", Boolean.TRUE);
        keysBuilder.put("unnamed.PaymentViewModel2", Boolean.TRUE);
        keysBuilder.put("unnamed.PhotocardViewModel", Boolean.TRUE);
        keysBuilder.put("unnamed.PhotographerFrameViewModel", Boolean.TRUE);
        keysBuilder.put("unnamed.InstantShootViewModel", Boolean.TRUE);
        keysBuilder.put("unnamed.PrinterViewModel", Boolean.TRUE);
        keysBuilder.put("z29", Boolean.TRUE);
        keysBuilder.put("unnamed.PaymentReadinessViewModel", Boolean.TRUE);
        keysBuilder.put("unnamed.SessionViewModel", Boolean.TRUE);
        keysBuilder.put("unnamed.SessionAssetsViewModel", Boolean.TRUE);
        keysBuilder.put("unnamed.WeddingViewModel", Boolean.TRUE);
        // buildOrThrow throws IllegalArgumentException if a key was added twice, so each name must
        // appear once; LazyClassKeyMap then wraps the result.
        ImmutableMap builtKeys = keysBuilder.buildOrThrow();
        return LazyClassKeyMap.of(builtKeys);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // Unlike the other builders, this one is given no parent components.
        return new ViewComponentBuilderImpl();
    }
}
