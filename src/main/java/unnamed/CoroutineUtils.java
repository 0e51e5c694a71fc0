/*
 * Static helpers for three jobs: walking up a layout-node tree to the outermost root's
 * coordinates, turning a callback-based billing query into an awaited value, and comparing two
 * objects with nulls allowed.
 */
package unnamed;

public abstract class CoroutineUtils {

    public static final LayoutNode2 findRoot(LayoutNode2 start) {
        // The climb starts at the start node's owner layout node. It stops at the first node whose
        // parent is null or whose parent has no rootNode, and returns that node's outer
        // coordinator as coordinates.
        LayoutNodes node = start.owner.layoutNode;
        while (true) {
            LayoutNodes parent = node.parent();
            if ((parent != null ? parent.rootNode : null) == null) {
                return ((NodeCoordinator) node.nodes.outerCoordinator).toCoordinates();
            }
            LayoutNodes parentRoot = null;
            LayoutNodes currentParent = node.parent();
            if (currentParent != null) {
                parentRoot = currentParent.rootNode;
            }
            // When the parent's root is marked virtual, the climb moves one level to the parent
            // itself; otherwise it jumps straight to the parent's rootNode.
            if (parentRoot.isVirtualRoot) {
                node = node.parent();
            } else {
                node = node.parent().rootNode;
            }
        }
    }

    public static final Object awaitResult(BillingClientHolder client, QueryParams params, InterceptedContinuation continuation) {
        FilterRepository deferred = new CaptureCallback();
        ResultListener listener = new ResultListener();
        listener.deferred = deferred;
        client.getClass();
        String query = params.query;
        // The call is submitted with a 30000 ms timeout. A null from submit means the call was not
        // scheduled, so the failure outcome is logged and passed to the listener by hand, and the
        // deferred still gets a result.
        if (BillingClientHolder.submit(new QueryCall(client, listener, query), 30000L, new RunnableTask(client, 11, listener), client.handler(), client.executor()) == null) {
            BillingOutcome outcome = client.failureOutcome();
            client.logFailure(FailureReason.MISSING_RESULT_FROM_EXECUTE_ASYNC, 9, outcome);
            RegularList empty = AbstractImmutableList.EMPTY;
            listener.onResult(outcome, EmptyValues.NONE);
        }
        Object value = deferred.awaitValue(continuation);
        uc2 suspended = uc2.COROUTINE_SUSPENDED;
        return value;
    }

    public static boolean equalsNullable(Object obj1, Object obj2) {
        // True for the same reference, including two nulls. Otherwise the result comes from
        // obj1.equals, so a null obj1 with a non-null obj2 gives false.
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }

}
