/*
 * Abstract base with no members that makes every subclass a ScreenEvent.
 */
package unnamed;

public abstract class ScreenState implements ScreenEvent {}
