/*
 * Holds three composable lambdas built once at class load, a range adjustment helper and a lazily
 * built search-icon vector. Each lambda wraps a PhotoFlowContentLambda created with index 6, 7 or
 * 8 under a fixed key. unionRange returns a new packed range computed from two packed ranges.
 * searchIcon builds its vector on the first call and caches it in a static field.
 */
package unnamed;

public abstract class SearchIcons {

    /**
     * Null until searchIcon first runs; after that, every call returns this instance.
     */
    public static TextStyle cachedSearchIcon;
    public static final ComposableLambdaImpl firstContent;
    public static final ComposableLambdaImpl secondContent;
    public static final ComposableLambdaImpl thirdContent;

    static {
        PhotoFlowContentLambda firstBody = new PhotoFlowContentLambda(6);
        firstContent = new ComposableLambdaImpl(605169300, false, firstBody);
        PhotoFlowContentLambda secondBody = new PhotoFlowContentLambda(7);
        secondContent = new ComposableLambdaImpl(1199600057, false, secondBody);
        PhotoFlowContentLambda thirdBody = new PhotoFlowContentLambda(8);
        thirdContent = new ComposableLambdaImpl(-1060556496, false, thirdBody);
    }

    /**
     * Adjusts range as if the span other were cut out: a range after other shifts left by other's
     * length, overlap is trimmed, and a range inside other collapses to other's start. With ranges
     * written as [start, end): [5,10) against [2,4) gives [3,8), against [3,7) gives [3,6) and
     * against [7,12) gives [5,7); [2,12) against [5,8) gives [2,9). A range ending at or before
     * other's start comes back unchanged.
     */
    public static final long unionRange(long range, long other) {
        int start1 = CameraStatus2.getStart(range);
        int end1 = CameraStatus2.getEnd(range);

        boolean firstStart = (CameraStatus2.getStart(other) < CameraStatus2.getEnd(range));
        boolean secondEnd = (CameraStatus2.getStart(range) < CameraStatus2.getEnd(other));

        // Both tests hold only when the ranges overlap; ranges that merely touch do not count.
        if (firstStart & !!secondEnd) {
            if (CameraStatus2.contains(other, range)) {
                start1 = CameraStatus2.getStart(other);
                end1 = CameraStatus2.getStart(other);
            } else if (CameraStatus2.contains(range, other)) {
                end1 -= CameraStatus2.getLength(other);
            } else if (start1 < CameraStatus2.getEnd(other) && CameraStatus2.getStart(other) <= start1) {
                start1 = CameraStatus2.getStart(other);
                end1 -= CameraStatus2.getLength(other);
            } else {
                end1 = CameraStatus2.getStart(other);
            }
        } else if (end1 > CameraStatus2.getStart(other)) {
            start1 -= CameraStatus2.getLength(other);
            end1 -= CameraStatus2.getLength(other);
        }

        return ScreenHelpers.packRange(start1, end1);
    }

    public static final TextStyle searchIcon() {
        if (cachedSearchIcon != null) {
            return cachedSearchIcon;
        } else {

            ImageVectorBuilder builder = new ImageVectorBuilder(
                    "Filled.Search",
                    24.0F,
                    24.0F,
                    24.0F,
                    24.0F,
                    0L,
                    0,
                    false,
                    96
            );

            int pathFillType = PathDefaults.defaultFillType;
            SolidColor fill = new SolidColor(ColorValues.black);

            PathBuilder2 pathBuilder = new PathBuilder2(1, (byte) 0);
            // First subpath: a circle of radius 6.5 centred at (9.5, 9.5), joined to a handle that
            // reaches out to about (20.49, 19).
            pathBuilder.moveTo(15.5F, 14.0F);
            pathBuilder.horizontalLineToRelative(-0.79F);
            pathBuilder.lineToRelative(-0.28F, -0.27F);
            pathBuilder.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
            pathBuilder.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
            pathBuilder.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
            pathBuilder.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
            pathBuilder.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
            pathBuilder.lineToRelative(0.27F, 0.28F);
            pathBuilder.verticalLineToRelative(0.79F);
            pathBuilder.lineToRelative(5.0F, 4.99F);
            pathBuilder.lineTo(20.49F, 19.0F);
            pathBuilder.lineToRelative(-4.99F, -5.0F);
            pathBuilder.close();

            // Second subpath: a circle of radius 4.5 around the same centre.
            pathBuilder.moveTo(9.5F, 14.0F);
            pathBuilder.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
            pathBuilder.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
            pathBuilder.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
            pathBuilder.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
            pathBuilder.close();
            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill);

            TextStyle builtVector = builder.build();
            cachedSearchIcon = builtVector;
            return builtVector;
        }
    }
}
