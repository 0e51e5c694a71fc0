/*
 * Wraps TextView's auto-size and font-variation setters and getter as static calls, returning the
 * TextView results unchanged.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewHelper {

    public static int getAutoSizeStep(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    /**
     * minSize, maxSize and granularity are all in the TypedValue unit given by unit.
     */
    public static void setAutoSizeUniform(TextView textView, int minSize, int maxSize, int granularity, int unit) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, granularity, unit);
    }

    /**
     * Each preset size uses that same unit.
     */
    public static void setAutoSizePresetSizes(TextView textView, int[] presetSizes, int unit) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
    }

    public static boolean setFontVariation(TextView textView, String variation) {
        return textView.setFontVariationSettings(variation);
    }
}
