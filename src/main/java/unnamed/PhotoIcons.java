/*
 * Builds photo-related names and a filled upload icon. Icon construction is lazy: the first call
 * draws the vector and stores it in the static cachedIcon, and later calls return that same
 * object.
 */
package unnamed;

public abstract class PhotoIcons {
    public static TextStyle cachedIcon;

    /**
     * Both arguments are dereferenced first, so a null fails with NullPointerException before any
     * concatenation. StringFormatter2.concat receives the prefix "pc-", str, "-", the enum
     * constant's name and the suffix "-a1".
     */
    public static String fileName(String str, UiEventType uiEventType) {
        str.getClass();
        uiEventType.getClass();
        return StringFormatter2.concat("pc-", str, "-", uiEventType.name(), "-a1");
    }

    /**
     * The cache check and store are not synchronized, so two threads racing on the first call may
     * each build an icon. The last one stored wins.
     */
    public static final TextStyle cloudUploadIcon() {
        TextStyle textStyle = cachedIcon;
        if (textStyle != null) {
            return textStyle;
        }
        // Uses a 24 by 24 unit viewport. The first subpath is a closed curved outline that starts
        // at (19.35, 10.04) and runs through (12, 4) and (0, 14).
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CloudUpload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        PathBuilder3 pathBuilder3 = StringFormatter2.startPath(19.35f, 10.04f);
        pathBuilder3.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
        pathBuilder3.curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
        pathBuilder3.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
        pathBuilder3.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
        pathBuilder3.horizontalLineToRelative(13.0f);
        pathBuilder3.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
        pathBuilder3.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
        pathBuilder3.close();
        // The second subpath traces an upward arrow. It goes from (14,13) down to (14,17), left to
        // (10,17), up to (10,13), left to x=7, to the apex (12,8), down to (17,13) and back left 3
        // to (14,13).
        pathBuilder3.moveTo(14.0f, 13.0f);
        pathBuilder3.verticalLineToRelative(4.0f);
        pathBuilder3.horizontalLineToRelative(-4.0f);
        pathBuilder3.verticalLineToRelative(-4.0f);
        pathBuilder3.horizontalLineTo(7.0f);
        pathBuilder3.lineToRelative(5.0f, -5.0f);
        pathBuilder3.lineToRelative(5.0f, 5.0f);
        pathBuilder3.horizontalLineToRelative(-3.0f);
        pathBuilder3.close();
        // Both subpaths share one node list filled with the default solid color.
        ImageVectorBuilder.addPath(builder, pathBuilder3.nodes, 0, new SolidColor(ColorValues.defaultFill));
        textStyle = builder.build();
        cachedIcon = textStyle;
        return textStyle;
    }
}
