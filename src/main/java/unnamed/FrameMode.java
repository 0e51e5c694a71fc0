package unnamed;

/**
 * Three modes; declaration order gives them ordinals 0, 1 and 2.
 */
public enum FrameMode {
    DEFAULT,
    SIGNED,
    FIXED
}
