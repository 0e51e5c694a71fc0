/*
 * Callback contract whose onStart, onStop and onResult default to doing nothing, so implementers
 * supply only createHandler.
 */
package unnamed;

public interface CameraCallbacks {
    default void onStart() {
    }

    default void onStop() {
    }

    default void onResult(RoleAdapter roleAdapter) {
    }

    di0 createHandler(mk6 source);
}
