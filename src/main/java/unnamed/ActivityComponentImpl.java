package unnamed;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

import com.google.common.collect.ImmutableMap;
import com.norvilor.photobooth.MainActivity;
import com.norvilor.photobooth.PrintActivity;
import com.norvilor.photobooth.data.printer.PrintableImageResolver;
import dagger.internal.LazyClassKeyMap;

/**
 * Component scoped to one activity, sharing the singleton and activity-retained components it was
 * built from. viewComponentImpl always refers to this instance.
 */
public final class ActivityComponentImpl extends HiltActivityComponent {
    public final ApplicationComponentImpl singletonComponent;
    public final ActivityComponentImpl viewComponentImpl = this;
    public final ActivityRetainedComponentImpl activityComponent;

    public ActivityComponentImpl(ApplicationComponentImpl singletonComponent, ActivityRetainedComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // The fragment builder receives all three components.
        return new FragmentComponentBuilderImpl(this.singletonComponent, this.activityComponent, this.viewComponentImpl);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds the key map again and creates a new view-model component builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityComponent);
    }

    @Override
    public final Map getViewModelKeys() {
        // The expected size of 30 equals the number of keys added below; keep the two in step when
        // keys change.
        ImmutableMap.Builder keysBuilder = ImmutableMap.builderWithExpectedSize(30);
        // Every key maps to TRUE, so the map acts as a set of keys. The keys are used exactly as
        // written.
        keysBuilder.put("l5", Boolean.TRUE);
        keysBuilder.put("w9", Boolean.TRUE);
        keysBuilder.put("ha", Boolean.TRUE);
        keysBuilder.put("r00", Boolean.TRUE);
        keysBuilder.put("ab0", Boolean.TRUE);
        keysBuilder.put("br0", Boolean.TRUE);
        keysBuilder.put("ux1", Boolean.TRUE);
        keysBuilder.put("ed2", Boolean.TRUE);
        keysBuilder.put("gl2", Boolean.TRUE);
        keysBuilder.put("y33", Boolean.TRUE);
        keysBuilder.put("qo3", Boolean.TRUE);
        keysBuilder.put("bq3", Boolean.TRUE);
        keysBuilder.put("qw3", Boolean.TRUE);
        keysBuilder.put("b34", Boolean.TRUE);
        keysBuilder.put("i44", Boolean.TRUE);
        keysBuilder.put("zh4", Boolean.TRUE);
        keysBuilder.put("jo4", Boolean.TRUE);
        keysBuilder.put("sg7", Boolean.TRUE);
        keysBuilder.put("bm7", Boolean.TRUE);
        keysBuilder.put("po7", Boolean.TRUE);
        keysBuilder.put("yq7", Boolean.TRUE);
        keysBuilder.put("fy7", Boolean.TRUE);
        keysBuilder.put("ky7", Boolean.TRUE);
        keysBuilder.put("i18", Boolean.TRUE);
        keysBuilder.put("yh8", Boolean.TRUE);
        keysBuilder.put("z29", Boolean.TRUE);
        keysBuilder.put("aea", Boolean.TRUE);
        keysBuilder.put("wka", Boolean.TRUE);
        keysBuilder.put("edb", Boolean.TRUE);
        keysBuilder.put("yub", Boolean.TRUE);
        ImmutableMap builtKeys = keysBuilder.buildOrThrow();
        return LazyClassKeyMap.of(builtKeys);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // A new builder is returned on every call; nothing is cached here.
        return new MultiTypeHolder(15, false);
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        mainActivity.settingsManager = (AppSettingsStore) this.singletonComponent.appSettingsStoreProvider.get();
    }

    @Override
    public final void injectPrintActivity(PrintActivity printActivity) {
        printActivity.settingsManager = (AppSettingsStore) this.singletonComponent.appSettingsStoreProvider.get();
        printActivity.imageResolver = (PrintableImageResolver) this.singletonComponent.printableImageResolverProvider.get();
    }
}
