/*
 * Two kinds of session error: one where the surface needs a reset, and a catch-all for unknown
 * errors.
 */
package unnamed;

public enum SessionError {
    SESSION_ERROR_SURFACE_NEEDS_RESET,
    SESSION_ERROR_UNKNOWN
}
