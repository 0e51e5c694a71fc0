/*
 * Runs a recipe-driven colour and face-retouch filter over an ARGB pixel buffer in three
 * full-image passes, with small numeric helpers alongside. beautify first maps every pixel through
 * a 33-point-per-axis colour table into a float RGB buffer. It then runs edge-aware noise
 * reduction and masked skin, eye and teeth retouching into a second float buffer. Finally it
 * applies a slimming warp, sharpening, grain and vignette, and blends the result with the source
 * by the recipe intensity. Each pass reads only the buffer the previous one wrote, per-pixel
 * scratch arrays are reused throughout, and onProgress is invoked once per row in every pass.
 */
package unnamed;

import com.norvilor.photobooth.domain.filters.BeautyRecipe;
import com.norvilor.photobooth.domain.filters.FilterRecipe;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.DBUtil;
import kotlin.jvm.functions.Function0;

public abstract class BeautyFilter {
    /**
     * Passes the connection straight to Room's DBUtil; no other member here calls it.
     */
    public static final void dropFtsSyncTriggers(SQLiteConnection db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    // 5x5 binomial (1-4-6-4-1) blur sampled at the given radius
    public static void blur5x5(float[] rgb, int w, int h, int x, int y, float radius, float[] out, float[] sample) {
        // Cleared first because the loop below only accumulates into out.
        Arrays.fill(out, 0, out.length, 0f);
        for (int dy = -2; dy <= 2; dy++) {
            for (int dx = -2; dx <= 2; dx++) {
                float horizontalWeight = dx == 0 ? 6f : (Math.abs(dx) == 1 ? 4f : 1f);
                float verticalWeight = dy == 0 ? 6f : (Math.abs(dy) == 1 ? 4f : 1f);
                // Taps are spaced radius pixels apart, so a fractional radius lands between pixels
                // and is bilinearly interpolated, and taps past the border are clamped to the
                // edge.
                sampleBilinearRgb(rgb, w, h, x + dx * radius, y + dy * radius, sample);
                // The 25 separable products sum to 16*16 = 256, so dividing by 256 makes out a
                // weighted average: the centre tap gets 36/256 and each corner 1/256.
                float total = horizontalWeight * verticalWeight / 256f;
                for (int c = 0; c < 3; c++) {
                    out[c] += sample[c] * total;
                }
            }
        }
    }

    // Integer hash of a lattice point mapped to [-1, 1)
    public static float hashNoise(int x, int y) {
        // Same (x, y) always gives the same value, so the grain pattern is stable across calls and
        // rows.
        int n = x * 374761393 ^ 0x4F425432 ^ y * 668265263;
        n ^= n >>> 13;
        n *= 1274126177;
        n ^= n >>> 16;
        // The low 8 bits are 0..255, which becomes -128..127 after the shift and -1 to 0.9921875
        // after dividing by 128.
        return ((n & 255) - 128) / 128f;
    }

    /**
     * Returns a pixel radius built from the long edge, the sampler's peak scale, the widest layer
     * segment and the profile factor. For a 1280 long edge with peak term 0 and no layers:
     * max(2.4, 0) + 3.84 + 0 + 3 = 9.24, which rounds up to 10.
     */
    public static int featherRadius(int width, int height, BilinearSampler bbox, float profile) {
        float longEdge = Math.max(width, height);
        // The EMPTY sampler contributes nothing to the peak-based term.
        float f = bbox == BilinearSampler.EMPTY ? 0.0f : ((bbox.peakScale * 0.036f) * longEdge);
        // Finds the largest segment width; with no layers f2 stays null and the edge-fade term
        // becomes 0.
        Iterator<SegmentSample> it = bbox.layers.iterator();
        Float f2 = null;
        if (it.hasNext()) {
            f2 = Float.valueOf(it.next().width);
            while (it.hasNext()) {
                f2 = Float.valueOf(Math.max(f2.floatValue(), it.next().width));
            }
        }
        float f3 = f2 != null ? f2.floatValue() : 0.0f;
        float edgeFade = f3 * 0.035f * longEdge * profile;
        float minPixel = 2.4f * longEdge / 1280;
        return (int) Math.ceil(Math.max(minPixel, f) + (0.003f * longEdge) + edgeFade + 3f);
    }

    /**
     * Linear interpolation: t = 0 gives a, t = 1 gives b, and t outside [0, 1] extrapolates.
     */
    public static float mix(float a, float b, float t) {
        return (b - a) * t + a;
    }

    /**
     * Returns a new ARGB array the same length as argb; w*h is the processed region, while
     * dispW/dispH with the lift and cropY offsets place it inside the display frame used for
     * masks, vignette and grain.
     */
    public static int[] beautify(int[] argb, int w, int h, FilterRecipe recipe, BilinearSampler bbox, int dispW, int dispH, int lift, int cropY, Lut3d lut, Function0 onProgress) {
        float hi;
        // Everything below reads the validated copy; a neutral recipe skips all passes but still
        // returns a fresh array, so the caller never gets the input back.
        FilterRecipe r = recipe.validated();
        if (r.isNeutral()) {
            return Arrays.copyOf(argb, argb.length);
        }
        int count = w * h;
        // Both float buffers hold three interleaved RGB floats per pixel in 0..1 and are indexed
        // as pixel * 3 + channel.
        float[] afterLut = new float[count * 3];
        float[] afterNR = new float[count * 3];
        float[] px = new float[3];
        float[] tmp = new float[3];
        float[] nrAccum = new float[3];
        // fl and fm receive four-channel samples from the sampler's pixels and alphaBytes planes
        // respectively.
        float[] fl = new float[4];
        float[] fm = new float[4];
        float[] blurA = new float[3];
        float[] blurB = new float[3];
        float[] work = new float[3];
        // Three linear-light triples: 0-2 the current pixel, 3-5 the small blur, 6-8 the large
        // blur.
        float[] lab = new float[9];

        // Pass 1: trilinear lookup in the 33x33x33 colour table
        int y = 0;
        while (y < h) {
            onProgress.invoke();
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int p = argb[i];
                // Alpha is ignored in this pass; only the colour bytes go through the table.
                float rf = RangeUtils.coerceIn(((p >>> 16) & 255) / 255f, 0f, 1f);
                float gf = RangeUtils.coerceIn(((p >>> 8) & 255) / 255f, 0f, 1f);
                float bf = RangeUtils.coerceIn((p & 255) / 255f, 0f, 1f);
                // Scaling by 32 spreads 0..1 over the 33 grid points per axis.
                float rcoord = rf * 32f;
                float gcoord = gf * 32f;
                float bcoord = bf * 32f;
                int ri = (int) rcoord;
                // Clamping to 31 keeps ri + 1 within the table: a byte of 255 gives coordinate 32,
                // ri 31 and rt 1, so all weight falls on the top grid point.
                if (ri > 31) ri = 31;
                int gi = (int) gcoord;
                if (gi > 31) gi = 31;
                int bi = (int) bcoord;
                if (bi > 31) bi = 31;
                float rt = rcoord - ri;
                float gt2 = gcoord - gi;
                float bt = bcoord - bi;
                Arrays.fill(px, 0, 3, 0f);
                for (int dz = 0; dz < 2; dz++) {
                    for (int dy = 0; dy < 2; dy++) {
                        for (int dx = 0; dx < 2; dx++) {
                            float wr = dx == 0 ? (1f - rt) : rt;
                            float wg2 = dy == 0 ? (1f - gt2) : gt2;
                            float wb2 = dz == 0 ? (1f - bt) : bt;
                            float lutWeight = wr * wg2 * wb2;
                            // Blue varies slowest and red fastest, with four floats per entry, of
                            // which only the first three are read.
                            int lutIdx = (((bi + dz) * 33 + (gi + dy)) * 33 + (ri + dx)) * 4;
                            for (int c = 0; c < 3; c++) {
                                px[c] += lut.data[lutIdx + c] * lutWeight;
                            }
                        }
                    }
                }
                System.arraycopy(px, 0, afterLut, i * 3, px.length);
            }
            y++;
        }

        BeautyRecipe beauty = r.getBeauty();
        boolean beautyActive = beauty.isActive();
        // 1.0 for a 1280-pixel long edge, so radii below grow with output size.
        float exportScale = Math.max(dispW, dispH) / 1280f;
        // Range sigma for the bilateral filter: 0.025 with no noise reduction, 0.095 at a setting
        // of 1.
        float sensor = 0.025f + r.getNoiseReduction() * 0.07f;
        // A 1280 long edge gives 1.4 pixels; the floor of 0.5 keeps taps off the centre for small
        // outputs.
        float detailRadius = Math.max(0.5f, 1.4f * exportScale);

        // Pass 2: noise reduction and face retouching
        for (int yy = 0; yy < h; yy++) {
            onProgress.invoke();
            for (int xx = 0; xx < w; xx++) {
                int index = yy * w + xx;
                for (int c = 0; c < 3; c++) {
                    px[c] = afterLut[index * 3 + c];
                    nrAccum[c] = px[c];
                }
                float luma = FilterLutGenerator.luminance(px);
                // Pixel centre in the display frame, normalised by each display dimension, for
                // mask lookup.
                float nx = (xx + lift + 0.5f) / dispW;
                float ny = (yy + cropY + 0.5f) / dispH;
                bbox.sampleBilinear(bbox.pixels, nx, ny, fl);
                bbox.sampleBilinear(bbox.alphaBytes, nx, ny, fm);
                // A zero first channel falls back to 0.3, because it later scales the blur radii.
                if (fm[0] == 0f) {
                    fm[0] = 0.3f;
                }
                // With beauty disabled, the face-region masks (skin, eye, under-eye, teeth) are
                // zeroed, while fm still feeds the skin term below.
                if (!beauty.getEnabled()) {
                    Arrays.fill(fl, 0, 4, 0f);
                }
                // When skipped, nrAccum still equals px, so the blend below and the eye high-pass
                // later change nothing.
                if (r.getNoiseReduction() > 0f || fl[1] * beauty.getEyeClarity() > 0f) {
                    float totalWeight = 1.0f;
                    for (int oy = -1; oy <= 1; oy++) {
                        for (int ox = -1; ox <= 1; ox++) {
                            if (ox != 0 || oy != 0) {
                                sampleBilinearRgb(afterLut, w, h, xx + ox * detailRadius, yy + oy * detailRadius, tmp);
                                float diff2 = 0.0f;
                                for (int c2 = 0; c2 < 3; c2++) {
                                    diff2 += (float) Math.pow(tmp[c2] - px[c2], 2.0);
                                }
                                // Gaussian weight on squared colour distance, times 0.75 for edge
                                // neighbours and 0.5 for diagonals; the centre counts 1. With
                                // sensor 0.025 and diff2 0.00125: exp(-1) ≈ 0.37, times 0.75 ≈
                                // 0.28.
                                float weight = (float) Math.exp((-diff2) / ((2.0f * sensor) * sensor)) * ((ox == 0 || oy == 0) ? 0.75f : 0.5f);
                                for (int c3 = 0; c3 < 3; c3++) {
                                    nrAccum[c3] += tmp[c3] * weight;
                                }
                                totalWeight += weight;
                            }
                        }
                    }
                    for (int c4 = 0; c4 < 3; c4++) {
                        nrAccum[c4] = nrAccum[c4] / totalWeight;
                    }
                }
                for (int c5 = 0; c5 < 3; c5++) {
                    // At most 65 percent of the filtered colour is used; a noise-reduction setting
                    // of 0 leaves px unchanged.
                    px[c5] = mix(px[c5], nrAccum[c5], r.getNoiseReduction() * 0.65f);
                }
                // A pixel counts as skin if either sampler plane marks it.
                float skin = Math.max(fl[0], fm[3]);
                if (skin > 0.0f && beautyActive) {
                    // With the 0.3 fallback and a 1280 long edge, minSide is 384, giving blur
                    // radii of 1.344 and 6.912 pixels.
                    float minSide = fm[0] * Math.max(dispW, dispH);
                    if (fl[0] > 0.0f && (beauty.getSkinSmoothness() > 0.0f || beauty.getBlemishReduction() > 0.0f)) {
                        blur5x5(afterLut, w, h, xx, yy, Math.max(0.5f, 0.0035f * minSide), blurA, tmp);
                        blur5x5(afterLut, w, h, xx, yy, Math.max(0.75f, minSide * 0.018f), blurB, tmp);
                    } else {
                        // Without blurs, both blur triples equal the pixel, so every band
                        // difference below is zero.
                        System.arraycopy(px, 0, blurA, 0, px.length);
                        System.arraycopy(px, 0, blurB, 0, px.length);
                    }
                    float cheek = fm[1];
                    float shadow = fm[2];
                    float skinMask = fl[0];
                    float underEye = fl[2];
                    for (int c6 = 0; c6 < 3; c6++) {
                        lab[c6] = srgbToLinear(px[c6]);
                        lab[c6 + 3] = srgbToLinear(blurA[c6]);
                        lab[c6 + 6] = srgbToLinear(blurB[c6]);
                    }
                    // Rec. 709 luminance of the large blur, used to normalise differences by local
                    // brightness.
                    float lmid = (lab[6] * 0.2126f) + (lab[7] * 0.7152f) + (lab[8] * 0.0722f);
                    float smallDiff = 0.0f;
                    for (int c7 = 0; c7 < 3; c7++) {
                        smallDiff += (float) Math.pow(lab[c7 + 3] - lab[c7 + 6], 2.0);
                    }
                    float smallDiff2 = (float) Math.sqrt(smallDiff);
                    float detailEdge = smallDiff2 / (lmid + 0.08f);
                    // Maps detailEdge 0.14..0.5 onto 0..1; protect is 1 on flat areas and falls to
                    // 0 at strong edges.
                    float normalizedEdge = RangeUtils.coerceIn((detailEdge - 0.14f) / 0.36f, 0.0f, 1.0f);
                    float protect = 1.0f - (normalizedEdge * normalizedEdge * (3.0f - (2.0f * normalizedEdge)));
                    float shadedProtect = protect * (1.0f - shadow);
                    float rr = lab[0] - lab[6];
                    float gg2 = lab[1] - lab[7];
                    float bb = lab[2] - lab[8];
                    float rgbDiff = 0.0f;
                    for (int c8 = 0; c8 < 3; c8++) {
                        rgbDiff += (float) Math.pow(lab[c8] - lab[c8 + 3], 2.0);
                    }
                    // Ratio of fine detail to the total deviation from the large blur, eased
                    // between 0.25 and 0.7.
                    float structure = smoothstep(0.25f, 0.7f, ((float) Math.sqrt(rgbDiff)) / (((float) Math.sqrt((rr * rr) + (gg2 * gg2) + (bb * bb))) + 1.0E-4f));
                    float smoothMask = (1.0f - smoothstep(0.03f, 0.12f, ((float) Math.sqrt(rgbDiff)) / (lmid + 0.08f))) * shadow * protect;
                    float smoothAmount = beauty.getSkinSmoothness() * smoothMask * 0.5f;
                    float smoothProtect = Math.max(protect, (1.0f - smoothstep(0.45f, 0.85f, detailEdge)) * structure) * (1.0f - shadow);
                    // Grows where the pixel is darker than its surroundings, or redder than its
                    // green-blue average, relative to local brightness.
                    float porePenalty = smoothstep(0.02f, 0.16f, Math.max((-((0.2126f * rr) + (0.7152f * gg2) + (0.0722f * bb))) / (lmid + 0.08f), (rr - ((gg2 + bb) * 0.5f)) / (lmid + 0.08f)));
                    // Bound on fine detail kept back: 0.008 in black, 0.033 where the large blur
                    // is at full luminance.
                    float toneMicro = 0.008f + (0.025f * lmid);
                    for (int c9 = 0; c9 < 3; c9++) {
                        float body = lab[c9];
                        float bodyDetail = body - lab[c9 + 3];
                        // Removes the band between the small and large blurs in proportion to
                        // smoothness.
                        float base = body - beauty.getSkinSmoothness() * 0.82f * (lab[c9 + 3] - lab[c9 + 6]);
                        float strongSlope = 1.0f - (0.72f * beauty.getTexturePreservation());
                        float textured = base - strongSlope * beauty.getSkinSmoothness() * 0.9f * bodyDetail;
                        // Clamps fine detail so only small texture is re-added.
                        float boundedDetail = RangeUtils.coerceIn(bodyDetail, -toneMicro, toneMicro);
                        float keptDetail = beauty.getTexturePreservation() * boundedDetail * 0.4f;
                        float smoothOver = (textured - body) * shadedProtect + body;
                        float safeSmooth = smoothOver - (bodyDetail * smoothAmount);
                        float healRemove = 0.92f * beauty.getBlemishReduction() * porePenalty * smoothProtect;
                        // Moves toward the large blur plus kept texture by healRemove, never below
                        // 0.
                        float healedChannel = Math.max(0f, (lab[c9 + 6] + keptDetail - safeSmooth) * healRemove + safeSmooth);
                        // The skin mask gates the whole retouch: 0 keeps the pixel, 1 takes the
                        // healed value.
                        work[c9] = (healedChannel - body) * skinMask + body;
                    }
                    float slin = RangeUtils.coerceIn(FilterLutGenerator.luminance(work), 0f, 1f);
                    float smax = Math.max(work[0], Math.max(work[1], work[2]));
                    float shadowSoft = smoothstep(0.008f, 0.08f, slin) * (1.0f - smoothstep(0.14f, 0.48f, slin));
                    float underEyeAmount = beauty.getUnderEyeSoftening() * 0.85f * underEye * shadowSoft * (1.0f - shadow);
                    float brightnessGain = underEyeAmount + (((0.6f * beauty.getSkinBrightness()) + (0.3f * beauty.getFaceBrightness())) * skin);
                    // Exposure-style gain of 2^gain that fades out as the brightest channel nears
                    // 0.98, capped at 1/smax so that channel cannot pass 1. With smax 0.5 and gain
                    // 0.5, 2^0.5 ≈ 1.414 stays under the cap of 2.
                    float toneGain = Math.min((float) Math.pow(2.0, (1.0f - smoothstep(0.65f, 0.98f, smax)) * brightnessGain), 1.0f / Math.max(smax, 1e-5f));
                    float cheekAmount = Math.abs(beauty.getCheekTint()) * cheek * (slin / (slin + 0.14f));
                    float tintMask = cheekAmount * (1.0f - smoothstep(0.55f, 0.95f, slin));
                    // The sign of cheek tint picks between the two tint colour sets below; its
                    // magnitude sets strength.
                    boolean blush = beauty.getCheekTint() < 0.0f;
                    float targetLum = blush ? 0.0017931997f : 0.010798801f;
                    for (int c10 = 0; c10 < 3; c10++) {
                        float tint;
                        if (blush) {
                            if (c10 == 0) {
                                tint = 0.038f;
                            } else {
                                tint = c10 != 1 ? 0.012f : -0.01f;
                            }
                        } else {
                            if (c10 == 0) {
                                tint = 0.032f;
                            } else {
                                tint = c10 != 1 ? -0.014f : 0.007f;
                            }
                        }
                        // +1 for red, 0 for green, -1 for blue, so skin tone trades red against
                        // blue.
                        float hueWarm = c10 == 0 ? 1.0f : (c10 != 2 ? 0.0f : -1.0f);
                        float skinToneGain = 1.0f + (beauty.getSkinTone() * hueWarm * 0.018f * skin);
                        float finalColor = (tint - targetLum) * tintMask + work[c10] * toneGain * skinToneGain;
                        work[c10] = RangeUtils.coerceIn(finalColor, 0.0f, 1.0f);
                        // Linear back to sRGB
                        if (work[c10] <= 0.0031308f) {
                            hi = work[c10] * 12.92f;
                        } else {
                            hi = (1.055f * ((float) Math.pow(work[c10], 1.0f / 2.4f))) - 0.055f;
                        }
                        work[c10] = hi;
                    }
                    for (int c11 = 0; c11 < 3; c11++) {
                        px[c11] = work[c11];
                    }
                }
                for (int c12 = 0; c12 < 3; c12++) {
                    // A single luminance difference applied equally to all channels; it is zero
                    // whenever noise reduction did not run.
                    float highPass = luma - FilterLutGenerator.luminance(nrAccum);
                    px[c12] = px[c12] + (RangeUtils.coerceIn(highPass, -0.035f, 0.035f) * 0.5f * fl[1] * beauty.getEyeClarity());
                }
                float maxc = Math.max(px[0], Math.max(px[1], px[2]));
                float minc = Math.min(px[0], Math.min(px[1], px[2]));
                // Bright, low-saturation pixels inside the teeth mask, measured on the luma from
                // before retouching.
                float teethMask = smoothstep(0.5f, 0.85f, luma) * fl[3] * (1.0f - smoothstep(0.12f, 0.35f, maxc - minc));
                float whiten = beauty.getTeethWhitening() * teethMask;
                float pxl = FilterLutGenerator.luminance(px);
                for (int c13 = 0; c13 < 3; c13++) {
                    float gray = mix(px[c13], pxl, 0.5f);
                    // Half-desaturates, then lifts the result 6 percent toward white.
                    float whitened = (1f - gray) * 0.06f + gray;
                    afterNR[index * 3 + c13] = RangeUtils.coerceIn(mix(px[c13], whitened, whiten), 0.0f, 1.0f);
                }
            }
        }

        int[] out = new int[argb.length];
        float[] mliqOffset = new float[2];
        float[] mliqSrc = new float[4];
        // Slimming works in coordinates normalised by the long edge on both axes, unlike the
        // per-dimension mask lookup in pass 2.
        float depthScale = Math.max(dispW, dispH);
        // A 1280 long edge gives 0.5, so one grain lattice cell spans two display pixels.
        float grainScale = 640f / Math.max(dispW, dispH);
        float slimAmount = beauty.getEnabled() ? beauty.getFaceSlimming() * r.getIntensity() : 0f;

        // Pass 3: face slimming warp, detail, grain, vignette and blend with the source
        for (int yy = 0; yy < h; yy++) {
            onProgress.invoke();
            for (int xx = 0; xx < w; xx++) {
                int index = yy * w + xx;
                int base = index * 3;

                List<SegmentSample> segments = bbox.layers;
                float nx = (xx + lift + 0.5f) / depthScale;
                float ny = (yy + cropY + 0.5f) / depthScale;

                mliqOffset[0] = 0f;
                mliqOffset[1] = 0f;
                if (!(slimAmount <= 0f)) {
                    // At most 16 segments contribute to the warp.
                    int segCount = Math.min(segments.size(), 16);
                    float totalWeight = 0f;
                    for (int i = 0; i < segCount; i++) {
                        SegmentSample seg = segments.get(i);
                        float dx2 = nx - seg.center.x;
                        float dy2 = ny - seg.center.y;
                        // Projects the offset onto the segment direction (along) and its
                        // perpendicular (perp).
                        float along = dy2 * seg.dirY + dx2 * seg.dirX;
                        float perp = -dx2 * seg.dirY + dy2 * seg.dirX;
                        float normalX = (Math.abs(along) - seg.width * 0.28f) / (seg.width * 0.35f);
                        float normalY = (perp - seg.perpOffset) / (seg.height * 0.3f);
                        // Elliptical falloff that is 1 at the ellipse centre and 0 outside it.
                        float segWeight = Math.max(0f, 1f - normalX * normalX - normalY * normalY);
                        if (segWeight != 0f) {
                            // Eases |along| between 0.11 and 0.23 of the width and perp between
                            // 0.05 and 0.14 of the height, so the push fades near the segment
                            // centre line.
                            float sa = RangeUtils.coerceIn((Math.abs(along) - seg.width * 0.11f) / (seg.width * 0.23f - seg.width * 0.11f), 0f, 1f);
                            float caps = (3f - 2f * sa) * sa * sa;
                            float sb = RangeUtils.coerceIn((perp - seg.height * 0.05f) / (seg.height * 0.14f - seg.height * 0.05f), 0f, 1f);
                            float caps2 = (3f - 2f * sb) * sb * sb;
                            float horizontalProfile = segWeight * segWeight * caps * caps2;
                            // Pushes along the segment axis, away from its centre when along is
                            // positive; at slim 1 the push is at most 3.5 percent of the width,
                            // scaled by the profile.
                            float delta = Math.signum(along) * seg.width * 0.035f * horizontalProfile * slimAmount;
                            mliqOffset[0] = mliqOffset[0] + delta * seg.dirX * horizontalProfile;
                            mliqOffset[1] = mliqOffset[1] + delta * seg.dirY * horizontalProfile;
                            totalWeight += horizontalProfile;
                        }
                    }
                    // Weighted average over contributing segments; with none, the offset stays
                    // zero.
                    if (totalWeight > 0f) {
                        mliqOffset[0] = mliqOffset[0] / totalWeight;
                        mliqOffset[1] = mliqOffset[1] / totalWeight;
                    }
                }

                // Offsets in long-edge units are converted back to source pixels.
                float displaceX = xx + mliqOffset[0] * depthScale;
                float displaceY = yy + mliqOffset[1] * depthScale;
                // Only warped pixels are resampled; the rest read their own values exactly.
                boolean warped = mliqOffset[0] != 0f || mliqOffset[1] != 0f;
                if (warped) {
                    sampleBilinearRgb(afterNR, w, h, displaceX, displaceY, px);
                } else {
                    for (int c = 0; c < 3; c++) {
                        px[c] = afterNR[base + c];
                    }
                }

                float luma = FilterLutGenerator.luminance(px);
                float sharp = 0f;
                if (r.getSharpness() > 0f) {
                    // Local luma minus the mean of four neighbours, clamped to ±0.05 before
                    // scaling.
                    float edge = luma - sampleCross(afterNR, w, h, displaceX, displaceY, tmp, Math.max(0.5f, exportScale));
                    sharp = RangeUtils.coerceIn(edge, -0.05f, 0.05f) * r.getSharpness();
                }

                float clarity = 0f;
                if (r.getDefinition() > 0f) {
                    // A wider cross for clarity: 0.003 of the long edge, 3.84 pixels at 1280.
                    float edge = luma - sampleCross(afterNR, w, h, displaceX, displaceY, tmp, Math.max(0.5f, Math.max(dispW, dispH) * 0.003f));
                    clarity = RangeUtils.coerceIn(edge, -0.08f, 0.08f) * r.getDefinition() * 0.6f;
                }

                float detailAmount = sharp + clarity;
                float grainValue = 0f;

                if (r.getGrain() > 0f) {
                    // Value noise: hashed lattice corners blended with smoothstep weights.
                    float gx = (xx + lift + 0.5f) * grainScale;
                    float gy = (yy + cropY + 0.5f) * grainScale;
                    float gx0f = (float) Math.floor(gx);
                    float gy0f = (float) Math.floor(gy);
                    float fx2 = gx - gx0f;
                    float fy2 = gy - gy0f;
                    float fx3 = (3f - 2f * fx2) * fx2 * fx2;
                    float fy3 = (3f - 2f * fy2) * fy2 * fy2;
                    int gx0 = (int) gx0f;
                    int gx1 = gx0 + 1;
                    int gy0 = (int) gy0f;
                    float top = mix(hashNoise(gx0, gy0), hashNoise(gx1, gy0), fx3);
                    float bot = mix(hashNoise(gx0, gy0 + 1), hashNoise(gx1, gy0 + 1), fx3);
                    float noise = mix(top, bot, fy3) * 1.35f;
                    // 4*l*(1-l) peaks at mid grey and is zero at black and white, so grain spares
                    // the extremes.
                    grainValue = (1f - luma) * (4f * luma) * (r.getGrain() * noise * 0.09f);
                }

                // Distance from the display centre over 0.55 of the long edge, eased from 0.45 to
                // 1. A 1280x720 corner gives about 734/704 ≈ 1.04, which is full vignette.
                float vignette = smoothstep(0.45f, 1.0f, (float) Math.hypot(xx + lift + 0.5f - dispW * 0.5f, yy + cropY + 0.5f - dispH * 0.5f) / (Math.max(dispW, dispH) * 0.55f));
                float vignetteAmount = 1f - r.getVignette() * vignette * 0.55f;

                int alpha;
                if (warped) {
                    // Interpolates premultiplied channels so transparent neighbours do not bleed
                    // colour into the sample.
                    float sx = RangeUtils.coerceIn(displaceX, 0f, w - 1f);
                    float sy = RangeUtils.coerceIn(displaceY, 0f, h - 1f);
                    int x0 = (int) sx;
                    int y0 = (int) sy;
                    int x1 = Math.min(x0 + 1, w - 1);
                    int y1 = Math.min(y0 + 1, h - 1);
                    float tx = sx - x0;
                    float ty = sy - y0;
                    for (int c = 0; c < 4; c++) {
                        float topPixel = mix(channelAt(w, x0, y0, c, argb), channelAt(w, x1, y0, c, argb), tx);
                        float bottomPixel = mix(channelAt(w, x0, y1, c, argb), channelAt(w, x1, y1, c, argb), tx);
                        float premulChannel = mix(topPixel, bottomPixel, ty);
                        mliqSrc[c] = premulChannel;
                    }
                    // Undo premultiplication
                    for (int c = 0; c < 3; c++) {
                        mliqSrc[c] = mliqSrc[c] / Math.max(mliqSrc[3], 1e-5f);
                    }
                }

                if (!warped) {
                    // Unwarped pixels keep their original alpha byte.
                    alpha = argb[index] & 0xFF000000;
                } else {
                    float a = mliqSrc[3];
                    int aByte = RangeUtils.coerceIn(Math.round(a * 255f), 0, 255);
                    alpha = aByte << 24;
                }

                for (int c = 0; c < 3; c++) {
                    float op = warped ? (mliqSrc[c]) : (((argb[index] >>> (16 - c * 8)) & 255) / 255f);
                    // Intensity blends between the source colour and the processed colour with
                    // detail, grain and vignette applied.
                    float ms = mix(op, RangeUtils.coerceIn((px[c] + detailAmount + grainValue) * vignetteAmount, 0f, 1f), r.getIntensity());
                    int comp = RangeUtils.coerceIn(Math.round(ms * 255f), 0, 255);
                    alpha |= comp << (16 - c * 8);
                }
                out[index] = alpha;
            }
        }
        return out;
    }

