/*
 * Process-wide singletons: two BoundedExecutor instances, built with 4 and 3, and one
 * ExportStateFlow created from 0 by StateFlowFactory.
 */
package unnamed;

public final class SharedStates {
    public static final SharedStates INSTANCE = new SharedStates();
    public static final BoundedExecutor pool4 = new BoundedExecutor(4);
    public static final BoundedExecutor pool3 = new BoundedExecutor(3);
    public static final ExportStateFlow sharedState = StateFlowFactory.create(0);
}
