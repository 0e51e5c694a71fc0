/*
 * Holds one event's settings as an immutable value: home-screen style, classic-layout button, text
 * and background placement, card and background media, screensaver, capture and output options,
 * frame selection, payment, and session timers. Every path to an instance ends in the full
 * constructor, which rejects null for each non-null reference and stores every argument as given.
 * A second constructor reads three bitmasks, swaps in a fixed default for each parameter whose bit
 * is set, then delegates. The static copy method rebuilds an instance from an existing one and
 * uses the same bit positions to choose between caller values and the source's values. equals,
 * hashCode and toString walk the fields in declaration order, and toFrameConfig hands the
 * frame-selection fields to an EventFrameSelection.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

/**
 * Per-event configuration.
 */
public final class EventConfig {

    /**
     * Required. The full constructor rejects null, which is why hashCode calls name.hashCode()
     * with no guard. Bit 0x1 of mask0 selects this field, both in the defaulting constructor and
     * in copy.
     */
    @NonNull
    public final String name;
    /**
     * If mask0 bit 0x2 is set, the defaulting constructor reads System.currentTimeMillis() at
     * construction time, giving milliseconds since the Unix epoch. Two configs defaulted a
     * millisecond apart then differ in equals and hashCode even when every other field matches.
     */
    public final long date;

    /**
     * May be null, and null is its default. hashCode adds 0 for null and toString prints the word
     * null.
     */
    @Nullable
    public final String heroImagePath;

    /**
     * Defaults to "CLASSIC". copy takes no argument for this field or for any field up to
     * screensaverTimeout, so it always carries the source config's values forward.
     */
    @NonNull public final String homeScreenStyle;
    @NonNull public final String classicStartMode;
    @NonNull public final String classicButtonShape;
    @NonNull public final String classicButtonColorMode;
    /**
     * Boxed so that null can be stored, and null is the default (mask0 bit 0x80). Equality goes
     * through ObjectsUtil.areEqual rather than ==, so two distinct Long objects holding the same
     * number are compared by value there.
     */
    @Nullable public final Long classicButtonColor;
    @NonNull public final String classicButtonContentMode;
    @NonNull public final String classicButtonLabel;
    /**
     * Defaults to 1.3F (mask0 bit 0x400). Neither construction path clamps or range-checks it.
     */
    public final float classicButtonSize;
    /**
     * Portrait and landscape coordinates are stored as separate pairs, and all four default to
     * 0.5F (mask0 bits 0x800 through 0x4000).
     */
    public final float classicButtonPositionX;
    public final float classicButtonPositionY;
    public final float classicButtonLandscapeX;
    public final float classicButtonLandscapeY;
    /**
     * Defaults are a scale of 1.0F and offsets of 0.0F on both axes (mask0 bits 0x8000, 0x10000,
     * 0x20000).
     */
    public final float classicBackgroundScale;
    public final float classicBackgroundOffsetX;
    public final float classicBackgroundOffsetY;
    @NonNull public final String classicButtonIcon;
    @NonNull public final String classicButtonLabelPosition;
    /**
     * Default coordinates are (0.68F, 0.86F) for the passport pair and (0.32F, 0.86F) for the
     * photocard pair, from mask0 bits 0x100000 through 0x800000.
     */
    public final float classicPassportPositionX;
    public final float classicPassportPositionY;
    public final float classicPhotocardPositionX;
    public final float classicPhotocardPositionY;
    /**
     * Defaults to true (mask0 bit 0x1000000).
     */
    public final boolean classicButtonAnimated;
    /**
     * Defaults to false. The text fields below are stored and compared whatever this flag says, so
     * two configs with text disabled still differ if their text values differ.
     */
    public final boolean classicTextEnabled;
    @NonNull public final String classicTextValue;
    @NonNull public final String classicTextFont;
    @NonNull public final String classicTextRole;
    /**
     * Defaults to 1.0F (mask0 bit 0x20000000).
     */
    public final float classicTextSize;
    /**
     * Nullable like classicButtonColor, with null as the default (mask0 bit 0x40000000).
     */
    @Nullable public final Long classicTextColor;
    /**
     * Defaults to 0.5F under mask0's top bit, 0x80000000. That bit is the sign bit of an int, but
     * the != 0 test still detects it.
     */
    public final float classicTextPositionX;
    /**
     * The first field driven by mask1 (bit 0x1); its default is 0.28F.
     */
    public final float classicTextPositionY;
    /**
     * Defaults are 400.0F for weight and 100.0F for width, and 0.0F for grade, optical size and
     * letter spacing (mask1 bits 0x2 through 0x20).
     */
    public final float classicTextWeight;
    public final float classicTextWidth;
    public final float classicTextGrade;
    public final float classicTextOpticalSize;
    public final float classicTextLetterSpacing;
    /**
     * Defaults to "BLUR" (mask1 bit 0x40).
     */
    @NonNull public final String modernBackgroundStyle;
    /**
     * Defaults to true (mask1 bit 0x80). hashCode and toString emit a constant false right after
     * this field, so their output covers one more item than there are fields.
     */
    public final boolean minimalGradientEnabled;
    /**
     * Defaults to false. Its mask1 bit is 0x200, not the next bit after minimalGradientEnabled's
     * 0x80.
     */
    public final boolean advancedCustomizationEnabled;
    /**
     * Media paths may be null and default to null. Their type strings must not be null and both
     * default to "IMAGE" (mask1 bits 0x400 through 0x2000).
     */
    @Nullable public final String cardMediaPath;
    @NonNull public final String cardMediaType;
    @Nullable public final String backgroundMediaPath;
    @NonNull public final String backgroundMediaType;
    /**
     * Defaults are false, a null video path and a timeout of 30 (mask1 bits 0x4000, 0x8000,
     * 0x10000). The timeout is stored without any range check.
     */
    public final boolean screensaverEnabled;
    @Nullable public final String screensaverVideoPath;
    public final int screensaverTimeout;

    /**
     * Defaults to true (mask1 bit 0x20000). copy has no parameter for it and always keeps the
     * source value.
     */
    public final boolean outputRawEnabled;
    public final boolean outputLivePhotoEnabled;
    public final boolean outputSlideshowEnabled;
    public final boolean shareQrEnabled;
    public final boolean shareEmailEnabled;
    /**
     * Defaults are 3 for timerDuration, "AUTO" for captureMode, 2 for autoDelay and 3 for
     * retakeQuota (mask1 bits 0x400000 through 0x2000000). None of these integers is
     * range-checked.
     */
    public final int timerDuration;
    @NonNull public final String captureMode;
    public final int autoDelay;
    public final int retakeQuota;
    /**
     * Defaults to true (mask1 bit 0x4000000).
     */
    public final boolean filterScreenEnabled;

