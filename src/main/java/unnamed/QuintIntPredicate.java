/*
 * Single-method interface that tests a condition over five int arguments.
 */
package unnamed;

public abstract interface QuintIntPredicate {
    boolean test(int first, int second, int third, int fourth, int fifth);
}
