/*
 * Builds two 24 by 24 vector icons on first request and keeps each in a static field, which later
 * calls return while it is non-null. Each getter creates an ImageVectorBuilder, traces subpaths
 * with a PathBuilder3, adds the path nodes with a solid fill, then builds the result and stores
 * it. requireNonNullElements checks the leading entries of an array for nulls.
 */
package unnamed;

public abstract class RoundedIcons2 {

    public static TextStyle blockIcon;

    public static TextStyle markEmailReadIcon;

    public static final TextStyle getBlockIcon() {
        TextStyle value = blockIcon;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Block", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorDefaults.defaultFill;
        SolidColor solidColor = new SolidColor(ColorValues.defaultColor);
        float f = 12;
        // Outer edge: four segments trace a circle of radius 10 about (12, 12), running from (12,
        // 2) through (2, 12), (12, 22) and (22, 12) back to the start.
        PathBuilder3 pathBuilder = StringFormatter2.startPathAt(f, 2.0f);

        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, f);

        pathBuilder.relativeQuadTo(4.48f, 10.0f, 10.0f, 10.0f);

        pathBuilder.relativeQuadTo(10.0f, -4.48f, 10.0f, -10.0f);

        pathBuilder.quadTo(17.52f, 2.0f, f, 2.0f);
        pathBuilder.close();

        // Second subpath: the upper-left piece of an inner circle of radius 8, cut off by the
        // straight edge from (16.9, 5.69) to (5.69, 16.9).
        pathBuilder.moveTo(4.0f, f);

        pathBuilder.relativeCurveTo(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f);

        pathBuilder.relativeCurveTo(1.85f, 0.0f, 3.55f, 0.63f, 4.9f, 1.69f);

        pathBuilder.lineTo(5.69f, 16.9f);

        pathBuilder.curveTo(4.63f, 15.55f, 4.0f, 13.85f, 4.0f, f);
        pathBuilder.close();

        // Third subpath: the lower-right piece of the same circle, cut off by the parallel edge
        // from (7.1, 18.31) to (18.31, 7.1).
        pathBuilder.moveTo(f, 20.0f);

        pathBuilder.relativeCurveTo(-1.85f, 0.0f, -3.55f, -0.63f, -4.9f, -1.69f);

        pathBuilder.lineTo(18.31f, 7.1f);

        pathBuilder.curveTo(19.37f, 8.45f, 20.0f, 10.15f, 20.0f, f);

        pathBuilder.relativeCurveTo(0.0f, 4.42f, -3.58f, 8.0f, -8.0f, 8.0f);
        pathBuilder.close();

        ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
        TextStyle imageVector = imageVectorBuilder.build();
        // The field is set only after building, so a call that throws earlier leaves it null and
        // the next call rebuilds the icon.
        blockIcon = imageVector;

        return imageVector;
    }

    public static final TextStyle getMarkEmailReadIcon() {
        TextStyle value = markEmailReadIcon;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.MarkEmailRead", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorDefaults.defaultFill;
        SolidColor solidColor = new SolidColor(ColorValues.defaultColor);
        PathBuilder3 pathBuilder = StringFormatter2.startPathAt(18.05f, 21.29f);

        // The first segments run from (18.05, 21.29) to (16.64, 21.29), then diagonally to (14.52,
        // 19.17).
        pathBuilder.relativeCurveTo(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);

        pathBuilder.relativeLineTo(-2.12f, -2.12f);

        pathBuilder.relativeCurveTo(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);

        pathBuilder.horizontalLineTo(0.0f);

        pathBuilder.relativeCurveTo(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);

        pathBuilder.relativeLineTo(1.41f, 1.41f);

        pathBuilder.relativeLineTo(3.54f, -3.54f);

        pathBuilder.relativeCurveTo(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);

        pathBuilder.relativeLineTo(0.0f, 0.0f);

        pathBuilder.relativeCurveTo(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);

        StringFormatter2.lineToCloseMoveTo(pathBuilder, 18.05f, 21.29f, 12.08f, 20.0f);

        pathBuilder.verticalLineTo(4.0f);

        pathBuilder.relativeCurveTo(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);

        pathBuilder.relativeVerticalLineTo(6.0f);

        pathBuilder.relativeCurveTo(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);

        pathBuilder.horizontalLineTo(16.0f);

        pathBuilder.relativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);

        pathBuilder.relativeHorizontalLineTo(6.68f);

        pathBuilder.curveTo(21.09f, 12.25f, 20.08f, 12.0f, 19.0f, 12.0f);

        pathBuilder.relativeCurveTo(-3.87f, 0.0f, -7.0f, 3.13f, -7.0f, 7.0f);

        pathBuilder.curveTo(12.0f, 19.34f, 12.03f, 19.67f, 12.08f, 20.0f);
        pathBuilder.close();

        // Last subpath: a V-shaped band from near (4, 7.53) and (20, 7.53) down to a rounded tip
        // between (11.47, 12.67) and (12.53, 12.67), with its inner edge meeting at (12, 11).
        pathBuilder.moveTo(11.47f, 12.67f);

        pathBuilder.relativeCurveTo(0.32f, 0.2f, 0.74f, 0.2f, 1.06f, 0.0f);

        pathBuilder.relativeLineTo(7.07f, -4.42f);

        pathBuilder.curveTo(19.85f, 8.09f, 20.0f, 7.82f, 20.0f, 7.53f);

        pathBuilder.relativeCurveTo(0.0f, -0.67f, -0.73f, -1.07f, -1.3f, -0.72f);

        pathBuilder.lineTo(12.0f, 11.0f);

        pathBuilder.lineTo(5.3f, 6.81f);

        pathBuilder.curveTo(4.73f, 6.46f, 4.0f, 6.86f, 4.0f, 7.53f);

        pathBuilder.relativeCurveTo(0.0f, 0.29f, 0.15f, 0.56f, 0.4f, 0.72f);

        pathBuilder.lineTo(11.47f, 12.67f);
        pathBuilder.close();

        ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
        TextStyle imageVector = imageVectorBuilder.build();
        markEmailReadIcon = imageVector;

        return imageVector;
    }

    /**
     * Checks entries 0 to i - 1 in order and fails at the first null with a message built from its
     * index; i must not exceed the array length, and an i of 0 checks nothing.
     */
    public static void requireNonNullElements(int i, Object[] objArr) {
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                ThrowingFactory.fail(StringFormatter2.concat(i2, "at index "));
                return;
            }
        }
    }
}
