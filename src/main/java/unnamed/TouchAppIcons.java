/*
 * Lazily builds a 24 by 24 outlined TouchApp vector icon and caches it in a static field.
 * getTouchApp returns the cached icon when one exists. Otherwise it traces a single filled path
 * made of an outer hand outline with an inner cut-out and a curved ring above it, builds the
 * ImageVector, stores it and returns it.
 */
package unnamed;

public abstract class TouchAppIcons {
   public static final Object lockA = new Object();
   public static final Object lockB = new Object();
   public static final Object lockC = new Object();
   public static final Object lockD = new Object();
   public static final Object lockE = new Object();
   public static ImageVector cachedIcon;
   public static ImageVector touchAppIcon;

   public static final ImageVector getTouchApp() {
      ImageVector icon = touchAppIcon;
      if(icon != null) {
         return icon;
      } else {
         // Default size 24 by 24 on a 24 by 24 viewport, so the path coordinates map one to one
         // onto the icon's size.
         ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.TouchApp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = VectorDefaults.defaultFillType;
         // The path is filled with solid black.
         SolidColor fill = new SolidColor(ColorValues.black);
         PathBuilder3 path = StringFormatter.startPath(18.19F, 12.44F, -3.24F, -1.62F);
         path.curveToRelative(1.29F, -1.0F, 2.12F, -2.56F, 2.12F, -4.32F);
         path.curveToRelative(0.0F, -3.03F, -2.47F, -5.5F, -5.5F, -5.5F);
         // The reflective curve mirrors the previous control point, which continues the rounded
         // top around a 5.5 radius.
         path.reflectiveCurveToRelative(-5.5F, 2.47F, -5.5F, 5.5F);
         path.curveToRelative(0.0F, 2.13F, 1.22F, 3.98F, 3.0F, 4.89F);
         path.verticalLineToRelative(3.26F);
         path.curveToRelative(-2.15F, -0.46F, -2.02F, -0.44F, -2.26F, -0.44F);
         path.curveToRelative(-0.53F, 0.0F, -1.03F, 0.21F, -1.41F, 0.59F);
         path.lineTo(4.0F, 16.22F);
         path.lineToRelative(5.09F, 5.09F);
         path.curveTo(9.52F, 21.75F, 10.12F, 22.0F, 10.74F, 22.0F);
         path.horizontalLineToRelative(6.3F);
         path.curveToRelative(0.98F, 0.0F, 1.81F, -0.7F, 1.97F, -1.67F);
         path.lineToRelative(0.8F, -4.71F);
         path.curveTo(20.03F, 14.32F, 19.38F, 13.04F, 18.19F, 12.44F);
         StringFormatter.moveToLineTo(path, 17.84F, 15.29F, 17.04F, 20.0F);
         path.horizontalLineToRelative(-6.3F);
         path.curveToRelative(-0.09F, 0.0F, -0.17F, -0.04F, -0.24F, -0.1F);
         path.lineToRelative(-3.68F, -3.68F);
         path.lineToRelative(4.25F, 0.89F);
         path.verticalLineTo(6.5F);
         path.curveToRelative(0.0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
         path.curveToRelative(0.28F, 0.0F, 0.5F, 0.22F, 0.5F, 0.5F);
         path.verticalLineToRelative(6.0F);
         path.horizontalLineToRelative(1.76F);
         path.lineToRelative(3.46F, 1.73F);
         path.curveTo(17.69F, 14.43F, 17.91F, 14.86F, 17.84F, 15.29F);
         // Closes the hand outline together with its inner contour. The next moveTo starts a
         // separate subpath.
         path.close();
         path.moveTo(8.07F, 6.5F);
         // Arcs of radius 3.5 about (11.57, 6.5), inset from the outer 5.5-radius curve, form the
         // ring above the fingertip.
         path.curveToRelative(0.0F, -1.93F, 1.57F, -3.5F, 3.5F, -3.5F);
         path.reflectiveCurveToRelative(3.5F, 1.57F, 3.5F, 3.5F);
         path.curveToRelative(0.0F, 0.95F, -0.38F, 1.81F, -1.0F, 2.44F);
         path.verticalLineTo(6.5F);
         path.curveToRelative(0.0F, -1.38F, -1.12F, -2.5F, -2.5F, -2.5F);
         path.curveToRelative(-1.38F, 0.0F, -2.5F, 1.12F, -2.5F, 2.5F);
         path.verticalLineToRelative(2.44F);
         path.curveTo(8.45F, 8.31F, 8.07F, 7.45F, 8.07F, 6.5F);
         path.close();
         // Adds every node collected in the path to the builder as one path with the black fill.
         ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
         ImageVector built = builder.build();
         // Later calls return this instance without rebuilding the path.
         touchAppIcon = built;
         return built;
      }
   }
}
