/*
 * Singleton idle UI state whose text form is Idle().
 */
package unnamed;

public final class IdleState2 extends UiState {
    public static final IdleState2 INSTANCE = new IdleState2();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