    /**
     * saveToGalleryEnabled defaults to true and customFramesEnabled to false (mask1 bits
     * 0x8000000, 0x10000000).
     */
    public final boolean saveToGalleryEnabled;
    public final boolean customFramesEnabled;
    /**
     * Stored by reference, not copied. Any change made to this set after construction changes what
     * equals and hashCode return for this config.
     */
    @NonNull public final java.util.Set<Integer> selectedFrameIds;
    /**
     * Nullable, with null as the default (mask1 bit 0x40000000).
     */
    @Nullable public final Integer defaultFrameId;
    /**
     * Stored by reference like selectedFrameIds. Its default is the shared DefaultSet.VALUE
     * instance, chosen by mask1's top bit, 0x80000000.
     */
    @NonNull public final java.util.Set<String> unresolvedCuratedSyncIds;
    @Nullable public final String unresolvedDefaultSyncId;
    /**
     * Declared as a raw Map, so the compiler accepts any key and value types. The reference is
     * stored as passed, and its default is DefaultMap.VALUE (mask2 bit 0x2).
     */
    @NonNull public final java.util.Map frameSyncIds;

    /**
     * Defaults to false (mask2 bit 0x4).
     */
    public final boolean kioskMode;

    /**
     * paymentMode defaults to "DEFAULT" and sessionPrice to 0 (mask2 bits 0x8, 0x10). copy has no
     * parameters for either and always keeps the source values, so those two mask2 bits have no
     * effect there.
     */
    @NonNull public final String paymentMode;
    public final int sessionPrice;

    /**
     * Defaults to "NONE" (mask2 bit 0x20).
     */
    @NonNull public final String sessionTimerMode;

    // Session-wide budget in seconds; defaults to 300.
    public final int globalTimerDurationSec;

    /**
     * Defaults are 60, 120, 30 and 60 for the four screens in the order declared (mask2 bits 0x80,
     * 0x100, 0x200, 0x400). Nothing relates them to globalTimerDurationSec when they are stored.
     */
    public final int perScreenFrameSelectionSec;
    public final int perScreenCaptureSec;
    public final int perScreenFilterSec;
    public final int perScreenResultSec;

    /**
     * The defaulting constructor uses "REGULAR" (mask2 bit 0x800), while copy's fallback for the
     * same bit is a different literal. Building with defaults and then copying with that bit clear
     * therefore changes the booth type.
     */
    @NonNull public final String boothType;

