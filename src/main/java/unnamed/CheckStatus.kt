/*
 * Plain enum with no fields; each diagnostics row holds one of these five values.
 */
package unnamed

/**
 * A diagnostics row's state, in the order the screen's status icon switches on: not run yet (a
 * dash), running (a spinner), passed, failed, warning.
 */
enum class CheckStatus {
    PENDING,
    RUNNING,
    PASS,
    FAIL,
    WARNING,
}
