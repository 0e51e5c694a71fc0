/*
 * A final subclass with no members that inherits everything from AbstractHolder.
 */
package unnamed;

public final class DefaultTextHolder extends AbstractHolder {
}
