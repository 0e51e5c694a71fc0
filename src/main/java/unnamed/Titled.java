/*
 * Anything that can report a label string through getLabel.
 */
package unnamed;

public interface Titled {
    String getLabel();
}
