/*
 * Keeps a fixed catalog of twelve font families and turns a family key plus requested values into
 * variation settings for that family. Each family has a key, a display name, a font resource id,
 * an optional map of variation-axis ranges and a trailing integer. findFamily resolves a key
 * against the catalog. resolveVariations uses it to build one resource whose settings hold only
 * the axes that family declares. createInstances builds one resource per requested weight from an
 * axis list the caller supplies.
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class FontCatalog {
    public static final FlowGroup DEFAULT_AXIS_RANGE = new FlowGroup(-0.05f, 0.40f);
    /**
     * Order matters here: findFamily falls back to element 0, so Google Sans Flex serves any
     * unrecognised key.
     */
    public static final List<FontFamily> FONT_FAMILIES;

    static {
        // Adding a family means growing this length as well as filling the new slot.
        FontFamily[] familyArr = new FontFamily[12];

        familyArr[0] = new FontFamily(
                "GOOGLE_SANS_FLEX",
                "Google Sans Flex",
                R.font.google_sans_flex,
                MapUtils.mapOf(
                        new IntPair2("WGHT", new FontAxisRange(100.0f, 400.0f, 1000.0f)),
                        new IntPair2("WDTH", new FontAxisRange(25.0f, 100.0f, 151.0f)),
                        new IntPair2("ROND", new FontAxisRange(0.0f, 0.0f, 100.0f)),
                        new IntPair2("OPSZ", new FontAxisRange(6.0f, 18.0f, 144.0f))
                ),
                16
        );

        familyArr[1] = new FontFamily(
                "FRAUNCES",
                "Fraunces",
                R.font.fraunces,
                MapUtils.mapOf(
                        new IntPair2("WGHT", new FontAxisRange(100.0f, 400.0f, 900.0f)),
                        new IntPair2("OPSZ", new FontAxisRange(9.0f, 9.0f, 144.0f))
                ),
                16
        );

        familyArr[2] = new FontFamily(
                "BRICOLAGE",
                "Bricolage",
                R.font.bricolage,
                MapUtils.mapOf(
                        new IntPair2("WGHT", new FontAxisRange(200.0f, 400.0f, 800.0f)),
                        new IntPair2("WDTH", new FontAxisRange(75.0f, 100.0f, 100.0f)),
                        new IntPair2("OPSZ", new FontAxisRange(12.0f, 12.0f, 96.0f))
                ),
                16
        );

        familyArr[3] = new FontFamily(
                "UNBOUNDED",
                "Unbounded",
                R.font.unbounded,
                Collections.singletonMap("WGHT", new FontAxisRange(200.0f, 400.0f, 900.0f)),
                16
        );

        familyArr[4] = new FontFamily(
                "ROBOTO_FLEX",
                "Roboto Flex",
                R.font.roboto_flex,
                MapUtils.mapOf(
                        new IntPair2("WGHT", new FontAxisRange(100.0f, 400.0f, 1000.0f)),
                        new IntPair2("WDTH", new FontAxisRange(25.0f, 100.0f, 151.0f)),
                        new IntPair2("GRAD", new FontAxisRange(-200.0f, 0.0f, 150.0f)),
                        new IntPair2("OPSZ", new FontAxisRange(8.0f, 14.0f, 144.0f))
                ),
                16
        );

        familyArr[5] = new FontFamily(
                "NOTO_SANS",
                "Noto Sans",
                R.font.noto_sans,
                MapUtils.mapOf(
                        new IntPair2("WGHT", new FontAxisRange(100.0f, 400.0f, 900.0f)),
                        new IntPair2("WDTH", new FontAxisRange(62.5f, 100.0f, 100.0f))
                ),
                16
        );

        // These four families pass null instead of an axis map, while every other family declares
        // at least a WGHT range.
        familyArr[6] = new FontFamily("ANTON", "Anton", R.font.anton, null, 8);
        familyArr[7] = new FontFamily("ARCHIVO_BLACK", "Archivo", R.font.archivo_black, null, 24);

        familyArr[8] = new FontFamily(
                "DANCING",
                "Dancing",
                R.font.dancing_script,
                Collections.singletonMap("WGHT", new FontAxisRange(400.0f, 400.0f, 700.0f)),
                16
        );

        familyArr[9] = new FontFamily(
                "CAVEAT",
                "Caveat",
                R.font.caveat,
                Collections.singletonMap("WGHT", new FontAxisRange(400.0f, 400.0f, 700.0f)),
                16
        );

        familyArr[10] = new FontFamily("PACIFICO", "Pacifico", R.font.pacifico, null, 24);
        familyArr[11] = new FontFamily("LOBSTER", "Lobster", R.font.lobster, null, 24);

        FONT_FAMILIES = CollectionUtilsKt.listOfOrEmpty(familyArr);
    }

    /**
     * A linear scan by exact, case-sensitive match; a null key matches nothing, so it also yields
     * the first family.
     */
    public static final FontFamily findFamily(String familyKey) {
        for (FontFamily family : FONT_FAMILIES) {
            if (family.key.equals(familyKey)) {
                return family;
            }
        }
        // Unknown keys fall back to the first family in the catalog
        return (FontFamily) ListUtils2.first(FONT_FAMILIES);
    }

    /**
     * Axes the family does not declare are dropped even when a value is passed for them. For
     * example, Unbounded declares only WGHT, so its result carries a single wght entry. Noto Sans
     * yields wght and wdth, and Fraunces yields wght plus opsz when the size check below passes.
     */
    public static final VariationSettings resolveVariations(String key, float weight, float width, float slant,
            float opticalSize, float emphasis, float flourish) {
        FontFamily family = findFamily(key);
        Map<String, FontAxisRange> axes = family.axes;
        int resId = family.resId;

        // A family with an empty axis map gets one entry built from its resource id alone, with no
        // weight or axis values.
        if (axes.isEmpty()) {
            return new VariationSettings(Arrays.asList(
                    SubscriptionCards.createListState(resId, null, 14)
            ));
        }

        // Weight is normalized through the family range before rounding, while the other axes are
        // rounded first and then normalized. The rounded weight is passed to t7c.g with the bounds
        // 1 and 1000. Without a WGHT range, the raw weight is rounded instead.
        FontAxisRange weightRange = axes.get("WGHT");
        int normalizedWeight = weightRange != null
                ? t7c.g(CoroutineUtilsKt.roundFloatToInt(weightRange.normalize(weight)), 1, 1000)
                : t7c.g(CoroutineUtilsKt.roundFloatToInt(weight), 1, 1000);

        List<IntPair2> axisValues = CollectionUtilsKt.newMutableList();
        float floatWeight = (float) normalizedWeight;
        // The weight always comes first and is also given to the ColorPalette below, so both carry
        // the same number. Registered axes use lowercase tags (wght, wdth, opsz) and custom axes
        // use uppercase ones (GRAD, ROND), following the OpenType tag convention.
        axisValues.add(new IntPair2("wght", floatWeight));

        FontAxisRange range = axes.get("WDTH");
        if (range != null) {
            axisValues.add(new IntPair2("wdth", range.normalize((float) CoroutineUtilsKt.roundFloatToInt(width))));
        }

        range = axes.get("GRAD");
        if (range != null) {
            // The slant argument drives GRAD, which only Roboto Flex declares.
            axisValues.add(new IntPair2("GRAD", range.normalize((float) CoroutineUtilsKt.roundFloatToInt(slant))));
        }

        range = axes.get("ROND");
        if (range != null) {
            // The emphasis argument drives ROND, which only Google Sans Flex declares.
            axisValues.add(new IntPair2("ROND", range.normalize((float) CoroutineUtilsKt.roundFloatToInt(emphasis))));
        }

        range = axes.get("OPSZ");
        if (range != null) {
            // Below the axis minimum the fallback size is used instead
            float sizeRef = opticalSize >= range.minimum ? opticalSize : flourish;
            // If opticalSize is below the minimum and flourish is 0, sizeRef is 0 and no opsz
            // entry is added at all.
            if (sizeRef > 0.0f) {
                axisValues.add(new IntPair2("opsz", range.normalize((float) CoroutineUtilsKt.roundFloatToInt(sizeRef))));
            }
        }

        List<IntPair2> settings = CollectionUtilsKt.toReadOnlyList(axisValues);
        VariableFontResource output = new VariableFontResource(resId, new ColorPalette(normalizedWeight), settings);
        return new VariationSettings(Arrays.asList(output));
    }

    /**
     * Builds one resource per weight, each with wght as its first setting followed by the same
     * axisSettings. Unlike resolveVariations, weights are neither normalized nor passed through
     * t7c.g here. For example, weights [400, 700] give two resources whose settings start with
     * wght 400 and wght 700. An empty list gives no resources, and each element must be non-null
     * because it is unboxed.
     */
    public static final VariationSettings createInstances(int resId, List<Integer> weights, List<IntPair2> axisSettings) {
        ArrayList<VariableFontResource> instances =
                new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(weights, 10));

        for (Integer item : weights) {
            int weight = item.intValue();
            ColorPalette palette = new ColorPalette(weight);
            float weightFloat = (float) weight;

            List<IntPair2> mutableSettings = ListUtils2.plus(
                    CollectionUtilsKt.singletonList(new IntPair2("wght", weightFloat)),
                    axisSettings
            );

            instances.add(new VariableFontResource(resId, palette, mutableSettings));
        }

        return new VariationSettings(instances);
    }
}
