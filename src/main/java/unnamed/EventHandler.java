/*
 * Single abstract callback that subclasses implement to handle an EventPayload.
 */
package unnamed;

public abstract class EventHandler {
    public abstract void handle(EventPayload event);
}
