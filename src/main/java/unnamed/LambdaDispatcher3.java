/*
 * Single-argument function object whose kind, fixed at construction, picks one of thirty branches
 * in invoke. Branches deactivate or hide active layout nodes, negate a flag, set JSON builder
 * options, map values to strings with a dash for null, or run one DAO query on a connection
 * session and return its result. Two branches draw on a DrawingScope: one draws a thirds grid, a
 * centre cross and corner brackets, the other a radial gradient. Most side-effect branches return
 * the unit value.
 */
package unnamed;

import com.norvilor.photobooth.data.database.PhotocardSessionDao_Impl;
import com.norvilor.photobooth.data.database.PhotographerFrameDao_Impl;
import com.norvilor.photobooth.data.database.PhotographerSessionDao_Impl;
import com.norvilor.photobooth.utils.photocard.PhotocardPendingGeneration;

import java.util.List;

import kotlinx.serialization.json.JsonBuilder;

public final class LambdaDispatcher3 implements ap4 {
    /**
     * Values 0 to 28 have their own case; every other value, negatives included, takes the default
     * branch's media path query.
     */
    public final int kind;

    public  LambdaDispatcher3( int id) {
        this.kind = id;
    }

    @Override
    public final Object invoke( Object receiver) {
        int id = this.kind;
        UnitValue U = UnitValue.INSTANCE;
        switch (id) {
            case 0:
                {
                     LayoutNodes node = (LayoutNodes) receiver;
                    // Only an active node is changed; an inactive one is left as is, and the unit
                    // value is returned either way.
                    if (node.isActive()) {
                        node.setActive( false);
                    }
                    return U;
                }
            case 1:
                {
                     LayoutNodes node;
                    node = (LayoutNodes) receiver;
                    // Hides rather than deactivates, and only when the node is active; cases 1 and
                    // 2 do the same thing.
                    if (node.isActive()) {
                        node.setVisible( false);
                    }
                    return U;
                }
            case 2:
                {
                     LayoutNodes node;
                    node = (LayoutNodes) receiver;
                    if (node.isActive()) {
                        node.setVisible( false);
                    }
                    return U;
                }
            case 3:
                // getClass acts as a null check: a null receiver throws NullPointerException here,
                // before the cast; later branches use it the same way.
                receiver.getClass();
                 Flaggable flaggable = (Flaggable) receiver;
                 boolean wasFlagged = flaggable.isFlagged();
                // Returns the negation as a boxed Boolean, so a flagged item yields false and an
                // unflagged one true.
                return !wasFlagged;
            case 4:
                {
                     // The receiver is only cast: a wrong type throws ClassCastException, and
                     // otherwise nothing changes.
                     AbstractPlaceable cont = (AbstractPlaceable) receiver;
                    return U;
                }
            case 5:
                {
                     String value;
                    value = (String) receiver;
                    value.getClass();
                    // Returns a non-null string unchanged.
                    return value;
                }
            case 6:
                {
                     final JsonBuilder builder;
                    builder = (JsonBuilder) receiver;
                    builder.getClass();
                    // Cases 6, 7, 12, 14 and 24 configure the builder in the same way, so that
                    // keys not in the target type are ignored during decoding instead of causing a
                    // failure.
                    builder.setIgnoreUnknownKeys( true);
                    return U;
                }
            case 7:
                {
                     final JsonBuilder builder;
                    builder = (JsonBuilder) receiver;
                    builder.getClass();
                    builder.setIgnoreUnknownKeys( true);
                    return U;
                }
            case 8:
                {
                     Object value;
                    value = receiver;
                    // Null, or an object whose toString returns null, maps to a single dash; for
                    // example, 42 becomes "42" and null becomes "-".
                    if (value != null) {
                         final String asString = value.toString();
                        if (asString != null) {
                            return asString;
                        }
                    }
                    return "-";
                }
            case 9:
                {
                     final JsonBuilder builder;
                    builder = (JsonBuilder) receiver;
                    builder.getClass();
                    // Makes the encoder also write properties that hold their default values.
                    builder.setEncodeDefaults( true);
                    return U;
                }
            case 10:
                {
                     PhotocardPendingGeneration it = (PhotocardPendingGeneration) receiver;
                    it.getClass();
                    return it.getSessionUuid();
                }
            case 11:
                {
                     Holder2 l;
                    l = (Holder2) receiver;
                    // Only null-checks the receiver, then returns the unit value.
                    l.getClass();
                    return U;
                }
            case 12:
                {
                     final JsonBuilder builder;
                    builder = (JsonBuilder) receiver;
                    builder.getClass();
                    builder.setIgnoreUnknownKeys( true);
                    return U;
                }
            case 13:
                {
                     ThemeState state;
                    state = (ThemeState) receiver;
                    state.getClass();
                    // Returns the state's value field as it stands.
                    return state.value;
                }
            case 14:
                {
                     final JsonBuilder builder;
                    builder = (JsonBuilder) receiver;
                    builder.getClass();
                    builder.setIgnoreUnknownKeys( true);
                    return U;
                }
            case 15:
                {
                     Box box;
                    box = (Box) receiver;
                    // The receiver is only cast, with no other effect.
                    return U;
                }
            case 16:
                // Cases 16 to 23, 28 and the default each pass the session to one static DAO
                // method and return its result unchanged.
                return PhotocardSessionDao_Impl.countCompletedSessions((ConnectionSession) receiver);
            case 17:
                return PhotocardSessionDao_Impl.queryPendingGenerationSessions((ConnectionSession) receiver);
            case 18:
                return PhotographerFrameDao_Impl.queryUnsyncedFrames((ConnectionSession) receiver);
            case 19:
                return PhotographerFrameDao_Impl.executeDeleteAllFrames((ConnectionSession) receiver);
            case 20:
                return PhotographerFrameDao_Impl.queryAllFrames((ConnectionSession) receiver);
            case 21:
                return PhotographerFrameDao_Impl.queryAllFramesSync((ConnectionSession) receiver);
            case 22:
                return PhotographerFrameDao_Impl.queryFrameCount((ConnectionSession) receiver);
            case 23:
                return PhotographerFrameDao_Impl.queryArtworkReferencePaths((ConnectionSession) receiver);
            case 24:
                {
                     final JsonBuilder builder;
                    builder = (JsonBuilder) receiver;
                    builder.getClass();
                    builder.setIgnoreUnknownKeys( true);
                    return U;
                }
            case 25:
                {
                     DrawingScope scope;
                    scope = (DrawingScope) receiver;
                    scope.getClass();
                    // The grid and cross use a copy of the base colour made with factor 0.15; the
                    // brackets use a copy made with 0.6.
                    final long baseColor = ColorValues.baseColor;
                    long tint = ColorValues.copy(0.15f, baseColor);
                    // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
                    // Grid lines at the thirds of the size.
                    long start1 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 3.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
                    float width1 = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 3.0f;
                    float height1 = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL));
                    // First vertical line at x = width/3, running from the top to the full height
                    // with stroke 1; for a 900 by 600 size it runs from (300,0) to (300,600).
                    DrawingScope.drawPointsWithDefaults(scope, tint, start1, (long) Float.floatToRawIntBits(width1) << 32 | Float.floatToRawIntBits(height1) & 0xFFFFFFFFL, 1.0f, 0, null, 496);
                    long start2 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 2.0f / 3.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
                    float width2 = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 2.0f / 3.0f;
                    float height2 = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL));
                    // Second vertical line at two thirds of the width: (600,0) to (600,600) in the
                    // same example.
                    DrawingScope.drawPointsWithDefaults(scope, tint, start2, (long) Float.floatToRawIntBits(width2) << 32 | Float.floatToRawIntBits(height2) & 0xFFFFFFFFL, 1.0f, 0, null, 496);
                    float hh1 = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) / 3.0f;
                    long start3 = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(hh1) & 0xFFFFFFFFL;
                    float end3x = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                    float hh2 = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) / 3.0f;
                    // First horizontal line at height/3 across the full width: (0,200) to
                    // (900,200).
                    DrawingScope.drawPointsWithDefaults(scope, tint, start3, (long) Float.floatToRawIntBits(end3x) << 32 | Float.floatToRawIntBits(hh2) & 0xFFFFFFFFL, 1.0f, 0, null, 496);
                    float hhh1 = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) * 2.0f / 3.0f;
                    long start4 = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(hhh1) & 0xFFFFFFFFL;
                    float end4x = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                    float hhh2 = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) * 2.0f / 3.0f;
                    // Second horizontal line at two thirds of the height: (0,400) to (900,400).
                    DrawingScope.drawPointsWithDefaults(scope, tint, start4, (long) Float.floatToRawIntBits(end4x) << 32 | Float.floatToRawIntBits(hhh2) & 0xFFFFFFFFL, 1.0f, 0, null, 496);
                    // Cross at the center.
                    float centerX = Float.intBitsToFloat((int) (scope.getCenter() >> 32)) - 40.0f;
                    float centerY = Float.intBitsToFloat((int) (scope.getCenter() & 0xFFFFFFFFL));
                    long hStart1 = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
                    float centerX2 = Float.intBitsToFloat((int) (scope.getCenter() >> 32)) + 40.0f;
                    float centerY2 = Float.intBitsToFloat((int) (scope.getCenter() & 0xFFFFFFFFL));
                    // The horizontal arm of the cross spans 40 units on each side of the centre
                    // with stroke 2; for centre (450,300) it runs from (410,300) to (490,300).
                    DrawingScope.drawPointsWithDefaults(scope, tint, hStart1, (long) Float.floatToRawIntBits(centerX2) << 32 | Float.floatToRawIntBits(centerY2) & 0xFFFFFFFFL, 2.0f, 0, null, 496);
                    float centerX3 = Float.intBitsToFloat((int) (scope.getCenter() >> 32));
                    float centerY3 = Float.intBitsToFloat((int) (scope.getCenter() & 0xFFFFFFFFL)) - 40.0f;
                    long vStart = (long) Float.floatToRawIntBits(centerX3) << 32 | Float.floatToRawIntBits(centerY3) & 0xFFFFFFFFL;
                    float centerX4 = Float.intBitsToFloat((int) (scope.getCenter() >> 32));
                    float centerY4 = Float.intBitsToFloat((int) (scope.getCenter() & 0xFFFFFFFFL)) + 40.0f;
                    // The vertical arm spans 40 units above and below the centre: (450,260) to
                    // (450,340).
                    DrawingScope.drawPointsWithDefaults(scope, tint, vStart, (long) Float.floatToRawIntBits(centerX4) << 32 | Float.floatToRawIntBits(centerY4) & 0xFFFFFFFFL, 2.0f, 0, null, 496);
                    // Corner brackets.
                    long cornerColor = ColorValues.copy(0.6f, baseColor);
                    // The inset comes from 15% of the width only, and it is used on both axes;
                    // with width 900 each bracket corner sits 135 units in from each edge, and
                    // each arm is 60 units long.
                    float cornerLen = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.15f;
                    final float cornerStroke = 4.0f;
                    long topLeft = (long) Float.floatToRawIntBits(cornerLen) << 32 | Float.floatToRawIntBits(cornerLen) & 0xFFFFFFFFL;
                    float cornerEnd = cornerLen + 60.0f;
                    long topLeftHorizontalEnd = (long) Float.floatToRawIntBits(cornerEnd) << 32 | Float.floatToRawIntBits(cornerLen) & 0xFFFFFFFFL;
                    // Top-left horizontal arm: (135,135) to (195,135).
                    DrawingScope.drawPointsWithDefaults(scope, cornerColor, topLeft, topLeftHorizontalEnd, cornerStroke, 0, null, 496);
                    long topLeft2 = (long) Float.floatToRawIntBits(cornerLen) << 32 | Float.floatToRawIntBits(cornerLen) & 0xFFFFFFFFL;
                    long topLeftVerticalEnd = (long) Float.floatToRawIntBits(cornerLen) << 32 | Float.floatToRawIntBits(cornerEnd) & 0xFFFFFFFFL;
                    // Top-left vertical arm: (135,135) to (135,195).
                    DrawingScope.drawPointsWithDefaults(scope, cornerColor, topLeft2, topLeftVerticalEnd, cornerStroke, 0, null, 496);
                    long topRight = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - cornerLen) << 32 | Float.floatToRawIntBits(cornerLen) & 0xFFFFFFFFL;
                    long topRightHorizontalEnd = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - cornerLen - 60.0f) << 32 | Float.floatToRawIntBits(cornerLen) & 0xFFFFFFFFL;
                    // The top-right arm runs inward, from (765,135) to (705,135).
                    DrawingScope.drawPointsWithDefaults(scope, cornerColor, topRight, topRightHorizontalEnd, cornerStroke, 0, null, 496);
                    long topRight2 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - cornerLen) << 32 | Float.floatToRawIntBits(cornerLen) & 0xFFFFFFFFL;
                    long topRightVerticalEnd = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - cornerLen) << 32 | Float.floatToRawIntBits(cornerEnd) & 0xFFFFFFFFL;
                    // Top-right vertical arm: (765,135) to (765,195).
                    DrawingScope.drawPointsWithDefaults(scope, cornerColor, topRight2, topRightVerticalEnd, cornerStroke, 0, null, 496);
                    float halfH = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) - cornerLen;
                    long bottomLeft = (long) Float.floatToRawIntBits(cornerLen) << 32 | Float.floatToRawIntBits(halfH) & 0xFFFFFFFFL;
                    float halfH2 = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) - cornerLen;
                    long bottomLeftHorizontalEnd = (long) Float.floatToRawIntBits(cornerEnd) << 32 | Float.floatToRawIntBits(halfH2) & 0xFFFFFFFFL;
                    // Bottom-left corner at y = height - inset, 465 for height 600; its arm runs
                    // from (135,465) to (195,465).
                    DrawingScope.drawPointsWithDefaults(scope, cornerColor, bottomLeft, bottomLeftHorizontalEnd, cornerStroke, 0, null, 496);
                    float halfH3 = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) - cornerLen;
                    long bottomLeft2 = (long) Float.floatToRawIntBits(cornerLen) << 32 | Float.floatToRawIntBits(halfH3) & 0xFFFFFFFFL;
                    float halfH4 = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) - cornerLen - 60.0f;
                    // This arm runs upward, from (135,465) to (135,405).
                    DrawingScope.drawPointsWithDefaults(scope, cornerColor, bottomLeft2, (long) Float.floatToRawIntBits(cornerLen) << 32 | Float.floatToRawIntBits(halfH4) & 0xFFFFFFFFL, cornerStroke, 0, null, 496);
                    float bottomHeight1 = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - cornerLen;
                    float right = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) - cornerLen;
                    // Bottom-right corner at (width - inset, height - inset), which is (765,465)
                    // in the example; its arm runs left to x 705.
                    long bottomRight = (long) Float.floatToRawIntBits(bottomHeight1) << 32 | Float.floatToRawIntBits(right) & 0xFFFFFFFFL;
                    long bottomRightHorizontalEnd = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - cornerLen - 60.0f) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) - cornerLen) & 0xFFFFFFFFL;
                    DrawingScope.drawPointsWithDefaults(scope, cornerColor, bottomRight, bottomRightHorizontalEnd, cornerStroke, 0, null, 496);
                    float width3 = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - cornerLen;
                    float height3 = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) - cornerLen;
                    long bottomRight2 = (long) Float.floatToRawIntBits(width3) << 32 | Float.floatToRawIntBits(height3) & 0xFFFFFFFFL;
                    long bottomRightVerticalEnd = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - cornerLen) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) - cornerLen - 60.0f) & 0xFFFFFFFFL;
                    // Bottom-right vertical arm runs upward, from (765,465) to (765,405).
                    DrawingScope.drawPointsWithDefaults(scope, cornerColor, bottomRight2, bottomRightVerticalEnd, cornerStroke, 0, null, 496);
                    return U;
                }
            case 26:
                {
                     DrawingScope scope;
                    scope = (DrawingScope) receiver;
                    scope.getClass();
                    // Two gradient stops: the white colour, then the dark colour copied with
                    // factor 0.35.
                    final List<ColorValues> stops = CollectionUtilsKt.listOfOrEmpty(new ColorValues[] { new ColorValues(ColorValues.whiteColor), new ColorValues(ColorValues.copy(0.35f, ColorValues.darkColor))});
                    long center = scope.getCenter();
                    final long sz = scope.getSize();
                    // Masking with 0x7FFFFFFF clears each float's sign bit, giving the absolute
                    // width and height; the radius is 70% of the larger one, so 900 by 600 gives
                    // 630.
                    float maxDim = Math.max(Float.intBitsToFloat((int) ((sz >> 32) & 0x7FFFFFFFL)), Float.intBitsToFloat((int) (sz & 0x7FFFFFFFL))) * 0.7f;
                    DrawingScope.drawImageWithDefaults(scope, new Gradient(stops, null, center, maxDim), 0L, 0L, 0.0f, null, 126);
                    return U;
                }
            case 27:
                {
                     final Transformer transform;
                    transform = (Transformer) receiver;
                     // Builds two specs with first arguments 200 and 100; the first goes to
                     // scaleTo and the second to scaleBy, both with 2, and the two results are
                     // combined.
                     final DefaultSpec spec0 = FontFactory.create(200, 6, null);
                     final DefaultSpec spec1 = FontFactory.create(100, 6, null);
                    return Pair2.combine(Scaler.scaleTo(spec0, 2), Scaler.scaleBy(spec1, 2));
                }
            case 28:
                return PhotographerSessionDao_Impl.countTotalCompletedSessions((ConnectionSession) receiver);
            default:
                return PhotographerSessionDao_Impl.queryAllMediaPaths((ConnectionSession) receiver);
        }
    }
}
