/*
 * Interface for items that report an integer type code through getType.
 */
package unnamed;

public interface TypedItem {
    int getType();
}
