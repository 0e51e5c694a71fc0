/*
 * Lists the account states an install moves through, including recovery.
 */
package unnamed

/** Where this install stands with its account: signed out, signing in, or admitted as a device. */
enum class AuthState {
    INITIALIZING,
    SIGNED_OUT,
    LOGIN_PENDING,
    ADMITTED,
    RECOVERING,
}