    /**
     * The only constructor that assigns fields: the masked constructor and copy both end up here.
     * The non-null annotations do nothing at run time, so the explicit checks below are the one
     * place those contracts are enforced.
     */
    public EventConfig(
            @androidx.annotation.NonNull String name,
            long date,
            @Nullable String heroImagePath,
            @NonNull String homeScreenStyle,
            @NonNull String classicStartMode,
            @NonNull String classicButtonShape,
            @NonNull String classicButtonColorMode,
            @Nullable Long classicButtonColor,
            @NonNull String classicButtonContentMode,
            @NonNull String classicButtonLabel,
            float classicButtonSize,
            float classicButtonPositionX,
            float classicButtonPositionY,
            float classicButtonLandscapeX,
            float classicButtonLandscapeY,
            float classicBackgroundScale,
            float classicBackgroundOffsetX,
            float classicBackgroundOffsetY,
            @NonNull String classicButtonIcon,
            @NonNull String classicButtonLabelPosition,
            float classicPassportPositionX,
            float classicPassportPositionY,
            float classicPhotocardPositionX,
            float classicPhotocardPositionY,
            boolean classicButtonAnimated,
            boolean classicTextEnabled,
            @NonNull String classicTextValue,
            @NonNull String classicTextFont,
            @NonNull String classicTextRole,
            float classicTextSize,
            @Nullable Long classicTextColor,
            float classicTextPositionX,
            float classicTextPositionY,
            float classicTextWeight,
            float classicTextWidth,
            float classicTextGrade,
            float classicTextOpticalSize,
            float classicTextLetterSpacing,
            @NonNull String modernBackgroundStyle,
            boolean minimalGradientEnabled,
            boolean advancedCustomizationEnabled,
            @Nullable String cardMediaPath,
            @NonNull String cardMediaType,
            @Nullable String backgroundMediaPath,
            @NonNull String backgroundMediaType,
            boolean screensaverEnabled,
            @Nullable String screensaverVideoPath,
            int screensaverTimeout,
            boolean outputRawEnabled,
            boolean outputLivePhotoEnabled,
            boolean outputSlideshowEnabled,
            boolean shareQrEnabled,
            boolean shareEmailEnabled,
            int timerDuration,
            @androidx.annotation.NonNull String captureMode,
            int autoDelay,
            int retakeQuota,
            boolean filterScreenEnabled,
            boolean saveToGalleryEnabled,
            boolean customFramesEnabled,
            @androidx.annotation.NonNull java.util.Set<Integer> selectedFrameIds,
            @Nullable Integer defaultFrameId,
            @androidx.annotation.NonNull java.util.Set<String> unresolvedCuratedSyncIds,
            @Nullable String unresolvedDefaultSyncId,
            @androidx.annotation.NonNull java.util.Map frameSyncIds,
            boolean kioskMode,
            @androidx.annotation.NonNull String paymentMode,
            int sessionPrice,
            @androidx.annotation.NonNull String sessionTimerMode,
            int globalTimerDurationSec,
            int perScreenFrameSelectionSec,
            int perScreenCaptureSec,
            int perScreenFilterSec,
            int perScreenResultSec,
            @androidx.annotation.NonNull String boothType
    ) {
        // All checks run before any field is assigned, so a failing call leaves no partly built
        // object. The NullPointerException has no message and does not say which parameter was
        // null. Nullable parameters such as heroImagePath and classicButtonColor are not checked.
        if (name == null) throw new NullPointerException();
        if (homeScreenStyle == null) throw new NullPointerException();
        if (classicStartMode == null) throw new NullPointerException();
        if (classicButtonShape == null) throw new NullPointerException();
        if (classicButtonColorMode == null) throw new NullPointerException();
        if (classicButtonContentMode == null) throw new NullPointerException();
        if (classicButtonLabel == null) throw new NullPointerException();
        if (classicButtonIcon == null) throw new NullPointerException();
        if (classicButtonLabelPosition == null) throw new NullPointerException();
        if (classicTextValue == null) throw new NullPointerException();
        if (classicTextFont == null) throw new NullPointerException();
        if (classicTextRole == null) throw new NullPointerException();
        if (modernBackgroundStyle == null) throw new NullPointerException();
        if (cardMediaType == null) throw new NullPointerException();
        if (backgroundMediaType == null) throw new NullPointerException();
        if (captureMode == null) throw new NullPointerException();
        if (selectedFrameIds == null) throw new NullPointerException();
        if (unresolvedCuratedSyncIds == null) throw new NullPointerException();
        if (frameSyncIds == null) throw new NullPointerException();
        if (paymentMode == null) throw new NullPointerException();
        if (sessionTimerMode == null) throw new NullPointerException();
        if (boothType == null) throw new NullPointerException();
        // Each value is stored exactly as passed. No range is checked: a negative sessionPrice or
        // screensaverTimeout is kept, as are float positions outside 0 to 1.
        this.name = name;
        this.date = date;
        this.heroImagePath = heroImagePath;
        this.homeScreenStyle = homeScreenStyle;
        this.classicStartMode = classicStartMode;
        this.classicButtonShape = classicButtonShape;
        this.classicButtonColorMode = classicButtonColorMode;
        this.classicButtonColor = classicButtonColor;
        this.classicButtonContentMode = classicButtonContentMode;
        this.classicButtonLabel = classicButtonLabel;
        this.classicButtonSize = classicButtonSize;
        this.classicButtonPositionX = classicButtonPositionX;
        this.classicButtonPositionY = classicButtonPositionY;
        this.classicButtonLandscapeX = classicButtonLandscapeX;
        this.classicButtonLandscapeY = classicButtonLandscapeY;
        this.classicBackgroundScale = classicBackgroundScale;
        this.classicBackgroundOffsetX = classicBackgroundOffsetX;
        this.classicBackgroundOffsetY = classicBackgroundOffsetY;
        this.classicButtonIcon = classicButtonIcon;
        this.classicButtonLabelPosition = classicButtonLabelPosition;
        this.classicPassportPositionX = classicPassportPositionX;
        this.classicPassportPositionY = classicPassportPositionY;
        this.classicPhotocardPositionX = classicPhotocardPositionX;
        this.classicPhotocardPositionY = classicPhotocardPositionY;
        this.classicButtonAnimated = classicButtonAnimated;
        this.classicTextEnabled = classicTextEnabled;
        this.classicTextValue = classicTextValue;
        this.classicTextFont = classicTextFont;
        this.classicTextRole = classicTextRole;
        this.classicTextSize = classicTextSize;
        this.classicTextColor = classicTextColor;
        this.classicTextPositionX = classicTextPositionX;
        this.classicTextPositionY = classicTextPositionY;
        this.classicTextWeight = classicTextWeight;
        this.classicTextWidth = classicTextWidth;
        this.classicTextGrade = classicTextGrade;
        this.classicTextOpticalSize = classicTextOpticalSize;
        this.classicTextLetterSpacing = classicTextLetterSpacing;
        this.modernBackgroundStyle = modernBackgroundStyle;
        this.minimalGradientEnabled = minimalGradientEnabled;
        this.advancedCustomizationEnabled = advancedCustomizationEnabled;
        this.cardMediaPath = cardMediaPath;
        this.cardMediaType = cardMediaType;
        this.backgroundMediaPath = backgroundMediaPath;
        this.backgroundMediaType = backgroundMediaType;
        this.screensaverEnabled = screensaverEnabled;
        this.screensaverVideoPath = screensaverVideoPath;
        this.screensaverTimeout = screensaverTimeout;
        this.outputRawEnabled = outputRawEnabled;
        this.outputLivePhotoEnabled = outputLivePhotoEnabled;
        this.outputSlideshowEnabled = outputSlideshowEnabled;
        this.shareQrEnabled = shareQrEnabled;
        this.shareEmailEnabled = shareEmailEnabled;
        this.timerDuration = timerDuration;
        this.captureMode = captureMode;
        this.autoDelay = autoDelay;
        this.retakeQuota = retakeQuota;
        this.filterScreenEnabled = filterScreenEnabled;
        this.saveToGalleryEnabled = saveToGalleryEnabled;
        this.customFramesEnabled = customFramesEnabled;
        // The caller's Set and, below, the Map objects are kept without copies, so the caller can
        // still change them through its own references.
        this.selectedFrameIds = selectedFrameIds;
        this.defaultFrameId = defaultFrameId;
        this.unresolvedCuratedSyncIds = unresolvedCuratedSyncIds;
        this.unresolvedDefaultSyncId = unresolvedDefaultSyncId;
        this.frameSyncIds = frameSyncIds;
        this.kioskMode = kioskMode;
        this.paymentMode = paymentMode;
        this.sessionPrice = sessionPrice;
        this.sessionTimerMode = sessionTimerMode;
        this.globalTimerDurationSec = globalTimerDurationSec;
        this.perScreenFrameSelectionSec = perScreenFrameSelectionSec;
        this.perScreenCaptureSec = perScreenCaptureSec;
        this.perScreenFilterSec = perScreenFilterSec;
        this.perScreenResultSec = perScreenResultSec;
        this.boothType = boothType;
    }

