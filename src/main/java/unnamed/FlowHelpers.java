package unnamed;

/** Static helpers that build flow holders, chained modifiers, transaction bridges and page windows. */
public abstract class FlowHelpers {

    /** Creates a SharedFlowHolder backed by a new SharedFlowFactory. */
    public static final SharedFlowHolder newStateFlowHolder(ap4 block) {
        return new SharedFlowHolder(new SharedFlowFactory(), block);
    }

    /** Chains an o93 element wrapping the block. */
    public static final Modifier3 mapFlowWithAction(Modifier3 flow, ap4 block) {
        return flow.B(new o93(block));
    }

    /** Chains a w93 element wrapping the block. */
    public static final Modifier3 mapFlowWithAction2(Modifier3 flow, ap4 block) {
        return flow.B(new w93(block));
    }

    /** Chains an x93 element wrapping the block. */
    public static final Modifier3 mapFlowWithAction3(Modifier3 flow, ap4 block) {
        return flow.B(new x93(block));
    }

    /** Builds a TransactionBridge using the ServiceLocator looked up through qq6. */
    public static TransactionBridge createTransactionBridge(TransactionRequest request) {
        qq6 context = qq6.c();
        ServiceLocator locator = (ServiceLocator) context.a(ServiceLocator.class);
        locator.getClass();
        ServiceHandle serviceHandle = (ServiceHandle) locator.a.f0(request);
        return new TransactionBridge(serviceHandle, locator.b, request);
    }

    /** Builds a PageWindow from totalCount; negative counts are treated as zero. */
    public static final PageWindow createPageWindow(int totalCount) {
        if (totalCount < 0) {
            totalCount = 0;
        }
        int pageNumber = totalCount / 8;
        int pageSize = totalCount % 8;
        boolean hasNextPage = pageNumber % 2 == 1;
        return new PageWindow(hasNextPage, totalCount, pageSize, pageNumber, totalCount + 1);
    }
}
