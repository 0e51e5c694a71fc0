/*
 * A no-argument callback whose effect depends on kind. Kinds 0 and 1 delete the file at
 * recordingPath and then set the state to null. Kind 2 and any other kind store recordingPath into
 * the state. Every branch returns Unit.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class FileCleanupAction implements Function0 {
    public final int kind;
    public final String $recordingPath;
    public final MutableState $path$delegate;

    public FileCleanupAction(int kind, MutableState mutableState, String str) {
        this.kind = kind;
        this.$recordingPath = str;
        this.$path$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState pathState = this.$path$delegate;
        String path = this.$recordingPath;
        switch (kind) {
            case 0:
                // The boolean from delete() and any exception are ignored, so the state is cleared
                // even when the file was missing or could not be deleted.
                try {
                    new File(path).delete();
                } catch (Exception e) {
                }
                pathState.setValue(null);
                return unit;
            case 1:
                try {
                    new File(path).delete();
                } catch (Exception e) {
                }
                pathState.setValue(null);
                return unit;
            // This case and the default do the same thing, so any kind other than 0 or 1 stores
            // the path.
            case 2:
                pathState.setValue(path);
                return unit;
            default:
                pathState.setValue(path);
                return unit;
        }
    }
}
