/*
 * Holds one immutable snapshot of the admin settings screen as public final fields, so code reads
 * values directly and changes state only by building a new instance. A snapshot comes either from
 * the constructor, which takes every value by position, or from copy. Copy starts from an existing
 * state and uses three int bitmasks to decide, field by field, whether to keep that state's value
 * or take a replacement argument. equals, hashCode and toString give the type value semantics over
 * all fields, and the last two also mix in a few fixed values that have no field behind them. No
 * method here changes a field after construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * All UI state for the admin settings screen.
 */
public final class CameraSettings {

    /**
     * Each field is assigned once in the constructor and never again, so an update always means a
     * new instance, usually built through copy. In copy this field is kept from the base state
     * when mask0 has value 1 set. The fields from deviceName down to activeEvent use mask0 values
     * 8, 16, 32 and so on, each double the one before, and mask0 values 2 and 4 are never read.
     */
    public final boolean isLoading;
    public final String deviceName;
    public final String deviceType;
    /**
     * equals compares float fields like this one with Float.compare, so two NaN values count as
     * equal while 0.0f and -0.0f do not. Float.hashCode draws the same distinctions, which keeps
     * equals and hashCode consistent for every float field in the class.
     */
    public final float timerDuration;
    public final String captureMode;
    public final float autoDelay;
    public final int retakeQuota;
    /**
     * Nothing here checks ranges. Any int, including a negative one, is stored, copied, compared
     * and hashed exactly as given.
     */
    public final int selectedResolutionIndex;
    /**
     * equals and hashCode call the String methods of this field and the others through
     * targetAspectRatio directly. Each must therefore be non-null, or those calls throw
     * NullPointerException, and the constructor does not check this.
     */
    public final String cameraResolutionExact;
    public final String cameraResolutionMode;
    public final String cameraResBuiltin;
    public final String cameraResUsb;
    public final String cameraResDslr;
    public final String captureMethod;
    public final String targetAspectRatio;
    /**
     * idPhotoEnabled through shareEmailEnabled take mask0 values 131072 up to 536870912 in copy,
     * doubling once per field in declaration order. For example, idPhotoWidthCm is 262144 and
     * livePhotoEnabled is 8388608.
     */
    public final boolean idPhotoEnabled;
    public final float idPhotoWidthCm;
    public final float idPhotoHeightCm;
    public final String idPhotoCameraSource;
    public final boolean outputRawEnabled;
    public final boolean outputVideoGridEnabled;
    public final boolean livePhotoEnabled;
    public final String livePhotoPreset;
    public final String livePhotoFpsPreset;
    public final String liveCaptureQuality;
    public final String livePhotoBitrate;

    public final boolean shareQrEnabled;
    public final boolean shareEmailEnabled;
    /**
     * copy keeps this value from the base state when mask0 has value 1073741824 set, which is bit
     * 30.
     */
    public final String activeEvent;
    /**
     * This is a raw List, compared in equals with List.equals and hashed with List.hashCode, so
     * the same events in a different order make two states unequal. In copy it is kept when bit 31
     * of mask0 is set. The replacement argument copy accepts is typed ArrayList and is stored here
     * as a List.
     */
    public final List availableEvents;
    /**
     * mask1 in copy starts here: homeStyle is value 1, and each following field up to appDarkMode
     * takes the next doubling, ending at 32768. homeStyle itself is compared with its own equals,
     * so it must be non-null.
     */
    public final String homeStyle;
    /**
     * homeHeroPath through homePoweredBy are compared with Objects.equals and hashed with
     * Objects.hashCode. Null is an accepted value for each of them: two nulls compare equal, and a
     * null hashes to 0.
     */
    public final String homeHeroPath;
    public final String homeLogoPath;
    /**
     * This is a boxed Long rather than a long, so it can hold null. Objects.equals treats null and
     * 0L as different values, so those two states compare unequal.
     */
    public final Long homePrimaryColor;
    public final Long homeAccentColor;
    public final String homeTitle;
    public final String homeTagline;
    public final String homeGreeting;
    public final String homeGreetingSub;

    public final String homeButtonText;
    public final String homePasfotoText;
    public final String homePoweredBy;
    /**
     * selectedFont and the three app theme strings after it go back to direct equals and hashCode
     * calls, so they must be non-null for those methods to complete.
     */
    public final String selectedFont;
    public final String appThemeMode;
    public final String appThemeColor;
    public final String appDarkMode;
    /**
     * copy has no parameter for printerBrand, printerModel or printerPaperSize and always passes
     * the base state's values for them. These three can therefore change only through the
     * constructor, and copy reads none of the mask1 values 65536, 131072 and 524288.
     */
    public final String printerBrand;
    public final String printerModel;

    /**
     * In copy, printerMode is controlled by mask1 value 262144 and printerMargin by 1048576. The
     * mask1 values 2097152 through 16777216 are not read, and compatibilityCaptureMode uses
     * 33554432.
     */
    public final String printerMode;
    public final String printerPaperSize;
    public final float printerMargin;
    public final boolean compatibilityCaptureMode;
    /**
     * In copy, cameraSource uses mask1 value 67108864. It is followed by builtinCameraRotation at
     * 134217728, builtinCameraExposure at 268435456, builtinCameraLensId at 536870912 and
     * builtinCameraZoomRatio at 1073741824.
     */
    public final String cameraSource;
    public final int builtinCameraRotation;
    public final float builtinCameraExposure;
    public final String builtinCameraLensId;
    public final float builtinCameraZoomRatio;
    /**
     * copy keeps this value when bit 31 of mask1 is set. The test widens mask1 to long, and a
     * negative int sign-extends, so an int with its top bit set still gives a nonzero result
     * against 2147483648L. For example, mask1 = Integer.MIN_VALUE becomes 0xFFFFFFFF80000000, and
     * ANDing it with 0x80000000 leaves 0x80000000.
     */
    public final String builtinCameraIso;
    /**
     * mask2 in copy starts here: builtinCameraWbMode is value 1 and builtinCameraExtensionMode is
     * 2.
     */
    public final String builtinCameraWbMode;
    public final String builtinCameraExtensionMode;
    /**
     * copy keeps this value when mask2 has value 4 set; dslrCameraRotation on the next line uses
     * 8.
     */
    public final int usbCameraRotation;

