/*
 * Bundles the theme's four parts, each built once in the constructor, and exposes every part under
 * several field names that all point to the same object. The companion reads the value provided
 * for ki6.a from a Composer and returns one part, so each helper reflects the theme in force where
 * it is called.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/**
 * The app's theme: its colours, text styles, shapes and motion, read by every screen from one
 * composition local (ki6.a and the other names ThemeLocals.kt gives it). The screens cast what
 * they read to one of several names (SettingsHolder, ii6, ThemeValues, AppTheme, ThemeTokens,
 * ThemeHolder, AppThemeValues): these are one class, each name extending the one before, and
 * AppThemeValues, the last, is what the theme provides. The screens reach the colours as `a`,
 * `colors`, `palette`, `colorScheme`, `themeColors` or `values`, the text styles as `b`,
 * `typography`, `textStyles`, `settings` or `fonts`, the shapes as `c` or `shapes` and the
 * motion specs as `d`, `motion` or `animations`.
 */
abstract class SettingsHolder(
    colorScheme: ColorScheme,
    typographyScale: Typography,
    shapeScale: Shapes,
    motion: ThemeMotion,
) {
    /**
     * Only a, b and c build new objects; every other field of a part is an alias, so colors ===
     * palette holds for any instance.
     */
    @JvmField val a: ThemeColors = ThemeColors(colorScheme)
    @JvmField val colors: ThemeColors = a
    @JvmField val palette: ThemeColors = a
    @JvmField val colorScheme: ThemeColors = a
    @JvmField val themeColors: ThemeColors = a
    @JvmField val values: ThemeColors = a
    /**
     * theme is one more colour alias, beside those the class comment lists.
     */
    @JvmField val theme: ThemeColors = a

    /**
     * b and c wrap the Material3 Typography and Shapes passed in, as a wraps the ColorScheme.
     */
    @JvmField val b: ThemeTypography = ThemeTypography(typographyScale)
    @JvmField val typography: ThemeTypography = b
    @JvmField val textStyles: ThemeTypography = b
    /**
     * settings holds the text styles, not app settings.
     */
    @JvmField val settings: ThemeTypography = b
    @JvmField val fonts: ThemeTypography = b

    @JvmField val c: ThemeShapes = ThemeShapes(shapeScale)
    @JvmField val shapes: ThemeShapes = c

    /**
     * motion is stored as passed, with no wrapper, unlike the other three parts.
     */
    @JvmField val d: ThemeMotion = motion
    @JvmField val motion: ThemeMotion = d
    @JvmField val animations: ThemeMotion = d

    /** Reads of the theme in force at a point of composition, for the screens' Java code. */
    @OptIn(InternalComposeApi::class)
    companion object {
        /**
         * Every helper calls this, so each reads the theme anew from the composer at its own point
         * of composition.
         */
        @JvmStatic
        fun current(composer: Composer): SettingsHolder = composer.consume(ki6.a)

        @JvmStatic
        fun colors(composer: Composer): ThemeColors = current(composer).colors

        /**
         * colorScheme and getColors return the same object as colors.
         */
        @JvmStatic
        fun colorScheme(composer: Composer): ThemeColors = current(composer).colors

        @JvmStatic
        fun getColors(composer: Composer): ThemeColors = current(composer).colors

        @JvmStatic
        fun typography(composer: Composer): ThemeTypography = current(composer).typography

        /**
         * getTypography matches typography; animationSpecs below matches motion.
         */
        @JvmStatic
        fun getTypography(composer: Composer): ThemeTypography = current(composer).typography

        @JvmStatic
        fun shapes(composer: Composer): ThemeShapes = current(composer).shapes

        @JvmStatic
        fun motion(composer: Composer): ThemeMotion = current(composer).motion

        @JvmStatic
        fun animationSpecs(composer: Composer): ThemeMotion = current(composer).motion
    }
}

/**
 * Each class of this chain only passes its four arguments up and adds nothing, so any of them can
 * be cast to SettingsHolder and read alike.
 */
abstract class ii6(colorScheme: ColorScheme, typography: Typography, shapes: Shapes, motion: ThemeMotion) :
    SettingsHolder(colorScheme, typography, shapes, motion)

abstract class ThemeValues(colorScheme: ColorScheme, typography: Typography, shapes: Shapes, motion: ThemeMotion) :
    ii6(colorScheme, typography, shapes, motion)

abstract class AppTheme(colorScheme: ColorScheme, typography: Typography, shapes: Shapes, motion: ThemeMotion) :
    ThemeValues(colorScheme, typography, shapes, motion)

abstract class ThemeTokens(colorScheme: ColorScheme, typography: Typography, shapes: Shapes, motion: ThemeMotion) :
    AppTheme(colorScheme, typography, shapes, motion)

abstract class ThemeHolder(colorScheme: ColorScheme, typography: Typography, shapes: Shapes, motion: ThemeMotion) :
    ThemeTokens(colorScheme, typography, shapes, motion)

/** The theme values themselves: what the app's theme provides through ki6.a. */
class AppThemeValues(colorScheme: ColorScheme, typography: Typography, shapes: Shapes, motion: ThemeMotion) :
    ThemeHolder(colorScheme, typography, shapes, motion)
