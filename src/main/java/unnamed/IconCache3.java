/*
 * Holds a lazily built error-outline vector icon, two static composable lambdas, and a check for
 * whether a flag holder's configuration contains a fixed key. The icon is created on the first
 * call and kept in a static field, so each later call returns that same instance.
 */
package unnamed;

public abstract class IconCache3 {
    public static TextStyle cachedIcon;
    /**
     * Both lambdas are created once, at class initialization, with fixed keys.
     */
    public static final ComposableLambdaImpl composableA = new ComposableLambdaImpl(-980378065, false, new ContentLambda(20));
    public static final ComposableLambdaImpl composableB = new ComposableLambdaImpl(241432719, false, new ContentLambda2(5));

    /**
     * Returns the cached icon when present; otherwise it builds the 24 by 24 vector from its path
     * nodes, stores it and returns it.
     */
    public static final TextStyle getErrorOutlineIcon() {
        TextStyle textStyle = cachedIcon;
        if (textStyle != null) {
            return textStyle;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidColor solidColor = new SolidColor(ColorValues.defaultColor);
        PathBuilder3 path = StringFormatter2.startPath(12.0f, 7.0f);
        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        path.verticalLineToRelative(4.0f);
        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
        path.lineTo(11.0f, 8.0f);
        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        path.close();
        path.moveTo(11.99f, 2.0f);
        path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
        path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
        path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
        path.close();
        path.moveTo(12.0f, 20.0f);
        path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
        path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
        path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
        path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
        StringBuilderHelper.closeMoveLinesRelative(path, 13.0f, 17.0f, -2.0f, -2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(2.0f);
        path.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, 0, solidColor);
        TextStyle built = imageVectorBuilder.build();
        cachedIcon = built;
        return built;
    }

    /**
     * True only when the holder's config entries contain FLAG_KEY; getConfig is called on every
     * check, so the result reflects the current config.
     */
    public static final boolean hasFlagSet(FlagHolder flagHolder) {
        FlagContainer flagContainer = flagHolder.getConfig();
        IconPalette key = FlagConstants.FLAG_KEY;
        return flagContainer.entries.contains(key);
    }
}