    public final int dslrCameraRotation;
    /**
     * The USB image controls take mask2 values 16 through 256 in declaration order.
     * usbCameraAwbEnabled uses 512 and usbCameraWbTemperature uses 1024. All of them are plain
     * ints or booleans compared with ==.
     */
    public final int usbCameraBrightness;
    public final int usbCameraContrast;
    public final int usbCameraSaturation;
    public final int usbCameraSharpness;
    public final int usbCameraGain;
    public final boolean usbCameraAwbEnabled;
    public final int usbCameraWbTemperature;

    /**
     * The boolean toggles from screenFlashEnabled to kioskBiometricEnabled use mask2 values 2048
     * through 32768 in copy, one doubling per field.
     */
    public final boolean screenFlashEnabled;
    public final boolean mirrorCaptureEnabled;
    public final boolean storageCompatMode;
    public final boolean isShutterSoundEnabled;
    public final boolean kioskBiometricEnabled;
    /**
     * The four DSLR exposure strings use mask2 values 65536, 131072, 262144 and 524288. Like the
     * other strings compared with their own equals, each must be non-null.
     */
    public final String dslrIso;
    public final String dslrAperture;

    public final String dslrShutterSpeed;
    public final String dslrWhiteBalance;
    /**
     * This is a raw Map. equals compares it with Objects.equals, which accepts null, but hashCode
     * calls its hashCode method directly, so hashing needs it non-null. copy keeps it when mask2
     * has value 1048576 set.
     */
    public final Map dslrConfigOverrides;
    /**
     * copy keeps this value when mask2 has value 2097152 set.
     */
    public final boolean dslrDropLiveViewForFlash;

    /**
     * In copy, photoQuality uses mask2 value 4194304, uploadQuality 8388608, slideshowDuration
     * 16777216 and slideshowLoopCount 33554432. No range is enforced on either quality value.
     */
    public final int photoQuality;
    public final int uploadQuality;
    public final float slideshowDuration;
    public final int slideshowLoopCount;
    /**
     * The two dialog flags use mask2 values 67108864 and 134217728. They are the highest mask2
     * bits copy reads, so bits 28 to 31 of mask2 have no effect.
     */
    public final boolean showSubscriptionDialog;
    public final boolean showTokenPurchaseDialog;

