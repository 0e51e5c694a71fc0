/*
 * Draws the content of a cloud gallery button: an optional leading icon followed by the localized
 * cloud gallery label. A custom icon tinted with primaryTint wins over the built-in cloud vector,
 * and hideIcon matters only when there is no custom icon. The vector is built once and kept in the
 * static IconCache.cache, so every button shares it.
 */
package unnamed;

import com.ourbooth.app.R;

public final class CloudGalleryButtonContent implements ThreeArgFunction {
    public final boolean hasCustomIcon;
    public final boolean hideIcon;
    public final long primaryTint;

    public CloudGalleryButtonContent(long primaryTint, boolean hasCustomIcon, boolean hideIcon) {
        this.hasCustomIcon = hasCustomIcon;
        this.primaryTint = primaryTint;
        this.hideIcon = hideIcon;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        n89 boxScope = (n89) scopeObj;
        m52 composer = (m52) composerObj;
        int intValue = ((Number) changedObj).intValue();
        boxScope.getClass();
        es4 composerImpl = (es4) composer;
        // W gets bit 0 of the flags and whether bits 0 and 4 together differ from exactly 16:
        // changed=16 makes the latter false, changed=17 makes it true; when W returns false the Z
        // path runs and nothing is drawn.
        if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
            // With hasCustomIcon and hideIcon both true, the custom icon is still drawn.
            if (this.hasCustomIcon) {
                composerImpl.f0(663116344);
                CoroutineBuilders.renderCustomIcon(BorderColors.size(ModifierCompanion.INSTANCE, 18.0f), this.primaryTint, null, composerImpl, 6, 4);
                ContentLayoutUtils.renderPlaceholder(composerImpl, BorderColors.padding(ModifierCompanion.INSTANCE, 8.0f));
                composerImpl.r(false);
            } else if (!this.hideIcon) {
                composerImpl.f0(663307583);
                // Build the cloud icon once and cache it
                bc5 cloudIcon = IconCache.cache;
                if (cloudIcon == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Cloud", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultValue = VectorDefaults.DEFAULT_VALUE;
                    j5a solidColor = new j5a(ColorValues.DEFAULT_COLOR);
                    // Coordinates lie in the 24 by 24 viewport given to the builder: the outline
                    // runs from (19.35, 10.04) over the top to (0, 14), down to (6, 20), along a
                    // 13-unit bottom edge to (19, 20), and up through (24, 15) back to the start.
                    PathBuilder3 path = PathBuilders.startAt(19.35f, 10.04f);
                    path.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                    path.curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                    path.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                    path.relativeCurveTo(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                    path.horizontalLineToRelative(13.0f);
                    path.relativeCurveTo(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                    path.relativeCurveTo(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                    path.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, 0, solidColor);
                    cloudIcon = imageVectorBuilder.build();
                    IconCache.cache = cloudIcon;
                }
                // Both icon branches draw at size 18 and add 8 of padding before the label.
                j95.a(cloudIcon, null, BorderColors.size(ModifierCompanion.INSTANCE, 18.0f), 0L, composerImpl, 432, 8);
                ContentLayoutUtils.renderPlaceholder(composerImpl, BorderColors.padding(ModifierCompanion.INSTANCE, 8.0f));
                composerImpl.r(false);
            } else {
                composerImpl.f0(663467109);
                composerImpl.r(false);
            }
            TextComposables.Text(LogUtil.getStringRes(composerImpl, R.string.overview_cloud_gallery), null, 0L, 0L, ColorPalette.STYLE_DEFAULT, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 1572864, 24576, 245694);
            return UnitValue.INSTANCE;
        }
        composerImpl.Z();
        return UnitValue.INSTANCE;
    }
}
