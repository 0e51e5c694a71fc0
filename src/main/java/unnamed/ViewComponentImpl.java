package unnamed;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

/**
 * Component scoped to one view, sharing the singleton and activity components it was built from.
 * viewComponentImpl always refers to this instance.
 */
public final class ViewComponentImpl extends wx6 {
    public final ApplicationComponentImpl singletonComponent;
    public final ViewComponentImpl viewComponentImpl = this;
    public final wh2 activityComponent;

    public ViewComponentImpl(ApplicationComponentImpl singletonComponent, wh2 activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // The fragment builder receives all three components.
        return new EmojiMetadataRepo(this.singletonComponent, this.activityComponent, this.viewComponentImpl);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds the key map again and creates a new ci2 builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ci2(this.singletonComponent, this.activityComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ci2(this.singletonComponent, this.activityComponent);
    }

    @Override
    public final Map getViewModelKeys() {
        // The expected size of 30 equals the number of keys added below; keep the two in step when
        // keys change.
        v5e.e(30, "expectedSize");
        nk keysBuilder = new nk(30);
        // Every key maps to TRUE, so the map acts as a set of keys. The keys are used exactly as
        // written.
        keysBuilder.p("l5", Boolean.TRUE);
        keysBuilder.p("w9", Boolean.TRUE);
        keysBuilder.p("ha", Boolean.TRUE);
        keysBuilder.p("r00", Boolean.TRUE);
        keysBuilder.p("ab0", Boolean.TRUE);
        keysBuilder.p("br0", Boolean.TRUE);
        keysBuilder.p("ux1", Boolean.TRUE);
        keysBuilder.p("ed2", Boolean.TRUE);
        keysBuilder.p("gl2", Boolean.TRUE);
        keysBuilder.p("y33", Boolean.TRUE);
        keysBuilder.p("qo3", Boolean.TRUE);
        keysBuilder.p("bq3", Boolean.TRUE);
        keysBuilder.p("qw3", Boolean.TRUE);
        keysBuilder.p("b34", Boolean.TRUE);
        keysBuilder.p("i44", Boolean.TRUE);
        keysBuilder.p("zh4", Boolean.TRUE);
        keysBuilder.p("jo4", Boolean.TRUE);
        keysBuilder.p("sg7", Boolean.TRUE);
        keysBuilder.p("bm7", Boolean.TRUE);
        keysBuilder.p("po7", Boolean.TRUE);
        keysBuilder.p("yq7", Boolean.TRUE);
        keysBuilder.p("fy7", Boolean.TRUE);
        keysBuilder.p("ky7", Boolean.TRUE);
        keysBuilder.p("i18", Boolean.TRUE);
        keysBuilder.p("yh8", Boolean.TRUE);
        keysBuilder.p("z29", Boolean.TRUE);
        keysBuilder.p("aea", Boolean.TRUE);
        keysBuilder.p("wka", Boolean.TRUE);
        keysBuilder.p("edb", Boolean.TRUE);
        keysBuilder.p("yub", Boolean.TRUE);
        ey8 builtKeys = keysBuilder.d(true);
        return new vr2(builtKeys, 1);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // A new builder is returned on every call; nothing is cached here.
        return new MultiTypeHolder(15, false);
    }
}
