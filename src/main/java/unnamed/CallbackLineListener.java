/*
 * Adapts a line listener to two callbacks: each output text goes to lineAction as a String unless
 * its int code is 10 or 5, and any done event runs doneAction.
 */
package unnamed;

public final class CallbackLineListener extends LineListenerBase {
    public final VoidAction doneAction;
    public final AppActionLambda lineAction;

    public CallbackLineListener(AppActionLambda appActionLambda, VoidAction voidAction) {
        this.lineAction = appActionLambda;
        this.doneAction = voidAction;
    }

    @Override
    public final void onOutput(int i, CharSequence text) {
        if (i == 10 || i == 5) {
            return;
        }
        this.lineAction.invoke(text.toString());
    }

    @Override
    public final void onDone(Event op) {
        this.doneAction.invoke();
    }
}
