/*
 * Interface that extends pp4 and declares no members of its own.
 */
package unnamed;

public interface Handler2 extends pp4 {
}
