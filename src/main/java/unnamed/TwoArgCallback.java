/*
 * Callback receiving two untyped values and returning nothing.
 */
package unnamed;

public interface TwoArgCallback {
    void accept(Object first, Object second);
}
