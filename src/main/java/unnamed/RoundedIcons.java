/*
 * Lazily builds and caches a 24 by 24 rounded photo-camera ImageVector. The first call to
 * getPhotoCamera assembles it and stores it in photoCamera, and later calls return the stored
 * instance. The icon is two black solid-filled paths added to one builder: a radius-3 circle at
 * the centre, built from a node list, and the camera body, drawn with a path builder.
 */
package unnamed;

import java.util.ArrayList;

public abstract class RoundedIcons {

    public static ImageVector cachedIcon;

    public static ImageVector photoCamera;

    public static final ImageVector getPhotoCamera() {
        ImageVector imageVector = photoCamera;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.PhotoCamera", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int colorName = VectorDefaults.alpha;
        long color = ColorValues.BLACK;
        SolidColor solidColor = new SolidColor(color);
        ArrayList list = new ArrayList(32);
        list.add(new MoveTo(12.0f, 12.0f));
        list.add(new RelativeMoveTo(-3.0f, 0.0f));
        // Two half-circle arcs of radius 3 from (9, 12): the first sweeps 6 units right to (15,
        // 12), the second sweeps back, closing a full circle around (12, 12).
        list.add(new RelativeArcToSegment(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f));
        list.add(new RelativeArcToSegment(3.0f, 3.0f, 0.0f, true, true, -6.0f, 0.0f));
        ImageVectorBuilder.addPath(imageVectorBuilder, list, 0, solidColor);
        SolidColor valueN = new SolidColor(color);
        PathBuilder3 pathBuilder3 = new PathBuilder3(1, (byte) 0);
        pathBuilder3.moveTo(20.0f, 4.0f);
        pathBuilder3.horizontalLineTo(-3.17f);
        pathBuilder3.reflectiveCurveTo(-1.24f, -1.35f);
        pathBuilder3.curveTo(-0.37f, -0.41f, -0.91f, -0.65f, -1.47f, -0.65f);
        pathBuilder3.lineTo(9.88f, 2.0f);
        pathBuilder3.curveTo(-0.56f, 0.0f, -1.1f, 0.24f, -1.48f, 0.65f);
        pathBuilder3.lineTo(7.17f, 4.0f);
        pathBuilder3.lineTo(4.0f, 4.0f);
        pathBuilder3.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder3.verticalLineTo(12.0f);
        pathBuilder3.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder3.horizontalLineTo(16.0f);
        pathBuilder3.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder3.lineTo(22.0f, 6.0f);
        pathBuilder3.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder3.close();
        // A second subpath from (12, 17) traces a radius-5 ring around (12, 12) with four quarter
        // curves.
        pathBuilder3.moveTo(12.0f, 17.0f);
        pathBuilder3.curveTo(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
        pathBuilder3.quadTo(2.24f, -5.0f, 5.0f, -5.0f);
        pathBuilder3.quadTo(5.0f, 2.24f, 5.0f, 5.0f);
        pathBuilder3.quadTo(-2.24f, 5.0f, -5.0f, 5.0f);
        pathBuilder3.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder3.nodes, 0, valueN);
        ImageVector build = imageVectorBuilder.build();
        // Stored before returning so later calls skip the rebuild.
        photoCamera = build;
        return build;
    }
}
