/*
 * Paging action that launches a coroutine to step a page source back or forward, only when a page
 * exists in that direction, and reports whether it launched.
 */
package unnamed;

public final class ConditionalLaunchAction implements Invokable {

    public final int index;
    public final ActionSource manager;
    public final TaskScope scope;

    public ConditionalLaunchAction(ActionSource manager, TaskScope scope, int index) {
        this.index = index;
        this.manager = manager;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        TaskScope scope = this.scope;
        ActionSource manager = this.manager;
        boolean launched = false;
        // Indexes 0 and 2 step back (PageStepper 0) when hasPrevious is true; index 1 and any
        // other index step forward (PageStepper 1) when hasNext is true. The result is a boxed
        // Boolean, and false means nothing was launched, for example index 1 while hasNext is
        // false.
        switch (index) {
            case 0:
                if (manager.hasPrevious()) {
                    CoroutineLauncher.launch(scope, null, null, new PageStepper(0, null, manager), 3);
                    launched = true;
                }
                return launched;
            case 1:
                if (manager.hasNext()) {
                    CoroutineLauncher.launch(scope, null, null, new PageStepper(1, null, manager), 3);
                    launched = true;
                }
                return launched;
            case 2:
                if (manager.hasPrevious()) {
                    CoroutineLauncher.launch(scope, null, null, new PageStepper(0, null, manager), 3);
                    launched = true;
                }
                return launched;
            default:
                if (manager.hasNext()) {
                    CoroutineLauncher.launch(scope, null, null, new PageStepper(1, null, manager), 3);
                    launched = true;
                }
                return launched;
        }
    }
}
