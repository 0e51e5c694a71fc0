/*
 * Abstract base extending tnd with no members of its own.
 */
package unnamed;

public abstract class BaseTaskNode extends tnd {}
