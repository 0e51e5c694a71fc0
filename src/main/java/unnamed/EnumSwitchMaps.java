package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$PhotoStyle;
    public static final int[] $SwitchMap$unnamed$CaptureMode;

    static {
        int[] styles = new int[PhotoStyle.values().length];
        try {
            styles[PhotoStyle.CLASSIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styles[PhotoStyle.ORIGINAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PhotoStyle = styles;
        int[] modes = new int[CaptureMode.values().length];
        try {
            modes[CaptureMode.PASSPORT_PHOTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[CaptureMode.INSTANT_SHOOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[CaptureMode.AI_PHOTOCARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CaptureMode = modes;
    }
}
