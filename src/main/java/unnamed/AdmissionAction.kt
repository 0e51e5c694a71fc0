/*
 * A suspend callback over AuthState; a lambda can implement it.
 */
package unnamed

/** The action SignInController runs on every admission state change. */
fun interface AdmissionAction {
    suspend operator fun invoke(state: AuthState)
}
