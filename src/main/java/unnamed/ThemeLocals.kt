/*
 * Supplies the app's theme through one static composition local, ki6.a, and hands it to the
 * screens under many alias fields that all hold that same object, so providing or reading through
 * any of them is equivalent. LocalAppTheme.provide is the only code here that installs a value. It
 * builds an AppThemeValues from the given colours, shapes and text styles, keeps the motion
 * already in force, and wraps the content in both MaterialTheme and the local. The reader objects
 * (ThemeAccess, ThemeAccessors, ThemeProvider and the ThemeLocals functions) all forward to
 * SettingsHolder's reads with the caller's Composer.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition local that holds the app's theme (SettingsHolder). Outside any theme it gives
 * Material 3's baseline light colours with the default type scale, shapes and standard motion.
 */
object ki6 {
    /**
     * Being a static local, its reads are not tracked one by one: providing a new value recomposes
     * everything under the provider, which suits a theme that rarely changes. The default factory
     * runs only when no provider is above the reader.
     */
    @JvmField
    val a: ProvidableCompositionLocal<SettingsHolder> = staticCompositionLocalOf {
        // The default motion is StandardMotion, so a provide call with no theme above it inherits
        // StandardMotion.
        AppThemeValues(lightColorScheme(), Typography(), Shapes(), StandardMotion)
    }
}

/**
 * The names the screens read the theme local under. Each field is ki6.a itself, except
 * LOCAL_PHOTO_THEME, the chosen PhotoTheme.
 */
class ThemeLocals private constructor() {
    companion object {
        @JvmField val theme = ki6.a
        @JvmField val LOCAL_THEME = ki6.a
        @JvmField val THEME = ki6.a
        @JvmField val localTheme = ki6.a
        @JvmField val current = ki6.a
        @JvmField val CURRENT = ki6.a
        @JvmField val LocalTheme = ki6.a
        @JvmField val APP_THEME = ki6.a
        @JvmField val COLORS = ki6.a
        @JvmField val TYPOGRAPHY = ki6.a
        @JvmField val LocalAppTheme = ki6.a
        @JvmField val a = ki6.a
        @JvmField val SETTINGS = ki6.a
        @JvmField val settings = ki6.a
        @JvmField val KEY = ki6.a
        @JvmField val local = ki6.a

        /** The PhotoTheme the app's theme is built from; BLUE outside any theme. */
        @JvmField
        val LOCAL_PHOTO_THEME: ProvidableCompositionLocal<PhotoTheme> = staticCompositionLocalOf { PhotoTheme.BLUE }

        /**
         * These forward to SettingsHolder with the caller's Composer, as do ThemeAccess,
         * ThemeAccessors and ThemeProvider, so every entry point returns the same theme values.
         */
        @JvmStatic
        fun colors(composer: Composer): ThemeColors = SettingsHolder.colors(composer)

        @JvmStatic
        fun typography(composer: Composer): ThemeTypography = SettingsHolder.typography(composer)

        @JvmStatic
        fun motion(composer: Composer): ThemeMotion = SettingsHolder.motion(composer)

        /** Whether the source is being pressed, as state. */
        @Composable
        @JvmStatic
        fun collectIsPressed(source: InteractionSource): State<Boolean> = source.collectIsPressedAsState()
    }
}

class LocalAppTheme private constructor() {
    companion object {
        @JvmField val current = ki6.a
        @JvmField val local = ki6.a
        @JvmField val key = ki6.a
        @JvmField val a = ki6.a
        @JvmField val KEY = ki6.a
        @JvmField val LOCAL = ki6.a
        @JvmField val compositionLocal = ki6.a
        @JvmField val INSTANCE = ki6.a

        /**
         * The app's theme around content: Material 3's theme (for the library's own widgets) and
         * ki6.a (for the screens), both from these colours, shapes and text styles; the motion
         * stays that of the theme around.
         */
        @Composable
        @JvmStatic
        fun provide(colorScheme: ColorScheme, shapes: ThemeShapes, typography: ThemeTypography, content: @Composable () -> Unit) {
            // Motion is not a parameter. It is read from the enclosing theme, so nested provide
            // calls keep the outer motion, and the outermost call gets StandardMotion from the
            // local's default.
            val motion = ki6.a.current.motion
            // Keyed on all four inputs, so the same AppThemeValues instance survives
            // recompositions while they are unchanged. A fresh instance every time would count as
            // a new provided value and, the local being static, would recompose the whole content.
            val values = remember(colorScheme, shapes, typography, motion) {
                AppThemeValues(colorScheme, typography.typography, shapes.shapes, motion)
            }
            // MaterialTheme wraps the provider so that Material widgets inside content use the
            // same colours, shapes and type as the screens reading ki6.a. The ThemeShapes and
            // ThemeTypography wrappers are unwrapped to Material's types here.
            MaterialTheme(colorScheme, shapes.shapes, typography.typography) {
                CompositionLocalProvider(ki6.a provides values, content = content)
            }
        }
    }
}