    /**
     * Assigns each argument to the field of the same name, in order, with no validation, copying
     * or null checks. The list and map arguments are stored as the references passed in, so if a
     * caller later mutates them, this state's contents change too. Many neighbouring parameters
     * share a type, so a swapped argument still compiles and silently stores values in the wrong
     * fields.
     */
    public CameraSettings(boolean isLoading, String deviceName, String deviceType,
                          float timerDuration, String captureMode, float autoDelay,
                          int retakeQuota, int selectedResolutionIndex,
                          String cameraResolutionExact, String cameraResolutionMode,
                          String cameraResBuiltin, String cameraResUsb, String cameraResDslr,
                          String captureMethod, String targetAspectRatio,
                          boolean idPhotoEnabled, float idPhotoWidthCm, float idPhotoHeightCm,
                          String idPhotoCameraSource, boolean outputRawEnabled,
                          boolean outputVideoGridEnabled, boolean livePhotoEnabled,
                          String livePhotoPreset, String livePhotoFpsPreset,
                          String liveCaptureQuality, String livePhotoBitrate,
                          boolean shareQrEnabled, boolean shareEmailEnabled,
                          String activeEvent, List availableEvents,
                          String homeStyle, String homeHeroPath, String homeLogoPath,
                          Long homePrimaryColor, Long homeAccentColor,
                          String homeTitle, String homeTagline, String homeGreeting,
                          String homeGreetingSub, String homeButtonText, String homePasfotoText,
                          String homePoweredBy, String selectedFont, String appThemeMode,
                          String appThemeColor, String appDarkMode, String printerBrand,
                          String printerModel, String printerMode, String printerPaperSize,
                          float printerMargin, boolean compatibilityCaptureMode,
                          String cameraSource, int builtinCameraRotation,
                          float builtinCameraExposure, String builtinCameraLensId,
                          float builtinCameraZoomRatio, String builtinCameraIso,
                          String builtinCameraWbMode, String builtinCameraExtensionMode,
                          int usbCameraRotation, int dslrCameraRotation,
                          int usbCameraBrightness, int usbCameraContrast,
                          int usbCameraSaturation, int usbCameraSharpness,
                          int usbCameraGain, boolean usbCameraAwbEnabled,
                          int usbCameraWbTemperature, boolean screenFlashEnabled,
                          boolean mirrorCaptureEnabled, boolean storageCompatMode,
                          boolean isShutterSoundEnabled, boolean kioskBiometricEnabled,
                          String dslrIso, String dslrAperture, String dslrShutterSpeed,
                          String dslrWhiteBalance, Map dslrConfigOverrides,
                          boolean dslrDropLiveViewForFlash, int photoQuality,
                          int uploadQuality, float slideshowDuration, int slideshowLoopCount,
                          boolean showSubscriptionDialog, boolean showTokenPurchaseDialog) {
        this.isLoading = isLoading;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.timerDuration = timerDuration;
        this.captureMode = captureMode;
        this.autoDelay = autoDelay;
        this.retakeQuota = retakeQuota;
        this.selectedResolutionIndex = selectedResolutionIndex;
        this.cameraResolutionExact = cameraResolutionExact;
        this.cameraResolutionMode = cameraResolutionMode;
        this.cameraResBuiltin = cameraResBuiltin;
        this.cameraResUsb = cameraResUsb;
        this.cameraResDslr = cameraResDslr;
        this.captureMethod = captureMethod;
        this.targetAspectRatio = targetAspectRatio;
        this.idPhotoEnabled = idPhotoEnabled;
        this.idPhotoWidthCm = idPhotoWidthCm;
        this.idPhotoHeightCm = idPhotoHeightCm;
        this.idPhotoCameraSource = idPhotoCameraSource;
        this.outputRawEnabled = outputRawEnabled;
        this.outputVideoGridEnabled = outputVideoGridEnabled;
        this.livePhotoEnabled = livePhotoEnabled;
        this.livePhotoPreset = livePhotoPreset;
        this.livePhotoFpsPreset = livePhotoFpsPreset;
        this.liveCaptureQuality = liveCaptureQuality;
        this.livePhotoBitrate = livePhotoBitrate;
        this.shareQrEnabled = shareQrEnabled;
        this.shareEmailEnabled = shareEmailEnabled;
        this.activeEvent = activeEvent;
        this.availableEvents = availableEvents;
        this.homeStyle = homeStyle;
        this.homeHeroPath = homeHeroPath;
        this.homeLogoPath = homeLogoPath;
        this.homePrimaryColor = homePrimaryColor;
        this.homeAccentColor = homeAccentColor;
        this.homeTitle = homeTitle;
        this.homeTagline = homeTagline;
        this.homeGreeting = homeGreeting;
        this.homeGreetingSub = homeGreetingSub;
        this.homeButtonText = homeButtonText;
        this.homePasfotoText = homePasfotoText;
        this.homePoweredBy = homePoweredBy;
        this.selectedFont = selectedFont;
        this.appThemeMode = appThemeMode;
        this.appThemeColor = appThemeColor;
        this.appDarkMode = appDarkMode;
        this.printerBrand = printerBrand;
        this.printerModel = printerModel;
        this.printerMode = printerMode;
        this.printerPaperSize = printerPaperSize;
        this.printerMargin = printerMargin;
        this.compatibilityCaptureMode = compatibilityCaptureMode;
        this.cameraSource = cameraSource;
        this.builtinCameraRotation = builtinCameraRotation;
        this.builtinCameraExposure = builtinCameraExposure;
        this.builtinCameraLensId = builtinCameraLensId;
        this.builtinCameraZoomRatio = builtinCameraZoomRatio;
        this.builtinCameraIso = builtinCameraIso;
        this.builtinCameraWbMode = builtinCameraWbMode;
        this.builtinCameraExtensionMode = builtinCameraExtensionMode;
        this.usbCameraRotation = usbCameraRotation;
        this.dslrCameraRotation = dslrCameraRotation;
        this.usbCameraBrightness = usbCameraBrightness;
        this.usbCameraContrast = usbCameraContrast;
        this.usbCameraSaturation = usbCameraSaturation;
        this.usbCameraSharpness = usbCameraSharpness;
        this.usbCameraGain = usbCameraGain;
        this.usbCameraAwbEnabled = usbCameraAwbEnabled;
        this.usbCameraWbTemperature = usbCameraWbTemperature;
        this.screenFlashEnabled = screenFlashEnabled;
        this.mirrorCaptureEnabled = mirrorCaptureEnabled;
        this.storageCompatMode = storageCompatMode;
        this.isShutterSoundEnabled = isShutterSoundEnabled;
        this.kioskBiometricEnabled = kioskBiometricEnabled;
        this.dslrIso = dslrIso;
        this.dslrAperture = dslrAperture;
        this.dslrShutterSpeed = dslrShutterSpeed;
        this.dslrWhiteBalance = dslrWhiteBalance;
        this.dslrConfigOverrides = dslrConfigOverrides;
        this.dslrDropLiveViewForFlash = dslrDropLiveViewForFlash;
        this.photoQuality = photoQuality;
        this.uploadQuality = uploadQuality;
        this.slideshowDuration = slideshowDuration;
        this.slideshowLoopCount = slideshowLoopCount;
        this.showSubscriptionDialog = showSubscriptionDialog;
        this.showTokenPurchaseDialog = showTokenPurchaseDialog;
    }

