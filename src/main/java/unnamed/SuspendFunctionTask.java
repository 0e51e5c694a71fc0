/*
 * Three-argument suspending lambda that serves three lookups chosen by mode. invoke builds a new
 * instance with the same source and mode, copies the arguments into its key and value fields, and
 * runs invokeSuspend at once. invokeSuspend never suspends and returns its result directly. Mode 0
 * derives an optional update notice from an AppConfig, mode 1 a purchase UI state with the
 * organisation logo file, and any other mode a preview aspect ratio from a camera controller.
 */
package unnamed;

import com.norvilor.photobooth.domain.model.AppConfig;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SuspendFunctionTask extends SuspendLambdaBase implements ThreeArgFunction {
    public final Object source;
    public Object value;
    /**
     * key and value are written only on copies made by invoke, and their types depend on mode:
     * String and AppConfig for 0, two Strings for 1, String and IntPair2 for 2.
     */
    public String key;
    public final int mode;

    public SuspendFunctionTask(Object obj, Continuation2 continuation2, int mode) {
        super(3, continuation2);

        this.mode = mode;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int n = this.mode;
        Object object = UnitValue.INSTANCE;
        Object source = this.source;
        switch (n) {
            case 0: {
                SuspendFunctionTask supplier = new SuspendFunctionTask((AppViewModel) source, (Continuation2) obj3, 0);
                supplier.value = (AppConfig) obj;
                supplier.key = (String) obj2;
                return supplier.invokeSuspend(object);
            }
            case 1: {
                SuspendFunctionTask supplier = new SuspendFunctionTask((OrgLogoStore) source, (Continuation2) obj3, 1);
                supplier.key = (String) obj;
                supplier.value = (String) obj2;
                return supplier.invokeSuspend(object);
            }
            default:
                break;
        }
        // Every mode other than 0 and 1 takes the camera path.
        SuspendFunctionTask supplier = new SuspendFunctionTask((CameraController2) source, (Continuation2) obj3, 2);
        supplier.key = (String) obj;
        supplier.value = (IntPair2) obj2;
        return supplier.invokeSuspend(object);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int n = this.mode;
        Object object = null;
        File object2 = null;
        switch (n) {
            case 0: {
                Object object3 = null;
                AppConfig appConfig = (AppConfig) this.value;
                String matchGroups = this.key;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwIfFailure(obj);
                String string = appConfig.getMinAppVersion().getRecommendedVersion();
                // An UpdateInfo is built only when the recommended version is non-blank,
                // AppViewModel.isVersionLower reports true for it, and it differs from the key
                // string; otherwise the result is null.
                if (!StringUtils.isBlank(string) && AppViewModel.isVersionLower(string) && !ObjectsUtil.areEqual(matchGroups, string)) {
                    object3 = new UpdateInfo(string, appConfig.getMinAppVersion().getUpdateMessage(), appConfig.getMinAppVersion().getReleaseHighlights(), appConfig.getMinAppVersion().getUpdateUrl());
                }
                return object3;
            }
            case 1: {
                String matchGroupCollection = this.key;
                String string = (String)this.value;
                CoroutineSingletons coroutineSingletons =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwIfFailure(obj);
                File file =
                        ((OrgLogoStore)this.source).getLogoFile();
                // The file is returned only when it exists, has bytes, and the value string equals
                // key; in every other case the state carries a null file alongside key.
                if (file.exists() && file.length() > 0 && string != null && string.equals(matchGroupCollection)) {
                    object2 = file;
                }
                return new PurchaseUiState(object2, matchGroupCollection);
            }
            default:
                break;
        }
        Object object4 = this.key;
        IntPair2 pair = (IntPair2)this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwIfFailure(obj);
        CaptureProfile captureProfile = ((CameraController2)this.source).captureProfile;
        // Without a capture profile the fallback size is 1920 by 1080.
        int n2 = captureProfile != null ? captureProfile.width : 1920;
        CaptureProfile captureProfile2 = ((CameraController2)this.source).captureProfile;
        int n3 = captureProfile2 != null ? captureProfile2.height : 1080;
        int n4 = ((CameraController2)this.source).rotation;
        if (object4 != null && !StringUtils.isBlank((CharSequence)((String)object4))) {
            // Accepts two integers separated by ':', '/', 'x', 'X' or '×' with optional spaces,
            // such as "16:9" or "4 x 3".
            Pattern pattern = Pattern.compile("(\\d+)\\s*[:/xX×]\\s*(\\d+)");
            Matcher matcher = pattern.matcher((CharSequence)object4);
            MatchResult matchResult = RegexUtil.findMatch(matcher, 0, (String)object4);
            if (matchResult != null) {
                Float f2 = NumberParsing.toFloatOrNull((String) ((GroupValueList) matchResult.getGroupValues()).get(1));
                if (f2 != null) {
                    float f3 = f2;
                    Float f4 = NumberParsing.toFloatOrNull((String) ((GroupValueList) matchResult.getGroupValues()).get(2));
                    if (f4 != null) {
                        float f = f4;
                        // A zero on either side, as in "4:0", leaves the ratio unset, so the
                        // IntPair2 or the capture size is used instead.
                        if (!(f3 <= 0.0f) && !(f <= 0.0f)) {
                            object = Float.valueOf(f3 / f);
                        }
                    }
                }
            }
        }
        if (object != null) {
            // The ratio is turned into an integer width over a height of 1000: "16:9" gives 1.777…
            // and then 1777, and anything below 0.001 is raised to 1.
            int n5 = (int)(((Number)object).floatValue() * 1000.0f);
            object = Float.valueOf(ImageGeometry.sizeForRotation(n5 >= 1 ? n5 : 1, 1000, n4).aspectRatio());
        } else if (pair != null) {
            object = Float.valueOf(ImageGeometry.sizeForRotation(((Number)pair.first).intValue(), ((Number)pair.second).intValue(), n4).aspectRatio());
        } else {
            object = Float.valueOf(ImageGeometry.sizeForRotation(n2, n3, n4).aspectRatio());
        }
        return object;
    }
}
