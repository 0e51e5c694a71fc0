package unnamed;

public abstract class DefaultsHolder2 {
    public static final CoroutineContextElement defaultTheme = CoroutineContextElement.KEY;
    public static final DefaultTypography defaultStyle = DefaultTypography.INSTANCE;

    /**
     * Returns the shared DefaultPalette.INSTANCE, so every call yields the same object.
     */
    public static final DefaultPalette defaultPalette() {
        return DefaultPalette.INSTANCE;
    }
}
