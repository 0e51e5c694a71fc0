/*
 * Captures every argument for drawAiFrameEditor at construction and replays them when invoked as a
 * two-argument function. invoke takes the composer from its first argument and works out both flag
 * ints through a9c.f. It passes the stored fields to AiFrameUiKt.drawAiFrameEditor in the order
 * the constructor received them, then returns UnitValue.INSTANCE. The constructor only assigns
 * references, so every invocation draws with the same objects it was given.
 */
package unnamed;

import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus;

import java.util.List;

public final class PhotoFrameEditorState implements op4 {

    public final ap4 background;
    public final ap4 border;
    public final yo4 primaryColor;
    public final yo4 secondaryColor;
    public final String caption;
    public final yo4 leadingColor;
    public final yo4 trailingColor;
    public final ap4 tint;
    public final ap4 overlay;
    public final ap4 endIcon;
    public final ap4 startIcon;
    public final ap4 icon;
    public final yo4 accentColor;
    public final String placeholder;
    public final String subtitle;
    public final String label;
    public final String hint;
    public final String footer;
    public final String tooltip;
    public final BrandingPosition shape;
    public final String header;
    public final ExposureSettings tokenList;
    public final List entries;
    public final pr6 modifier;
    public final int titleResId;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isVisible;
    public final boolean isLoading;
    public final boolean isLocked;
    public final AiFrameTokenStatus tokenStatus;

    /**
     * Parameter order matches the drawAiFrameEditor argument order, so a new value must take the
     * same position in both. The changed argument is accepted but not stored, while titleResId,
     * the last parameter, is.
     */
    public PhotoFrameEditorState(yo4 primaryColor, yo4 secondaryColor, yo4 accentColor, boolean isEnabled, boolean isVisible, boolean isSelected, String label, boolean isLoading, BrandingPosition shape, ap4 background, String caption, ap4 overlay, String hint, ap4 icon, ExposureSettings tokenList, ap4 border, List entries, String subtitle, String footer, String header, ap4 tint, String tooltip, ap4 startIcon, ap4 endIcon, String placeholder, yo4 leadingColor, yo4 trailingColor, boolean isLocked, AiFrameTokenStatus tokenStatus, pr6 modifier, int changed, int titleResId) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isSelected = isSelected;
        this.label = label;
        this.isLoading = isLoading;
        this.shape = shape;
        this.background = background;
        this.caption = caption;
        this.overlay = overlay;
        this.hint = hint;
        this.icon = icon;
        this.tokenList = tokenList;
        this.border = border;
        this.entries = entries;
        this.subtitle = subtitle;
        this.footer = footer;
        this.header = header;
        this.tint = tint;
        this.tooltip = tooltip;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.placeholder = placeholder;
        this.leadingColor = leadingColor;
        this.trailingColor = trailingColor;
        this.isLocked = isLocked;
        this.tokenStatus = tokenStatus;
        this.modifier = modifier;
        this.titleResId = titleResId;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // changedValue is not read. A first argument that is not an m52 throws ClassCastException.
        m52 composer = (m52) composerValue;
        // The flag value always comes from the constant 385 through a9c.f, whatever flags the
        // caller passed. titleResId goes through the same function to become the final argument.
        int changedFlags = a9c.f(385);
        int titleFlags = a9c.f(this.titleResId);
        AiFrameUiKt.drawAiFrameEditor(this.primaryColor, this.secondaryColor, this.accentColor, this.isEnabled, this.isVisible, this.isSelected, this.label, this.isLoading, this.shape, this.background, this.caption, this.overlay, this.hint, this.icon, this.tokenList, this.border, this.entries, this.subtitle, this.footer, this.header, this.tint, this.tooltip, this.startIcon, this.endIcon, this.placeholder, this.leadingColor, this.trailingColor, this.isLocked, this.tokenStatus, this.modifier, composer, changedFlags, titleFlags);
        return UnitValue.INSTANCE;
    }
}
