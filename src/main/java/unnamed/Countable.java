/*
 * Declares a single count() query that returns an int.
 */
package unnamed;

public interface Countable {
  int count();
}
