/*
 * Rasterizes a list of FaceMesh segments into two RGBA byte masks and packs them, with per-segment
 * geometry samples, into a BilinearSampler. renderSegments calls smoothFalloff for each soft
 * elliptical shape and PolylineHitTester.edgeFalloff for outlined polygons, and combines segments
 * per channel by taking the maximum. The other static helpers stand apart: tagged Android logging
 * gated by Log.isLoggable, and index and argument checks that throw with formatted messages, where
 * badPositionIndex builds the messages for checkPositionIndexes.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.math.MathKt;

public abstract class RenderUtils {

    public static BilinearSampler renderSegments(ArrayList remap, int gridSize, int gridHeight) {
        // An empty list returns the shared BilinearSampler.EMPTY without allocating any buffers.
        if (remap.isEmpty()) {
            return BilinearSampler.EMPTY;
        }
        float maxDim = Math.max(gridSize, gridHeight);
        // The longer grid side maps to 512 pixels and the other keeps the aspect ratio, never
        // dropping below 1. For example, 1920 by 1080 gives 512 by 288, so each buffer holds
        // 512*288*4 = 589824 bytes.
        int width = Math.max(1, MathKt.roundToInt(gridSize * 512.0F / maxDim));
        int height = Math.max(1, MathKt.roundToInt(gridHeight * 512.0F / maxDim));
        int totalChannels = width * height * 4;
        // Master channels are R fill, G point coverage, B backward-point coverage and A bridge
        // coverage.
        byte[] masterBuffer = new byte[totalChannels];
        // R = clamped segment width, G = side coverage, B = anchor coverage, A = segment coverage
        byte[] stickerBuffer = new byte[totalChannels];
        for (FaceMesh segmentInput : (ArrayList<FaceMesh>) remap) {
            Float rotation = segmentInput.rotation;
            NormPoint startNorm = segmentInput.axisStart;
            NormPoint endNorm = segmentInput.axisEnd;
            float segWidth = segmentInput.width;
            float segHeight = segmentInput.height;
            double rotRad = rotation.floatValue();
            float cosL = (float) Math.cos(rotRad);
            float sinL = (float) Math.sin(rotRad);
            float endX = endNorm.x;
            float endY = endNorm.y;
            float startX = startNorm.x;
            float startY = startNorm.y;
            float axisLength = (float) Math.hypot(endX - startX, endY - startY);
            // The axis length that sizes the point ellipses is floored at 30% of the segment
            // width, so width 0.4 gives at least 0.12.
            float minLength = segWidth * 0.3F;
            if (axisLength < minLength) {
                axisLength = minLength;
            }
            List points = segmentInput.points;
            PolylineHitTester maskHitTester = new PolylineHitTester(segmentInput.outline);
            Iterable cutouts = (Iterable) segmentInput.cutouts;
            ArrayList cutoutTesters = new ArrayList<>(ListUtils.collectionSizeOrDefault(cutouts, 10));
            for (List polygon : (Iterable<List>) cutouts) {
                cutoutTesters.add(new PolylineHitTester(polygon));
            }
            Iterable holes = (Iterable) segmentInput.holes;
            ArrayList holeTesters = new ArrayList<>(ListUtils.collectionSizeOrDefault(holes, 10));
            for (List polygon : (Iterable<List>) holes) {
                holeTesters.add(new PolylineHitTester(polygon));
            }
            PolylineHitTester innerHitTester = new PolylineHitTester(segmentInput.innerOutline);
            Iterable pointIterable = (Iterable) points;
            ArrayList forwardPoints = new ArrayList<>(ListUtils.collectionSizeOrDefault(pointIterable, 10));
            for (NormPoint pt : (Iterable<NormPoint>) pointIterable) {
                // Forward points sit 0.065*height along (sinL, -cosL) from each point; backward
                // points below sit 0.035*height the opposite way.
                forwardPoints.add(new NormPoint(sinL * segHeight * 0.065F + pt.x, pt.y - cosL * segHeight * 0.065F));
            }
            ArrayList backwardPoints = new ArrayList<>(ListUtils.collectionSizeOrDefault(pointIterable, 10));
            for (NormPoint pt : (Iterable<NormPoint>) pointIterable) {
                backwardPoints.add(new NormPoint(pt.x - sinL * segHeight * 0.035F, cosL * segHeight * 0.035F + pt.y));
            }
            ArrayList sidePoints = new ArrayList<>(ListUtils.collectionSizeOrDefault(pointIterable, 10));
            int index = 0;
            for (Object item : pointIterable) {
                int nextIndex = index + 1;
                // index is an int counter, and this guards against it wrapping negative on more
                // than Integer.MAX_VALUE points.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                NormPoint pt = (NormPoint) item;
                // the first point is pushed to one side, all others to the opposite side
                float side = index == 0 ? -1.0F : 1.0F;
                float sideOffset = side * segWidth * 0.065F;
                // Each side point moves 0.18*height along (-sinL, cosL) and moves sideOffset along
                // (cosL, sinL).
                sidePoints.add(new NormPoint(cosL * sideOffset + pt.x - sinL * segHeight * 0.18F,
                        cosL * segHeight * 0.18F + (sideOffset * sinL + pt.y)));
                index = nextIndex;
            }
            NormPoint leftPoint = segmentInput.leftPoint;
            NormPoint rightPoint = segmentInput.rightPoint;
            float leftX = leftPoint.x;
            float rightX = rightPoint.x;
            float leftY = leftPoint.y;
            float rightY = rightPoint.y;
            // The x of bridgeCenter is the midpoint of leftPoint and rightPoint, and its y
            // averages those two with lowerPoint; bridgeWidth is the distance between left and
            // right.
            NormPoint bridgeCenter = new NormPoint((leftX + rightX) * 0.5F,
                    (leftY + rightY + segmentInput.lowerPoint.y) / 3.0F);
            float bridgeWidth = (float) Math.hypot(leftX - rightX, leftY - rightY);
            float axisCenterX = (startNorm.x + endNorm.x) * 0.5F;
            float axisCenterY = (startY + endY) * 0.5F;
            NormPoint anchor = segmentInput.anchor;
            float anchorX = anchor.x;
            float anchorY = anchor.y;
            // anchorMidpoint lies halfway between the axis midpoint and the anchor;
            // anchorDistance, the gap between them, lengthens the first anchor ellipse.
            NormPoint anchorMidpoint = new NormPoint((axisCenterX + anchorX) * 0.5F, (axisCenterY + anchorY) * 0.5F);
            float anchorDistance = (float) Math.hypot(anchorX - axisCenterX, anchorY - axisCenterY);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Both coordinates divide by the larger dimension, so x and y share one scale
                    // to match the 512 mapping. The +0.5 samples pixel centres, so x=0 of 512
                    // gives px≈0.00098.
                    float px = (x + 0.5F) / Math.max(width, height);
                    float py = (y + 0.5F) / Math.max(width, height);
                    float faceCoverageAlpha;
                    // A polygon outline with area takes priority; otherwise an ellipse with
                    // half-extents 0.5*width by 0.48*height around center is used.
                    if (maskHitTester.hasArea) {
                        faceCoverageAlpha = maskHitTester.edgeFalloff(px, py, 0.05F * segWidth);
                    } else {
                        faceCoverageAlpha = smoothFalloff(cosL, sinL, px, py, segmentInput.center, segWidth * 0.5F,
                                segHeight * 0.48F, 0.2F);
                    }
                    // Pixels with zero coverage are skipped, so neither buffer changes there for
                    // this segment.
                    if (faceCoverageAlpha != 0.0F) {
                        int pointCount = ((Collection) points).size();
                        float pointAlpha = 0.0F;
                        float backwardAlpha = 0.0F;
                        float bodyAlpha = faceCoverageAlpha;
                        for (int pointIndex = 0; pointIndex < pointCount; pointIndex++) {
                            NormPoint bodyPoint = (NormPoint) points.get(pointIndex);
                            NormPoint forwardPoint = (NormPoint) forwardPoints.get(pointIndex);
                            NormPoint backwardPoint = (NormPoint) backwardPoints.get(pointIndex);
                            // The ellipses around body and forward points carve bodyAlpha only
                            // when there are no cutout or hole polygons; when polygons exist, the
                            // loops after this one do the carving instead.
                            if (cutoutTesters.isEmpty()) {
                                bodyAlpha *= 1.0F - smoothFalloff(cosL, sinL, px, py, bodyPoint, 0.24F * axisLength,
                                        0.032F * segHeight, 0.35F);
                            }
                            if (holeTesters.isEmpty()) {
                                bodyAlpha = (1.0F - smoothFalloff(cosL, sinL, px, py, forwardPoint, axisLength * 0.3F,
                                        segHeight * 0.026F, 0.5F)) * bodyAlpha;
                            }
                            // pointAlpha and backwardAlpha keep the strongest ellipse over all
                            // points rather than adding them up.
                            pointAlpha = Math.max(pointAlpha, smoothFalloff(cosL, sinL, px, py, bodyPoint,
                                    axisLength * 0.19F, segHeight * 0.037F, 0.25F));
                            backwardAlpha = Math.max(backwardAlpha, smoothFalloff(cosL, sinL, px, py, backwardPoint,
                                    axisLength * 0.43F, segHeight * 0.115F, 1.0F));
                        }
                        // Each cutout or hole multiplies bodyAlpha by 1 minus its edge falloff, so
                        // overlapping shapes compound.
                        for (PolylineHitTester tester : (ArrayList<PolylineHitTester>) cutoutTesters) {
                            bodyAlpha *= 1.0F - tester.edgeFalloff(px, py, segWidth * 0.008F);
                        }
                        for (PolylineHitTester tester : (ArrayList<PolylineHitTester>) holeTesters) {
                            bodyAlpha *= 1.0F - tester.edgeFalloff(px, py, 0.009F * segWidth);
                        }
                        float innerAlpha;
                        // The inner area comes from the inner outline when it has area, else from
                        // an ellipse at bridgeCenter; fillAlpha then removes it from bodyAlpha.
                        if (innerHitTester.hasArea) {
                            innerAlpha = innerHitTester.edgeFalloff(px, py, 0.012F * segWidth);
                        } else {
                            innerAlpha = smoothFalloff(cosL, sinL, px, py, bridgeCenter, bridgeWidth * 0.66F,
                                    segHeight * 0.065F, 0.4F);
                        }
                        float fillAlpha = (1.0F - innerAlpha) * bodyAlpha;
                        // anchorAlpha is the stronger of an ellipse at anchorMidpoint and one at
                        // the anchor itself.
                        float anchorAlpha = Math.max(
                                smoothFalloff(cosL, sinL, px, py, anchorMidpoint, segWidth * 0.14F,
                                        0.075F * segHeight + anchorDistance * 0.5F, 0.45F),
                                smoothFalloff(cosL, sinL, px, py, segmentInput.anchor, segWidth * 0.16F,
                                        segHeight * 0.1F, 0.45F));
                        float bridgeAlpha = smoothFalloff(cosL, sinL, px, py, bridgeCenter, bridgeWidth * 0.37F,
                                segHeight * 0.022F, 0.4F);
                        int idx = (y * width + x) * 4;
                        int alphaIndex = idx + 3;
                        // Sticker R is rewritten only when this segment covers the pixel more than
                        // any earlier one, so the most-covering segment's width wins. The alpha
                        // read here is the value from before this segment raises it below. Width
                        // is clamped to [0,1], so 0.4 stores 102.
                        float existingStickerA = (stickerBuffer[alphaIndex] & 0xff) / 255.0F;
                        if (faceCoverageAlpha > existingStickerA) {
                            stickerBuffer[idx] = (byte) MathKt.roundToInt(kotlin.ranges.RangesKt.coerceIn(segWidth, 0.0F, 1.0F) * 255.0F);
                        }
                        Iterator sideIterator = sidePoints.iterator();
                        Float sideAlpha;
                        // With no side points, sideAlpha stays null and counts as 0, so green gets
                        // nothing.
                        if (!sideIterator.hasNext()) {
                            sideAlpha = null;
                        } else {
                            NormPoint firstSidePoint = (NormPoint) sideIterator.next();
                            float sideRadiusV = 0.14F * segHeight;
                            float sideRadiusU = 0.23F * segWidth;
                            float maxSideAlpha = smoothFalloff(cosL, sinL, px, py, firstSidePoint, sideRadiusU,
                                    sideRadiusV, 1.0F);
                            while (sideIterator.hasNext()) {
                                maxSideAlpha = Math.max(maxSideAlpha, smoothFalloff(cosL, sinL, px, py,
                                        (NormPoint) sideIterator.next(), sideRadiusU, sideRadiusV, 1.0F));
                            }
                            sideAlpha = maxSideAlpha;
                        }
                        // Side coverage is suppressed where the anchor shapes are strong and is
                        // limited to the filled body.
                        float sideCoverage = (1.0F - anchorAlpha)
                                * ((sideAlpha != null ? sideAlpha.floatValue() : 0.0F) * fillAlpha);
                        int greenIndex = idx + 1;
                        // G, B and A each keep the maximum across segments, comparing stored bytes
                        // as unsigned through & 0xff.
                        stickerBuffer[greenIndex] = (byte) Math.max(stickerBuffer[greenIndex] & 0xff,
                                MathKt.roundToInt(sideCoverage * 255.0F));
                        int blueIndex = idx + 2;
                        stickerBuffer[blueIndex] = (byte) Math.max(stickerBuffer[blueIndex] & 0xff,
                                MathKt.roundToInt(anchorAlpha * 255.0F));
                        stickerBuffer[alphaIndex] = (byte) Math.max(stickerBuffer[alphaIndex] & 0xff,
                                MathKt.roundToInt(faceCoverageAlpha * 255.0F));
                        // Channel 0 takes fillAlpha directly, while channels 1 to 3 scale point,
                        // backward and bridge alpha by face coverage; each keeps the maximum over
                        // segments.
                        for (int channel = 0; channel < 4; channel++) {
                            int channelIndex = idx + channel;
                            float channelValue;
                            if (channel != 0) {
                                channelValue = channel != 1
                                        ? channel != 2 ? bridgeAlpha * faceCoverageAlpha : backwardAlpha * faceCoverageAlpha
                                        : pointAlpha * faceCoverageAlpha;
                            } else {
                                channelValue = fillAlpha;
                            }
                            masterBuffer[channelIndex] = (byte) Math.max(masterBuffer[channelIndex] & 0xff,
                                    MathKt.roundToInt(channelValue * 255.0F));
                        }
                    }
                }
            }
        }
        ArrayList destination = new ArrayList<>();
        Iterator iterator = remap.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Only meshes flagged exported produce samples, and ListUtils.take caps them at 16, so
            // the sample list can be shorter than the mask input.
            if (((FaceMesh) item).exported) {
                destination.add(item);
            }
        }
        Iterable iterable = (Iterable) ListUtils.take(destination, 16);
        ArrayList samples = new ArrayList<>(ListUtils.collectionSizeOrDefault(iterable, 10));
        for (FaceMesh segment : (Iterable<FaceMesh>) iterable) {
            NormPoint start = segment.axisStart;
            float startX = start.x;
            NormPoint end = segment.axisEnd;
            float endX = end.x;
            float centerX = (startX + endX) * 0.5F;
            float startY = start.y;
            float endY = end.y;
            float centerY = (startY + endY) * 0.5F;
            NormPoint center = new NormPoint(centerX, centerY);
            // The sample angle comes from the axis direction via atan2, not from the rotation
            // field used for the masks.
            double angle = (float) Math.atan2(endY - startY, endX - startX);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            NormPoint anchor = segment.anchor;
            float anchorX = anchor.x;
            NormPoint left = segment.leftPoint;
            float leftX = left.x;
            NormPoint right = segment.rightPoint;
            // The target lies halfway between the left-right midpoint and the anchor.
            float targetX = ((leftX + right.x) * 0.5F + anchorX) * 0.5F;
            float anchorY = anchor.y;
            float targetY = ((left.y + right.y) * 0.5F + anchorY) * 0.5F;
            // The last value is the target's offset from the axis centre projected on the axis
            // normal (-sin, cos). For a horizontal axis (cos 1, sin 0) it equals targetY -
            // centerY.
            samples.add(new SegmentSample(center, segment.width, segment.height, cos, sin,
                    (targetY - centerY) * cos + -(targetX - centerX) * sin));
        }
        return new BilinearSampler(width, height, masterBuffer, stickerBuffer, samples);
    }

    // Falloff inside an ellipse around center, rotated by (cosL, sinL)
    public static final float smoothFalloff(float cosL, float sinL, float px, float py, NormPoint center, float radiusUV, float controlUV, float coverageSoftness) {
        float dxMain = px - center.x;
        float dyMain = py - center.y;
        // Radii are floored at 0.0001, so a zero radius cannot divide by zero.
        float udenom = radiusUV < 0.0001F ? 0.0001F : radiusUV;
        float vdenom = controlUV < 0.0001F ? 0.0001F : controlUV;
        // u and v are the offset in the rotated frame, scaled so that the ellipse edge sits at
        // distance 1.
        float uRaw = (dyMain * sinL + dxMain * cosL) / udenom;
        float vRaw = (dyMain * cosL + -dxMain * sinL) / vdenom;
        float radial = 1.0F - (float) Math.sqrt(vRaw * vRaw + uRaw * uRaw);
        // radial is 1 at the centre and 0 on the edge. Dividing by coverageSoftness makes it reach
        // 1 sooner, and the clamp zeroes everything outside. The smoothstep 3f²-2f³ then eases the
        // result: halfway to the edge with softness 1 gives f=0.5 and result 0.5, and with
        // softness 0.5 it gives f=1 and result 1.
        float falloff = kotlin.ranges.RangesKt.coerceIn(radial / coverageSoftness, 0.0F, 1.0F);
        return (3.0F - 2.0F * falloff) * falloff * falloff;
    }

    public static void logDebug(String tag, String format, Object arg) {
        String fullTag = "TRuntime.".concat(tag);
        // Tags get the TRuntime. prefix. Level 3 is Log.DEBUG, and String.format runs only when
        // that level is enabled.
        if (Log.isLoggable(fullTag, 3)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    public static void logError(String tag, String message, Exception exception) {
        String fullTag = "TRuntime.".concat(tag);
        // Level 6 is Log.ERROR.
        if (Log.isLoggable(fullTag, 6)) {
            Log.e(fullTag, message, exception);
        }
    }

    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        // The valid range is 0 <= index < size. A negative index is reported before size is looked
        // at, so a negative size throws IllegalArgumentException only when index >= 0. For
        // example, index 5 with size 3 gives "index (5) must be less than size (3)".
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            }
            message = ArrowUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = ArrowUtils.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // Indexes are valid when 0 <= start <= end <= size. The message blames start first, then
        // end, and only then their order, so start 2, end 1, size 5 reports end less than start.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? ArrowUtils.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndex(end, size, "end index") : badPositionIndex(start, size, "start index"));
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (condition) {
            return;
        }
        // A false condition throws IllegalStateException carrying message unchanged.
        throw new IllegalStateException(message);
    }

    public static String badPositionIndex(int index, int size, String desc) {
        // Returns the message rather than throwing it, except for a non-negative index with a
        // negative size, which throws IllegalArgumentException.
        if (index < 0) {
            return ArrowUtils.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return ArrowUtils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        throw new IllegalArgumentException("negative size: " + size);
    }
}
