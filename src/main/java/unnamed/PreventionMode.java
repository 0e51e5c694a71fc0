/*
 * Three constants whose ordinals follow declaration order: ALLOW, PREVENT_WHEN_EMPTY, PREVENT.
 */
package unnamed;

public enum PreventionMode {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT
}
