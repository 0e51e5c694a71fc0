package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-theme seed settings and a cache of the color schemes built from them, keyed by resolved
 * theme and dark mode.
 */
public abstract class ColorSchemes {

    /**
     * Each spec takes primary, secondary and tertiary keys, two neutral chromas, a variant and a
     * trailing int. Each key holds a seed and an optional second value. NATURAL is the only entry
     * with the MONOCHROME variant and zero neutral chromas. The seeds are longs, but only their
     * low 32 bits are used when building a scheme.
     */
    public static final Map colorSchemes = MapBuilders.mapOf(new IntPair2[]{new IntPair2(PhotoTheme.BLUE, new ThemeSpec(new PaletteKey(4280257776L, null), new PaletteKey(4283422712L, 32.0), new PaletteKey(4280527852L, 28.0), 8.0, 12.0, (ColorSchemeVariant) null, 224)), new IntPair2(PhotoTheme.NATURAL, new ThemeSpec(new PaletteKey(4278190080L, null), new PaletteKey(4278190080L, null), new PaletteKey(4278190080L, null), 0.0, 0.0, ColorSchemeVariant.MONOCHROME, 320)), new IntPair2(PhotoTheme.PURPLE, new ThemeSpec(new PaletteKey(4287323382L, null), new PaletteKey(4294175883L, 32.0), new PaletteKey(4294949286L, 28.0), 0.0, 0.0, (ColorSchemeVariant) null, 504)), new IntPair2(PhotoTheme.GREEN, new ThemeSpec(new PaletteKey(4279286145L, 36.0), new PaletteKey(4293587871L, 34.0), new PaletteKey(4289514984L, 28.0), 0.0, 0.0, (ColorSchemeVariant) null, 504)), new IntPair2(PhotoTheme.YELLOW, new ThemeSpec(new PaletteKey(4294947584L, null), new PaletteKey(4289514984L, 32.0), new PaletteKey(4293571239L, 28.0), 0.0, 0.0, (ColorSchemeVariant) null, 504)), new IntPair2(PhotoTheme.PINK, new ThemeSpec(new PaletteKey(4293675161L, null), new PaletteKey(4290355931L, 30.0), new PaletteKey(4294175883L, 30.0), 0.0, 0.0, (ColorSchemeVariant) null, 504)), new IntPair2(PhotoTheme.BROWN, new ThemeSpec(new PaletteKey(4286141768L, null), new PaletteKey(4289380769L, 24.0), new PaletteKey(4292392352L, 24.0), 0.0, 0.0, (ColorSchemeVariant) null, 504)), new IntPair2(PhotoTheme.AURORA, new ThemeSpec(new PaletteKey(4279416230L, 36.0), new PaletteKey(4290158822L, 34.0), new PaletteKey(4291484290L, 32.0), 0.0, 0.0, (ColorSchemeVariant) null, 504)), new IntPair2(PhotoTheme.SUNSET, new ThemeSpec(new PaletteKey(4294929226L, null), new PaletteKey(4293717927L, 30.0), new PaletteKey(4290553829L, 32.0), 0.0, 0.0, (ColorSchemeVariant) null, 504)), new IntPair2(PhotoTheme.MIDNIGHT, new ThemeSpec(new PaletteKey(4285291751L, null), new PaletteKey(4293192582L, 34.0), new PaletteKey(4288658414L, 32.0), 0.0, 0.0, (ColorSchemeVariant) null, 504)), new IntPair2(PhotoTheme.CANDY, new ThemeSpec(new PaletteKey(4293940904L, null), new PaletteKey(4289711590L, 30.0), new PaletteKey(4293912215L, 32.0), 0.0, 0.0, (ColorSchemeVariant) null, 504)), new IntPair2(PhotoTheme.CITRUS, new ThemeSpec(new PaletteKey(4289253151L, 38.0), new PaletteKey(4290630648L, 34.0), new PaletteKey(4294950314L, 28.0), 0.0, 0.0, (ColorSchemeVariant) null, 504))});
    /**
     * Keyed by (resolved theme, dark) pairs. Nothing shown ever removes an entry, so it holds at
     * most two schemes per resolved theme.
     */
    public static final ConcurrentHashMap schemeCache = new ConcurrentHashMap();

