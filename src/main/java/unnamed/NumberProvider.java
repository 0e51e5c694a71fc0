/*
 * A single-method contract for anything that can supply an int number.
 */
package unnamed;

public interface NumberProvider {
    int getNumber();
}
