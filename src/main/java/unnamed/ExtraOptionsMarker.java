/*
 * Declares no members of its own; it only extends pp4.
 */
package unnamed;

public interface ExtraOptionsMarker extends pp4 {
}