    /**
     * Builds a modified copy of {@code state}. A set bit in the masks keeps the
     * corresponding value of {@code state}; a clear bit takes the given argument.
     * Printer brand, model and paper size are always taken from {@code state}.
     */
    public static CameraSettings copy(CameraSettings state, boolean isLoading, String deviceName, String deviceType,
                         float timerDuration, String captureMode, float autoDelay,
                         int retakeQuota, int selectedResolutionIndex, String cameraResolutionExact,
                         String cameraResolutionMode, String cameraResBuiltin, String cameraResUsb,
                         String cameraResDslr, String captureMethod, String targetAspectRatio,
                         boolean idPhotoEnabled, float idPhotoWidthCm, float idPhotoHeightCm,
                         String idPhotoCameraSource, boolean outputRawEnabled,
                         boolean outputVideoGridEnabled, boolean livePhotoEnabled,
                         String livePhotoPreset, String livePhotoFpsPreset, String liveCaptureQuality,
                         String livePhotoBitrate, boolean shareQrEnabled, boolean shareEmailEnabled,
                         String activeEvent, ArrayList availableEvents, String homeStyle,
                         String homeHeroPath, String homeLogoPath, Long homePrimaryColor,
                         Long homeAccentColor, String homeTitle, String homeTagline,
                         String homeGreeting, String homeGreetingSub, String homeButtonText,
                         String homePasfotoText, String homePoweredBy, String selectedFont,
                         String appThemeMode, String appThemeColor, String appDarkMode,
                         String printerMode, float printerMargin, boolean compatibilityCaptureMode,
                         String cameraSource, int builtinCameraRotation, float builtinCameraExposure,
                         String builtinCameraLensId, float builtinCameraZoomRatio,
                         String builtinCameraIso, String builtinCameraWbMode,
                         String builtinCameraExtensionMode, int usbCameraRotation, int dslrCameraRotation,
                         int usbCameraBrightness, int usbCameraContrast, int usbCameraSaturation,
                         int usbCameraSharpness, int usbCameraGain, boolean usbCameraAwbEnabled,
                         int usbCameraWbTemperature, boolean screenFlashEnabled,
                         boolean mirrorCaptureEnabled, boolean storageCompatMode,
                         boolean isShutterSoundEnabled, boolean kioskBiometricEnabled,
                         String dslrIso, String dslrAperture, String dslrShutterSpeed,
                         String dslrWhiteBalance, Map dslrConfigOverrides,
                         boolean dslrDropLiveViewForFlash, int photoQuality,
                         int uploadQuality, float slideshowDuration, int slideshowLoopCount,
                         boolean showSubscriptionDialog, boolean showTokenPurchaseDialog,
                         int mask0, int mask1, int mask2) {
        // Each constructor argument is chosen by a ternary on its mask bit. For example, mask0 = 8
        // | 64 = 72 keeps state.deviceName and state.captureMode, because 72 & 8 and 72 & 64 are
        // nonzero. Every other mask0 field comes from the arguments, since 72 & 16 and the rest
        // are zero. Arguments whose bit is set are ignored, so callers may pass any value of the
        // right type for them. state is read at least for the printer fields on every call, so it
        // must be non-null.
        return new CameraSettings(
                (mask0 & 1) != 0 ? state.isLoading : isLoading,
                (mask0 & 8) != 0 ? state.deviceName : deviceName,
                (mask0 & 16) != 0 ? state.deviceType : deviceType,
                (mask0 & 32) != 0 ? state.timerDuration : timerDuration,
                (mask0 & 64) != 0 ? state.captureMode : captureMode,
                (mask0 & 128) != 0 ? state.autoDelay : autoDelay,
                (mask0 & 256) != 0 ? state.retakeQuota : retakeQuota,
                (mask0 & 512) != 0 ? state.selectedResolutionIndex : selectedResolutionIndex,
                (mask0 & 1024) != 0 ? state.cameraResolutionExact : cameraResolutionExact,
                (mask0 & 2048) != 0 ? state.cameraResolutionMode : cameraResolutionMode,
                (mask0 & 4096) != 0 ? state.cameraResBuiltin : cameraResBuiltin,
                (mask0 & 8192) != 0 ? state.cameraResUsb : cameraResUsb,
                (mask0 & 16384) != 0 ? state.cameraResDslr : cameraResDslr,
                (mask0 & 32768) != 0 ? state.captureMethod : captureMethod,
                (mask0 & 65536) != 0 ? state.targetAspectRatio : targetAspectRatio,
                (131072 & mask0) != 0 ? state.idPhotoEnabled : idPhotoEnabled,
                (262144 & mask0) != 0 ? state.idPhotoWidthCm : idPhotoWidthCm,
                (524288 & mask0) != 0 ? state.idPhotoHeightCm : idPhotoHeightCm,
                (1048576 & mask0) != 0 ? state.idPhotoCameraSource : idPhotoCameraSource,
                (2097152 & mask0) != 0 ? state.outputRawEnabled : outputRawEnabled,
                (4194304 & mask0) != 0 ? state.outputVideoGridEnabled : outputVideoGridEnabled,
                (8388608 & mask0) != 0 ? state.livePhotoEnabled : livePhotoEnabled,
                (16777216 & mask0) != 0 ? state.livePhotoPreset : livePhotoPreset,
                (33554432 & mask0) != 0 ? state.livePhotoFpsPreset : livePhotoFpsPreset,
                (67108864 & mask0) != 0 ? state.liveCaptureQuality : liveCaptureQuality,
                (134217728 & mask0) != 0 ? state.livePhotoBitrate : livePhotoBitrate,
                (268435456 & mask0) != 0 ? state.shareQrEnabled : shareQrEnabled,
                (536870912 & mask0) != 0 ? state.shareEmailEnabled : shareEmailEnabled,
                (1073741824 & mask0) != 0 ? state.activeEvent : activeEvent,
                (mask0 & 2147483648L) != 0 ? state.availableEvents : availableEvents,
                (mask1 & 1) != 0 ? state.homeStyle : homeStyle,
                (mask1 & 2) != 0 ? state.homeHeroPath : homeHeroPath,
                (mask1 & 4) != 0 ? state.homeLogoPath : homeLogoPath,
                (mask1 & 8) != 0 ? state.homePrimaryColor : homePrimaryColor,
                (mask1 & 16) != 0 ? state.homeAccentColor : homeAccentColor,
                (mask1 & 32) != 0 ? state.homeTitle : homeTitle,
                (mask1 & 64) != 0 ? state.homeTagline : homeTagline,
                (mask1 & 128) != 0 ? state.homeGreeting : homeGreeting,
                (mask1 & 256) != 0 ? state.homeGreetingSub : homeGreetingSub,
                (mask1 & 512) != 0 ? state.homeButtonText : homeButtonText,
                (mask1 & 1024) != 0 ? state.homePasfotoText : homePasfotoText,
                (mask1 & 2048) != 0 ? state.homePoweredBy : homePoweredBy,
                (mask1 & 4096) != 0 ? state.selectedFont : selectedFont,
                (mask1 & 8192) != 0 ? state.appThemeMode : appThemeMode,
                (mask1 & 16384) != 0 ? state.appThemeColor : appThemeColor,
                (mask1 & 32768) != 0 ? state.appDarkMode : appDarkMode,
                state.printerBrand,
                state.printerModel,
                (mask1 & 262144) != 0 ? state.printerMode : printerMode,
                state.printerPaperSize,
                (mask1 & 1048576) != 0 ? state.printerMargin : printerMargin,
                (mask1 & 33554432) != 0 ? state.compatibilityCaptureMode : compatibilityCaptureMode,
                (67108864 & mask1) != 0 ? state.cameraSource : cameraSource,
                (mask1 & 134217728) != 0 ? state.builtinCameraRotation : builtinCameraRotation,
                (268435456 & mask1) != 0 ? state.builtinCameraExposure : builtinCameraExposure,
                (mask1 & 536870912) != 0 ? state.builtinCameraLensId : builtinCameraLensId,
                (1073741824 & mask1) != 0 ? state.builtinCameraZoomRatio : builtinCameraZoomRatio,
                (mask1 & 2147483648L) != 0 ? state.builtinCameraIso : builtinCameraIso,
                (mask2 & 1) != 0 ? state.builtinCameraWbMode : builtinCameraWbMode,
                (mask2 & 2) != 0 ? state.builtinCameraExtensionMode : builtinCameraExtensionMode,
                (mask2 & 4) != 0 ? state.usbCameraRotation : usbCameraRotation,
                (mask2 & 8) != 0 ? state.dslrCameraRotation : dslrCameraRotation,
                (mask2 & 16) != 0 ? state.usbCameraBrightness : usbCameraBrightness,
                (mask2 & 32) != 0 ? state.usbCameraContrast : usbCameraContrast,
                (mask2 & 64) != 0 ? state.usbCameraSaturation : usbCameraSaturation,
                (mask2 & 128) != 0 ? state.usbCameraSharpness : usbCameraSharpness,
                (mask2 & 256) != 0 ? state.usbCameraGain : usbCameraGain,
                (mask2 & 512) != 0 ? state.usbCameraAwbEnabled : usbCameraAwbEnabled,
                (mask2 & 1024) != 0 ? state.usbCameraWbTemperature : usbCameraWbTemperature,
                (mask2 & 2048) != 0 ? state.screenFlashEnabled : screenFlashEnabled,
                (mask2 & 4096) != 0 ? state.mirrorCaptureEnabled : mirrorCaptureEnabled,
                (mask2 & 8192) != 0 ? state.storageCompatMode : storageCompatMode,
                (mask2 & 16384) != 0 ? state.isShutterSoundEnabled : isShutterSoundEnabled,
                (mask2 & 32768) != 0 ? state.kioskBiometricEnabled : kioskBiometricEnabled,
                (mask2 & 65536) != 0 ? state.dslrIso : dslrIso,
                (mask2 & 131072) != 0 ? state.dslrAperture : dslrAperture,
                (mask2 & 262144) != 0 ? state.dslrShutterSpeed : dslrShutterSpeed,
                (mask2 & 524288) != 0 ? state.dslrWhiteBalance : dslrWhiteBalance,
                (mask2 & 1048576) != 0 ? state.dslrConfigOverrides : dslrConfigOverrides,
                (mask2 & 2097152) != 0 ? state.dslrDropLiveViewForFlash : dslrDropLiveViewForFlash,
                (mask2 & 4194304) != 0 ? state.photoQuality : photoQuality,
                (mask2 & 8388608) != 0 ? state.uploadQuality : uploadQuality,
                (mask2 & 16777216) != 0 ? state.slideshowDuration : slideshowDuration,
                (mask2 & 33554432) != 0 ? state.slideshowLoopCount : slideshowLoopCount,
                (mask2 & 67108864) != 0 ? state.showSubscriptionDialog : showSubscriptionDialog,
                (mask2 & 134217728) != 0 ? state.showTokenPurchaseDialog : showTokenPurchaseDialog);
    }

