/*
 * Immutable snapshot of a result screen's state: layout, live photo and slideshow generation
 * flags, two progress counters, upload, sync and email status, output file paths and error texts.
 * A new state is made through copy, which takes each of the 30 fields either from an existing
 * state or from a new argument, chosen by one bit of a mask. equals compares all 30 fields and
 * hashCode folds in each one. toString prints every field by name in declaration order.
 */
package unnamed;

import java.util.List;

/**
 * Every field is final and set once in the constructor; a changed state is always a new instance.
 */
public final class ResultUiState {
    public final boolean isGeneratingLayout;
    public final boolean isGeneratingLivePhoto;
    public final boolean isGeneratingSlideshow;
    /**
     * Progress counters are plain ints with no range check here; copy, equals, hashCode and
     * toString pass them through unchanged.
     */
    public final int livePhotoProgress;
    public final int slideshowProgress;
    public final boolean isUploading;
    public final boolean isUploadingLayoutForQr;
    public final boolean isUploadingEnrichment;
    public final String errorMessage;
    public final String finalLayoutPath;
    /**
     * Raw list held by reference. The constructor and copy store the passed list without copying
     * it, so later changes to that list show through this state and through its equals and
     * hashCode.
     */
    public final List individualPhotoPaths;
    public final boolean isProcessingIndividualPhotos;
    public final String individualPhotosError;
    public final String finalLayoutThumbPath;
    /**
     * Boxed Float, so null is allowed; hashCode counts a null ratio as 0.
     */
    public final Float compositeAspectRatio;
    public final String webpGridPath;
    public final String livePhotoPath;
    public final String uploadedUrl;
    public final boolean requiresCloudUpload;
    public final boolean isCoreUploadReady;
    public final boolean hasMissingRequiredUpload;
    public final boolean isDeviceRejected;
    public final String livePhotoGenerationError;
    public final String slideshowGenerationError;
    public final boolean canRetrySync;
    public final boolean isSendingEmail;
    /**
     * Boxed Boolean, so it can hold null as well as true and false; equals compares it through
     * ObjectsUtil.areEqual rather than ==.
     */
    public final Boolean emailSendSuccess;
    public final String emailSendError;
    /**
     * Boxed Integer that may be null; a null count adds 0 before the final multiply in hashCode.
     */
    public final Integer emailRemainingToday;
    public final boolean isCloudRestricted;

    /**
     * Stores every argument as given, with no validation, null checks or defensive copies.
     * Parameter order matches field order and the order in which copy passes its chosen values.
     */
    public ResultUiState(boolean isGeneratingLayout, boolean isGeneratingLivePhoto,
                         boolean isGeneratingSlideshow, int livePhotoProgress, int slideshowProgress,
                         boolean isUploading, boolean isUploadingLayoutForQr, boolean isUploadingEnrichment,
                         String errorMessage, String finalLayoutPath, List individualPhotoPaths,
                         boolean isProcessingIndividualPhotos, String individualPhotosError,
                         String finalLayoutThumbPath, Float compositeAspectRatio, String webpGridPath,
                         String livePhotoPath, String uploadedUrl, boolean requiresCloudUpload,
                         boolean isCoreUploadReady, boolean hasMissingRequiredUpload,
                         boolean isDeviceRejected, String livePhotoGenerationError,
                         String slideshowGenerationError, boolean canRetrySync, boolean isSendingEmail,
                         Boolean emailSendSuccess, String emailSendError,
                         Integer emailRemainingToday, boolean isCloudRestricted) {
        this.isGeneratingLayout = isGeneratingLayout;
        this.isGeneratingLivePhoto = isGeneratingLivePhoto;
        this.isGeneratingSlideshow = isGeneratingSlideshow;
        this.livePhotoProgress = livePhotoProgress;
        this.slideshowProgress = slideshowProgress;
        this.isUploading = isUploading;
        this.isUploadingLayoutForQr = isUploadingLayoutForQr;
        this.isUploadingEnrichment = isUploadingEnrichment;
        this.errorMessage = errorMessage;
        this.finalLayoutPath = finalLayoutPath;
        this.individualPhotoPaths = individualPhotoPaths;
        this.isProcessingIndividualPhotos = isProcessingIndividualPhotos;
        this.individualPhotosError = individualPhotosError;
        this.finalLayoutThumbPath = finalLayoutThumbPath;
        this.compositeAspectRatio = compositeAspectRatio;
        this.webpGridPath = webpGridPath;
        this.livePhotoPath = livePhotoPath;
        this.uploadedUrl = uploadedUrl;
        this.requiresCloudUpload = requiresCloudUpload;
        this.isCoreUploadReady = isCoreUploadReady;
        this.hasMissingRequiredUpload = hasMissingRequiredUpload;
        this.isDeviceRejected = isDeviceRejected;
        this.livePhotoGenerationError = livePhotoGenerationError;
        this.slideshowGenerationError = slideshowGenerationError;
        this.canRetrySync = canRetrySync;
        this.isSendingEmail = isSendingEmail;
        this.emailSendSuccess = emailSendSuccess;
        this.emailSendError = emailSendError;
        this.emailRemainingToday = emailRemainingToday;
        this.isCloudRestricted = isCloudRestricted;
    }