    /**
     * Each set bit in mask0, mask1 and mask2 replaces its parameter with that
     * parameter's default value.
     */
    public EventConfig(
            String name,
            long date,
            String heroImagePath,
            String homeScreenStyle,
            String classicStartMode,
            String classicButtonShape,
            String classicButtonColorMode,
            Long classicButtonColor,
            String classicButtonContentMode,
            String classicButtonLabel,
            float classicButtonSize,
            float classicButtonPositionX,
            float classicButtonPositionY,
            float classicButtonLandscapeX,
            float classicButtonLandscapeY,
            float classicBackgroundScale,
            float classicBackgroundOffsetX,
            float classicBackgroundOffsetY,
            String classicButtonIcon,
            String classicButtonLabelPosition,
            float classicPassportPositionX,
            float classicPassportPositionY,
            float classicPhotocardPositionX,
            float classicPhotocardPositionY,
            boolean classicButtonAnimated,
            boolean classicTextEnabled,
            String classicTextValue,
            String classicTextFont,
            String classicTextRole,
            float classicTextSize,
            Long classicTextColor,
            float classicTextPositionX,
            float classicTextPositionY,
            float classicTextWeight,
            float classicTextWidth,
            float classicTextGrade,
            float classicTextOpticalSize,
            float classicTextLetterSpacing,
            String modernBackgroundStyle,
            boolean minimalGradientEnabled,
            boolean advancedCustomizationEnabled,
            String cardMediaPath,
            String cardMediaType,
            String backgroundMediaPath,
            String backgroundMediaType,
            boolean screensaverEnabled,
            String screensaverVideoPath,
            int screensaverTimeout,
            boolean outputRawEnabled,
            boolean outputLivePhotoEnabled,
            boolean outputSlideshowEnabled,
            boolean shareQrEnabled,
            boolean shareEmailEnabled,
            int timerDuration,
            String captureMode,
            int autoDelay,
            int retakeQuota,
            boolean filterScreenEnabled,
            boolean saveToGalleryEnabled,
            boolean customFramesEnabled,
            Set selectedFrameIds,
            Integer defaultFrameId,
            Set unresolvedCuratedSyncIds,
            String unresolvedDefaultSyncId,
            Map frameSyncIds,
            boolean kioskMode,
            String paymentMode,
            int sessionPrice,
            String sessionTimerMode,
            int globalTimerDurationSec,
            int perScreenFrameSelectionSec,
            int perScreenCaptureSec,
            int perScreenFilterSec,
            int perScreenResultSec,
            String boothType,
            int mask0,
            int mask1,
            int mask2
    ) {
        // Works from three bitmasks. Bits 0x1 to 0x80000000 of mask0 map to parameters from name
        // through classicTextPositionX in order, mask1 continues from classicTextPositionY to
        // unresolvedCuratedSyncIds, and mask2 covers the rest up to boothType. A set bit discards
        // the passed argument, so null is accepted there even for a non-null field. A clear bit
        // passes the argument through, and a null there fails in the full constructor. For
        // example, mask0 = 0x408 gives homeScreenStyle "CLASSIC" and classicButtonSize 1.3F, and
        // mask2 = 0x140 gives globalTimerDurationSec 300 and perScreenCaptureSec 120.
        this(
                (mask0 & 0x1) != 0 ? "" : name,
                (mask0 & 0x2) != 0 ? System.currentTimeMillis() : date,
                (mask0 & 0x4) != 0 ? null : heroImagePath,
                (mask0 & 0x8) != 0 ? "CLASSIC" : homeScreenStyle,
                (mask0 & 0x10) != 0 ? "BUTTON" : classicStartMode,
                (mask0 & 0x20) != 0 ? "PILL" : classicButtonShape,
                (mask0 & 0x40) != 0 ? "M3" : classicButtonColorMode,
                (mask0 & 0x80) != 0 ? null : classicButtonColor,
                (mask0 & 0x100) != 0 ? "ICON_TEXT" : classicButtonContentMode,
                (mask0 & 0x200) != 0 ? "" : classicButtonLabel,
                (mask0 & 0x400) != 0 ? 1.3F : classicButtonSize,
                (mask0 & 0x800) != 0 ? 0.5F : classicButtonPositionX,
                (mask0 & 0x1000) != 0 ? 0.5F : classicButtonPositionY,
                (mask0 & 0x2000) != 0 ? 0.5F : classicButtonLandscapeX,
                (mask0 & 0x4000) != 0 ? 0.5F : classicButtonLandscapeY,
                (mask0 & 0x8000) != 0 ? 1.0F : classicBackgroundScale,
                (mask0 & 0x10000) != 0 ? 0.0F : classicBackgroundOffsetX,
                (mask0 & 0x20000) != 0 ? 0.0F : classicBackgroundOffsetY,
                (mask0 & 0x40000) != 0 ? "CAMERA" : classicButtonIcon,
                (mask0 & 0x80000) != 0 ? "BELOW" : classicButtonLabelPosition,
                (mask0 & 0x100000) != 0 ? 0.68F : classicPassportPositionX,
                (mask0 & 0x200000) != 0 ? 0.86F : classicPassportPositionY,
                (mask0 & 0x400000) != 0 ? 0.32F : classicPhotocardPositionX,
                (mask0 & 0x800000) != 0 ? 0.86F : classicPhotocardPositionY,
                (mask0 & 0x1000000) != 0 ? true : classicButtonAnimated,
                (mask0 & 0x2000000) != 0 ? false : classicTextEnabled,
                (mask0 & 0x4000000) != 0 ? "" : classicTextValue,
                (mask0 & 0x8000000) != 0 ? "GOOGLE_SANS_FLEX" : classicTextFont,
                (mask0 & 0x10000000) != 0 ? "HEADLINE" : classicTextRole,
                (mask0 & 0x20000000) != 0 ? 1.0F : classicTextSize,
                (mask0 & 0x40000000) != 0 ? null : classicTextColor,
                (mask0 & 0x80000000) != 0 ? 0.5F : classicTextPositionX,
                (mask1 & 0x1) != 0 ? 0.28F : classicTextPositionY,
                (mask1 & 0x2) != 0 ? 400.0F : classicTextWeight,
                (mask1 & 0x4) != 0 ? 100.0F : classicTextWidth,
                (mask1 & 0x8) != 0 ? 0.0F : classicTextGrade,
                (mask1 & 0x10) != 0 ? 0.0F : classicTextOpticalSize,
                (mask1 & 0x20) != 0 ? 0.0F : classicTextLetterSpacing,
                (mask1 & 0x40) != 0 ? "BLUR" : modernBackgroundStyle,
                (mask1 & 0x80) != 0 ? true : minimalGradientEnabled,
                (mask1 & 0x200) != 0 ? false : advancedCustomizationEnabled,
                (mask1 & 0x400) != 0 ? null : cardMediaPath,
                (mask1 & 0x800) != 0 ? "IMAGE" : cardMediaType,
                (mask1 & 0x1000) != 0 ? null : backgroundMediaPath,
                (mask1 & 0x2000) != 0 ? "IMAGE" : backgroundMediaType,
                (mask1 & 0x4000) != 0 ? false : screensaverEnabled,
                (mask1 & 0x8000) != 0 ? null : screensaverVideoPath,
                (mask1 & 0x10000) != 0 ? 30 : screensaverTimeout,
                (mask1 & 0x20000) != 0 ? true : outputRawEnabled,
                (mask1 & 0x40000) != 0 ? false : outputLivePhotoEnabled,
                (mask1 & 0x80000) != 0 ? false : outputSlideshowEnabled,
                (mask1 & 0x100000) != 0 ? true : shareQrEnabled,
                (mask1 & 0x200000) != 0 ? true : shareEmailEnabled,
                (mask1 & 0x400000) != 0 ? 3 : timerDuration,
                (mask1 & 0x800000) != 0 ? "AUTO" : captureMode,
                (mask1 & 0x1000000) != 0 ? 2 : autoDelay,
                (mask1 & 0x2000000) != 0 ? 3 : retakeQuota,
                (mask1 & 0x4000000) != 0 ? true : filterScreenEnabled,
                (mask1 & 0x8000000) != 0 ? true : saveToGalleryEnabled,
                (mask1 & 0x10000000) != 0 ? false : customFramesEnabled,
                (mask1 & 0x20000000) != 0 ? DefaultSet.VALUE : selectedFrameIds,
                (mask1 & 0x40000000) != 0 ? null : defaultFrameId,
                (mask1 & 0x80000000) != 0 ? DefaultSet.VALUE : unresolvedCuratedSyncIds,
                (mask2 & 0x1) != 0 ? null : unresolvedDefaultSyncId,
                (mask2 & 0x2) != 0 ? DefaultMap.VALUE : frameSyncIds,
                (mask2 & 0x4) != 0 ? false : kioskMode,
                (mask2 & 0x8) != 0 ? "DEFAULT" : paymentMode,
                (mask2 & 0x10) != 0 ? 0 : sessionPrice,
                (mask2 & 0x20) != 0 ? "NONE" : sessionTimerMode,
                (mask2 & 0x40) != 0 ? 300 : globalTimerDurationSec,
                (mask2 & 0x80) != 0 ? 60 : perScreenFrameSelectionSec,
                (mask2 & 0x100) != 0 ? 120 : perScreenCaptureSec,
                (mask2 & 0x200) != 0 ? 30 : perScreenFilterSec,
                (mask2 & 0x400) != 0 ? 60 : perScreenResultSec,
                (mask2 & 0x800) != 0 ? "REGULAR" : boothType
        );
    }

