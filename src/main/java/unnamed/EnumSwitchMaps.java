/*
 * Builds lookup tables that turn the ordinals of six enums into small case numbers for switch
 * statements. Each table has one slot per enum constant. Listed constants get 1, 2, 3 and so on in
 * the order written, and any constant not listed keeps 0. Each assignment sits in its own try. A
 * constant that no longer exists then raises NoSuchFieldError only for its own entry, and the rest
 * of the table still fills.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    /**
     * Each array is indexed by ordinal() and holds case numbers rather than ordinals, so
     * reordering an enum's constants leaves the mapping intact.
     */
    public static final int[] $SwitchMap$unnamed$PhotoStyle;
    public static final int[] $SwitchMap$unnamed$CaptureMode;
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;
    public static final int[] $SwitchMap$unnamed$CameraSetupIssue;
    public static final int[] $SwitchMap$unnamed$CameraEventType;
    public static final int[] $SwitchMap$unnamed$CameraConnectionState;

    static {
        // Sizing by values().length gives every ordinal a slot. Example: CLASSIC reads 1 and
        // ORIGINAL reads 2, whatever their ordinals are.
        int[] styles = new int[PhotoStyle.values().length];
        try {
            styles[PhotoStyle.CLASSIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styles[PhotoStyle.ORIGINAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PhotoStyle = styles;
        // PASSPORT_PHOTO maps to 1, INSTANT_SHOOT to 2 and AI_PHOTOCARD to 3. Any other
        // CaptureMode constant reads 0.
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

    static {
        // Only ON_STOP (1) and ON_START (2) get cases. Every other LifecycleEvent reads 0.
        int[] iArr = new int[LifecycleEvent.values().length];
        try {
            iArr[LifecycleEvent.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LifecycleEvent = iArr;
        // The four setup issues map to 1 to 4 in the order listed, from SONY_PC_REMOTE to
        // SONY_POWER_CYCLE.
        int[] iArr1 = new int[CameraSetupIssue.values().length];
        try {
            iArr1[CameraSetupIssue.SONY_PC_REMOTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr1[CameraSetupIssue.NIKON_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr1[CameraSetupIssue.CANON_BODY_LOCKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr1[CameraSetupIssue.SONY_POWER_CYCLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$CameraSetupIssue = iArr1;
        // Connect, disconnect, capture failure and composite failure map to 1 to 4.
        int[] iArr2 = new int[CameraEventType.values().length];
        try {
            iArr2[CameraEventType.CAMERA_CONNECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[CameraEventType.CAMERA_DISCONNECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[CameraEventType.CAPTURE_FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[CameraEventType.COMPOSITE_FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$CameraEventType = iArr2;
        // The five connection states map to 1 to 5, from NO_DEVICE to ERROR.
        int[] iArr3 = new int[CameraConnectionState.values().length];
        try {
            iArr3[CameraConnectionState.NO_DEVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[CameraConnectionState.DEVICE_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[CameraConnectionState.ENGINE_READY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[CameraConnectionState.PREVIEWING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[CameraConnectionState.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$CameraConnectionState = iArr3;
    }
}
