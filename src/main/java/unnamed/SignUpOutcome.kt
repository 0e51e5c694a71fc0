/*
 * Two values; callers branch on which one a sign-up produced.
 */
package unnamed

/** What a sign-up did: sent a verification e-mail, or found the address already registered. */
enum class SignUpOutcome {
    VERIFICATION_SENT,
    ALREADY_REGISTERED,
}
