/*
 * Creates the input connection for a text editor. Each call builds a fresh state holding the
 * session and an empty pending list, then wraps it together with the captured handlers in an
 * ExportViewModel. It fills outAttrs from the session's frame, that frame's volume and inputState,
 * and returns a SessionInputConnection over the handler and those attributes.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public final class FrameEditTask implements Provider2 {
   public final FrameRepository session;
   public final ProjectStore inputState;
   public final TaskScheduler keyHandler;
   public final Callback1 imeAction;
   public final ServiceBinder composer;
   public final TextCursorState selection;
   public final Callback0 eventSink;
   public final FrameMetadata2 textBuffer;
   public final Callback1 fallbackAction;

   public FrameEditTask(FrameRepository session, ProjectStore inputState, TaskScheduler keyHandler, Callback1 imeAction, ServiceBinder composer, TextCursorState selection, Callback0 eventSink, FrameMetadata2 textBuffer, Callback1 fallbackAction) {
      this.session = session;
      this.inputState = inputState;
      this.keyHandler = keyHandler;
      this.imeAction = imeAction;
      this.composer = composer;
      this.selection = selection;
      this.eventSink = eventSink;
      this.textBuffer = textBuffer;
      this.fallbackAction = fallbackAction;
   }

   @Override
   public final InputConnection createInputConnection(EditorInfo outAttrs) {
      // A new state object is made per call, so separate connections never share pending
      // callbacks.
      BillingOverrideCall state = new BillingOverrideCall();
      FrameRepository session = this.session;
      state.session = session;
      // Pending callbacks start with a count of 0 over a backing array of 16 Callback1 slots.
      state.pending = new ArrayVector(0, new Callback1[16]);
      ExportViewModel connectionHandler = new ExportViewModel(state, session, this.keyHandler, this.imeAction, this.composer, this.selection, this.eventSink, this.textBuffer, this.fallbackAction);
      // outAttrs is filled before the connection is built, so the editor settings are already in
      // place when it is handed to SessionInputConnection.
      EditorInfoSetup.apply(outAttrs, session.getFrame(), session.getFrame().volume, this.inputState);
      return new SessionInputConnection(connectionHandler, outAttrs);
   }
}
