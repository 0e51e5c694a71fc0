/*
 * Turns a fixed table of per-theme seed colors into Material 3 Compose color schemes. schemeFor
 * looks up the ThemeSpec for a PhotoTheme, builds a DynamicScheme from its three palette keys and
 * neutral settings, reads each color role from it through DYNAMIC_COLORS, and assembles a
 * ColorScheme. Results are memoized in schemeCache under a (theme, dark) pair, so later calls
 * return the stored instance instead of rebuilding. The table and cache are static and shared by
 * all callers, and the cache is a concurrent map so callers on different threads can use it.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.ColorKt;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.TonalPalette;
import com.google.android.material.color.utilities.Variant;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Holds only static members, so nothing here needs an instance.
 */
public abstract class ColorSchemes {

    /**
     * Twelve entries, one per listed PhotoTheme. Each ThemeSpec receives three PaletteKey values
     * (each a long color with an optional Double), then two doubles, an optional Variant and an
     * int. Only NATURAL passes Variant.MONOCHROME, and only BLUE passes nonzero doubles. A theme
     * missing from this map is rendered with BLUE's spec, so adding a PhotoTheme constant without
     * an entry here does not fail but quietly looks blue.
     */
    public static final Map colorSchemes = MapsKt.mapOf(new Pair[]{new Pair(PhotoTheme.BLUE, new ThemeSpec(new PaletteKey(4280257776L, null), new PaletteKey(4283422712L, 32.0), new PaletteKey(4280527852L, 28.0), 8.0, 12.0, (Variant) null, 224)), new Pair(PhotoTheme.NATURAL, new ThemeSpec(new PaletteKey(4278190080L, null), new PaletteKey(4278190080L, null), new PaletteKey(4278190080L, null), 0.0, 0.0, Variant.MONOCHROME, 320)), new Pair(PhotoTheme.PURPLE, new ThemeSpec(new PaletteKey(4287323382L, null), new PaletteKey(4294175883L, 32.0), new PaletteKey(4294949286L, 28.0), 0.0, 0.0, (Variant) null, 504)), new Pair(PhotoTheme.GREEN, new ThemeSpec(new PaletteKey(4279286145L, 36.0), new PaletteKey(4293587871L, 34.0), new PaletteKey(4289514984L, 28.0), 0.0, 0.0, (Variant) null, 504)), new Pair(PhotoTheme.YELLOW, new ThemeSpec(new PaletteKey(4294947584L, null), new PaletteKey(4289514984L, 32.0), new PaletteKey(4293571239L, 28.0), 0.0, 0.0, (Variant) null, 504)), new Pair(PhotoTheme.PINK, new ThemeSpec(new PaletteKey(4293675161L, null), new PaletteKey(4290355931L, 30.0), new PaletteKey(4294175883L, 30.0), 0.0, 0.0, (Variant) null, 504)), new Pair(PhotoTheme.BROWN, new ThemeSpec(new PaletteKey(4286141768L, null), new PaletteKey(4289380769L, 24.0), new PaletteKey(4292392352L, 24.0), 0.0, 0.0, (Variant) null, 504)), new Pair(PhotoTheme.AURORA, new ThemeSpec(new PaletteKey(4279416230L, 36.0), new PaletteKey(4290158822L, 34.0), new PaletteKey(4291484290L, 32.0), 0.0, 0.0, (Variant) null, 504)), new Pair(PhotoTheme.SUNSET, new ThemeSpec(new PaletteKey(4294929226L, null), new PaletteKey(4293717927L, 30.0), new PaletteKey(4290553829L, 32.0), 0.0, 0.0, (Variant) null, 504)), new Pair(PhotoTheme.MIDNIGHT, new ThemeSpec(new PaletteKey(4285291751L, null), new PaletteKey(4293192582L, 34.0), new PaletteKey(4288658414L, 32.0), 0.0, 0.0, (Variant) null, 504)), new Pair(PhotoTheme.CANDY, new ThemeSpec(new PaletteKey(4293940904L, null), new PaletteKey(4289711590L, 30.0), new PaletteKey(4293912215L, 32.0), 0.0, 0.0, (Variant) null, 504)), new Pair(PhotoTheme.CITRUS, new ThemeSpec(new PaletteKey(4289253151L, 38.0), new PaletteKey(4290630648L, 34.0), new PaletteKey(4294950314L, 28.0), 0.0, 0.0, (Variant) null, 504))});
    /**
     * Memo of built schemes keyed by a kotlin Pair of PhotoTheme and Boolean. Pair equality
     * compares components, so the fresh key built on each call still hits. schemeFor stores at
     * most two entries per theme, one light and one dark.
     */
    public static final ConcurrentHashMap schemeCache = new ConcurrentHashMap();

    /** The color roles of Material's dynamic color scheme, evaluated against each built scheme. */
    public static final MaterialDynamicColors DYNAMIC_COLORS = new MaterialDynamicColors();