    /**
     * Builds a new state from original and 30 candidate values. Bit i of mask, counted from 0 in
     * parameter order, keeps original's field i when set and takes the matching argument when
     * clear. For example, mask 0x0009 keeps isGeneratingLayout (bit 0, 0x1) and livePhotoProgress
     * (bit 3, 0x8) from original and uses the other 28 arguments. Mask 0 takes every argument, and
     * 0x3FFFFFFF returns a field-for-field copy of original. Arguments whose bit is set are
     * ignored, and bits 30 and 31 are never consulted.
     */
    public static ResultUiState copy(
            ResultUiState original,
            boolean newIsGeneratingLayout,
            boolean newIsGeneratingLivePhoto,
            boolean newIsGeneratingSlideshow,
            int newLivePhotoProgress,
            int newSlideshowProgress,
            boolean newIsUploading,
            boolean newIsUploadingLayoutForQr,
            boolean newIsUploadingEnrichment,
            String newErrorMessage,
            String newFinalLayoutPath,
            List newIndividualPhotoPaths,
            boolean newIsProcessingIndividualPhotos,
            String newIndividualPhotosError,
            String newFinalLayoutThumbPath,
            Float newCompositeAspectRatio,
            String newWebpGridPath,
            String newLivePhotoPath,
            String newUploadedUrl,
            boolean newRequiresCloudUpload,
            boolean newIsCoreUploadReady,
            boolean newHasMissingRequiredUpload,
            boolean newIsDeviceRejected,
            String newLivePhotoGenerationError,
            String newSlideshowGenerationError,
            boolean newCanRetrySync,
            boolean newIsSendingEmail,
            Boolean newEmailSendSuccess,
            String newEmailSendError,
            Integer newEmailRemainingToday,
            boolean newIsCloudRestricted,
            int mask) {

        ResultUiState result1004;

        //pick value based on mask
        boolean finalIsGeneratingLayout =
                ((mask & 0x0001) != 0) ? original.isGeneratingLayout : newIsGeneratingLayout;

        boolean finalIsGeneratingLivePhoto =
                ((mask & 0x0002) != 0) ? original.isGeneratingLivePhoto : newIsGeneratingLivePhoto;

        boolean finalIsGeneratingSlideshow =
                ((mask & 0x0004) != 0) ? original.isGeneratingSlideshow : newIsGeneratingSlideshow;

        int finalLivePhotoProgress =
                ((mask & 0x0008) != 0) ? original.livePhotoProgress : newLivePhotoProgress;

        int finalSlideshowProgress =
                ((mask & 0x0010) != 0) ? original.slideshowProgress : newSlideshowProgress;

        boolean finalIsUploading =
                ((mask & 0x0020) != 0) ? original.isUploading : newIsUploading;

        boolean finalIsUploadingLayoutForQr =
                ((mask & 0x0040) != 0) ? original.isUploadingLayoutForQr : newIsUploadingLayoutForQr;

        boolean finalIsUploadingEnrichment =
                ((mask & 0x0080) != 0) ? original.isUploadingEnrichment : newIsUploadingEnrichment;

        // From bit 8 on, reference fields are carried over by reference, so a kept string, list or
        // boxed value is shared with original, not copied.
        String finalErrorMessage =
                ((mask & 0x0100) != 0) ? original.errorMessage : newErrorMessage;

        String finalFinalLayoutPath =
                ((mask & 0x0200) != 0) ? original.finalLayoutPath : newFinalLayoutPath;

        List finalIndividualPhotoPaths =
                ((mask & 0x0400) != 0) ? original.individualPhotoPaths : newIndividualPhotoPaths;

        boolean finalIsProcessingIndividualPhotos =
                ((mask & 0x0800) != 0) ? original.isProcessingIndividualPhotos : newIsProcessingIndividualPhotos;

        String finalIndividualPhotosError =
                ((mask & 0x1000) != 0) ? original.individualPhotosError : newIndividualPhotosError;

        String finalFinalLayoutThumbPath =
                ((mask & 0x2000) != 0) ? original.finalLayoutThumbPath : newFinalLayoutThumbPath;

        Float finalCompositeAspectRatio =
                ((mask & 0x4000) != 0) ? original.compositeAspectRatio : newCompositeAspectRatio;

        String finalWebpGridPath =
                ((mask & 0x8000) != 0) ? original.webpGridPath : newWebpGridPath;

        // 0x10000 is bit 16. Each following field doubles the mask value, up to 0x20000000 for the
        // last field, bit 29.
        String finalLivePhotoPath =
                ((mask & 0x10000) != 0) ? original.livePhotoPath : newLivePhotoPath;

        String finalUploadedUrl =
                ((mask & 0x20000) != 0) ? original.uploadedUrl : newUploadedUrl;

        boolean finalRequiresCloudUpload =
                ((mask & 0x40000) != 0) ? original.requiresCloudUpload : newRequiresCloudUpload;

        boolean finalIsCoreUploadReady =
                ((mask & 0x80000) != 0) ? original.isCoreUploadReady : newIsCoreUploadReady;

        boolean finalHasMissingRequiredUpload =
                ((mask & 0x100000) != 0) ? original.hasMissingRequiredUpload : newHasMissingRequiredUpload;

        boolean finalIsDeviceRejected =
                ((mask & 0x200000) != 0) ? original.isDeviceRejected : newIsDeviceRejected;

        String finalLivePhotoGenerationError =
                ((mask & 0x400000) != 0) ? original.livePhotoGenerationError : newLivePhotoGenerationError;

        String finalSlideshowGenerationError =
                ((mask & 0x800000) != 0) ? original.slideshowGenerationError : newSlideshowGenerationError;

        boolean finalCanRetrySync =
                ((mask & 0x1000000) != 0) ? original.canRetrySync : newCanRetrySync;

        boolean finalIsSendingEmail =
                ((mask & 0x2000000) != 0) ? original.isSendingEmail : newIsSendingEmail;

        Boolean finalEmailSendSuccess =
                ((mask & 0x4000000) != 0) ? original.emailSendSuccess : newEmailSendSuccess;

        String finalEmailSendError =
                ((mask & 0x8000000) != 0) ? original.emailSendError : newEmailSendError;

        Integer finalEmailRemainingToday =
                ((mask & 0x10000000) != 0) ? original.emailRemainingToday : newEmailRemainingToday;

        boolean finalIsCloudRestricted =
                ((mask & 0x20000000) != 0) ? original.isCloudRestricted : newIsCloudRestricted;

        // Values go to the constructor in field order. Swapping two arguments of the same type,
        // such as two of the many booleans or strings, would still compile but would store each
        // value in the wrong field.
        result1004 = new ResultUiState(finalIsGeneratingLayout, finalIsGeneratingLivePhoto, finalIsGeneratingSlideshow, finalLivePhotoProgress, finalSlideshowProgress, finalIsUploading, finalIsUploadingLayoutForQr, finalIsUploadingEnrichment, finalErrorMessage, finalFinalLayoutPath, finalIndividualPhotoPaths, finalIsProcessingIndividualPhotos, finalIndividualPhotosError, finalFinalLayoutThumbPath, finalCompositeAspectRatio, finalWebpGridPath, finalLivePhotoPath, finalUploadedUrl, finalRequiresCloudUpload, finalIsCoreUploadReady, finalHasMissingRequiredUpload, finalIsDeviceRejected, finalLivePhotoGenerationError, finalSlideshowGenerationError, finalCanRetrySync, finalIsSendingEmail, finalEmailSendSuccess, finalEmailSendError, finalEmailRemainingToday, finalIsCloudRestricted);

        return result1004;
    }

