package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * The view-model component: one provider per view model of the app, each a SwitchingProvider of
 * the view-model group that builds a new instance from the singleton component's bindings and
 * this component's saved state.
 */
public final class ProviderGroupHolder extends HiltViewModelComponent {
    /**
     * Class names of the view models, in the order of SwitchingProvider's view-model cases; the
     * activity component lists the same names as its view-model keys.
     */
    public static final String[] VIEW_MODEL_CLASSES = {/* TODO-START map the 30 cases */};

    /** Any group other than 0 to 2 selects SwitchingProvider's view-model branch. */
    public static final int VIEW_MODEL_GROUP = 3;

    public final ApplicationComponentImpl root;
    public final SavedStateHandle stateHandle;
    public final Provider[] viewModelProviders;

    public ProviderGroupHolder(ApplicationComponentImpl root, SavedStateHandle stateHandle) {
        this.root = root;
        this.stateHandle = stateHandle;
        this.viewModelProviders = new Provider[VIEW_MODEL_CLASSES.length];
        for (int i = 0; i < VIEW_MODEL_CLASSES.length; i++) {
            this.viewModelProviders[i] = new SwitchingProvider(root, this, i, VIEW_MODEL_GROUP);
        }
    }

    @Override
    public final Map getHiltViewModelMap() {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(VIEW_MODEL_CLASSES.length);
        for (int i = 0; i < VIEW_MODEL_CLASSES.length; i++) {
            builder.put(VIEW_MODEL_CLASSES[i], this.viewModelProviders[i]);
        }
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
