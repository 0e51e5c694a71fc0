/*
 * Three modes: default, signed and fixed.
 */
package unnamed;

public enum KeyMode {
    DEFAULT,
    SIGNED,
    FIXED
}
