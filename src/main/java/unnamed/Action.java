/*
 * Base type for an operation that runs when execute() is called.
 */
package unnamed;

public abstract class Action {
    public abstract void execute();
}
