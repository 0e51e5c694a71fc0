/*
 * A Function1 that turns a FilterKey into a display label built from six stored strings, with the
 * style choosing the format. Every style first builds a base label with labelByFacing from the
 * last four strings. When labelByZoomType, given the first two strings, returns non-null, the base
 * label is joined to it with " · ". Style 0 returns that base label, style 1 appends the formatted
 * zoom ratio after a space, and any other style appends the key's alias or index in "(#...)".
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexLabelRule implements Function1 {
    public final int style;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final String suffix;

    /**
     * Argument order differs from field order: the style is the third argument, and the first two
     * strings feed only the zoom-type lookup.
     */
    public IndexLabelRule(String string, String string2, int n, String string3, String string4, String string5, String string6) {
        this.style = n;
        this.primaryLabel = string;
        this.secondaryLabel = string2;
        this.title = string3;
        this.subtitle = string4;
        this.detail = string5;
        this.suffix = string6;
    }

    @Override
    public final Object invoke(Object object) {
        String string;
        FilterKey filterKey;
        switch (this.style) {
            case 0: {
                filterKey = (FilterKey)object;
                string = this.primaryLabel;
                String string2 = this.secondaryLabel;
                String string3 = this.title;
                String string4 = this.subtitle;
                String string5 = this.detail;
                String string6 = this.suffix;
                // Fails with a NullPointerException on a null key before any label is built.
                filterKey.getClass();
                String string7 = CameraLensUtilsKt.labelByZoomType(string, string2, filterKey);
                // With no zoom-type label, only the facing label is used, with no separator.
                if (string7 == null) return CameraLensUtilsKt.labelByFacing(string3, string4, string5, string6, filterKey);
                return HashCombiner.join(CameraLensUtilsKt.labelByFacing(string3, string4, string5, string6, filterKey), " \u00b7 ", string7);
            }
            case 1: {
                filterKey = (FilterKey)object;
                string = this.primaryLabel;
                String string8 = this.secondaryLabel;
                String string9 = this.title;
                String string10 = this.subtitle;
                String string11 = this.detail;
                String string12 = this.suffix;
                filterKey.getClass();
                String string13 = CameraLensUtilsKt.labelByZoomType(string, string8, filterKey);
                if (string13 == null) {
                    string13 = CameraLensUtilsKt.labelByFacing(string9, string10, string11, string12, filterKey);
                } else {
                    string13 = HashCombiner.join(CameraLensUtilsKt.labelByFacing(string9, string10, string11, string12, filterKey), " \u00b7 ", string13);
                }
                // Uses the key's zoomRatio, so styles 0 and 2 ignore it entirely.
                return HashCombiner.join(string13, " ", CameraLensUtilsKt.formatZoomRatio(filterKey.zoomRatio));
            }
        }
        filterKey = (FilterKey)object;
        string = this.primaryLabel;
        String string14 = this.secondaryLabel;
        String string15 = this.title;
        String string16 = this.subtitle;
        String string17 = this.detail;
        String string18 = this.suffix;
        filterKey.getClass();
        String string19 = CameraLensUtilsKt.labelByZoomType(string, string14, filterKey);
        string19 = string19 == null ? CameraLensUtilsKt.labelByFacing(string15, string16, string17, string18, filterKey) : HashCombiner.join(CameraLensUtilsKt.labelByFacing(string15, string16, string17, string18, filterKey), " \u00b7 ", string19);
        string16 = filterKey.alias;
        // The alias wins whenever it is non-null; the index is used only as a fallback.
        Object object2 = string16 == null ? filterKey.index : string16;
        // Example: base label "L", alias null and index 3 give "L (#3)".
        return string19 + " (#" + object2 + ")";
    }
}