    // Builds the color scheme for the resolved theme and brightness once, then serves it from the cache.
    public static final ButtonState schemeFor(PhotoTheme theme, boolean dark) {
        // Throws NullPointerException on a null theme before any cache lookup or resolution.
        theme.getClass();
        // The key uses the resolved theme, so themes that resolve to the same value share one
        // cached scheme.
        IntPair2 key = new IntPair2(ThemeResolver.resolve(theme), dark);
        ConcurrentHashMap cache = schemeCache;
        Object cached = cache.get(key);
        // Two threads can both miss here and both build a scheme; the putIfAbsent below keeps only
        // one of them.
        if (cached == null) {
            Map map = colorSchemes;
            ThemeSpec themeSpec = (ThemeSpec) map.get(ThemeResolver.resolve(theme));
            // A resolved theme with no entry in colorSchemes falls back to the BLUE spec rather
            // than failing.
            if (themeSpec == null) {
                PhotoTheme photoTheme = PhotoTheme.BLUE;
                themeSpec = (ThemeSpec) MapAccess.getValue(photoTheme, map);
            }
            // The cast keeps only the low 32 bits of the seed.
            int primaryColor = (int) themeSpec.primary.seed;
            CachedTone cachedTone = new CachedTone(primaryColor);
            Double d = themeSpec.neutralHue;
            // When the spec gives no neutral hue, the tone computed from the primary seed is used
            // instead.
            double neutralHue = d != null ? d.doubleValue() : cachedTone.tone;
            // Both neutral inputs share one hue and differ only in chroma, so the neutral and
            // neutral-variant palettes stay on the same hue.
            ThemeScheme dynamicScheme = new ThemeScheme(cachedTone, themeSpec.variant, dark, themeSpec.primary.toHct(), themeSpec.secondary.toHct(), themeSpec.tertiary.toHct(), ToneInputs.of(neutralHue, themeSpec.neutralChroma), ToneInputs.of(neutralHue, themeSpec.neutralVariantChroma));
            // For pure-neutral specs, background, surface and surfaceContainerLowest all take one
            // fixed light or dark value. Every other role is still computed from the scheme.
            ColorValues colorValues = themeSpec.pureNeutral ? new ColorValues(dark ? ColorValues.DARK : ColorValues.LIGHT) : null;
            long background = colorValues != null ? colorValues.value : ColorConversions.toColor(new SchemeColor("background", new SchemeFunction(9), new SchemeFunction(10), true, null, null, null, null).getTone(dynamicScheme));
            long surface = colorValues != null ? colorValues.value : ColorConversions.toColor(new SchemeColor("surface", new SchemeAccessor(3), new SchemeFunction(5), true, null, null, null, null).getTone(dynamicScheme));
            long surfaceContainerLowest = colorValues != null ? colorValues.value : ColorConversions.toColor(new SchemeColor("surface_container_lowest", new SchemeCallback(25), new SchemeCallback(26), true, null, null, null, null).getTone(dynamicScheme));
            // Each role is built fresh and evaluated against the same scheme, so no role's result
            // depends on the order of these lines.
            long primary = ColorConversions.toColor(new ColorRoles(29).primary().getTone(dynamicScheme));
            ColorRoles roles = new ColorRoles(29);
            // The four contrast values rise from left to right in every role here (inverse_primary
            // repeats its top value). "On" roles over main colors use the 4.5 to 21 set, and roles
            // over containers use the lower 3 to 11 set.
            long onPrimary = ColorConversions.toColor(new SchemeColor("on_primary", new SchemeFunction(21), new SchemeFunction(22), false, new ColorRoleFunction(roles, 16), null, new ContrastLevels(4.5, 7.0, 11.0, 21.0), null).getTone(dynamicScheme));
            long primaryContainer = ColorConversions.toColor(new ColorRoles(29).primaryContainer().getTone(dynamicScheme));
            ColorRoles roles2 = new ColorRoles(29);
            long onPrimaryContainer = ColorConversions.toColor(new SchemeColor("on_primary_container", new SchemeCallback(5), new ColorRoleFunction(roles2, 23), false, new ColorRoleFunction(roles2, 24), null, new ContrastLevels(3.0, 4.5, 7.0, 11.0), null).getTone(dynamicScheme));
            ColorRoles roles3 = new ColorRoles(29);
            long inversePrimary = ColorConversions.toColor(new SchemeColor("inverse_primary", new SchemeFunction(24), new SchemeFunction(25), false, new SchemeFunction(roles3, 26), null, new ContrastLevels(3.0, 4.5, 7.0, 7.0), null).getTone(dynamicScheme));
            long secondary = ColorConversions.toColor(new ColorRoles(29).secondary().getTone(dynamicScheme));
            ColorRoles roles4 = new ColorRoles(29);
            long onSecondary = ColorConversions.toColor(new SchemeColor("on_secondary", new SchemeCallback(20), new SchemeCallback(21), false, new ColorRoleFunction(roles4, 29), null, new ContrastLevels(4.5, 7.0, 11.0, 21.0), null).getTone(dynamicScheme));
            long secondaryContainer = ColorConversions.toColor(new ColorRoles(29).secondaryContainer().getTone(dynamicScheme));
            ColorRoles roles5 = new ColorRoles(29);
            long onSecondaryContainer = ColorConversions.toColor(new SchemeColor("on_secondary_container", new SchemeSelector(8), new ColorRoleSelector(roles5, 5), false, new ColorRoleSelector(roles5, 6), null, new ContrastLevels(3.0, 4.5, 7.0, 11.0), null).getTone(dynamicScheme));
            long tertiary = ColorConversions.toColor(new ColorRoles(29).tertiary().getTone(dynamicScheme));
            ColorRoles roles6 = new ColorRoles(29);
            long onTertiary = ColorConversions.toColor(new SchemeColor("on_tertiary", new SchemeFunction(13), new SchemeFunction(23), false, new ColorRoleFunction(roles6, 20), null, new ContrastLevels(4.5, 7.0, 11.0, 21.0), null).getTone(dynamicScheme));
            long tertiaryContainer = ColorConversions.toColor(new ColorRoles(29).tertiaryContainer().getTone(dynamicScheme));
            ColorRoles roles7 = new ColorRoles(29);
            long onTertiaryContainer = ColorConversions.toColor(new SchemeColor("on_tertiary_container", new SchemeSelector(7), new ColorRoleSelector(roles7, 3), false, new ColorRoleSelector(roles7, 4), null, new ContrastLevels(3.0, 4.5, 7.0, 11.0), null).getTone(dynamicScheme));
            ColorRoles roles8 = new ColorRoles(29);
            // on_background uses lower contrast values than on_surface (3 to 7 against 4.5 to 21),
            // though both sit on surface-like colors.
            long onBackground = ColorConversions.toColor(new SchemeColor("on_background", new SchemeFunction(14), new SchemeFunction(15), false, new SchemeFunction(roles8, 16), null, new ContrastLevels(3.0, 3.0, 4.5, 7.0), null).getTone(dynamicScheme));
            ColorRoles roles9 = new ColorRoles(29);
            long onSurface = ColorConversions.toColor(new SchemeColor("on_surface", new SchemeCallback(7), new SchemeCallback(16), false, new SchemeCallback(roles9, 24), null, new ContrastLevels(4.5, 7.0, 11.0, 21.0), null).getTone(dynamicScheme));
            long surfaceVariant = ColorConversions.toColor(new SchemeColor("surface_variant", new SchemeCallback(9), new SchemeCallback(10), true, null, null, null, null).getTone(dynamicScheme));
            ColorRoles roles10 = new ColorRoles(29);
            long onSurfaceVariant = ColorConversions.toColor(new SchemeColor("on_surface_variant", new SchemeAccessor(10), new SchemeAccessor(12), false, new SchemeCallback(roles10, 24), null, new ContrastLevels(3.0, 4.5, 7.0, 11.0), null).getTone(dynamicScheme));
            long surfaceTint = ColorConversions.toColor(new SchemeColor("surface_tint", new SchemeCallback(29), new SchemeSelector(0), true, null, null, null, null).getTone(dynamicScheme));
            long inverseSurface = ColorConversions.toColor(new SchemeColor("inverse_surface", new SchemeAccessor(13), new SchemeAccessor(14), false, null, null, null, null).getTone(dynamicScheme));
            ColorRoles roles11 = new ColorRoles(29);
            long inverseOnSurface = ColorConversions.toColor(new SchemeColor("inverse_on_surface", new SchemeSelector(4), new SchemeSelector(5), false, new SchemeSelector(roles11), null, new ContrastLevels(4.5, 7.0, 11.0, 21.0), null).getTone(dynamicScheme));
            long error = ColorConversions.toColor(new ColorRoles(29).error().getTone(dynamicScheme));
            ColorRoles roles12 = new ColorRoles(29);
            long onError = ColorConversions.toColor(new SchemeColor("on_error", new SchemeCallback(3), new SchemeCallback(4), false, new ColorRoleFunction(roles12, 22), null, new ContrastLevels(4.5, 7.0, 11.0, 21.0), null).getTone(dynamicScheme));
            long errorContainer = ColorConversions.toColor(new ColorRoles(29).errorContainer().getTone(dynamicScheme));
            ColorRoles roles13 = new ColorRoles(29);
            long onErrorContainer = ColorConversions.toColor(new SchemeColor("on_error_container", new SchemeAccessor(15), new SchemeAccessor(16), false, new ColorRoleFunction(roles13, 3), null, new ContrastLevels(3.0, 4.5, 7.0, 11.0), null).getTone(dynamicScheme));
            ColorRoles roles14 = new ColorRoles(29);
            long outline = ColorConversions.toColor(new SchemeColor("outline", new SchemeCallback(27), new SchemeCallback(28), false, new SchemeCallback(roles14, 24), null, new ContrastLevels(1.5, 3.0, 4.5, 7.0), null).getTone(dynamicScheme));
            ColorRoles roles15 = new ColorRoles(29);
            long outlineVariant = ColorConversions.toColor(new SchemeColor("outline_variant", new SchemeFunction(17), new SchemeFunction(18), false, new SchemeCallback(roles15, 24), null, new ContrastLevels(1.0, 1.0, 3.0, 4.5), null).getTone(dynamicScheme));
            long scrim = ColorConversions.toColor(new SchemeColor("scrim", new SchemeAccessor(24), new SchemeAccessor(25), false, null, null, null, null).getTone(dynamicScheme));
            long surfaceBright = ColorConversions.toColor(new SchemeColor("surface_bright", new SchemeFunction(19), new SchemeFunction(20), true, null, null, null, null).getTone(dynamicScheme));
            long surfaceDim = ColorConversions.toColor(new SchemeColor("surface_dim", new SchemeSelector(3), new SchemeSelector(9), true, null, null, null, null).getTone(dynamicScheme));
            long surfaceContainer = ColorConversions.toColor(new SchemeColor("surface_container", new SchemeAccessor(8), new SchemeAccessor(9), true, null, null, null, null).getTone(dynamicScheme));
            long surfaceContainerHigh = ColorConversions.toColor(new SchemeColor("surface_container_high", new SchemeFunction(11), new SchemeFunction(12), true, null, null, null, null).getTone(dynamicScheme));
            long surfaceContainerHighest = ColorConversions.toColor(new SchemeColor("surface_container_highest", new SchemeCallback(11), new SchemeCallback(12), true, null, null, null, null).getTone(dynamicScheme));
            long surfaceContainerLow = ColorConversions.toColor(new SchemeColor("surface_container_low", new SchemeFunction(0), new SchemeFunction(1), true, null, null, null, null).getTone(dynamicScheme));
            long primaryFixed = ColorConversions.toColor(new ColorRoles(29).primaryFixed().getTone(dynamicScheme));
            long primaryFixedDim = ColorConversions.toColor(new ColorRoles(29).primaryFixedDim().getTone(dynamicScheme));
            ColorRoles roles16 = new ColorRoles(29);
            long onPrimaryFixed = ColorConversions.toColor(new SchemeColor("on_primary_fixed", new SchemeAccessor(4), new SchemeAccessor(5), false, new ColorRoleFunction(roles16, 0), new ColorRoleFunction(roles16, 1), new ContrastLevels(4.5, 7.0, 11.0, 21.0), null).getTone(dynamicScheme));
            ColorRoles roles17 = new ColorRoles(29);
            long onPrimaryFixedVariant = ColorConversions.toColor(new SchemeColor("on_primary_fixed_variant", new SchemeFunction(29), new SchemeCallback(0), false, new ColorRoleFunction(roles17, 18), new ColorRoleFunction(roles17, 19), new ContrastLevels(3.0, 4.5, 7.0, 11.0), null).getTone(dynamicScheme));
            long secondaryFixed = ColorConversions.toColor(new ColorRoles(29).secondaryFixed().getTone(dynamicScheme));
            long secondaryFixedDim = ColorConversions.toColor(new ColorRoles(29).secondaryFixedDim().getTone(dynamicScheme));
            ColorRoles roles18 = new ColorRoles(29);
            long onSecondaryFixed = ColorConversions.toColor(new SchemeColor("on_secondary_fixed", new SchemeSelector(1), new SchemeSelector(2), false, new ColorRoleSelector(roles18, 1), new ColorRoleSelector(roles18, 2), new ContrastLevels(4.5, 7.0, 11.0, 21.0), null).getTone(dynamicScheme));
            ColorRoles roles19 = new ColorRoles(29);
            long onSecondaryFixedVariant = ColorConversions.toColor(new SchemeColor("on_secondary_fixed_variant", new SchemeAccessor(26), new SchemeAccessor(27), false, new ColorRoleFunction(roles19, 7), new ColorRoleFunction(roles19, 9), new ContrastLevels(3.0, 4.5, 7.0, 11.0), null).getTone(dynamicScheme));
            long tertiaryFixed = ColorConversions.toColor(new ColorRoles(29).tertiaryFixed().getTone(dynamicScheme));
            long tertiaryFixedDim = ColorConversions.toColor(new ColorRoles(29).tertiaryFixedDim().getTone(dynamicScheme));
            ColorRoles roles20 = new ColorRoles(29);
            long onTertiaryFixed = ColorConversions.toColor(new SchemeColor("on_tertiary_fixed", new SchemeFunction(4), new SchemeFunction(6), false, new ColorRoleFunction(roles20, 13), new ColorRoleFunction(roles20, 14), new ContrastLevels(4.5, 7.0, 11.0, 21.0), null).getTone(dynamicScheme));
            ColorRoles roles21 = new ColorRoles(29);
            long onTertiaryFixedVariant = ColorConversions.toColor(new SchemeColor("on_tertiary_fixed_variant", new SchemeAccessor(11), new SchemeAccessor(20), false, new ColorRoleFunction(roles21, 8), new ColorRoleFunction(roles21, 11), new ContrastLevels(3.0, 4.5, 7.0, 11.0), null).getTone(dynamicScheme));
            // All 48 arguments are longs passed by position, so swapping two of them still
            // compiles. The order must match the ButtonState constructor exactly.
            ButtonState buttonState = new ButtonState(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
            // putIfAbsent returns the scheme another thread stored first, so every caller gets the
            // same instance for a key.
            Object previous = cache.putIfAbsent(key, buttonState);
            cached = previous == null ? buttonState : previous;
        }
        return (ButtonState) cached;
    }
}