    // Mean luminance of the four samples at +/- radius horizontally and vertically
    public static final float sampleCross(float[] rgb, int w, int h, float x, float y, float[] sample, float radius) {
        float sum = 0f;
        sampleBilinearRgb(rgb, w, h, x + radius, y, sample);
        sum = 0f + FilterLutGenerator.luminance(sample);

        sampleBilinearRgb(rgb, w, h, x - radius, y, sample);
        sum += FilterLutGenerator.luminance(sample);

        sampleBilinearRgb(rgb, w, h, x, y + radius, sample);
        sum += FilterLutGenerator.luminance(sample);

        sampleBilinearRgb(rgb, w, h, x, y - radius, sample);
        sum += FilterLutGenerator.luminance(sample);

        return sum * 0.25f;
    }

    public static void sampleBilinearRgb(float[] rgb, int w, int h, float x, float y, float[] out) {
        // Clamping repeats the edge pixels for coordinates outside the image, and x1/y1 stay in
        // range at the last row or column. For x = 3.25, x0 is 3 and tx is 0.25.
        float cx = RangeUtils.coerceIn(x, 0f, w - 1f);
        float cy = RangeUtils.coerceIn(y, 0f, h - 1f);
        int x0 = (int) cx;
        int y0 = (int) cy;
        int x1 = Math.min(x0 + 1, w - 1);
        int y1 = Math.min(y0 + 1, h - 1);
        float tx = cx - x0;
        float ty = cy - y0;
        for (int c = 0; c < 3; c++) {
            float top = mix(rgb[(y0 * w + x0) * 3 + c], rgb[(y0 * w + x1) * 3 + c], tx);
            float bot = mix(rgb[(y1 * w + x0) * 3 + c], rgb[(y1 * w + x1) * 3 + c], tx);
            out[c] = mix(top, bot, ty);
        }
    }

    // Premultiplied channel value; channel 3 is alpha
    public static final float channelAt(int w, int x, int y, int channel, int[] argb) {
        // No bounds check here; the warp path passes coordinates already clamped to the image.
        int p = argb[y * w + x];
        float a = (p >>> 24) / 255f;
        if (channel == 3) {
            return a;
        }
        return ((p >>> (16 - channel * 8)) & 255) / 255f * a;
    }

    public static float smoothstep(float edge0, float edge1, float x) {
        // 0 below edge0, 1 above edge1, with a Hermite curve between; smoothstep(0, 1, 0.25) = 2.5
        // * 0.0625 = 0.15625.
        float t = RangeUtils.coerceIn((x - edge0) / (edge1 - edge0), 0f, 1f);
        return (3f - 2f * t) * t * t;
    }

    // sRGB-encoded channel to linear light
    private static float srgbToLinear(float c) {
        // Standard sRGB decoding: a linear segment up to 0.04045, then a 2.4 power curve.
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
    }
}
