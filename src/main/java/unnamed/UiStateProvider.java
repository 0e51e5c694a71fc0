/*
 * StateHolder that also exposes the current UiState through getUiState.
 */
package unnamed;

public interface UiStateProvider extends StateHolder {
    UiState getUiState();
}