    /**
     * Two states are equal only when every field matches, so a change to any single setting makes
     * the new snapshot unequal to the old one. The fixed terms in hashCode and toString play no
     * part in equality.
     */
    @Override
    public boolean equals(Object other) {
        // A reference match returns at once and skips the long field-by-field comparison.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // no subclass can make the comparison asymmetric.
        if (!(other instanceof CameraSettings)) return false;
        CameraSettings that = (CameraSettings) other;
        // The conditions short-circuit in declaration order, so the first differing field ends the
        // comparison. Fields compared through their own equals must be non-null on this side. The
        // Objects.equals fields accept null on either side.
        return isLoading == that.isLoading
                && deviceName.equals(that.deviceName)
                && deviceType.equals(that.deviceType)
                && Float.compare(timerDuration, that.timerDuration) == 0
                && captureMode.equals(that.captureMode)
                && Float.compare(autoDelay, that.autoDelay) == 0
                && retakeQuota == that.retakeQuota
                && selectedResolutionIndex == that.selectedResolutionIndex
                && cameraResolutionExact.equals(that.cameraResolutionExact)
                && cameraResolutionMode.equals(that.cameraResolutionMode)
                && cameraResBuiltin.equals(that.cameraResBuiltin)
                && cameraResUsb.equals(that.cameraResUsb)
                && cameraResDslr.equals(that.cameraResDslr)
                && captureMethod.equals(that.captureMethod)
                && targetAspectRatio.equals(that.targetAspectRatio)
                && idPhotoEnabled == that.idPhotoEnabled
                && Float.compare(idPhotoWidthCm, that.idPhotoWidthCm) == 0
                && Float.compare(idPhotoHeightCm, that.idPhotoHeightCm) == 0
                && idPhotoCameraSource.equals(that.idPhotoCameraSource)
                && outputRawEnabled == that.outputRawEnabled
                && outputVideoGridEnabled == that.outputVideoGridEnabled
                && livePhotoEnabled == that.livePhotoEnabled
                && livePhotoPreset.equals(that.livePhotoPreset)
                && livePhotoFpsPreset.equals(that.livePhotoFpsPreset)
                && liveCaptureQuality.equals(that.liveCaptureQuality)
                && livePhotoBitrate.equals(that.livePhotoBitrate)
                && shareQrEnabled == that.shareQrEnabled
                && shareEmailEnabled == that.shareEmailEnabled
                && activeEvent.equals(that.activeEvent)
                && availableEvents.equals(that.availableEvents)
                && homeStyle.equals(that.homeStyle)
                && Objects.equals(homeHeroPath, that.homeHeroPath)
                && Objects.equals(homeLogoPath, that.homeLogoPath)
                && Objects.equals(homePrimaryColor, that.homePrimaryColor)
                && Objects.equals(homeAccentColor, that.homeAccentColor)
                && Objects.equals(homeTitle, that.homeTitle)
                && Objects.equals(homeTagline, that.homeTagline)
                && Objects.equals(homeGreeting, that.homeGreeting)
                && Objects.equals(homeGreetingSub, that.homeGreetingSub)
                && Objects.equals(homeButtonText, that.homeButtonText)
                && Objects.equals(homePasfotoText, that.homePasfotoText)
                && Objects.equals(homePoweredBy, that.homePoweredBy)
                && selectedFont.equals(that.selectedFont)
                && appThemeMode.equals(that.appThemeMode)
                && appThemeColor.equals(that.appThemeColor)
                && appDarkMode.equals(that.appDarkMode)
                && printerBrand.equals(that.printerBrand)
                && printerModel.equals(that.printerModel)
                && printerMode.equals(that.printerMode)
                && printerPaperSize.equals(that.printerPaperSize)
                && Float.compare(printerMargin, that.printerMargin) == 0
                && compatibilityCaptureMode == that.compatibilityCaptureMode
                && cameraSource.equals(that.cameraSource)
                && builtinCameraRotation == that.builtinCameraRotation
                && Float.compare(builtinCameraExposure, that.builtinCameraExposure) == 0
                && builtinCameraLensId.equals(that.builtinCameraLensId)
                && Float.compare(builtinCameraZoomRatio, that.builtinCameraZoomRatio) == 0
                && builtinCameraIso.equals(that.builtinCameraIso)
                && builtinCameraWbMode.equals(that.builtinCameraWbMode)
                && builtinCameraExtensionMode.equals(that.builtinCameraExtensionMode)
                && usbCameraRotation == that.usbCameraRotation
                && dslrCameraRotation == that.dslrCameraRotation
                && usbCameraBrightness == that.usbCameraBrightness
                && usbCameraContrast == that.usbCameraContrast
                && usbCameraSaturation == that.usbCameraSaturation
                && usbCameraSharpness == that.usbCameraSharpness
                && usbCameraGain == that.usbCameraGain
                && usbCameraAwbEnabled == that.usbCameraAwbEnabled
                && usbCameraWbTemperature == that.usbCameraWbTemperature
                && screenFlashEnabled == that.screenFlashEnabled
                && mirrorCaptureEnabled == that.mirrorCaptureEnabled
                && storageCompatMode == that.storageCompatMode
                && isShutterSoundEnabled == that.isShutterSoundEnabled
                && kioskBiometricEnabled == that.kioskBiometricEnabled
                && dslrIso.equals(that.dslrIso)
                && dslrAperture.equals(that.dslrAperture)
                && dslrShutterSpeed.equals(that.dslrShutterSpeed)
                && dslrWhiteBalance.equals(that.dslrWhiteBalance)
                && Objects.equals(dslrConfigOverrides, that.dslrConfigOverrides)
                && dslrDropLiveViewForFlash == that.dslrDropLiveViewForFlash
                && photoQuality == that.photoQuality
                && uploadQuality == that.uploadQuality
                && Float.compare(slideshowDuration, that.slideshowDuration) == 0
                && slideshowLoopCount == that.slideshowLoopCount
                && showSubscriptionDialog == that.showSubscriptionDialog
                && showTokenPurchaseDialog == that.showTokenPurchaseDialog;
    }