    /** Projects the frame-selection subset of this config. */
    @NonNull
    public final EventFrameSelection toFrameConfig() {
        // Passes the same Set and Map instances, uncopied, to the EventFrameSelection constructor.
        // This config and the result therefore share those collections.
        return new EventFrameSelection(customFramesEnabled, selectedFrameIds, defaultFrameId, unresolvedCuratedSyncIds,
                unresolvedDefaultSyncId, frameSyncIds);
    }

    /**
     * Copies {@code eventConfig}. A set bit in mask0, mask1 or mask2 keeps the
     * original value instead of the given one; the booth type falls back to
     * "PHOTOGRAPHER" unless its bit is set.
     */
    @NonNull
    public static EventConfig copy(
            @NonNull EventConfig eventConfig,
            @NonNull String name,
            long date,
            boolean outputLivePhotoEnabled,
            boolean outputSlideshowEnabled,
            boolean shareQrEnabled,
            boolean shareEmailEnabled,
            int timerDuration,
            @NonNull String captureMode,
            int autoDelay,
            int retakeQuota,
            boolean filterScreenEnabled,
            boolean saveToGalleryEnabled,
            boolean customFramesEnabled,
            @NonNull java.util.Set<Integer> selectedFrameIds,
            @Nullable Integer defaultFrameId,
            @NonNull java.util.Set<String> unresolvedCuratedSyncIds,
            @Nullable String unresolvedDefaultSyncId,
            @androidx.annotation.NonNull Map frameSyncIds,
            boolean kioskMode,
            @NonNull String sessionTimerMode,
            int globalTimerDurationSec,
            int perScreenFrameSelectionSec,
            int perScreenCaptureSec,
            int perScreenFilterSec,
            int perScreenResultSec,
            int mask0,
            int mask1,
            int mask2
    ) {
        // Uses the same bit positions as the masked constructor but the opposite sense: a set bit
        // keeps the source field and a clear bit takes the caller's argument. For example, with
        // mask2 = 0x4 and kioskMode true, the result keeps eventConfig.kioskMode; with mask2 = 0,
        // it gets true. Layout, media, screensaver, outputRawEnabled, paymentMode and sessionPrice
        // always come from eventConfig. A null non-null argument whose bit is clear throws from
        // the full constructor.
        return new EventConfig(
                (mask0 & 0x1) != 0 ? eventConfig.name : name,
                (mask0 & 0x2) != 0 ? eventConfig.date : date,
                eventConfig.heroImagePath,
                eventConfig.homeScreenStyle,
                eventConfig.classicStartMode,
                eventConfig.classicButtonShape,
                eventConfig.classicButtonColorMode,
                eventConfig.classicButtonColor,
                eventConfig.classicButtonContentMode,
                eventConfig.classicButtonLabel,
                eventConfig.classicButtonSize,
                eventConfig.classicButtonPositionX,
                eventConfig.classicButtonPositionY,
                eventConfig.classicButtonLandscapeX,
                eventConfig.classicButtonLandscapeY,
                eventConfig.classicBackgroundScale,
                eventConfig.classicBackgroundOffsetX,
                eventConfig.classicBackgroundOffsetY,
                eventConfig.classicButtonIcon,
                eventConfig.classicButtonLabelPosition,
                eventConfig.classicPassportPositionX,
                eventConfig.classicPassportPositionY,
                eventConfig.classicPhotocardPositionX,
                eventConfig.classicPhotocardPositionY,
                eventConfig.classicButtonAnimated,
                eventConfig.classicTextEnabled,
                eventConfig.classicTextValue,
                eventConfig.classicTextFont,
                eventConfig.classicTextRole,
                eventConfig.classicTextSize,
                eventConfig.classicTextColor,
                eventConfig.classicTextPositionX,
                eventConfig.classicTextPositionY,
                eventConfig.classicTextWeight,
                eventConfig.classicTextWidth,
                eventConfig.classicTextGrade,
                eventConfig.classicTextOpticalSize,
                eventConfig.classicTextLetterSpacing,
                eventConfig.modernBackgroundStyle,
                eventConfig.minimalGradientEnabled,
                eventConfig.advancedCustomizationEnabled,
                eventConfig.cardMediaPath,
                eventConfig.cardMediaType,
                eventConfig.backgroundMediaPath,
                eventConfig.backgroundMediaType,
                eventConfig.screensaverEnabled,
                eventConfig.screensaverVideoPath,
                eventConfig.screensaverTimeout,
                eventConfig.outputRawEnabled,
                (mask1 & 0x40000) != 0 ? eventConfig.outputLivePhotoEnabled : outputLivePhotoEnabled,
                (mask1 & 0x80000) != 0 ? eventConfig.outputSlideshowEnabled : outputSlideshowEnabled,
                (mask1 & 0x100000) != 0 ? eventConfig.shareQrEnabled : shareQrEnabled,
                (mask1 & 0x200000) != 0 ? eventConfig.shareEmailEnabled : shareEmailEnabled,
                (mask1 & 0x400000) != 0 ? eventConfig.timerDuration : timerDuration,
                (mask1 & 0x800000) != 0 ? eventConfig.captureMode : captureMode,
                (mask1 & 0x1000000) != 0 ? eventConfig.autoDelay : autoDelay,
                (mask1 & 0x2000000) != 0 ? eventConfig.retakeQuota : retakeQuota,
                (mask1 & 0x4000000) != 0 ? eventConfig.filterScreenEnabled : filterScreenEnabled,
                (mask1 & 0x8000000) != 0 ? eventConfig.saveToGalleryEnabled : saveToGalleryEnabled,
                (mask1 & 0x10000000) != 0 ? eventConfig.customFramesEnabled : customFramesEnabled,
                (mask1 & 0x20000000) != 0 ? eventConfig.selectedFrameIds : selectedFrameIds,
                (mask1 & 0x40000000) != 0 ? eventConfig.defaultFrameId : defaultFrameId,
                (mask1 & 0x80000000) != 0 ? eventConfig.unresolvedCuratedSyncIds : unresolvedCuratedSyncIds,
                (mask2 & 0x1) != 0 ? eventConfig.unresolvedDefaultSyncId : unresolvedDefaultSyncId,
                (mask2 & 0x2) != 0 ? eventConfig.frameSyncIds : frameSyncIds,
                (mask2 & 0x4) != 0 ? eventConfig.kioskMode : kioskMode,
                eventConfig.paymentMode,
                eventConfig.sessionPrice,
                (mask2 & 0x20) != 0 ? eventConfig.sessionTimerMode : sessionTimerMode,
                (mask2 & 0x40) != 0 ? eventConfig.globalTimerDurationSec : globalTimerDurationSec,
                (mask2 & 0x80) != 0 ? eventConfig.perScreenFrameSelectionSec : perScreenFrameSelectionSec,
                (mask2 & 0x100) != 0 ? eventConfig.perScreenCaptureSec : perScreenCaptureSec,
                (mask2 & 0x200) != 0 ? eventConfig.perScreenFilterSec : perScreenFilterSec,
                (mask2 & 0x400) != 0 ? eventConfig.perScreenResultSec : perScreenResultSec,
                (mask2 & 0x800) != 0 ? eventConfig.boothType : "PHOTOGRAPHER"
        );
    }