    /**
     * Same reference returns true at once. Otherwise other must be a ResultUiState whose 30 fields
     * all match: primitives by == and references through ObjectsUtil.areEqual. The && chain stops
     * at the first mismatch, and a null or foreign-type argument fails the instanceof test.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        // The empty branch leaves result true for the same-reference case.
        if (this == other) {
        } else if (!((other instanceof ResultUiState) && (isGeneratingLayout == ((ResultUiState) other).isGeneratingLayout) && (isGeneratingLivePhoto == ((ResultUiState) other).isGeneratingLivePhoto) && (isGeneratingSlideshow == ((ResultUiState) other).isGeneratingSlideshow) && (livePhotoProgress == ((ResultUiState) other).livePhotoProgress) && (slideshowProgress == ((ResultUiState) other).slideshowProgress) && (isUploading == ((ResultUiState) other).isUploading) && (isUploadingLayoutForQr == ((ResultUiState) other).isUploadingLayoutForQr) && (isUploadingEnrichment == ((ResultUiState) other).isUploadingEnrichment) && ObjectsUtil.areEqual(errorMessage, ((ResultUiState) other).errorMessage) && ObjectsUtil.areEqual(finalLayoutPath, ((ResultUiState) other).finalLayoutPath) && ObjectsUtil.areEqual(individualPhotoPaths, ((ResultUiState) other).individualPhotoPaths) && (isProcessingIndividualPhotos == ((ResultUiState) other).isProcessingIndividualPhotos) && ObjectsUtil.areEqual(individualPhotosError, ((ResultUiState) other).individualPhotosError) && ObjectsUtil.areEqual(finalLayoutThumbPath, ((ResultUiState) other).finalLayoutThumbPath) && ObjectsUtil.areEqual(compositeAspectRatio, ((ResultUiState) other).compositeAspectRatio) && ObjectsUtil.areEqual(webpGridPath, ((ResultUiState) other).webpGridPath) && ObjectsUtil.areEqual(livePhotoPath, ((ResultUiState) other).livePhotoPath) && ObjectsUtil.areEqual(uploadedUrl, ((ResultUiState) other).uploadedUrl) && (requiresCloudUpload == ((ResultUiState) other).requiresCloudUpload) && (isCoreUploadReady == ((ResultUiState) other).isCoreUploadReady) && (hasMissingRequiredUpload == ((ResultUiState) other).hasMissingRequiredUpload) && (isDeviceRejected == ((ResultUiState) other).isDeviceRejected) && ObjectsUtil.areEqual(livePhotoGenerationError, ((ResultUiState) other).livePhotoGenerationError) && ObjectsUtil.areEqual(slideshowGenerationError, ((ResultUiState) other).slideshowGenerationError) && (canRetrySync == ((ResultUiState) other).canRetrySync) && (isSendingEmail == ((ResultUiState) other).isSendingEmail) && ObjectsUtil.areEqual(emailSendSuccess, ((ResultUiState) other).emailSendSuccess) && ObjectsUtil.areEqual(emailSendError, ((ResultUiState) other).emailSendError) && ObjectsUtil.areEqual(emailRemainingToday, ((ResultUiState) other).emailRemainingToday) && (isCloudRestricted == ((ResultUiState) other).isCloudRestricted))) {
            result = false;
        }
        return result;
    }

    /**
     * Folds every field into one int in declaration order, with 31 as the multiplier throughout.
     * Booleans and ints go through HashCombiner and HashHelper, the list goes through
     * ListHashHelper, and each null reference contributes 0. The field set matches the one equals
     * compares, and any change to either method must keep the two in step.
     */
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(isGeneratingLayout);
        // The first boolean's hash is multiplied by 31 here, before the helper call, so the helper
        // receives an already scaled running value.
        int result5 = HashCombiner.mixBoolean(result * 31, 31, isGeneratingLivePhoto);
        int result6 = HashCombiner.mixBoolean(result5, 31, isGeneratingSlideshow);
        int result8 = HashHelper.mixInt(livePhotoProgress, result6, 31);

