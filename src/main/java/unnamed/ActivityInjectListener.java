package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norvilor.photobooth.MainActivity;
import com.norvilor.photobooth.PrintActivity;

/**
 * Injects an activity's members from its Hilt component as soon as the activity has a context,
 * once per instance. Kind 0 injects a PrintActivity, kind 1 a MainActivity.
 */
public final class ActivityInjectListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ActivityInjectListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (this.kind == 1) {
            MainActivity mainActivity = (MainActivity) this.activity;
            if (!mainActivity.componentInjected) {
                mainActivity.componentInjected = true;
                ((HiltActivityComponent) mainActivity.generatedComponent()).injectMainActivity(mainActivity);
            }
            return;
        }
        BaseActivity baseActivity = (BaseActivity) this.activity;
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            ((HiltActivityComponent) baseActivity.generatedComponent()).injectPrintActivity((PrintActivity) baseActivity);
        }
    }
}
