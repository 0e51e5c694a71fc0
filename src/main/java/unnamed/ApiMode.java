/*
 * MODERN is the only mode, and ApiConfig.environment is built with it.
 */
package unnamed;

/** How the backend is addressed: MODERN uses the configured base URLs. */
public enum ApiMode {
    MODERN
}