        int result10 = HashHelper.mixInt(slideshowProgress, result8, 31);
        int result11 = HashCombiner.mixBoolean(result10, 31, isUploading);
        int result12 = HashCombiner.mixBoolean(result11, 31, isUploadingLayoutForQr);
        int result13 = HashCombiner.mixBoolean(result12, 31, isUploadingEnrichment);
        // Reference fields are mixed inline: their hash, or 0 for null, is added to the running
        // value, and the sum is multiplied by 31 before the next field.
        int result15 = errorMessage == null ? 0 : errorMessage.hashCode();
        int result16 = (result13 + result15) * 31;

        int result17 = finalLayoutPath == null ? 0 : finalLayoutPath.hashCode();
        // The list is passed to ListHashHelper even when it is null, together with the running
        // value already scaled by 31.
        int result18 = ListHashHelper.mixHash(individualPhotoPaths, (result16 + result17) * 31, 31);
        int result19 = HashCombiner.mixBoolean(result18, 31, isProcessingIndividualPhotos);
        int result21 = individualPhotosError == null ? 0 : individualPhotosError.hashCode();
        int result22 = (result19 + result21) * 31;
        int result23 = finalLayoutThumbPath == null ? 0 : finalLayoutThumbPath.hashCode();
        int result24 = result22 + result23;

