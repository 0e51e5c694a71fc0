package unnamed;

// Hands the handler to the callback on enter and clears it with null on exit.
public final class ActionLauncher extends ModifierNode2 {
    public final SwitchFunction3 handler;
    public ActionCallback2 action;

    public ActionLauncher(ActionCallback2 action) {
        this.action = action;
        // The handler is built once with tag 19, so every onEnter passes the same object to the
        // callback.
        handler = new SwitchFunction3(this, 19);
    }

    @Override
    public final void onEnter() {
        ActionCallback2 action = this.action;
        SwitchFunction3 handler = this.handler;
        action.invoke(handler);
    }

    @Override
    public final void onExit() {
        ActionCallback2 action = this.action;
        ActionCallback2 b = null;
        action.invoke(b);
    }
}
