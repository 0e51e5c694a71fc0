/*
 * Runs one of two lookups on a lazy list's item provider, chosen by variant. Variant 0 maps an
 * item key to its position. Any other variant checks an index and launches a coroutine that
 * scrolls to it. The provider is fetched again through the controller's lambda on each call, so
 * results reflect the current item set.
 */
package unnamed;

public final class LazyListIndexFunction implements UnaryFunction {

    public final int variant;

    public final LazyListController controller;

    public LazyListIndexFunction(LazyListController lazyListController, int i) {
        this.variant = i;
        this.controller = lazyListController;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        LazyListController controller = this.controller;
        switch (i) {
            case 0:
                LazyListItemProvider itemProvider = (LazyListItemProvider) controller.itemProviderLambda.invoke();
                int count = itemProvider.getItemCount();
                // Linear scan by key equality. It returns the first matching position, or -1 when
                // no key matches or the list is empty.
                int i2 = 0;
                while (true) {
                    if (i2 >= count) {
                        i2 = -1;
                        break;
                    }
                    if (itemProvider.getKey(i2).equals(obj)) {
                        break;
                    }
                    i2++;
                }
                return Integer.valueOf(i2);
            default:
                int index = (Integer) obj;
                LazyListItemProvider itemProvider2 = (LazyListItemProvider) controller.itemProviderLambda.invoke();
                // Bounds are [0, count). With 5 items, index 5 fails the requirement check before
                // any coroutine is launched.
                if (index < 0 || index >= itemProvider2.getItemCount()) {
                    Preconditions2.requirementFailed("Can't scroll to index " + index + ", it is out of bounds [0, " + itemProvider2.getItemCount() + ")");
                }
                CoroutineLauncher.launch(controller.getCoroutineScope(), null, null, new TaskCoroutine(controller, index, null, 6), 3);
                return Boolean.TRUE;
        }
    }
}
