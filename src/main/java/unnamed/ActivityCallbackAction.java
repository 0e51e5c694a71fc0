/*
 * Opens a URL string through CameraConfigRepository.open, using the Activity taken from the held
 * Context, and the integer variant picks how that Activity is found. Variants 0 and 1 use the
 * Context only when it is itself an Activity and otherwise do nothing. Variant 2 casts it
 * directly, and any other value asks ActivityLookup.findActivity. invoke returns iab.a in every
 * branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ActivityCallbackAction implements ap4 {
    public final int variant;
    public final Context context;
    public final CameraConfigRepository repository;

    public ActivityCallbackAction(Context context, CameraConfigRepository cameraConfigRepository, int i) {
        this.variant = i;
        this.context = context;
        this.repository = cameraConfigRepository;
    }

    /**
     * This constructor fixes the variant at 2, so the Context must be an Activity or invoke fails
     * at the cast.
     */
    public ActivityCallbackAction(CameraConfigRepository cameraConfigRepository, Context context) {
        this.variant = 2;
        this.repository = cameraConfigRepository;
        this.context = context;
    }

    @Override // unnamed.ap4
    public final Object invoke(Object obj) {
        Activity activity;
        Activity activity2;
        int i = this.variant;
        iab unit = iab.a;
        CameraConfigRepository cameraConfigRepository = this.repository;
        Context context = this.context;
        // The argument is cast to String, so a non-String input throws ClassCastException, and the
        // getClass() calls below throw NullPointerException on null.
        String urlString = (String) obj;
        switch (i) {
            case 0:
                urlString.getClass();
                if (context instanceof Activity) {
                    activity2 = (Activity) context;
                } else {
                    activity2 = null;
                }
                if (activity2 != null) {
                    cameraConfigRepository.open(activity2, urlString);
                }
                break;
            case 1:
                urlString.getClass();
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    cameraConfigRepository.open(activity, urlString);
                }
                break;
            case 2:
                urlString.getClass();
                context.getClass();
                // Unlike cases 0 and 1, a Context that is not an Activity throws
                // ClassCastException here instead of being skipped.
                cameraConfigRepository.open((Activity) context, urlString);
                break;
            default:
                urlString.getClass();
                // Covers every variant other than 0, 1 and 2, and a null lookup result means
                // nothing is opened.
                Activity activityA = ActivityLookup.findActivity(context);
                if (activityA != null) {
                    cameraConfigRepository.open(activityA, urlString);
                }
                break;
        }
        return unit;
    }
}