        int result25 = result24 * 31;
        int result26 = compositeAspectRatio == null ? 0 : compositeAspectRatio.hashCode();

        int result27 = result25 + result26;

        int result28 = result27 * 31;
        int result29 = webpGridPath == null ? 0 : webpGridPath.hashCode();
        int result30 = result28 + result29;

        int result31 = result30 * 31;
        int result32 = livePhotoPath == null ? 0 : livePhotoPath.hashCode();
        int result33 = (result31 + result32) * 31;
        int result34 = uploadedUrl == null ? 0 : uploadedUrl.hashCode();
        int result35 = result33 + result34;

        // As at the start, the running value is multiplied by 31 at the call site before the next
        // run of boolean fields.
        int result36 = HashCombiner.mixBoolean(result35 * 31, 31, requiresCloudUpload);
        int result37 = HashCombiner.mixBoolean(result36, 31, isCoreUploadReady);
        int result38 = HashCombiner.mixBoolean(result37, 31, hasMissingRequiredUpload);
        int result40 = HashCombiner.mixBoolean(result38, 31, isDeviceRejected);
        int result42 = livePhotoGenerationError == null ? 0 : livePhotoGenerationError.hashCode();
        int result43 = (result40 + result42) * 31;
        int result44 = slideshowGenerationError == null ? 0 : slideshowGenerationError.hashCode();
        int result45 = result43 + result44;

        int result46 = HashCombiner.mixBoolean(result45 * 31, 31, canRetrySync);
        int result47 = HashCombiner.mixBoolean(result46, 31, isSendingEmail);
        int result49 = emailSendSuccess == null ? 0 : emailSendSuccess.hashCode();
        int result50 = result47 + result49;