    /**
     * Compares every stored field and returns true only if all match. Because the constant false
     * in hashCode is the same for every instance, it does not break the rule that equal objects
     * have equal hashes.
     */
    @Override
    public boolean equals(Object other) {
        // The identity check returns true before any field is read, even though comparing the
        // fields would give the same answer.
        if (this == other) return true;
        // The class is final, so instanceof accepts exactly EventConfig instances, and null falls
        // out here as false.
        if (!(other instanceof EventConfig)) return false;
        EventConfig that = (EventConfig) other;
        // Float fields use Float.compare, not ==. NaN therefore equals NaN, while 0.0F and -0.0F
        // are unequal, which matches how Float.hashCode treats those values. Reference fields,
        // including the collections and the boxed Long and Integer values, go through
        // ObjectsUtil.areEqual, and primitive ints, longs and booleans use ==.
        return ObjectsUtil.areEqual(this.name, that.name) &&
                this.date == that.date &&
                ObjectsUtil.areEqual(this.heroImagePath, that.heroImagePath) &&
                ObjectsUtil.areEqual(this.homeScreenStyle, that.homeScreenStyle) &&
                ObjectsUtil.areEqual(this.classicStartMode, that.classicStartMode) &&
                ObjectsUtil.areEqual(this.classicButtonShape, that.classicButtonShape) &&
                ObjectsUtil.areEqual(this.classicButtonColorMode, that.classicButtonColorMode) &&
                ObjectsUtil.areEqual(this.classicButtonColor, that.classicButtonColor) &&
                ObjectsUtil.areEqual(this.classicButtonContentMode, that.classicButtonContentMode) &&
                ObjectsUtil.areEqual(this.classicButtonLabel, that.classicButtonLabel) &&
                Float.compare(this.classicButtonSize, that.classicButtonSize) == 0 &&
                Float.compare(this.classicButtonPositionX, that.classicButtonPositionX) == 0 &&
                Float.compare(this.classicButtonPositionY, that.classicButtonPositionY) == 0 &&
                Float.compare(this.classicButtonLandscapeX, that.classicButtonLandscapeX) == 0 &&
                Float.compare(this.classicButtonLandscapeY, that.classicButtonLandscapeY) == 0 &&
                Float.compare(this.classicBackgroundScale, that.classicBackgroundScale) == 0 &&
                Float.compare(this.classicBackgroundOffsetX, that.classicBackgroundOffsetX) == 0 &&
                Float.compare(this.classicBackgroundOffsetY, that.classicBackgroundOffsetY) == 0 &&
                ObjectsUtil.areEqual(this.classicButtonIcon, that.classicButtonIcon) &&
                ObjectsUtil.areEqual(this.classicButtonLabelPosition, that.classicButtonLabelPosition) &&
                Float.compare(this.classicPassportPositionX, that.classicPassportPositionX) == 0 &&
                Float.compare(this.classicPassportPositionY, that.classicPassportPositionY) == 0 &&
                Float.compare(this.classicPhotocardPositionX, that.classicPhotocardPositionX) == 0 &&
                Float.compare(this.classicPhotocardPositionY, that.classicPhotocardPositionY) == 0 &&
                this.classicButtonAnimated == that.classicButtonAnimated &&
                this.classicTextEnabled == that.classicTextEnabled &&
                ObjectsUtil.areEqual(this.classicTextValue, that.classicTextValue) &&
                ObjectsUtil.areEqual(this.classicTextFont, that.classicTextFont) &&
                ObjectsUtil.areEqual(this.classicTextRole, that.classicTextRole) &&
                Float.compare(this.classicTextSize, that.classicTextSize) == 0 &&
                ObjectsUtil.areEqual(this.classicTextColor, that.classicTextColor) &&
                Float.compare(this.classicTextPositionX, that.classicTextPositionX) == 0 &&
                Float.compare(this.classicTextPositionY, that.classicTextPositionY) == 0 &&
                Float.compare(this.classicTextWeight, that.classicTextWeight) == 0 &&
                Float.compare(this.classicTextWidth, that.classicTextWidth) == 0 &&
                Float.compare(this.classicTextGrade, that.classicTextGrade) == 0 &&
                Float.compare(this.classicTextOpticalSize, that.classicTextOpticalSize) == 0 &&
                Float.compare(this.classicTextLetterSpacing, that.classicTextLetterSpacing) == 0 &&
                ObjectsUtil.areEqual(this.modernBackgroundStyle, that.modernBackgroundStyle) &&
                this.minimalGradientEnabled == that.minimalGradientEnabled &&
                this.advancedCustomizationEnabled == that.advancedCustomizationEnabled &&
                ObjectsUtil.areEqual(this.cardMediaPath, that.cardMediaPath) &&
                ObjectsUtil.areEqual(this.cardMediaType, that.cardMediaType) &&
                ObjectsUtil.areEqual(this.backgroundMediaPath, that.backgroundMediaPath) &&
                ObjectsUtil.areEqual(this.backgroundMediaType, that.backgroundMediaType) &&
                this.screensaverEnabled == that.screensaverEnabled &&
                ObjectsUtil.areEqual(this.screensaverVideoPath, that.screensaverVideoPath) &&
                this.screensaverTimeout == that.screensaverTimeout &&
                this.outputRawEnabled == that.outputRawEnabled &&
                this.outputLivePhotoEnabled == that.outputLivePhotoEnabled &&
                this.outputSlideshowEnabled == that.outputSlideshowEnabled &&
                this.shareQrEnabled == that.shareQrEnabled &&
                this.shareEmailEnabled == that.shareEmailEnabled &&
                this.timerDuration == that.timerDuration &&
                ObjectsUtil.areEqual(this.captureMode, that.captureMode) &&
                this.autoDelay == that.autoDelay &&
                this.retakeQuota == that.retakeQuota &&
                this.filterScreenEnabled == that.filterScreenEnabled &&
                this.saveToGalleryEnabled == that.saveToGalleryEnabled &&
                this.customFramesEnabled == that.customFramesEnabled &&
                ObjectsUtil.areEqual(this.selectedFrameIds, that.selectedFrameIds) &&
                ObjectsUtil.areEqual(this.defaultFrameId, that.defaultFrameId) &&
                ObjectsUtil.areEqual(this.unresolvedCuratedSyncIds, that.unresolvedCuratedSyncIds) &&
                ObjectsUtil.areEqual(this.unresolvedDefaultSyncId, that.unresolvedDefaultSyncId) &&
                ObjectsUtil.areEqual(this.frameSyncIds, that.frameSyncIds) &&
                this.kioskMode == that.kioskMode &&
                ObjectsUtil.areEqual(this.paymentMode, that.paymentMode) &&
                this.sessionPrice == that.sessionPrice &&
                ObjectsUtil.areEqual(this.sessionTimerMode, that.sessionTimerMode) &&
                this.globalTimerDurationSec == that.globalTimerDurationSec &&
                this.perScreenFrameSelectionSec == that.perScreenFrameSelectionSec &&
                this.perScreenCaptureSec == that.perScreenCaptureSec &&
                this.perScreenFilterSec == that.perScreenFilterSec &&
                this.perScreenResultSec == that.perScreenResultSec &&
                ObjectsUtil.areEqual(this.boothType, that.boothType);
    }

