/*
 * Contract for objects that report an integer size.
 */
package unnamed;

public interface SizedItem {
    int size();
}
