/*
 * Holds two shared animation specs built once at class load, plus a factory for sharing policies.
 */
package unnamed;

public final class AnimationDefaults {
    public static final SpringSpecConfig SPRING_SPEC;
    public static final PendingPurchasesConfig TWEEN_SPEC;

    static {
        SPRING_SPEC = new SpringSpecConfig(5);
        TWEEN_SPEC = new PendingPurchasesConfig(5);
    }

    /**
     * Returns a new policy on each call, built from 5000L and Long.MAX_VALUE.
     */
    public static SharingPolicy createTimeoutSpec() {
        return new SharingPolicy(5000L, Long.MAX_VALUE);
    }
}
