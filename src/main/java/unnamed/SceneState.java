/*
 * Value holder for a scene stack: its entries, overlay scenes, current scene and previous scenes,
 * with equality, hash and text over all four.
 */
package unnamed;

import java.util.ArrayList;

public final class SceneState {
    public final ArrayList entries;
    public final ArrayList overlayScenes;
    public final SceneRef currentScene;
    public final ArrayList previousScenes;

    public SceneState(ArrayList arrayList, ArrayList arrayList2, SceneRef sceneRef, ArrayList arrayList3) {
        this.entries = arrayList;
        this.overlayScenes = arrayList2;
        this.currentScene = sceneRef;
        this.previousScenes = arrayList3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class check; since the class is final, this behaves the same as
        // instanceof.
        if (obj == null || SceneState.class != obj.getClass()) {
            return false;
        }
        SceneState sceneState = (SceneState) obj;
        // entries, overlayScenes and previousScenes are dereferenced directly, so they must be
        // non-null for equals to return a result.
        if (!this.entries.equals(sceneState.entries) || !this.overlayScenes.equals(sceneState.overlayScenes) || !ObjectsUtil.valuesEqual(this.currentScene, sceneState.currentScene) || !this.previousScenes.equals(sceneState.previousScenes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field's hash is multiplied by 31 once and then summed, so the result is 31 times
        // the sum of the four hashes. currentScene is dereferenced here and must be non-null.
        return this.previousScenes.hashCode() * 31 + (this.currentScene.hashCode() * 31 + (this.overlayScenes.hashCode() * 31 + this.entries.hashCode() * 31));
    }

    public final String toString() {
        return "SceneState(entries=" + this.entries + ", overlayScenes=" + this.overlayScenes + ", currentScene=" + this.currentScene + ", previousScenes=" + this.previousScenes + ")";
    }
}
