/*
 * Lookup tables that turn three printer enums into small case numbers for int switches: each array
 * is indexed by a constant's ordinal and holds that constant's 1-based position in the listing
 * below. Slots for constants not listed stay 0.
 */
package unnamed;

import com.norvilor.photobooth.domain.printer.CanonicalPaperSize;
import com.norvilor.photobooth.domain.printer.PrintCompletionCertainty;
import com.norvilor.photobooth.domain.printer.PrintFailureCertainty;

public abstract class PrinterEnumMaps {
    /**
     * Indexed by CanonicalPaperSize ordinal; for example PHOTO_L's slot holds 2 and A3_PLUS's
     * holds 9.
     */
    public static final int[] $SwitchMap$com$norvilor$photobooth$domain$printer$CanonicalPaperSize;
    public static final int[] $SwitchMap$com$norvilor$photobooth$domain$printer$PrintCompletionCertainty;
    public static final int[] $SwitchMap$com$norvilor$photobooth$domain$printer$PrintFailureCertainty;

    static {
        // Sized from values() at run time, so every constant present then has an in-range slot,
        // defaulting to 0.
        int[] paperSizes = new int[CanonicalPaperSize.values().length];
        // Each assignment has its own catch, so a constant absent at run time raises
        // NoSuchFieldError only for that entry, leaving its slot 0 while the other entries still
        // fill in and class initialization completes.
        try {
            paperSizes[CanonicalPaperSize.PHOTO_4R.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paperSizes[CanonicalPaperSize.PHOTO_L.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paperSizes[CanonicalPaperSize.PHOTO_5R.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            paperSizes[CanonicalPaperSize.PHOTO_8R.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            paperSizes[CanonicalPaperSize.POSTCARD_HAGAKI.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            paperSizes[CanonicalPaperSize.HIVISION_16X9.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            paperSizes[CanonicalPaperSize.A4.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            paperSizes[CanonicalPaperSize.A3.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            paperSizes[CanonicalPaperSize.A3_PLUS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norvilor$photobooth$domain$printer$CanonicalPaperSize = paperSizes;
        // Same scheme for completion certainty: CONFIRMED gets 1 through UNSPECIFIED at 4.
        int[] completionCertainties = new int[PrintCompletionCertainty.values().length];
        try {
            completionCertainties[PrintCompletionCertainty.CONFIRMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            completionCertainties[PrintCompletionCertainty.ACCEPTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            completionCertainties[PrintCompletionCertainty.SENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            completionCertainties[PrintCompletionCertainty.UNSPECIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norvilor$photobooth$domain$printer$PrintCompletionCertainty = completionCertainties;
        // Failure certainty: SAFE_TO_RETRY 1, UNKNOWN_RESULT 2, UNSPECIFIED 3.
        int[] failureCertainties = new int[PrintFailureCertainty.values().length];
        try {
            failureCertainties[PrintFailureCertainty.SAFE_TO_RETRY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            failureCertainties[PrintFailureCertainty.UNKNOWN_RESULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            failureCertainties[PrintFailureCertainty.UNSPECIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norvilor$photobooth$domain$printer$PrintFailureCertainty = failureCertainties;
    }
}
