package unnamed;

/**
 * The constant is always 0. Initializing this class also initializes DeltaSettings and
 * TimeSettings.
 */
public abstract class DefaultConstants {
    public static final int DEFAULT_MILESTONE_VERSION;

    static {
        DEFAULT_MILESTONE_VERSION = 0;
        // The reads force the referenced classes to initialize.
        int deltaValue = DeltaSettings.value;
        int timeValue = TimeSettings.value;
    }
}
