/*
 * Keeps text-editing state tied to one View. Whenever an input connection is requested, it fills
 * the given EditorInfo from that state and returns a new TrackedInputConnection built from the
 * current text value, the options, and the editor, composition and layout fields. Those three
 * fields start null and are passed as they stand if never assigned.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class EditorInputSession implements Emitter {
    public final View view;
    public final MultiRoleDelegate viewConfig;
    public final ry5 lazyHelper;
    public final ArrayList connectionRefs;
    public final ConnectionHelper connectionHelper;
    public ap4 onEditorAction;
    public ap4 onKeyEvent;
    public ExposureSettings textFieldValue;
    public ProjectStore imeOptions;
    public Rect cursorRect;
    public s36 editorState;
    public CameraFrameSource compositionState;
    public FrameMetadata2 textLayoutState;

    public EditorInputSession(View view, InputHost inputHost, MultiRoleDelegate multiRoleDelegate) {
        this.view = view;
        this.viewConfig = multiRoleDelegate;
        this.onEditorAction = new InputCallbackLambda(21);
        this.onKeyEvent = new InputCallbackLambda(22);
        this.textFieldValue = new ExposureSettings("", CameraStatus2.b, 4);
        this.imeOptions = ProjectStore.g;
        this.connectionRefs = new ArrayList();
        this.lazyHelper = LazyFactory.b(LazyMode.NONE, new LambdaDispatcher(this, 24));
        this.connectionHelper = new ConnectionHelper(inputHost, multiRoleDelegate);
    }

    @Override // unnamed.Emitter
    public final InputConnection createInputConnection(EditorInfo editorInfo) {
        EditorInfoUpdater.b(editorInfo, this.textFieldValue.a.b, this.textFieldValue.b, this.imeOptions);
        EditorInfoHelper helper = EditorInfoHelperHolder.a;
        if (xg3.d()) {
            xg3.a().i(editorInfo);
        }
        // InputSessionCallback with 1 ties the new connection back to this session.
        TrackedInputConnection connection = new TrackedInputConnection(this.textFieldValue, new InputSessionCallback(this, 1), this.imeOptions.c, this.editorState, this.compositionState, this.textLayoutState);
        // Stored through a WeakReference, so this list does not by itself keep a connection alive;
        // each call adds one entry.
        this.connectionRefs.add(new WeakReference(connection));
        return connection;
    }
}
