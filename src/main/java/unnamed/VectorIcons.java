/*
 * Checks whether a mode string names a supported mode, and builds two vector icons lazily.
 * isSupportedMode trims the text and accepts either TFT_MODES name; otherwise it parses the first
 * word as a hex mask that must have bits 0 and 1 set. Each icon getter returns its cached instance
 * after the first call. Otherwise it traces the path on a 24 by 24 viewport, adds it with a solid
 * default fill, builds the icon and stores it in its static field. The cache fields are plain
 * statics, so two threads may both build an icon, and the last write is kept.
 */
package unnamed;

public abstract class VectorIcons {
    public static final String[] PC_MODES = {"PC", "PC + MOBILE"};
    public static final String[] TFT_MODES = {"TFT + PC", "TFT + PC + MOBILE"};

    public static boolean isSupportedMode(String str) {
        String trimmed;
        if (str != null) {
            trimmed = StringUtils.trim(str).toString();
        } else {
            trimmed = null;
        }
        // Null or whitespace-only input ends up empty and returns false.
        String text = "";
        if (trimmed != null) {
            text = trimmed;
        }
        if (text.length() != 0) {
            // Either TFT_MODES name accepts the input directly.
            for (int i = 0; i < 2; i++) {
                if (IntParser.textEquals(TFT_MODES[i], text, true)) {
                    return true;
                }
            }
            // Otherwise the value is read as a hex mask; bits 0 and 1 must both be set
            String hex = StringUtils.removePrefix("0X", StringUtils.removePrefix("0x", StringUtils.substringBefore(' ', text, text)));
            Long parsed = IntParser.toLongOrNull(16, hex);
            if (parsed == null) {
                return false;
            }
            long longValue = parsed.longValue();
            if (1 != (longValue & 1)) {
                return false;
            }
            if (2 == (longValue & 2)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static TextStyle creditCardIcon;

    /**
     * Returns the cached icon if it exists; otherwise builds the rounded credit card icon and
     * caches it.
     */
    public static TextStyle getCreditCardIcon() {
        TextStyle cached = creditCardIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.CreditCard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor fill = new SolidColor(ColorConstants.DEFAULT_ICON_COLOR);
        PathBuilder2 path = PathShortcuts.startPath(20.0f, 4.0f, 4.0f, 4.0f);
        path.curveToRelative(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f);
        // The outer outline runs from x 2 to 22 and from y 4 to 20, with relative curves of 2
        // units rounding each corner.
        path.lineTo(2.0f, 18.0f);
        path.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(16.0f);
        path.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
        path.lineTo(22.0f, 6.0f);
        path.curveToRelative(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
        PathShortcuts.appendLine(path, 19.0f, 18.0f, 5.0f, 18.0f);
        // This subpath traces the lower inner panel from x 4 to 20 and y 12 to 18, with rounded
        // bottom corners.
        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        path.verticalLineToRelative(-5.0f);
        path.horizontalLineToRelative(16.0f);
        path.verticalLineToRelative(5.0f);
        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        PathShortcuts.appendLine(path, 20.0f, 8.0f, 4.0f, 8.0f);
        PathShortcuts.appendRect(path, 4.0f, 6.0f, 16.0f, 2.0f);
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        // Assigns the cache and returns that same instance, so later calls skip the rebuild.
        return creditCardIcon = builder.build();
    }

    public static TextStyle qrCode2Icon;

    /**
     * Same lazy pattern for the filled QR code icon: each moveTo starts a block that is traced
     * with absolute and relative line steps and then closed.
     */
    public static TextStyle getQrCode2Icon() {
        TextStyle cached = qrCode2Icon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.QrCode2", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor fill = new SolidColor(ColorConstants.DEFAULT_ICON_COLOR);
        PathBuilder2 path = new PathBuilder2(1, (byte) 0);
        // First block: a 2 by 2 square spanning x 13 to 15 and y 19 to 21.
        path.moveTo(15.0f, 21.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(21.0f);
        path.close();
        // Second block: x 11 to 13, y 14 to 19.
        path.moveTo(13.0f, 14.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(5.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(14.0f);
        path.close();
        CommonUtils.appendPathStep(path, 21.0f, 12.0f, -2.0f, 4.0f);
        CommonUtils.appendPathSteps(path, 2.0f, 12.0f, 19.0f, 10.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(10.0f);
        path.close();
        path.moveTo(7.0f, 12.0f);
        path.horizontalLineTo(5.0f);
        path.verticalLineToRelative(2.0f);
        CommonUtils.appendPathSteps(path, 2.0f, 12.0f, 5.0f, 10.0f);
        path.horizontalLineTo(3.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(10.0f);
        path.close();
        path.moveTo(12.0f, 5.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(3.0f);
        CommonUtils.appendPathSteps(path, -2.0f, 5.0f, 4.5f, 4.5f);
        path.verticalLineToRelative(3.0f);
        path.horizontalLineToRelative(3.0f);
        path.verticalLineToRelative(-3.0f);
        path.horizontalLineTo(4.5f);
        path.close();
        // Top-left block: the outer edge runs from (9,9) to x 3 and y 3; the steps after the
        // helper trace a 3 by 3 inner square.
        path.moveTo(9.0f, 9.0f);
        path.horizontalLineTo(3.0f);
        path.verticalLineTo(3.0f);
        CommonUtils.appendPathSteps(path, 6.0f, 9.0f, 4.5f, 16.5f);
        path.verticalLineToRelative(3.0f);
        path.horizontalLineToRelative(3.0f);
        path.verticalLineToRelative(-3.0f);
        path.horizontalLineTo(4.5f);
        path.close();
        // Bottom-left block: the outer edge runs from (9,21) left to x 3 and up 6 units to y 15.
        path.moveTo(9.0f, 21.0f);
        path.horizontalLineTo(3.0f);
        path.verticalLineToRelative(-6.0f);
        CommonUtils.appendPathSteps(path, 6.0f, 21.0f, 16.5f, 4.5f);
        path.verticalLineToRelative(3.0f);
        path.horizontalLineToRelative(3.0f);
        path.verticalLineToRelative(-3.0f);
        path.horizontalLineTo(16.5f);
        path.close();
        // Top-right block: the outer edge runs from (21,9) left 6 units to x 15 and up to y 3.
        path.moveTo(21.0f, 9.0f);
        path.horizontalLineToRelative(-6.0f);
        path.verticalLineTo(3.0f);
        CommonUtils.appendPathSteps(path, 6.0f, 9.0f, 19.0f, 19.0f);
        path.verticalLineToRelative(-3.0f);
        path.lineToRelative(-4.0f, 0.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(3.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineTo(19.0f);
        path.close();
        path.moveTo(17.0f, 12.0f);
        path.lineToRelative(-4.0f, 0.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineTo(12.0f);
        path.close();
        path.moveTo(13.0f, 10.0f);
        path.horizontalLineTo(7.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(10.0f);
        path.close();
        path.moveTo(14.0f, 9.0f);
        path.verticalLineTo(7.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineTo(5.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(4.0f);
        PathSteps.appendStep(path, 14.0f, 9.0f, 6.75f, 5.25f);
        path.horizontalLineToRelative(-1.5f);
        path.verticalLineToRelative(1.5f);
        path.horizontalLineToRelative(1.5f);
        path.verticalLineTo(5.25f);
        path.close();
        CommonUtils.appendPathStep(path, 6.75f, 17.25f, -1.5f, 1.5f);
        CommonUtils.appendPathSteps(path, 1.5f, 17.25f, 18.75f, 5.25f);
        path.horizontalLineToRelative(-1.5f);
        path.verticalLineToRelative(1.5f);
        path.horizontalLineToRelative(1.5f);
        path.verticalLineTo(5.25f);
        path.close();
        // All the subpaths go into a single path with the shared solid fill.
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        return qrCode2Icon = builder.build();
    }
}