class AppThemeLocals private constructor() {
    companion object {
        @JvmField val LOCAL_APP_THEME = ki6.a
        @JvmField val theme = ki6.a
        @JvmField val LOCAL_THEME = ki6.a
        @JvmField val a = ki6.a
    }
}

class AppThemeLocal private constructor() {
    companion object {
        @JvmField val local = ki6.a
    }
}

/** The theme local under the name some screens give it (not Material's content colour). */
class LocalContentColor private constructor() {
    companion object {
        @JvmField val key = ki6.a
        @JvmField val KEY = ki6.a
        @JvmField val a = ki6.a
        @JvmField val provider = ki6.a
        @JvmField val LOCAL = ki6.a
        @JvmField val local = ki6.a
        @JvmField val INSTANCE = ki6.a
    }
}

class ThemeSettingsLocal private constructor() {
    companion object {
        @JvmField val instance = ki6.a
    }
}

class LocalThemeSettings private constructor() {
    companion object {
        @JvmField val instance = ki6.a
    }
}

class Library private constructor() {
    companion object {
        @JvmField val LOCAL_THEME = ki6.a
    }
}

class SettingsBridge private constructor() {
    companion object {
        @JvmField val a = ki6.a
    }
}

class LocalSettings private constructor() {
    companion object {
        @JvmField val a = ki6.a
        @JvmField val current = ki6.a
        @JvmField val key = ki6.a
    }
}

class HomeWidgetConfigure3 private constructor() {
    companion object {
        @JvmField val LOCAL_THEME = ki6.a
    }
}

class ColorSchemeLocals private constructor() {
    companion object {
        @JvmField val KEY = ki6.a
        @JvmField val local = ki6.a
    }
}

/** Reads of the theme in force, under the names some screens call them by. */
object ThemeAccess {
    /**
     * colorScheme returns the same ThemeColors as colors, not Material's ColorScheme.
     */
    @JvmStatic fun colors(composer: Composer): ThemeColors = SettingsHolder.colors(composer)
    @JvmStatic fun colorScheme(composer: Composer): ThemeColors = SettingsHolder.colors(composer)
    @JvmStatic fun typography(composer: Composer): ThemeTypography = SettingsHolder.typography(composer)
    @JvmStatic fun shapes(composer: Composer): ThemeShapes = SettingsHolder.shapes(composer)
    @JvmStatic fun motion(composer: Composer): ThemeMotion = SettingsHolder.motion(composer)
}

object ThemeAccessors {
    @JvmStatic fun colorScheme(composer: Composer): ThemeColors = SettingsHolder.colors(composer)
    @JvmStatic fun w(composer: Composer): ThemeColors = SettingsHolder.colors(composer)
    @JvmStatic fun typography(composer: Composer): ThemeTypography = SettingsHolder.typography(composer)
    @JvmStatic fun z(composer: Composer): ThemeTypography = SettingsHolder.typography(composer)
}

object ThemeProvider {
    @JvmStatic fun current(composer: Composer): ThemeColors = SettingsHolder.colors(composer)
    @JvmStatic fun colorScheme(composer: Composer): ThemeColors = SettingsHolder.colors(composer)
    @JvmStatic fun colors(composer: Composer): ThemeColors = SettingsHolder.colors(composer)
    @JvmStatic fun typography(composer: Composer): ThemeTypography = SettingsHolder.typography(composer)
    /**
     * animationSpecs is the motion read, returning the ThemeMotion whose springs the screens
     * animate with.
     */
    @JvmStatic fun animationSpecs(composer: Composer): ThemeMotion = SettingsHolder.motion(composer)
}
