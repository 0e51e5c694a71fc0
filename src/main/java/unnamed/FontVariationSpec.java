/*
 * Bundles a font face, its axis settings and its render options into one value whose three
 * references are fixed at construction.
 */
package unnamed;

public final class FontVariationSpec {
    public final FontFace fontFace;
    public final AxisSettings axisSettings;
    public final RenderOptions renderOptions;

    public FontVariationSpec(FontFace fontFace, AxisSettings axisSettings, RenderOptions renderOptions) {
        this.fontFace = fontFace;
        this.axisSettings = axisSettings;
        this.renderOptions = renderOptions;
    }
}
