/*
 * Builds the default component color set from theme colors, caches it on the ThemeColors object,
 * and merges caller-supplied colors over it.
 */
package unnamed;

public abstract class TextStyleDefaults {
    public static final PaddingValues defaultShape = PaddingKt.rounded(8.0f, 0.0f, 2);

    public static ComponentColors resolveDefaultStyle(ThemeColors themeColors) {
        // Built once per ThemeColors and reused afterwards, so later theme color changes are not
        // reflected unless cachedScheme is cleared.
        ComponentColors componentColors = themeColors.cachedScheme;
        if (componentColors != null) {
            return componentColors;
        }
        // Container and disabled container are transparent, content is color 17, accent and accent
        // content are color 25, and the remaining disabled colors are color 17 at 0.38 alpha.
        ComponentColors componentColors2 = new ComponentColors(ColorValues.TRANSPARENT, ColorHelper.resolve(themeColors, 17), ColorHelper.resolve(themeColors, 25), ColorHelper.resolve(themeColors, 25), ColorValues.TRANSPARENT, ColorValues.withAlpha(0.38f, ColorHelper.resolve(themeColors, 17)), ColorValues.withAlpha(0.38f, ColorHelper.resolve(themeColors, 17)), ColorValues.withAlpha(0.38f, ColorHelper.resolve(themeColors, 17)));
        themeColors.cachedScheme = componentColors2;
        return componentColors2;
    }

    public static ComponentColors resolveColors(long containerColor, long contentColor, long accentColor, Composer composer) {
        long container;
        long content;
        long accent;
        long accentContent;
        long disabledContainer;
        long disabledContent;
        long disabledAccent;
        long disabledAccentContent;
        long unspecified = ColorValues.UNSPECIFIED;
        SettingsHolder settingsHolder = (SettingsHolder) ((ComposerImpl) composer).consume(ThemeLocals.SETTINGS);
        ComponentColors defaultStyle = resolveDefaultStyle(settingsHolder.colors);
        // 16 marks an argument as unspecified; such arguments take the default color, and others
        // are used as given.
        long unspecifiedValue = 16;
        if (containerColor == unspecifiedValue) {
            container = defaultStyle.containerColor;
        } else {
            container = containerColor;
        }
        if (contentColor == unspecifiedValue) {
            content = defaultStyle.contentColor;
        } else {
            content = contentColor;
        }
        if (accentColor == unspecifiedValue) {
            accent = defaultStyle.accentColor;
        } else {
            accent = accentColor;
        }
        // The last five colors come from ColorValues.UNSPECIFIED: the default is used only when
        // that constant equals 16, otherwise the constant itself is stored.
        if (unspecified == unspecifiedValue) {
            accentContent = defaultStyle.accentContentColor;
        } else {
            accentContent = unspecified;
        }
        if (unspecified == unspecifiedValue) {
            disabledContainer = defaultStyle.disabledContainerColor;
        } else {
            disabledContainer = unspecified;
        }
        if (unspecified == unspecifiedValue) {
            disabledContent = defaultStyle.disabledContentColor;
        } else {
            disabledContent = unspecified;
        }
        if (unspecified == unspecifiedValue) {
            disabledAccent = defaultStyle.disabledAccentColor;
        } else {
            disabledAccent = unspecified;
        }
        if (unspecified == unspecifiedValue) {
            disabledAccentContent = defaultStyle.disabledAccentContentColor;
        } else {
            disabledAccentContent = unspecified;
        }
        // The argument order matches the default constructor call: container, content, accent,
        // accent content, then the four disabled colors.
        return new ComponentColors(container, content, accent, accentContent, disabledContainer, disabledContent, disabledAccent, disabledAccentContent);
    }
}
