/*
 * Produces an edited copy of a photo from a stored filter's settings. applyFilter draws the source
 * through one combined color matrix, then rewrites the copy in place with a per-pixel tonal and
 * HSL pass, seeded grain, and a radial vignette, in that order, skipping each pass whose settings
 * are neutral. The pixel passes work in row bands of a shared int buffer and call a callback once
 * per band. Per-hue adjustments come from a JSON string that is parsed against the fixed hue-range
 * table.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.norvilor.photobooth.data.database.FilterEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public abstract class PhotoFilters {
    /**
     * Each range is a name, a center hue in degrees and a half-width in degrees. Red is centred at
     * 0, and circular distance lets it reach hues near 360. Neighbouring ranges overlap, such as
     * red up to 34 and orange from 0.
     */
    public static final List HUE_RANGES = ListUtils.listOf(new HueRange[]{new HueRange("red", 0.0f, 34.0f), new HueRange("orange", 30.0f, 30.0f), new HueRange("yellow", 60.0f, 34.0f), new HueRange("green", 120.0f, 48.0f), new HueRange("cyan", 180.0f, 42.0f), new HueRange("blue", 235.0f, 48.0f), new HueRange("purple", 275.0f, 38.0f), new HueRange("magenta", 315.0f, 38.0f)});

    /**
     * The source bitmap is only read. The result is a new bitmap of the same size, and i is the
     * grain seed, so the same seed gives the same grain.
     */
    public static Bitmap applyFilter(Bitmap bitmap, FilterEntity filterEntity, int i) {
        bitmap.getClass();
        filterEntity.getClass();
        // The per-band callback passed to both pixel passes does nothing here.
        Function0 argCallback = () -> kotlin.Unit.INSTANCE;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        // getConfig can return null for some bitmaps, so the copy falls back to 32-bit ARGB.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap createBitmap = Bitmap.createBitmap(width, height, config);
        createBitmap.getClass();
        try {
            Canvas canvas = new Canvas(createBitmap);
            // Flag 3 is anti-aliasing plus bitmap filtering.
            Paint paint = new Paint(3);
            paint.setColorFilter(new ColorMatrixColorFilter(buildColorMatrix(filterEntity)));
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            // The HSL pass is costly per pixel, so it runs only when a tonal slider, vibrance, or
            // a non-empty hue map is set.
            if (filterEntity.getVibrance() != 0.0f || filterEntity.getHighlights() != 0.0f || filterEntity.getShadows() != 0.0f || filterEntity.getWhites() != 0.0f || filterEntity.getBlacks() != 0.0f || !parseHslAdjustments(filterEntity.getHslAdjustments()).isEmpty()) {
                applyHsl(createBitmap, filterEntity, argCallback);
            }
            if (filterEntity.getGrain() > 0.0f) {
                applyGrain(createBitmap, filterEntity.getGrain(), i, argCallback);
            }
            if (filterEntity.getVignette() > 0.0f) {
                applyVignette(createBitmap, filterEntity.getVignette());
            }
            return createBitmap;
        } catch (Throwable th) {
            if (!createBitmap.isRecycled()) {
                createBitmap.recycle();
            }
            throw th;
        }
    }

    /**
     * Adds signed noise to each pixel in place. f is a 0–100 strength and i is the seed.
     */
    public static void applyGrain(Bitmap bitmap, float f, int i, Function0 callback) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Rows are processed in bands of about 180000 pixels.
        int i2 = 180000 / width;
        if (i2 < 1) {
            i2 = 1;
        }
        // One buffer sized for a full band is reused for every band. Example: width 4000 gives 45
        // rows per band; a width over 180000 still gets one row.
        int[] iArr = new int[width * i2];
        // Strength 100 gives a maximum offset of 34 levels per channel. Strength 50 gives 17.
        float f2 = (f / 100.0f) * 34.0f;
        for (int i3 = 0; i3 < height; i3 += i2) {
            callback.invoke();
            // The last band may be shorter than the rest, and only its rows are read and written
            // back.
            int min = Math.min(i2, height - i3);
            bitmap.getPixels(iArr, 0, width, 0, i3, width, min);
            int i4 = 0;
            for (int i5 = 0; i5 < min; i5++) {
                int i6 = i3 + i5;
                for (int i7 = 0; i7 < width; i7++) {
                    // Noise hashed from the seed and the 2x2 block position.
                    int i8 = i ^ ((i7 / 2) * 374761393) ^ ((i6 / 2) * 668265263);
                    int i9 = (i8 ^ (i8 >>> 13)) * 1274126177;
                    // The low 8 bits of the hash, minus 128 and divided by 128, give a value in
                    // [-1, 1) that is scaled by the strength. Int multiplication wraps, as Java
                    // arithmetic does.
                    int i13 = (int) (((((i9 ^ (i9 >>> 16)) & 255) - 128) / 128.0f) * f2);
                    int i14 = iArr[i4];
                    int coerceIn = RangesKt.coerceIn(((i14 >> 16) & 255) + i13, 0, 255);
                    // The same offset goes to R, G and B, so the grain is colourless. Alpha is
                    // copied unchanged.
                    iArr[i4] = (RangesKt.coerceIn(((i14 >> 8) & 255) + i13, 0, 255) << 8) | ((coerceIn << 16) | (i14 & (-16777216))) | RangesKt.coerceIn((i14 & 255) + i13, 0, 255);
                    i4++;
                }
            }
            bitmap.setPixels(iArr, 0, width, 0, i3, width, min);
        }
    }

    /**
     * Adds tonal offsets from luma, then, when needed, converts to HSL, applies vibrance and
     * per-hue shifts, and converts back, band by band.
     */
    public static void applyHsl(Bitmap bitmap, FilterEntity filterEntity, Function0 callback) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int i = 180000 / width;
        if (i < 1) {
            i = 1;
        }
        int[] iArr = new int[width * i];
        Map parseHslAdjustments = parseHslAdjustments(filterEntity.getHslAdjustments());
        Iterable<HueRange> iterable = HUE_RANGES;
        // Only ranges that have a parsed adjustment are kept, in table order, so later loops skip
        // the lookups.
        ArrayList arrayList = new ArrayList();
        for (HueRange hueRange : iterable) {
            HslAdjustment hslAdjustment = (HslAdjustment) parseHslAdjustments.get(hueRange.name);
            Pair intPair2 = hslAdjustment != null ? new Pair(hueRange, hslAdjustment) : null;
            if (intPair2 != null) {
                arrayList.add(intPair2);
            }
        }
        boolean isEmpty = arrayList.isEmpty();
        // Each slider is divided by 100 before being used as a weight.
        float vibrance = filterEntity.getVibrance() / 100.0f;
        float highlights = filterEntity.getHighlights() / 100.0f;
        float shadows = filterEntity.getShadows() / 100.0f;
        float whites = filterEntity.getWhites() / 100.0f;
        float blacks = filterEntity.getBlacks() / 100.0f;
        float[] fArr = new float[3];
        for (int i2 = 0; i2 < height; i2 += i) {
            callback.invoke();
            int min = Math.min(i, height - i2);
            int i3 = width * min;
            bitmap.getPixels(iArr, 0, width, 0, i2, width, min);
            for (int i4 = 0; i4 < i3; i4++) {
                int i5 = iArr[i4];
                int i6 = i5 & (-16777216);
                float f = (i5 >> 16) & 255;
                float f2 = (i5 >> 8) & 255;
                float f3 = i5 & 255;
                // Luma uses Rec. 709 weights on 0–255 channels, divided down to 0–1.
                float f4 = ((f3 * 0.0722f) + ((0.7152f * f2) + (0.2126f * f))) / 255.0f;
                if (filterEntity.getHighlights() != 0.0f || filterEntity.getShadows() != 0.0f || filterEntity.getWhites() != 0.0f || filterEntity.getBlacks() != 0.0f) {
                    // Shadows weigh 1 at luma 0 and fade to 0 at 0.58. Highlights rise from 0.42
                    // to full at 1. Blacks cover luma below 0.3, and whites cover luma above 0.7.
                    float smoothstep = smoothstep(RangesKt.coerceIn((0.58f - f4) / 0.58f, 0.0f, 1.0f));
                    float smoothstep2 = smoothstep(RangesKt.coerceIn((f4 - 0.42f) / 0.58f, 0.0f, 1.0f));
                    float smoothstep3 = smoothstep(RangesKt.coerceIn((0.3f - f4) / 0.3f, 0.0f, 1.0f));
                    float smoothstep4 = smoothstep(RangesKt.coerceIn((f4 - 0.7f) / 0.3f, 0.0f, 1.0f));
                    // Example: luma 0.29 gives a shadow weight of smoothstep(0.5) = 0.5, so
                    // shadows 100 adds 21 to every channel. Values are left unclamped here, and
                    // the HSL step or the final pack clamps them.
                    float f5 = (smoothstep * shadows * 42.0f) + (smoothstep2 * highlights * 38.0f) + (smoothstep3 * blacks * 34.0f) + (smoothstep4 * whites * 30.0f);
                    f += f5;
                    f2 += f5;
                    f3 += f5;
                }
                // Without vibrance or hue ranges, the pixel skips HSL entirely and only the tonal
                // offset is packed.
                if (vibrance != 0.0f || !isEmpty) {
                    // RGB to HSL
                    float coerceIn = RangesKt.coerceIn(f, 0.0f, 255.0f) / 255.0f;
                    float coerceIn2 = RangesKt.coerceIn(f2, 0.0f, 255.0f) / 255.0f;
                    float coerceIn3 = RangesKt.coerceIn(f3, 0.0f, 255.0f) / 255.0f;
                    float max = Math.max(coerceIn, Math.max(coerceIn2, coerceIn3));
                    float min2 = Math.min(coerceIn, Math.min(coerceIn2, coerceIn3));
                    float f6 = max - min2;
                    float f7 = (min2 + max) / 2.0f;
                    float f8 = 0.0f;
                    float f9 = 0.0f;
                    if (f6 != 0.0f) {
                        // Saturation is chroma over 1 - |2L - 1|. Grey pixels, with zero chroma,
                        // keep hue and saturation at 0.
                        f9 = f6 / (1.0f - Math.abs((2.0f * f7) - 1.0f));
                        if (max == coerceIn) {
                            // The hue sector comes from the largest channel. When red is largest
                            // the result can be negative, and it is wrapped into 0–360 below.
                            f8 = ((coerceIn2 - coerceIn3) / f6) % 6.0f;
                        } else if (max == coerceIn2) {
                            f8 = ((coerceIn3 - coerceIn) / f6) + 2.0f;
                        } else {
                            f8 = 4.0f + ((coerceIn - coerceIn2) / f6);
                        }
                        f8 *= 60.0f;
                        if (f8 < 0.0f) {
                            f8 += 360.0f;
                        }
                    }
                    fArr[0] = f8;
                    fArr[1] = RangesKt.coerceIn(f9, 0.0f, 1.0f);
                    fArr[2] = RangesKt.coerceIn(f7, 0.0f, 1.0f);
                    if (vibrance != 0.0f) {
                        float f10 = fArr[1];
                        // Positive vibrance scales by the remaining headroom. Saturation 0.2 with
                        // vibrance 0.5 becomes 0.2 + 0.8 * 0.38 * 0.5 = 0.352. Negative vibrance
                        // subtracts up to 0.38.
                        fArr[1] = RangesKt.coerceIn(((vibrance > 0.0f ? 1.0f - f10 : 1.0f) * 0.38f * vibrance) + f10, 0.0f, 1.0f);
                    }
                    if (!isEmpty) {
                        // Ranges are applied one after another on the same HSL values. A pixel in
                        // two overlapping ranges is adjusted twice, and the later range sees the
                        // hue already shifted.
                        for (Pair entry : (ArrayList<Pair>) arrayList) {
                            HueRange hueRange2 = (HueRange) entry.getFirst();
                            HslAdjustment hslAdjustment2 = (HslAdjustment) entry.getSecond();
                            float f11 = fArr[0];
                            float f12 = hueRange2.center;
                            float f13 = hueRange2.width;
                            float f14 = f11 - f12;
                            // Weight falls off with the circular hue distance from the range center.
                            float smoothstep5 = smoothstep(RangesKt.coerceIn(1.0f - (Math.min(Math.abs(f14), 360.0f - Math.abs(f14)) / f13), 0.0f, 1.0f));
                            if (!(smoothstep5 <= 0.0f)) {
                                // Example: hue 350 is 10 degrees from red, which gives a weight of
                                // smoothstep(1 - 10/34) ≈ 0.85. A hue setting of 100 then shifts
                                // the hue by about 38 degrees, wrapping modulo 360.
                                float f15 = (fArr[0] + (hslAdjustment2.hue * 0.45f * smoothstep5)) % 360.0f;
                                if (f15 < 0.0f) {
                                    f15 += 360.0f;
                                }
                                fArr[0] = f15;
                                fArr[1] = RangesKt.coerceIn(fArr[1] + (((hslAdjustment2.saturation / 100.0f) * 0.55f) * smoothstep5), 0.0f, 1.0f);
                                fArr[2] = RangesKt.coerceIn(fArr[2] + (((hslAdjustment2.lightness / 100.0f) * 0.26f) * smoothstep5), 0.0f, 1.0f);
                            }
                        }
                    }
                    // HSL back to RGB
                    float f16 = fArr[0];
                    float f17 = fArr[1];
                    float f18 = fArr[2];
                    // Chroma, the second-largest component and the lightness offset m follow the
                    // standard HSL-to-RGB conversion.
                    float abs = (1.0f - Math.abs((2.0f * f18) - 1.0f)) * f17;
                    float abs2 = abs * (1.0f - Math.abs(((f16 / 60.0f) % 2.0f) - 1.0f));
                    float f19 = f18 - (abs / 2.0f);
                    // The 60-degree sectors decide which of R, G and B take chroma, the second
                    // component and zero.
                    if (!(f16 < 60.0f)) {
                        if (!(f16 < 120.0f)) {
                            if (f16 < 180.0f) {
                                coerceIn = 0.0f;
                                coerceIn2 = abs;
                                coerceIn3 = abs2;
                            } else if (!(f16 < 240.0f)) {
                                if (f16 < 300.0f) {
                                    coerceIn = abs2;
                                    coerceIn3 = abs;
                                } else {
                                    coerceIn = abs;
                                    coerceIn3 = abs2;
                                }
                                coerceIn2 = 0.0f;
                            } else {
                                coerceIn = 0.0f;
                                coerceIn2 = abs2;
                                coerceIn3 = abs;
                            }
                        } else {
                            coerceIn = abs2;
                            coerceIn2 = abs;
                            coerceIn3 = 0.0f;
                        }
                    } else {
                        coerceIn = abs;
                        coerceIn2 = abs2;
                        coerceIn3 = 0.0f;
                    }
                    float[] fArr2 = {RangesKt.coerceIn((coerceIn + f19) * 255.0f, 0.0f, 255.0f), RangesKt.coerceIn((coerceIn2 + f19) * 255.0f, 0.0f, 255.0f), RangesKt.coerceIn((coerceIn3 + f19) * 255.0f, 0.0f, 255.0f)};
                    f = fArr2[0];
                    f2 = fArr2[1];
                    f3 = fArr2[2];
                }
                // Channels are truncated to ints and clamped again, and the original alpha is
                // kept.
                iArr[i4] = ((RangesKt.coerceIn((int) f, 0, 255) << 16) | i6) | (RangesKt.coerceIn((int) f2, 0, 255) << 8) | RangesKt.coerceIn((int) f3, 0, 255);
            }
            bitmap.setPixels(iArr, 0, width, 0, i2, width, min);
        }
    }

    /**
     * Darkens the edges in place by drawing a black radial gradient over the whole bitmap.
     */
    public static void applyVignette(Bitmap bitmap, float f) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float f2 = width;
        float f3 = f2 / 2.0f;
        float f4 = height;
        float f5 = f4 / 2.0f;
        // The radius is 10% beyond the larger half-dimension, so the darkest stop lies just
        // outside the nearest edges along the longer axis.
        float max = Math.max(f3, f5) * 1.1f;
        // Vignette 100 gives an edge alpha of 180. The clamp caps alpha at 200.
        int coerceIn = RangesKt.coerceIn((int) ((f / 100.0f) * 180.0f), 0, 200);
        Canvas canvas = new Canvas(bitmap);
        // The gradient is transparent out to 45% of the radius, reaches a third of the edge alpha
        // at 75%, and full alpha at the radius. CLAMP keeps full alpha past it.
        RadialGradient radialGradient = new RadialGradient(f3, f5, max, new int[]{0, 0, Color.argb(coerceIn / 3, 0, 0, 0), Color.argb(coerceIn, 0, 0, 0)}, new float[]{0.0f, 0.45f, 0.75f, 1.0f}, Shader.TileMode.CLAMP);
        Paint paint = new Paint(1);
        paint.setShader(radialGradient);
        canvas.drawRect(0.0f, 0.0f, f2, f4, paint);
    }

    /**
     * Each stage is post-concatenated, so it applies after the stages before it: exposure and
     * brightness, contrast, temperature and tint, saturation, then fade. Neutral values are 0 for
     * the offset sliders and 1 for contrast and saturation.
     */
    public static ColorMatrix buildColorMatrix(FilterEntity filterEntity) {
        ColorMatrix colorMatrix = new ColorMatrix();
        if (filterEntity.getExposure() != 0.0f || filterEntity.getBrightness() != 0.0f) {
            float exposure = (filterEntity.getExposure() / 100.0f) + 1.0f;
            float brightness = filterEntity.getBrightness();
            // Exposure scales RGB by 1 + exposure/100. Brightness is added unscaled as an offset
            // in 0–255 units.
            colorMatrix.postConcat(new ColorMatrix(new float[]{exposure, 0.0f, 0.0f, 0.0f, brightness, 0.0f, exposure, 0.0f, 0.0f, brightness, 0.0f, 0.0f, exposure, 0.0f, brightness, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
        }
        if (filterEntity.getContrast() != 1.0f) {
            float contrast = filterEntity.getContrast();
            // The offset keeps mid-grey 127.5 fixed. Contrast 1.2 gives -25.5, and 127.5 * 1.2 -
            // 25.5 = 127.5.
            float f2 = ((1.0f - contrast) * 255.0f) / 2.0f;
            colorMatrix.postConcat(new ColorMatrix(new float[]{contrast, 0.0f, 0.0f, 0.0f, f2, 0.0f, contrast, 0.0f, 0.0f, f2, 0.0f, 0.0f, contrast, 0.0f, f2, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
        }
        if (filterEntity.getTemperature() != 0.0f || filterEntity.getTint() != 0.0f) {
            float temperature = filterEntity.getTemperature() / 100.0f;
            float tint = filterEntity.getTint() / 100.0f;
            float f3 = temperature * 0.25f;
            float f4 = (0.12f * tint) + 1.0f;
            // Temperature 100 scales red by 1.25 and blue by 0.75. Tint multiplies red and blue by
            // 1 + 0.12t and green by 1 - 0.22t.
            colorMatrix.postConcat(new ColorMatrix(new float[]{(f3 + 1.0f) * f4, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f - (tint * 0.22f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (1.0f - f3) * f4, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
        }
        if (filterEntity.getSaturation() != 1.0f) {
            ColorMatrix colorMatrix2 = new ColorMatrix();
            // setSaturation with 0 gives greyscale.
            colorMatrix2.setSaturation(filterEntity.getSaturation());
            colorMatrix.postConcat(colorMatrix2);
        }
        if (filterEntity.getFade() > 0.0f) {
            float fade = filterEntity.getFade() / 2.0f;
            // Fade lifts blacks and lowers whites. Fade 40 gives a scale of 0.9 and an offset of
            // 20, so 0 maps to 20 and 255 to 249.5.
            float f = 1.0f - (filterEntity.getFade() / 400.0f);
            colorMatrix.postConcat(new ColorMatrix(new float[]{f, 0.0f, 0.0f, 0.0f, fade, 0.0f, f, 0.0f, 0.0f, fade, 0.0f, 0.0f, f, 0.0f, fade, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
        }
        return colorMatrix;
    }

    /**
     * Expects an object keyed by range names, each holding optional h, s and l numbers that
     * default to 0. Keys outside the hue table are ignored.
     */
    public static Map parseHslAdjustments(String str) {
        if (str != null && !StringsKt.isBlank(str)) {
            try {
                JSONObject jsonObject2 = new JSONObject(str);
                Iterable<HueRange> iterable = HUE_RANGES;
                ArrayList arrayList = new ArrayList();
                for (HueRange hueRange : iterable) {
                    String str2 = hueRange.name;
                    Pair intPair2 = null;
                    if (jsonObject2.has(str2)) {
                        // A value that is not a JSON object throws here, which empties the whole
                        // result rather than just that entry.
                        JSONObject object = jsonObject2.getJSONObject(str2);
                        float hue = (float) object.optDouble("h", 0.0d);
                        float saturation = (float) object.optDouble("s", 0.0d);
                        float lightness = (float) object.optDouble("l", 0.0d);
                        HslAdjustment hslAdjustment = new HslAdjustment(hue, saturation, lightness);
                        // Near-zero adjustments are skipped.
                        if (!(Math.abs(hue) < 0.001f) || !(Math.abs(saturation) < 0.001f) || !(Math.abs(lightness) < 0.001f)) {
                            intPair2 = new Pair(str2, hslAdjustment);
                        }
                    }
                    if (intPair2 != null) {
                        arrayList.add(intPair2);
                    }
                }
                return MapsKt.toMap(arrayList);
            } catch (Exception unused) {
                // Unparsable input falls back to no adjustments.
            }
        }
        // Null or blank input and any parse exception all return
        // an empty map.
        return MapsKt.emptyMap();
    }

    /**
     * Evaluates 6x^5 - 15x^4 + 10x^3, which maps 0 to 0, 0.5 to 0.5 and 1 to 1 with a flat start
     * and end. Callers clamp x to 0–1 first.
     */
    public static float smoothstep(float f) {
        return (((f * 6.0f) - 15.0f) * f + 10.0f) * (f * f * f);
    }
}
