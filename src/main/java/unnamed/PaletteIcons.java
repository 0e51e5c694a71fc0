/*
 * Two lazily built and cached values. getLayout builds a set of thirteen colors from a theme's
 * color roles and stores it on that theme object, so each theme builds it once. getPalette builds
 * a 24x24 rounded palette vector icon on first use and keeps it in a static field for every later
 * call.
 */
package unnamed;

public abstract class PaletteIcons {
    /**
     * Stays null until the first getPalette call; every later call returns this instance.
     */
    public static bc5 cachedPalette;

    /**
     * The layout is cached in the theme's h0 field, so a second call on the same theme returns the
     * stored object and a different theme object builds its own. Four entries share role 17 at
     * alpha 0.38, and two each reuse roles 25 and placeholderColor.
     */
    public static TextLayout2 getLayout(b02 materialTheme) {
        TextLayout2 layout = materialTheme.h0;

        if (layout == null) {
            int cursor = ColorTokens.defaultToken;
            layout = new TextLayout2(
                    ThemeColors.colorFor(materialTheme, 9),
                    ColorValues.placeholderColor,
                    ThemeColors.colorFor(materialTheme, 25),
                    ColorValues.placeholderColor,
                    ColorValues.withAlpha(0.38F, ThemeColors.colorFor(materialTheme, 17)),
                    ColorValues.placeholderColor,
                    ColorValues.withAlpha(0.38F, ThemeColors.colorFor(materialTheme, 17)),
                    ThemeColors.colorFor(materialTheme, 25),
                    ThemeColors.colorFor(materialTheme, 18),
                    ColorValues.withAlpha(0.38F, ThemeColors.colorFor(materialTheme, 17)),
                    ColorValues.withAlpha(0.38F, ThemeColors.colorFor(materialTheme, 17)),
                    ColorValues.withAlpha(0.38F, ThemeColors.colorFor(materialTheme, 17)),
                    ThemeColors.colorFor(materialTheme, 34));

            materialTheme.h0 = layout;
        }

        return layout;
    }

    public static final bc5 getPalette() {
        bc5 cachedValue = cachedPalette;

        if (cachedValue != null) {
            return cachedValue;
        }

        // Starts a 24x24 vector named "Rounded.Palette" that the path below is drawn into.
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Palette", 24F, 24F, 24F, 24F, 0L, 0, false, 96);

        int pathFillType = VectorDefaults.fillType;
        long solidColor = ColorValues.defaultFillColor;
        j5a solid = new j5a(solidColor);

        // Traces the palette outline from the top centre (12,2), around a roughly radius-10 circle
        // with a notch at the lower right, then closes it.
        PathBuilder3 pathBuilder3 = StringFormatter2.startPath(12F, 2F);
        pathBuilder3.curveTo(6.49F, 2F, 2F, 6.49F, 2F, 12F);
        pathBuilder3.reflectiveCurveToRelative(4.49F, 10F, 10F, 10F);
        pathBuilder3.curveToRelative(1.38F, 0F, 2.5F, -1.12F, 2.5F, -2.5F);
        pathBuilder3.curveToRelative(0F, -0.61F, -0.23F, -1.2F, -0.64F, -1.67F);
        pathBuilder3.curveToRelative(-0.08F, -0.1F, -0.13F, -0.21F, -0.13F, -0.33F);
        pathBuilder3.curveToRelative(0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
        pathBuilder3.horizontalLineTo(16F);
        pathBuilder3.curveToRelative(3.31F, 0F, 6F, -2.69F, 6F, -6F);
        pathBuilder3.curveTo(22F, 6.04F, 17.51F, 2F, 12F, 2F);
        pathBuilder3.close();
        // Each of the next four closed subpaths is a circle of radius 1.5, centred at (17.5,11.5),
        // (14.5,7.5), (6.5,11.5) and (9.5,7.5).
        pathBuilder3.moveTo(17.5F, 13F);
        pathBuilder3.curveToRelative(-0.83F, 0F, -1.5F, -0.67F, -1.5F, -1.5F);
        pathBuilder3.curveToRelative(0F, -0.83F, 0.67F, -1.5F, 1.5F, -1.5F);
        pathBuilder3.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
        pathBuilder3.curveTo(19F, 12.33F, 18.33F, 13F, 17.5F, 13F);
        pathBuilder3.close();
        pathBuilder3.moveTo(14.5F, 9F);
        pathBuilder3.curveTo(13.67F, 9F, 13F, 8.33F, 13F, 7.5F);
        pathBuilder3.curveTo(13F, 6.67F, 13.67F, 6F, 14.5F, 6F);
        pathBuilder3.reflectiveCurveTo(16F, 6.67F, 16F, 7.5F);
        pathBuilder3.curveTo(16F, 8.33F, 15.33F, 9F, 14.5F, 9F);
        pathBuilder3.close();
        pathBuilder3.moveTo(5F, 11.5F);
        pathBuilder3.curveTo(5F, 10.67F, 5.67F, 10F, 6.5F, 10F);
        pathBuilder3.reflectiveCurveTo(8F, 10.67F, 8F, 11.5F);
        pathBuilder3.curveTo(8F, 12.33F, 7.33F, 13F, 6.5F, 13F);
        pathBuilder3.reflectiveCurveTo(5F, 12.33F, 5F, 11.5F);
        pathBuilder3.close();
        pathBuilder3.moveTo(11F, 7.5F);
        pathBuilder3.curveTo(11F, 8.33F, 10.33F, 9F, 9.5F, 9F);
        pathBuilder3.reflectiveCurveTo(8F, 8.33F, 8F, 7.5F);
        pathBuilder3.curveTo(8F, 6.67F, 8.67F, 6F, 9.5F, 6F);
        pathBuilder3.reflectiveCurveTo(11F, 6.67F, 11F, 7.5F);
        pathBuilder3.close();

        // Adds all the subpaths as one path, filled with the solid default fill color.
        ImageVectorBuilder.addPath(
                builder,
                pathBuilder3.nodes,
                0,
                solid
        );

        bc5 computed = builder.build();
        // The assignment stores the built icon so later calls take the early return.
        return cachedPalette = computed;
    }
}
