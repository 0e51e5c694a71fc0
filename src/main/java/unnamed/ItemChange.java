/*
 * Three change states: none, adding or removing.
 */
package unnamed;

public enum ItemChange {
    NONE,
    ADDING,
    REMOVING
}