    /** Background and surface of pure-neutral themes, light and dark. */
    public static final int PURE_NEUTRAL_LIGHT = 0xFFFFFFFF;
    /**
     * schemeFor converts these through ColorKt.Color when the spec's pureNeutral flag is set.
     */
    public static final int PURE_NEUTRAL_DARK = 0xFF000000;

    // Builds the color scheme for the resolved theme and brightness once, then serves it from the cache.
    public static final ColorScheme schemeFor(PhotoTheme theme, boolean dark) {
        // Acts as a null check: a null theme throws NullPointerException here, before any map is
        // touched.
        theme.getClass();
        // Brightness is part of the key because one theme yields different tones for light and
        // dark. For example, (BLUE, false) and (BLUE, true) are cached separately.
        Pair key = new Pair(theme, dark);
        ConcurrentHashMap cache = schemeCache;
        Object cached = cache.get(key);
        // On a miss the scheme is built without a lock, so two threads that miss at once may both
        // build. The putIfAbsent below settles which result is kept.
        if (cached == null) {
            Map map = colorSchemes;
            ThemeSpec themeSpec = (ThemeSpec) map.get(theme);
            // Fallback for themes absent from colorSchemes. getValue throws NoSuchElementException
            // when the key is missing, which cannot happen while the table keeps its BLUE entry.
            if (themeSpec == null) {
                PhotoTheme photoTheme = PhotoTheme.BLUE;
                themeSpec = (ThemeSpec) MapsKt.getValue(map, photoTheme);
            }
            // The long seed is narrowed to int, keeping its low 32 bits as the ARGB int that
            // Hct.fromInt takes. For example, 4280257776L becomes 4280257776 − 4294967296 =
            // −14709520.
            int primaryColor = (int) themeSpec.primary.seed;
            Hct cachedTone = Hct.fromInt(primaryColor);
            Double d = themeSpec.neutralHue;
            // An explicit neutral hue wins; otherwise both neutral palettes take the primary
            // seed's hue.
            double neutralHue = d != null ? d.doubleValue() : cachedTone.getHue();
            // Constructor arguments in order: source color, variant, dark flag, contrast level
            // 0.0, then the primary, secondary, tertiary, neutral and neutral-variant palettes.
            // Both neutral palettes share neutralHue and differ only in chroma.
            DynamicScheme dynamicScheme = new DynamicScheme(cachedTone, themeSpec.variant, dark, 0.0, themeSpec.primary.toHct(), themeSpec.secondary.toHct(), themeSpec.tertiary.toHct(), TonalPalette.fromHueAndChroma(neutralHue, themeSpec.neutralChroma), TonalPalette.fromHueAndChroma(neutralHue, themeSpec.neutralVariantChroma));
            // With pureNeutral set, one color (white in light mode, black in dark) replaces
            // background, surface and surfaceContainerLowest, while every other role still comes
            // from the dynamic scheme. A null here means no override.
            Long colorValues = themeSpec.pureNeutral ? ColorKt.Color(dark ? PURE_NEUTRAL_DARK : PURE_NEUTRAL_LIGHT) : null;
            long background = colorValues != null ? colorValues : ColorKt.Color(DYNAMIC_COLORS.background().getArgb(dynamicScheme));
            long surface = colorValues != null ? colorValues : ColorKt.Color(DYNAMIC_COLORS.surface().getArgb(dynamicScheme));
            long surfaceContainerLowest = colorValues != null ? colorValues : ColorKt.Color(DYNAMIC_COLORS.surfaceContainerLowest().getArgb(dynamicScheme));
            // Each role is evaluated against dynamicScheme to an ARGB int, then ColorKt.Color
            // packs it into Compose's long color form.
            long primary = ColorKt.Color(DYNAMIC_COLORS.primary().getArgb(dynamicScheme));
            long onPrimary = ColorKt.Color(DYNAMIC_COLORS.onPrimary().getArgb(dynamicScheme));
            long primaryContainer = ColorKt.Color(DYNAMIC_COLORS.primaryContainer().getArgb(dynamicScheme));
            long onPrimaryContainer = ColorKt.Color(DYNAMIC_COLORS.onPrimaryContainer().getArgb(dynamicScheme));
            long inversePrimary = ColorKt.Color(DYNAMIC_COLORS.inversePrimary().getArgb(dynamicScheme));
            long secondary = ColorKt.Color(DYNAMIC_COLORS.secondary().getArgb(dynamicScheme));
            long onSecondary = ColorKt.Color(DYNAMIC_COLORS.onSecondary().getArgb(dynamicScheme));
            long secondaryContainer = ColorKt.Color(DYNAMIC_COLORS.secondaryContainer().getArgb(dynamicScheme));
            long onSecondaryContainer = ColorKt.Color(DYNAMIC_COLORS.onSecondaryContainer().getArgb(dynamicScheme));
            long tertiary = ColorKt.Color(DYNAMIC_COLORS.tertiary().getArgb(dynamicScheme));
            long onTertiary = ColorKt.Color(DYNAMIC_COLORS.onTertiary().getArgb(dynamicScheme));
            long tertiaryContainer = ColorKt.Color(DYNAMIC_COLORS.tertiaryContainer().getArgb(dynamicScheme));
            long onTertiaryContainer = ColorKt.Color(DYNAMIC_COLORS.onTertiaryContainer().getArgb(dynamicScheme));
            long onBackground = ColorKt.Color(DYNAMIC_COLORS.onBackground().getArgb(dynamicScheme));
            long onSurface = ColorKt.Color(DYNAMIC_COLORS.onSurface().getArgb(dynamicScheme));
            long surfaceVariant = ColorKt.Color(DYNAMIC_COLORS.surfaceVariant().getArgb(dynamicScheme));
            long onSurfaceVariant = ColorKt.Color(DYNAMIC_COLORS.onSurfaceVariant().getArgb(dynamicScheme));
            long surfaceTint = ColorKt.Color(DYNAMIC_COLORS.surfaceTint().getArgb(dynamicScheme));
            long inverseSurface = ColorKt.Color(DYNAMIC_COLORS.inverseSurface().getArgb(dynamicScheme));
            long inverseOnSurface = ColorKt.Color(DYNAMIC_COLORS.inverseOnSurface().getArgb(dynamicScheme));
            long error = ColorKt.Color(DYNAMIC_COLORS.error().getArgb(dynamicScheme));
            long onError = ColorKt.Color(DYNAMIC_COLORS.onError().getArgb(dynamicScheme));
            long errorContainer = ColorKt.Color(DYNAMIC_COLORS.errorContainer().getArgb(dynamicScheme));
            long onErrorContainer = ColorKt.Color(DYNAMIC_COLORS.onErrorContainer().getArgb(dynamicScheme));
            long outline = ColorKt.Color(DYNAMIC_COLORS.outline().getArgb(dynamicScheme));
            long outlineVariant = ColorKt.Color(DYNAMIC_COLORS.outlineVariant().getArgb(dynamicScheme));
            long scrim = ColorKt.Color(DYNAMIC_COLORS.scrim().getArgb(dynamicScheme));
            long surfaceBright = ColorKt.Color(DYNAMIC_COLORS.surfaceBright().getArgb(dynamicScheme));
            long surfaceDim = ColorKt.Color(DYNAMIC_COLORS.surfaceDim().getArgb(dynamicScheme));
            long surfaceContainer = ColorKt.Color(DYNAMIC_COLORS.surfaceContainer().getArgb(dynamicScheme));
            long surfaceContainerHigh = ColorKt.Color(DYNAMIC_COLORS.surfaceContainerHigh().getArgb(dynamicScheme));
            long surfaceContainerHighest = ColorKt.Color(DYNAMIC_COLORS.surfaceContainerHighest().getArgb(dynamicScheme));
            long surfaceContainerLow = ColorKt.Color(DYNAMIC_COLORS.surfaceContainerLow().getArgb(dynamicScheme));
            long primaryFixed = ColorKt.Color(DYNAMIC_COLORS.primaryFixed().getArgb(dynamicScheme));
            long primaryFixedDim = ColorKt.Color(DYNAMIC_COLORS.primaryFixedDim().getArgb(dynamicScheme));
            long onPrimaryFixed = ColorKt.Color(DYNAMIC_COLORS.onPrimaryFixed().getArgb(dynamicScheme));
            long onPrimaryFixedVariant = ColorKt.Color(DYNAMIC_COLORS.onPrimaryFixedVariant().getArgb(dynamicScheme));
            long secondaryFixed = ColorKt.Color(DYNAMIC_COLORS.secondaryFixed().getArgb(dynamicScheme));
            long secondaryFixedDim = ColorKt.Color(DYNAMIC_COLORS.secondaryFixedDim().getArgb(dynamicScheme));
            long onSecondaryFixed = ColorKt.Color(DYNAMIC_COLORS.onSecondaryFixed().getArgb(dynamicScheme));
            long onSecondaryFixedVariant = ColorKt.Color(DYNAMIC_COLORS.onSecondaryFixedVariant().getArgb(dynamicScheme));
            long tertiaryFixed = ColorKt.Color(DYNAMIC_COLORS.tertiaryFixed().getArgb(dynamicScheme));
            long tertiaryFixedDim = ColorKt.Color(DYNAMIC_COLORS.tertiaryFixedDim().getArgb(dynamicScheme));
            long onTertiaryFixed = ColorKt.Color(DYNAMIC_COLORS.onTertiaryFixed().getArgb(dynamicScheme));
            long onTertiaryFixedVariant = ColorKt.Color(DYNAMIC_COLORS.onTertiaryFixedVariant().getArgb(dynamicScheme));
            // All 48 arguments are longs passed by position, so swapping two of them still
            // compiles. The order must match the ColorScheme constructor exactly.
            ColorScheme buttonState = MaterialColorSchemes.colorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
            // If another thread stored a scheme for this key first, that instance is kept and
            // returned and the one just built is dropped. Callers for one key therefore get the
            // same ColorScheme.
            Object previous = cache.putIfAbsent(key, buttonState);
            cached = previous == null ? buttonState : previous;
        }
        return (ColorScheme) cached;
    }
}
