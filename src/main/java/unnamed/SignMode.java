/*
 * Three sign modes, DEFAULT, SIGNED and FIXED, carrying no extra data.
 */
package unnamed;

public enum SignMode {
    DEFAULT,
    SIGNED,
    FIXED;

    SignMode() {
    }
}
