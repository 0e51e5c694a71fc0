/*
 * Builds a Bundle in one of two ways, chosen by which constructor ran. The activity form returns a
 * new empty Bundle after calling getDelegate. The registry form registers itself under
 * androidx.savedstate.Restarter and returns its class set, stored under classes_to_restore.
 */
package unnamed;

import android.os.Bundle;

import com.jiangdg.ausbc.base.BaseActivity;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class SavedStateSaver implements oa9 {
    // 0: saves the activity delegate state, 1: saves the classes to restore
    public final int variant;
    public final Object target;

    public SavedStateSaver(BaseActivity activity) {
        variant = 0;
        this.target = activity;
    }

    public SavedStateSaver(pa9 registry) {
        variant = 1;
        // The set starts empty and keeps insertion order, which is the order handed to oz1.u0 when
        // saving.
        target = new LinkedHashSet<>();
        registry.c("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle a() {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    Bundle bundle = new Bundle();
                    ((BaseActivity) target).getDelegate();
                    return bundle;
                }
            default:
                {
                    Bundle bundle = fzd.c(Arrays.copyOf(new fh7[0], 0));
                    kic.b(bundle, "classes_to_restore", oz1.u0((LinkedHashSet) target));
                    return bundle;
                }
        }
    }
}