    /**
     * Builds the hash by the usual 31-multiplier fold in field order. For example, a name with
     * hash 97 and a date of 1L give 31 * 97 + Long.hashCode(1) = 3008 after two steps. int
     * overflow wraps silently, and this is expected.
     */
    @Override
    public int hashCode() {
        // Starts from name with no null guard, which is only valid because the constructor has
        // already rejected null.
        int result = name.hashCode();
        // Long.hashCode folds the high 32 bits into the low 32 bits with XOR, so the whole
        // millisecond value affects the hash.
        result = 31 * result + Long.hashCode(date);
        // Every nullable field adds 0 when null, the same pattern used below for
        // classicButtonColor, classicTextColor, the media paths and the frame ids.
        result = 31 * result + (heroImagePath == null ? 0 : heroImagePath.hashCode());
        result = 31 * result + homeScreenStyle.hashCode();
        result = 31 * result + classicStartMode.hashCode();
        result = 31 * result + classicButtonShape.hashCode();
        result = 31 * result + classicButtonColorMode.hashCode();
        result = 31 * result + (classicButtonColor == null ? 0 : classicButtonColor.hashCode());
        result = 31 * result + classicButtonContentMode.hashCode();
        result = 31 * result + classicButtonLabel.hashCode();
        // Float.hashCode follows the bit pattern, so 0.0F and -0.0F hash differently, which keeps
        // hashCode consistent with the Float.compare test in equals.
        result = 31 * result + Float.hashCode(classicButtonSize);
        result = 31 * result + Float.hashCode(classicButtonPositionX);
        result = 31 * result + Float.hashCode(classicButtonPositionY);
        result = 31 * result + Float.hashCode(classicButtonLandscapeX);
        result = 31 * result + Float.hashCode(classicButtonLandscapeY);
        result = 31 * result + Float.hashCode(classicBackgroundScale);
        result = 31 * result + Float.hashCode(classicBackgroundOffsetX);
        result = 31 * result + Float.hashCode(classicBackgroundOffsetY);
        result = 31 * result + classicButtonIcon.hashCode();
        result = 31 * result + classicButtonLabelPosition.hashCode();
        result = 31 * result + Float.hashCode(classicPassportPositionX);
        result = 31 * result + Float.hashCode(classicPassportPositionY);
        result = 31 * result + Float.hashCode(classicPhotocardPositionX);
        result = 31 * result + Float.hashCode(classicPhotocardPositionY);
        result = 31 * result + Boolean.hashCode(classicButtonAnimated);
        result = 31 * result + Boolean.hashCode(classicTextEnabled);
        result = 31 * result + classicTextValue.hashCode();
        result = 31 * result + classicTextFont.hashCode();
        result = 31 * result + classicTextRole.hashCode();
        result = 31 * result + Float.hashCode(classicTextSize);
        result = 31 * result + (classicTextColor == null ? 0 : classicTextColor.hashCode());
        result = 31 * result + Float.hashCode(classicTextPositionX);
        result = 31 * result + Float.hashCode(classicTextPositionY);
        result = 31 * result + Float.hashCode(classicTextWeight);
        result = 31 * result + Float.hashCode(classicTextWidth);
        result = 31 * result + Float.hashCode(classicTextGrade);
        result = 31 * result + Float.hashCode(classicTextOpticalSize);
        result = 31 * result + Float.hashCode(classicTextLetterSpacing);
        result = 31 * result + modernBackgroundStyle.hashCode();
        result = 31 * result + Boolean.hashCode(minimalGradientEnabled);
        // playFunGradientEnabled, which is always false
        result = 31 * result + Boolean.hashCode(false);
        // Boolean.hashCode returns 1231 for true and 1237 for false, so the constant term above
        // adds the same 1237 to every instance at this step.
        result = 31 * result + Boolean.hashCode(advancedCustomizationEnabled);
        result = 31 * result + (cardMediaPath == null ? 0 : cardMediaPath.hashCode());
        result = 31 * result + cardMediaType.hashCode();
        result = 31 * result + (backgroundMediaPath == null ? 0 : backgroundMediaPath.hashCode());
        result = 31 * result + backgroundMediaType.hashCode();
        result = 31 * result + Boolean.hashCode(screensaverEnabled);
        result = 31 * result + (screensaverVideoPath == null ? 0 : screensaverVideoPath.hashCode());
        result = 31 * result + Integer.hashCode(screensaverTimeout);
        result = 31 * result + Boolean.hashCode(outputRawEnabled);
        result = 31 * result + Boolean.hashCode(outputLivePhotoEnabled);
        result = 31 * result + Boolean.hashCode(outputSlideshowEnabled);
        result = 31 * result + Boolean.hashCode(shareQrEnabled);
        result = 31 * result + Boolean.hashCode(shareEmailEnabled);
        result = 31 * result + Integer.hashCode(timerDuration);
        result = 31 * result + captureMode.hashCode();
        result = 31 * result + Integer.hashCode(autoDelay);
        result = 31 * result + Integer.hashCode(retakeQuota);
        result = 31 * result + Boolean.hashCode(filterScreenEnabled);
        result = 31 * result + Boolean.hashCode(saveToGalleryEnabled);
        result = 31 * result + Boolean.hashCode(customFramesEnabled);
        // Collection hashes are computed from current contents at each call. Since the sets and
        // map are not copied, changing them changes this config's hash, and a config already
        // placed in a hash-based collection would then be stored under its old hash.
        result = 31 * result + selectedFrameIds.hashCode();
        result = 31 * result + (defaultFrameId == null ? 0 : defaultFrameId.hashCode());
        result = 31 * result + unresolvedCuratedSyncIds.hashCode();
        result = 31 * result + (unresolvedDefaultSyncId == null ? 0 : unresolvedDefaultSyncId.hashCode());
        result = 31 * result + frameSyncIds.hashCode();
        result = 31 * result + Boolean.hashCode(kioskMode);
        result = 31 * result + paymentMode.hashCode();
        // The raw int is added directly here and for the timer fields below; Integer.hashCode
        // would return the same value.
        result = 31 * result + sessionPrice;
        result = 31 * result + sessionTimerMode.hashCode();
        result = 31 * result + globalTimerDurationSec;
        result = 31 * result + perScreenFrameSelectionSec;
        result = 31 * result + perScreenCaptureSec;
        result = 31 * result + perScreenFilterSec;
        result = 31 * result + perScreenResultSec;
        result = 31 * result + boothType.hashCode();
        return result;
    }