        int result51 = result50 * 31;
        int result52 = emailSendError == null ? 0 : emailSendError.hashCode();
        int result53 = result51 + result52;

        // The last two fields are mixed inline. The hash of emailRemainingToday is added to
        // result53 * 31 and the sum is multiplied by 31. Then the Boolean.hashCode of
        // isCloudRestricted is added last, with no further multiply.
        int result55 = ((this.emailRemainingToday == null ? 0 : this.emailRemainingToday.hashCode()) + result53 * 31) * 31;
        return Boolean.hashCode(this.isCloudRestricted) + result55;
    }

    /**
     * Produces ResultUiState(isGeneratingLayout=..., isGeneratingLivePhoto=..., ...) with all 30
     * fields in declaration order. Nulls print as null and the list prints through its own
     * toString. Some values are read into locals before earlier labels are appended, which does
     * not change the output order.
     */
    @Override
    public final String toString() {
        // The builder starts with the class name and the first label, so the first append is the
        // bare value.
        StringBuilder sb = new StringBuilder("ResultUiState(isGeneratingLayout=");
        boolean z = isGeneratingLayout;
        boolean result3 = isGeneratingLivePhoto;

        sb.append(z);
        sb.append(", isGeneratingLivePhoto=");
        sb.append(result3);
        sb.append(", isGeneratingSlideshow=");
        sb.append(isGeneratingSlideshow);
        sb.append(", livePhotoProgress=");
        int result5 = slideshowProgress;
        sb.append(livePhotoProgress);
        sb.append(", slideshowProgress=");
        sb.append(result5);
        sb.append(", isUploading=");
        sb.append(isUploading);
        sb.append(", isUploadingLayoutForQr=");

        boolean result8 = isUploadingLayoutForQr;
        sb.append(result8);
        sb.append(", isUploadingEnrichment=");
        sb.append(isUploadingEnrichment);
        sb.append(", errorMessage=");
        sb.append(errorMessage);
        sb.append(", finalLayoutPath=");
        sb.append(finalLayoutPath);
        sb.append(", individualPhotoPaths=");


        String result10 = individualPhotosError;
        sb.append(individualPhotoPaths);
        sb.append(", isProcessingIndividualPhotos=");
        sb.append(isProcessingIndividualPhotos);
        sb.append(", individualPhotosError=");
        sb.append(result10);
        sb.append(", finalLayoutThumbPath=");
        sb.append(finalLayoutThumbPath);
        sb.append(", compositeAspectRatio=");
        sb.append(compositeAspectRatio);
        sb.append(", webpGridPath=");
        sb.append(webpGridPath);
        sb.append(", livePhotoPath=");


        sb.append(livePhotoPath);
        sb.append(", uploadedUrl=");
        sb.append(uploadedUrl);
        sb.append(", requiresCloudUpload=");
        sb.append(requiresCloudUpload);
        sb.append(", isCoreUploadReady=");
        sb.append(isCoreUploadReady);

        sb.append(", hasMissingRequiredUpload=");
        sb.append(hasMissingRequiredUpload);
        sb.append(", isDeviceRejected=");
        sb.append(isDeviceRejected);
        sb.append(", livePhotoGenerationError=");
        sb.append(livePhotoGenerationError);
        sb.append(", slideshowGenerationError=");
        sb.append(slideshowGenerationError);
        sb.append(", canRetrySync=");
        sb.append(canRetrySync);
        sb.append(", isSendingEmail=");
        sb.append(isSendingEmail);


        sb.append(", emailSendSuccess=");
        sb.append(emailSendSuccess);
        sb.append(", emailSendError=");
        sb.append(emailSendError);
        sb.append(", emailRemainingToday=");
        sb.append(emailRemainingToday);
        sb.append(", isCloudRestricted=");
        sb.append(isCloudRestricted);
        // The closing parenthesis ends the text after isCloudRestricted, with no trailing
        // separator.
        sb.append(')');
        return sb.toString();
    }
}
