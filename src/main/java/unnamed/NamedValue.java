/*
 * Extends ConstantsHolder2 with a single accessor that returns a label string.
 */
package unnamed;

public interface NamedValue extends ConstantsHolder2 {
    String getLabel();
}