    /**
     * Folds every field into one int with the usual multiply-by-31-then-add step, in declaration
     * order, with constant terms placed at fixed positions. Those constants are the same for every
     * instance, so equal states still hash equal. Any field added here must also be compared in
     * equals, otherwise two equal states could get different hashes.
     */
    @Override
    public int hashCode() {
        // The seed is 1231 when isLoading is true and 1237 when it is false; those are the two
        // values Boolean.hashCode returns.
        int result = Boolean.hashCode(isLoading);
        // This adds the constant 1237 each time. Starting from a seed of 1231, this step gives 31
        // * 1231 + 1237 = 39398, and the next line gives 31 * 39398 + 1237 = 1222575.
        result = 31 * result + Boolean.hashCode(false) /* isSaving always false */;
        result = 31 * result + Boolean.hashCode(false) /* saveSuccess always false */;
        result = 31 * result + deviceName.hashCode();
        result = 31 * result + deviceType.hashCode();
        result = 31 * result + Float.hashCode(timerDuration);
        result = 31 * result + captureMode.hashCode();
        result = 31 * result + Float.hashCode(autoDelay);
        // int fields are added as their own value, with no conversion. Overflow wraps silently
        // under int arithmetic, which does not affect hash correctness.
        result = 31 * result + retakeQuota;
        result = 31 * result + selectedResolutionIndex;
        result = 31 * result + cameraResolutionExact.hashCode();
        result = 31 * result + cameraResolutionMode.hashCode();
        result = 31 * result + cameraResBuiltin.hashCode();
        result = 31 * result + cameraResUsb.hashCode();
        result = 31 * result + cameraResDslr.hashCode();
        result = 31 * result + captureMethod.hashCode();
        result = 31 * result + targetAspectRatio.hashCode();
        result = 31 * result + Boolean.hashCode(idPhotoEnabled);
        result = 31 * result + Float.hashCode(idPhotoWidthCm);
        result = 31 * result + Float.hashCode(idPhotoHeightCm);
        result = 31 * result + idPhotoCameraSource.hashCode();
        result = 31 * result + Boolean.hashCode(outputRawEnabled);
        result = 31 * result + Boolean.hashCode(outputVideoGridEnabled);
        result = 31 * result + Boolean.hashCode(livePhotoEnabled);
        result = 31 * result + livePhotoPreset.hashCode();
        result = 31 * result + livePhotoFpsPreset.hashCode();
        result = 31 * result + liveCaptureQuality.hashCode();
        result = 31 * result + livePhotoBitrate.hashCode();
        result = 31 * result + Boolean.hashCode(shareQrEnabled);
        result = 31 * result + Boolean.hashCode(shareEmailEnabled);
        result = 31 * result + activeEvent.hashCode();
        // List.hashCode depends on element order, which matches the order-sensitive List.equals
        // used for this field in equals.
        result = 31 * result + availableEvents.hashCode();
        result = 31 * result + homeStyle.hashCode();
        // Objects.hashCode returns 0 for null, so these nullable fields need no separate check
        // before hashing.
        result = 31 * result + Objects.hashCode(homeHeroPath);
        result = 31 * result + Objects.hashCode(homeLogoPath);
        result = 31 * result + Objects.hashCode(homePrimaryColor);
        result = 31 * result + Objects.hashCode(homeAccentColor);
        result = 31 * result + Objects.hashCode(homeTitle);
        result = 31 * result + Objects.hashCode(homeTagline);
        result = 31 * result + Objects.hashCode(homeGreeting);
        result = 31 * result + Objects.hashCode(homeGreetingSub);
        result = 31 * result + Objects.hashCode(homeButtonText);
        result = 31 * result + Objects.hashCode(homePasfotoText);
        result = 31 * result + Objects.hashCode(homePoweredBy);
        result = 31 * result + selectedFont.hashCode();
        result = 31 * result + appThemeMode.hashCode();
        result = 31 * result + appThemeColor.hashCode();
        result = 31 * result + appDarkMode.hashCode();
        result = 31 * result + printerBrand.hashCode();
        result = 31 * result + printerModel.hashCode();
        result = 31 * result + printerMode.hashCode();
        result = 31 * result + printerPaperSize.hashCode();
        result = 31 * result + Float.hashCode(printerMargin);
        result = 31 * result + 1 /* printerCopies always 1 */;
        result = 31 * result + Boolean.hashCode(false) /* printerConnected always false */;
        // Objects.hashCode(null) is 0, so this step only multiplies the running value by 31.
        result = 31 * result + Objects.hashCode(null) /* printerTestStatus always null */;
        result = 31 * result + Boolean.hashCode(false) /* printerTestInProgress always false */;
        result = 31 * result + Boolean.hashCode(compatibilityCaptureMode);
        result = 31 * result + cameraSource.hashCode();
        result = 31 * result + builtinCameraRotation;
        result = 31 * result + Float.hashCode(builtinCameraExposure);
        result = 31 * result + builtinCameraLensId.hashCode();
        result = 31 * result + Float.hashCode(builtinCameraZoomRatio);
        result = 31 * result + builtinCameraIso.hashCode();
        result = 31 * result + builtinCameraWbMode.hashCode();
        result = 31 * result + builtinCameraExtensionMode.hashCode();
        result = 31 * result + usbCameraRotation;
        result = 31 * result + dslrCameraRotation;
        result = 31 * result + usbCameraBrightness;
        result = 31 * result + usbCameraContrast;
        result = 31 * result + usbCameraSaturation;
        result = 31 * result + usbCameraSharpness;
        result = 31 * result + usbCameraGain;
        result = 31 * result + Boolean.hashCode(usbCameraAwbEnabled);
        result = 31 * result + usbCameraWbTemperature;
        result = 31 * result + Boolean.hashCode(screenFlashEnabled);
        result = 31 * result + Boolean.hashCode(mirrorCaptureEnabled);
        result = 31 * result + Boolean.hashCode(storageCompatMode);
        result = 31 * result + Boolean.hashCode(isShutterSoundEnabled);
        result = 31 * result + Boolean.hashCode(kioskBiometricEnabled);
        result = 31 * result + dslrIso.hashCode();
        result = 31 * result + dslrAperture.hashCode();
        result = 31 * result + dslrShutterSpeed.hashCode();
        result = 31 * result + dslrWhiteBalance.hashCode();
        // This call dereferences the map directly, so a null map makes hashCode throw, even though
        // equals compares this field null-safely.
        result = 31 * result + dslrConfigOverrides.hashCode();
        result = 31 * result + Boolean.hashCode(dslrDropLiveViewForFlash);
        result = 31 * result + photoQuality;
        result = 31 * result + uploadQuality;
        result = 31 * result + Float.hashCode(slideshowDuration);
        result = 31 * result + slideshowLoopCount;
        result = 31 * result + Boolean.hashCode(showSubscriptionDialog);
        result = 31 * result + Boolean.hashCode(showTokenPurchaseDialog);
        // The result depends on field order as well as values, so reordering the terms changes
        // every hash while leaving equals untouched.
        return result;
    }