    /**
     * Lists the fields in declaration order as name=value pairs joined by ", ". A constant
     * playFunGradientEnabled=false entry sits between minimalGradientEnabled and
     * advancedCustomizationEnabled.
     */
    @Override
    @NonNull
    public String toString() {
        // String concatenation prints null references as the word null, and the Set and Map fields
        // through their own toString methods.
        return "EventConfig(name="
                + name
                + ", date="
                + date
                + ", heroImagePath="
                + heroImagePath
                + ", homeScreenStyle="
                + homeScreenStyle
                + ", classicStartMode="
                + classicStartMode
                + ", classicButtonShape="
                + classicButtonShape
                + ", classicButtonColorMode="
                + classicButtonColorMode
                + ", classicButtonColor="
                + classicButtonColor
                + ", classicButtonContentMode="
                + classicButtonContentMode
                + ", classicButtonLabel="
                + classicButtonLabel
                + ", classicButtonSize="
                + classicButtonSize
                + ", classicButtonPositionX="
                + classicButtonPositionX
                + ", classicButtonPositionY="
                + classicButtonPositionY
                + ", classicButtonLandscapeX="
                + classicButtonLandscapeX
                + ", classicButtonLandscapeY="
                + classicButtonLandscapeY
                + ", classicBackgroundScale="
                + classicBackgroundScale
                + ", classicBackgroundOffsetX="
                + classicBackgroundOffsetX
                + ", classicBackgroundOffsetY="
                + classicBackgroundOffsetY
                + ", classicButtonIcon="
                + classicButtonIcon
                + ", classicButtonLabelPosition="
                + classicButtonLabelPosition
                + ", classicPassportPositionX="
                + classicPassportPositionX
                + ", classicPassportPositionY="
                + classicPassportPositionY
                + ", classicPhotocardPositionX="
                + classicPhotocardPositionX
                + ", classicPhotocardPositionY="
                + classicPhotocardPositionY
                + ", classicButtonAnimated="
                + classicButtonAnimated
                + ", classicTextEnabled="
                + classicTextEnabled
                + ", classicTextValue="
                + classicTextValue
                + ", classicTextFont="
                + classicTextFont
                + ", classicTextRole="
                + classicTextRole
                + ", classicTextSize="
                + classicTextSize
                + ", classicTextColor="
                + classicTextColor
                + ", classicTextPositionX="
                + classicTextPositionX
                + ", classicTextPositionY="
                + classicTextPositionY
                + ", classicTextWeight="
                + classicTextWeight
                + ", classicTextWidth="
                + classicTextWidth
                + ", classicTextGrade="
                + classicTextGrade
                + ", classicTextOpticalSize="
                + classicTextOpticalSize
                + ", classicTextLetterSpacing="
                + classicTextLetterSpacing
                + ", modernBackgroundStyle="
                + modernBackgroundStyle
                + ", minimalGradientEnabled="
                + minimalGradientEnabled
                + ", playFunGradientEnabled="
                + false
                + ", advancedCustomizationEnabled="
                + advancedCustomizationEnabled
                + ", cardMediaPath="
                + cardMediaPath
                + ", cardMediaType="
                + cardMediaType
                + ", backgroundMediaPath="
                + backgroundMediaPath
                + ", backgroundMediaType="
                + backgroundMediaType
                + ", screensaverEnabled="
                + screensaverEnabled
                + ", screensaverVideoPath="
                + screensaverVideoPath
                + ", screensaverTimeout="
                + screensaverTimeout
                + ", outputRawEnabled="
                + outputRawEnabled
                + ", outputLivePhotoEnabled="
                + outputLivePhotoEnabled
                + ", outputSlideshowEnabled="
                + outputSlideshowEnabled
                + ", shareQrEnabled="
                + shareQrEnabled
                + ", shareEmailEnabled="
                + shareEmailEnabled
                + ", timerDuration="
                + timerDuration
                + ", captureMode="
                + captureMode
                + ", autoDelay="
                + autoDelay
                + ", retakeQuota="
                + retakeQuota
                + ", filterScreenEnabled="
                + filterScreenEnabled
                + ", saveToGalleryEnabled="
                + saveToGalleryEnabled
                + ", customFramesEnabled="
                + customFramesEnabled
                + ", selectedFrameIds="
                + selectedFrameIds
                + ", defaultFrameId="
                + defaultFrameId
                + ", unresolvedCuratedSyncIds="
                + unresolvedCuratedSyncIds
                + ", unresolvedDefaultSyncId="
                + unresolvedDefaultSyncId
                + ", frameSyncIds="
                + frameSyncIds
                + ", kioskMode="
                + kioskMode
                + ", paymentMode="
                + paymentMode
                + ", sessionPrice="
                + sessionPrice
                + ", sessionTimerMode="
                + sessionTimerMode
                + ", globalTimerDurationSec="
                + globalTimerDurationSec
                + ", perScreenFrameSelectionSec="
                + perScreenFrameSelectionSec
                + ", perScreenCaptureSec="
                + perScreenCaptureSec
                + ", perScreenFilterSec="
                + perScreenFilterSec
                + ", perScreenResultSec="
                + perScreenResultSec
                + ", boothType="
                + boothType
                + ")";
    }
}
