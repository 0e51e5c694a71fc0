/*
 * Callback receiving two CollapsedStateImpl values together, returning nothing.
 */
package unnamed;

public interface PairConsumer {
     void accept(CollapsedStateImpl collapsedStateImpl, CollapsedStateImpl collapsedStateImpl2);
}