    /**
     * Prints every field as name=value in declaration order, plus fixed entries that match the
     * constant terms in hashCode. String concatenation turns a null field into the text null, so
     * this method does not throw on null fields. The raw List and Map print through their own
     * toString.
     */
    @Override
    public String toString() {
        // The prefix shown is the text as written, not the class name. Float fields print through
        // Float.toString, so a duration of 3 appears as 3.0, and Long colors print as plain
        // decimal numbers.
        return "AdminUiState(" +
                "isLoading=" + isLoading +
                ", isSaving=false" +
                ", saveSuccess=false" +
                ", deviceName=" + deviceName +
                ", deviceType=" + deviceType +
                ", timerDuration=" + timerDuration +
                ", captureMode=" + captureMode +
                ", autoDelay=" + autoDelay +
                ", retakeQuota=" + retakeQuota +
                ", selectedResolutionIndex=" + selectedResolutionIndex +
                ", cameraResolutionExact=" + cameraResolutionExact +
                ", cameraResolutionMode=" + cameraResolutionMode +
                ", cameraResBuiltin=" + cameraResBuiltin +
                ", cameraResUsb=" + cameraResUsb +
                ", cameraResDslr=" + cameraResDslr +
                ", captureMethod=" + captureMethod +
                ", targetAspectRatio=" + targetAspectRatio +
                ", idPhotoEnabled=" + idPhotoEnabled +
                ", idPhotoWidthCm=" + idPhotoWidthCm +
                ", idPhotoHeightCm=" + idPhotoHeightCm +
                ", idPhotoCameraSource=" + idPhotoCameraSource +
                ", outputRawEnabled=" + outputRawEnabled +
                ", outputVideoGridEnabled=" + outputVideoGridEnabled +
                ", livePhotoEnabled=" + livePhotoEnabled +
                ", livePhotoPreset=" + livePhotoPreset +
                ", livePhotoFpsPreset=" + livePhotoFpsPreset +
                ", liveCaptureQuality=" + liveCaptureQuality +
                ", livePhotoBitrate=" + livePhotoBitrate +
                ", shareQrEnabled=" + shareQrEnabled +
                ", shareEmailEnabled=" + shareEmailEnabled +
                ", activeEvent=" + activeEvent +
                ", availableEvents=" + availableEvents +
                ", homeStyle=" + homeStyle +
                ", homeHeroPath=" + homeHeroPath +
                ", homeLogoPath=" + homeLogoPath +
                ", homePrimaryColor=" + homePrimaryColor +
                ", homeAccentColor=" + homeAccentColor +
                ", homeTitle=" + homeTitle +
                ", homeTagline=" + homeTagline +
                ", homeGreeting=" + homeGreeting +
                ", homeGreetingSub=" + homeGreetingSub +
                ", homeButtonText=" + homeButtonText +
                ", homePasfotoText=" + homePasfotoText +
                ", homePoweredBy=" + homePoweredBy +
                ", selectedFont=" + selectedFont +
                ", appThemeMode=" + appThemeMode +
                ", appThemeColor=" + appThemeColor +
                ", appDarkMode=" + appDarkMode +
                ", printerBrand=" + printerBrand +
                ", printerModel=" + printerModel +
                ", printerMode=" + printerMode +
                ", printerPaperSize=" + printerPaperSize +
                ", printerMargin=" + printerMargin +
                ", printerCopies=1" +
                ", printerConnected=false" +
                ", printerTestStatus=null" +
                ", printerTestInProgress=false" +
                ", compatibilityCaptureMode=" + compatibilityCaptureMode +
                ", cameraSource=" + cameraSource +
                ", builtinCameraRotation=" + builtinCameraRotation +
                ", builtinCameraExposure=" + builtinCameraExposure +
                ", builtinCameraLensId=" + builtinCameraLensId +
                ", builtinCameraZoomRatio=" + builtinCameraZoomRatio +
                ", builtinCameraIso=" + builtinCameraIso +
                ", builtinCameraWbMode=" + builtinCameraWbMode +
                ", builtinCameraExtensionMode=" + builtinCameraExtensionMode +
                ", usbCameraRotation=" + usbCameraRotation +
                ", dslrCameraRotation=" + dslrCameraRotation +
                ", usbCameraBrightness=" + usbCameraBrightness +
                ", usbCameraContrast=" + usbCameraContrast +
                ", usbCameraSaturation=" + usbCameraSaturation +
                ", usbCameraSharpness=" + usbCameraSharpness +
                ", usbCameraGain=" + usbCameraGain +
                ", usbCameraAwbEnabled=" + usbCameraAwbEnabled +
                ", usbCameraWbTemperature=" + usbCameraWbTemperature +
                ", screenFlashEnabled=" + screenFlashEnabled +
                ", mirrorCaptureEnabled=" + mirrorCaptureEnabled +
                ", storageCompatMode=" + storageCompatMode +
                ", isShutterSoundEnabled=" + isShutterSoundEnabled +
                ", kioskBiometricEnabled=" + kioskBiometricEnabled +
                ", dslrIso=" + dslrIso +
                ", dslrAperture=" + dslrAperture +
                ", dslrShutterSpeed=" + dslrShutterSpeed +
                ", dslrWhiteBalance=" + dslrWhiteBalance +
                ", dslrConfigOverrides=" + dslrConfigOverrides +
                ", dslrDropLiveViewForFlash=" + dslrDropLiveViewForFlash +
                ", photoQuality=" + photoQuality +
                ", uploadQuality=" + uploadQuality +
                ", slideshowDuration=" + slideshowDuration +
                ", slideshowLoopCount=" + slideshowLoopCount +
                ", showSubscriptionDialog=" + showSubscriptionDialog +
                ", showTokenPurchaseDialog=" + showTokenPurchaseDialog +
                ")";
    }
}
